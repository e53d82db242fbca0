/*
 * Typed access to the open-source license layout: one text view field, plus static factories that
 * either inflate the layout or wrap a view already inflated from it. The shorter overloads fill in
 * the default binding component, and for inflation also a null parent with no attaching. They then
 * defer to the deprecated overloads, which make the one base-class call with this layout's id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class DeviceOpenSourceLicenseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLicenseContent;

  /**
   * The concrete subclass calls this after locating the text view; the field count goes to the
   * base class as is.
   */
  public DeviceOpenSourceLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLicenseContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLicenseContent = tvLicenseContent;
  }

  @Deprecated
  public static DeviceOpenSourceLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the base class using this layout id; if the returned binding is
    // of another type, this cast throws ClassCastException.
    return (DeviceOpenSourceLicenseBinding)bind(component, view, LayoutIds.device_open_source_license);
  }

  public static DeviceOpenSourceLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceOpenSourceLicenseBinding)inflateInternal(inflater, LayoutIds.device_open_source_license, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceOpenSourceLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, without
    // layout params from any parent.
    return (DeviceOpenSourceLicenseBinding)inflateInternal(inflater, LayoutIds.device_open_source_license, null, false, component);
  }
}
