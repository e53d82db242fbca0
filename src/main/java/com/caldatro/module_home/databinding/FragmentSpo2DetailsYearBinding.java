/*
 * Holds typed, final references to the views of the yearly SpO2 details layout, along with static
 * factories that create them. Each inflate overload ends in inflateInternal and each bind overload
 * in the base bind, passing fragment_spo2_details_year. The overloads without a component use
 * DataBindingUtil's default. The result is cast to this abstract type, so a binding built for that
 * layout that does not extend it would throw ClassCastException.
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

import com.caldatro.module_home.wight.YMWDDetailsSpo2Chart;

import app.res3.LayoutRes;

public abstract class FragmentSpo2DetailsYearBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  @NonNull
  public final ItemDetailsSpo2TotalYmwViewBinding totalYmwBinding;

  @NonNull
  public final LinearLayout sleepTimeNightLayout;

  @NonNull
  public final TextView scopeText;

  @NonNull
  public final YMWDDetailsSpo2Chart spo2Chart;

  /**
   * Subclasses call this with views and included bindings already resolved from the inflated tree.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  public FragmentSpo2DetailsYearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsSpo2TotalYmwViewBinding totalYmwBinding, LinearLayout sleepTimeNightLayout,
      TextView scopeText, YMWDDetailsSpo2Chart spo2Chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleBinding = topTitleBinding;
    this.totalYmwBinding = totalYmwBinding;
    this.sleepTimeNightLayout = sleepTimeNightLayout;
    this.scopeText = scopeText;
    this.spo2Chart = spo2Chart;
  }

  @Deprecated
  public static FragmentSpo2DetailsYearBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Binds a tree that was already inflated, so root is expected to be the top view of
    // fragment_spo2_details_year.
    return (FragmentSpo2DetailsYearBinding)bind(component, root, LayoutRes.fragment_spo2_details_year);
  }

  public static FragmentSpo2DetailsYearBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpo2DetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpo2DetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSpo2DetailsYearBinding)inflateInternal(inflater, LayoutRes.fragment_spo2_details_year, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpo2DetailsYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpo2DetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller decides where the returned tree is
    // added.
    return (FragmentSpo2DetailsYearBinding)inflateInternal(inflater, LayoutRes.fragment_spo2_details_year, null, false, component);
  }
}
