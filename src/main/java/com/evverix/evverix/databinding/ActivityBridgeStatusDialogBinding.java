/*
 * Holds the bridge status dialog's views as public final fields for code that owns the binding,
 * plus the view model slot its bindings read. The class is abstract and builds only through its
 * protected constructor, so a subclass supplies every view. The constructor hands the component,
 * root and local field count to ViewDataBinding, then copies the views into the fields.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evverix.evverix.redesign.bridgestatus.BridgeStatusViewModel;

/**
 * Base binding of the bridge status dialog: status header and icon, the direction flags, the
 * camera pager, weather values and the traffic message rows. The four static headers and the
 * fallback image are accepted but not stored.
 */
public abstract class ActivityBridgeStatusDialogBinding extends ViewDataBinding {
  /**
   * Each view field is set once, in the constructor, from the parameter of the same name. The
   * constructor stores what it is given without checking it.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ViewPager camViewpager;

  @NonNull
  public final TextView directionView;

  @NonNull
  public final View centerDivider;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final TextView eventHeader;

  @NonNull
  public final TextView visibilityView;

  @NonNull
  public final TextView endTimeLabel;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView temperatureView;

  @NonNull
  public final TextView directionTextView;

  @NonNull
  public final ImageView svLabel;

  @NonNull
  public final TextView eventText;

  @NonNull
  public final TextView eventLabel;

  @NonNull
  public final TextView bridgeDirectionView;

  @NonNull
  public final TextView windSpeedView;

  @NonNull
  public final ImageView dkLabel;

  @NonNull
  public final TextView statusHeaderView;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView restrictionLabel;

  @NonNull
  public final TextView restrictionText;

  @Bindable
  protected BridgeStatusViewModel mViewModel;

  /**
   * Arguments must come in exactly this order. Most share the type TextView, so swapping two would
   * still compile but would put the wrong view behind a field.
   */
  protected ActivityBridgeStatusDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, ViewPager camViewpager, TextView directionView,
      View centerDivider, ImageView flagIcon, TextView commentText, TextView commentLabel,
      TextView eventHeader, TextView visibilityView, TextView endTimeLabel,
      TextView distanceHeader, TextView timeText, TextView timeLabel, TextView temperatureView,
      TextView directionTextView, ImageView fallbackImage, ImageView svLabel, TextView eventText,
      TextView eventLabel, TextView bridgeDirectionView, TextView windSpeedView,
      ImageView dkLabel, TextView statusHeaderView, TextView endTimeText,
      TextView temperatureHeader, TextView locationText, TextView locationLabel,
      TextView restrictionLabel, TextView windDirectionHeader, TextView restrictionText,
      TextView windSpeedHeader) {
    // ViewDataBinding sizes its table of observed local fields from _localFieldCount. Each
    // observable the subclass registers needs a slot below that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.camViewpager = camViewpager;
    this.directionView = directionView;
    this.centerDivider = centerDivider;
    this.flagIcon = flagIcon;
    this.commentText = commentText;
    this.commentLabel = commentLabel;
    this.eventHeader = eventHeader;
    this.visibilityView = visibilityView;
    this.endTimeLabel = endTimeLabel;
    this.timeText = timeText;
    this.timeLabel = timeLabel;
    this.temperatureView = temperatureView;
    this.directionTextView = directionTextView;
    this.svLabel = svLabel;
    this.eventText = eventText;
    this.eventLabel = eventLabel;
    this.bridgeDirectionView = bridgeDirectionView;
    this.windSpeedView = windSpeedView;
    this.dkLabel = dkLabel;
    this.statusHeaderView = statusHeaderView;
    this.endTimeText = endTimeText;
    this.locationText = locationText;
    this.locationLabel = locationLabel;
    this.restrictionLabel = restrictionLabel;
    this.restrictionText = restrictionText;
  }
}
