/*
 * Declares the typed holder for the day consumption details layout. It exposes two nested bindings
 * for included layouts, plus a row layout, a bar chart and a value text. Overloads that take no
 * component fetch DataBindingUtil's default component and forward to deprecated overloads, which
 * pass fragment_consume_details_day to ViewDataBinding and cast the result. The concrete subclass
 * builds the nested bindings and views and passes them once into the constructor.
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

/**
 * Day 详情
 */
public abstract class FragmentConsumeDetailsDayBinding extends ViewDataBinding {

  /**
   * Binding of the included top title layout. The subclass registers it as a contained binding and
   * forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  /**
   * Binding of the included day total view. The subclass observes it as local field 1.
   */
  @NonNull
  public final ItemDetailsConsumeTotalDayViewBinding totalDayViewBinding;

  @NonNull
  public final LinearLayout sleepTimeNightLayout;

  @NonNull
  public final YMWDDetailsBarChart detailsChart;

  @NonNull
  public final TextView consumeValueText;

  /**
   * _localFieldCount is the number of observed local fields. The subclass passes 2, one for each
   * included binding.
   */
  public FragmentConsumeDetailsDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsConsumeTotalDayViewBinding totalDayViewBinding,
      LinearLayout sleepTimeNightLayout, YMWDDetailsBarChart detailsChart,
      TextView consumeValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleBinding = topTitleBinding;
    this.totalDayViewBinding = totalDayViewBinding;
    this.sleepTimeNightLayout = sleepTimeNightLayout;
    this.detailsChart = detailsChart;
    this.consumeValueText = consumeValueText;
  }

  @Deprecated
  public static FragmentConsumeDetailsDayBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_consume_details_day.
    return (FragmentConsumeDetailsDayBinding)bind(component, view, LayoutRes.fragment_consume_details_day);
  }

  public static FragmentConsumeDetailsDayBinding bind(@NonNull View view) {
    // Uses the default component, so callers can bind with just the view.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsumeDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsumeDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns an unattached tree. With true, the tree is added
    // to root.
    return (FragmentConsumeDetailsDayBinding)inflateInternal(inflater, LayoutRes.fragment_consume_details_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsumeDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and gives no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsumeDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attach.
    return (FragmentConsumeDetailsDayBinding)inflateInternal(inflater, LayoutRes.fragment_consume_details_day, null, false, component);
  }
}
