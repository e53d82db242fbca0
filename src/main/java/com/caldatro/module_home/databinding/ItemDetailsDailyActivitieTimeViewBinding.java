/*
 * Gives typed access to the timeHint, timeValue and timeNumber text views and the
 * DailyActDetailsBarChart of the item_details_daily_activitie_time_view layout. Each inflate or
 * bind overload without a component fetches DataBindingUtil's default component and calls the
 * overload that takes one. Those overloads pass the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, which build the concrete subclass. The subclass assigns all four view
 * fields once, at construction. The layout binds no variables, so callers update these views
 * through the fields themselves.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.caldatro.module_home.wight.DailyActDetailsBarChart;

import app.res3.LayoutRes;

/** Binding for item_details_daily_activitie_time_view.xml. */
public abstract class ItemDetailsDailyActivitieTimeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeHint;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView timeNumber;

  @NonNull
  public final DailyActDetailsBarChart progressView;

  /**
   * Takes the views in the order timeHint, timeValue, timeNumber, progressView, which matches
   * slots 1 to 4 of the subclass's bindings array.
   */
  protected ItemDetailsDailyActivitieTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView timeHint, TextView timeValue, TextView timeNumber, DailyActDetailsBarChart progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeHint = timeHint;
    this.timeValue = timeValue;
    this.timeNumber = timeNumber;
    this.progressView = progressView;
  }

  @NonNull
  public static ItemDetailsDailyActivitieTimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched here; a given parent supplies layout params, and
    // attachToRoot decides whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsDailyActivitieTimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsDailyActivitieTimeViewBinding>inflateInternal(inflater, LayoutRes.item_details_daily_activitie_time_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsDailyActivitieTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsDailyActivitieTimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached.
    return ViewDataBinding.<ItemDetailsDailyActivitieTimeViewBinding>inflateInternal(inflater, LayoutRes.item_details_daily_activitie_time_view, null, false, component);
  }

  public static ItemDetailsDailyActivitieTimeViewBinding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsDailyActivitieTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from the time-view layout.
    return (ItemDetailsDailyActivitieTimeViewBinding) bind(component, view, LayoutRes.item_details_daily_activitie_time_view);
  }
}
