/*
 * Holds typed references to five views of the device_syn_weather layout: a NoPermissionView, two
 * TextViews and two AppCompatTextViews. Its static factories either bind an already inflated view
 * or inflate the layout. Each one ends in the ViewDataBinding helper bind or inflateInternal with
 * LayoutIds.device_syn_weather and casts the result to this type. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The constructor sets the final fields once.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.widget.NoPermissionView;

import app.resources3.LayoutIds;

public abstract class DeviceSynWeatherBinding extends ViewDataBinding {
  @NonNull
  public final NoPermissionView noPermissionView;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as AppCompatTextView, unlike titleText, so callers can use that class's methods without
   * a cast.
   */
  @NonNull
  public final AppCompatTextView temperatureText;

  @NonNull
  public final AppCompatTextView conditionText;

  @NonNull
  public final TextView updateTimeText;

  /**
   * Arguments are positional; temperatureText and conditionText share a type, so swapping them
   * still compiles but wires the wrong views.
   */
  public DeviceSynWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoPermissionView noPermissionView, TextView titleText, AppCompatTextView temperatureText,
      AppCompatTextView conditionText, TextView updateTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noPermissionView = noPermissionView;
    this.titleText = titleText;
    this.temperatureText = temperatureText;
    this.conditionText = conditionText;
    this.updateTimeText = updateTimeText;
  }

  @Deprecated
  public static DeviceSynWeatherBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast assumes root was inflated from device_syn_weather, so the helper returns this
    // binding type.
    return (DeviceSynWeatherBinding)bind(bindingComponent, root, LayoutIds.device_syn_weather);
  }

  public static DeviceSynWeatherBinding bind(@NonNull View root) {
    // Same as the two-argument bind, using the default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSynWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSynWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (DeviceSynWeatherBinding)inflateInternal(inflater, LayoutIds.device_syn_weather, root ,attachToRoot, bindingComponent);
  }

  @NonNull
  public static DeviceSynWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSynWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the caller must add getRoot() to a container itself.
    return (DeviceSynWeatherBinding)inflateInternal(inflater, LayoutIds.device_syn_weather, null, false ,bindingComponent);
  }
}
