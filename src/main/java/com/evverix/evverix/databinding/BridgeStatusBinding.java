/*
 * Binds a BridgeStatusViewModel onto the bridge status dialog's views. setViewModel and
 * setVariable store the model, and the field-change callbacks record which observable changed as
 * bits in dirtyFlags. executeBindings then clears those bits under a lock, re-reads only the
 * flagged fields, and pushes text, visibility, selection and the flag drawable into the views.
 * dirtyFlags is shared between threads and guarded by synchronizing on this. Bit 0x80 forces a
 * full pass. Clicks on centerDivider and the root layout go through IndexedClickListener to
 * onItemClick, which calls the view model's onCloseClicked.
 */
package com.evverix.evverix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evverix.evverix.R;
import com.evverix.evverix.listeners.IndexedClickListener;
import com.evverix.evverix.home.BridgeStatus;
import com.evverix.evverix.model.gson.BridgeStatusGson;
import com.evverix.evverix.redesign.bridgestatus.BridgeDirection;
import com.evverix.evverix.redesign.bridgestatus.BridgeStatusViewModel;
import com.evverix.evverix.utils.BindingUtils;

public class BridgeStatusBinding extends ActivityBridgeStatusDialogBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expressions to their slots in the array filled by
     * mapBindings. For example, center_divider lands in bindings[26], which the private
     * constructor passes on as a plain View.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.center_divider, 26);
        sViewsWithIds.put(R.id.distance_header, 27);
        sViewsWithIds.put(R.id.temperature_header, 28);
        sViewsWithIds.put(R.id.wind_direction_header, 29);
        sViewsWithIds.put(R.id.wind_speed_header, 30);
        sViewsWithIds.put(R.id.fallback_image, 31);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Built in the constructor with source ids 2 and 1. Both report to onItemClick, which switches
     * on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    /* flag mapping
        flag 0 (0x1L): viewModel.getShowMessage()
        flag 1 (0x2L): viewModel.getCountry()
        flag 2 (0x4L): viewModel.getBridgeStatus()
        flag 3 (0x8L): viewModel.getIcon()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.getTitle()
        flag 7 (0x80L): all bindings
    flag mapping end*/
    private long dirtyFlags = -1L;

    public BridgeStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 32 slots, indices 0 to 31, so it must stay larger than the highest index
        // used, which is 31 for fallback_image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public void setCountry(@Nullable BridgeDirection Country) {
    }

    /**
     * Registering the model as local field 4 sends its whole-object change notifications to
     * onViewModelChange. Bit 0x10 appears in every section mask of executeBindings, so a new model
     * makes the next pass re-read all five observables and re-register them in slots 0 to 5. Id 22
     * is the same id that setVariable maps to the view model.
     */
    public void setViewModel(@Nullable BridgeStatusViewModel viewModel) {
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells
        // ViewDataBinding that a rebind is needed, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onSafeChange((ObservableField<Boolean>) object, (int) fieldId);
            case 1 :
                return onCountryChange((ObservableField<BridgeDirection>) object, (int) fieldId);
            case 2 :
                return onMessageChange((ObservableField<BridgeStatus>) object, (int) fieldId);
            case 3 :
                return onIconChange((ObservableField<Drawable>) object, (int) fieldId);
            case 4 :
                return onViewModelChange((BridgeStatusViewModel) object, (int) fieldId);
            case 5 :
                return onTitleChange((ObservableField<String>) object, (int) fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id that ObservableField.set reports. Any other id leaves the
     * flags untouched and returns false.
     */
    private boolean onSafeChange(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountryChange(ObservableField<BridgeDirection> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageChange(ObservableField<BridgeStatus> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChange(ObservableField<Drawable> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification from the model (id 0) marks it dirty. Notifications for
     * single properties of the model are ignored here.
     */
    private boolean onViewModelChange(BridgeStatusViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChange(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set by a change that arrives during a pass, means work is
        // still pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setCountry((BridgeDirection) variable);
        }
        else if (22 == variableId) {
            setViewModel((BridgeStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and zeroed in one locked step. A change that lands during the pass
        // then sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot switch the model partway
        // through the pass.
        BridgeStatusViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelSafe = null;
        ObservableField<BridgeDirection> viewModelCountry = null;
        ObservableField<BridgeStatus> viewModelBridgeStatus = null;
        ObservableField<Drawable> viewModelIcon = null;
        ObservableField<String> viewModelTitle = null;
        boolean safe = false;
        boolean countryDK = false;
        boolean countrySV = false;
        BridgeDirection country = null;
        BridgeStatus bridgeStatus = null;
        BridgeStatusGson.Message message = null;
        Drawable icon = null;
        String title = null;
        String visibility = null;
        String statusHeader = null;
        String temperature = null;
        String bridgeDirection = null;
        String windSpeed = null;
        String comment = null;
        String direction = null;
        String time = null;
        String endTime = null;
        String event = null;
        String location = null;
        String restriction = null;

        // 0xbf is 0x80, 0x20, 0x10, 0x08, 0x04, 0x02 and 0x01 combined. So any tracked change, or
        // a full rebind, enters the value-reading block.
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0x91 means a full rebind, a new model, or a change to slot 0. updateRegistration
            // runs even when the observable is null so slot 0 follows the current model. safeUnbox
            // turns a missing model or a null value into false.
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    viewModelSafe = viewModel.getBridgeClosed();
                }
                updateRegistration(0, viewModelSafe);
                safe = ViewDataBinding.safeUnbox(viewModelSafe != null ? viewModelSafe.get() : null);
            }
            // With no model or a null value, country stays null. countryDK and countrySV are then
            // both false, so neither label ends up selected.
            if ((dirtyFlags & 0x92L) != 0) {
                if (viewModel != null) {
                    viewModelCountry = viewModel.getDirection();
                }
                updateRegistration(1, viewModelCountry);
                if (viewModelCountry != null) {
                    country = viewModelCountry.get();
                }
                countryDK = country == BridgeDirection.DK;
                countrySV = country == BridgeDirection.SV;
            }
            // When the status or its message is null, the matching strings stay null. The setText
            // calls below then clear those views instead of keeping stale text.
            if ((dirtyFlags & 0x94L) != 0) {
                if (viewModel != null) {
                    viewModelBridgeStatus = viewModel.getBridgeStatus();
                }
                updateRegistration(2, viewModelBridgeStatus);
                if (viewModelBridgeStatus != null) {
                    bridgeStatus = viewModelBridgeStatus.get();
                }
                if (bridgeStatus != null) {
                    message = bridgeStatus.getMessage();
                    statusHeader = bridgeStatus.getStatusHeader();
                    bridgeDirection = bridgeStatus.getDirection();
                    windSpeed = bridgeStatus.getWindSpeed();
                    temperature = bridgeStatus.getTemperature();
                    visibility = bridgeStatus.getVisibility();
                }
                if (message != null) {
                    event = message.getEvent();
                    comment = message.getComment();
                    time = message.getTime();
                    endTime = message.getEndTime();
                    location = message.getLocation();
                    restriction = message.getRestriction();
                    direction = message.getDirection();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                if (viewModel != null) {
                    viewModelIcon = viewModel.getFlagDrawable();
                }
                updateRegistration(3, viewModelIcon);
                if (viewModelIcon != null) {
                    icon = viewModelIcon.get();
                }
            }
            // 0xb0 is 0x80, 0x20 and 0x10: a full rebind, a new model, or a title change.
            if ((dirtyFlags & 0xb0L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getDirectionText();
                }
                updateRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                }
            }
        }
        // Each view update below tests the same mask as the block that computed its value. A view
        // is therefore written only when its inputs were re-read in this pass.
        if ((dirtyFlags & 0x98L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.flagIcon, icon);
        }
        // 0x90 only: the listener is the model object itself, so it is replaced only when the
        // model changes or on a full rebind. A null model passes null to the pager.
        if ((dirtyFlags & 0x90L) != 0) {
            this.camViewpager.setOnPageChangeListener(viewModel);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.directionTextView, title);
        }
        // The two listeners are final objects created in the constructor, so they are attached
        // only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.centerDivider.setOnClickListener(firstClickListener);
            this.rootLayout.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, comment);
            TextViewBindingAdapter.setText(this.directionView, direction);
            TextViewBindingAdapter.setText(this.visibilityView, visibility);
            TextViewBindingAdapter.setText(this.endTimeText, endTime);
            TextViewBindingAdapter.setText(this.eventText, event);
            TextViewBindingAdapter.setText(this.locationText, location);
            TextViewBindingAdapter.setText(this.restrictionText, restriction);
            TextViewBindingAdapter.setText(this.statusHeaderView, statusHeader);
            TextViewBindingAdapter.setText(this.temperatureView, temperature);
            TextViewBindingAdapter.setText(this.timeText, time);
            TextViewBindingAdapter.setText(this.bridgeDirectionView, bridgeDirection);
            TextViewBindingAdapter.setText(this.windSpeedView, windSpeed);
        }
        // The same "safe" value, taken from getBridgeClosed, drives all fourteen message views and
        // labels, so they change together.
        if ((dirtyFlags & 0x91L) != 0) {
            BindingUtils.bindVisibility(this.commentText, safe);
            BindingUtils.bindVisibility(this.commentLabel, safe);
            BindingUtils.bindVisibility(this.directionView, safe);
            BindingUtils.bindVisibility(this.eventLabel, safe);
            BindingUtils.bindVisibility(this.endTimeText, safe);
            BindingUtils.bindVisibility(this.endTimeLabel, safe);
            BindingUtils.bindVisibility(this.eventText, safe);
            BindingUtils.bindVisibility(this.eventHeader, safe);
            BindingUtils.bindVisibility(this.locationText, safe);
            BindingUtils.bindVisibility(this.locationLabel, safe);
            BindingUtils.bindVisibility(this.restrictionText, safe);
            BindingUtils.bindVisibility(this.restrictionLabel, safe);
            BindingUtils.bindVisibility(this.timeText, safe);
            BindingUtils.bindVisibility(this.timeLabel, safe);
        }
        // country holds a single value, so at most one of the two labels is selected.
        if ((dirtyFlags & 0x92L) != 0) {
            this.dkLabel.setSelected(countryDK);
            this.svLabel.setSelected(countrySV);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        BridgeStatusViewModel bridgeViewModel = null;
        // sourceId is the index given to IndexedClickListener: 2 for centerDivider and 1 for the
        // root layout. mViewModel is read once into a local so the null check and the call use the
        // same reference. With no model the click does nothing, and unknown ids fall through with
        // no effect.
        boolean bridgeViewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                bridgeViewModel = mViewModel;
                bridgeViewModelJavaLangObjectNull = (bridgeViewModel) != (null);
                if (bridgeViewModelJavaLangObjectNull) {
                    bridgeViewModel.onCloseClicked();
                }
                break;
            }
            case 1: {
                bridgeViewModel = mViewModel;
                bridgeViewModelJavaLangObjectNull = (bridgeViewModel) != (null);
                if (bridgeViewModelJavaLangObjectNull) {
                    bridgeViewModel.onCloseClicked();
                }
                break;
            }
        }
    }

    private BridgeStatusBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, 0 to 5, matching the cases in onFieldChange. The
        // bindings indices follow the slots assigned by mapBindings; index 0, the root layout, is
        // handled separately below.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tags that mapBindings used to locate these views, so the views keep no
        // leftover tags.
        this.flagIcon.setTag(null);
        this.camViewpager.setTag(null);
        this.directionTextView.setTag(null);
        this.centerDivider.setTag(null);
        this.commentText.setTag(null);
        this.commentLabel.setTag(null);
        this.directionView.setTag(null);
        this.eventLabel.setTag(null);
        this.visibilityView.setTag(null);
        this.endTimeText.setTag(null);
        this.endTimeLabel.setTag(null);
        this.eventText.setTag(null);
        this.eventHeader.setTag(null);
        this.dkLabel.setTag(null);
        this.locationText.setTag(null);
        this.locationLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.restrictionText.setTag(null);
        this.restrictionLabel.setTag(null);
        this.svLabel.setTag(null);
        this.statusHeaderView.setTag(null);
        this.temperatureView.setTag(null);
        this.timeText.setTag(null);
        this.timeLabel.setTag(null);
        this.bridgeDirectionView.setTag(null);
        this.windSpeedView.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new IndexedClickListener(this, 2);
        secondClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }
}
