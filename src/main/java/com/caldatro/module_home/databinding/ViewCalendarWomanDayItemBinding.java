/*
 * Holds typed references to the day item layout's three image views, its AutoScaleTextView for the
 * day and its root ConstraintLayout. It also offers static factories that inflate
 * LayoutRes.view_calendar_woman_day_item or attach to a view already inflated from it. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind.
 * The overloads that take no component supply DataBindingUtil.getDefaultComponent() before
 * delegating.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.text.AutoScaleTextView;

import app.res3.LayoutRes;

public abstract class ViewCalendarWomanDayItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dotIcon;

  @NonNull
  public final AppCompatImageView selectBgIcon;

  @NonNull
  public final AppCompatImageView stateBgIcon;

  @NonNull
  public final AutoScaleTextView dayText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The three AppCompatImageView parameters are dot, selection background and state background, in
   * that order. Passing them in another order compiles but binds each field to the wrong view.
   */
  public ViewCalendarWomanDayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView dotIcon, AppCompatImageView selectBgIcon,
      AppCompatImageView stateBgIcon, ConstraintLayout rootLayout, AutoScaleTextView dayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotIcon = dotIcon;
    this.selectBgIcon = selectBgIcon;
    this.stateBgIcon = stateBgIcon;
    this.rootLayout = rootLayout;
    this.dayText = dayText;
  }

  @NonNull
  public static ViewCalendarWomanDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With a non-null parent and attachToParent false, LayoutInflater gives the root the parent's
    // layout params and leaves adding it to the container to the caller.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarWomanDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWomanDayItemBinding>inflateInternal(inflater, LayoutRes.view_calendar_woman_day_item, root, attachToParent, component);
  }

  @NonNull
  public static ViewCalendarWomanDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarWomanDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWomanDayItemBinding>inflateInternal(inflater, LayoutRes.view_calendar_woman_day_item, null, false, component);
  }

  public static ViewCalendarWomanDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarWomanDayItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view was inflated from the day item layout; the cast requires
    // ViewDataBinding.bind to return this type.
    return (ViewCalendarWomanDayItemBinding)bind(component, view, LayoutRes.view_calendar_woman_day_item);
  }
}
