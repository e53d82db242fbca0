/*
 * Binds the heart-details year layout. The static include and id tables drive mapBindings into a
 * seven-slot array, and the constructor hands slots 2 to 6 to the parent and keeps slots 0 and 1
 * as its own views. topTitle and totalYmwdView are contained bindings on local fields 0 and 1.
 * Their changes set bits in mDirtyFlags via onFieldChange, and each invalidate, pending check,
 * rebind and lifecycle call is passed down to both of them.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.res3.IndexConstants;
import app.res3.LayoutRes;
import app.res3.ResourceIds;

public class FragmentHeartDetailsYearBindingImpl extends FragmentHeartDetailsYearBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both included layouts are children of the view in slot 1, and their bindings land in
        // slots 2 and 3 in the listed order.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title", "item_details_hrm_total_ymwd_view"},
            new int[] {2, 3},
            new int[] {LayoutRes.view_calendar_details_top_title,
                LayoutRes.item_details_hrm_total_ymwd_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-based slots 4 to 6 feed sleepTimeLayout, totalHrmText and middleBarChart.
        sViewsWithIds.put(ResourceIds.llSleepTimeNight, 4);
        sViewsWithIds.put(ResourceIds.tvTotalHrm, 5);
        sViewsWithIds.put(ResourceIds.vYMWDDetailsMiddleBarChart, 6);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHeartDetailsYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once; the size 7 fits slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentHeartDetailsYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 gives the parent one local observable slot per included binding.
        super(bindingComponent, root, 2
            , (ViewCalendarDetailsTopTitleBinding) bindings[2]
            , (com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the tag that identified this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of both included bindings so their updates arrive in
        // onFieldChange.
        setContainedBinding(this.topTitle);
        setContainedBinding(this.totalYmwdView);
        // Lets bind on the root view return this same binding.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops other bits, since it already stands for a full refresh.
                mDirtyFlags = 0x4L;
        }
        topTitle.invalidateAll();
        totalYmwdView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as any own bit is set; the children are checked only when the
            // own flags are zero.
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
        // The variable is discarded and true is returned for any variableId.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 maps to topTitle and 1 to totalYmwdView; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeTotalYmwdView((com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitle(ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Only a fieldId of IndexConstants.valueZero sets 0x1; for example, 0x2 becomes 0x3.
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalYmwdView(com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding TotalYmwdView, int fieldId) {
        // Same rule for bit 0x2; for example, 0x4 becomes 0x6.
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
            // Clearing comes before the children run, so changes they report meanwhile stay
            // recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitle);
        executeBindingsOn(totalYmwdView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner as this binding.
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
