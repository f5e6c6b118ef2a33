/*
 * Holds the views of a map search bar, such as the search field, hint, icons and containers, as
 * public fields for callers. It also holds a bindable MapViewModel for subclasses to bind.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.redesign.map.MapViewModel;

public abstract class MapSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final FrameLayout endContainer;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView mapsIcon;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final FrameLayout startContainer;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Protected, so only subclasses and this package reach the view model, and nothing in this class
   * assigns it.
   */
  @Bindable
  protected MapViewModel viewModel;

  /**
   * The parameter order follows the generated layout lookup, not the order of the fields. Title,
   * container, the progress views, the label and the borders are accepted but dropped.
   */
  protected MapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearIcon, TextView hintText, ImageView leadingIcon, FrameLayout startContainer,
      FrameLayout endContainer, TextView title, ImageView mapsIcon, ConstraintLayout container,
      LinearLayout bottomBar, EditText searchField, ImageView searchProgress, ImageView menuIcon,
      FrameLayout mapsSearchProgress, FrameLayout mapsIconContainer, TextView labelText,
      View topBorder, View bottomBorder) {
    // Nine of the seventeen view arguments are kept. mapsIconContainer is also dropped, along with
    // those the comment above names. Each kept field takes its same-named argument, even though
    // the assignments run in a different order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearIcon = clearIcon;
    this.hintText = hintText;
    this.leadingIcon = leadingIcon;
    this.startContainer = startContainer;
    this.endContainer = endContainer;
    this.mapsIcon = mapsIcon;
    this.bottomBar = bottomBar;
    this.searchField = searchField;
    this.menuIcon = menuIcon;
  }
}
