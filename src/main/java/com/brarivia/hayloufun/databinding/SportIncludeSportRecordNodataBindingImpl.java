/*
 * Concrete binding for the sport record no-data layout. It maps the view tree into a two-slot
 * array, passes the root LinearLayoutCompat and the text view to the parent constructor, and tags
 * the root with itself. No variables or observed fields exist, so the dirty flag only records a
 * queued rebind, and executeBindings clears it.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.IdRes;

public class SportIncludeSportRecordNodataBindingImpl extends SportIncludeSportRecordNodataBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // The single mapped id, tv_goto_sport, takes slot 1 and is passed to the parent as
        // noDataText. The root fills slot 0, so the array size is 2.
        VIEW_ID_MAP.put(IdRes.tv_goto_sport, 1);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public SportIncludeSportRecordNodataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
    }
    public SportIncludeSportRecordNodataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The root is itself a typed field here, so its tag is cleared through recordRootLayout
        // instead of through a separate root field.
        this.recordRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag and then requesting a rebind queues one executeBindings call,
                // which resets the flag to 0.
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
        // Returns true for any id and value and stores nothing, so a caller sees success with no
        // effect on the views.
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
}
