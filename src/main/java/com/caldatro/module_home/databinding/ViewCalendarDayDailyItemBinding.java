/*
 * Binding type for the view_calendar_day_daily_item layout, exposing its tvDay and tvWeek text
 * views as final fields set once by the constructor. The static inflate overloads inflate the
 * layout by its LayoutRes id through ViewDataBinding.inflateInternal. The bind overloads wrap an
 * already-inflated view through ViewDataBinding.bind, and variants without a component parameter
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import app.res3.LayoutRes;

/** Binding for view_calendar_day_daily_item.xml. */
public abstract class ViewCalendarDayDailyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  /**
   * Subclasses pass the two text views in the order tvDay then tvWeek; swapping them would expose
   * each view under the other's name.
   */
  protected ViewCalendarDayDailyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDay, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static ViewCalendarDayDailyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that both paths share the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarDayDailyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarDayDailyItemBinding>inflateInternal(inflater, LayoutRes.view_calendar_day_daily_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarDayDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarDayDailyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarDayDailyItemBinding>inflateInternal(inflater, LayoutRes.view_calendar_day_daily_item, null, false, component);
  }

  public static ViewCalendarDayDailyItemBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout, and the default component is supplied for
    // the caller.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarDayDailyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCalendarDayDailyItemBinding) bind(component, view, LayoutRes.view_calendar_day_daily_item);
  }
}
