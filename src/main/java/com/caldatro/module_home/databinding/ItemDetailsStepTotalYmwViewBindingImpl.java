/*
 * Concrete binding for the year/month/week step-total layout. It maps fifteen ids to slots, casts
 * those slots into the parent's fields and keeps the root ConstraintLayout itself. mDirtyFlags
 * records whether a rebind is pending. No variables or observed fields exist, so executeBindings
 * only clears the flags, and setVariable and onFieldChange store nothing. The constructor finishes
 * with invalidateAll, so each new binding starts with one rebind requested.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.ResourceIds;

public class ItemDetailsStepTotalYmwViewBindingImpl extends ItemDetailsStepTotalYmwViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the views in the tree walk; slot 0 is kept for the root
     * layout, so the ids take 1 to 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.tvTotalStep, 1);
        sViewsWithIds.put(ResourceIds.tvTotalStepValue, 2);
        sViewsWithIds.put(ResourceIds.tvTotalStepUnit, 3);
        sViewsWithIds.put(ResourceIds.tvTotalDistance, 4);
        sViewsWithIds.put(ResourceIds.tvTotalDistanceValue, 5);
        sViewsWithIds.put(ResourceIds.tvTotalDistanceUnit, 6);
        sViewsWithIds.put(ResourceIds.tvTotalStandard, 7);
        sViewsWithIds.put(ResourceIds.tvTotalStandardValue, 8);
        sViewsWithIds.put(ResourceIds.tvTotalStandardUnit, 9);
        sViewsWithIds.put(ResourceIds.tvAvgStep, 10);
        sViewsWithIds.put(ResourceIds.tvAvgStepValue, 11);
        sViewsWithIds.put(ResourceIds.tvAvgStepUnit, 12);
        sViewsWithIds.put(ResourceIds.tvTotalConsume, 13);
        sViewsWithIds.put(ResourceIds.tvTotalConsumeValue, 14);
        sViewsWithIds.put(ResourceIds.tvTotalConsumeUnit, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemDetailsStepTotalYmwViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 here is the array size: fifteen id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemDetailsStepTotalYmwViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's parameter order, not slot order, so each slot must land on its
        // own field: slot 10 is avgStep and slot 13 is totalConsume.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root ConstraintLayout has no id entry and is taken from slot 0, which mapBindings
        // fills with the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding as the root view's binding so it can be looked up again from that
        // view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit rather than adding to the flags, so repeated calls before a
                // rebind leave the same pending state.
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules the pass; the flags stay at 0x1 until executeBindings
        // clears them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the initial all-ones word or the
            // 0x1 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, although the layout declares no variable to receive the
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised to all ones, but the constructor's invalidateAll overwrites it before any rebind
     * can run.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
