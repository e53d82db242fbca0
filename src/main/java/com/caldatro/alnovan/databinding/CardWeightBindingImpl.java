/*
 * Concrete binding for card_weight. mapBindings walks the root once and fills a six-slot array:
 * the root in slot 0 and five views with ids in slots 1 to 5. All six go to the parent, cast to
 * their types. No variables or observables are declared, so the dirty flag only marks a requested
 * rebind, which executeBindings clears.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.text.AutoScaleTextView;

import app.resources2.ViewIds;

public class CardWeightBindingImpl extends CardWeightBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order from 1, because slot 0 is the root. For example, tvDate is
        // slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_weight, 1);
        sViewsWithIds.put(ViewIds.iv_weight_msg, 2);
        sViewsWithIds.put(ViewIds.tv_weight, 3);
        sViewsWithIds.put(ViewIds.tvUnit, 4);
        sViewsWithIds.put(ViewIds.tvDate, 5);
    }

    public CardWeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CardWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is root, ivWeight, ivWeightMsg, tvDate, tvUnit, tvWeight. So the slots
        // read are 0, 1, 2, 5, 4, 3, and tvWeight, cast to AutoScaleTextView, comes from slot 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (AutoScaleTextView) bindings[3]
            );
        // rootLayout is slot 0, the root itself. Its mapping tag is cleared and setRootTag then
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it and calling requestRebind schedules
                // executeBindings.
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
        // Any id is reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since no expressions target these views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so this never asks for a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
