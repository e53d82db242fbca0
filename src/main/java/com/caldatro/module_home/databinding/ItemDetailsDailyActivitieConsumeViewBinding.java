/*
 * Declares the view fields of the daily-activity consumption item and the static entry points that
 * produce a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and both bind overloads end in
 * ViewDataBinding.bind with it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come only from a
 * subclass constructor that hands over views already found in the inflated tree. The fields are
 * final and stay fixed for the binding's life.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.LayoutRes;

import com.caldatro.module_home.wight.DailyActDetailsBarChart;

public abstract class ItemDetailsDailyActivitieConsumeViewBinding extends ViewDataBinding {
    @NonNull
    public final DailyActDetailsBarChart chartView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView logoView;
    @NonNull
    public final TextView consumeValueView;
    @NonNull
    public final TextView targetView;
    @NonNull
    public final TextView titleView;

    /**
     * Parameters arrive in a different order from the field declarations, with the root layout
     * first and the chart last. A subclass must follow this parameter order; the assignments below
     * are by name, so their order does not matter.
     */
    public ItemDetailsDailyActivitieConsumeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView logoView
        , android.widget.TextView consumeValueView, android.widget.TextView targetView
        , android.widget.TextView titleView, com.caldatro.module_home.wight.DailyActDetailsBarChart chartView
        ) {
        // The base receives the binding component, the root view and the number of observable
        // fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView;
        this.rootLayout = rootLayout;
        this.logoView = logoView;
        this.consumeValueView = consumeValueView;
        this.targetView = targetView;
        this.titleView = titleView;
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieConsumeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so the result always matches this class's fields.
        return ViewDataBinding.<ItemDetailsDailyActivitieConsumeViewBinding>inflateInternal(inflater, LayoutRes.item_details_daily_activitie_consume_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieConsumeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view comes back unattached.
        return ViewDataBinding.<ItemDetailsDailyActivitieConsumeViewBinding>inflateInternal(inflater, LayoutRes.item_details_daily_activitie_consume_view, null, false, component);
    }

    @NonNull
    public static ItemDetailsDailyActivitieConsumeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Non-deprecated entry point that supplies the default component and reuses the deprecated
        // overload's inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailsDailyActivitieConsumeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailsDailyActivitieConsumeViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailsDailyActivitieConsumeViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up a binding for the view using this layout id. The cast narrows the generic
        // ViewDataBinding result to this type.
        return (ItemDetailsDailyActivitieConsumeViewBinding)bind(component, view, LayoutRes.item_details_daily_activitie_consume_view);
    }
}
