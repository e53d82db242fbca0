/*
 * Wires the device_setting_card views: a static table gives fourteen view ids slots 1 to 14, and
 * the constructor maps the inflated tree into a 15-entry array. It then casts each entry to its
 * widget type and passes them to the parent constructor, which stores them in named fields. With
 * no variables or observed fields, the dirty flag only marks one pending pass: invalidateAll sets
 * it and schedules a rebind, executeBindings clears it without touching views, and
 * hasPendingBindings reads it.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DeviceSettingCardBindingImpl extends DeviceSettingCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number is the index where mapBindings stores that view; slots must be unique
        // and nonzero.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources3.ViewIds.health_monitor_view, 1);
        sViewsWithIds.put(app.resources3.ViewIds.device_imageview6, 2);
        sViewsWithIds.put(app.resources3.ViewIds.device_textview8, 3);
        sViewsWithIds.put(app.resources3.ViewIds.card_view, 4);
        sViewsWithIds.put(app.resources3.ViewIds.device_imageview7, 5);
        sViewsWithIds.put(app.resources3.ViewIds.device_textview9, 6);
        sViewsWithIds.put(app.resources3.ViewIds.bg_run_permission_view, 7);
        sViewsWithIds.put(app.resources3.ViewIds.device_textview10, 8);
        sViewsWithIds.put(app.resources3.ViewIds.device_imageview8, 9);
        sViewsWithIds.put(app.resources3.ViewIds.tv_bg_run_permission_status, 10);
        sViewsWithIds.put(app.resources3.ViewIds.msg_notify_view, 11);
        sViewsWithIds.put(app.resources3.ViewIds.device_textview11, 12);
        sViewsWithIds.put(app.resources3.ViewIds.device_imageview9, 13);
        sViewsWithIds.put(app.resources3.ViewIds.tv_mg_notify_state, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DeviceSettingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be the highest slot plus one, 14 + 1 = 15 here, with index 0 holding the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DeviceSettingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in table order: bindings[7] becomes
        // bgRunPermissionView, bindings[4] becomes cardView, bindings[2] becomes
        // healthMonitorIcon.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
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
            // Clearing the flag is the whole pass: no view values are set, and hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
