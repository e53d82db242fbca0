/*
 * Declares the view references of the heart-details week layout and the static ways to obtain a
 * binding for it. Every inflate overload ends in inflateInternal with
 * LayoutRes.fragment_heart_details_week. bind wraps an already-inflated view using the same layout
 * id, so callers get the concrete binding from the layout id without calling a constructor.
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

public abstract class FragmentHeartDetailsWeekBinding extends ViewDataBinding {
  /**
   * Binding of the included top-title layout; the subclass also observes it as local field 0.
   */
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitle;

  @NonNull
  public final ItemDetailsHrmTotalYmwdViewBinding totalYmwdView;

  @NonNull
  public final LinearLayout sleepTimeLayout;

  @NonNull
  public final TextView totalHrmText;

  @NonNull
  public final YMWDDetailsMiddleBarChart middleBarChart;

  /**
   * The subclass passes these from its mapped array in order: the included bindings from slots 2
   * and 3, then the views with ids llSleepTimeNight, tvTotalHrm and vYMWDDetailsMiddleBarChart
   * from slots 4 to 6.
   */
  public FragmentHeartDetailsWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCalendarDetailsTopTitleBinding topTitle,
      ItemDetailsHrmTotalYmwdViewBinding totalYmwdView, LinearLayout sleepTimeLayout,
      TextView totalHrmText, YMWDDetailsMiddleBarChart middleBarChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitle = topTitle;
    this.totalYmwdView = totalYmwdView;
    this.sleepTimeLayout = sleepTimeLayout;
    this.totalHrmText = totalHrmText;
    this.middleBarChart = middleBarChart;
  }

  @NonNull
  public static FragmentHeartDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated root is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartDetailsWeekBinding>inflateInternal(inflater, LayoutRes.fragment_heart_details_week, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHeartDetailsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHeartDetailsWeekBinding>inflateInternal(inflater, LayoutRes.fragment_heart_details_week, null, false, component);
  }

  public static FragmentHeartDetailsWeekBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_heart_details_week, wraps it using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartDetailsWeekBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from this layout.
    return (FragmentHeartDetailsWeekBinding)bind(component, view, LayoutRes.fragment_heart_details_week);
  }
}
