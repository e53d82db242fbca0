/*
 * Gives typed access to the sleep details screen's title bar, tab row, pager and list, along with
 * static factories. Each inflate overload ends in inflateInternal with activity_sleep_details.
 * bind casts the base bind result for that layout. The constructor is the only place the four
 * final fields are set.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caldatro.lib_common.base.TitleBarLayout;

import app.res3.LayoutRes;

public abstract class ActivitySleepDetailsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * TitleBarLayout comes from the shared common library rather than the platform.
   */
  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivitySleepDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TabLayout tabLayout, TitleBarLayout titleBar,
      ViewPager2 viewPager2) {
    // The base class receives the root and observed-field count, and the views are kept as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivitySleepDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, cast to this type.
    return ViewDataBinding.<ActivitySleepDetailsBinding>inflateInternal(inflater, LayoutRes.activity_sleep_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySleepDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form fills in the default component and defers to the form that passes
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the root comes back detached.
    return ViewDataBinding.<ActivitySleepDetailsBinding>inflateInternal(inflater, LayoutRes.activity_sleep_details, null, false, component);
  }

  public static ActivitySleepDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from the sleep details layout.
    return (ActivitySleepDetailsBinding)bind(component, view, LayoutRes.activity_sleep_details);
  }
}
