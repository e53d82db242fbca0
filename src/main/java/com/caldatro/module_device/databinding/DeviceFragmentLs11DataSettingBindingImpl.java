/*
 * Binds the data-settings layout, which holds a root LinearLayoutCompat, a ViewPager2 and the
 * device_setting_ll_dot row. mapBindings uses viewIdMap to place each view in the bindings array,
 * and the constructor passes the views to the abstract parent. The layout declares no variables,
 * so the dirty flag only records that one rebind is still pending.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.resources3.ViewIds;

public class DeviceFragmentLs11DataSettingBindingImpl extends DeviceFragmentLs11DataSettingBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The numbers are slots in the array that mapBindings fills, and slot 0 is kept for the
        // root, so the size passed below is 3.
        viewIdMap.put(ViewIds.device_setting_viewpager, 1);
        viewIdMap.put(ViewIds.device_setting_ll_dot, 2);
    }

    public long dirtyFlags = -1L;

    public DeviceFragmentLs11DataSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public DeviceFragmentLs11DataSettingBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayoutCompat) bindings[0], // root layout
                (LinearLayoutCompat) bindings[2], // device_setting_ll_dot
                (ViewPager2) bindings[1]  // device_setting_viewpager
        );
        // The root's tag is cleared first so that setRootTag can then store this binding on it.
        this.firstLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a run only resets the flags and
            // hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id and never stores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
