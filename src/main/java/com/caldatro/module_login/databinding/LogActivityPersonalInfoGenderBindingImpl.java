/*
 * Connects the gender layout's views to the abstract binding. mapBindings walks the inflated tree
 * and fills an array whose slots come from sViewsWithIds, with slot 0 kept for the root
 * ConstraintLayout. The constructor casts each slot and passes it up. After that the binding
 * writes nothing to the views. dirtyFlags is set to 1 by invalidateAll, which also requests a
 * rebind, and is cleared by executeBindings, both under synchronized(this).
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ResourceIds;

public class LogActivityPersonalInfoGenderBindingImpl extends LogActivityPersonalInfoGenderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id a slot from 1 to 8; mapBindings puts the matching view at that slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.tvTitle, 1);
        sViewsWithIds.put(ResourceIds.tvTitleTips, 2);
        sViewsWithIds.put(ResourceIds.rdgGender, 3);
        sViewsWithIds.put(ResourceIds.rdbBoy, 4);
        sViewsWithIds.put(ResourceIds.rdgGirl, 5);
        sViewsWithIds.put(ResourceIds.pickerView, 6);
        sViewsWithIds.put(ResourceIds.tvContinue, 7);
        sViewsWithIds.put(ResourceIds.tvSkip, 8);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 lasts only until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public LogActivityPersonalInfoGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 9 is the root slot plus the eight mapped ids, one past the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public LogActivityPersonalInfoGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the abstract constructor, not slot order. pickerView goes first from
        // slot 6, then rdbBoy from slot 4. A type mismatch throws a ClassCastException, and a swap
        // between same-typed views puts the wrong view in a field.
        super(bindingComponent, root, 0
                , (android.widget.DatePicker) bindings[6]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioGroup) bindings[3]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view for later lookup.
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
            // Non-zero means invalidateAll ran after the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held: the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed with 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            this.dirtyFlags = 0;
        }
    }
}
