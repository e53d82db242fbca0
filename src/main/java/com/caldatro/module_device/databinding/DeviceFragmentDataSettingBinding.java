/*
 * Gives typed access to six views of the device_fragment_data_setting layout: a top layout with a
 * state text and a tip text, a center layout, a frame container and a data-setting text. The
 * static bind and inflate overloads all end in ViewDataBinding's bind or inflateInternal with this
 * layout's id and cast the result to this type. The concrete subclass supplies the views in the
 * constructor's argument order.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class DeviceFragmentDataSettingBinding extends ViewDataBinding {

  /**
   * An empty frame to which other content is presumably added in code.
   */
  @NonNull
  public final FrameLayout dataContainer;

  @NonNull
  public final LinearLayoutCompat centerLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView dataSettingText;

  @NonNull
  public final AppCompatTextView stateText;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * The subclass must pass the views in exactly this order. Swapping two arguments of the same
   * type, such as stateText and tipText, would still compile but would bind each field to the
   * other view.
   */
  public DeviceFragmentDataSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout dataContainer, LinearLayoutCompat centerLayout,
      RelativeLayout topLayout, TextView dataSettingText, AppCompatTextView stateText,
      AppCompatTextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataContainer = dataContainer;
    this.centerLayout = centerLayout;
    this.topLayout = topLayout;
    this.dataSettingText = dataSettingText;
    this.stateText = stateText;
    this.tipText = tipText;
  }

  @Deprecated
  public static DeviceFragmentDataSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets DataBindingUtil pick the binding class that matches this view.
    return (DeviceFragmentDataSettingBinding) bind(component, view, LayoutIds.device_fragment_data_setting);
  }

  public static DeviceFragmentDataSettingBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides the parent and whether to attach, and the default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceFragmentDataSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_data_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentDataSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, the same as the one-argument overload.
    return (DeviceFragmentDataSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_data_setting, null, false, component);
  }
}
