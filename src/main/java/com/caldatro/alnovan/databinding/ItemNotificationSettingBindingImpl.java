/*
 * Implements the binding for a layout whose root is itself the CommItemView. No ids are mapped, so
 * mapBindings fills a one-slot array with just the root. A long flag tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it, since no values
 * are applied to the view.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.CommItemView;

public class ItemNotificationSettingBindingImpl extends ItemNotificationSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is bound by id; only the root in slot 0 is needed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemNotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root fills slot 0 and is passed as commItemView, so the field and getRoot refer to
        // the same view.
        super(bindingComponent, root, 0 , (CommItemView) bindings[0]);
        this.commItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings.
     */
    public long mHavePendingChangedVariables = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mHavePendingChangedVariables != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mHavePendingChangedVariables = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        // Returns true for any id and stores nothing, as the class holds no variable fields.
        return true;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mHavePendingChangedVariables = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
