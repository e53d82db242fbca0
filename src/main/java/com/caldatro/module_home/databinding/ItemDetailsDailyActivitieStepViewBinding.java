/*
 * Gives typed access to the two text views and the DailyActDetailsBarChart in the
 * item_details_daily_activitie_step_view layout, either by inflating that layout or by attaching
 * to an existing view. Inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and call the overloads that take one. Those overloads send the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass they return sets
 * all three view fields once, in its constructor. Callers then read or update the stepValue,
 * stepNumber and progressView fields directly, since the layout binds no variables.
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

/** Binding for item_details_daily_activitie_step_view.xml. */
public abstract class ItemDetailsDailyActivitieStepViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView stepValue;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final DailyActDetailsBarChart progressView;

  /**
   * Receives the three views in the order stepValue, stepNumber, progressView, matching slots 1 to
   * 3 of the subclass's bindings array.
   */
  protected ItemDetailsDailyActivitieStepViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stepValue, TextView stepNumber, DailyActDetailsBarChart progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepValue = stepValue;
    this.stepNumber = stepNumber;
    this.progressView = progressView;
  }

  @NonNull
  public static ItemDetailsDailyActivitieStepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; a given parent only supplies layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsDailyActivitieStepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsDailyActivitieStepViewBinding>inflateInternal(inflater, LayoutRes.item_details_daily_activitie_step_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsDailyActivitieStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsDailyActivitieStepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached.
    return ViewDataBinding.<ItemDetailsDailyActivitieStepViewBinding>inflateInternal(inflater, LayoutRes.item_details_daily_activitie_step_view, null, false, component);
  }

  public static ItemDetailsDailyActivitieStepViewBinding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsDailyActivitieStepViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the step-view layout for the cast to succeed.
    return (ItemDetailsDailyActivitieStepViewBinding) bind(component, view, LayoutRes.item_details_daily_activitie_step_view);
  }
}
