/*
 * Fills the photo binding's views from the inflated tree. sViewsWithIds tells mapBindings which
 * slot each view id takes, with slot 0 kept for the root ConstraintLayout. The constructor casts
 * each slot and passes it to the abstract binding. After that only dirtyFlags changes:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it, both under
 * synchronized(this).
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ResourceIds;

public class LogActivityPersonalInfoPhotoBindingImpl extends LogActivityPersonalInfoPhotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 7, one per view id; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.tvTitle, 1);
        sViewsWithIds.put(ResourceIds.tvTitleTips, 2);
        sViewsWithIds.put(ResourceIds.tvYouName, 3);
        sViewsWithIds.put(ResourceIds.ivPhoto, 4);
        sViewsWithIds.put(ResourceIds.tvYouNick, 5);
        sViewsWithIds.put(ResourceIds.edtNick, 6);
        sViewsWithIds.put(ResourceIds.tvContinue, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 lasts only until the constructor's invalidateAll sets 1.
     */
    public long dirtyFlags = -1;

    public LogActivityPersonalInfoPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 is the root slot plus seven mapped ids, one past the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public LogActivityPersonalInfoPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order: edtNick comes first from slot 6, and
        // ivPhoto from slot 4. A type mismatch would throw a ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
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
            // Non-zero means a rebind has been requested and has not yet run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every call returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the 0 local fields passed to the base class.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the rebind does, since no view is written.
            this.dirtyFlags = 0;
        }
    }
}
