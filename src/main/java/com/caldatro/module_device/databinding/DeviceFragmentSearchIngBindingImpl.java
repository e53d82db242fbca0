/*
 * Builds the searching-screen binding from an inflated view by mapping five slots: the
 * ConstraintLayout root in slot 0, plus a tip text, a title text, a SpreadView and a bottom
 * LinearLayoutCompat. The root is passed to the base class as rootLayout, so unlike the other
 * implementations here no private root field is kept. Nothing is bound from data; the dirty flag
 * only records whether a rebind has run since the last invalidateAll.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.resources3.ViewIds;
import com.caldatro.module_device.widget.SpreadView;

/** Binding for device_fragment_search_ing: the root (slot 0). */
public class DeviceFragmentSearchIngBindingImpl extends DeviceFragmentSearchIngBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings expands no included layouts for this screen.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids come from the module's own R class, and each maps to the slot that the
        // constructor casts.
        sViewsWithIds.put(com.caldatro.module_device.R.id.tvSearchIngTip, 1);
        sViewsWithIds.put(com.caldatro.module_device.R.id.tvSearchIngTitle, 2);
        sViewsWithIds.put(com.caldatro.module_device.R.id.spreadView, 3);
        sViewsWithIds.put(com.caldatro.module_device.R.id.llSearchIngBottom, 4);
    }

    /**
     * All bits are set at construction, so hasPendingBindings is true until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1;

    public DeviceFragmentSearchIngBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root in slot 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeviceFragmentSearchIngBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (SpreadView) bindings[3]
            , (LinearLayoutCompat) bindings[4]);
        // The root's layout tag is cleared through the base-class field, because slot 0 is not
        // stored separately here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and requests a rebind; executeBindings then only zeroes the flags.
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, so every call returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
