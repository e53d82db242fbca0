/*
 * Declares the binding for the month heart-rate details layout. Its fields hold the top title and
 * heart-rate total include bindings, the sleep-time row, the total heart-rate text and a middle
 * bar chart from the inflated tree. The static factories build this typed binding from an existing
 * view or a LayoutInflater. Overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those call the base class bind or inflateInternal with
 * fragment_heart_details_month and cast what comes back.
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

import com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart;

import app.res3.LayoutRes;

public abstract class FragmentHeartDetailsMonthBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  @NonNull
  public final ItemDetailsHrmTotalYmwdViewBinding totalYmwdViewBinding;

  @NonNull
  public final LinearLayout sleepTimeNightLayout;

  @NonNull
  public final TextView totalHrmText;

  @NonNull
  public final YMWDDetailsMiddleBarChart middleBarChart;

  /**
   * _localFieldCount tells the base class how many observed fields follow; the five view and
   * include arguments are stored as-is.
   */
  public FragmentHeartDetailsMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsHrmTotalYmwdViewBinding totalYmwdViewBinding, LinearLayout sleepTimeNightLayout,
      TextView totalHrmText, YMWDDetailsMiddleBarChart middleBarChart) {
    // The base constructor runs first, before these final fields hold anything.
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleBinding = topTitleBinding;
    this.totalYmwdViewBinding = totalYmwdViewBinding;
    this.sleepTimeNightLayout = sleepTimeNightLayout;
    this.totalHrmText = totalHrmText;
    this.middleBarChart = middleBarChart;
  }

  @Deprecated
  public static FragmentHeartDetailsMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of a fragment_heart_details_month tree.
    return (FragmentHeartDetailsMonthBinding)bind(component, view, LayoutRes.fragment_heart_details_month);
  }

  public static FragmentHeartDetailsMonthBinding bind(@NonNull View view) {
    // Delegates with the default component kept by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params and the new tree stays
    // unattached.
    return (FragmentHeartDetailsMonthBinding)inflateInternal(inflater, LayoutRes.fragment_heart_details_month, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeartDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false: the tree is returned unattached and takes no layout params from a
    // parent.
    return (FragmentHeartDetailsMonthBinding)inflateInternal(inflater, LayoutRes.fragment_heart_details_month, null, false, component);
  }
}
