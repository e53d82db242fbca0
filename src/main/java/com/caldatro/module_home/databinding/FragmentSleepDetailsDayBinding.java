/*
 * Declares the view references of the sleep day details layout and the static methods to inflate
 * it or bind an existing view. Unlike the heart layouts, the scroll view and the container layouts
 * are exposed as fields. Every inflate overload reaches inflateInternal with
 * LayoutRes.fragment_sleep_details_day, and bind uses the same layout id before casting to this
 * type.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.SleepDayDetailsChart;

import app.res3.LayoutRes;

public abstract class FragmentSleepDetailsDayBinding extends ViewDataBinding {
  /**
   * Binding of the included top-title layout, the same type used by the heart-detail layouts.
   */
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitle;

  /**
   * Binding of the included sleep score layout, held like topTitle as a nested binding rather than
   * a plain view.
   */
  @NonNull
  public final ItemDetailsSleepScoreViewBinding sleepScoreView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Chart view of type SleepDayDetailsChart; any chart data is set on this view directly.
   */
  @NonNull
  public final SleepDayDetailsChart dayChart;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final View dividerView;

  /**
   * Stores the twelve references in the order given. A subclass supplies them after mapping the
   * layout, together with the number of local fields it observes.
   */
  public FragmentSleepDetailsDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCalendarDetailsTopTitleBinding topTitle,
      ItemDetailsSleepScoreViewBinding sleepScoreView, AppCompatImageView imageView,
      LinearLayout contentLayout, ConstraintLayout constraintLayout,
      RelativeLayout relativeLayout, NestedScrollView scrollView, SleepDayDetailsChart dayChart,
      TextView timeText, TextView durationText, TextView scoreText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitle = topTitle;
    this.sleepScoreView = sleepScoreView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.constraintLayout = constraintLayout;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.dayChart = dayChart;
    this.timeText = timeText;
    this.durationText = durationText;
    this.scoreText = scoreText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the inflated view is added to root. Otherwise
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepDetailsDayBinding>inflateInternal(inflater, LayoutRes.fragment_sleep_details_day, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentSleepDetailsDayBinding>inflateInternal(inflater, LayoutRes.fragment_sleep_details_day, null, false, component);
  }

  public static FragmentSleepDetailsDayBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_sleep_details_day, wraps it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepDetailsDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of this layout.
    return (FragmentSleepDetailsDayBinding)bind(component, view, LayoutRes.fragment_sleep_details_day);
  }
}
