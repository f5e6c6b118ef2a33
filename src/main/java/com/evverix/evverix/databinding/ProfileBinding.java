/*
 * Binds a profile screen's views to a ProfileViewModel in both directions. setViewModel stores the
 * model and marks every section dirty. Changes to the model's observable fields arrive in
 * onFieldChange, which sets one bit of dirtyFlags per field. executeBindings later takes and
 * clears those bits under the lock and pushes customer, password and index values into the views.
 * Text watchers and spinner listeners, attached on the first full pass, write edits back through
 * the same getter chains, and four indexed click listeners send taps to onItemClick, which calls a
 * view-model action.
 */
package com.evverix.evverix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.R;
import com.evverix.evverix.listeners.IndexedClickListener;

/**
 * Implements ClickCallback so the four IndexedClickListener instances built in the constructor can
 * call back into onItemClick. The bound view fields and the profile field used throughout are
 * inherited, and the super constructor call fills the views.
 */
public class ProfileBinding extends ProfileFormBinding implements IndexedClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each slot must be unique and below the 47 passed to mapBindings in the public
        // constructor, or the lookup would index past the array.
        VIEW_IDS.put(R.id.tool_bar_bg, 18);
        VIEW_IDS.put(R.id.profile_container, 19);
        VIEW_IDS.put(R.id.profile_header, 20);
        VIEW_IDS.put(R.id.customer_no_header, 21);
        VIEW_IDS.put(R.id.name_header, 22);
        VIEW_IDS.put(R.id.address_header, 23);
        VIEW_IDS.put(R.id.address_input_container, 24);
        VIEW_IDS.put(R.id.zip_code_header, 25);
        VIEW_IDS.put(R.id.zip_code_input_container, 26);
        VIEW_IDS.put(R.id.city_header, 27);
        VIEW_IDS.put(R.id.city_input_container, 28);
        VIEW_IDS.put(R.id.country_header, 29);
        VIEW_IDS.put(R.id.phone_prefix_header, 30);
        VIEW_IDS.put(R.id.phone_input_container, 31);
        VIEW_IDS.put(R.id.email_header, 32);
        VIEW_IDS.put(R.id.email_input_container, 33);
        VIEW_IDS.put(R.id.contact_person_header, 34);
        VIEW_IDS.put(R.id.contact_person_input_container, 35);
        VIEW_IDS.put(R.id.divider, 36);
        VIEW_IDS.put(R.id.password_container, 37);
        VIEW_IDS.put(R.id.change_password_header, 38);
        VIEW_IDS.put(R.id.forgotten_password_text, 39);
        VIEW_IDS.put(R.id.current_password_header, 40);
        VIEW_IDS.put(R.id.current_password_input_container, 41);
        VIEW_IDS.put(R.id.new_password_header, 42);
        VIEW_IDS.put(R.id.new_password_input_container, 43);
        VIEW_IDS.put(R.id.repeat_password_header, 44);
        VIEW_IDS.put(R.id.repeat_password_input_container, 45);
        VIEW_IDS.put(R.id.password_divider, 46);
    }

    /**
     * Created once in the constructor and attached to views only in the 0x80 block of
     * executeBindings. Each one carries the index that onItemClick switches on.
     */
    @Nullable
    private final View.OnClickListener closeListener;
    @Nullable
    private final View.OnClickListener changePasswordListener;
    @Nullable
    private final View.OnClickListener saveListener;
    @Nullable
    private final View.OnClickListener forgotPasswordListener;
    /**
     * Slots 0 and 1 are not passed to the superclass constructor, so this class keeps the root
     * layout and the close icon in its own fields.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView closeIcon;
    /**
     * Bit set of pending work: 0x1 telephone prefix, 0x2 customer, 0x4 current password, 0x8
     * country, 0x10 repeat password, 0x20 new password, 0x40 view model, 0x80 full rebind. Every
     * read and write happens under synchronized(this). It starts at -1 (all bits set), and the
     * constructor's invalidateAll then replaces that with 0x80.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the view tree under root and fills an array of 47 slots (indices 0 to 46),
     * using the tagged views and VIEW_IDS. The private constructor then casts each slot to its
     * view type.
     */
    public ProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, INCLUDES, VIEW_IDS));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable registrations and matches slots 0 to 6 used by
        // updateRegistration and onFieldChange. The arguments are taken by position, so each slot
        // must line up with the superclass parameter of the same type. A slot cast to a type it
        // does not hold throws ClassCastException during construction.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[23]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[27]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (android.widget.TextView) bindings[34]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[35]
                , (android.widget.TextView) bindings[29]
                , (android.widget.Spinner) bindings[7]
                , (android.widget.TextView) bindings[40]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[41]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[36]
                , (android.widget.TextView) bindings[32]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[33]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[42]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[43]
                , (android.widget.TextView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (android.view.View) bindings[46]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[31]
                , (android.widget.TextView) bindings[30]
                , (android.widget.Spinner) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[44]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[45]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.TextView) bindings[25]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
        );
        // Clears the tags on the bound views now that mapBindings has found them. setRootTag below
        // attaches this binding to the root view.
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.countrySelect.setTag(null);
        this.addressInput.setTag(null);
        this.nameLabel.setTag(null);
        this.cityInput.setTag(null);
        this.cityLabel.setTag(null);
        // The root ConstraintLayout and the close icon are the only views fetched here rather than
        // through super. The close icon receives closeListener on the first full pass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[1];
        this.closeIcon.setTag(null);
        this.postalLabel.setTag(null);
        this.postalInput.setTag(null);
        this.countyLabel.setTag(null);
        this.countyInput.setTag(null);
        this.phonePrefixSelect.setTag(null);
        this.cityTitle.setTag(null);
        this.zipInput.setTag(null);
        this.notesInput.setTag(null);
        setRootTag(root);
        // listeners
        closeListener = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        changePasswordListener = new com.evverix.evverix.listeners.IndexedClickListener(this, 3);
        saveListener = new com.evverix.evverix.listeners.IndexedClickListener(this, 2);
        forgotPasswordListener = new com.evverix.evverix.listeners.IndexedClickListener(this, 4);
        // Must come last. It sets bit 0x80 and schedules the first pass, which reads every field,
        // registers slots 0 to 5 and attaches all watchers and click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in, which drops any other bits. Nothing is lost, because
     * every section mask in executeBindings includes 0x80: for example 0xc1 & 0x80 = 0x80, so
     * every section runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        // Schedules a later executeBindings pass rather than running it immediately.
        requestRebind();
    }

    /**
     * Reports true from the moment any change notice or setter sets a bit until the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 22, which must be a ProfileViewModel or null. Any other id returns
     * false and leaves the state unchanged. A value of another type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((com.evverix.evverix.redesign.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new model in slot 6 so its own notifications reach onViewModelChanged, stores
     * it, and sets 0x40. Every section mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains 0x40, so
     * the next pass re-reads every field from the new model and re-registers slots 0 to 5 on its
     * observables. Passing null leaves every text null and puts both spinners at position 0.
     */
    public void setViewModel(@Nullable com.evverix.evverix.redesign.profile.ProfileViewModel ViewModel) {
        updateRegistration(6, ViewModel);
        this.profile = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding that variable 22 changed, then asks for a rebind.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Runs when an observable registered through updateRegistration reports a change, and
     * localFieldId is the slot it was registered under. Returning true means the change marked
     * this binding dirty. Slots outside 0 to 6 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPhonePrefixChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onCustomerChanged((androidx.databinding.ObservableField<com.evverix.evverix.model.gson.Customer>) object, fieldId);
            case 2 :
                return onPhoneNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCountryChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onCurrentPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onViewModelChanged((com.evverix.evverix.redesign.profile.ProfileViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change. A notice for any other property id returns false and
     * leaves the flags as they are. Each handler below follows this pattern and owns exactly one
     * bit.
     */
    private boolean onPhonePrefixChanged(androidx.databinding.ObservableField<java.lang.Integer> profileTelephonePrefixIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the customer field. It sets 0x2, which reruns the customer read and the eight text
     * assignments under mask 0xc2.
     */
    private boolean onCustomerChanged(androidx.databinding.ObservableField<com.evverix.evverix.model.gson.Customer> profileCustomerObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, which executeBindings registers to profile.getCurrentPassword(). It sets
     * 0x4, the bit that mask 0xc4 tests.
     */
    private boolean onPhoneNumberChanged(androidx.databinding.ObservableField<java.lang.String> profileCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the countryIndex field. It sets 0x8, which reruns the country read and the
     * countrySelect update under mask 0xc8.
     */
    private boolean onCountryChanged(androidx.databinding.ObservableField<java.lang.Integer> profileCountryIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4, which executeBindings registers to profile.getRepeatPassword(). It sets
     * 0x10, the bit that mask 0xd0 tests.
     */
    private boolean onCurrentPasswordChanged(androidx.databinding.ObservableField<java.lang.String> profileRepeatPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 5, which executeBindings registers to profile.getNewPassword(). It sets 0x20,
     * the bit that mask 0xe0 tests.
     */
    private boolean onPasswordChanged(androidx.databinding.ObservableField<java.lang.String> profileNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the view model itself. It sets 0x40, which every section mask includes, so a
     * notice for the whole model re-reads everything.
     */
    private boolean onViewModelChanged(com.evverix.evverix.redesign.profile.ProfileViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, then reads the model and writes the views
     * without holding it. A change that arrives mid-pass sets a fresh bit and asks for another
     * pass instead of being lost. Each section runs when its own bit, 0x40 or 0x80 is set. For
     * example, a countryIndex change leaves 0x08, and 0x08 & 0xc8 = 0x08, so only the country read
     * and the countrySelect update run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String profileCustomerCustomerName = null;
        androidx.databinding.ObservableField<java.lang.Integer> profileTelephonePrefixIndex = null;
        int profileCountryIndexGet = 0;
        com.evverix.evverix.model.gson.Customer profileCustomerObservable1 = null;
        com.evverix.evverix.model.gson.Address profileCustomerAddress = null;
        java.lang.String profileCustomerAddressStreetName = null;
        java.lang.String profileCustomerAddressPostalCode = null;
        java.lang.String profileCustomerAttention = null;
        java.lang.String profileCustomerCustomerNo = null;
        java.lang.String profileCurrentPasswordGet = null;
        java.lang.String profileRepeatPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileCurrentPassword = null;
        java.lang.String profileCustomerEmail = null;
        java.lang.String profileCustomerAddressCity = null;
        androidx.databinding.ObservableField<java.lang.String> profileNewPassword = null;
        int profileTelephonePrefixIndexGet = 0;
        java.lang.String profileCustomerTelephone = null;
        androidx.databinding.ObservableField<java.lang.Integer> profileCountryIndex = null;
        java.lang.String profileNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileRepeatPassword = null;
        androidx.databinding.ObservableField<com.evverix.evverix.model.gson.Customer> profileCustomerObservable = null;
        // Read once into a local, so one model is used for the whole pass even if setViewModel
        // runs at the same time.
        com.evverix.evverix.redesign.profile.ProfileViewModel profile = this.profile;

        // 0xff covers all eight bits, so this block runs for any pending change. Locals for
        // skipped sections stay null or 0, but the later blocks use the same masks, so they never
        // touch a skipped value.
        if ((dirtyFlags & 0xffL) != 0) {

            // Registration runs even when profile is null. Registering null in slot 0 drops any
            // observer left on the previous model's field.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (profile != null) {
                    // read profile.telephonePrefixIndex
                    profileTelephonePrefixIndex = profile.getTelephonePrefixIndex();
                }
                updateRegistration(0, profileTelephonePrefixIndex);


                // safeUnbox turns a null Integer into 0, so an empty prefix field selects spinner
                // position 0.
                if (profileTelephonePrefixIndex != null) {
                    // read profile.telephonePrefixIndex.get()
                    profileTelephonePrefixIndexGet = safeUnbox(profileTelephonePrefixIndex.get());
                }
            }
            // Customer properties are read only when a customer is present, and address properties
            // only when the address is present. A missing customer or address leaves those strings
            // null, and the matching views then get null text.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (profile != null) {
                    // read profile.customerObservable
                    profileCustomerObservable = profile.getCustomerField();
                }
                updateRegistration(1, profileCustomerObservable);


                // get() may return null even when the field exists. In that case all six customer
                // strings and the three address strings stay null.
                if (profileCustomerObservable != null) {
                    // read profile.customerObservable.get()
                    profileCustomerObservable1 = profileCustomerObservable.get();
                }


                if (profileCustomerObservable1 != null) {
                    // read profile.customerObservable.get().address
                    profileCustomerAddress = profileCustomerObservable1.getAddress();
                    // read profile.customerObservable.get().telephone
                    profileCustomerTelephone = profileCustomerObservable1.getTelephone();
                    // read profile.customerObservable.get().attention
                    profileCustomerAttention = profileCustomerObservable1.getAttention();
                    // read profile.customerObservable.get().customerNo
                    profileCustomerCustomerNo = profileCustomerObservable1.getCustomerNo();
                    // read profile.customerObservable.get().name
                    profileCustomerCustomerName = profileCustomerObservable1.getName();
                    // read profile.customerObservable.get().email
                    profileCustomerEmail = profileCustomerObservable1.getEmail();
                }


                if (profileCustomerAddress != null) {
                    // read profile.customerObservable.get().address.streetName
                    profileCustomerAddressStreetName = profileCustomerAddress.getStreetName();
                    // read profile.customerObservable.get().address.zipCode
                    profileCustomerAddressPostalCode = profileCustomerAddress.getZipCode();
                    // read profile.customerObservable.get().address.city
                    profileCustomerAddressCity = profileCustomerAddress.getCity();
                }
            }
            // The currentPassword value is read here and later shown in addressInput.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (profile != null) {
                    // read profile.currentPassword
                    profileCurrentPassword = profile.getCurrentPassword();
                }
                updateRegistration(2, profileCurrentPassword);


                if (profileCurrentPassword != null) {
                    // read profile.currentPassword.get()
                    profileCurrentPasswordGet = profileCurrentPassword.get();
                }
            }
            // A null countryIndex field, or a null value inside it, leaves profileCountryIndexGet
            // at 0.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (profile != null) {
                    // read profile.countryIndex
                    profileCountryIndex = profile.getCountryIndex();
                }
                updateRegistration(3, profileCountryIndex);


                if (profileCountryIndex != null) {
                    // read profile.countryIndex.get()
                    profileCountryIndexGet = safeUnbox(profileCountryIndex.get());
                }
            }
            // The repeatPassword value is read here and later shown in zipInput.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (profile != null) {
                    // read profile.repeatPassword
                    profileRepeatPassword = profile.getRepeatPassword();
                }
                updateRegistration(4, profileRepeatPassword);


                if (profileRepeatPassword != null) {
                    // read profile.repeatPassword.get()
                    profileRepeatPasswordGet = profileRepeatPassword.get();
                }
            }
            // The newPassword value is read here and later shown in postalInput.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (profile != null) {
                    // read profile.newPassword
                    profileNewPassword = profile.getNewPassword();
                }
                updateRegistration(5, profileNewPassword);


                if (profileNewPassword != null) {
                    // read profile.newPassword.get()
                    profileNewPasswordGet = profileNewPassword.get();
                }
            }
        }
        // Eight views take customer values: nameInput shows the street name, emailInput the city,
        // phoneInput the attention, nameLabel the customer number, cityInput the email,
        // postalLabel the name, countyInput the telephone and notesInput the postal code. The six
        // input views among these get watchers below that write back to the same property. The two
        // labels get none.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, profileCustomerAddressStreetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, profileCustomerAddressCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, profileCustomerAttention);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, profileCustomerCustomerNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, profileCustomerEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalLabel, profileCustomerCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countyInput, profileCustomerTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesInput, profileCustomerAddressPostalCode);
        }
        // Only invalidateAll sets bit 0x80, so watchers and click listeners are attached on the
        // first pass after construction and after any later invalidateAll. Ordinary field changes
        // do not reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            // The three callback arguments are null and only the InverseBindingListener is
            // supplied. A text change in nameInput therefore runs streetNameWatcher.onChange,
            // which copies the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, streetNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, attentionWatcher);
            // Selection changes on countrySelect reach countryWatcher, which stores the position
            // in countryIndex.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.countrySelect, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) (null), (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) (null), countryWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailWatcher);
            // Tapping cityLabel leads to changePassword, closeIcon to goBack, countyLabel to
            // openForgottenPasswordPage and cityTitle to updateProfile, through the indices that
            // onItemClick handles.
            this.cityLabel.setOnClickListener(changePasswordListener);
            this.closeIcon.setOnClickListener(closeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
            this.countyLabel.setOnClickListener(forgotPasswordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countyInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, telephoneWatcher);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.phonePrefixSelect, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) (null), (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) (null), prefixWatcher);
            this.cityTitle.setOnClickListener(saveListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeWatcher);
        }
        // countrySelect follows countryIndex. With no model, no field or a null value, the
        // position is 0.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.countrySelect, profileCountryIndexGet);
        }
        // addressInput shows the currentPassword value, and phoneWatcher copies edits back into
        // it.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, profileCurrentPasswordGet);
        }
        // postalInput shows newPassword, paired with passwordWatcher.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalInput, profileNewPasswordGet);
        }
        // Reached through bit 0x1 from onPhonePrefixChanged, or through 0x40 or 0x80.
        if ((dirtyFlags & 0xc1L) != 0) {

            // phonePrefixSelect shows the telephone prefix index.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.phonePrefixSelect, profileTelephonePrefixIndexGet);
        }
        // zipInput shows repeatPassword, paired with currentPasswordWatcher.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipInput, profileRepeatPasswordGet);
        }
    }
    // inverse binding implementations
    private androidx.databinding.InverseBindingListener streetNameWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies nameInput's text into the current address's street name. Each link (profile,
        // customerObservable, its Customer and the Address) is null-checked, and the edit is
        // dropped without error at the first null. The setter changes the Address object in place
        // and calls no ObservableField.set, so this write does not raise bit 0x2.
        @Override
        public void onChange() {
            // Inverse of profile.customerObservable.get().address.streetName
            //         is profile.customerObservable.get().address.setStreetName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.customerObservable != null
            boolean profileCustomerObservableJavaLangObjectNull = false;
            // profile
            com.evverix.evverix.redesign.profile.ProfileViewModel profile = ProfileBinding.this.profile;
            // profile.customerObservable.get()
            com.evverix.evverix.model.gson.Customer profileCustomerObservableGet = null;
            // profile.customerObservable
            androidx.databinding.ObservableField<com.evverix.evverix.model.gson.Customer> profileCustomerObservable = null;
            // profile.customerObservable.get() != null
            boolean profileCustomerObservableGetJavaLangObjectNull = false;
            // profile.customerObservable.get().address != null
            boolean profileCustomerObservableGetAddressJavaLangObjectNull = false;
            // profile.customerObservable.get().address
            com.evverix.evverix.model.gson.Address profileCustomerObservableGetAddress = null;

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                profileCustomerObservable = profile.getCustomerField();

                profileCustomerObservableJavaLangObjectNull = (profileCustomerObservable) != (null);
                if (profileCustomerObservableJavaLangObjectNull) {




                    profileCustomerObservableGet = profileCustomerObservable.get();

                    profileCustomerObservableGetJavaLangObjectNull = (profileCustomerObservableGet) != (null);
                    if (profileCustomerObservableGetJavaLangObjectNull) {




                        profileCustomerObservableGetAddress = profileCustomerObservableGet.getAddress();

                        profileCustomerObservableGetAddressJavaLangObjectNull = (profileCustomerObservableGetAddress) != (null);
                        if (profileCustomerObservableGetAddressJavaLangObjectNull) {

                            profileCustomerObservableGetAddress.setStreetName(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cityWatcher = new androidx.databinding.InverseBindingListener() {
        // Uses the same null-checked chain as streetNameWatcher and ends in Address.setCity with
        // emailInput's text. A missing address drops the edit.
        @Override
        public void onChange() {
            // Inverse of profile.customerObservable.get().address.city
            //         is profile.customerObservable.get().address.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // profile.customerObservable
            androidx.databinding.ObservableField<com.evverix.evverix.model.gson.Customer> profileCustomerObservable = null;
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.customerObservable != null
            boolean profileCustomerObservableJavaLangObjectNull = false;
            // profile
            com.evverix.evverix.redesign.profile.ProfileViewModel profile = ProfileBinding.this.profile;
            // profile.customerObservable.get()
            com.evverix.evverix.model.gson.Customer profileCustomerObservableGet = null;
            // profile.customerObservable.get() != null
            boolean profileCustomerObservableGetJavaLangObjectNull = false;
            // profile.customerObservable.get().address != null
            boolean profileCustomerObservableGetAddressJavaLangObjectNull = false;
            // profile.customerObservable.get().address
            com.evverix.evverix.model.gson.Address profileCustomerObservableGetAddress = null;


            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                profileCustomerObservable = profile.getCustomerField();

                profileCustomerObservableJavaLangObjectNull = (profileCustomerObservable) != (null);
                if (profileCustomerObservableJavaLangObjectNull) {




                    profileCustomerObservableGet = profileCustomerObservable.get();

                    profileCustomerObservableGetJavaLangObjectNull = (profileCustomerObservableGet) != (null);
                    if (profileCustomerObservableGetJavaLangObjectNull) {




                        profileCustomerObservableGetAddress = profileCustomerObservableGet.getAddress();

                        profileCustomerObservableGetAddressJavaLangObjectNull = (profileCustomerObservableGetAddress) != (null);
                        if (profileCustomerObservableGetAddressJavaLangObjectNull) {

                            profileCustomerObservableGetAddress.setCity(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener attentionWatcher = new androidx.databinding.InverseBindingListener() {
        // Puts phoneInput's text into Customer.setAttention. The chain stops at the Customer, so a
        // null address does not block this write.
        @Override
        public void onChange() {
            // Inverse of profile.customerObservable.get().attention
            //         is profile.customerObservable.get().setAttention((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.customerObservable != null
            boolean profileCustomerObservableJavaLangObjectNull = false;
            // profile
            com.evverix.evverix.redesign.profile.ProfileViewModel profile = ProfileBinding.this.profile;
            // profile.customerObservable.get()
            com.evverix.evverix.model.gson.Customer profileCustomerObservableGet = null;
            // profile.customerObservable
            androidx.databinding.ObservableField<com.evverix.evverix.model.gson.Customer> profileCustomerObservable = null;
            // profile.customerObservable.get() != null
            boolean profileCustomerObservableGetJavaLangObjectNull = false;

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                profileCustomerObservable = profile.getCustomerField();

                profileCustomerObservableJavaLangObjectNull = (profileCustomerObservable) != (null);
                if (profileCustomerObservableJavaLangObjectNull) {




                    profileCustomerObservableGet = profileCustomerObservable.get();

                    profileCustomerObservableGetJavaLangObjectNull = (profileCustomerObservableGet) != (null);
                    if (profileCustomerObservableGetJavaLangObjectNull) {

                        profileCustomerObservableGet.setAttention(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener countryWatcher = new androidx.databinding.InverseBindingListener() {
        // Writes countrySelect's selected position into countryIndex through set. That field is
        // registered in slot 3, so a change notice from it can set 0x8 and schedule a pass that
        // moves the spinner back to the same index. When nothing is selected,
        // getSelectedItemPosition returns -1, and that value is stored as is.
        @Override
        public void onChange() {
            // Inverse of profile.countryIndex.get()
            //         is profile.countryIndex.set((int) callbackArg_0)
            int callbackArg_0 = countrySelect.getSelectedItemPosition();
            // localize variables for thread safety
            // profile.countryIndex
            androidx.databinding.ObservableField<java.lang.Integer> profileCountryIndex = null;
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.countryIndex != null
            boolean profileCountryIndexJavaLangObjectNull = false;
            // profile
            com.evverix.evverix.redesign.profile.ProfileViewModel profile = ProfileBinding.this.profile;




            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                profileCountryIndex = profile.getCountryIndex();

                profileCountryIndexJavaLangObjectNull = (profileCountryIndex) != (null);
                if (profileCountryIndexJavaLangObjectNull) {


                    profileCountryIndex.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies addressInput's text into currentPassword through set. The field is registered in
        // slot 2, so its notice marks 0x4, and the next pass sets addressInput's text from the
        // same value.
        @Override
        public void onChange() {
            // Inverse of profile.currentPassword.get()
            //         is profile.currentPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
            // localize variables for thread safety
            // profile.currentPassword
            androidx.databinding.ObservableField<java.lang.String> profileCurrentPassword = null;
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.currentPassword != null
            boolean profileCurrentPasswordJavaLangObjectNull = false;
            // profile
            com.evverix.evverix.redesign.profile.ProfileViewModel profile = ProfileBinding.this.profile;




            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                profileCurrentPassword = profile.getCurrentPassword();

                profileCurrentPasswordJavaLangObjectNull = (profileCurrentPassword) != (null);
                if (profileCurrentPasswordJavaLangObjectNull) {


                    profileCurrentPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener() {
        // Puts cityInput's text into Customer.setEmail, null-checked down to the Customer. Like
        // the other Customer setters, it changes the object in place.
        @Override
        public void onChange() {
            // Inverse of profile.customerObservable.get().email
            //         is profile.customerObservable.get().setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityInput);
            // localize variables for thread safety
            // profile.customerObservable
            androidx.databinding.ObservableField<com.evverix.evverix.model.gson.Customer> profileCustomerObservable = null;
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.customerObservable != null
            boolean profileCustomerObservableJavaLangObjectNull = false;
            // profile.customerObservable.get()
            com.evverix.evverix.model.gson.Customer profileCustomerObservableGet = null;
            // profile.customerObservable.get() != null
            boolean profileCustomerObservableGetJavaLangObjectNull = false;
            // profile
            com.evverix.evverix.redesign.profile.ProfileViewModel profile = ProfileBinding.this.profile;


            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                profileCustomerObservable = profile.getCustomerField();

                profileCustomerObservableJavaLangObjectNull = (profileCustomerObservable) != (null);
                if (profileCustomerObservableJavaLangObjectNull) {




                    profileCustomerObservableGet = profileCustomerObservable.get();

                    profileCustomerObservableGetJavaLangObjectNull = (profileCustomerObservableGet) != (null);
                    if (profileCustomerObservableGetJavaLangObjectNull) {

                        profileCustomerObservableGet.setEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        // Puts postalInput's text into newPassword, the field registered in slot 5 whose notice
        // sets 0x20.
        @Override
        public void onChange() {
            // Inverse of profile.newPassword.get()
            //         is profile.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postalInput);
            // localize variables for thread safety
            // profile.newPassword
            androidx.databinding.ObservableField<java.lang.String> profileNewPassword = null;
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.newPassword != null
            boolean profileNewPasswordJavaLangObjectNull = false;
            // profile
            com.evverix.evverix.redesign.profile.ProfileViewModel profile = ProfileBinding.this.profile;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {

                profileNewPassword = profile.getNewPassword();

                profileNewPasswordJavaLangObjectNull = (profileNewPassword) != (null);
                if (profileNewPasswordJavaLangObjectNull) {

                    profileNewPassword.set(((java.lang.String) (callbackArg_0)));

                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener telephoneWatcher = new androidx.databinding.InverseBindingListener() {
        // Puts countyInput's text into Customer.setTelephone. A null model, field or Customer
        // drops the edit.
        @Override
        public void onChange() {
            // Inverse of profile.customerObservable.get().telephone
            //         is profile.customerObservable.get().setTelephone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countyInput);
            // localize variables for thread safety
            // profile.customerObservable.get()
            com.evverix.evverix.model.gson.Customer profileCustomerObservableGet = null;
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.customerObservable != null
            boolean profileCustomerObservableJavaLangObjectNull = false;
            // profile.customerObservable
            androidx.databinding.ObservableField<com.evverix.evverix.model.gson.Customer> profileCustomerObservable = null;
            // profile
            com.evverix.evverix.redesign.profile.ProfileViewModel profile = ProfileBinding.this.profile;
            // profile.customerObservable.get() != null
            boolean profileCustomerObservableGetJavaLangObjectNull = false;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                profileCustomerObservable = profile.getCustomerField();

                profileCustomerObservableJavaLangObjectNull = (profileCustomerObservable) != (null);
                if (profileCustomerObservableJavaLangObjectNull) {




                    profileCustomerObservableGet = profileCustomerObservable.get();

                    profileCustomerObservableGetJavaLangObjectNull = (profileCustomerObservableGet) != (null);
                    if (profileCustomerObservableGetJavaLangObjectNull) {




                        profileCustomerObservableGet.setTelephone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Attached to phonePrefixSelect in the 0x80 block. A position of -1, when nothing is selected,
     * is stored unchanged, and a null model or field drops it.
     */
    private androidx.databinding.InverseBindingListener prefixWatcher = new androidx.databinding.InverseBindingListener() {
        // Writes phonePrefixSelect's position into telephonePrefixIndex.
        @Override
        public void onChange() {
            // Inverse of profile.telephonePrefixIndex.get()
            //         is profile.telephonePrefixIndex.set((int) callbackArg_0)
            int callbackArg_0 = phonePrefixSelect.getSelectedItemPosition();
            // localize variables for thread safety
            // profile
            com.evverix.evverix.redesign.profile.ProfileViewModel profile = ProfileBinding.this.profile;
            // profile.telephonePrefixIndex != null
            boolean profileTelephonePrefixIndexJavaLangObjectNull = false;
            // profile.telephonePrefixIndex
            androidx.databinding.ObservableField<java.lang.Integer> profileTelephonePrefixIndex = null;
            // profile != null
            boolean profileJavaLangObjectNull = false;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                profileTelephonePrefixIndex = profile.getTelephonePrefixIndex();

                profileTelephonePrefixIndexJavaLangObjectNull = (profileTelephonePrefixIndex) != (null);
                if (profileTelephonePrefixIndexJavaLangObjectNull) {


                    profileTelephonePrefixIndex.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener currentPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        // Puts zipInput's text into repeatPassword, the slot 4 field that zipInput itself shows
        // under mask 0xd0.
        @Override
        public void onChange() {
            // Inverse of profile.repeatPassword.get()
            //         is profile.repeatPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipInput);
            // localize variables for thread safety
            // profile.repeatPassword
            androidx.databinding.ObservableField<java.lang.String> profileRepeatPassword = null;
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.repeatPassword != null
            boolean profileRepeatPasswordJavaLangObjectNull = false;
            // profile
            com.evverix.evverix.redesign.profile.ProfileViewModel profile = ProfileBinding.this.profile;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                profileRepeatPassword = profile.getRepeatPassword();

                profileRepeatPasswordJavaLangObjectNull = (profileRepeatPassword) != (null);
                if (profileRepeatPasswordJavaLangObjectNull) {

                    profileRepeatPassword.set(((java.lang.String) (callbackArg_0)));

                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener zipCodeWatcher = new androidx.databinding.InverseBindingListener() {
        // Puts notesInput's text into Address.setZipCode, the value notesInput shows as the postal
        // code. Like the other Address writes, it changes the object in place, so it raises no
        // dirty bit.
        @Override
        public void onChange() {
            // Inverse of profile.customerObservable.get().address.zipCode
            //         is profile.customerObservable.get().address.setZipCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notesInput);
            // localize variables for thread safety
            // profile.customerObservable
            androidx.databinding.ObservableField<com.evverix.evverix.model.gson.Customer> profileCustomerObservable = null;
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            com.evverix.evverix.redesign.profile.ProfileViewModel profile = ProfileBinding.this.profile;
            // profile.customerObservable != null
            boolean profileCustomerObservableJavaLangObjectNull = false;
            // profile.customerObservable.get() != null
            boolean profileCustomerObservableGetJavaLangObjectNull = false;
            // profile.customerObservable.get().address != null
            boolean profileCustomerObservableGetAddressJavaLangObjectNull = false;
            // profile.customerObservable.get().address
            com.evverix.evverix.model.gson.Address profileCustomerObservableGetAddress = null;
            // profile.customerObservable.get()
            com.evverix.evverix.model.gson.Customer profileCustomerObservableGet = null;


            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {



                profileCustomerObservable = profile.getCustomerField();

                profileCustomerObservableJavaLangObjectNull = (profileCustomerObservable) != (null);
                if (profileCustomerObservableJavaLangObjectNull) {




                    profileCustomerObservableGet = profileCustomerObservable.get();

                    profileCustomerObservableGetJavaLangObjectNull = (profileCustomerObservableGet) != (null);
                    if (profileCustomerObservableGetJavaLangObjectNull) {




                        profileCustomerObservableGetAddress = profileCustomerObservableGet.getAddress();

                        profileCustomerObservableGetAddressJavaLangObjectNull = (profileCustomerObservableGetAddress) != (null);
                        if (profileCustomerObservableGetAddressJavaLangObjectNull) {

                            profileCustomerObservableGetAddress.setZipCode(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Handles a tap by the index its listener was built with. Each case reads the model once and
     * does nothing when none is set. Index 1 (closeIcon) calls goBack, 2 (cityTitle)
     * updateProfile, 3 (cityLabel) changePassword, and 4 (countyLabel) openForgottenPasswordPage.
     * Any other index matches no case and has no effect.
     */
    @Override
    public final void onItemClick(int adapterIndex, View view) {
        switch(adapterIndex) {
            case 3: {
                // profile != null
                boolean javaLangObjectNull = false;
                // profile

                com.evverix.evverix.redesign.profile.ProfileViewModel profile = this.profile;


                // With no model set, the tap is dropped silently. The same check guards the other
                // three cases.
                javaLangObjectNull = (profile) != (null);
                if (javaLangObjectNull) {


                    profile.changePassword();
                }
                break;
            }
            case 1: {
                // profile != null
                boolean javaLangObjectNull = false;
                // profile

                com.evverix.evverix.redesign.profile.ProfileViewModel profile = this.profile;


                javaLangObjectNull = (profile) != (null);
                if (javaLangObjectNull) {


                    profile.goBack();
                }
                break;
            }
            case 2: {
                // profile != null
                boolean javaLangObjectNull = false;
                // profile

                com.evverix.evverix.redesign.profile.ProfileViewModel profile = this.profile;


                javaLangObjectNull = (profile) != (null);
                if (javaLangObjectNull) {


                    profile.updateProfile();
                }
                break;
            }
            case 4: {
                // profile != null
                boolean javaLangObjectNull = false;
                // profile

                com.evverix.evverix.redesign.profile.ProfileViewModel profile = this.profile;


                javaLangObjectNull = (profile) != (null);
                if (javaLangObjectNull) {


                    profile.openForgottenPasswordPage();
                }
                break;
            }
        }
    }
}
