/*
 * Gives typed access to the monthly SpO2 details layout and creates instances of it. The static
 * inflate methods inflate and bind the layout, while bind and bindLayout attach to a view that is
 * already inflated; all of them reach the base class with this layout's id and, where none is
 * passed, the default component. The constructor stores what the subclass found and adds no logic.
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

public abstract class FragmentSpo2DetailsMonthBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarDetailsTopTitleBinding topTitleBinding;

  /**
   * Binding of the included total layout; its root shares one parent with the root of
   * topTitleBinding.
   */
  @NonNull
  public final ItemDetailsSpo2TotalYmwViewBinding totalMonthBinding;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView sleepTimeText;

  @NonNull
  public final YMWDDetailsSpo2Chart spo2Chart;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 2, one per nested
   * binding.
   */
  public FragmentSpo2DetailsMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCalendarDetailsTopTitleBinding topTitleBinding,
      ItemDetailsSpo2TotalYmwViewBinding totalMonthBinding, LinearLayout contentLayout,
      TextView sleepTimeText, YMWDDetailsSpo2Chart spo2Chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleBinding = topTitleBinding;
    this.totalMonthBinding = totalMonthBinding;
    this.contentLayout = contentLayout;
    this.sleepTimeText = sleepTimeText;
    this.spo2Chart = spo2Chart;
  }

  @NonNull
  public static FragmentSpo2DetailsMonthBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // The default component is null unless the app set one through DataBindingUtil.
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpo2DetailsMonthBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpo2DetailsMonthBinding>inflateInternal(layoutInflater, LayoutRes.fragment_spo2_details_month, viewGroup, attachToParent, component);
  }

  @NonNull
  public static FragmentSpo2DetailsMonthBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpo2DetailsMonthBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpo2DetailsMonthBinding>inflateInternal(layoutInflater, LayoutRes.fragment_spo2_details_month, null, false, component);
  }

  public static FragmentSpo2DetailsMonthBinding bind(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpo2DetailsMonthBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class the base class creates, which makes the cast hold.
    return (FragmentSpo2DetailsMonthBinding)bind(component, view, LayoutRes.fragment_spo2_details_month);
  }
}
