/*
 * Concrete binding for activity_successfully_opened. It maps eight slots, with the ScrollView root
 * in slot 0 and seven id-bearing views in slots 1 to 7, and passes those seven views to the
 * parent. There are no variables or observed fields, so each bind pass merely clears the single
 * dirty flag and leaves the text to screen code.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class ActivitySuccessfullyOpenedBindingImpl extends ActivitySuccessfullyOpenedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 7 in layout order. Slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_order_number, 1);
        sViewsWithIds.put(ViewIds.tv_payment_amount, 2);
        sViewsWithIds.put(ViewIds.tv_card_balance, 3);
        sViewsWithIds.put(ViewIds.tv_validity_period, 4);
        sViewsWithIds.put(ViewIds.tv_card_code, 5);
        sViewsWithIds.put(ViewIds.tv_code_validity_period, 6);
        sViewsWithIds.put(ViewIds.btn_complete, 7);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootLayout;

    public ActivitySuccessfullyOpenedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySuccessfullyOpenedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument must take the slot whose id matches its field: cardBalance comes from 3
        // (tv_card_balance), cardCode from 5 and orderNumber from 1. Swapping two TextView slots
        // would put the wrong view in a field, because the casts check only the type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root, and invalidateAll queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding dirty, replacing the all-ones initial value.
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
        // Returns true for any id but stores nothing, since the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bind consists only of this reset, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
