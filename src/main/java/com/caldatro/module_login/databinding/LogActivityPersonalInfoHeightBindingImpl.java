/*
 * Fills the height binding's views from the inflated tree. mapBindings places each view id listed
 * in sViewsWithIds at its slot, keeping slot 0 for the root ConstraintLayout. The constructor
 * casts each slot to its widget type and passes it to the abstract binding. The rebind methods
 * only manage dirtyFlags: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * clears it, each under synchronized(this).
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ResourceIds;

public class LogActivityPersonalInfoHeightBindingImpl extends LogActivityPersonalInfoHeightBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 6, one per view id; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.tvTitle, 1);
        sViewsWithIds.put(ResourceIds.tvTitleTips, 2);
        sViewsWithIds.put(ResourceIds.tvHeightValue, 3);
        sViewsWithIds.put(ResourceIds.heightVerticalRulerValuePicker, 4);
        sViewsWithIds.put(ResourceIds.tvContinue, 5);
        sViewsWithIds.put(ResourceIds.tvSkip, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 is overwritten with 1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public LogActivityPersonalInfoHeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 7: one root slot plus six mapped ids. It must stay one past the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LogActivityPersonalInfoHeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // heightVerticalRulerValuePicker comes from slot 4 and goes first, following the abstract
        // constructor's order rather than slot order. A mismatched type would throw a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.kevalpatel2106.rulerpicker.VerticalRulerValuePicker) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so lookups from that view find it.
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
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
            // True until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables: every id and value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire rebind, since no view is written here.
            this.dirtyFlags = 0;
        }
    }
}
