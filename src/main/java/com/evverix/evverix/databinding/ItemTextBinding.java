/*
 * Declares the abstract binding for a text card item. It exposes the card and text views and a
 * bindable VoucherListViewModel that a concrete subclass sets.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.viewmodels.vouchers.VoucherListViewModel;

public abstract class ItemTextBinding extends ViewDataBinding {
    @Bindable
    protected VoucherListViewModel viewModel;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView text;
    protected ItemTextBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView header, final TextView text, final CardView card) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
        this.card = card;
    }
    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable VoucherListViewModel viewModel);
}
