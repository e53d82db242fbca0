/*
 * Concrete binding for device_fragment_msg_setting. The static viewIdMap tells mapBindings which
 * array slot each view id fills. The constructor casts those slots into the parent's fields and
 * keeps the ConstraintLayout root itself. The layout has no expressions, so the dirty flag only
 * marks the first rebind as pending until executeBindings clears it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources3.ViewIds;

/**
 * Databinding class for device_fragment_msg_setting
 */
public class DeviceFragmentMsgSettingBindingImpl extends DeviceFragmentMsgSettingBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 5 are listed and slot 0 is the root, so the count passed to mapBindings is 6,
        // one more than the highest slot.
        viewIdMap.put(ViewIds.ll_device_bind_top, 1);
        viewIdMap.put(ViewIds.tv_device_bind_state, 2);
        viewIdMap.put(ViewIds.tv_device_bind_tip, 3);
        viewIdMap.put(ViewIds.device_iv_setting_msg, 4);
        viewIdMap.put(ViewIds.device_tv_apply_msg, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;


    public long dirtyFlags = -1L;

    public DeviceFragmentMsgSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public DeviceFragmentMsgSettingBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot numbers. For example, slot 4
        // comes first because the image view is the first parameter. A local field count of 0
        // means there is nothing observable to watch.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[4], // iv_setting_msg
                (TextView) bindings[2], // tv_bind_state
                (LinearLayoutCompat) bindings[1], // ll_bind_top
                (AppCompatTextView) bindings[3], // tv_bind_tip
                (AppCompatTextView) bindings[5]  // tv_apply_msg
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and true again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every id without storing anything, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // There are no local observable fields, so every change reports false and no rebind is
        // requested.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
