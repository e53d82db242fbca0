/*
 * Concrete binding for device_fragment_search_fail. viewIdMap places the three id'd views in slots
 * 1 to 3 of the array that mapBindings fills, and the constructor casts them into the parent's
 * fields and keeps the ConstraintLayout root. The layout has no expressions or variables, so the
 * dirty flag only marks the initial rebind until executeBindings clears it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources3.ViewIds;

/**
 * Databinding class for device_fragment_search_fail
 */
public class DeviceFragmentSearchFailBindingImpl extends DeviceFragmentSearchFailBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 0 is kept for the root, which is why the count passed to mapBindings is 4.
        viewIdMap.put(ViewIds.ll_device_search_fail_top, 1);
        viewIdMap.put(ViewIds.device_search_fail_content, 2);
        viewIdMap.put(ViewIds.tv_device_retry, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;


    public long dirtyFlags = -1L;

    public DeviceFragmentSearchFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public DeviceFragmentSearchFailBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // The casts follow the parent's parameter order. Slot 2 comes first because tvSearchFail
        // is the first parameter.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[2], // device_search_fail_content
                (LinearLayoutCompat) bindings[1], // ll_device_search_fail_top
                (TextView) bindings[3]  // tv_device_retry
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit, and it stays set until executeBindings runs.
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
            // There is nothing to write to the views, so only the flags are reset.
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
        // There are no observable fields, so every change returns false and no rebind follows.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
