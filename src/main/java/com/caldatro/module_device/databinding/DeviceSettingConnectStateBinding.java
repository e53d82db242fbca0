/*
 * Holds typed references to sixteen views of the device_setting_connect_state layout: two
 * BatteryView instances, a LoadingImageView, an icon, four LinearLayouts and eight TextViews. Its
 * static factories either bind an already inflated view or inflate the layout. Each one ends in
 * the ViewDataBinding helper bind or inflateInternal with LayoutIds.device_setting_connect_state
 * and casts the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor sets every final field once, and the
 * implementing class calls it with views looked up by id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.view.BatteryView;
import com.caldatro.lib_common.view.LoadingImageView;

import app.resources3.LayoutIds;

public abstract class DeviceSettingConnectStateBinding extends ViewDataBinding {
  /**
   * Filled from batteryView (slot 9); batteryLowBatteryView comes from batteryViewLowBattery (slot
   * 4).
   */
  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final BatteryView batteryLowBatteryView;

  /**
   * Filled from ivDeviceLoading (slot 8); disconnectIcon comes from ivDisconnect (slot 1).
   */
  @NonNull
  public final LoadingImageView loadingIcon;

  @NonNull
  public final ImageView disconnectIcon;

  /**
   * Filled from llLowBattery (slot 3).
   */
  @NonNull
  public final LinearLayout lowBatteryLayout;

  /**
   * Filled from tv_battery (slot 10); lowBatteryText comes from tv_batteryLowBattery (slot 5) and
   * bleStateText from tv_ble_state (slot 2).
   */
  @NonNull
  public final TextView batteryLevelText;

  @NonNull
  public final TextView lowBatteryText;

  @NonNull
  public final TextView bleStateText;

  /**
   * Filled from tvDeviceConnect (slot 6); deviceConnectStatusText comes from tvDeviceConnectStatus
   * (slot 7) and powerSaveText from tvPowerSave (slot 11).
   */
  @NonNull
  public final TextView deviceConnectText;

  @NonNull
  public final TextView deviceConnectStatusText;

  @NonNull
  public final TextView powerSaveText;


  /**
   * This field and the four after it take slots 12 to 16, looked up by ids of the module's own R
   * class rather than app.resources3.ViewIds.
   */
  @NonNull

  public final LinearLayout connectedPanel;


  @NonNull

  public final LinearLayout connectedActions;


  @NonNull

  public final LinearLayout powerSaveView;


  @NonNull

  public final TextView retryButton;


  @NonNull

  public final TextView disconnectHint;

  /**
   * Arguments are positional, so callers must keep this exact order; swapping two views of the
   * same type still compiles but wires the wrong views.
   */
  public DeviceSettingConnectStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BatteryView batteryView, BatteryView batteryLowBatteryView,
      LoadingImageView loadingIcon, ImageView disconnectIcon, LinearLayout lowBatteryLayout,
      TextView batteryLevelText, TextView lowBatteryText, TextView bleStateText,
      TextView deviceConnectText, TextView deviceConnectStatusText, TextView powerSaveText,
      LinearLayout connectedPanel, LinearLayout connectedActions, LinearLayout powerSaveView,
      TextView retryButton, TextView disconnectHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryView = batteryView;
    this.batteryLowBatteryView = batteryLowBatteryView;
    this.loadingIcon = loadingIcon;
    this.disconnectIcon = disconnectIcon;
    this.lowBatteryLayout = lowBatteryLayout;
    this.batteryLevelText = batteryLevelText;
    this.lowBatteryText = lowBatteryText;
    this.bleStateText = bleStateText;
    this.deviceConnectText = deviceConnectText;
    this.deviceConnectStatusText = deviceConnectStatusText;
    this.powerSaveText = powerSaveText;
    this.connectedPanel = connectedPanel;
    this.connectedActions = connectedActions;
    this.powerSaveView = powerSaveView;
    this.retryButton = retryButton;
    this.disconnectHint = disconnectHint;
  }

  @Deprecated
  public static DeviceSettingConnectStateBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast assumes root was inflated from device_setting_connect_state, so the helper returns
    // this binding type.
    return (DeviceSettingConnectStateBinding)bind(bindingComponent, root, LayoutIds.device_setting_connect_state);
  }

  public static DeviceSettingConnectStateBinding bind(@NonNull View root) {
    // Same as the two-argument bind, using the default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSettingConnectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSettingConnectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (DeviceSettingConnectStateBinding)inflateInternal(inflater, LayoutIds.device_setting_connect_state, root ,attachToRoot, bindingComponent);
  }

  @NonNull
  public static DeviceSettingConnectStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSettingConnectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the caller must add getRoot() to a container itself.
    return (DeviceSettingConnectStateBinding)inflateInternal(inflater, LayoutIds.device_setting_connect_state, null, false ,bindingComponent);
  }
}
