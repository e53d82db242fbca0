/*
 * Builds the weight report binding from an inflated layout and tracks whether a rebind is pending.
 * The static table assigns ten view ids to slots 1 to 10 of the array mapBindings fills. The
 * constructor casts each slot to the superclass field it belongs to and keeps slot 0, the root
 * NestedScrollView, itself. No variables are bound, so invalidateAll sets the dirty flag and
 * executeBindings just clears it.
 */
package com.caldatro.alnovan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class ActivityWeightReportBindingImpl extends ActivityWeightReportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ten tagged views in slots 1 to 10 plus the root in slot 0 give the eleven slots passed
        // to mapBindings.
        sViewsWithIds.put(ViewIds.iv_weight_user_avatar, 1);
        sViewsWithIds.put(ViewIds.tv_weight_user_nikeName, 2);
        sViewsWithIds.put(ViewIds.tv_weight_record_date, 3);
        sViewsWithIds.put(ViewIds.iv_weight_body, 4);
        sViewsWithIds.put(ViewIds.tv_body_score, 5);
        sViewsWithIds.put(ViewIds.tv_body_score_value, 6);
        sViewsWithIds.put(ViewIds.tv_body_shape, 7);
        sViewsWithIds.put(ViewIds.tv_body_shape_value, 8);
        sViewsWithIds.put(ViewIds.rv_weight_report_list, 9);
        sViewsWithIds.put(ViewIds.iv_report_tips, 10);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityWeightReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityWeightReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order follows the superclass constructor, not slot order: iv_report_tips at slot 10
        // goes first, and slot 2 (tv_weight_user_nikeName) becomes nickNameText, the last
        // argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.caldatro.alnovan.view.text.AutoScaleTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 must be a NestedScrollView; a different root type in the layout would make this
        // cast throw ClassCastException.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the field initializer has set every flag bit, so it leaves the flags
        // at 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used, so any call marks the whole binding as needing a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Holds the lock so this read matches the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views take bound values, so executing bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
