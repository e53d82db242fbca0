/*
 * Concrete binding for the settings layout, with no variables or observed fields. The constructor
 * locates the title bar, frame and text view by id, passes them up, tags the root and requests a
 * first rebind. That rebind has nothing to evaluate and only resets the dirty flag.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class DeviceActivitySettingBindingImpl extends DeviceActivitySettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    public long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // Slot numbers, not map order, decide where each view lands in the bindings array; 0 is
        // kept for the root, so slots run 1 to 3 and the array has 4 entries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.titleBar, 1);
        viewIdMap.put(ViewIds.fl_device_bind_setting, 2);
        viewIdMap.put(ViewIds.device_tv_setting_jump, 3);
    }

    public DeviceActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    public DeviceActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // bindings[3] is the jump text, [2] the frame and [1] the title bar, reversed to match the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The root's tag is cleared and then setRootTag links the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
}
