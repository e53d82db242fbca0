/*
 * Gives typed access to the chart and icon of the fragment_bmi_history layout. It builds them by
 * inflating that layout or by binding an existing view. Each static method fixes the layout id,
 * calls either the library bind or inflateInternal, and casts the result to this type. The
 * overloads without a component use the default binding component.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.curve.WeightChartView;

import app.resources2.LayoutIds;

public abstract class FragmentBmiHistoryBinding extends ViewDataBinding {
  @NonNull
  public final WeightChartView bmiChart;

  @NonNull
  public final AppCompatImageView bmiIcon;

  /**
   * The chart comes before the icon here, so a subclass must pass its views in that order.
   */
  public FragmentBmiHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeightChartView bmiChart, AppCompatImageView bmiIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmiChart = bmiChart;
    this.bmiIcon = bmiIcon;
  }

  @Deprecated
  public static FragmentBmiHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bmi_history.
    return (FragmentBmiHistoryBinding)bind(component, view, LayoutIds.fragment_bmi_history);
  }

  public static FragmentBmiHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBmiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBmiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return (FragmentBmiHistoryBinding)inflateInternal(inflater, LayoutIds.fragment_bmi_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBmiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBmiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches getRoot() to a container itself.
    return (FragmentBmiHistoryBinding)inflateInternal(inflater, LayoutIds.fragment_bmi_history, null, false, component);
  }
}
