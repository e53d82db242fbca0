/*
 * Declares the view references of the heart-details year layout and the factory methods that
 * create or attach a binding for it. Every inflate path funnels into inflateInternal with
 * LayoutRes.fragment_heart_details_year. The bind path uses the same layout id, so the concrete
 * binding is obtained from the layout rather than built directly.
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

public abstract class FragmentHeartDetailsYearBinding extends ViewDataBinding {
  /**
   * Included top-title binding, watched by the subclass as local field 0.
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
   * Arguments arrive from the subclass's mapped slots 2 to 6. The views are the ones with ids
   * llSleepTimeNight, tvTotalHrm and vYMWDDetailsMiddleBarChart, in that order.
   */
  public FragmentHeartDetailsYearBinding(Object _bindingComponent, View _root,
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
  public static FragmentHeartDetailsYearBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component, so the root view returned is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated view to root. Otherwise root is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartDetailsYearBinding>inflateInternal(inflater, LayoutRes.fragment_heart_details_year, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHeartDetailsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentHeartDetailsYearBinding>inflateInternal(inflater, LayoutRes.fragment_heart_details_year, null, false, component);
  }

  public static FragmentHeartDetailsYearBinding bind(@NonNull View view) {
    // Wraps an existing view of fragment_heart_details_year using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartDetailsYearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of this layout.
    return (FragmentHeartDetailsYearBinding)bind(component, view, LayoutRes.fragment_heart_details_year);
  }
}
