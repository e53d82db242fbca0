/*
 * Declares the typed holder for the monthly consumption details layout. It exposes the included
 * top title and total bindings, a row layout, a bar chart and a value text as final fields.
 * Overloads that take no component fetch DataBindingUtil's default component and forward to
 * deprecated overloads, which pass fragment_consume_details_month into ViewDataBinding and cast
 * the result. The concrete subclass supplies the nested bindings and views once through the
 * constructor.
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
 * Ymw 详情
 */
public abstract class FragmentConsumeDetailsMonthBinding extends ViewDataBinding {

  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  /**
   * Binding of the included total view. The subclass observes it as local field 1 and forwards
   * lifecycle and invalidation calls to it.
   */
  @NonNull
  public final ItemDetailsConsumeTotalYmwViewBinding totalYmwViewBinding;

  @NonNull
  public final LinearLayout sleepTimeNightLayout;

  @NonNull
  public final YMWDDetailsBarChart detailsChart;

  @NonNull
  public final TextView consumeValueText;

  /**
   * _localFieldCount is 2 when the subclass calls this, one for each included binding that it
   * observes.
   */
  public FragmentConsumeDetailsMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsConsumeTotalYmwViewBinding totalYmwViewBinding,
      LinearLayout sleepTimeNightLayout, YMWDDetailsBarChart detailsChart,
      TextView consumeValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleBinding = topTitleBinding;
    this.totalYmwViewBinding = totalYmwViewBinding;
    this.sleepTimeNightLayout = sleepTimeNightLayout;
    this.detailsChart = detailsChart;
    this.consumeValueText = consumeValueText;
  }

  @Deprecated
  public static FragmentConsumeDetailsMonthBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_consume_details_month.
    return (FragmentConsumeDetailsMonthBinding)bind(component, view, LayoutRes.fragment_consume_details_month);
  }

  public static FragmentConsumeDetailsMonthBinding bind(@NonNull View view) {
    // Uses the default component, so the view alone is enough.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsumeDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsumeDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the tree stays unattached.
    return (FragmentConsumeDetailsMonthBinding)inflateInternal(inflater, LayoutRes.fragment_consume_details_month, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsumeDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and gives no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsumeDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return (FragmentConsumeDetailsMonthBinding)inflateInternal(inflater, LayoutRes.fragment_consume_details_month, null, false, component);
  }
}
