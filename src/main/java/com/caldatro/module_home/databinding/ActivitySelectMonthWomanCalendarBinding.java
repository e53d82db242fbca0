/*
 * Holds typed references to the views of the woman-calendar month screen and offers static ways to
 * create it. Every inflate overload ends in inflateInternal with the
 * activity_select_month_woman_calendar layout. Both bind overloads cast the base bind result for
 * that same layout. The forms without a component supply DataBindingUtil.getDefaultComponent(). A
 * subclass sets the final fields once through the constructor, and they stay fixed afterwards.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;

import app.res3.LayoutRes;

public abstract class ActivitySelectMonthWomanCalendarBinding extends ViewDataBinding {

  @NonNull
  public final CalendarView calendarView;

  /**
   * This is the binding of the included week-title layout, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final ViewCalendarWeekTitleBinding calendarWeekTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vTopHead;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views are stored exactly as given.
   */
  public ActivitySelectMonthWomanCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, ViewCalendarWeekTitleBinding calendarWeekTitle,
      AppCompatImageView ivBack, AppCompatImageView ivCalendar, TextView tvCalendar,
      TextView tvTitle, View vTop, View vTopHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.calendarWeekTitle = calendarWeekTitle;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.tvCalendar = tvCalendar;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
    this.vTopHead = vTopHead;
  }

  @NonNull
  public static ActivitySelectMonthWomanCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMonthWomanCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource chosen here decides which subclass inflateInternal builds, so every
    // inflate path yields the same binding type.
    return ViewDataBinding.<ActivitySelectMonthWomanCalendarBinding>inflateInternal(inflater, LayoutRes.activity_select_month_woman_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMonthWomanCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMonthWomanCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<ActivitySelectMonthWomanCalendarBinding>inflateInternal(inflater, LayoutRes.activity_select_month_woman_calendar, null, false, component);
  }

  public static ActivitySelectMonthWomanCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMonthWomanCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout for the cast to hold.
    return (ActivitySelectMonthWomanCalendarBinding)bind(component, view, LayoutRes.activity_select_month_woman_calendar);
  }
}
