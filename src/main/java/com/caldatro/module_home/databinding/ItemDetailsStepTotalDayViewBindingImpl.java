/*
 * Concrete binding for the day step-total layout. It finds the views by id, passes them to the
 * parent's fields and keeps a dirty-flag word that shows whether a rebind is pending. The layout
 * declares no variables or observed fields, so a rebind writes nothing to the views and only
 * clears the flags. The constructor maps the view tree, tags the root and then calls
 * invalidateAll, which marks the binding dirty and requests a rebind.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.ResourceIds;

public class ItemDetailsStepTotalDayViewBindingImpl extends ItemDetailsStepTotalDayViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root layout, and slots
     * 1 to 10 feed the parent's fields.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.tvTotalStepValue, 1);
        sViewsWithIds.put(ResourceIds.tvStepUnit, 2);
        sViewsWithIds.put(ResourceIds.progressBar, 3);
        sViewsWithIds.put(ResourceIds.tvTotalStepTarget, 4);
        sViewsWithIds.put(ResourceIds.tvTotalDistance, 5);
        sViewsWithIds.put(ResourceIds.tvTotalDistanceValue, 6);
        sViewsWithIds.put(ResourceIds.tvTotalDistanceUnit, 7);
        sViewsWithIds.put(ResourceIds.tvTotalConsume, 8);
        sViewsWithIds.put(ResourceIds.tvTotalConsumeValue, 9);
        sViewsWithIds.put(ResourceIds.tvTotalConsumeUnit, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemDetailsStepTotalDayViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 11 slots: the ten ids listed above plus
        // the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemDetailsStepTotalDayViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that the id map assigned, for example the ProgressBar from slot
        // 3, registered for ResourceIds.progressBar.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view finds it.
        setRootTag(root);
        // Runs after the field initialisers, so mDirtyFlags goes from all bits set to 0x1 before
        // the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and the reset
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this is true from construction until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
