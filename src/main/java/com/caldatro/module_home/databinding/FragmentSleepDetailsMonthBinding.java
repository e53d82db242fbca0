/*
 * Holds typed references to the views and the two included bindings of the month sleep details
 * layout, and offers static factories that inflate or bind that layout. Each overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component. That twin
 * calls inflateInternal or bind with LayoutIds.fragment_sleep_details_month and casts the result
 * to this type.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.core.res.LayoutIds;

/**
 *  睡眠管理 月
 */
public abstract class FragmentSleepDetailsMonthBinding extends ViewDataBinding {
    @NonNull
    public final com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding topTitle;

    @NonNull
    public final com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding sleepScoreView;

    @NonNull
    public final android.widget.LinearLayout llSleepTimeNight;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlSleepMark;

    @NonNull
    public final android.widget.RelativeLayout rlContainer;

    /**
     * The implementation fills this field from the view registered under
     * ResourceIds.sleepWeekDetailsChart.
     */
    @NonNull
    public final com.caldatro.module_home.wight.SleepYMWDetailsChart sleepWeekChart;

    @NonNull
    public final android.widget.TextView tvSleepHour;

    @NonNull
    public final android.widget.TextView tvSleepMin;

    /**
     * Subclasses pass views taken from their slot array. The fields are final, so the references
     * stay fixed for the life of the binding. _localFieldCount tells the base class how many
     * observed fields it tracks.
     */
    public FragmentSleepDetailsMonthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle
        , com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding SleepScore
        , android.widget.LinearLayout LlSleepTimeNight
        , androidx.constraintlayout.widget.ConstraintLayout RlSleepMark
        , android.widget.RelativeLayout RlContainer
        , com.caldatro.module_home.wight.SleepYMWDetailsChart SleepWeekChart
        , android.widget.TextView TvSleepHour
        , android.widget.TextView TvSleepMin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitle = TopTitle;
        this.sleepScoreView = SleepScore;
        this.llSleepTimeNight = LlSleepTimeNight;
        this.rlSleepMark = RlSleepMark;
        this.rlContainer = RlContainer;
        this.sleepWeekChart = SleepWeekChart;
        this.tvSleepHour = TvSleepHour;
        this.tvSleepMin = TvSleepMin;
    }

    @NonNull
    public static FragmentSleepDetailsMonthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSleepDetailsMonthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (FragmentSleepDetailsMonthBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_sleep_details_month, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSleepDetailsMonthBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSleepDetailsMonthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with false inflates the view detached, without parent layout parameters.
        return (FragmentSleepDetailsMonthBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_sleep_details_month, null, false, component);
    }
    public static FragmentSleepDetailsMonthBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSleepDetailsMonthBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view was inflated from the month layout.
        return (FragmentSleepDetailsMonthBinding)bind(component, view, LayoutIds.fragment_sleep_details_month);
    }
}
