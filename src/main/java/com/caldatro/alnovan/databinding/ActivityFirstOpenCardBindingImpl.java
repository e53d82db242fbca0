/*
 * Concrete binding for the first-open-card layout. A static table assigns five view ids to slots 1
 * to 5 of the array mapBindings fills, and slot 0 holds the root FrameLayout. The array
 * constructor casts each slot into the parent's fields. There are no variables, so mDirtyFlags
 * alone tracks whether a rebind is pending.
 */
package com.caldatro.alnovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.ViewIds;

public class ActivityFirstOpenCardBindingImpl extends ActivityFirstOpenCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.btn_open, 1);
        // Slots follow this table, not field order: tv_traffic_card_tip2 is slot 2 and
        // tv_traffic_card_tip is slot 3. The constructor therefore passes bindings[3] as
        // tvTrafficCardTip and bindings[2] as tvTrafficCardTip2.
        sViewsWithIds.put(ViewIds.tv_traffic_card_tip2, 2);
        sViewsWithIds.put(ViewIds.tv_traffic_card_tip, 3);
        sViewsWithIds.put(ViewIds.iv_back, 4);
        sViewsWithIds.put(ViewIds.tv_card_title, 5);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ActivityFirstOpenCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityFirstOpenCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules executeBindings for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // No variable is stored; any id is reported as accepted.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since nothing in this layout is bound to an expression.
            mDirtyFlags = 0;
        }
    }
}
