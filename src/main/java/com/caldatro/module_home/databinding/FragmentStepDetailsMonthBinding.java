/*
 * Declares the typed view handles for the monthly step-details layout, plus static entry points
 * that either inflate that layout or attach to a view that is already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * LayoutRes.fragment_step_details_month. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies all five final handles
 * through the constructor, so they stay fixed for the life of the binding.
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

public abstract class FragmentStepDetailsMonthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSleepTimeNight;

  @NonNull
  public final YMWDDetailsBarChart stepYMWDDetailsChart;

  @NonNull
  public final TextView tvStepValue;

  /**
   * Child binding for an included layout, held beside the plain views so callers reach the
   * include's own fields through it.
   */
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  @NonNull
  public final ItemDetailsStepTotalYmwViewBinding totalYmwBinding;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the implementation
   * passes 2, one for each included binding.
   */
  public FragmentStepDetailsMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentStepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return ViewDataBinding.<FragmentStepDetailsMonthBinding>inflateInternal(inflater, LayoutRes.fragment_step_details_month, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentStepDetailsMonthBinding>inflateInternal(inflater, LayoutRes.fragment_step_details_month, null, false, component);
  }

  public static FragmentStepDetailsMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepDetailsMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, hence the cast; the layout id selects which
    // binding is built for the view.
    return (FragmentStepDetailsMonthBinding)bind(component, view, LayoutRes.fragment_step_details_month);
  }

  @NonNull
  public static FragmentStepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, so every inflate path reaches inflateInternal with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
