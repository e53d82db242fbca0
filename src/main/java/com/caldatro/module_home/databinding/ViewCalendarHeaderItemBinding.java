/*
 * Holds typed references to the header item layout's icon and its two text views. It also offers
 * static factories that inflate LayoutRes.view_calendar_header_item or attach to a view already
 * inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload ends in ViewDataBinding.bind, with the overloads that take no component filling in
 * DataBindingUtil.getDefaultComponent(). This base type exposes no field for the root view.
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

import app.res3.LayoutRes;

public abstract class ViewCalendarHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView calendarIcon;

  @NonNull
  public final TextView calendarText;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses pass the views as icon, calendar text, then title text. The two TextView parameters
   * share a type, so swapping them compiles but exchanges the title and calendar labels.
   */
  public ViewCalendarHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView calendarIcon, TextView calendarText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarIcon = calendarIcon;
    this.calendarText = calendarText;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With a non-null root and attachToParent false, LayoutInflater gives the inflated view the
    // parent's layout params but leaves it detached.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarHeaderItemBinding>inflateInternal(inflater, LayoutRes.view_calendar_header_item, root, attachToParent, component);
  }

  @NonNull
  public static ViewCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarHeaderItemBinding>inflateInternal(inflater, LayoutRes.view_calendar_header_item, null, false, component);
  }

  public static ViewCalendarHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this type for a view inflated from the
    // header item layout.
    return (ViewCalendarHeaderItemBinding)bind(component, view, LayoutRes.view_calendar_header_item);
  }
}
