/*
 * Gives typed, final references to the fifteen text views of the year/month/week step-total
 * layout: label, value and unit for total steps, distance, standard, average steps and
 * consumption. Callers get instances only through the static inflate and bind methods, all of
 * which resolve against item_details_step_total_ymw_view. The subclass casts each view from its
 * mapped array into the matching constructor parameter. The overloads without a component pass the
 * default component from DataBindingUtil on to the deprecated overloads that take one.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.LayoutRes;

public abstract class ItemDetailsStepTotalYmwViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView avgStep;
    @NonNull
    public final TextView avgStepUnit;
    @NonNull
    public final TextView avgStepValue;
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
    public final TextView totalStandard;
    @NonNull
    public final TextView totalStandardUnit;
    @NonNull
    public final TextView totalStandardValue;
    @NonNull
    public final TextView totalStep;
    @NonNull
    public final TextView totalStepUnit;
    @NonNull
    public final TextView totalStepValue;

    /**
     * The order of these fifteen parameters is alphabetical, not the order of the view slots, so
     * the subclass must cast in exactly this order. For example, avgStep arrives from slot 10 and
     * totalStepValue from slot 2.
     */
    public ItemDetailsStepTotalYmwViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView avgStep, TextView avgStepUnit, TextView avgStepValue, TextView totalConsume,
            TextView totalConsumeUnit, TextView totalConsumeValue, TextView totalDistance, TextView totalDistanceUnit,
            TextView totalDistanceValue, TextView totalStandard, TextView totalStandardUnit,
            TextView totalStandardValue, TextView totalStep, TextView totalStepUnit, TextView totalStepValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avgStep = avgStep;
        this.avgStepUnit = avgStepUnit;
        this.avgStepValue = avgStepValue;
        this.totalConsume = totalConsume;
        this.totalConsumeUnit = totalConsumeUnit;
        this.totalConsumeValue = totalConsumeValue;
        this.totalDistance = totalDistance;
        this.totalDistanceUnit = totalDistanceUnit;
        this.totalDistanceValue = totalDistanceValue;
        this.totalStandard = totalStandard;
        this.totalStandardUnit = totalStandardUnit;
        this.totalStandardValue = totalStandardValue;
        this.totalStep = totalStep;
        this.totalStepUnit = totalStepUnit;
        this.totalStepValue = totalStepValue;
    }

    @NonNull
    public static ItemDetailsStepTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only for layout parameters and the binding's
        // root view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailsStepTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is cast to this type; that holds only for a binding built from
        // item_details_step_total_ymw_view.
        return (ItemDetailsStepTotalYmwViewBinding)ViewDataBinding.<ItemDetailsStepTotalYmwViewBinding>inflateInternal(inflater, LayoutRes.item_details_step_total_ymw_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsStepTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root has no layout parameters from a container until it
        // is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailsStepTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemDetailsStepTotalYmwViewBinding)ViewDataBinding.<ItemDetailsStepTotalYmwViewBinding>inflateInternal(inflater, LayoutRes.item_details_step_total_ymw_view, null, false, component);
    }

    public static ItemDetailsStepTotalYmwViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailsStepTotalYmwViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding over views that are already inflated instead of creating a new tree;
        // the layout id decides which binding type is produced.
        return (ItemDetailsStepTotalYmwViewBinding)ViewDataBinding.<ItemDetailsStepTotalYmwViewBinding>bind(component, view, LayoutRes.item_details_step_total_ymw_view);
    }
}
