/*
 * Exposes the single full-screen loading view of the bind-loading layout and the static entry
 * points that inflate or bind it. Overloads lacking a component use DataBindingUtil's default. All
 * of them pass this layout's id to the library and cast the result to this type.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.view.FullScreenLoadingView;

import app.resources3.LayoutIds;

public abstract class DeviceFragmentBindLoadingBinding extends ViewDataBinding {
  @NonNull
  public final FullScreenLoadingView loadingView;

  /**
   * loadingView is the view the concrete binding casts from slot 1 of its array.
   */
  public DeviceFragmentBindLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FullScreenLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  @Deprecated
  public static DeviceFragmentBindLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast depends on the library resolving
    // this layout id to this type.
    return (DeviceFragmentBindLoadingBinding)bind(component, view, LayoutIds.device_fragment_bind_loading);
  }

  public static DeviceFragmentBindLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentBindLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // With attachToParent true the root joins container; otherwise container only lends layout
    // params.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentBindLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return (DeviceFragmentBindLoadingBinding)inflateInternal(inflater, LayoutIds.device_fragment_bind_loading, container, attachToParent, component);
  }

  @NonNull
  public static DeviceFragmentBindLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentBindLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays unattached.
    return (DeviceFragmentBindLoadingBinding)inflateInternal(inflater, LayoutIds.device_fragment_bind_loading, null, false, component);
  }
}
