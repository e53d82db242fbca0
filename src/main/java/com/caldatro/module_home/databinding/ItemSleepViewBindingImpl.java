/*
 * Concrete binding for the sleep item layout. It maps 23 view ids to array slots, and mapBindings
 * fills slot 0 with the root, giving 24 in all. Each slot is cast to its declared view type and
 * passed to the parent, which holds every reference, including rootLayout. A dirty-flag word
 * tracks whether a rebind is pending; no variables or observed fields exist, so executeBindings
 * only clears it. The constructor tags the root and calls invalidateAll, so a fresh binding has
 * one rebind scheduled.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.ResourceIds;

public class ItemSleepViewBindingImpl extends ItemSleepViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 23 come from the ids below; a view whose id is missing here would be left out of
     * the array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.tvTitle, 1);
        sViewsWithIds.put(ResourceIds.tvRightTime, 2);
        sViewsWithIds.put(ResourceIds.sleepGroup, 3);
        sViewsWithIds.put(ResourceIds.vStartLine, 4);
        sViewsWithIds.put(ResourceIds.vEndLine, 5);
        sViewsWithIds.put(ResourceIds.tvSleepScore, 6);
        sViewsWithIds.put(ResourceIds.llSleepScore, 7);
        sViewsWithIds.put(ResourceIds.ivSleepScore, 8);
        sViewsWithIds.put(ResourceIds.tvSleepScoreValue, 9);
        sViewsWithIds.put(ResourceIds.tvSleepTime, 10);
        sViewsWithIds.put(ResourceIds.llSleepTime, 11);
        sViewsWithIds.put(ResourceIds.tvSleepTimeHour, 12);
        sViewsWithIds.put(ResourceIds.tvSleepTimeHourUnit, 13);
        sViewsWithIds.put(ResourceIds.tvSleepTimeMinute, 14);
        sViewsWithIds.put(ResourceIds.tvSleepDeepTime, 15);
        sViewsWithIds.put(ResourceIds.llSleepDeepTime, 16);
        sViewsWithIds.put(ResourceIds.tvSleepDeepTimeHour, 17);
        sViewsWithIds.put(ResourceIds.tvSleepDeepTimeHourUnit, 18);
        sViewsWithIds.put(ResourceIds.tvSleepDeepTimeMinute, 19);
        sViewsWithIds.put(ResourceIds.tvSubTitle, 20);
        sViewsWithIds.put(ResourceIds.sleepQualityView, 21);
        sViewsWithIds.put(ResourceIds.tvSleepStart, 22);
        sViewsWithIds.put(ResourceIds.tvSleepEnd, 23);
    }

    public ItemSleepViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 covers the 23 listed ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ItemSleepViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot's view type and the parent parameter it lands on. For
        // example, slot 21 becomes SleepQualityHomeView, slot 3 becomes Group, and slots 5 and 4
        // become vEndLine and vStartLine in that order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (com.caldatro.module_home.wight.SleepQualityHomeView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        // rootLayout is the parent's field, already set from slot 0 by the super call; this class
        // does not keep a copy of it.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so lookups from that view return it.
        setRootTag(root);
        // Field initialisers have run by now, so this moves mDirtyFlags from all ones to 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 under the lock keeps it consistent with the check in
                // hasPendingBindings and the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules rather than runs the pass, so the flags stay set until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means a rebind is pending; the word reaches zero only in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, since no variable is declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never dirties the binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This reset is the only work done in the rebind; all view contents are set elsewhere
            // through the fields.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
