/*
 * Connects an inflated activity_order tree to its binding. mapBindings walks the tree and places
 * each view whose id is in the table into its numbered slot, and the private constructor casts
 * those slots into the parent's nine fields. After the root is tagged, invalidateAll marks the
 * binding dirty and requests a rebind. The bind pass only zeroes the flag, because the layout
 * carries no expressions.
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
 * Binding of activity_order: no expressions, so a bind pass only clears the dirty flag.
 */
public class ActivityOrderBindingImpl extends ActivityOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Slot numbers follow the parent constructor's parameter order: btn_open fills btnOpen in
        // slot 1 and tv_phone fills tvPhone in slot 9. With the root in slot 0 the array needs 10
        // entries.
        VIEW_ID_MAP.put(ViewIds.btn_open, 1);
        VIEW_ID_MAP.put(com.caldatro.alnovan.R.id.flow_tag_layout, 2);
        VIEW_ID_MAP.put(ViewIds.iv_card_type, 3);
        VIEW_ID_MAP.put(ViewIds.iv_select, 4);
        VIEW_ID_MAP.put(ViewIds.tv_agree, 5);
        VIEW_ID_MAP.put(ViewIds.tv_money, 6);
        VIEW_ID_MAP.put(ViewIds.tv_money_discount, 7);
        VIEW_ID_MAP.put(ViewIds.tv_money_pay, 8);
        VIEW_ID_MAP.put(ViewIds.tv_phone, 9);
    }
    public long mDirtyFlags = -1L;

    public ActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    private ActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.caldatro.alnovan.view.FlowTagLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // The root is slot 0, so its tag is cleared just before this call. setRootTag then tags it
        // with this binding, which lets the binding be looked up from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the bind pass rather than running it now. Until that pass calls
        // executeBindings, hasPendingBindings stays true.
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
