/*
 * Implements the recharge record row binding. Four text view ids are mapped to slots 1 to 4
 * beneath the RelativeLayout root at slot 0, then reordered for the base constructor. Construction
 * ends with invalidateAll, which sets the pending flag and requests a rebind. executeBindings only
 * clears that flag, since it writes no values to the views.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class ItemRechargeRecordBindingImpl extends ItemRechargeRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_title, tv_money, tv_date and tv_status take slots 1 to 4; slot 0 is kept for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.tv_money, 2);
        sViewsWithIds.put(ViewIds.tv_date, 3);
        sViewsWithIds.put(ViewIds.tv_status, 4);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public ItemRechargeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 is the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemRechargeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is date, money, status, title, so slots are read as 3, 2, 4, 1. For
        // example, date comes from slot 3, where tv_date was mapped.
        super(bindingComponent, root, 0, (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once the root sits in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The initial -1 keeps hasPendingBindings true until the first executeBindings.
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
                // Any non-zero value marks pending work. requestRebind schedules executeBindings,
                // which resets the flag.
                mHavePendingChangedVariables = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        // Accepts any id and keeps nothing.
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
