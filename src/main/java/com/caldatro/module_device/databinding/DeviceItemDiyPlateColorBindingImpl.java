/*
 * Builds the DIY plate colour item binding. mapBindings walks the inflated tree into a three-slot
 * array. The two CircleViews at slots 1 and 2 go to the superclass, and the root LinearLayout at
 * slot 0 stays private. Binding state is one dirty-flag word: the constructor sets it through
 * invalidateAll, which schedules a rebind, and executeBindings clears it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.resources3.ViewIds;
import com.caldatro.module_device.widget.CircleView;

/** Binding for device_item_diy_plate_color: the root (slot 0). */
public class DeviceItemDiyPlateColorBindingImpl extends DeviceItemDiyPlateColorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cicle_up and slot 2 is cicle_down, in the same order as the superclass
        // parameters.
        sViewsWithIds.put(ViewIds.cicle_up, 1);
        sViewsWithIds.put(ViewIds.cicle_down, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1;

    public DeviceItemDiyPlateColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root plus the two id-mapped circles, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeviceItemDiyPlateColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleView) bindings[1]
            , (CircleView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag left on the root after mapping, before setRootTag marks the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use when writing the
        // flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id gives false.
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
        // Only resets the flag; there are no values to push into the circles.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
