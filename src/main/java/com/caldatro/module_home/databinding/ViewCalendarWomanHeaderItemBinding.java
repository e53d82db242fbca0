/*
 * Entry points for the view_calendar_woman_header_item layout binding, which carries no view
 * fields and only forwards construction to ViewDataBinding. The four inflate overloads route
 * through ViewDataBinding.inflateInternal with LayoutRes.view_calendar_woman_header_item, and the
 * two bind overloads route through ViewDataBinding.bind with the same id. Overloads lacking a
 * component pass DataBindingUtil.getDefaultComponent().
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

/** Binding for view_calendar_woman_header_item.xml. */
public abstract class ViewCalendarWomanHeaderItemBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because this layout exposes no views as fields.
   */
  protected ViewCalendarWomanHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCalendarWomanHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarWomanHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, if non-null, only
    // provides layout params.
    return ViewDataBinding.<ViewCalendarWomanHeaderItemBinding>inflateInternal(inflater, LayoutRes.view_calendar_woman_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarWomanHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarWomanHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWomanHeaderItemBinding>inflateInternal(inflater, LayoutRes.view_calendar_woman_header_item, null, false, component);
  }

  public static ViewCalendarWomanHeaderItemBinding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one; the two-argument form is
    // deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarWomanHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCalendarWomanHeaderItemBinding) bind(component, view, LayoutRes.view_calendar_woman_header_item);
  }
}
