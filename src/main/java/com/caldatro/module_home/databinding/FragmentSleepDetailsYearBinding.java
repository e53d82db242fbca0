/*
 * Gives typed access to the views of the yearly sleep details layout and builds instances of it.
 * The static inflate methods inflate that layout and bind it in one step, while bind and
 * bindLayout attach to a view that is already inflated. Each route ends in the base class with
 * this layout's id, and the overloads without a component pass the default one. The constructor
 * only stores the views and nested bindings it is handed, so all view lookup happens before it
 * runs, in the concrete subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.SleepYMWDetailsChart;

import app.res3.LayoutRes;

public abstract class FragmentSleepDetailsYearBinding extends ViewDataBinding {
  /**
   * Binding of the included top title layout; its inner views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  @NonNull
  public final ItemDetailsSleepScoreViewBinding sleepScoreBinding;

  @NonNull
  public final LinearLayout sleepTimeNightLayout;

  @NonNull
  public final ConstraintLayout sleepMarkLayout;

  /**
   * Parent of the included sleep score layout, so the root of sleepScoreBinding sits inside this
   * view.
   */
  @NonNull
  public final RelativeLayout sleepHeaderLayout;

  @NonNull
  public final SleepYMWDetailsChart sleepWeekChart;

  @NonNull
  public final TextView sleepHourText;

  @NonNull
  public final TextView sleepMinText;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the subclass
   * passes 2, one per nested binding.
   */
  public FragmentSleepDetailsYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCalendarDetailsTopTitleBinding topTitleBinding, ItemDetailsSleepScoreViewBinding sleepScoreBinding,
      LinearLayout sleepTimeNightLayout, ConstraintLayout sleepMarkLayout, RelativeLayout sleepHeaderLayout,
      SleepYMWDetailsChart sleepWeekChart, TextView sleepHourText, TextView sleepMinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleBinding = topTitleBinding;
    this.sleepScoreBinding = sleepScoreBinding;
    this.sleepTimeNightLayout = sleepTimeNightLayout;
    this.sleepMarkLayout = sleepMarkLayout;
    this.sleepHeaderLayout = sleepHeaderLayout;
    this.sleepWeekChart = sleepWeekChart;
    this.sleepHourText = sleepHourText;
    this.sleepMinText = sleepMinText;
  }

  @NonNull
  public static FragmentSleepDetailsYearBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Uses the process-wide default component, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepDetailsYearBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepDetailsYearBinding>inflateInternal(layoutInflater, LayoutRes.fragment_sleep_details_year, viewGroup, attachToParent, component);
  }

  @NonNull
  public static FragmentSleepDetailsYearBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the returned
    // root is detached.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepDetailsYearBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepDetailsYearBinding>inflateInternal(layoutInflater, LayoutRes.fragment_sleep_details_year, null, false, component);
  }

  public static FragmentSleepDetailsYearBinding bind(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepDetailsYearBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding type the base class creates, and that is what makes the
    // cast hold.
    return (FragmentSleepDetailsYearBinding)bind(component, view, LayoutRes.fragment_sleep_details_year);
  }
}
