/*
 * Holds typed, final references to the views of the weekly SpO2 details layout, along with static
 * factories that create them. Every inflate path ends in inflateInternal and every bind path in
 * the base bind, each given the fragment_spo2_details_week layout id. The shorter overloads fill
 * in DataBindingUtil's default component. The result is cast to this abstract type, so the binding
 * built for that layout must extend it, or the cast throws ClassCastException.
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

public abstract class FragmentSpo2DetailsWeekBinding extends ViewDataBinding {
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
   * Subclasses call this with the views and included-layout bindings they already found in the
   * inflated tree. _localFieldCount sizes the base class's table of observed fields.
   */
  public FragmentSpo2DetailsWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCalendarDetailsTopTitleBinding topTitleBinding,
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
  public static FragmentSpo2DetailsWeekBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Attaches to a tree that is already inflated instead of inflating a new one, so root is
    // expected to be the top view of fragment_spo2_details_week.
    return (FragmentSpo2DetailsWeekBinding)bind(component, root, LayoutRes.fragment_spo2_details_week);
  }

  public static FragmentSpo2DetailsWeekBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpo2DetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes straight to the inflater. With true, the new tree is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpo2DetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSpo2DetailsWeekBinding)inflateInternal(inflater, LayoutRes.fragment_spo2_details_week, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpo2DetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpo2DetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree has no parent until the
    // caller adds it.
    return (FragmentSpo2DetailsWeekBinding)inflateInternal(inflater, LayoutRes.fragment_spo2_details_week, null, false, component);
  }
}
