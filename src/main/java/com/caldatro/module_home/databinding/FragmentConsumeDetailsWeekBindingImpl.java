/*
 * Binds the week consumption-details layout. The one-argument-view constructor maps the inflated
 * tree into eight slots and hands them to the three-argument constructor. That constructor passes
 * the two included layout bindings and three id'd views to the superclass, and keeps the scroll
 * view, constraint layout and relative layout itself. The binding has no expressions of its own:
 * mDirtyFlags only records which included binding reported a change. Invalidation, pending checks,
 * lifecycle owner and execution are each forwarded to both included bindings, so they refresh
 * together with this one.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res3.IndexConstants;
import app.res3.ResourceIds;
import app.res3.LayoutRes;

public class FragmentConsumeDetailsWeekBindingImpl extends FragmentConsumeDetailsWeekBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 scroll view, 1 constraint layout, 2 relative layout, 3 and 4 the included
        // bindings, 5 to 7 the views with ids; the size must match the 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include found inside the view in slot 1 goes to binding slot 3, and the one inside
        // slot 2 goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {3},
            new int[] {LayoutRes.view_calendar_details_top_title});
        sIncludes.setIncludes(2, 
            new String[] {"item_details_consume_total_ymw_view"},
            new int[] {4},
            new int[] {LayoutRes.item_details_consume_total_ymw_view});
        // Views located only by resource id, placed in slots 5, 6 and 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.llSleepTimeNight, 5);
        sViewsWithIds.put(ResourceIds.tvConsumeValue, 6);
        sViewsWithIds.put(ResourceIds.stepYMWDDetailsChart, 7);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;

    public FragmentConsumeDetailsWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array that the three-argument constructor then
        // unpacks by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentConsumeDetailsWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, matching localFieldId cases 0
        // and 1 in onFieldChange; the chart from slot 7 is passed ahead of the text from slot 6.
        super(bindingComponent, root, 2
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[3]
            , (com.caldatro.module_home.databinding.ItemDetailsConsumeTotalYmwViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.caldatro.module_home.wight.YMWDDetailsBarChart) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Must come after super, which assigns these fields; registers both included bindings as
        // children of this one.
        setContainedBinding(this.topTitleBinding);
        setContainedBinding(this.totalYmwViewBinding);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapping used, now that the view is held in a field.
        this.scrollView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field it touches is assigned, so the first rebind covers both
        // included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone stands for everything dirty and drops any
                // earlier 0x1 or 0x2.
                mDirtyFlags = 0x4L;
        }
        topTitleBinding.invalidateAll();
        totalYmwViewBinding.invalidateAll();
        // Schedules a rebind instead of calling executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first; the included bindings are asked only when
            // nothing is pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (totalYmwViewBinding.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the top title binding and 1 the total view binding; any other id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeTotalView((com.caldatro.module_home.databinding.ItemDetailsConsumeTotalYmwViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Only a change whose fieldId equals IndexConstants.valueZero marks this binding dirty;
        // returning true tells the caller a rebind is needed.
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                    // ORing keeps the other include's flag, so after both report mDirtyFlags is
                    // 0x1 | 0x2 = 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalView(com.caldatro.module_home.databinding.ItemDetailsConsumeTotalYmwViewBinding TotalView, int fieldId) {
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner so their observers follow the same lifecycle as
        // this binding.
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        totalYmwViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(totalYmwViewBinding);
    }
    // dirty flags: 0x1L top title, 0x2L total view, 0x4L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
