/*
 * Binds the dial screen's view tree into four slots: the root LinearLayout at 0, the included
 * title layout's binding at 1, the tab strip at 2 and the page view at 3. It owns the title
 * binding as a contained child. Each of invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings handles its own dirty flag and then forwards to that child. No variables or
 * observed fields are accepted, so a rebind only clears the flag and runs the child's pending
 * work.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import com.caldatro.module_device.databinding.DeviceIncludeTitleBinding;
import com.google.android.material.tabs.TabLayout;

/** Binding for device_activity_dial: the root (slot 0), its includes. */
public class DeviceActivityDialBindingImpl extends DeviceActivityDialBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        // The include sits directly under the root (index 0), and its binding is stored in slot 1
        // of the mapped array.
        sIncludes.setIncludes(0, new String[] {"device_include_title"}, new int[] {1}, new int[] {LayoutIds.device_include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tab_layout, 2);
        sViewsWithIds.put(ViewIds.viewPager, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public DeviceActivityDialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeviceActivityDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, and the invalidate-all bit set in invalidateAll is the next
        // bit up, 0x2.
        super(bindingComponent, root, 1
            , (DeviceIncludeTitleBinding) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title binding report to this one, so its rebinds run as part of this binding's
        // executeBindings.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind also redraws the included title.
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
        // Pending work in the included title also counts, so the screen is not reported settled
        // while the title has unbound changes.
        if (titleBinding.hasPendingBindings()) {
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
        // The flag is cleared first, and then the title's pending bindings run in the same pass.
        executeBindingsOn(titleBinding);
    }
}
