/*
 * Connects the activity_daily_details-style layout held here to its views: one scan of the view
 * tree fills a 14-slot array, with the root and a LinearLayout in slots 0 and 1, six included
 * child bindings in slots 2 to 7, and views found by id in slots 8 to 13. The class binds no
 * variables or expressions of its own. Its dirty-flag long records which child binding reported a
 * change. Invalidation, pending-binding checks, the lifecycle owner and binding execution are all
 * forwarded to the six children.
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

public class ActivityDailyDetailsBindingImpl extends ActivityDailyDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table has one entry per binding slot, 14 in all, matching the count passed to
        // mapBindings. setIncludes(1, ...) places the six layouts inside the view in slot 1. Its
        // three arrays line up by position, so item_details_daily_activitie_step_view goes to slot
        // 4 together with its LayoutRes id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"item_details_daily_activitie_details_view", "item_details_daily_activitie_health_tips_view", "item_details_daily_activitie_step_view", "item_details_daily_activitie_consume_view", "item_details_daily_activitie_time_view", "item_details_daily_activitie_distance_view"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {LayoutRes.item_details_daily_activitie_details_view, LayoutRes.item_details_daily_activitie_health_tips_view, LayoutRes.item_details_daily_activitie_step_view, LayoutRes.item_details_daily_activitie_consume_view, LayoutRes.item_details_daily_activitie_time_view, LayoutRes.item_details_daily_activitie_distance_view});
        // Views reached only by id take the slots after the includes, 8 to 13. The constructor
        // reads them back by these same numbers, so a slot changed here must be changed there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ivBack, 8);
        sViewsWithIds.put(ResourceIds.tvTitle, 9);
        sViewsWithIds.put(ResourceIds.ivCalendar, 10);
        sViewsWithIds.put(ResourceIds.ivMore, 11);
        sViewsWithIds.put(ResourceIds.vTopHead, 12);
        sViewsWithIds.put(ResourceIds.calendarView, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    /**
     * Scans root once through mapBindings into a 14-element array and passes it to the second
     * constructor; 14 must equal the number of slots used above.
     */
    public ActivityDailyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityDailyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observed fields, one per included binding, which matches
        // localFieldId 0 to 5 in onFieldChange. Arguments follow the base constructor's parameter
        // order, not slot order; for example, slot 5 goes second, as the consume view.
        super(bindingComponent, root, 6
            , (com.kizitonwose.calendarview.CalendarView) bindings[13]
            , (com.caldatro.module_home.databinding.ItemDetailsDailyActivitieConsumeViewBinding) bindings[5]
            , (com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDetailsViewBinding) bindings[2]
            , (com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDistanceViewBinding) bindings[7]
            , (com.caldatro.module_home.databinding.ItemDetailsDailyActivitieHealthTipsViewBinding) bindings[3]
            , (com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStepViewBinding) bindings[4]
            , (com.caldatro.module_home.databinding.ItemDetailsDailyActivitieTimeViewBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Registers each included binding as contained in this one so the changes it reports reach
        // onFieldChange. This must happen before invalidateAll below, which calls into these same
        // child fields.
        setContainedBinding(this.consumeView);
        setContainedBinding(this.detailsView);
        setContainedBinding(this.distanceView);
        setContainedBinding(this.healthTipsView);
        setContainedBinding(this.stepView);
        setContainedBinding(this.timeView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view. invalidateAll runs last, once every field is
        // assigned, because it reads each child binding field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        detailsView.invalidateAll();
        healthTipsView.invalidateAll();
        stepView.invalidateAll();
        consumeView.invalidateAll();
        timeView.invalidateAll();
        distanceView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailsView.hasPendingBindings()) {
            return true;
        }
        if (healthTipsView.hasPendingBindings()) {
            return true;
        }
        if (stepView.hasPendingBindings()) {
            return true;
        }
        if (consumeView.hasPendingBindings()) {
            return true;
        }
        if (timeView.hasPendingBindings()) {
            return true;
        }
        if (distanceView.hasPendingBindings()) {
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
        detailsView.setLifecycleOwner(lifecycleOwner);
        healthTipsView.setLifecycleOwner(lifecycleOwner);
        stepView.setLifecycleOwner(lifecycleOwner);
        consumeView.setLifecycleOwner(lifecycleOwner);
        timeView.setLifecycleOwner(lifecycleOwner);
        distanceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHealthTipsView((com.caldatro.module_home.databinding.ItemDetailsDailyActivitieHealthTipsViewBinding) object, fieldId);
            case 1 :
                return onChangeDetailsView((com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDetailsViewBinding) object, fieldId);
            case 2 :
                return onChangeDistanceView((com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDistanceViewBinding) object, fieldId);
            case 3 :
                return onChangeTimeView((com.caldatro.module_home.databinding.ItemDetailsDailyActivitieTimeViewBinding) object, fieldId);
            case 4 :
                return onChangeStepView((com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStepViewBinding) object, fieldId);
            case 5 :
                return onChangeConsumeView((com.caldatro.module_home.databinding.ItemDetailsDailyActivitieConsumeViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 only when fieldId equals IndexConstants.valueZero. For any other fieldId the
     * flags stay as they were, and false tells the caller nothing changed here.
     */
    public final boolean onChangeHealthTipsView(com.caldatro.module_home.databinding.ItemDetailsDailyActivitieHealthTipsViewBinding HealthTipsView, int fieldId) {
        if (fieldId == IndexConstants.valueZero) {
            // The bit is or-ed in under the lock so bits set by other children are kept; with 0x10
            // already set, this leaves 0x11.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check as above, setting flag 1 (0x2) for the details view.
     */
    public final boolean onChangeDetailsView(com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDetailsViewBinding DetailsView, int fieldId) {
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check, setting flag 2 (0x4) for the distance view.
     */
    public final boolean onChangeDistanceView(com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDistanceViewBinding DistanceView, int fieldId) {
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check, setting flag 3 (0x8) for the time view.
     */
    public final boolean onChangeTimeView(com.caldatro.module_home.databinding.ItemDetailsDailyActivitieTimeViewBinding TimeView, int fieldId) {
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check, setting flag 4 (0x10) for the step view.
     */
    public final boolean onChangeStepView(com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStepViewBinding StepView, int fieldId) {
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check, setting flag 5 (0x20) for the consume view.
     */
    public final boolean onChangeConsumeView(com.caldatro.module_home.databinding.ItemDetailsDailyActivitieConsumeViewBinding ConsumeView, int fieldId) {
        if (fieldId == IndexConstants.valueZero) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(detailsView);
        executeBindingsOn(healthTipsView);
        executeBindingsOn(stepView);
        executeBindingsOn(consumeView);
        executeBindingsOn(timeView);
        executeBindingsOn(distanceView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): healthTipsView
        flag 1 (0x2L): detailsView
        flag 2 (0x4L): distanceView
        flag 3 (0x8L): timeView
        flag 4 (0x10L): stepView
        flag 5 (0x20L): consumeView
        flag 6 (0x40L): null
    flag mapping end*/
}
