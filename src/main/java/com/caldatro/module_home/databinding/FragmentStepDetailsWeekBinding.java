/*
 * Declares the typed view handles for the weekly step-details layout and the static factories that
 * inflate it or bind an existing view. Each factory delegates to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with LayoutRes.fragment_step_details_week. Component-free overloads pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the final handles once through
 * the constructor.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.YMWDDetailsBarChart;

import app.res3.LayoutRes;

public abstract class FragmentStepDetailsWeekBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSleepTimeNight;

  @NonNull
  public final YMWDDetailsBarChart stepYMWDDetailsChart;

  @NonNull
  public final TextView tvStepValue;

  /**
   * Binding of an included layout; the include's own views are reached through this object.
   */
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  @NonNull
  public final ItemDetailsStepTotalYmwViewBinding totalYmwBinding;

  /**
   * The base class reserves _localFieldCount observed slots; the subclass passes 2, one for each
   * included binding.
   */
  public FragmentStepDetailsWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsStepTotalYmwViewBinding totalYmwBinding, LinearLayout llSleepTimeNight,
      YMWDDetailsBarChart stepYMWDDetailsChart, TextView tvStepValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleBinding = topTitleBinding;
    this.totalYmwBinding = totalYmwBinding;
    this.llSleepTimeNight = llSleepTimeNight;
    this.stepYMWDDetailsChart = stepYMWDDetailsChart;
    this.tvStepValue = tvStepValue;
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentStepDetailsWeekBinding>inflateInternal(inflater, LayoutRes.fragment_step_details_week, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing supplies layout parameters to the inflated root.
    return ViewDataBinding.<FragmentStepDetailsWeekBinding>inflateInternal(inflater, LayoutRes.fragment_step_details_week, null, false, component);
  }

  public static FragmentStepDetailsWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepDetailsWeekBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general result of the base bind; the layout id decides which binding
    // class is created.
    return (FragmentStepDetailsWeekBinding)bind(component, view, LayoutRes.fragment_step_details_week);
  }

  @NonNull
  public static FragmentStepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so all inflate paths share
    // one call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
