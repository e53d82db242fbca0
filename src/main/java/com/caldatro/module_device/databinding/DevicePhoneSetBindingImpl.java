/*
 * Concrete binding for the phone-set layout. Eight tagged view ids map to slots 1 to 8, with the
 * root ConstraintLayout in slot 0 of a nine-slot array. The constructor casts the slots into the
 * parent's fields, stores the root, tags it with this binding and schedules a rebind. The layout
 * carries no expressions, so executeBindings just clears the dirty flag.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class DevicePhoneSetBindingImpl extends DevicePhoneSetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: ViewIds.tvState takes slot 1, so bindings[1] becomes the last argument,
        // tvState, while ViewIds.btn takes slot 8 and feeds the first, button.
        sViewsWithIds.put(ViewIds.tvState, 1);
        sViewsWithIds.put(ViewIds.device_imageview3, 2);
        sViewsWithIds.put(ViewIds.device_imageview4, 3);
        sViewsWithIds.put(ViewIds.device_imageview13, 4);
        sViewsWithIds.put(ViewIds.iv_stateing, 5);
        sViewsWithIds.put(ViewIds.iv_state, 6);
        sViewsWithIds.put(ViewIds.device_textview35, 7);
        sViewsWithIds.put(ViewIds.btn, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DevicePhoneSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root slot plus eight tagged views; the size must exceed the highest slot in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DevicePhoneSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast here throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Nonzero means a pass is still owed, whether from the all-ones start value or from
            // invalidateAll, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any variable id.
        boolean variableSet = true;
            return variableSet;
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
