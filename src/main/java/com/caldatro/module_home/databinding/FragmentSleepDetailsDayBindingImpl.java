/*
 * Connects the day sleep details layout to a binding. mapBindings fills a 16-slot view array from
 * the include table and the id table, and the constructor hands those views to the base class and
 * the fields below. The top-title and sleep-score includes are tracked as local fields 0 and 1,
 * and a change on either sets a bit in mDirtyFlags. invalidateAll sets bit 0x4 and requests a
 * rebind. executeBindings reads and clears the flags under the lock, paints the three image
 * backgrounds only when 0x4 is set, then runs both child bindings.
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
 *  睡眠管理 天
 */
public class FragmentSleepDetailsDayBindingImpl extends FragmentSleepDetailsDayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 slots are laid out as follows: 0 to 5 are tagged views of the layout, 6 and 7 are
        // the two include bindings, and 8 to 15 are views found by resource id. The count must
        // equal the 16 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 contains the top-title include, whose binding is stored in slot 6.
        // Likewise slot 5 contains the score include, stored in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {6},
            new int[] {LayoutIds.view_calendar_details_top_title});
        sIncludes.setIncludes(5, 
            new String[] {"item_details_sleep_score_view"},
            new int[] {7},
            new int[] {LayoutIds.item_details_sleep_score_view});
        // Each resource id names the slot its view lands in. For example, sleepDayDetailsChartView
        // goes to slot 15, which the constructor casts to SleepDayDetailsChart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.vHeart, 8);
        sViewsWithIds.put(ResourceIds.ivHeart, 9);
        sViewsWithIds.put(ResourceIds.tvHeart, 10);
        sViewsWithIds.put(ResourceIds.llSleepTimeNight, 11);
        sViewsWithIds.put(ResourceIds.tvSleepHour, 12);
        sViewsWithIds.put(ResourceIds.tvSleepMin, 13);
        sViewsWithIds.put(ResourceIds.rlSleepMark, 14);
        sViewsWithIds.put(ResourceIds.sleepDayDetailsChartView, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPurple;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivViolet;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivYellow;

    public FragmentSleepDetailsDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public FragmentSleepDetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching ids 0 and 1 in onFieldChange. Each cast must
        // match the real view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[6]
            , (com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.caldatro.module_home.wight.SleepDayDetailsChart) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            );
        setContainedBinding(this.topTitle);
        setContainedBinding(this.sleepScoreView);
        // Slots 1 to 4 are kept only in this class, and the base class does not see them. Setting
        // each tag to null clears the marker that was used to find the view.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.ivPurple = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.ivPurple.setTag(null);
        this.ivViolet = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.ivViolet.setTag(null);
        this.ivYellow = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.ivYellow.setTag(null);
        this.relativeLayout.setTag(null);
        this.scrollView.setTag(null);
        // Here root is the constructor parameter, which shadows the field. The root tag therefore
        // goes on the inflated top view, not on the ConstraintLayout from slot 1.
        setRootTag(root);
        // This replaces the all-ones start value with 0x4, so the first executeBindings paints the
        // backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so pending 0x1 or 0x2 bits are dropped. Both
                // children are invalidated next and are executed on every pass anyway.
                mDirtyFlags = 0x4L;
        }
        topTitle.invalidateAll();
        sleepScoreView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The method checks its own flags under the lock first, then asks each include, so pending
        // work in either child also counts.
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
        // Both includes get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
        sleepScoreView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the top title and id 1 is the sleep score. Any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onTopTitleChanged((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onSleepScoreChanged((com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopTitleChanged(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Only the field id IndexConstants.valueZero marks the binding dirty. Other ids return
        // false and leave the flags as they are.
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                // executeBindings never tests bit 0x1. It only keeps hasPendingBindings true until
                // the next pass clears it.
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
        // Copying and clearing happen in one locked step, so a bit set by another thread after
        // this point is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4. For example, flags of 0x2 after a score change skip these
        // three calls and only run the children.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.bindShapeBackground(this.ivPurple, 8f, 0f, 0f, 0f, 0f, "#B693FF", null, null);
            BindingAdapters.bindShapeBackground(this.ivViolet, 8f, 0f, 0f, 0f, 0f, "#8E5EF2", null, null);
            BindingAdapters.bindShapeBackground(this.ivYellow, 8f, 0f, 0f, 0f, 0f, "#FFCA4D", null, null);
        }
        // Both children run on every pass, whatever the flags are, so their own pending changes
        // are applied here.
        executeBindingsOn(topTitle);
        executeBindingsOn(sleepScoreView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
