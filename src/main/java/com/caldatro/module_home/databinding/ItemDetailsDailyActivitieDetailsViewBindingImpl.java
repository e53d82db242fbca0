/*
 * Concrete binding for the daily-activity details item. mapBindings gathers the root and ten
 * id-tagged views into an 11-slot array. The second constructor casts the slots into the base
 * constructor's arguments and keeps the root as rootLayout. The layout has no variables or
 * observables, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * dirtyFlags.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res3.ResourceIds;

public class ItemDetailsDailyActivitieDetailsViewBindingImpl extends ItemDetailsDailyActivitieDetailsViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are grouped by row: 1 is the activity view, 2 to 4 steps, 5 to 7 consumption and 8
        // to 10 time.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.tetracyclicView, 1);
        sViewsWithIds.put(ResourceIds.tvStep, 2);
        sViewsWithIds.put(ResourceIds.tvStepText, 3);
        sViewsWithIds.put(ResourceIds.tvStepTextUnit, 4);
        sViewsWithIds.put(ResourceIds.tvConsume, 5);
        sViewsWithIds.put(ResourceIds.tvConsumeText, 6);
        sViewsWithIds.put(ResourceIds.tvConsumeTextUnit, 7);
        sViewsWithIds.put(ResourceIds.tvTime, 8);
        sViewsWithIds.put(ResourceIds.tvTimeText, 9);
        sViewsWithIds.put(ResourceIds.tvTimeTextUnit, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemDetailsDailyActivitieDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root slot plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemDetailsDailyActivitieDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants consumption before steps, so the slots are reordered. For example,
        // tvConsume in slot 5 is the second argument, while tvStep in slot 2 is the fifth.
        super(bindingComponent, root, 0
            , (com.caldatro.module_home.wight.DailyActivityView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.caldatro.alnovan.view.text.AutoScaleTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root sits in slot 0 and is not among the base arguments, so it is kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after every field is set, so the scheduled pass sees a complete binding.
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
            // True from construction until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable exists for this layout, and every id is still reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the pending flag changes here. The lock is the one invalidateAll uses.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
