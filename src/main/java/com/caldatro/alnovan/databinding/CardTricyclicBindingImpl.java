/*
 * Concrete binding for card_tricyclic. mapBindings fills a six-slot array from the root view.
 * Slots 1 to 5 go to the parent constructor, and slot 0, a RelativeLayout, becomes rootLayout
 * here. No variables or observables exist, so the dirty flag only records a requested rebind, and
 * executeBindings only clears it.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.DataUnitView;
import com.caldatro.alnovan.view.TricyclicView;

import app.resources2.ViewIds;

public class CardTricyclicBindingImpl extends CardTricyclicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 5 in layout order; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.card_root, 1);
        sViewsWithIds.put(ViewIds.duv_step, 2);
        sViewsWithIds.put(ViewIds.duv_calorie, 3);
        sViewsWithIds.put(ViewIds.duv_sport_time, 4);
        sViewsWithIds.put(ViewIds.tricyclic_view, 5);
    }
    /**
     * The outer root from slot 0. It is distinct from cardRoot, the LinearLayout in slot 1.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    public CardTricyclicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CardTricyclicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is cardRoot, duvCalorie, duvSportTime, duvStep, tricyclicView. So the
        // slots read are 1, 3, 4, 2, 5, and duvStep comes from slot 2 although it is passed
        // fourth.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (DataUnitView) bindings[3]
            , (DataUnitView) bindings[4]
            , (DataUnitView) bindings[2]
            , (TricyclicView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's mapping tag and then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, enough to mark a pending rebind.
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
        // Always returns true and keeps nothing, since no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Just resets the flags. No view values are written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
