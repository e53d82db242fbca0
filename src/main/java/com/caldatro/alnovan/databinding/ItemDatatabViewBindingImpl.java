/*
 * Shows at most one of four chart views at a time, chosen by an Integer type value. setType, or
 * setVariable with BR.type, stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes the flags under the lock, maps types 1 to 4 onto the charts, and
 * sets each chart to VISIBLE or GONE. invalidateAll sets bit 0x2 instead, which forces the same
 * visibility pass from the current type. Any type outside 1 to 4, null included, hides all four
 * charts.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;

public class ItemDatatabViewBindingImpl extends ItemDatatabViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the five views by their binding tags, which is why the
        // constructor clears each chart's tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ItemDatatabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDatatabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout's tag numbers: slot 4 holds the SpOxHistogramView, slot 1 the
        // SleepHistogramView, and slots 3 and 2 the two HistogramViews.
        super(bindingComponent, root, 0
            , (com.caldatro.alnovan.view.curve.SpOxHistogramView) bindings[4]
            , (com.caldatro.alnovan.view.curve.HistogramView) bindings[3]
            , (com.caldatro.alnovan.view.curve.SleepHistogramView) bindings[1]
            , (com.caldatro.alnovan.view.curve.HistogramView) bindings[2]
            );
        this.barChart2.setTag(null);
        this.barChart3.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.barChart4.setTag(null);
        this.barChart5.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, since the pass it schedules touches all four
        // charts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 so a full invalidation stays distinct from a type change (0x1);
                // executeBindings tests both bits with the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.type is accepted, and other ids return false. A value that is not an Integer
        // throws a ClassCastException at the cast.
        if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.type = Type;
        // Sets the bit under the lock. executeBindings reads and clears the flags in one locked
        // step, so a change made during a pass is never lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about the new value before the rebind is scheduled.
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one step; a setType call after this point sets the bit again
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = this.type;
        int barChart2Visibility = 0;
        int barChart3Visibility = 0;
        int barChart4Visibility = 0;
        int barChart5Visibility = 0;

        // Either the type bit or the invalidation bit triggers the recompute; with neither set,
        // the views stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null type unboxes to 0, which matches no case, so all four charts end up GONE.
            int typeInt = ViewDataBinding.safeUnbox(type);
            boolean typeIs3 = typeInt == 3;
            boolean typeIs4 = typeInt == 4;
            boolean typeIs1 = typeInt == 1;
            boolean typeIs2 = typeInt == 2;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= typeIs3 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= typeIs4 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= typeIs1 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= typeIs2 ? 0x8L : 0x4L;
            }
            // each chart is visible only for its own type value
            barChart4Visibility = typeIs3 ? View.VISIBLE : View.GONE;
            // Example: type 4 makes typeIs4 true, so barChart2 (the SpOxHistogramView) is VISIBLE
            // while barChart3, barChart4 and barChart5 are GONE.
            barChart2Visibility = typeIs4 ? View.VISIBLE : View.GONE;
            barChart5Visibility = typeIs1 ? View.VISIBLE : View.GONE;
            barChart3Visibility = typeIs2 ? View.VISIBLE : View.GONE;
        }
        // Writes all four visibilities together, so a chart shown for the previous type is hidden
        // in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.barChart2.setVisibility(barChart2Visibility);
            this.barChart3.setVisibility(barChart3Visibility);
            this.barChart4.setVisibility(barChart4Visibility);
            this.barChart5.setVisibility(barChart5Visibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): null
    flag mapping end*/
}
