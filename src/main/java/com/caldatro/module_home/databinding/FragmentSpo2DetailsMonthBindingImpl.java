/*
 * Concrete binding for the monthly SpO2 details layout: it locates the views once and links two
 * included layouts as child bindings, but has no expressions of its own to evaluate. mapBindings
 * fills a 7-slot array from the static tables, and the second constructor passes those slots to
 * the parent and clears the binding tags on the two container views. Dirty flags are still
 * tracked, synchronized on this, yet executeBindings only zeroes them and runs both children.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res3.IndexConstants;
import app.res3.ResourceIds;
import app.res3.LayoutRes;

public class FragmentSpo2DetailsMonthBindingImpl extends FragmentSpo2DetailsMonthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the ConstraintLayout in slot 1 hosts both includes, the title at slot 2 and
        // the total at slot 3, in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title", "item_details_spo2_total_ymw_view"},
            new int[] {2, 3},
            new int[] {LayoutRes.view_calendar_details_top_title, LayoutRes.item_details_spo2_total_ymw_view});
        // Views located by id take slots 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.llSleepTimeNight, 4);
        sViewsWithIds.put(ResourceIds.tvScopeSpo2, 5);
        sViewsWithIds.put(ResourceIds.vYMWDDetailsSpo2Chart, 6);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSpo2DetailsMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSpo2DetailsMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for onFieldChange; the slot indices must agree
        // with the tables above, or a cast fails.
        super(bindingComponent, root, 2
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[2]
            , (com.caldatro.module_home.databinding.ItemDetailsSpo2TotalYmwViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.caldatro.module_home.wight.YMWDDetailsSpo2Chart) bindings[6]
            );
        // Contained children send their rebind requests through this binding.
        this.setContainedBinding(this.topTitleBinding);
        this.setContainedBinding(this.totalMonthBinding);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root for DataBindingUtil.getBinding; invalidateAll then
        // overwrites the field's all-ones starting value with 0x4 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 only makes hasPendingBindings report true until the next pass, since
                // executeBindings tests no bits.
                mDirtyFlags = 0x4L;
        }
        topTitleBinding.invalidateAll();
        totalMonthBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (totalMonthBinding.hasPendingBindings()) {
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
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        totalMonthBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the title binding and 1 the total; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeTotalMonth((com.caldatro.module_home.databinding.ItemDetailsSpo2TotalYmwViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Only BR._all sets a flag; a narrower field id returns false.
        if (fieldId == app.resources2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalMonth(com.caldatro.module_home.databinding.ItemDetailsSpo2TotalYmwViewBinding TotalMonth, int fieldId) {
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
        // No bit selects any work, so the flags are just zeroed: 0x3 after both children change
        // still leads only to the two calls below.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(totalMonthBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): totalMonth
        flag 2 (0x4L): full rebind requested by invalidateAll
    flag mapping end*/
}
