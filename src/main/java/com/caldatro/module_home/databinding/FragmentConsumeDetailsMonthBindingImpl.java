/*
 * Builds the monthly details binding from an eight-slot array of container views, two includes and
 * three id-mapped views. The top title and total includes are observed as local fields 0 and 1,
 * each with its own dirty bit, and invalidateAll uses a third bit. Each lifecycle, invalidate,
 * pending check and execute call is also passed down to both includes, so the outer and nested
 * layouts stay in step. The dirty flags are read and written only under the instance lock.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res3.IndexConstants;
import app.res3.ResourceIds;
import app.res3.LayoutRes;

public class FragmentConsumeDetailsMonthBindingImpl extends FragmentConsumeDetailsMonthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root scroll view, slot 1 the inner constraint layout and slot 2 the inner
        // relative layout. The include at slot 3 sits inside slot 1, and the include at slot 4
        // sits inside slot 2. Slots 5 to 7 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {3},
            new int[] {LayoutRes.view_calendar_details_top_title});
        sIncludes.setIncludes(2, 
            new String[] {"item_details_consume_total_ymw_view"},
            new int[] {4},
            new int[] {LayoutRes.item_details_consume_total_ymw_view});
        // These indices must match the constructor's casts. For example, tvConsumeValue at 6
        // becomes consumeValueText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.llSleepTimeNight, 5);
        sViewsWithIds.put(ResourceIds.tvConsumeValue, 6);
        sViewsWithIds.put(ResourceIds.stepYMWDDetailsChart, 7);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    @NonNull
    public final android.widget.RelativeLayout innerRelativeLayout;

    public FragmentConsumeDetailsMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentConsumeDetailsMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 for the two observed includes. The chart comes from slot 7 and the text from
        // slot 6, in argument order rather than slot order.
        super(bindingComponent, root, 2
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[3]
            , (com.caldatro.module_home.databinding.ItemDetailsConsumeTotalYmwViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.caldatro.module_home.wight.YMWDDetailsBarChart) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Ties both includes to this binding as their container. The fields only exist once super
        // has returned.
        setContainedBinding(this.topTitleBinding);
        setContainedBinding(this.totalYmwViewBinding);
        // The unnamed container views are kept here, and each tag is cleared once mapping has read
        // it.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.innerRelativeLayout = (android.widget.RelativeLayout) bindings[2];
        this.innerRelativeLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones value from the field initializer with bit 0x4 and invalidates
        // both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Cascading here means one invalidateAll marks the nested layouts as well as the outer
        // one.
        topTitleBinding.invalidateAll();
        totalYmwViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each include. Any dirty part makes the whole tree
        // report pending.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as the outer binding.
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        totalYmwViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the top title include and field 1 is the total include. Other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitleBinding((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeTotalYmwViewBinding((com.caldatro.module_home.databinding.ItemDetailsConsumeTotalYmwViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitleBinding(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitleBinding, int fieldId) {
        // Only a field id equal to IndexConstants.valueZero sets bit 0x1 for the top title. Any
        // other id is ignored.
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalYmwViewBinding(com.caldatro.module_home.databinding.ItemDetailsConsumeTotalYmwViewBinding TotalYmwViewBinding, int fieldId) {
        // Sets bit 0x2 for the total include under the same rule. With both set, the flags read
        // 0x3.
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
            // The flags are cleared before the includes run, so a change they report during
            // execution sets a new bit.
            mDirtyFlags = 0;
        }
        // The includes execute in layout order, top title first.
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(totalYmwViewBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): totalYmwView
        flag 2 (0x4L): null
    flag mapping end*/
}
