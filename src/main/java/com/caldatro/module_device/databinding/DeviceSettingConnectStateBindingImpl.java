/*
 * Wires the device_setting_connect_state views: a static table gives sixteen view ids slots 1 to
 * 16, and the constructor maps the inflated tree into a 17-entry array. It casts each entry to its
 * widget type and passes them to the parent constructor. With no variables or observed fields, the
 * dirty flag only marks one pending pass: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it without touching views, and hasPendingBindings reads it.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DeviceSettingConnectStateBindingImpl extends DeviceSettingConnectStateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 use ids from app.resources3.ViewIds and slots 12 to 16 use the module's R
        // ids; each slot must be unique and nonzero.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources3.ViewIds.ivDisconnect, 1);
        sViewsWithIds.put(app.resources3.ViewIds.tv_ble_state, 2);
        sViewsWithIds.put(app.resources3.ViewIds.llLowBattery, 3);
        sViewsWithIds.put(app.resources3.ViewIds.batteryViewLowBattery, 4);
        sViewsWithIds.put(app.resources3.ViewIds.tv_batteryLowBattery, 5);
        sViewsWithIds.put(app.resources3.ViewIds.tvDeviceConnect, 6);
        sViewsWithIds.put(app.resources3.ViewIds.tvDeviceConnectStatus, 7);
        sViewsWithIds.put(app.resources3.ViewIds.ivDeviceLoading, 8);
        sViewsWithIds.put(app.resources3.ViewIds.batteryView, 9);
        sViewsWithIds.put(app.resources3.ViewIds.tv_battery, 10);
        sViewsWithIds.put(app.resources3.ViewIds.tvPowerSave, 11);
        sViewsWithIds.put(com.caldatro.module_device.R.id.connectedPanel, 12);
        sViewsWithIds.put(com.caldatro.module_device.R.id.connectedActions, 13);
        sViewsWithIds.put(com.caldatro.module_device.R.id.powerSaveView, 14);
        sViewsWithIds.put(com.caldatro.module_device.R.id.retryButton, 15);
        sViewsWithIds.put(com.caldatro.module_device.R.id.disconnectHint, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DeviceSettingConnectStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be the highest slot plus one, 16 + 1 = 17, with index 0 holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DeviceSettingConnectStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order: bindings[9] becomes batteryView,
        // bindings[4] becomes batteryLowBatteryView, and slots 12 to 16 fill the last five
        // parameters in order.
        super(bindingComponent, root, 0
            , (com.caldatro.lib_common.view.BatteryView) bindings[9]
            , (com.caldatro.lib_common.view.BatteryView) bindings[4]
            , (com.caldatro.lib_common.view.LoadingImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The cast requires the layout root to be a ConstraintLayout, or construction throws
        // ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root during mapping, then setRootTag ties this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 replaces the all-ones start value, so a new instance reports one
                // pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the instance lock that guards its writes, so a change made on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since this binding has no variables to
        // update.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the 0 passed to super, so a field change
        // never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
