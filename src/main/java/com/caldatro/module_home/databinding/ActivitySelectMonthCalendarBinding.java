/*
 * Declares typed, non-null handles to the activity_select_month_calendar layout's calendar, image,
 * text and plain views, together with the binding of one included layout. It also provides static
 * factories that inflate that layout or bind an existing view of it. Each factory ends in
 * inflateInternal or bind keyed by LayoutRes.activity_select_month_calendar and casts the result
 * to this type. The shorter overloads supply DataBindingUtil's default component.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.LayoutRes;

public abstract class ActivitySelectMonthCalendarBinding extends ViewDataBinding {

    @NonNull
    public final com.kizitonwose.calendarview.CalendarView calendarView;
    /**
     * weekTitle is a binding object for an included layout, not a view; that layout's own views
     * are reached through it.
     */
    @NonNull
    public final com.caldatro.module_home.databinding.ViewCalendarWeekTitleBinding weekTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView monthText;
    @NonNull
    public final android.view.View headerView;
    @NonNull
    public final android.view.View footerView;
    /**
     * The caller passes the views and the included binding already located, and each is stored
     * once in a final field after the base receives _localFieldCount.
     */
    public ActivitySelectMonthCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kizitonwose.calendarview.CalendarView calendarView
        , com.caldatro.module_home.databinding.ViewCalendarWeekTitleBinding weekTitle
        , androidx.appcompat.widget.AppCompatImageView leftImage
        , androidx.appcompat.widget.AppCompatImageView rightImage
        , android.widget.TextView titleText
        , android.widget.TextView monthText
        , android.view.View headerView
        , android.view.View footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.weekTitle = weekTitle;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.monthText = monthText;
        this.headerView = headerView;
        this.footerView = footerView;
    }
    @NonNull
    public static ActivitySelectMonthCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters, and the caller adds the
        // returned root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectMonthCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySelectMonthCalendarBinding)inflateInternal(inflater, LayoutRes.activity_select_month_calendar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectMonthCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return (ActivitySelectMonthCalendarBinding)inflateInternal(inflater, LayoutRes.activity_select_month_calendar, null, false, bindingComponent);
    }
    public static ActivitySelectMonthCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectMonthCalendarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from this layout using the given component, rather
        // than creating new views.
        return (ActivitySelectMonthCalendarBinding)bind(bindingComponent, view, LayoutRes.activity_select_month_calendar);
    }
}
