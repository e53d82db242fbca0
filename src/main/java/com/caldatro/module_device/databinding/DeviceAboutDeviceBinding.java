/*
 * Typed holder for the eight text views of the about-device layout. Static factories either bind
 * an existing view tree or inflate the layout through ViewDataBinding. The non-deprecated bind and
 * inflate overloads pass DataBindingUtil's default component to the deprecated ones. Those supply
 * the layout id and cast the framework's result to this type.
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

import app.resources3.LayoutIds;

/**
 * A subclass finds the concrete views and passes them to the constructor. The final fields keep
 * each reference fixed for the binding's lifetime.
 */
public abstract class DeviceAboutDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView bleAddrView;

  @NonNull
  public final TextView deviceNameView;

  @NonNull
  public final TextView opensourceView;

  @NonNull
  public final TextView sosView;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView softwareVersionView;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The views arrive already located.
   */
  public DeviceAboutDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bleAddrView, TextView deviceNameView, TextView opensourceView, TextView sosView,
      TextView textView36, TextView textView37, TextView textView42, TextView softwareVersionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleAddrView = bleAddrView;
    this.deviceNameView = deviceNameView;
    this.opensourceView = opensourceView;
    this.sosView = sosView;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView42 = textView42;
    this.softwareVersionView = softwareVersionView;
  }

  @Deprecated
  public static DeviceAboutDeviceBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the framework's mapper returns a binding of this type for this layout
    // id.
    return (DeviceAboutDeviceBinding)bind(component, view, LayoutIds.device_about_device);
  }

  public static DeviceAboutDeviceBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses what to inflate and which binding class the framework builds for it.
    return (DeviceAboutDeviceBinding)inflateInternal(inflater, LayoutIds.device_about_device, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAboutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached, with no layout parameters taken
    // from a parent.
    return (DeviceAboutDeviceBinding)inflateInternal(inflater, LayoutIds.device_about_device, null, false, component);
  }
}
