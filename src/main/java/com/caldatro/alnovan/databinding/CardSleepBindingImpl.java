/*
 * Fills CardSleepBinding's six view fields from one pass over the inflated card. sViewsWithIds
 * places five views in slots 1 to 5, the root sits in slot 0, and the second constructor reorders
 * the slots to match the superclass parameters. There are no variables or observed fields, so the
 * dirty mask only records whether a binding pass, which applies nothing, is still due.
 */
package com.caldatro.alnovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.ViewIds;

public class CardSleepBindingImpl extends CardSleepBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only the root and the five ids
        // below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_sleep, 1);
        sViewsWithIds.put(ViewIds.tvDurHour, 2);
        sViewsWithIds.put(ViewIds.tvDurHourUnit, 3);
        sViewsWithIds.put(ViewIds.tvDurMin, 4);
        // The id cp goes to slot 5, which the constructor passes as circleProgress.
        sViewsWithIds.put(ViewIds.cp, 5);
    }

    public CardSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover the highest slot used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order. For example, slot 5 is the second argument, while
     * slots 1 to 4 follow it in order.
     */
    public CardSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.caldatro.alnovan.view.CircleProgressView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.caldatro.alnovan.view.MyTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.caldatro.alnovan.view.MyTextView) bindings[4]
            );
        // Only the root's tag is cleared; the views in slots 1 to 5 are matched by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x1 and requests a rebind; executeBindings later resets the mask to 0.
     */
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

    /**
     * Ignores both arguments and reports every variable id as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }



    /**
     * Observes no fields, so every change report returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Only clears the mask; there are no bound expressions to apply to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
