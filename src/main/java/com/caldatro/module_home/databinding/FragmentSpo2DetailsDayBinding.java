/*
 * Gives typed access to the daily SpO2 details layout's views, including two image icons, and
 * creates instances of it. Inflating through the static inflate methods and attaching to an
 * existing view through bind or bindLayout both end in the base class with this layout's id, using
 * the default component where none is passed. The constructor just stores the nested bindings and
 * views that the concrete subclass has already located.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.YMWDDetailsSpo2Chart;

import app.res3.LayoutRes;

public abstract class FragmentSpo2DetailsDayBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  /**
   * Binding of the included daily total layout, hosted in a ConstraintLayout that only the
   * subclass holds.
   */
  @NonNull
  public final ItemDetailsSpo2TotalDayViewBinding totalDayBinding;

  /**
   * iconOrange and iconPink get shape backgrounds from the subclass on each full rebind.
   */
  @NonNull
  public final AppCompatImageView iconOrange;

  @NonNull
  public final AppCompatImageView iconPink;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView sleepTimeText;

  @NonNull
  public final YMWDDetailsSpo2Chart spo2Chart;

  /**
   * _localFieldCount sets how many observable slots the base class reserves; the subclass passes
   * 2, one per nested binding.
   */
  public FragmentSpo2DetailsDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsSpo2TotalDayViewBinding totalDayBinding, AppCompatImageView iconOrange,
      AppCompatImageView iconPink, LinearLayout contentLayout, TextView sleepTimeText,
      YMWDDetailsSpo2Chart spo2Chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleBinding = topTitleBinding;
    this.totalDayBinding = totalDayBinding;
    this.iconOrange = iconOrange;
    this.iconPink = iconPink;
    this.contentLayout = contentLayout;
    this.sleepTimeText = sleepTimeText;
    this.spo2Chart = spo2Chart;
  }

  @NonNull
  public static FragmentSpo2DetailsDayBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Uses the default component, which is null unless the app set one through DataBindingUtil.
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpo2DetailsDayBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpo2DetailsDayBinding>inflateInternal(layoutInflater, LayoutRes.fragment_spo2_details_day, viewGroup, attachToParent, component);
  }

  @NonNull
  public static FragmentSpo2DetailsDayBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // No parent and no attaching, so the returned root view is detached.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpo2DetailsDayBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpo2DetailsDayBinding>inflateInternal(layoutInflater, LayoutRes.fragment_spo2_details_day, null, false, component);
  }

  public static FragmentSpo2DetailsDayBinding bind(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpo2DetailsDayBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding type the base class creates, which is what makes the
    // cast hold.
    return (FragmentSpo2DetailsDayBinding)bind(component, view, LayoutRes.fragment_spo2_details_day);
  }
}
