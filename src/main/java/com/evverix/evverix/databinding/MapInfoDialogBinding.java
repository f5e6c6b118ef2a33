/*
 * Gives typed access to the four text views of the map info dialog and inflates its layout through
 * the data binding library. It declares no bound variable, so callers fill the texts directly
 * through the public fields.
 */
package com.evverix.evverix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.R;

@SuppressWarnings("unused") public abstract class MapInfoDialogBinding extends ViewDataBinding {

    @NonNull public final TextView mapCategoryTitle;
    @NonNull public final TextView mapDiscountText;
    @NonNull public final TextView mapDistance;
    @NonNull public final TextView mapTitle;

  /**
   * dot is accepted but not stored, so the icon cannot be reached through this binding.
   */
  protected MapInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dot, TextView mapCategoryTitle, TextView mapDiscountText, TextView mapDistance, TextView mapTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapCategoryTitle = mapCategoryTitle;
    this.mapDiscountText = mapDiscountText;
    this.mapDistance = mapDistance;
    this.mapTitle = mapTitle;
  }

  @NonNull
  public static MapInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, keeping the
    // deprecated overload out of callers' code.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull @Deprecated
  public static MapInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only for map_info_dialog, the layout this class binds. When attachToRoot
    // is false, root only provides layout parameters and the returned binding's root view is left
    // detached.
    return (MapInfoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.map_info_dialog, root, attachToRoot, component);
  }
}
