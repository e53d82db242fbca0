/*
 * Concrete binding for activity_card. A static table gives each of the four views with an id a
 * slot, mapBindings fills a five-slot array with the root LinearLayout in slot 0, and the
 * constructor passes the slots to the parent in its parameter order. The layout has no variables
 * or observables, so the dirty-flag cycle (invalidateAll, requestRebind, executeBindings) only
 * sets and clears mDirtyFlags under this object's lock.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class ActivityCardBindingImpl extends ActivityCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indices read in the constructor. Numbering
        // starts at 1 because slot 0 holds the root.
        sViewsWithIds.put(ViewIds.rlyt_traffic_card, 1);
        sViewsWithIds.put(ViewIds.iv_traffic_card, 2);
        sViewsWithIds.put(ViewIds.rlyt_access_card, 3);
        sViewsWithIds.put(ViewIds.iv_access_card, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 5 covers the root plus the four ids in sViewsWithIds, so it must
        // exceed the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: ivAccessCard comes from slot 4,
        // ivTrafficCard from 2, rlytAccessCard from 3 and rlytTrafficCard from 1. A local field
        // count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the value 1 is ever set. requestRebind then schedules the pass that ends in
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
