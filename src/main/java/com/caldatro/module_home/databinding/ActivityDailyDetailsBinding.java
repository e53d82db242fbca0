package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;

import app.res3.LayoutRes;

/**
 * Binding for activity_daily_details; the six detail fields are bindings of included layouts
 * rather than plain views.
 */
public abstract class ActivityDailyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  /**
   * Included layouts are exposed as their own bindings, so their inner views are reached through
   * them.
   */
  @NonNull
  public final ItemDetailsDailyActivitieConsumeViewBinding consumeView;

  @NonNull
  public final ItemDetailsDailyActivitieDetailsViewBinding detailsView;

  @NonNull
  public final ItemDetailsDailyActivitieDistanceViewBinding distanceView;

  @NonNull
  public final ItemDetailsDailyActivitieHealthTipsViewBinding healthTipsView;

  @NonNull
  public final ItemDetailsDailyActivitieStepViewBinding stepView;

  @NonNull
  public final ItemDetailsDailyActivitieTimeViewBinding timeView;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageCenter;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as View because the divider is a plain view with no specific class.
   */
  @NonNull
  public final View divider;

  /**
   * The order of parameters must match the bindings array order used by the implementation class.
   */
  public ActivityDailyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ItemDetailsDailyActivitieConsumeViewBinding consumeView,
      ItemDetailsDailyActivitieDetailsViewBinding detailsView,
      ItemDetailsDailyActivitieDistanceViewBinding distanceView,
      ItemDetailsDailyActivitieHealthTipsViewBinding healthTipsView,
      ItemDetailsDailyActivitieStepViewBinding stepView,
      ItemDetailsDailyActivitieTimeViewBinding timeView, AppCompatImageView imageLeft,
      AppCompatImageView imageCenter, AppCompatImageView imageRight, TextView titleText,
      View divider) {
    // The local field count is the number of observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.consumeView = consumeView;
    this.detailsView = detailsView;
    this.distanceView = distanceView;
    this.healthTipsView = healthTipsView;
    this.stepView = stepView;
    this.timeView = timeView;
    this.imageLeft = imageLeft;
    this.imageCenter = imageCenter;
    this.imageRight = imageRight;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Binds a view inflated elsewhere, with the default binding component.
   */
  public static ActivityDailyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws if the view was not inflated from activity_daily_details.
    return (ActivityDailyDetailsBinding)bind(component, view, LayoutRes.activity_daily_details);
  }

  /**
   * Inflate a new view and bind it to the returned ActivityDailyDetailsBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view
   * @param parent The view group to use as the parent in case {@code attachToParent} is true
   * @param attachToParent         True to have the thus inflated view attached to the
   *         parent view.
   * @return The ActivityDailyDetailsBinding for the inflated view.
   */
  @NonNull
  public static ActivityDailyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent may be null only when attachToParent is false.
    return (ActivityDailyDetailsBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_daily_details, parent, attachToParent, component);
  }

  /**
   * Inflate a new view and bind it to the returned ActivityDailyDetailsBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view
   * @return The ActivityDailyDetailsBinding for the inflated view.
   */
  @NonNull
  public static ActivityDailyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is passed, so the root's XML layout params are ignored until it is added to
    // one.
    return (ActivityDailyDetailsBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_daily_details, null, false, component);
  }
}
