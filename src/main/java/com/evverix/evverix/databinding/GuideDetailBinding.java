package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.redesign.guidedetail.GuideDetailViewModel;

/**
 * Base binding of the guide detail screen: back button, header image, title, summary, body and the
 * container the screen fills with guide_section rows. The static header views are accepted but
 * not stored.
 */
public abstract class GuideDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView headerImage;

  /**
   * The screen adds guide_section rows here. This binding neither adds nor removes them.
   */
  @NonNull
  public final LinearLayout sectionsContainer;

  /**
   * The base never assigns this, so it stays null until the implementing subclass sets it.
   */
  @Bindable
  protected GuideDetailViewModel viewModel;

  /**
   * Ten views arrive. divider, guideHeader, toolBarBg and toolBarHeader are not kept and can be
   * reached only through the root view.
   */
  protected GuideDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, View divider, TextView descriptionView, TextView guideHeader,
      TextView subtitleView, TextView titleView, ImageView headerImage,
      LinearLayout sectionsContainer, FrameLayout toolBarBg, TextView toolBarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.descriptionView = descriptionView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.headerImage = headerImage;
    this.sectionsContainer = sectionsContainer;
  }
}
