/*
 * Connects the weekly SpO2 details tree to its two included layouts and keeps their rebinding in
 * step with this binding. The static tables tell mapBindings where each view lands in a seven-slot
 * array. The constructor casts those slots into fields, registers the included bindings as
 * contained, and ends with invalidateAll. This binding has no expressions of its own:
 * executeBindings only clears mDirtyFlags and runs the top title and totals bindings.
 * hasPendingBindings reports true if this binding's flags or either child has work.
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

public class FragmentSpo2DetailsWeekBindingImpl extends FragmentSpo2DetailsWeekBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout after mapBindings: 0 is the root scroll view, 1 the constraint layout, 2 and
        // 3 the top title and totals bindings included inside slot 1, and 4 to 6 the views looked
        // up by id below. The 7 here must match the size passed to mapBindings.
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

    public FragmentSpo2DetailsWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array described by sIncludes and
        // sViewsWithIds. The other constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSpo2DetailsWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, matching ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[2]
            , (com.caldatro.module_home.databinding.ItemDetailsSpo2TotalYmwViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.caldatro.module_home.wight.YMWDDetailsSpo2Chart) bindings[6]
            );
        // With this binding as their container, the children's rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.topTitleBinding);
        setContainedBinding(this.totalYmwBinding);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full rebind pending: mDirtyFlags goes from -1 to 0x4, and both children
        // are invalidated as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        topTitleBinding.invalidateAll();
        totalYmwBinding.invalidateAll();
        // Both children are invalidated before this call, so the scheduled pass refreshes them
        // too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 left by invalidateAll, even when
            // neither child has work.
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
        // Forwarded to both children, so the included layouts observe the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        totalYmwBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two local fields reserved in the constructor. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onTopTitleChanged((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onTotalYmwChanged((com.caldatro.module_home.databinding.ItemDetailsSpo2TotalYmwViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopTitleChanged(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty. For example, flags 0 become
        // 0x1, and hasPendingBindings returns true until executeBindings runs.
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
            // Flags are cleared under the lock before the children run, so a change flagged while
            // they execute sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the top title's pending bindings first, then the totals'.
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(totalYmwBinding);
    }
}
