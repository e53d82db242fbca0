/*
 * Gives typed access to the RecyclerView inside the daily_manage_filter_pop layout, either by
 * inflating that layout or by attaching to a view already inflated from it. Each overload without
 * a component argument fetches DataBindingUtil's default component and calls the overload that
 * takes one. That overload passes the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which creates the concrete subclass. The subclass sets the recyclerView
 * field once, when it is constructed.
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

import app.res3.LayoutRes;

/** Binding for daily_manage_filter_pop.xml. */
public abstract class DailyManageFilterPopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the RecyclerView located during the tree walk; the local field count is passed on to
   * ViewDataBinding unchanged.
   */
  protected DailyManageFilterPopBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DailyManageFilterPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, when given, supplies layout params for the popup's root; attachToRoot decides
    // whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyManageFilterPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyManageFilterPopBinding>inflateInternal(inflater, LayoutRes.daily_manage_filter_pop, root, attachToRoot, component);
  }

  @NonNull
  public static DailyManageFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyManageFilterPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without layout params
    // from any parent.
    return ViewDataBinding.<DailyManageFilterPopBinding>inflateInternal(inflater, LayoutRes.daily_manage_filter_pop, null, false, component);
  }

  public static DailyManageFilterPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyManageFilterPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from daily_manage_filter_pop.
    return (DailyManageFilterPopBinding) bind(component, view, LayoutRes.daily_manage_filter_pop);
  }
}
