/*
 * Implements the day task item binding by locating fourteen views, the root and thirteen id views,
 * and passing them to the base class. The static id table fixes each view's slot, and the
 * constructor casts the slots into fields. The dirty-flag methods follow the usual invalidate,
 * request and execute cycle. With no variables, includes or observed fields there is nothing to
 * update, so executeBindings only clears the flag, and any change to the views has to go through
 * the public fields.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.ResourceIds;

public class ItemDayTaskViewBindingImpl extends ItemDayTaskViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so mapBindings gets a null include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 13; slot 0 is left for the root RelativeLayout, which has no entry
        // here and is found by its binding tag.
        sViewsWithIds.put(ResourceIds.card_view, 1);
        sViewsWithIds.put(ResourceIds.tvTitle, 2);
        sViewsWithIds.put(ResourceIds.clStep, 3);
        sViewsWithIds.put(ResourceIds.tvStep, 4);
        sViewsWithIds.put(ResourceIds.tvStepText, 5);
        sViewsWithIds.put(ResourceIds.tvStepTextUnit, 6);
        sViewsWithIds.put(ResourceIds.tvConsume, 7);
        sViewsWithIds.put(ResourceIds.tvConsumeText, 8);
        sViewsWithIds.put(ResourceIds.tvConsumeTextUnit, 9);
        sViewsWithIds.put(ResourceIds.tvTime, 10);
        sViewsWithIds.put(ResourceIds.tvTimeMinute, 11);
        sViewsWithIds.put(ResourceIds.tvTimeMinuteUnit, 12);
        sViewsWithIds.put(ResourceIds.tetracyclicView, 13);
    }
    @NonNull
    public final RelativeLayout rlRoot;

    public ItemDayTaskViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slot 0 for the root plus slots 1 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemDayTaskViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0: nothing is observed, and onFieldChange below always returns false.
        // Arguments follow the base parameter order, not slot order, e.g. tetracyclicView is third
        // but comes from slot 13.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.caldatro.module_home.wight.DailyActivityView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.rlRoot = (RelativeLayout) bindings[0];
        // Clears the binding tag mapBindings used to recognise the root.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules the first pass.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false, so none triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view property is written during a pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll sets it to 0x1 and executeBindings
     * clears it. The initializer runs after super() returns, before the rest of the constructor
     * body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
