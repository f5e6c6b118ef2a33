/*
 * Declares the map card's binding type. It holds the card view field and the view-model field that
 * subclasses fill in setViewModel. Static inflate methods create the binding from the
 * map_card_item layout.
 */
package com.evverix.evverix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.R;
import com.evverix.evverix.club.ClubItemViewModel;

/**
 * Base binding of the club list's map card: a card holding the map view, bound to a
 * ClubItemViewModel.
 */
public abstract class MapCardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  /**
   * Protected so that the implementing subclass can store it; getViewModel returns it as stored.
   */
  @Bindable
  protected ClubItemViewModel mViewModel;

  protected MapCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
  }

  public abstract void setViewModel(@Nullable ClubItemViewModel viewModel);

  @Nullable
  public ClubItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the deprecated overload lets the caller pass one, and
   * inflateInternal builds the concrete binding for R.layout.map_card_item.
   */
  @NonNull
  public static MapCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapCardItemBinding>inflateInternal(inflater, R.layout.map_card_item, root, attachToRoot, component);
  }
}
