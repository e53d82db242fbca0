/*
 * Declares the binding for the year consumption-details layout. Its fields hold the two included
 * layout bindings plus the sleep-time row, step chart and consumption text found in the inflated
 * tree. The static factories turn an existing view or a LayoutInflater into a typed binding. Each
 * overload without a component delegates to the matching deprecated overload, passing
 * DataBindingUtil's default component. That overload then calls the base class bind or
 * inflateInternal with fragment_consume_details_year and casts the result.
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

public abstract class FragmentConsumeDetailsYearBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  @NonNull
  public final ItemDetailsConsumeTotalYmwViewBinding totalYmwViewBinding;

  @NonNull
  public final LinearLayout sleepTimeNightLayout;

  @NonNull
  public final YMWDDetailsBarChart stepChart;

  @NonNull
  public final TextView consumeValueText;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 2, one per included binding.
   */
  public FragmentConsumeDetailsYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsConsumeTotalYmwViewBinding totalYmwViewBinding, LinearLayout sleepTimeNightLayout,
      YMWDDetailsBarChart stepChart, TextView consumeValueText) {
    // The base constructor runs before the final fields are assigned, so it must not read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleBinding = topTitleBinding;
    this.totalYmwViewBinding = totalYmwViewBinding;
    this.sleepTimeNightLayout = sleepTimeNightLayout;
    this.stepChart = stepChart;
    this.consumeValueText = consumeValueText;
  }

  @Deprecated
  public static FragmentConsumeDetailsYearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of a tree inflated from
    // fragment_consume_details_year.
    return (FragmentConsumeDetailsYearBinding)bind(component, view, LayoutRes.fragment_consume_details_year);
  }

  public static FragmentConsumeDetailsYearBinding bind(@NonNull View view) {
    // Same as the deprecated overload, with the default component that DataBindingUtil holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsumeDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsumeDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when false, root only supplies layout params and the
    // tree stays detached.
    return (FragmentConsumeDetailsYearBinding)inflateInternal(inflater, LayoutRes.fragment_consume_details_year, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsumeDetailsYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsumeDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the tree comes back detached and gets no layout params from a parent.
    return (FragmentConsumeDetailsYearBinding)inflateInternal(inflater, LayoutRes.fragment_consume_details_year, null, false, component);
  }
}
