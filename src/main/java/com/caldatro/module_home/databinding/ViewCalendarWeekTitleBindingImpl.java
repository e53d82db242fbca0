/*
 * Concrete binding for the week title layout. The seven legend ids map straight to slots 1 to 7,
 * so slot n feeds legendText n, and slot 0, the root, feeds rootLayout. mapBindings fills an
 * eight-slot array from the view tree before the base constructor stores the views; the
 * constructor then tags the root and marks the binding dirty. No variables are bound, so
 * executeBindings only clears mDirtyFlags, and hasPendingBindings reports a pending rebind between
 * invalidateAll and executeBindings.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res3.ResourceIds;

public class ViewCalendarWeekTitleBindingImpl extends ViewCalendarWeekTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.legendText1, 1);
        sViewsWithIds.put(ResourceIds.legendText2, 2);
        sViewsWithIds.put(ResourceIds.legendText3, 3);
        sViewsWithIds.put(ResourceIds.legendText4, 4);
        sViewsWithIds.put(ResourceIds.legendText5, 5);
        sViewsWithIds.put(ResourceIds.legendText6, 6);
        sViewsWithIds.put(ResourceIds.legendText7, 7);
    }

    public ViewCalendarWeekTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the root slot plus seven mapped ids. For example, ResourceIds.legendText5 was
        // put at 5, so that view lands in bindings[5] and becomes legendText5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewCalendarWeekTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or field changes are tracked; any
                // nonzero value makes hasPendingBindings return true.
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
