/*
 * Gives typed, final references to the views of the day step-total item layout: one progress bar
 * and nine text views for steps, step target, distance and consumption, with their units. Callers
 * get an instance only through the static inflate and bind methods, and each of these ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. The
 * subclass then casts the views out of the mapped array and hands them to the constructor. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.LayoutRes;

public abstract class ItemDetailsStepTotalDayViewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView stepUnit;
    @NonNull
    public final TextView totalConsume;
    @NonNull
    public final TextView totalConsumeUnit;
    @NonNull
    public final TextView totalConsumeValue;
    @NonNull
    public final TextView totalDistance;
    @NonNull
    public final TextView totalDistanceUnit;
    @NonNull
    public final TextView totalDistanceValue;
    @NonNull
    public final TextView totalStepTarget;
    @NonNull
    public final TextView totalStepValue;

    /**
     * The subclass casts these views from its bindings array, so this parameter order must match
     * the order of its casts. _localFieldCount goes to ViewDataBinding as the number of observed
     * fields, and the subclass passes 0.
     */
    public ItemDetailsStepTotalDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, TextView stepUnit, TextView totalConsume, TextView totalConsumeUnit,
            TextView totalConsumeValue, TextView totalDistance, TextView totalDistanceUnit,
            TextView totalDistanceValue, TextView totalStepTarget, TextView totalStepValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.stepUnit = stepUnit;
        this.totalConsume = totalConsume;
        this.totalConsumeUnit = totalConsumeUnit;
        this.totalConsumeValue = totalConsumeValue;
        this.totalDistance = totalDistance;
        this.totalDistanceUnit = totalDistanceUnit;
        this.totalDistanceValue = totalDistanceValue;
        this.totalStepTarget = totalStepTarget;
        this.totalStepValue = totalStepValue;
    }

    @NonNull
    public static ItemDetailsStepTotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailsStepTotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding built for
        // item_details_step_total_day_view.
        return (ItemDetailsStepTotalDayViewBinding)ViewDataBinding.<ItemDetailsStepTotalDayViewBinding>inflateInternal(inflater, LayoutRes.item_details_step_total_day_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsStepTotalDayViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no container layout
        // parameters until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailsStepTotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemDetailsStepTotalDayViewBinding)ViewDataBinding.<ItemDetailsStepTotalDayViewBinding>inflateInternal(inflater, LayoutRes.item_details_step_total_day_view, null, false, component);
    }

    public static ItemDetailsStepTotalDayViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailsStepTotalDayViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already holds this layout instead of inflating a new tree; the layout
        // id selects which binding is built for it.
        return (ItemDetailsStepTotalDayViewBinding)ViewDataBinding.<ItemDetailsStepTotalDayViewBinding>bind(component, view, LayoutRes.item_details_step_total_day_view);
    }
}
