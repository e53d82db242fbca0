/*
 * Wraps the more-tools include layout, whose only exposed view is a RecyclerView, and offers
 * static bind and inflate entry points. All of them pass
 * app.resources3.LayoutIds.device_include_more_tools to ViewDataBinding and cast the result to
 * this type. Overloads that take no component use DataBindingUtil.getDefaultComponent().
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

public abstract class DeviceIncludeMoreToolsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the single RecyclerView; the Impl subclass passes 0 for _localFieldCount.
   */
  public DeviceIncludeMoreToolsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Deprecated
  public static DeviceIncludeMoreToolsBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    return (DeviceIncludeMoreToolsBinding)bind(component, view, app.resources3.LayoutIds.device_include_more_tools);

  }

  public static DeviceIncludeMoreToolsBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());

  }

  /**
   * With attachToParent false, parent only supplies layout params and the root stays detached.
   */
  @NonNull
  public static DeviceIncludeMoreToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  @Deprecated
  public static DeviceIncludeMoreToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DeviceIncludeMoreToolsBinding)inflateInternal(inflater, app.resources3.LayoutIds.device_include_more_tools, parent, attachToParent, component);

  }

  @NonNull
  public static DeviceIncludeMoreToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  /**
   * Inflates with no parent and detached, so the caller must add the root to a container itself.
   */
  @NonNull
  @Deprecated
  public static DeviceIncludeMoreToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceIncludeMoreToolsBinding)inflateInternal(inflater, app.resources3.LayoutIds.device_include_more_tools, null, false, component);

  }
}
