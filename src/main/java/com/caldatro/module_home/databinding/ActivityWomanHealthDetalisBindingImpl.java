/*
 * Concrete binding for the woman-health-details layout, which nests two included layouts. The
 * static tables give mapBindings a 24-slot plan. Slot 0 is the root, slots 1 and 2 are containers
 * whose includes fill slots 3 and 4 with nested bindings, and slots 5 to 23 come from view ids.
 * Invalidating, checking for pending work, setting the lifecycle owner and executing all fan out
 * to both nested bindings. Changes reported by the two children set bits 0x1 and 0x2, and
 * invalidateAll sets 0x4.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res3.IndexConstants;
import app.res3.LayoutRes;
import app.res3.ResourceIds;

public class ActivityWomanHealthDetalisBindingImpl extends ActivityWomanHealthDetalisBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 24 matches the array length passed to mapBindings, with one slot per bound view
        // or nested binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The view in slot 1 contains an include with this name. Its binding goes into slot 3 and
        // is built from the given layout resource. The next call does the same for slot 2 into
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_woman_footer_item"},
            new int[] {3},
            new int[] {LayoutRes.view_calendar_woman_footer_item});
        sIncludes.setIncludes(2, 
            new String[] {"item_woman_symptom_day"},
            new int[] {4},
            new int[] {LayoutRes.item_woman_symptom_day});
        // Slots 1 and 2 are absent from this id map, so mapping must find those two containers by
        // their tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.titleBar, 5);
        sViewsWithIds.put(ResourceIds.vSelectTime, 6);
        sViewsWithIds.put(ResourceIds.tvTime, 7);
        sViewsWithIds.put(ResourceIds.ivTimeArrow, 8);
        sViewsWithIds.put(ResourceIds.ivArrowsStart, 9);
        sViewsWithIds.put(ResourceIds.ivArrowsEnd, 10);
        sViewsWithIds.put(ResourceIds.tvBackToday, 11);
        sViewsWithIds.put(ResourceIds.calendarView, 12);
        sViewsWithIds.put(ResourceIds.vTimeBg, 13);
        sViewsWithIds.put(ResourceIds.tvEditTime, 14);
        sViewsWithIds.put(ResourceIds.tvEditTimeTips, 15);
        sViewsWithIds.put(ResourceIds.tvEdit, 16);
        sViewsWithIds.put(ResourceIds.tvTitle, 17);
        sViewsWithIds.put(ResourceIds.ivSymptomsRecordBg, 18);
        sViewsWithIds.put(ResourceIds.ivSymptomsRecordAdd, 19);
        sViewsWithIds.put(ResourceIds.tvSymptomsRecordTips, 20);
        sViewsWithIds.put(ResourceIds.tvSymptomsRecordAdd, 21);
        sViewsWithIds.put(ResourceIds.ivSymptomsRecordAdd2, 22);
        sViewsWithIds.put(ResourceIds.recyclerView, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityWomanHealthDetalisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 24 must equal the size given to IncludedLayouts above. Otherwise the
        // include slots 3 and 4 or the id slots up to 23 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityWomanHealthDetalisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, which onFieldChange maps to the footer and
        // symptom-day bindings. The last two casts feed layoutSymptoms from slot 2 and vTimeBg
        // from slot 13.
        super(bindingComponent, root, 2
            , (com.kizitonwose.calendarview.CalendarView) bindings[12]
            , (com.caldatro.module_home.databinding.ItemWomanSymptomDayBinding) bindings[4]
            , (com.caldatro.module_home.databinding.ViewCalendarWomanFooterItemBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.caldatro.alnovan.view.text.AutoScaleTextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Registers each nested binding with this one, so their rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.itemWomanSymptomDay);
        setContainedBinding(this.viewCalendarWomanFooterItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // layoutTime is kept here because the parent has no field for slot 1. Its tag, like that
        // of layoutSymptoms, is cleared after mapping, just as the root's is.
        this.layoutTime = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutTime.setTag(null);
        this.layoutSymptoms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), then marks both nested bindings dirty, so one requested
                // rebind refreshes all three.
                mDirtyFlags = 0x4L;
        }
        viewCalendarWomanFooterItem.invalidateAll();
        itemWomanSymptomDay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this binding's own flags. Pending work in either child
        // reports true even when this binding's flags are zero.
        if (viewCalendarWomanFooterItem.hasPendingBindings()) {
            return true;
        }
        if (itemWomanSymptomDay.hasPendingBindings()) {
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
        // Passes the same owner to both nested bindings, so the included layouts see the owner set
        // on this binding.
        viewCalendarWomanFooterItem.setLifecycleOwner(lifecycleOwner);
        itemWomanSymptomDay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the footer and 1 is the symptom day, matching the count of 2 given
                // to the parent. Any other id falls through to false, and the change is ignored.
                return onChangeViewCalendarWomanFooterItem((com.caldatro.module_home.databinding.ViewCalendarWomanFooterItemBinding) object, fieldId);
            case 1 :
                return onChangeItemWomanSymptomDay((com.caldatro.module_home.databinding.ItemWomanSymptomDayBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewCalendarWomanFooterItem(com.caldatro.module_home.databinding.ViewCalendarWomanFooterItemBinding ViewCalendarWomanFooterItem, int fieldId) {
        // Only a fieldId equal to IndexConstants.valueZero counts. Any other field id returns
        // false and leaves the flags alone. Example: from 0x4 after invalidateAll, a matching
        // change here gives 0x4 | 0x1 = 0x5.
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    public final boolean onChangeItemWomanSymptomDay(com.caldatro.module_home.databinding.ItemWomanSymptomDayBinding ItemWomanSymptomDay, int fieldId) {
        // Same test as for the footer, but it sets bit 0x2. Starting from 0x4, a matching change
        // gives 0x6, and executeBindings later resets it to 0.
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
            // Flags are cleared under the lock before the children run. A change reported while
            // they execute therefore sets a fresh bit and survives to the next pass.
            mDirtyFlags = 0;
        }
        // Flushing each nested binding here keeps the included views in step with this pass
        // instead of leaving them for a separate rebind.
        executeBindingsOn(viewCalendarWomanFooterItem);
        executeBindingsOn(itemWomanSymptomDay);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCalendarWomanFooterItem
        flag 1 (0x2L): itemWomanSymptomDay
        flag 2 (0x4L): null
    flag mapping end*/
}
