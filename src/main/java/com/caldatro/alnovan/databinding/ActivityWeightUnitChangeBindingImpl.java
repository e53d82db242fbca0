/*
 * Builds the unit change binding from an inflated layout and tracks whether a rebind is pending.
 * Eight view ids map to slots 1 to 8. The constructor casts those slots to the superclass fields
 * and keeps slot 0, a ScrollView, as the root. No variables are bound, so invalidateAll sets the
 * dirty flag and executeBindings clears it.
 */
package com.caldatro.alnovan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class ActivityWeightUnitChangeBindingImpl extends ActivityWeightUnitChangeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Eight tagged views in slots 1 to 8 plus the root at slot 0 give the nine slots passed to
        // mapBindings.
        sViewsWithIds.put(ViewIds.rg_user_height, 1);
        sViewsWithIds.put(ViewIds.rb_cm, 2);
        sViewsWithIds.put(ViewIds.rb_inch, 3);
        sViewsWithIds.put(ViewIds.rg_user_weight, 4);
        sViewsWithIds.put(ViewIds.rb_kg, 5);
        sViewsWithIds.put(ViewIds.rb_lb, 6);
        sViewsWithIds.put(ViewIds.rb_st, 7);
        sViewsWithIds.put(ViewIds.iv_weight_tips, 8);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public ActivityWeightUnitChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityWeightUnitChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The tips icon at slot 8 is passed first and the two groups, slots 1 and 4, last,
        // matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            );
        // The layout root must be a ScrollView for this cast to succeed.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after the field initializer sets every flag bit, so the flags end at 1 with a
        // rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; this class only ever writes 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Holds the lock shared with the writers so the read is current.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since no observable fields are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound values to apply, a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
