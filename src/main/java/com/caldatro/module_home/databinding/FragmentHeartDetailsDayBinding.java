/*
 * Declares the binding for the day heart-rate details layout. Its fields hold the top title and
 * heart-rate total include bindings, the sleep-time row, the total heart-rate text and a polyline
 * chart from the inflated tree. The static bind and inflate factories turn a view or a
 * LayoutInflater into this typed binding. The non-deprecated overloads supply DataBindingUtil's
 * default component and defer to deprecated ones, which call the base class with
 * fragment_heart_details_day and cast the result.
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

import com.caldatro.module_home.wight.YMWDDetailsPolylineChart;

import app.res3.LayoutRes;

public abstract class FragmentHeartDetailsDayBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  @NonNull
  public final ItemDetailsHrmTotalYmwdViewBinding totalYmwdViewBinding;

  @NonNull
  public final LinearLayout sleepTimeNightLayout;

  @NonNull
  public final TextView totalHrmText;

  @NonNull
  public final YMWDDetailsPolylineChart polylineChart;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the subclass passes
   * 2, one per included binding.
   */
  public FragmentHeartDetailsDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsHrmTotalYmwdViewBinding totalYmwdViewBinding, LinearLayout sleepTimeNightLayout,
      TextView totalHrmText, YMWDDetailsPolylineChart polylineChart) {
    // Runs before any final field below is set, so the base constructor cannot rely on them.
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleBinding = topTitleBinding;
    this.totalYmwdViewBinding = totalYmwdViewBinding;
    this.sleepTimeNightLayout = sleepTimeNightLayout;
    this.totalHrmText = totalHrmText;
    this.polylineChart = polylineChart;
  }

  @Deprecated
  public static FragmentHeartDetailsDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_heart_details_day.
    return (FragmentHeartDetailsDayBinding)bind(component, view, LayoutRes.fragment_heart_details_day);
  }

  public static FragmentHeartDetailsDayBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the returned tree is not added to
    // it.
    return (FragmentHeartDetailsDayBinding)inflateInternal(inflater, LayoutRes.fragment_heart_details_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeartDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is returned detached, with no parent layout params.
    return (FragmentHeartDetailsDayBinding)inflateInternal(inflater, LayoutRes.fragment_heart_details_day, null, false, component);
  }
}
