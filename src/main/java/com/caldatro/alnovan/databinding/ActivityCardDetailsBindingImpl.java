/*
 * Concrete binding for activity_card_details. Its static table assigns each of the twenty-four
 * views with an id a slot from 1 to 24, and mapBindings fills a 25-slot array with the root
 * ScrollView in slot 0. The constructor passes those slots to the parent in parameter order. No
 * variables or observable fields exist, so the rebind cycle of invalidateAll, requestRebind and
 * executeBindings only moves mDirtyFlags between 1 and 0 under this object's lock.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class ActivityCardDetailsBindingImpl extends ActivityCardDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the bindings[] index read for the same view in the
        // constructor; slot 0 is reserved for the root.
        sViewsWithIds.put(ViewIds.rlyt_card_bg, 1);
        sViewsWithIds.put(ViewIds.iv_card_type, 2);
        sViewsWithIds.put(ViewIds.tv_enabled, 3);
        sViewsWithIds.put(ViewIds.iv_balance, 4);
        sViewsWithIds.put(ViewIds.tv_card_balance, 5);
        sViewsWithIds.put(ViewIds.btn_recharge, 6);
        sViewsWithIds.put(ViewIds.iv_card_number, 7);
        sViewsWithIds.put(ViewIds.tv_card_no, 8);
        sViewsWithIds.put(ViewIds.rlyt_transaction_record, 9);
        sViewsWithIds.put(ViewIds.iv_transaction_record, 10);
        sViewsWithIds.put(ViewIds.rlyt_common_problem, 11);
        sViewsWithIds.put(ViewIds.iv_common_problem, 12);
        sViewsWithIds.put(ViewIds.rlyt_enable_card, 13);
        sViewsWithIds.put(ViewIds.iv_enable_card, 14);
        sViewsWithIds.put(ViewIds.tv_enable_card, 15);
        sViewsWithIds.put(ViewIds.rlyt_remove_card, 16);
        sViewsWithIds.put(ViewIds.iv_remove_card, 17);
        sViewsWithIds.put(ViewIds.tv_remove_card, 18);
        sViewsWithIds.put(ViewIds.tv_remove_card_tip, 19);
        sViewsWithIds.put(ViewIds.v_line_remove, 20);
        sViewsWithIds.put(ViewIds.rlyt_delete_card, 21);
        sViewsWithIds.put(ViewIds.iv_delete_card, 22);
        sViewsWithIds.put(ViewIds.tv_delete_card, 23);
        sViewsWithIds.put(ViewIds.btn_add, 24);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootScrollView;

    public ActivityCardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 25 is the root slot plus the twenty-four ids registered above, so it
        // exceeds the highest slot, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not the table order. For example, btnAdd is
        // the first argument but comes from slot 24 (ViewIds.btn_add), tvEnabled comes from slot 3
        // (ViewIds.tv_enabled), and viewLineRemove comes from slot 20 (ViewIds.v_line_remove).
        // Local field count 0 means no observables are registered.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root ScrollView before setRootTag stores this binding there,
        // letting the binding be looked up from the root later.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag value this binding uses; the scheduled rebind ends in
                // executeBindings, which resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because the constructor
            // leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so any id and value are ignored while true is still
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is nothing to react to, so no rebind is ever
        // requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; clearing the flag under the lock is the whole binding
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
