/*
 * Gives typed access to the device_fragment_dial_center layout: a RecyclerView plus two nested
 * bindings for included layouts, one for no-data and one for network-error. The static bind and
 * inflate overloads all end in ViewDataBinding's bind or inflateInternal with this layout's id and
 * cast the result to this type. The subclass creates the nested bindings and keeps them in step
 * with this one.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;

public abstract class DeviceFragmentDialCenterBinding extends ViewDataBinding {

  /**
   * This is a whole binding for an included layout, not a single view, so its own views are
   * reached through it.
   */
  @NonNull
  public final DeviceNetworkErrorBinding networkErrorBinding;

  @NonNull
  public final DeviceNoDataBinding noDataBinding;

  @NonNull
  public final RecyclerView dialRecyclerView;

  /**
   * The subclass passes 2 as _localFieldCount, one observed field for each nested binding. The
   * argument order is networkErrorBinding, noDataBinding, then dialRecyclerView.
   */
  public DeviceFragmentDialCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeviceNetworkErrorBinding networkErrorBinding,
      DeviceNoDataBinding noDataBinding, RecyclerView dialRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkErrorBinding = networkErrorBinding;
    this.noDataBinding = noDataBinding;
    this.dialRecyclerView = dialRecyclerView;
  }

  @Deprecated
  public static DeviceFragmentDialCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets DataBindingUtil pick the binding class that matches this view.
    return (DeviceFragmentDialCenterBinding) bind(component, view, LayoutIds.device_fragment_dial_center);
  }

  public static DeviceFragmentDialCenterBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentDialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentDialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating also inflates both included layouts and their bindings, because the subclass maps
    // them from sIncludes.
    return (DeviceFragmentDialCenterBinding)inflateInternal(inflater, LayoutIds.device_fragment_dial_center, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentDialCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentDialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so no container layout params are applied.
    return (DeviceFragmentDialCenterBinding)inflateInternal(inflater, LayoutIds.device_fragment_dial_center, null, false, component);
  }
}
