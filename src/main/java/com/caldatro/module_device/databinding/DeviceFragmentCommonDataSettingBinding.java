/*
 * Gives typed access to the views of the device_fragment_common_data_setting layout, which here is
 * a single watch-icon image. Every static bind and inflate overload ends in ViewDataBinding's bind
 * or inflateInternal with this layout's id and casts the result to this abstract type. The
 * concrete object is the binding class that DataBindingUtil picks for that id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class DeviceFragmentCommonDataSettingBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivWatchIcon;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes unchanged
   * to ViewDataBinding.
   */
  public DeviceFragmentCommonDataSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivWatchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWatchIcon = ivWatchIcon;
  }

  @Deprecated
  public static DeviceFragmentCommonDataSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's id lets DataBindingUtil pick the binding class that matches the view.
    return (DeviceFragmentCommonDataSettingBinding) bind(component, view, LayoutIds.device_fragment_common_data_setting);
  }

  public static DeviceFragmentCommonDataSettingBinding bind(@NonNull View view) {
    // Uses whatever default component has been set through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentCommonDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the parent and attach choices to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentCommonDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceFragmentCommonDataSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_common_data_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentCommonDataSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentCommonDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceFragmentCommonDataSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_common_data_setting, null, false, component);
  }
}
