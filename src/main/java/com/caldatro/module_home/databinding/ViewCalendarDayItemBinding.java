/*
 * Binding type for the view_calendar_day_item layout that exposes four of its views as final
 * fields: the rlDay ConstraintLayout, the tvDay TextView, and the ivBg and ivDot images. The
 * protected constructor stores them once. The static inflate and bind methods create instances
 * through ViewDataBinding.inflateInternal and ViewDataBinding.bind, keyed by
 * LayoutRes.view_calendar_day_item, and supply the default component when the caller gives none.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;

/** Binding for view_calendar_day_item.xml. */
public abstract class ViewCalendarDayItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rlDay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivDot;

  /**
   * The view arguments arrive in the order rlDay, tvDay, ivBg, ivDot and must stay in step with
   * the order in which the subclass passes them.
   */
  protected ViewCalendarDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rlDay, TextView tvDay, AppCompatImageView ivBg, AppCompatImageView ivDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDay = rlDay;
    this.tvDay = tvDay;
    this.ivBg = ivBg;
    this.ivDot = ivDot;
  }

  @NonNull
  public static ViewCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true and root is non-null; the
    // binding is returned either way.
    return ViewDataBinding.<ViewCalendarDayItemBinding>inflateInternal(inflater, LayoutRes.view_calendar_day_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarDayItemBinding>inflateInternal(inflater, LayoutRes.view_calendar_day_item, null, false, component);
  }

  public static ViewCalendarDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarDayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, so the view must come from the
    // view_calendar_day_item layout.
    return (ViewCalendarDayItemBinding) bind(component, view, LayoutRes.view_calendar_day_item);
  }
}
