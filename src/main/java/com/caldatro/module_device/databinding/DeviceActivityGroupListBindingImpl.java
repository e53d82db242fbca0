/*
 * Maps the device_activity_group_list view tree into four slots and passes them to the parent
 * constructor. The root ConstraintLayout sits at 0, and the title bar, device list and loading
 * view sit at 1 to 3. With no includes and no variables, the binding's only state is its dirty
 * flag. invalidateAll sets it and requests a rebind, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.resources3.ViewIds;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.FullScreenLoadingView;

/** Binding for device_activity_group_list: the root (slot 0). */
public class DeviceActivityGroupListBindingImpl extends DeviceActivityGroupListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id found while walking the tree is stored at the array index paired with it here,
        // which is the index the constructor reads back.
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(com.caldatro.module_device.R.id.deviceList, 2);
        sViewsWithIds.put(com.caldatro.module_device.R.id.loadingView, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public DeviceActivityGroupListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeviceActivityGroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleBarLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (FullScreenLoadingView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, the invalidate-all bit is bit 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling the caller the variable is not part of this layout.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
