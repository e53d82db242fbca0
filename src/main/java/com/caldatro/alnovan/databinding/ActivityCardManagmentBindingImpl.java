/*
 * Concrete binding for activity_card_managment. Two ids get slots 1 and 2, and mapBindings fills a
 * three-slot array with the root LinearLayout in slot 0. The constructor passes the two list views
 * to the parent. No variables or observables exist, so invalidateAll and executeBindings only set
 * and clear mDirtyFlags under this object's lock.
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

public class ActivityCardManagmentBindingImpl extends ActivityCardManagmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recyclerView field is fed from this entry, and recyclerViewDel from the next; the
        // constructor reads the same slot numbers.
        sViewsWithIds.put(ViewIds.mRecyclerView, 1);
        sViewsWithIds.put(ViewIds.recyclerview_del, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityCardManagmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 3 is the root plus two registered ids, so it exceeds the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityCardManagmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes recyclerView and slot 2 becomes recyclerViewDel. A local field count of 0
        // means no observables are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as a tag on the root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The rebind that requestRebind schedules ends in executeBindings, which resets
                // the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until the first executeBindings, because the
                // constructor leaves the flag at 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every call is ignored and reports true.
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
            // No expressions exist to evaluate, so the pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
