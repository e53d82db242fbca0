/*
 * Connects the heart-details month layout to its binding. A static plan tells mapBindings where
 * each view and the two included layouts sit in a seven-slot array, and the constructor hands
 * those slots to the parent type's fields. Both included bindings are registered as contained
 * bindings on local fields 0 and 1, so a change they report comes back through onFieldChange and
 * sets a bit in mDirtyFlags. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each act on this binding first and then pass the same call to both included
 * bindings.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.res3.IndexConstants;
import app.res3.LayoutRes;
import app.res3.ResourceIds;

public class FragmentHeartDetailsMonthBindingImpl extends FragmentHeartDetailsMonthBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The included layouts are children of the view in slot 1, and their bindings are stored
        // in slots 2 and 3 of the mapped array, in the same order as the names and layout ids.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title", "item_details_hrm_total_ymwd_view"},
            new int[] {2, 3},
            new int[] {LayoutRes.view_calendar_details_top_title,
                LayoutRes.item_details_hrm_total_ymwd_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by tag: llSleepTimeNight goes to slot 4, tvTotalHrm to 5
        // and vYMWDDetailsMiddleBarChart to 6. These slots must match the casts in the second
        // constructor.
        sViewsWithIds.put(ResourceIds.llSleepTimeNight, 4);
        sViewsWithIds.put(ResourceIds.tvTotalHrm, 5);
        sViewsWithIds.put(ResourceIds.vYMWDDetailsMiddleBarChart, 6);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHeartDetailsMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once and fills 7 slots before delegating: 0 is the scroll root, 1 the
        // ConstraintLayout, 2 and 3 the included bindings, and 4 to 6 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentHeartDetailsMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, one per included binding, and it matches
        // cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (ViewCalendarDetailsTopTitleBinding) bindings[2]
            , (com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings matched on for this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of each included binding, so their field changes are
        // reported here through onFieldChange.
        setContainedBinding(this.topTitleBinding);
        setContainedBinding(this.totalYmwdViewBinding);
        // Stores this binding on the root view so a later bind call on that view finds it.
        setRootTag(root);
        // The constructor's last step replaces the all-ones initial flags with the invalidate-all
        // bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 already stands for everything, so
                // earlier bits are dropped.
                mDirtyFlags = 0x4L;
        }
        topTitleBinding.invalidateAll();
        totalYmwdViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock; the children are asked afterwards, and any child
            // with pending work makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (totalYmwdViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for every variableId.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the included binding was registered under: 0 is topTitleBinding
        // and 1 is totalYmwdViewBinding. Any other id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeTotalYmwdView((com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitle(ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Only a fieldId equal to IndexConstants.valueZero sets bit 0x1. For example, flags of 0x4
        // become 0x5. Any other fieldId returns false.
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalYmwdView(com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding TotalYmwdView, int fieldId) {
        // Sets bit 0x2 under the same condition, so flags of 0x1 become 0x3.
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
            // Flags are cleared before the children run, so a change reported while they rebind
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(totalYmwdViewBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to both included bindings, so their observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        totalYmwdViewBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): totalYmwdView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
