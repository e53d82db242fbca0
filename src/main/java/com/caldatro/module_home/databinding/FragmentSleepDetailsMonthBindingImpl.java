/*
 * Connects the month sleep details layout to a binding. mapBindings fills a 13-slot view array,
 * and the constructor passes the views to the base class and keeps the scroll view, the root and
 * three image views itself. Changes on the two includes, top title as local field 0 and sleep
 * score as 1, set dirty bits. invalidateAll sets bit 0x4 and asks for a rebind. executeBindings
 * reads and clears the bits, paints the image backgrounds only when 0x4 is set, then runs both
 * includes.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import app.res3.IndexConstants;
import app.res3.ResourceIds;
import app.core.res.LayoutIds;

/**
 *  睡眠管理 月
 */
public class FragmentSleepDetailsMonthBindingImpl extends FragmentSleepDetailsMonthBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: 0 to 5 are tagged views, 6 and 7 hold the include bindings, and 8 to
        // 12 are views found by id. The number must equal the 13 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 1 contains the top-title include, stored in slot 6. Slot 5 contains the score
        // include, stored in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {6},
            new int[] {LayoutIds.view_calendar_details_top_title});
        sIncludes.setIncludes(5, 
            new String[] {"item_details_sleep_score_view"},
            new int[] {7},
            new int[] {LayoutIds.item_details_sleep_score_view});
        // Each resource id maps to a slot. For example, sleepWeekDetailsChart goes to slot 12,
        // which the constructor casts to SleepYMWDetailsChart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.llSleepTimeNight, 8);
        sViewsWithIds.put(ResourceIds.tvSleepHour, 9);
        sViewsWithIds.put(ResourceIds.tvSleepMin, 10);
        sViewsWithIds.put(ResourceIds.rlSleepMark, 11);
        sViewsWithIds.put(ResourceIds.sleepWeekDetailsChart, 12);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPurple;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivViolet;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivYellow;

    public FragmentSleepDetailsMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public FragmentSleepDetailsMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two ids routed by onFieldChange. A cast that does not match the view
        // at its slot throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[6]
            , (com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.caldatro.module_home.wight.SleepYMWDetailsChart) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        setContainedBinding(this.topTitle);
        setContainedBinding(this.sleepScoreView);
        // The scroll view and slots 1 to 4 are kept only in this class. Nulling each tag removes
        // the marker that was used to find the view.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.ivPurple = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.ivPurple.setTag(null);
        this.ivViolet = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.ivViolet.setTag(null);
        this.ivYellow = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.ivYellow.setTag(null);
        this.rlContainer.setTag(null);
        // The parameter root shadows the field, so the tag is set on the inflated top view rather
        // than on the slot 1 ConstraintLayout.
        setRootTag(root);
        // This overwrites the all-ones start value with 0x4 before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending 0x1 or 0x2 bits. Both children are invalidated
                // next and are executed on each pass regardless.
                mDirtyFlags = 0x4L;
        }
        topTitle.invalidateAll();
        sleepScoreView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending bit here, or pending work in either include, reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        if (sleepScoreView.hasPendingBindings()) {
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
        // The owner is passed down so both includes use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
        sleepScoreView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 goes to the top title and id 1 to the sleep score. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onTopTitleChanged((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onSleepScoreChanged((com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopTitleChanged(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Only IndexConstants.valueZero sets a bit. Any other field id returns false with the
        // flags unchanged.
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                // No branch in executeBindings reads 0x1. The bit only keeps hasPendingBindings
                // true until the next pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSleepScoreChanged(com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding SleepScore, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so a bit set after this step survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags of 0x1 after a title change skip the backgrounds, while 0x4 from
        // invalidateAll paints all three.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.bindShapeBackground(this.ivPurple, 8f, 0f, 0f, 0f, 0f, "#B693FF", null, null);
            BindingAdapters.bindShapeBackground(this.ivViolet, 8f, 0f, 0f, 0f, 0f, "#8E5EF2", null, null);
            BindingAdapters.bindShapeBackground(this.ivYellow, 8f, 0f, 0f, 0f, 0f, "#FFCA4D", null, null);
        }
        // The includes run on every pass, so their own pending changes are applied whatever this
        // binding's bits are.
        executeBindingsOn(topTitle);
        executeBindingsOn(sleepScoreView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
