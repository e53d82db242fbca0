/*
 * Collects the activity_remove_card layout's root and five id-bearing views into a six-slot array,
 * hands views 1 through 5 to the parent constructor, then tags the root and requests a first pass.
 * A single dirty bit in mDirtyFlags tracks whether a pass is due. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each inside synchronized(this).
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

/**
 * Binding of activity_remove_card: no expressions, so a bind pass only clears the dirty flag.
 */
public class ActivityRemoveCardBindingImpl extends ActivityRemoveCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // These slot numbers must match the bindings indices the private constructor casts, from
        // btn_remove at 1 to tv_enabled at 5.
        VIEW_ID_MAP.put(ViewIds.btn_remove, 1);
        VIEW_ID_MAP.put(ViewIds.iv_card_type, 2);
        VIEW_ID_MAP.put(ViewIds.iv_select, 3);
        VIEW_ID_MAP.put(ViewIds.tv_agree, 4);
        VIEW_ID_MAP.put(ViewIds.tv_enabled, 5);
    }
    public long mDirtyFlags = -1L;

    public ActivityRemoveCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus five mapped views; with only 5 slots, index 5 for tv_enabled
        // would not exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    private ActivityRemoveCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings; it is called after the flag is set and
        // outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No BR id is declared for this layout's variables; they are set through their setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
