/*
 * Concrete binding for the yearly sleep details layout: it finds each view once, links the two
 * included layouts as child bindings, and on a full rebind paints the backgrounds of three image
 * views. mapBindings walks the view tree into a 13-slot array whose indices are fixed by the
 * tables built in the static block, and the second constructor hands those slots to the parent. A
 * single dirty-flag word, guarded by synchronizing on this, records what changed; invalidateAll
 * and onFieldChange set it and executeBindings clears it. setLifecycleOwner and executeBindings
 * pass through to both child bindings.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import app.res3.IndexConstants;
import app.res3.ResourceIds;
import app.res3.LayoutRes;

public class FragmentSleepDetailsYearBindingImpl extends FragmentSleepDetailsYearBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: slot 1 (the top ConstraintLayout) hosts the title include at slot 6, and
        // slot 5 (sleepHeaderLayout) hosts the score include at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {6},
            new int[] {LayoutRes.view_calendar_details_top_title});
        sIncludes.setIncludes(5, 
            new String[] {"item_details_sleep_score_view"},
            new int[] {7},
            new int[] {LayoutRes.item_details_sleep_score_view});
        // Views located by id take slots 8 to 12, which the constructor casts to their field
        // types; slots 0 to 5 carry binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.llSleepTimeNight, 8);
        sViewsWithIds.put(ResourceIds.tvSleepHour, 9);
        sViewsWithIds.put(ResourceIds.tvSleepMin, 10);
        sViewsWithIds.put(ResourceIds.rlSleepMark, 11);
        sViewsWithIds.put(ResourceIds.sleepWeekDetailsChart, 12);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public FragmentSleepDetailsYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array once per inflation, so later access is a field read rather
        // than a tree search.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentSleepDetailsYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, which onFieldChange dispatches on; the slot
        // indices here must agree with the static tables, or a cast fails.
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
        // Marks each included binding as contained, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.topTitleBinding);
        this.setContainedBinding(this.sleepScoreBinding);
        // Clearing the tag removes the binding marker that mapBindings matched on.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.sleepHeaderLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it; invalidateAll
        // then replaces the field's all-ones starting value with 0x4 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 is the only bit executeBindings tests, and the children are
        // invalidated separately below.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        topTitleBinding.invalidateAll();
        sleepScoreBinding.invalidateAll();
        // Only schedules executeBindings; nothing is drawn until that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each child, stopping at the first that still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (sleepScoreBinding.hasPendingBindings()) {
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
        // The children get the same owner, so they observe against the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        sleepScoreBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two nested bindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeSleepScore((com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Only a change reported as BR._all marks the child dirty; any narrower field id returns
        // false and leaves the flags as they are.
        if (fieldId == app.resources2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSleepScore(com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding SleepScore, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a flag set while the pass runs for the next
        // pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Backgrounds are drawn only after a full invalidate: after onChangeTopTitle alone the
        // flags are 0x1, 0x1 & 0x4 is 0, so this block is skipped while the children below still
        // run.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindShapeBackground(this.mboundView2, (float) 8, (float) 0, (float) 0, (float) 0, (float) 0, "#B693FF", null, null);
            BindingAdapters.bindShapeBackground(this.mboundView3, (float) 8, (float) 0, (float) 0, (float) 0, (float) 0, "#8E5EF2", null, null);
            BindingAdapters.bindShapeBackground(this.mboundView4, (float) 8, (float) 0, (float) 0, (float) 0, (float) 0, "#FFCA4D", null, null);
        }
        // Runs each child's pending bindings now, in this same pass, after this binding's own
        // work.
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(sleepScoreBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): sleepScore
        flag 2 (0x4L): full rebind requested by invalidateAll
    flag mapping end*/
}
