/*
 * Fills the supported-device list handle from a tree that contains an included title bar.
 * sIncludes tells mapBindings to bind the include under the root into slot 1, and sViewsWithIds
 * routes the RecyclerView to slot 2. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to titleBar too. As a result the bar is dirtied, reported, observed
 * and rebound together with this screen.
 */
package com.caldatro.module_watch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.res4.LayoutIds;
import app.res4.ViewIds;
import com.caldatro.module_watch.databinding.ViewTitleBarBtBinding;

/** Binding for activity_support_device_list: the root (slot 0), its includes. */
public class ActivitySupportDeviceListBindingImpl extends ActivitySupportDeviceListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 is the slot count: the root, the title bar binding and the list.
        sIncludes = new IncludedLayouts(3);
        // Root slot 0 holds one include of view_title_bar_bt, and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[] {"view_title_bar_bt"}, new int[] {1}, new int[] {LayoutIds.view_title_bar_bt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recyclerView, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ActivitySupportDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySupportDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed-field slot where the screens without an include pass 0, then casts
        // slot 1 to the title bar binding and slot 2 to the list.
        super(bindingComponent, root, 1
            , (ViewTitleBarBtBinding) bindings[1]
            , (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links titleBar to this binding, so a rebind the bar requests is routed through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 leaves bit 0x1 clear; any nonzero value still makes hasPendingBindings report
            // true.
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
        executeBindingsOn(titleBar);
    }
}
