/*
 * Binds the settings screen to a SettingsViewModel. Three switches are two-way bound to its
 * bridge, information and wind ObservableFields; two labels and a group receive visibility flags;
 * a VersionLabel gets the userName field; and four views send clicks to view model actions. Seven
 * ObservableFields and the view model itself are observed at slots 0 to 7, each marking its own
 * bit of mDirtyFlags on change. executeBindings takes and clears those bits, re-fetches and
 * re-registers only the fields they touch, then pushes values into the views. Toggle edits come
 * back through three InverseBindingListeners that set the matching field.
 */
package com.evverix.evverix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evverix.evverix.R;

public class SettingsBindingImpl extends SettingsBaseBinding implements com.evverix.evverix.listeners.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Puts views with no binding expression into slots 10 to 20. Slots 0 to 9 are the views whose
     * tags the private constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        sViewIdMap.put(R.id.tool_bar_bg, 10);
        sViewIdMap.put(R.id.header_one, 11);
        sViewIdMap.put(R.id.switch_header_one, 12);
        sViewIdMap.put(R.id.switch_sub_header_one, 13);
        sViewIdMap.put(R.id.switch_header_two, 14);
        sViewIdMap.put(R.id.switch_sub_header_two, 15);
        sViewIdMap.put(R.id.switch_header_three, 16);
        sViewIdMap.put(R.id.switch_sub_header_three, 17);
        sViewIdMap.put(R.id.header_two, 18);
        sViewIdMap.put(R.id.country_body, 19);
        sViewIdMap.put(R.id.guideline, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final androidx.constraintlayout.widget.Group group;
    @NonNull
    private final io.greenerpastures.widget.versionlabel.VersionLabel versionLabel;
    /**
     * The number in each field name equals the index its IndexedClickListener is built with, which
     * is the case run in onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback3;
    @Nullable
    private final android.view.View.OnClickListener clickCallback4;
    @Nullable
    private final android.view.View.OnClickListener clickCallback1;
    @Nullable
    private final android.view.View.OnClickListener clickCallback2;
    // listeners
    private androidx.databinding.InverseBindingListener firstSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.bridgeSwitch.get()
            //         is settings.bridgeSwitch.set((java.lang.Boolean) callbackValue)
            boolean callbackValue = toggleOne.isChecked();
            // localize variables for thread safety
            // settings.bridgeSwitch != null
            boolean settingsBridgeSwitchJavaLangObjectNull = false;
            // settings
            com.evverix.evverix.redesign.settings.SettingsViewModel settings = mSettingsViewModel;
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings.bridgeSwitch
            androidx.databinding.ObservableField<java.lang.Boolean> settingsBridgeSwitch = null;



            // The toggle's new state is stored only when both the view model and its bridgeSwitch
            // field exist; otherwise it stays only in the view.
            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {


                settingsBridgeSwitch = settings.getBridgeSwitch();

                settingsBridgeSwitchJavaLangObjectNull = (settingsBridgeSwitch) != (null);
                if (settingsBridgeSwitchJavaLangObjectNull) {




                    // set() notifies slot 5, which marks 0x20. The next pass then calls setChecked
                    // on toggleOne with the value just written.
                    settingsBridgeSwitch.set((callbackValue));
                }
            }
        }
    };
    /**
     * Same pattern for toggleTwo and informationSwitch, which is registered at slot 3 and marks
     * bit 0x8.
     */
    private androidx.databinding.InverseBindingListener secondSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.informationSwitch.get()
            //         is settings.informationSwitch.set((java.lang.Boolean) callbackValue)
            boolean callbackValue = toggleTwo.isChecked();
            // localize variables for thread safety
            // settings.informationSwitch != null
            boolean settingsInformationSwitchJavaLangObjectNull = false;
            // settings
            com.evverix.evverix.redesign.settings.SettingsViewModel settings = mSettingsViewModel;
            // settings.informationSwitch
            androidx.databinding.ObservableField<java.lang.Boolean> settingsInformationSwitch = null;
            // settings != null
            boolean settingsJavaLangObjectNull = false;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {


                settingsInformationSwitch = settings.getInformationSwitch();

                settingsInformationSwitchJavaLangObjectNull = (settingsInformationSwitch) != (null);
                if (settingsInformationSwitchJavaLangObjectNull) {




                    settingsInformationSwitch.set((callbackValue));
                }
            }
        }
    };
    /**
     * Same pattern for toggleThree and windSwitch, which is registered at slot 0 and marks bit
     * 0x1.
     */
    private androidx.databinding.InverseBindingListener thirdSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.windSwitch.get()
            //         is settings.windSwitch.set((java.lang.Boolean) callbackValue)
            boolean callbackValue = toggleThree.isChecked();
            // localize variables for thread safety
            // settings.windSwitch != null
            boolean settingsWindSwitchJavaLangObjectNull = false;
            // settings.windSwitch
            androidx.databinding.ObservableField<java.lang.Boolean> settingsWindSwitch = null;
            // settings != null
            boolean settingsJavaLangObjectNull = false;
            // settings
            com.evverix.evverix.redesign.settings.SettingsViewModel settings = mSettingsViewModel;



            settingsJavaLangObjectNull = (settings) != (null);
            if (settingsJavaLangObjectNull) {


                settingsWindSwitch = settings.getWindSwitch();

                settingsWindSwitchJavaLangObjectNull = (settingsWindSwitch) != (null);
                if (settingsWindSwitchJavaLangObjectNull) {




                    settingsWindSwitch.set((callbackValue));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags  = -1L;

    /**
     * Splits the inflated root into 21 view slots, using sViewIdMap for the untagged views.
     */
    public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludedLayouts, sViewIdMap));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 gives slots 0 to 7: six of them hold observable fields, slot 2
        // holds userName, and slot 7 holds the view model. The order of bindings indices fixes
        // which view each superclass field refers to.
        super(bindingComponent, root, 8
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.FrameLayout) bindings[10]
                );
        // Mapped views have their tags cleared, leaving the tags free for other uses.
        this.toggleOne.setTag(null);
        this.toggleTwo.setTag(null);
        this.toggleThree.setTag(null);
        this.labelOne.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[7];
        this.group.setTag(null);
        this.versionLabel = (io.greenerpastures.widget.versionlabel.VersionLabel) bindings[9];
        this.versionLabel.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback3 = new com.evverix.evverix.listeners.IndexedClickListener(this, 3);
        // Indices match onItemClick: 1 selectEnglish, 2 selectDanish, 3 onBridgeInfoClick, 4
        // onInformationClick.
        clickCallback4 = new com.evverix.evverix.listeners.IndexedClickListener(this, 4);
        clickCallback1 = new com.evverix.evverix.listeners.IndexedClickListener(this, 1);
        clickCallback2 = new com.evverix.evverix.listeners.IndexedClickListener(this, 2);
        // Forces a first full pass, which registers every field, attaches every listener and sets
        // every view.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 windSwitch, 0x2 englishSelected, 0x4 userName, 0x8 informationSwitch, 0x10
     * danishSelected, 0x20 bridgeSwitch, 0x40 bridgeEnabled, 0x80 the view model itself, 0x100
     * full rebind. Bit 2^n belongs to registration slot n for slots 0 to 7.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because every mask in executeBindings includes
                // 0x100, so this bit alone runs every branch.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false. A non-null object of the
        // wrong type under id 22 throws at the cast.
        if (22 == variableId) {
            setSettings((com.evverix.evverix.redesign.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;    }

    public void setSettings(@Nullable com.evverix.evverix.redesign.settings.SettingsViewModel Settings) {
        // Slot 7 watches the view model object itself, so its whole-object notifications reach
        // onChangeSettings.
        updateRegistration(7, Settings);
        this.mSettingsViewModel = Settings;
        synchronized(this) {
            // 0x80 is in every data mask, so the next pass re-fetches and re-registers all seven
            // fields from the new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the type
        // registered there. Moving a registration to another slot without changing this switch
        // would misroute the change.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsWindSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSettingsEnglishSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSettingsUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSettingsInformationSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSettingsDanishSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSettingsBridgeSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSettingsBridgeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSettings((com.evverix.evverix.redesign.settings.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsWindSwitch(androidx.databinding.ObservableField<java.lang.Boolean> SettingsWindSwitch, int fieldId) {
        // ObservableField.set reports field id 0, so only that id marks the field's bit. Every
        // handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsEnglishSelected(androidx.databinding.ObservableField<java.lang.Boolean> SettingsEnglishSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsUserName(androidx.databinding.ObservableField<java.lang.String> SettingsUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsInformationSwitch(androidx.databinding.ObservableField<java.lang.Boolean> SettingsInformationSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsDanishSelected(androidx.databinding.ObservableField<java.lang.Boolean> SettingsDanishSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsBridgeSwitch(androidx.databinding.ObservableField<java.lang.Boolean> SettingsBridgeSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsBridgeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> SettingsBridgeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettings(com.evverix.evverix.redesign.settings.SettingsViewModel Settings, int fieldId) {
        // Only a whole-object notification marks 0x80. Property-specific ids from the view model
        // return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes arriving mid-pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> settingsWindSwitch = null;
        androidx.databinding.ObservableField<java.lang.Boolean> settingsEnglishSelected = null;
        boolean bridgeEnabledViewBridgeBridgeEnabledInVisible = false;
        // Read once into a local. With no view model, every field stays null and each switch and
        // visibility flag falls back to false.
        com.evverix.evverix.redesign.settings.SettingsViewModel settings = mSettingsViewModel;
        boolean settingsWindSwitchJavaLangBooleanTrue = false;
        androidx.databinding.ObservableField<java.lang.String> settingsUserName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> settingsInformationSwitch = null;
        androidx.databinding.ObservableField<java.lang.Boolean> settingsDanishSelected = null;
        java.lang.Boolean settingsDanishSelectedJavaLangBooleanTrue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> settingsBridgeSwitch = null;
        boolean settingsBridgeSwitchJavaLangBooleanTrue = false;
        java.lang.Boolean settingsEnglishSelectedJavaLangBooleanTrue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> settingsBridgeEnabled = null;
        boolean settingsInformationSwitchJavaLangBooleanTrue = false;
        java.lang.Boolean settingsBridgeEnabledJavaLangBooleanTrue_ = null;
        boolean settingsBridgeEnabledJavaLangBooleanTrue = false;
        java.lang.String settingsUserNameGet = null;

        // 0x1ff covers all nine bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Each mask is 0x180 plus the field's own bit. For example, windSwitch.set marks
                // 0x1, which hits only 0x181, so only windSwitch is re-read and only toggleThree
                // is updated.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (settings != null) {
                            // read settings.windSwitch
                            settingsWindSwitch = settings.getWindSwitch();
                        }
                        // Registration is redone on each pass that fetches the field. After
                        // setSettings, slot 0 therefore follows the new model's windSwitch; when
                        // settings or its field is null, null is passed.
                        updateRegistration(0, settingsWindSwitch);


                        // read safeUnbox(settings.windSwitch.get())
                        settingsWindSwitchJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(settingsWindSwitch != null ? settingsWindSwitch.get() : null);
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (settings != null) {
                            // read settings.englishSelected
                            settingsEnglishSelected = settings.getEnglishSelected();
                        }
                        updateRegistration(1, settingsEnglishSelected);


                        // Kept boxed here and unboxed only where labelOne's visibility is set.
                        if (settingsEnglishSelected != null) {
                            // read settings.englishSelected.get()
                            settingsEnglishSelectedJavaLangBooleanTrue = settingsEnglishSelected.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (settings != null) {
                            // read settings.userName
                            settingsUserName = settings.getUserName();
                        }
                        updateRegistration(2, settingsUserName);


                        // Stays null when settings or userName is missing, and that null reaches
                        // setPushToken below.
                        if (settingsUserName != null) {
                            // read settings.userName.get()
                            settingsUserNameGet = settingsUserName.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (settings != null) {
                            // read settings.informationSwitch
                            settingsInformationSwitch = settings.getInformationSwitch();
                        }
                        updateRegistration(3, settingsInformationSwitch);


                        // read safeUnbox(settings.informationSwitch.get())
                        settingsInformationSwitchJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(settingsInformationSwitch != null ? settingsInformationSwitch.get() : null);
                }
                // Kept boxed like englishSelected and unboxed where labelThree's visibility is
                // set.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (settings != null) {
                            // read settings.danishSelected
                            settingsDanishSelected = settings.getDanishSelected();
                        }
                        updateRegistration(4, settingsDanishSelected);


                        if (settingsDanishSelected != null) {
                            // read settings.danishSelected.get()
                            settingsDanishSelectedJavaLangBooleanTrue = settingsDanishSelected.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (settings != null) {
                            // read settings.bridgeSwitch
                            settingsBridgeSwitch = settings.getBridgeSwitch();
                        }
                        updateRegistration(5, settingsBridgeSwitch);


                        // read safeUnbox(settings.bridgeSwitch.get())
                        settingsBridgeSwitchJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(settingsBridgeSwitch != null ? settingsBridgeSwitch.get() : null);
                }
                // The group's flag is the negation of bridgeEnabled. For example, true gives
                // false, and a null value unboxes to false and so gives true.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (settings != null) {
                            // read settings.bridgeEnabled
                            settingsBridgeEnabled = settings.getBridgeEnabled();
                        }
                        updateRegistration(6, settingsBridgeEnabled);


                        if (settingsBridgeEnabled != null) {
                            // read settings.bridgeEnabled.get()
                            settingsBridgeEnabledJavaLangBooleanTrue_ = settingsBridgeEnabled.get();
                        }


                        // read !settings.bridgeEnabled.get()
                        settingsBridgeEnabledJavaLangBooleanTrue = !androidx.databinding.ViewDataBinding.safeUnbox(settingsBridgeEnabledJavaLangBooleanTrue_);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(!settings.bridgeEnabled.get())
                        settingsBridgeEnabledJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(settingsBridgeEnabledJavaLangBooleanTrue);


                        // read safeUnbox(!settings.bridgeEnabled.get())
                        bridgeEnabledViewBridgeBridgeEnabledInVisible = settingsBridgeEnabledJavaLangBooleanTrue;
                }
        }
        // On the first pass toggleOne's state is applied before its listener is attached at 0x100,
        // while toggleTwo and toggleThree get theirs after their listeners are attached.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleOne, settingsBridgeSwitchJavaLangBooleanTrue);
        }
        // Listeners are installed only on a full pass, so property changes never re-attach them.
        if ((dirtyFlags & 0x100L) != 0) {

            // The plain change listener is null; the inverse listener receives each user toggle
            // and writes it to the matching field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleOne, (null), firstSwitchListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleTwo, (null), secondSwitchListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleThree, (null), thirdSwitchListener);
            this.labelOne.setOnClickListener(clickCallback2);
            this.imageView.setOnClickListener(clickCallback1);
            this.labelTwo.setOnClickListener(clickCallback4);
            this.labelThree.setOnClickListener(clickCallback3);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Driven by bits 0x8, 0x80 or 0x100, which are set by informationSwitch, a new or
            // changed model, or a full pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleTwo, settingsInformationSwitchJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleThree, settingsWindSwitchJavaLangBooleanTrue);
        }
        // labelOne's visibility follows englishSelected, while a click on it runs selectDanish
        // through clickCallback2.
        if ((dirtyFlags & 0x182L) != 0) {

            // A null Boolean counts as false.
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.labelOne, androidx.databinding.ViewDataBinding.safeUnbox(settingsEnglishSelectedJavaLangBooleanTrue));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Receives the negated bridgeEnabled worked out above.
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.group, bridgeEnabledViewBridgeBridgeEnabledInVisible);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The userName field's current value is passed to setPushToken.
            this.versionLabel.setPushToken(settingsUserNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // labelThree's visibility follows danishSelected, with null treated as false.
            com.evverix.evverix.utils.BindingUtils.bindVisibility(this.labelThree, androidx.databinding.ViewDataBinding.safeUnbox(settingsDanishSelectedJavaLangBooleanTrue));
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // settings
        com.evverix.evverix.redesign.settings.SettingsViewModel settings = mSettingsViewModel;
        // settings != null
        boolean settingsJavaLangObjectNull = false;

        // sourceId is the index of the clicked view's IndexedClickListener. With no view model, or
        // an index outside 1 to 4, nothing happens.
        switch(sourceId) {
            case 1: {
                // settings != null
                settingsJavaLangObjectNull = settings != null;
                if (settingsJavaLangObjectNull) {
                    settings.selectEnglish();
                }
                break;
            }
            case 4: {
                // settings != null
                settingsJavaLangObjectNull = settings != null;
                if (settingsJavaLangObjectNull) {
                    settings.onInformationClick();
                }
                break;
            }
            case 2: {
                // settings != null
                settingsJavaLangObjectNull = settings != null;
                if (settingsJavaLangObjectNull) {
                    settings.selectDanish();
                }
                break;
            }
            case 3: {
                // settings != null
                settingsJavaLangObjectNull = settings != null;
                if (settingsJavaLangObjectNull) {
                    settings.onBridgeInfoClick();
                }
                break;
            }
        }
    }
}
