/*
 * Base binding type for a settings layout that holds a SettingsViewModel variable. Its constructor
 * receives every view of the layout but keeps only three labels and three SwitchCompat toggles as
 * public fields. A subclass must pass the views in this exact parameter order.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.redesign.settings.SettingsViewModel;

public abstract class SettingsBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final SwitchCompat toggleOne;

  @NonNull
  public final SwitchCompat toggleThree;

  @NonNull
  public final SwitchCompat toggleTwo;

  /**
   * Protected and without a getter here, so reading and setting it is left to subclasses.
   */
  @Bindable
  protected SettingsViewModel mSettingsViewModel;

  /**
   * Headings, bodies, dividers, the guideline and the container are accepted but not stored, so
   * outside code can reach only the six public views.
   */
  protected SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat toggleOne, SwitchCompat toggleTwo, SwitchCompat toggleThree,
      TextView topicHeading, Guideline guideline, TextView subTopicHeading, TextView bodyOne, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView subtopicDivider,
      TextView link1Divider, TextView link2Divider, TextView bodyTwo, TextView bodyThree,
      TextView bodyFour, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.toggleOne = toggleOne;
    this.toggleThree = toggleThree;
    this.toggleTwo = toggleTwo;
  }
}
