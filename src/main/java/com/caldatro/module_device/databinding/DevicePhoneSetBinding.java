/*
 * Typed handle to the phone-set layout: a button, five image views and two text views, kept as
 * final fields assigned once in the constructor. Static factories either wrap a view already
 * inflated from the layout or inflate it. Each short overload adds the default binding component
 * and defers to a deprecated one, which makes the single base-class call with this layout's id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class DevicePhoneSetBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivStateing;

  @NonNull
  public final TextView tvState;

  /**
   * Argument order must match the subclass call exactly; with five ImageView parameters, swapping
   * any two still compiles but wires the wrong views.
   */
  public DevicePhoneSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageView13, ImageView imageView3, ImageView imageView4,
      TextView textView35, ImageView ivState, ImageView ivStateing, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView13 = imageView13;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.textView35 = textView35;
    this.ivState = ivState;
    this.ivStateing = ivStateing;
    this.tvState = tvState;
  }

  @Deprecated
  public static DevicePhoneSetBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of a different type returned by the base-class lookup fails at this cast with
    // ClassCastException.
    return (DevicePhoneSetBinding)bind(component, view, LayoutIds.device_phone_set);
  }

  public static DevicePhoneSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DevicePhoneSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevicePhoneSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DevicePhoneSetBinding)inflateInternal(inflater, LayoutIds.device_phone_set, root, attachToRoot, component);
  }

  @NonNull
  public static DevicePhoneSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevicePhoneSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return (DevicePhoneSetBinding)inflateInternal(inflater, LayoutIds.device_phone_set, null, false, component);
  }
}
