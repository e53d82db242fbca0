/*
 * Connects an inflated activity_order_details tree to its binding. The id table feeds mapBindings,
 * which fills 14 slots, and the private constructor casts slots 1 to 13 into the parent's fields.
 * The root is then tagged and invalidateAll requests the first bind pass. Because the layout has
 * no expressions, that pass only clears the dirty flag.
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
 * Binding of activity_order_details: no expressions, so a bind pass only clears the dirty flag.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Mixes ids from ViewIds and from the app's R class. The table is keyed by the plain int
        // id, so either source works as long as the layout uses the same id. Thirteen entries plus
        // the root make the 14 slots.
        VIEW_ID_MAP.put(ViewIds.btn_submit, 1);
        VIEW_ID_MAP.put(ViewIds.btn_cancel, 2);
        VIEW_ID_MAP.put(com.caldatro.alnovan.R.id.iv_card_image, 3);
        VIEW_ID_MAP.put(ViewIds.tv_card_no, 4);
        VIEW_ID_MAP.put(ViewIds.tv_open_time, 5);
        VIEW_ID_MAP.put(ViewIds.tv_order_no, 6);
        VIEW_ID_MAP.put(ViewIds.tv_order_status, 7);
        VIEW_ID_MAP.put(ViewIds.tv_order_time, 8);
        VIEW_ID_MAP.put(ViewIds.tv_payment_amount, 9);
        VIEW_ID_MAP.put(ViewIds.tv_pay_channel, 10);
        VIEW_ID_MAP.put(ViewIds.tv_pay_time, 11);
        VIEW_ID_MAP.put(ViewIds.tv_remark, 12);
        VIEW_ID_MAP.put(com.caldatro.alnovan.R.id.tv_total_amount, 13);
    }
    /**
     * Set to all bits at first, reduced to 0x1 by invalidateAll, and cleared by executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_ID_MAP));
    }

    private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 come from btn_submit and btn_cancel and land in btnPrimary and
        // btnSecondary. Slot 9 comes from tv_payment_amount and lands in tvPayAmount. A view whose
        // type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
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
