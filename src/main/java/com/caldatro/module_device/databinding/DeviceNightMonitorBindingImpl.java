/*
 * Builds the night monitor binding from an inflated tree, including a nested binding for the title
 * include. The constructor maps five slots and passes the title binding and three id-mapped views
 * to the base class. It then registers the title as a contained binding and marks everything
 * dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the title binding after handling this binding's own flag. A change to either layer therefore
 * shows up in both.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import com.caldatro.module_device.databinding.DeviceIncludeTitleBinding;

/** Binding for device_night_monitor: the root (slot 0), its includes. */
public class DeviceNightMonitorBindingImpl extends DeviceNightMonitorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, the title include 1, then the error view, checkbox and overlay at 2
        // to 4.
        sIncludes = new IncludedLayouts(5);
        // Declares that the root (index 0) holds one include named device_include_title, whose
        // binding lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"device_include_title"}, new int[] {1}, new int[] {LayoutIds.device_include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.includeBleError, 2);
        sViewsWithIds.put(ViewIds.cbAutoMonitor, 3);
        sViewsWithIds.put(ViewIds.flDisableLayout, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public DeviceNightMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeviceNightMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, although onFieldChange here
        // never reacts to it.
        super(bindingComponent, root, 1
            , (DeviceIncludeTitleBinding) bindings[1]
            , (View) bindings[2]
            , (CheckBox) bindings[3]
            , (FrameLayout) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title binding a child of this one, so its pending work is run as part of this
        // binding's pass.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This layout's dirty bit is 0x2.
            mDirtyFlags = 0x2L;
        }
        // Invalidating only the parent would leave the title's own bindings stale, so the call is
        // forwarded.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding clean, a dirty title still counts as pending work.
        if (includeTitle.hasPendingBindings()) {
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
        // Without this, observable data bound inside the title would not follow the screen's
        // lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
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
        // Nothing of its own to evaluate, so a rebind clears the flag and then runs the title's
        // pending bindings.
        executeBindingsOn(includeTitle);
    }
}
