/*
 * Holds typed, final references to the views of the daily step details layout, including its top
 * title and daily totals bindings, along with static factories. The inflate overloads end in
 * inflateInternal and the bind overloads in the base bind, always with fragment_step_details_day.
 * Missing components are filled with DataBindingUtil's default. Results are cast to this abstract
 * type, so a binding created for that layout must extend it, or the cast throws
 * ClassCastException.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.YMWDDetailsBarChart;

import app.res3.LayoutRes;

public abstract class FragmentStepDetailsDayBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  @NonNull
  public final ItemDetailsStepTotalDayViewBinding totalDayBinding;

  @NonNull
  public final AppCompatImageView stepLogo;

  @NonNull
  public final ConstraintLayout sleepTimeNightLayout;

  @NonNull
  public final YMWDDetailsBarChart stepChart;

  @NonNull
  public final TextView stepValueText;

  /**
   * Subclasses supply the already-resolved views in this order: top title, totals, logo,
   * sleepTimeNightLayout, chart, value text. _localFieldCount sizes the base class's
   * observed-field table.
   */
  public FragmentStepDetailsDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsStepTotalDayViewBinding totalDayBinding, AppCompatImageView stepLogo,
      ConstraintLayout sleepTimeNightLayout, YMWDDetailsBarChart stepChart,
      TextView stepValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleBinding = topTitleBinding;
    this.totalDayBinding = totalDayBinding;
    this.stepLogo = stepLogo;
    this.sleepTimeNightLayout = sleepTimeNightLayout;
    this.stepChart = stepChart;
    this.stepValueText = stepValueText;
  }

  @Deprecated
  public static FragmentStepDetailsDayBinding bind(@NonNull View root,
      @Nullable Object component) {
    // For a tree that is already inflated, root is expected to be the top view of
    // fragment_step_details_day.
    return (FragmentStepDetailsDayBinding)bind(component, root, LayoutRes.fragment_step_details_day);
  }

  public static FragmentStepDetailsDayBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStepDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is handed to the inflater. With true, the tree joins root; with false, root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStepDetailsDayBinding)inflateInternal(inflater, LayoutRes.fragment_step_details_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return (FragmentStepDetailsDayBinding)inflateInternal(inflater, LayoutRes.fragment_step_details_day, null, false, component);
  }
}
