/*
 * Concrete binding for the daily SpO2 details layout: it locates views once, ties in two included
 * layouts as child bindings, and on a full rebind paints the backgrounds of the two icons.
 * mapBindings fills a 10-slot array shaped by the static tables, and the second constructor passes
 * the slots up and clears the binding tags. One dirty-flag word, synchronized on this, is written
 * by invalidateAll and onFieldChange and consumed by executeBindings, which runs both children
 * after its own work.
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

public class FragmentSpo2DetailsDayBindingImpl extends FragmentSpo2DetailsDayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the ConstraintLayout in slot 1 hosts the title include at slot 5, and the one
        // in slot 2 hosts the daily total include at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {5},
            new int[] {LayoutRes.view_calendar_details_top_title});
        sIncludes.setIncludes(2, 
            new String[] {"item_details_spo2_total_day_view"},
            new int[] {6},
            new int[] {LayoutRes.item_details_spo2_total_day_view});
        // Views located by id fill slots 7 to 9; slots 0 to 4 are tagged views, among them the two
        // icons at 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.llSleepTimeNight, 7);
        sViewsWithIds.put(ResourceIds.tvAvgSpo2, 8);
        sViewsWithIds.put(ResourceIds.vYMWDDetailsSpo2Chart, 9);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentSpo2DetailsDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentSpo2DetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for onFieldChange; these indices must agree with
        // the tables above, or the casts fail.
        super(bindingComponent, root, 2
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[5]
            , (com.caldatro.module_home.databinding.ItemDetailsSpo2TotalDayViewBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.caldatro.module_home.wight.YMWDDetailsSpo2Chart) bindings[9]
            );
        // Registers the included bindings as contained, so their rebind requests pass through this
        // one.
        this.setContainedBinding(this.topTitleBinding);
        this.setContainedBinding(this.totalDayBinding);
        // Clearing the tags removes the markers mapBindings matched on.
        this.iconOrange.setTag(null);
        this.iconPink.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root for DataBindingUtil.getBinding; invalidateAll then
        // overwrites the field's all-ones starting value with 0x4 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x4, the bit that triggers the icon backgrounds; the
                // children are invalidated on their own.
                mDirtyFlags = 0x4L;
        }
        topTitleBinding.invalidateAll();
        totalDayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as soon as this binding or either child still has a pass to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (totalDayBinding.hasPendingBindings()) {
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
        totalDayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title binding and 1 the daily total; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeTotalDay((com.caldatro.module_home.databinding.ItemDetailsSpo2TotalDayViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Only BR._all marks the child dirty; any narrower field id returns false and leaves the
        // flags alone.
        if (fieldId == app.resources2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalDay(com.caldatro.module_home.databinding.ItemDetailsSpo2TotalDayViewBinding TotalDay, int fieldId) {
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
        // Taking and zeroing the flags under the lock keeps any flag set during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x2 from onChangeTotalDay alone, 0x2 & 0x4 is 0, so the icons keep their
        // current backgrounds and only the children rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindShapeBackground(this.iconOrange, (float) 8, (float) 0, (float) 0, (float) 0, (float) 0, "#FF8F39", null, null);
            BindingAdapters.bindShapeBackground(this.iconPink, (float) 8, (float) 0, (float) 0, (float) 0, (float) 0, "#FF5A70", null, null);
        }
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(totalDayBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): totalDay
        flag 2 (0x4L): full rebind requested by invalidateAll
    flag mapping end*/
}
