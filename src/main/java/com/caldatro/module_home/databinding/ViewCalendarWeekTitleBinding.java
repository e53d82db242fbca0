/*
 * Holds typed references to the week title layout's root ConstraintLayout and its seven legend
 * text views. It also offers static factories that inflate LayoutRes.view_calendar_week_title or
 * attach to a view already inflated from it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind. The overloads
 * that take no component supply DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.LayoutRes;

public abstract class ViewCalendarWeekTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView legendText1;

  @NonNull
  public final TextView legendText2;

  @NonNull
  public final TextView legendText3;

  @NonNull
  public final TextView legendText4;

  @NonNull
  public final TextView legendText5;

  @NonNull
  public final TextView legendText6;

  @NonNull
  public final TextView legendText7;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Seven TextView parameters of one type follow rootLayout. A caller that reorders them still
   * compiles but assigns the legends to the wrong views, so legendText1 through legendText7 must
   * stay in sequence.
   */
  public ViewCalendarWeekTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView legendText1,
      TextView legendText2, TextView legendText3, TextView legendText4, TextView legendText5,
      TextView legendText6, TextView legendText7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.legendText1 = legendText1;
    this.legendText2 = legendText2;
    this.legendText3 = legendText3;
    this.legendText4 = legendText4;
    this.legendText5 = legendText5;
    this.legendText6 = legendText6;
    this.legendText7 = legendText7;
  }

  @NonNull
  public static ViewCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWeekTitleBinding>inflateInternal(inflater, LayoutRes.view_calendar_week_title, root, attachToParent, component);
  }

  @NonNull
  public static ViewCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding the
    // returned root to a container.
    return ViewDataBinding.<ViewCalendarWeekTitleBinding>inflateInternal(inflater, LayoutRes.view_calendar_week_title, null, false, component);
  }

  public static ViewCalendarWeekTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarWeekTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind produces for a view inflated from the week
    // title layout, cast to this type.
    return (ViewCalendarWeekTitleBinding)bind(component, view, LayoutRes.view_calendar_week_title);
  }
}
