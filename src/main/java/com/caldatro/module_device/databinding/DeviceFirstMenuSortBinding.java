/*
 * Declares typed handles for the first-level menu sort layout: a title text and two RecyclerViews,
 * one for the menu and one for the sort order. There are no bindable variables. Each inflate
 * overload that has no component argument uses DataBindingUtil's default component and passes the
 * device_first_menu_sort layout id to the base class, and bind wraps a view that is already
 * inflated.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;

public abstract class DeviceFirstMenuSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final RecyclerView sortRecycler;

  @NonNull
  public final TextView sortTitle;

  /**
   * The two RecyclerViews share a type, so menuRecycler and sortRecycler must be passed in this
   * order. A swap compiles but makes each field refer to the other list.
   */
  public DeviceFirstMenuSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuRecycler, RecyclerView sortRecycler, TextView sortTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRecycler = menuRecycler;
    this.sortRecycler = sortRecycler;
    this.sortTitle = sortTitle;
  }

  @NonNull
  public static DeviceFirstMenuSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFirstMenuSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates device_first_menu_sort through the base class and casts the result to this binding
    // type.
    return ViewDataBinding.<DeviceFirstMenuSortBinding>inflateInternal(inflater, LayoutIds.device_first_menu_sort, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFirstMenuSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFirstMenuSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<DeviceFirstMenuSortBinding>inflateInternal(inflater, LayoutIds.device_first_menu_sort, null, false, component);
  }

  public static DeviceFirstMenuSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFirstMenuSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a device_first_menu_sort layout, or the cast fails.
    return (DeviceFirstMenuSortBinding)bind(component, view, LayoutIds.device_first_menu_sort);
  }
}
