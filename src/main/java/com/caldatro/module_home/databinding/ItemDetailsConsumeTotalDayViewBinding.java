/*
 * Gives typed access to the four views of the item_details_consume_total_day_view layout, a
 * ProgressBar and three TextViews. It creates the binding by inflating that layout or by attaching
 * to a tree already inflated from it. The inflate overloads without a component, and bind, fill in
 * DataBindingUtil's default component and end in ViewDataBinding helpers keyed by this layout id.
 * The concrete subclass locates the views and passes them to the constructor.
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

import app.home.res.LayoutIds;

public abstract class ItemDetailsConsumeTotalDayViewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvConsumeTarget;
    @NonNull
    public final TextView tvConsumeValue;
    @NonNull
    public final TextView tvStepUnit;

    /**
     * Stores the views only. tvConsumeTarget, tvConsumeValue and tvStepUnit share a type, so
     * argument order alone ties each to its field.
     */
    public ItemDetailsConsumeTotalDayViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ProgressBar progressBar, TextView tvConsumeTarget,
        TextView tvConsumeValue, TextView tvStepUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvConsumeTarget = tvConsumeTarget;
        this.tvConsumeValue = tvConsumeValue;
        this.tvStepUnit = tvStepUnit;
    }

    @NonNull
    public static ItemDetailsConsumeTotalDayViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the inflated root is detached and its layout_ attributes are not applied as
        // parent params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsConsumeTotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDetailsConsumeTotalDayViewBinding>inflateInternal(inflater, LayoutIds.item_details_consume_total_day_view, null, false, component);
    }

    @NonNull
    public static ItemDetailsConsumeTotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root; with attachToRoot true the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsConsumeTotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailsConsumeTotalDayViewBinding>inflateInternal(inflater, LayoutIds.item_details_consume_total_day_view, root, attachToRoot, component);
    }

    public static ItemDetailsConsumeTotalDayViewBinding bind(@NonNull View view) {
        // Wraps an existing tree instead of inflating, using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailsConsumeTotalDayViewBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The helper returns the binding class registered for this layout id, which the cast
        // narrows.
        return (ItemDetailsConsumeTotalDayViewBinding)bind(component, view, LayoutIds.item_details_consume_total_day_view);
    }
}
