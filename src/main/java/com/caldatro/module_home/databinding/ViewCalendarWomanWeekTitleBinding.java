/*
 * Binding type for the view_calendar_woman_week_title layout that exposes its weekLayout
 * LinearLayout as a final field. Instances come from the static inflate overloads, which go
 * through ViewDataBinding.inflateInternal with LayoutRes.view_calendar_woman_week_title. They also
 * come from the bind overloads, which wrap a view already inflated from that layout via
 * ViewDataBinding.bind, and component-free overloads substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;

import app.res3.LayoutRes;

/** Binding for view_calendar_woman_week_title.xml. */
public abstract class ViewCalendarWomanWeekTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout weekLayout;

  /**
   * weekLayout is fixed here and cannot be reassigned, so callers can hold on to it for the
   * binding's lifetime.
   */
  protected ViewCalendarWomanWeekTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout weekLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekLayout = weekLayout;
  }

  @NonNull
  public static ViewCalendarWomanWeekTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarWomanWeekTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWomanWeekTitleBinding>inflateInternal(inflater, LayoutRes.view_calendar_woman_week_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarWomanWeekTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarWomanWeekTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root is returned detached, and layout params on the layout's top
    // element are not resolved against a parent.
    return ViewDataBinding.<ViewCalendarWomanWeekTitleBinding>inflateInternal(inflater, LayoutRes.view_calendar_woman_week_title, null, false, component);
  }

  public static ViewCalendarWomanWeekTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarWomanWeekTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCalendarWomanWeekTitleBinding) bind(component, view, LayoutRes.view_calendar_woman_week_title);
  }
}
