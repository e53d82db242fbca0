/*
 * Connects the health monitor layout's views to typed fields. The constructor maps the inflated
 * tree into an eight-slot array, hands slots 1 to 7 to the superclass and keeps slot 0, the root
 * LinearLayout, for itself. Slot 1 holds the nested title binding, so invalidation, pending
 * checks, the lifecycle owner and executeBindings all pass on to it. No variables or observable
 * fields are bound. The only local state is mDirtyFlags, guarded by this object's monitor;
 * invalidateAll sets it and executeBindings clears it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import com.caldatro.module_device.databinding.DeviceIncludeTitleBinding;

/** Binding for device_health_monitor: the root (slot 0), its includes. */
public class DeviceHealthMonitorBindingImpl extends DeviceHealthMonitorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight matches the slot count given to mapBindings. The include sits under slot 0, the
        // root, and is stored in slot 1 under the tag device_include_title.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"device_include_title"}, new int[] {1}, new int[] {LayoutIds.device_include_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array index its view lands in, 2 to 7, which the private constructor
        // casts in the same order.
        sViewsWithIds.put(com.caldatro.module_device.R.id.hrMonitorText, 2);
        sViewsWithIds.put(ViewIds.cb_hr_auto_monitor, 3);
        sViewsWithIds.put(ViewIds.nightMonitor, 4);
        sViewsWithIds.put(ViewIds.cb_night_monitor, 5);
        sViewsWithIds.put(ViewIds.allDayPressureMonitor, 6);
        sViewsWithIds.put(ViewIds.cb_all_day_pressure_monitor, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1;

    public DeviceHealthMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DeviceHealthMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot. The cast order must match the superclass parameter
        // order.
        super(bindingComponent, root, 1
            , (DeviceIncludeTitleBinding) bindings[1]
            , (TextView) bindings[2]
            , (CheckBox) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (CheckBox) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (CheckBox) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2) is one past the single local field slot given to super. The title
            // binding is invalidated too, so both are rebound on the next pass.
            mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts, so a clean parent with a dirty title
        // still returns true.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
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
        // Runs the title binding's pending bindings after this binding's flags are cleared.
        executeBindingsOn(titleBinding);
    }
}
