/*
 * Concrete binding for the day item layout. The ids ivStateBg, tvDay, ivSelectBg and ivDot map to
 * slots 1 to 4, and mapBindings fills a five-slot array with the root in slot 0. The constructor
 * then reorders the slots to match the base class's parameter order. No variables are bound, and
 * mDirtyFlags, read and written under the object's monitor, only records that a rebind is pending
 * between invalidateAll and executeBindings.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res3.ResourceIds;

public class ViewCalendarWomanDayItemBindingImpl extends ViewCalendarWomanDayItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.ivStateBg, 1);
        sViewsWithIds.put(ResourceIds.tvDay, 2);
        sViewsWithIds.put(ResourceIds.ivSelectBg, 3);
        sViewsWithIds.put(ResourceIds.ivDot, 4);
    }

    public ViewCalendarWomanDayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewCalendarWomanDayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 4 (ivDot) becomes dotIcon, slot 3 becomes
        // selectBgIcon, slot 1 becomes stateBgIcon, slot 0 becomes rootLayout, and slot 2 (tvDay)
        // becomes the AutoScaleTextView dayText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caldatro.alnovan.view.text.AutoScaleTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, so a field change never triggers a
        // rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
