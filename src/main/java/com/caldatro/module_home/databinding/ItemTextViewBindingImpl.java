/*
 * Concrete binding for the text item layout. It maps three ids to slots 1 to 3, and slot 0 holds
 * the root. It casts those slots into the parent's fields and keeps the root ConstraintLayout
 * itself. A dirty-flag word tracks whether a rebind is pending; with no variables or observed
 * fields, executeBindings only clears it. The constructor ends with invalidateAll, so each new
 * binding starts with one rebind requested.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.ResourceIds;

public class ItemTextViewBindingImpl extends ItemTextViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.tvTitle, 1);
        sViewsWithIds.put(ResourceIds.tvSetting, 2);
        sViewsWithIds.put(ResourceIds.tvClose, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: three id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in reverse, 3, 2 and 1, to match the parent's close, setting, title
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is filled with the root view by mapBindings, since the root has no entry in the
        // id map.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock orders this write against the read in hasPendingBindings and the reset
                // in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the pass runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, which covers both the initial all-ones value and 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero ends the pending state; no view is written here.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll sets it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
