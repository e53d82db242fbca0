/*
 * Binds the total-consumption item layout. The two-argument constructor has mapBindings walk the
 * root view once and collect the root plus twelve id-tagged text views into a 13-slot array. The
 * second constructor passes those views to the base binding's constructor and keeps the root as
 * rootLayout. The layout has no variables or observable fields, so rebinding only moves
 * dirtyFlags: the constructor ends in invalidateAll, which sets a pending bit and schedules a
 * pass, and executeBindings clears that bit without touching any view.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res3.ResourceIds;

public class ItemDetailsConsumeTotalYmwViewBindingImpl extends ItemDetailsConsumeTotalYmwViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // indices run 1 to 12 and the size given to mapBindings is 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.tvTotalConsume, 1);
        sViewsWithIds.put(ResourceIds.tvTotalConsumeValue, 2);
        sViewsWithIds.put(ResourceIds.tvTotalConsumeUnit, 3);
        sViewsWithIds.put(ResourceIds.tvTotalTop, 4);
        sViewsWithIds.put(ResourceIds.tvTotalTopValue, 5);
        sViewsWithIds.put(ResourceIds.tvTotalTopUnit, 6);
        sViewsWithIds.put(ResourceIds.tvAvgConsume, 7);
        sViewsWithIds.put(ResourceIds.tvAvgConsumeValue, 8);
        sViewsWithIds.put(ResourceIds.tvAvgConsumeUnit, 9);
        sViewsWithIds.put(ResourceIds.tvTotalStandard, 10);
        sViewsWithIds.put(ResourceIds.tvTotalStandardValue, 11);
        sViewsWithIds.put(ResourceIds.tvTotalStandardUnit, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemDetailsConsumeTotalYmwViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Adding a view to the layout needs both a new sViewsWithIds entry and a larger count
        // here, or its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemDetailsConsumeTotalYmwViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not by index. For
        // example, tvAvgConsume is mapped to slot 7, and bindings[7] is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it from the inflated view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, and invalidateAll lowers it to 1. Either way it
            // is nonzero until executeBindings runs, so this returns true right after
            // construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base receives a local field count of 0, so no observable is registered and no field
        // change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and hasPendingBindings so that reads and writes
            // of dirtyFlags do not interleave. No view is written because the layout has no
            // expressions.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
