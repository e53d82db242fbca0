/*
 * Wraps the no-permission layout, whose only referenced view is a NoPermissionView, and offers
 * static ways to inflate it or bind an existing view. All overloads go through the base class's
 * bind or inflateInternal with LayoutIds.device_merge_no_permission. Those without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.widget.NoPermissionView;

import app.resources3.LayoutIds;

public abstract class DeviceMergeNoPermissionBinding extends ViewDataBinding {
  @NonNull
  public final NoPermissionView noPermissionView;

  /**
   * Stores the single view handed over by the subclass, and forwards the component, root and field
   * count to ViewDataBinding.
   */
  public DeviceMergeNoPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoPermissionView noPermissionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noPermissionView = noPermissionView;
  }

  @Deprecated
  public static DeviceMergeNoPermissionBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Explicit-component variant. bind(View) fills in the default component.
    return (DeviceMergeNoPermissionBinding)bind(component, view, LayoutIds.device_merge_no_permission);
  }

  public static DeviceMergeNoPermissionBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceMergeNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceMergeNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return (DeviceMergeNoPermissionBinding)inflateInternal(inflater, LayoutIds.device_merge_no_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceMergeNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceMergeNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, and the caller attaches getRoot() itself.
    return (DeviceMergeNoPermissionBinding)inflateInternal(inflater, LayoutIds.device_merge_no_permission, null, false, component);
  }
}
