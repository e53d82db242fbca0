/*
 * Binds the device settings layout by giving ten view ids slots 1 to 10 in a static table. The
 * constructor pulls each view from its slot and hands it to the parent class, and keeps the root
 * in rootLayout. No variables or observed fields exist, so the dirty flag only marks that one
 * binding pass is due: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DeviceSettingBindingImpl extends DeviceSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay unique and below the count passed to mapBindings, because slot 0
        // is taken by the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources3.ViewIds.first_menu_sort, 1);
        sViewsWithIds.put(app.resources3.ViewIds.raise_wrist_screen, 2);
        sViewsWithIds.put(app.resources3.ViewIds.cb_raise_wrist_screen, 3);
        sViewsWithIds.put(app.resources3.ViewIds.wrist_screen_time, 4);
        sViewsWithIds.put(app.resources3.ViewIds.cl_time_system, 5);
        sViewsWithIds.put(app.resources3.ViewIds.time_system, 6);
        sViewsWithIds.put(app.resources3.ViewIds.cbTimeFormat, 7);
        sViewsWithIds.put(app.resources3.ViewIds.watch_language, 8);
        sViewsWithIds.put(app.resources3.ViewIds.tv_wrist_screen_time, 9);
        sViewsWithIds.put(app.resources3.ViewIds.device_textview41, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DeviceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is one root slot plus the ten table entries, so mapBindings returns an 11-entry
        // array; for example cb_raise_wrist_screen lands at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DeviceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: slots 3 and 7 for
        // the CheckBoxes, slot 5 for the ConstraintLayout, then slots 10, 1, 2, 6, 9, 8 and 4 for
        // the TextViews; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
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
                // Replaces the all-ones start value with 1, so a new instance reports exactly one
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no values to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
