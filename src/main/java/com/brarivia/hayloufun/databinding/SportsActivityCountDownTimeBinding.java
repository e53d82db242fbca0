/*
 * Typed data-binding access to the countdown layout. It holds the one bound TextView and offers
 * static inflate and bind factories that all resolve to
 * ResourceIds.sports_activity_count_down_time. The overloads taking a component do the work, and
 * the shorter ones pass DataBindingUtil's default component. A generated subclass supplies the
 * view reference through the protected constructor.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import app.resources.ResourceIds;

/**
 * Binding of the 3-2-1 countdown layout shown before a sport starts.
 */
public abstract class SportsActivityCountDownTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCountDown;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected SportsActivityCountDownTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCountDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCountDown = tvCountDown;
    }

    @NonNull
    public static SportsActivityCountDownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SportsActivityCountDownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SportsActivityCountDownTimeBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.sports_activity_count_down_time, root, attachToRoot, component);
    }

    @NonNull
    public static SportsActivityCountDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // view group itself.
        return (SportsActivityCountDownTimeBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.sports_activity_count_down_time, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SportsActivityCountDownTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SportsActivityCountDownTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (SportsActivityCountDownTimeBinding) bind(component, view, ResourceIds.sports_activity_count_down_time);
    }
}
