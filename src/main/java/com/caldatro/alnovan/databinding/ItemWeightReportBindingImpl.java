/*
 * Fills the weight report row binding from one walk of its inflated tree. VIEW_ID_MAP places the
 * icon, multi-progress view, standard value, data, unit, description and name views into slots 1
 * to 7. The private constructor casts each slot to the type the superclass field expects. There
 * are no variables or observed fields, so mDirtyFlags is the only state: invalidateAll sets it to
 * 1 and schedules a pass, and executeBindings clears it.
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
 * Binding of item_weight_report: no expressions, so a bind pass only clears the dirty flag.
 */
public class ItemWeightReportBindingImpl extends ItemWeightReportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Slots follow the superclass constructor's argument order; slot 0 belongs to the root.
        VIEW_ID_MAP.put(ViewIds.iv_weight_report_item_icon, 1);
        VIEW_ID_MAP.put(ViewIds.multi_progress, 2);
        VIEW_ID_MAP.put(ViewIds.tv_standard_value, 3);
        VIEW_ID_MAP.put(ViewIds.tv_weight_report_item_data, 4);
        VIEW_ID_MAP.put(ViewIds.tv_weight_report_item_data_unit, 5);
        VIEW_ID_MAP.put(ViewIds.tv_weight_report_item_desc, 6);
        VIEW_ID_MAP.put(ViewIds.tv_weight_report_item_name, 7);
    }
    /**
     * Starts as -1, every bit set, so the binding reads as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemWeightReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven mapped ids at 1 to 7 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    private ItemWeightReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.caldatro.alnovan.view.MultiProgressView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Runs after the root tag is cleared, attaching this binding to the root view for later
        // lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Outside the lock, so the scheduling call does not hold the binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction (flags 1) until the first pass sets flags to 0.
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
            // Nothing is bound, so resetting the flag is the whole pass and the views keep what
            // the adapter set.
            mDirtyFlags = 0;
        }
    }
}
