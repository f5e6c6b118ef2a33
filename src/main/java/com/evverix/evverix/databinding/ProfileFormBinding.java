/*
 * Abstract base binding for a profile form: it keeps the text inputs, the country and phone prefix
 * spinners and several labels as public final fields for code holding the binding, and offers the
 * bindable ProfileViewModel to a subclass that binds it. The constructor passes the binding
 * component, root view and observed-field count to ViewDataBinding and then assigns each kept view
 * once.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evverix.evverix.redesign.profile.ProfileViewModel;

public abstract class ProfileFormBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final Spinner countrySelect;
    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextInputEditText cityInput;
    @NonNull
    public final TextView cityLabel;
    @NonNull
    public final TextView cityTitle;
    @NonNull
    public final TextInputEditText postalInput;
    @NonNull
    public final TextView postalLabel;
    @NonNull
    public final TextInputEditText countyInput;
    @NonNull
    public final Spinner phonePrefixSelect;
    @NonNull
    public final TextView countyLabel;
    @NonNull
    public final TextInputEditText zipInput;
    @NonNull
    public final TextInputEditText notesInput;
    @Bindable
    protected ProfileViewModel profile;

    /**
     * Views arrive in the fixed positional order a subclass passes them, so reordering parameters
     * here means changing every caller; sixteen of them become fields.
     */
    protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameTitle, TextInputEditText nameInput, TextInputLayout nameLayout,
        TextView nameTooltip, TextView emailTitle, TextInputEditText emailInput,
        TextInputLayout emailLayout, TextView emailTooltip, TextInputEditText phoneInput,
        TextInputLayout phoneLayout, TextView phoneTitle, Spinner countrySelect,
        TextView countryTitle, TextInputEditText addressInput, TextInputLayout addressLayout,
        TextView addressTitle, TextView nameLabel, View divider, TextView zipCodeTitle,
        TextInputEditText cityInput, TextInputLayout cityLayout, TextView cityLabel,
        TextView stateTitle, TextView stateLabel, TextView cityTitle, TextView postalCodeTitle,
        TextInputEditText postalInput, TextInputLayout postalLayout, TextView postalLabel,
        ConstraintLayout phoneNumber, View separator, TextInputEditText countyInput,
        TextInputLayout countyLayout, TextView countyTitle, Spinner phonePrefixSelect,
        TextView countyLabel, ConstraintLayout stateZipCode, TextView notesTitle,
        TextView stateZipLabel, TextInputEditText zipInput, TextInputLayout zipLayout,
        FrameLayout notesContainer, TextView zipTooltip, TextInputEditText notesInput,
        TextInputLayout notesLayout) {
        // The superclass is set up first; each final field is then assigned exactly once, as Java
        // requires before the constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.countrySelect = countrySelect;
        this.addressInput = addressInput;
        this.nameLabel = nameLabel;
        this.cityInput = cityInput;
        this.cityLabel = cityLabel;
        this.cityTitle = cityTitle;
        this.postalInput = postalInput;
        this.postalLabel = postalLabel;
        this.countyInput = countyInput;
        this.phonePrefixSelect = phonePrefixSelect;
        this.countyLabel = countyLabel;
        this.zipInput = zipInput;
        this.notesInput = notesInput;
    }

}
