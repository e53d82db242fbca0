/*
 * Links the daily step details tree to its included top title and daily totals layouts and keeps
 * their rebinding under this binding. mapBindings fills a nine-slot array from the static tables,
 * and the constructor casts the slots into the parent's fields plus three container views. It then
 * invalidates everything. This binding sets no view values itself: executeBindings only clears
 * mDirtyFlags and runs both children. hasPendingBindings reports true if this binding's flags or
 * either child has work.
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

public class FragmentStepDetailsDayBindingImpl extends FragmentStepDetailsDayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root scroll view, 1 the constraint layout and 2 the relative
        // layout. Slot 3 holds the top title included in slot 1, and slot 4 the totals included in
        // slot 2. Slots 5 to 8 hold the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {3},
            new int[] {LayoutRes.view_calendar_details_top_title});
        // The totals layout is included under the relative layout at slot 2, not under slot 1 like
        // the title.
        sIncludes.setIncludes(2, 
            new String[] {"item_details_step_total_day_view"},
            new int[] {4},
            new int[] {LayoutRes.item_details_step_total_day_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.llSleepTimeNight, 5);
        sViewsWithIds.put(ResourceIds.ivStepLogo, 6);
        sViewsWithIds.put(ResourceIds.tvStepValue, 7);
        sViewsWithIds.put(ResourceIds.stepYMWDDetailsChart, 8);
    }
    // dirty bits: 0x1 top title, 0x2 totals, 0x4 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;

    public FragmentStepDetailsDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must equal the IncludedLayouts size so every slot index above fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentStepDetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. The logo comes from
        // slot 6 before the layout from slot 5, and the chart from slot 8 before the text from
        // slot 7, matching the ids mapped in sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[3]
            , (com.caldatro.module_home.databinding.ItemDetailsStepTotalDayViewBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.caldatro.module_home.wight.YMWDDetailsBarChart) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Contained children send their rebind requests through this binding.
        setContainedBinding(this.topTitleBinding);
        setContainedBinding(this.totalDayBinding);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        // Each container view's tag is cleared once its slot has been read.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // mDirtyFlags moves from -1 to 0x4, and both children are invalidated, so the first pass
        // is a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        topTitleBinding.invalidateAll();
        totalDayBinding.invalidateAll();
        // Runs after both children are invalidated, so one scheduled pass refreshes all three
        // bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending before the children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (totalDayBinding.hasPendingBindings()) {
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
        // The title and totals bindings observe with the same lifecycle owner as this binding.
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        totalDayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title and 1 the daily totals. Other ids return false without
        // touching the flags.
        switch (localFieldId) {
            case 0 :
                return onTopTitleChanged((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onTotalDayChanged((com.caldatro.module_home.databinding.ItemDetailsStepTotalDayViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopTitleChanged(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Only BR._all marks the title. For example, flags 0 become 0x1, and hasPendingBindings
        // then returns true until executeBindings clears them.
        if (fieldId == app.resources2.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTotalDayChanged(com.caldatro.module_home.databinding.ItemDetailsStepTotalDayViewBinding TotalDay, int fieldId) {
        // Sets the 0x2 bit for a whole-object totals change; with 0x1 already set, the flags read
        // 0x3.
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
            // Cleared under the lock first, so changes flagged while the children execute set new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // The title's pending bindings run before the daily totals'.
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(totalDayBinding);
    }
}
