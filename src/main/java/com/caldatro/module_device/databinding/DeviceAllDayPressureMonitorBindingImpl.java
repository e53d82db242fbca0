/*
 * Maps device_all_day_pressure_monitor into seven slots. The root LinearLayout is at 0, the
 * included title binding at 1, the switch at 2 and the four TextViews at 3 to 6. The title binding
 * is the only contained child, so invalidation, the pending check, the lifecycle owner and binding
 * execution are each passed on to it. Nothing is bound at this level itself: executeBindings
 * clears the dirty flag and then lets the title run its pending work.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import com.caldatro.module_device.databinding.DeviceIncludeTitleBinding;

/** Binding for device_all_day_pressure_monitor: the root (slot 0), its includes. */
public class DeviceAllDayPressureMonitorBindingImpl extends DeviceAllDayPressureMonitorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        // The include lies directly under the root (index 0), and its binding lands in slot 1,
        // which the constructor casts to DeviceIncludeTitleBinding.
        sIncludes.setIncludes(0, new String[] {"device_include_title"}, new int[] {1}, new int[] {LayoutIds.device_include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldatro.module_device.R.id.switchMonitor, 2);
        sViewsWithIds.put(ViewIds.tvRelax, 3);
        sViewsWithIds.put(ViewIds.tvNormal, 4);
        sViewsWithIds.put(ViewIds.tvMedium, 5);
        sViewsWithIds.put(ViewIds.tvHighSide, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public DeviceAllDayPressureMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the title include and the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DeviceAllDayPressureMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, so invalidateAll uses the next bit, 0x2.
        super(bindingComponent, root, 1
            , (DeviceIncludeTitleBinding) bindings[1]
            , (SwitchCompat) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title as a child so its rebinds are driven from this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unbound work in the title keeps this binding pending even when its own flag is 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both follow one lifecycle when deciding whether to
        // rebind.
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        // Runs the title's pending bindings after this level's flag is cleared, in the same pass.
        executeBindingsOn(titleBar);
    }
}
