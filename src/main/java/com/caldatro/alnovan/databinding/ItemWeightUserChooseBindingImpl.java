/*
 * Implements the binding for the weight-user choice row. The public constructor has mapBindings
 * fill a five-slot array with the root and the four views in VIEW_ID_MAP. The private constructor
 * passes slots 1 to 4 to the superclass as fields, clears the root's tag and calls invalidateAll.
 * mDirtyFlags is the only state, and every method reads or writes it while holding the instance
 * lock.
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
 * Binding of item_weight_user_choose: no expressions, so a bind pass only clears the dirty flag.
 */
public class ItemWeightUserChooseBindingImpl extends ItemWeightUserChooseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the numbering
     * starts at 1.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(ViewIds.cb_select, 1);
        VIEW_ID_MAP.put(ViewIds.iv_weight_user_avatar, 2);
        VIEW_ID_MAP.put(ViewIds.tv_weight_master_tag, 3);
        VIEW_ID_MAP.put(ViewIds.tv_weight_user_name, 4);
    }
    /**
     * -1L sets every bit, so the binding reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemWeightUserChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }

    private ItemWeightUserChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This leaves mDirtyFlags at 1 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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

    /**
     * The superclass was given a local field count of 0, so there are no observed fields to react
     * to.
     */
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
