/*
 * Connects the monthly step-details layout to its concrete binding. A static table records where
 * two included layouts and three views with ids sit, mapBindings walks the inflated tree into an
 * eight-slot array, and the constructor casts those slots into the inherited handles and three
 * local container views. Change tracking rests on mDirtyFlags: invalidateAll and the two onChange
 * handlers set bits, hasPendingBindings reads them along with both children, and executeBindings
 * clears them and then runs the children.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res3.IndexConstants;
import app.res3.ResourceIds;
import app.res3.LayoutRes;

public class FragmentStepDetailsMonthBindingImpl extends FragmentStepDetailsMonthBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 to 2 hold the tagged containers, 3 and 4 the included bindings, and 5 to
        // 7 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The top-title include sits inside slot 1 (the ConstraintLayout) and its binding lands in
        // slot 3; the totals include sits inside slot 2 and lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {3},
            new int[] {LayoutRes.view_calendar_details_top_title});
        sIncludes.setIncludes(2, 
            new String[] {"item_details_step_total_ymw_view"},
            new int[] {4},
            new int[] {LayoutRes.item_details_step_total_ymw_view});
        // Maps resource ids to slots so mapBindings can place views that carry an id but no
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.llSleepTimeNight, 5);
        sViewsWithIds.put(ResourceIds.tvStepValue, 6);
        sViewsWithIds.put(ResourceIds.stepYMWDDetailsChart, 7);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;

    public FragmentStepDetailsMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is fully built before delegating, so the second constructor only casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentStepDetailsMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (the chart) is passed before slot 6 (the text view) to follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[3]
            , (com.caldatro.module_home.databinding.ItemDetailsStepTotalYmwViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.caldatro.module_home.wight.YMWDDetailsBarChart) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers each included binding as contained by this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.topTitleBinding);
        setContainedBinding(this.totalYmwBinding);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation replaces single-child bits: 0x3
                // becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        topTitleBinding.invalidateAll();
        totalYmwBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending inside an include keeps this binding pending even when its own flags
        // are 0.
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (totalYmwBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same lifecycle owner as this one.
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        totalYmwBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the top-title binding and slot 1 the totals binding; any other id returns
        // false, meaning nothing was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeTotalYmw((com.caldatro.module_home.databinding.ItemDetailsStepTotalYmwViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true; with flags at 0x4 the
        // result is 0x5.
        if (fieldId == app.resources2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalYmw(com.caldatro.module_home.databinding.ItemDetailsStepTotalYmwViewBinding TotalYmw, int fieldId) {
        if (fieldId == app.resources2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change during the pass sets fresh
            // bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(totalYmwBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): totalYmw
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
