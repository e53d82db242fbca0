/*
 * Declares the typed view handles for the call setting screen and the static entry points that
 * create them. Overloads without a component fill in DataBindingUtil's default one. Every overload
 * ends in the library's inflateInternal or bind with this layout's id and casts the result. The
 * final fields hold the views the concrete binding passes in and never change afterwards.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class DeviceFragmentCallSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView callSettingImage;

  @NonNull
  public final TextView applyCallButton;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final AppCompatTextView stateText;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * Argument order must match the casts in the concrete constructor, or views land in the wrong
   * fields or the casts fail.
   */
  public DeviceFragmentCallSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView callSettingImage, TextView applyCallButton,
      LinearLayoutCompat topLayout, AppCompatTextView stateText, AppCompatTextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callSettingImage = callSettingImage;
    this.applyCallButton = applyCallButton;
    this.topLayout = topLayout;
    this.stateText = stateText;
    this.tipText = tipText;
  }

  @Deprecated
  public static DeviceFragmentCallSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the library resolving
    // that layout id to this type.
    return (DeviceFragmentCallSettingBinding)bind(component, view, LayoutIds.device_fragment_call_setting);
  }

  public static DeviceFragmentCallSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // With attachToParent true the root is added to container; otherwise container only supplies
    // layout params.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return (DeviceFragmentCallSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_call_setting, container, attachToParent, component);
  }

  @NonNull
  public static DeviceFragmentCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container, so the root is neither attached nor given parent layout params.
    return (DeviceFragmentCallSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_call_setting, null, false, component);
  }
}
