/*
 * Abstract data-binding base for a license-plate form. It exposes the form's controls as final
 * public fields: email and name inputs, plate text, country spinner, agreement checkbox, submit
 * button, progress bar, title and photo. It also holds an AddLicensePlateViewModel for a concrete
 * subclass to bind. Subclasses build the view tree and pass each view into the constructor, which
 * hands the binding component, root and observable-slot count to ViewDataBinding before storing
 * the views.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.evverix.evverix.redesign.alpr.AddLicensePlateViewModel;

public abstract class AlprFormBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView photoImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox agreeCheckBox;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    @NonNull
    public final android.widget.EditText plateEdit;
    @NonNull
    public final android.widget.Spinner countrySelect;
    /**
     * Marked bindable so a change to it can be announced through the data-binding property system;
     * a subclass reads it when it writes values into the views above.
     */
    @androidx.databinding.Bindable
    protected AddLicensePlateViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
     * the views kept as fields are stored only after the base class has been set up.
     */
    protected AlprFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton, android.widget.TextView agreementHeader, android.widget.TextView titleText, android.widget.ImageView photoImage, android.widget.TextView privacyText, android.widget.Spinner countrySelect, android.view.View plateDivider, android.widget.EditText plateEdit, android.widget.TextView plateMonthText, android.widget.TextView plateText, com.google.android.material.textfield.TextInputLayout nameInputLayout, com.google.android.material.textfield.TextInputEditText nameInput, android.widget.ProgressBar progressBar, android.widget.TextView titleGidentField, com.google.android.material.textfield.TextInputEditText emailInput, com.google.android.material.textfield.TextInputLayout emailInputLayout, android.widget.ScrollView scrollView, androidx.appcompat.widget.AppCompatCheckBox agreeCheckBox, android.widget.TextView termsText, android.widget.FrameLayout snackbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.photoImage = photoImage;
        this.agreeCheckBox = agreeCheckBox;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.plateEdit = plateEdit;
        this.countrySelect = countrySelect;
    }

}
