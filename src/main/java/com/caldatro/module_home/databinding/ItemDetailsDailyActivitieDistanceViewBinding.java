/*
 * Declares the four view fields of the daily-activity distance item and static factories for that
 * layout. Inflate overloads end in ViewDataBinding.inflateInternal with one layout resource, and
 * bind overloads end in ViewDataBinding.bind with the same resource. The forms without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The root layout is not a
 * field here, so a subclass keeps it.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.LayoutRes;

public abstract class ItemDetailsDailyActivitieDistanceViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView distanceUnitView;
    @NonNull
    public final AppCompatImageView logoView;
    @NonNull
    public final TextView distanceValueView;
    @NonNull
    public final TextView titleView;

    /**
     * The parameter order is logo, distance unit, distance value, title. It differs from the field
     * order, and a subclass must follow this order.
     */
    public ItemDetailsDailyActivitieDistanceViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView logoView, android.widget.TextView distanceUnitView
        , android.widget.TextView distanceValueView, android.widget.TextView titleView
        ) {
        // Called before any field assignment, with the observable count the subclass chooses.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.distanceUnitView = distanceUnitView;
        this.distanceValueView = distanceValueView;
        this.titleView = titleView;
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieDistanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id ties every binding from here to these four fields.
        return ViewDataBinding.<ItemDetailsDailyActivitieDistanceViewBinding>inflateInternal(inflater, LayoutRes.item_details_daily_activitie_distance_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieDistanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToRoot false returns the view detached.
        return ViewDataBinding.<ItemDetailsDailyActivitieDistanceViewBinding>inflateInternal(inflater, LayoutRes.item_details_daily_activitie_distance_view, null, false, component);
    }

    @NonNull
    public static ItemDetailsDailyActivitieDistanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailsDailyActivitieDistanceViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent and no attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailsDailyActivitieDistanceViewBinding bind(@NonNull android.view.View view) {
        // Uses the default component for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailsDailyActivitieDistanceViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Resolves a binding for the view through this layout id and casts it to this type.
        return (ItemDetailsDailyActivitieDistanceViewBinding)bind(component, view, LayoutRes.item_details_daily_activitie_distance_view);
    }
}
