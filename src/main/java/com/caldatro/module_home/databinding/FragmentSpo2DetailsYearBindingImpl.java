/*
 * Ties the yearly SpO2 details tree to its included top title and totals layouts and forwards
 * rebinding to them. mapBindings fills a seven-slot array from the static tables, and the
 * constructor turns the slots into fields before invalidating everything. mDirtyFlags is the only
 * state this binding adds. onFieldChange sets bits in it, hasPendingBindings reads it together
 * with the children, and executeBindings clears it and runs both children. No view values are set
 * here directly.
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

public class FragmentSpo2DetailsYearBindingImpl extends FragmentSpo2DetailsYearBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root scroll view and 1 the constraint layout. Slots 2 and 3 hold
        // the top title and totals bindings included inside slot 1, and slots 4 to 6 hold the
        // views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title", "item_details_spo2_total_ymw_view"},
            new int[] {2, 3},
            new int[] {LayoutRes.view_calendar_details_top_title,
                LayoutRes.item_details_spo2_total_ymw_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.llSleepTimeNight, 4);
        sViewsWithIds.put(ResourceIds.tvScopeSpo2, 5);
        sViewsWithIds.put(ResourceIds.vYMWDDetailsSpo2Chart, 6);
    }
    // dirty bits: 0x1 top title, 0x2 totals, 0x4 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSpo2DetailsYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single mapBindings walk over root yields the array that the next constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSpo2DetailsYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local fields 0 and 1, one for each included binding handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[2]
            , (com.caldatro.module_home.databinding.ItemDetailsSpo2TotalYmwViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.caldatro.module_home.wight.YMWDDetailsSpo2Chart) bindings[6]
            );
        // Registering the children as contained routes their rebind requests through this binding.
        setContainedBinding(this.topTitleBinding);
        setContainedBinding(this.totalYmwBinding);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Nulling the tags drops the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets code holding only the root view find this binding again.
        setRootTag(root);
        // Replaces the initial -1 with 0x4 and invalidates both children, so the first pass
        // refreshes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        topTitleBinding.invalidateAll();
        totalYmwBinding.invalidateAll();
        // Runs after the children are invalidated, so one scheduled pass covers all three
        // bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, such as the 0x4 from invalidateAll, makes the binding pending
            // regardless of the children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Both children get the same owner, so observation inside the included layouts follows
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        totalYmwBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 and 1 exist; other ids fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onTopTitleChanged((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onTotalYmwChanged((com.caldatro.module_home.databinding.ItemDetailsSpo2TotalYmwViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopTitleChanged(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // A BR._all change ORs in 0x1. For example, 0x2 becomes 0x3, and both stay set until
        // executeBindings clears them. Any other field id returns false and leaves the flags
        // alone.
        if (fieldId == app.resources2.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTotalYmwChanged(com.caldatro.module_home.databinding.ItemDetailsSpo2TotalYmwViewBinding TotalYmw, int fieldId) {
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
            // Cleared under the lock before the children run, so bits set during their execution
            // survive to the next pass.
            mDirtyFlags = 0;
        }
        // Top title bindings run before totals bindings.
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(totalYmwBinding);
    }
}
