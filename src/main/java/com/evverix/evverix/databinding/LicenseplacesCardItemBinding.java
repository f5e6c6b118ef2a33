/*
 * Declares the abstract binding for a license plate card. It exposes the card, two buttons and
 * three included LicensePlateItemBinding rows, plus a bindable LicensePlatesViewModel that a
 * concrete subclass sets through setViewModel.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.licenseplate.LicensePlatesViewModel;

public abstract class LicenseplacesCardItemBinding extends ViewDataBinding {
    @Bindable
    protected LicensePlatesViewModel viewModel;
    @NonNull
    public final CardView card;
    @NonNull
    public final Button leftButton;
    @NonNull
    public final LicensePlateItemBinding firstIncluded;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final LicensePlateItemBinding secondIncluded;
    @NonNull
    public final LicensePlateItemBinding thirdIncluded;
    /**
     * Of the many views passed in, only the card, the two buttons and the three included rows are
     * kept as fields.
     */
    protected LicenseplacesCardItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView fallbackTitle, final TextView fallbackText, final TextView distance, final View fallbackDivider, final Guideline itemStartGuideline, final Guideline itemEndGuideline, final TextView licensePlates, final LicensePlateItemBinding firstIncluded, final LicensePlateItemBinding secondIncluded, final LicensePlateItemBinding thirdIncluded, final CardView card, final Button leftButton, final Button rightButton) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.leftButton = leftButton;
        this.firstIncluded = firstIncluded;
        // Registers each included plate row as a child of this binding. Its rebind requests and
        // pending work then go through this card's binding instead of running on their own.
        this.setContainedBinding(this.firstIncluded);
        this.rightButton = rightButton;
        this.secondIncluded = secondIncluded;
        this.setContainedBinding(this.secondIncluded);
        this.thirdIncluded = thirdIncluded;
        this.setContainedBinding(this.thirdIncluded);
    }
    public abstract void setViewModel(@Nullable LicensePlatesViewModel viewModel);
}
