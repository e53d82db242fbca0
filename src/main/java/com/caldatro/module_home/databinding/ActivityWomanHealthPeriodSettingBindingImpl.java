/*
 * Concrete binding for the period-setting layout. Mapping uses sixteen slots: slot 0 is the root
 * NestedScrollView, and slots 1 to 15 come from fifteen view ids. The constructor passes those
 * slots to the parent in the parent's own parameter order. There are no includes, variables or
 * observed fields, so the dirty state is a single bit that invalidateAll sets and executeBindings
 * clears.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res3.ResourceIds;

public class ActivityWomanHealthPeriodSettingBindingImpl extends ActivityWomanHealthPeriodSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapping relies only on the ids below and the root at slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot that the second constructor casts. Changing a number here without
        // changing the matching cast would hand a field the wrong view.
        sViewsWithIds.put(ResourceIds.titleBar, 1);
        sViewsWithIds.put(ResourceIds.tvTips, 2);
        sViewsWithIds.put(ResourceIds.tvMenstrualLength, 3);
        sViewsWithIds.put(ResourceIds.vMenstrualLengthBg, 4);
        sViewsWithIds.put(ResourceIds.tvMenstrualLengthBg, 5);
        sViewsWithIds.put(ResourceIds.tvMenstrualPeriod, 6);
        sViewsWithIds.put(ResourceIds.vMenstrualPeriodBg, 7);
        sViewsWithIds.put(ResourceIds.tvMenstrualPeriodBg, 8);
        sViewsWithIds.put(ResourceIds.tvMenstrualTime, 9);
        sViewsWithIds.put(ResourceIds.vMenstrualTimeBg, 10);
        sViewsWithIds.put(ResourceIds.tvMenstrualTimeValue, 11);
        sViewsWithIds.put(ResourceIds.rlIntelligentPrediction, 12);
        sViewsWithIds.put(ResourceIds.tvIntelligentPrediction, 13);
        sViewsWithIds.put(ResourceIds.cbPredictionMenstruation, 14);
        sViewsWithIds.put(ResourceIds.tvComplete, 15);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public ActivityWomanHealthPeriodSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root's slot plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityWomanHealthPeriodSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. The checkbox is the first
        // argument but reads slot 14, and tvTips, the last TextView argument, reads slot 2. The 0
        // means no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // The root here is a NestedScrollView. Any other root view type would throw
        // ClassCastException during construction.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses one flag, 0x1, in place of the all-ones starting value, then schedules a
                // rebind.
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
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only resets the flags, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
