/*
 * Concrete binding for the setting-other layout: a LinearLayout root in slot 0 and four
 * LineDividerTextView rows in slots 1 to 4, which mapBindings fills from the id table. No
 * variables are declared and no fields are observed. Invalidation therefore only sets a
 * full-rebind bit, and executeBindings only clears it.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceIncludeSettingOtherBindingImpl extends DeviceIncludeSettingOtherBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order follows this table: device_setting 1, factory_reset 2, firmware_upgrade 3,
        // about_device 4.
        sViewsWithIds.put(app.resources3.ViewIds.device_setting, 1);
        sViewsWithIds.put(app.resources3.ViewIds.factory_reset, 2);
        sViewsWithIds.put(app.resources3.ViewIds.firmware_upgrade, 3);
        sViewsWithIds.put(app.resources3.ViewIds.about_device, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DeviceIncludeSettingOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DeviceIncludeSettingOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base arguments run aboutDevice, deviceSetting, factoryReset, firmwareUpgrade, so the
        // slots read are 4, 1, 2, 3, in that order.
        super(bindingComponent, root, 0
            , (com.brarivia.lib_base.ui.view.LineDividerTextView) bindings[4]
            , (com.brarivia.lib_base.ui.view.LineDividerTextView) bindings[1]
            , (com.brarivia.lib_base.ui.view.LineDividerTextView) bindings[2]
            , (com.brarivia.lib_base.ui.view.LineDividerTextView) bindings[3]
            );
        // The root has no id in the table and is taken from slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is stored; true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 = full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
