/*
 * Data-binding implementation for the device-list search screen. It maps the inflated views into
 * four slots and passes the recycler view, the included title bar binding and the status text to
 * the base class. The layout has no variables, so binding only rebinds the included title bar;
 * invalidation, the pending check and the lifecycle owner are all forwarded to it.
 */
package com.caldatro.module_watch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.res4.LayoutIds;
import app.res4.ViewIds;

/** Binding for activity_search_device_list: the root (slot 0), its includes. */
public class ActivitySearchDeviceListBindingImpl extends ActivitySearchDeviceListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, the title bar include 1, the recycler view 2 and the status text 3.
        sIncludes = new IncludedLayouts(4);
        // The include inside the root (slot 0) is inflated from view_title_bar_bt and its binding
        // is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"view_title_bar_bt"}, new int[] {1}, new int[] {LayoutIds.view_title_bar_bt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recyclerView, 2);
        sViewsWithIds.put(com.caldatro.module_watch.R.id.statusText, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so a new binding reports pending work until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;

    public ActivitySearchDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySearchDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (ViewTitleBarBtBinding) bindings[1]
            , (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar binding follow this binding's rebinds.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so later lookups of the root find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
        // Work still pending in the include counts as pending for the whole screen.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no layout variables, every variable id is rejected.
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
            // Flags are cleared before binding, so a change made during execution marks the
            // binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included title bar's pending bindings, which is the only work this screen has.
        executeBindingsOn(titleBar);
    }
}
