/*
 * Declares typed handles for the do-not-disturb layout: an enable checkbox, a divider, and five
 * text views for the start and end times and a weather-sync label. The layout has no bindable
 * variables. The static factories inflate device_diy_dial's sibling layout, device_do_not_disturb,
 * either with the default component or with one the caller passes, and bind wraps a view that is
 * already inflated.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class DeviceDoNotDisturbBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox enableCheckBox;

  /**
   * Typed as a plain View because only its position in the layout is used, not any widget
   * behaviour.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView startTimeView;

  @NonNull
  public final TextView synWeatherText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startTimeText;

  /**
   * Five of the parameters are TextViews, so the caller must keep this exact order. A swap
   * compiles but, for example, puts the start-time label into endTimeView.
   */
  public DeviceDoNotDisturbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox enableCheckBox, View divider, TextView endTimeView, TextView startTimeView,
      TextView synWeatherText, TextView endTimeText, TextView startTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableCheckBox = enableCheckBox;
    this.divider = divider;
    this.endTimeView = endTimeView;
    this.startTimeView = startTimeView;
    this.synWeatherText = synWeatherText;
    this.endTimeText = endTimeText;
    this.startTimeText = startTimeText;
  }

  @NonNull
  public static DeviceDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates device_do_not_disturb through the base class and casts the result to this binding
    // type.
    return ViewDataBinding.<DeviceDoNotDisturbBinding>inflateInternal(inflater, LayoutIds.device_do_not_disturb, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<DeviceDoNotDisturbBinding>inflateInternal(inflater, LayoutIds.device_do_not_disturb, null, false, component);
  }

  public static DeviceDoNotDisturbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceDoNotDisturbBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a device_do_not_disturb layout, or the cast fails.
    return (DeviceDoNotDisturbBinding)bind(component, view, LayoutIds.device_do_not_disturb);
  }
}
