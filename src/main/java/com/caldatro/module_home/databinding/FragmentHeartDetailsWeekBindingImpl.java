/*
 * Binds the heart-details week layout. Its static plans place seven objects into the array built
 * by mapBindings, and the constructor passes slots 2 to 6 up to the parent fields while keeping
 * the two container views itself. The included topTitle and totalYmwdView bindings are watched as
 * local fields 0 and 1. Their reports flow through onFieldChange into bits of mDirtyFlags, and
 * every invalidate, pending check, rebind and lifecycle call is forwarded to both of them after
 * this binding handles its own part.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.res3.IndexConstants;
import app.res3.LayoutRes;
import app.res3.ResourceIds;

public class FragmentHeartDetailsWeekBindingImpl extends FragmentHeartDetailsWeekBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The includes sit inside slot 1, the ConstraintLayout. view_calendar_details_top_title
        // fills slot 2 and item_details_hrm_total_ymwd_view fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title", "item_details_hrm_total_ymwd_view"},
            new int[] {2, 3},
            new int[] {LayoutRes.view_calendar_details_top_title,
                LayoutRes.item_details_hrm_total_ymwd_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4, 5 and 6 are looked up by resource id. They become sleepTimeLayout, totalHrmText
        // and middleBarChart in the parent.
        sViewsWithIds.put(ResourceIds.llSleepTimeNight, 4);
        sViewsWithIds.put(ResourceIds.tvTotalHrm, 5);
        sViewsWithIds.put(ResourceIds.vYMWDDetailsMiddleBarChart, 6);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHeartDetailsWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 must cover the highest slot used, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentHeartDetailsWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields so the parent can track one observable per included binding.
        super(bindingComponent, root, 2
            , (ViewCalendarDetailsTopTitleBinding) bindings[2]
            , (com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Drops the binding tag used during mapping so the view keeps no stale marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers topTitle and totalYmwdView under this binding, which routes their changes to
        // onFieldChange.
        setContainedBinding(this.topTitle);
        setContainedBinding(this.totalYmwdView);
        // Marks the root with this binding so bind on the root returns it.
        setRootTag(root);
        // Sets the invalidate-all bit and requests the first rebind, replacing the all-ones
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since 0x4 already means everything is dirty.
                mDirtyFlags = 0x4L;
        }
        topTitle.invalidateAll();
        totalYmwdView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x2 after a totalYmwdView change, makes this true without
            // asking the children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        if (totalYmwdView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true, whatever variableId is passed, and the variable is not kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is topTitle and case 1 is totalYmwdView. Unknown ids return false, so no rebind
        // is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeTotalYmwdView((com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitle(ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Bit 0x1 is set only when fieldId equals IndexConstants.valueZero; for example, 0x0
        // becomes 0x1.
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalYmwdView(com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding TotalYmwdView, int fieldId) {
        // Bit 0x2 is set under the same condition; for example, 0x1 becomes 0x3.
        if (fieldId == IndexConstants.valueZero) {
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
            // Clearing first means a change reported during the children's rebinding leaves a bit
            // set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitle);
        executeBindingsOn(totalYmwdView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings after the parent stores it.
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
        totalYmwdView.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): totalYmwdView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
