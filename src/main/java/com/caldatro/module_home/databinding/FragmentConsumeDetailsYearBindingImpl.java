/*
 * Binds the year consumption-details layout. mapBindings first sorts the inflated tree into eight
 * slots; the superclass takes the two included bindings and the three views with ids, and this
 * class keeps the three container views. Nothing is computed here. mDirtyFlags tracks which
 * included binding signalled a change, and each refresh hook is relayed to both children so they
 * stay in step with this binding.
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

public class FragmentConsumeDetailsYearBindingImpl extends FragmentConsumeDetailsYearBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot plan: 0 scroll view, 1 constraint layout, 2 relative layout, 3 top title include, 4
        // total include, 5 to 7 id'd views; 8 must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1's child include becomes slot 3; slot 2's child include becomes slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {3},
            new int[] {LayoutRes.view_calendar_details_top_title});
        sIncludes.setIncludes(2, 
            new String[] {"item_details_consume_total_ymw_view"},
            new int[] {4},
            new int[] {LayoutRes.item_details_consume_total_ymw_view});
        // Views that carry an id but no binding tag, mapped to slots 5, 6 and 7.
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

    public FragmentConsumeDetailsYearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from root in one walk, then delegates to the constructor that
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentConsumeDetailsYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include, matching the two cases in onFieldChange; slot 7
        // precedes slot 6 to fit the superclass parameter order.
        super(bindingComponent, root, 2
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[3]
            , (com.caldatro.module_home.databinding.ItemDetailsConsumeTotalYmwViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.caldatro.module_home.wight.YMWDDetailsBarChart) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Needs the superclass to have set topTitleBinding and totalYmwViewBinding already; links
        // each as a child of this binding.
        setContainedBinding(this.topTitleBinding);
        setContainedBinding(this.totalYmwViewBinding);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the tag used to find this view during mapping.
        this.scrollView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Kept last so every field it reaches is already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: the whole-binding bit replaces any per-include bits.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full rebind here always reaches both included
        // layouts.
        topTitleBinding.invalidateAll();
        totalYmwViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask here returns true without asking the children.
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
        switch (localFieldId) {
            case 0 :
                // Case 0 is the top title include, case 1 the total include; other ids fall
                // through to false.
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeTotalView((com.caldatro.module_home.databinding.ItemDetailsConsumeTotalYmwViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Marks dirty only for a fieldId equal to IndexConstants.valueZero; other field ids return
        // false and leave the flags alone.
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalView(com.caldatro.module_home.databinding.ItemDetailsConsumeTotalYmwViewBinding TotalView, int fieldId) {
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                    // Bitwise OR: a pending 0x1 and this 0x2 combine to 0x3 rather than replacing
                    // each other.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first, then each child, so all three follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        totalYmwViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset before running the children, so a change signalled during that run is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitleBinding);
        // Only the included bindings do work here; this layout has no expressions of its own.
        executeBindingsOn(totalYmwViewBinding);
    }
    // dirty flags: 0x1L top title, 0x2L total view, 0x4L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
