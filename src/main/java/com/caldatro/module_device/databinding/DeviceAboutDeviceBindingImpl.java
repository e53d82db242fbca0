/*
 * Concrete binding for the about-device layout. sViewsWithIds gives each view with an id a slot,
 * mapBindings fills a nine-slot array in one walk of the tree, and the constructor hands the slots
 * to the base class by index. No expressions are bound, so executeBindings only clears the dirty
 * flag that invalidateAll sets.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources3.ViewIds;

/**
 * An implementation of
 * {@link com.caldatro.module_device.databinding.DeviceAboutDeviceBinding} using data-binding.
 */
@SuppressWarnings("deprecation")
public class DeviceAboutDeviceBindingImpl extends DeviceAboutDeviceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. Slot 0 is the root, so the eight views take slots
        // 1 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.device_textview36, 1);
        sViewsWithIds.put(ViewIds.device_textview37, 2);
        sViewsWithIds.put(ViewIds.device_textview42, 3);
        sViewsWithIds.put(ViewIds.device_opensource, 4);
        sViewsWithIds.put(ViewIds.device_sos, 5);
        sViewsWithIds.put(ViewIds.deviceName, 6);
        sViewsWithIds.put(ViewIds.bleAddr, 7);
        sViewsWithIds.put(ViewIds.softwareVersion, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, with all bits set, and the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1;
    public DeviceAboutDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DeviceAboutDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. bleAddr is slot 7, so
        // bindings[7] comes first, and softwareVersion's slot 8 comes last. Zero local fields
        // means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties the view tree to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Setting the flag before requestRebind lets the scheduled pass see that work is pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind was requested and executeBindings has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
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
}
