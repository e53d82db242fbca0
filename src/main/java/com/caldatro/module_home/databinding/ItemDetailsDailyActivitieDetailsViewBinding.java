/*
 * Declares the ten view fields of the daily-activity details item and the static ways to get a
 * binding for it. The inflate overloads end in ViewDataBinding.inflateInternal with one fixed
 * layout resource, and the bind overloads end in ViewDataBinding.bind with that same resource. The
 * overloads without a component substitute DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones. The fields group into three label, value and unit triples for consumption,
 * steps and time, plus the activity view. The root layout is not among them, so a subclass has to
 * hold it.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.LayoutRes;

import com.caldatro.alnovan.view.text.AutoScaleTextView;
import com.caldatro.module_home.wight.DailyActivityView;

public abstract class ItemDetailsDailyActivitieDetailsViewBinding extends ViewDataBinding {
    @NonNull
    public final DailyActivityView activityView;
    @NonNull
    public final TextView consumeView;
    @NonNull
    public final AutoScaleTextView consumeTextView;
    @NonNull
    public final TextView consumeUnitView;
    @NonNull
    public final TextView stepView;
    @NonNull
    public final TextView stepTextView;
    @NonNull
    public final TextView stepUnitView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView timeTextView;
    @NonNull
    public final TextView timeUnitView;

    /**
     * A subclass must pass views in exactly this order: the activity view, then the consumption
     * triple, then the step triple, then the time triple. consumeTextView is typed
     * AutoScaleTextView, so the object in that position must be one.
     */
    public ItemDetailsDailyActivitieDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caldatro.module_home.wight.DailyActivityView activityView, android.widget.TextView consumeView
        , com.caldatro.alnovan.view.text.AutoScaleTextView consumeTextView, android.widget.TextView consumeUnitView
        , android.widget.TextView stepView, android.widget.TextView stepTextView, android.widget.TextView stepUnitView
        , android.widget.TextView timeView, android.widget.TextView timeTextView, android.widget.TextView timeUnitView
        ) {
        // Hands the component, root and observable field count to the base before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityView = activityView;
        this.consumeView = consumeView;
        this.consumeTextView = consumeTextView;
        this.consumeUnitView = consumeUnitView;
        this.stepView = stepView;
        this.stepTextView = stepTextView;
        this.stepUnitView = stepUnitView;
        this.timeView = timeView;
        this.timeTextView = timeTextView;
        this.timeUnitView = timeUnitView;
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every binding this class produces is tied to this single layout resource.
        return ViewDataBinding.<ItemDetailsDailyActivitieDetailsViewBinding>inflateInternal(inflater, LayoutRes.item_details_daily_activitie_details_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new view hierarchy is returned without a
        // parent.
        return ViewDataBinding.<ItemDetailsDailyActivitieDetailsViewBinding>inflateInternal(inflater, LayoutRes.item_details_daily_activitie_details_view, null, false, component);
    }

    @NonNull
    public static ItemDetailsDailyActivitieDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailsDailyActivitieDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailsDailyActivitieDetailsViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailsDailyActivitieDetailsViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves a binding for the view through this layout id. The cast
        // then gives it this class's type.
        return (ItemDetailsDailyActivitieDetailsViewBinding)bind(component, view, LayoutRes.item_details_daily_activitie_details_view);
    }
}
