/*
 * Binds the day heart-rate details layout. mapBindings fills seven slots from the inflated tree:
 * the superclass receives the two included bindings and three id'd views, and this class keeps the
 * scroll view and constraint layout. There are no bound expressions; mDirtyFlags records which
 * include reported a change. Invalidation, pending checks, lifecycle owner and execution are
 * forwarded to both includes so they refresh with this binding.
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

public class FragmentHeartDetailsDayBindingImpl extends FragmentHeartDetailsDayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 scroll view, 1 constraint layout, 2 and 3 the includes, 4 to 6 the id'd
        // views; this must match the 7 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit inside slot 1, going to slots 2 and 3 in the order their names are
        // listed.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title", "item_details_hrm_total_ymwd_view"},
            new int[] {2, 3},
            new int[] {LayoutRes.view_calendar_details_top_title, LayoutRes.item_details_hrm_total_ymwd_view});
        // Views located only by id, filling slots 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.llSleepTimeNight, 4);
        sViewsWithIds.put(ResourceIds.tvTotalHrm, 5);
        sViewsWithIds.put(ResourceIds.vYMWDDetailsPolylineChart, 6);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FragmentHeartDetailsDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentHeartDetailsDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches onFieldChange's cases 0 and 1; here the text in slot 5
        // precedes the chart in slot 6.
        super(bindingComponent, root, 2
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[2]
            , (com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.caldatro.module_home.wight.YMWDDetailsPolylineChart) bindings[6]
            );
        // Runs after super has assigned both include fields; makes each a child of this binding.
        setContainedBinding(this.topTitleBinding);
        setContainedBinding(this.totalYmwdViewBinding);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the mapping tag now that the view is kept in a field.
        this.scrollView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Kept last so both include fields are set before the first full rebind reaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 marks everything dirty on its own.
                mDirtyFlags = 0x4L;
        }
        topTitleBinding.invalidateAll();
        totalYmwdViewBinding.invalidateAll();
        // Schedules a rebind instead of executing bindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the lock first; children are queried only when it is
            // zero.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 maps to the top title include and 1 to the heart-rate total include; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeTotalView((com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Only a fieldId equal to IndexConstants.valueZero sets a flag; true tells the caller a
        // rebind is due.
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalView(com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding TotalView, int fieldId) {
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                    // OR preserves the top title's 0x1, giving 0x3 when both includes have
                    // reported.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children share the owner so their observers follow the same lifecycle as this binding.
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        totalYmwdViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the children execute, so a change they trigger during the run sets a
            // fresh flag.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(totalYmwdViewBinding);
    }
    // dirty flags: 0x1L top title, 0x2L total view, 0x4L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
