/*
 * Declares the typed view handles for the device bind screen and the static entry points that
 * create them. Each overload without a component delegates with DataBindingUtil's default one. The
 * other overloads pass this layout's id to the library's inflateInternal or bind and cast the
 * result. The final fields are set once from the views the concrete binding finds and stay fixed
 * after that.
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

public abstract class DeviceFragmentBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final AppCompatImageView watchImage;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final AppCompatTextView stateText;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * Parameter order must match the casts in the concrete constructor; a mismatch would store views
   * in the wrong fields or fail the casts.
   */
  public DeviceFragmentBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyButton, TextView cancelButton, AppCompatImageView watchImage,
      LinearLayoutCompat bottomLayout, LinearLayoutCompat topLayout, AppCompatTextView stateText,
      AppCompatTextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.watchImage = watchImage;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.stateText = stateText;
    this.tipText = tipText;
  }

  @Deprecated
  public static DeviceFragmentBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the library resolving
    // that layout id to this type.
    return (DeviceFragmentBindBinding)bind(component, view, LayoutIds.device_fragment_bind);
  }

  public static DeviceFragmentBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // When attachToParent is true the root is added to container; otherwise container only
    // supplies layout params.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return (DeviceFragmentBindBinding)inflateInternal(inflater, LayoutIds.device_fragment_bind, container, attachToParent, component);
  }

  @NonNull
  public static DeviceFragmentBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container, so the root is unattached and gets no layout params from a parent.
    return (DeviceFragmentBindBinding)inflateInternal(inflater, LayoutIds.device_fragment_bind, null, false, component);
  }
}
