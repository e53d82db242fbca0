/*
 * Exposes the four settings rows of the setting-other include layout, each a LineDividerTextView
 * from lib_base, plus static bind and inflate entry points. Every entry point ends in
 * ViewDataBinding.bind or inflateInternal with
 * app.resources3.LayoutIds.device_include_setting_other and casts the result to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.lib_base.ui.view.LineDividerTextView;

public abstract class DeviceIncludeSettingOtherBinding extends ViewDataBinding {
  /**
   * Filled from slot 4 in the Impl id table, even though it is the first constructor argument.
   */
  @NonNull
  public final LineDividerTextView aboutDevice;

  @NonNull
  public final LineDividerTextView deviceSetting;

  @NonNull
  public final LineDividerTextView factoryReset;

  @NonNull
  public final LineDividerTextView firmwareUpgrade;

  /**
   * Arguments are stored by position, and all four share one type, so passing two rows in swapped
   * order would swap the fields with no error.
   */
  public DeviceIncludeSettingOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineDividerTextView aboutDevice, LineDividerTextView deviceSetting,
      LineDividerTextView factoryReset, LineDividerTextView firmwareUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDevice = aboutDevice;
    this.deviceSetting = deviceSetting;
    this.factoryReset = factoryReset;
    this.firmwareUpgrade = firmwareUpgrade;
  }

  /**
   * Attaches to a view tree already inflated from this layout.
   */
  @Deprecated
  public static DeviceIncludeSettingOtherBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    return (DeviceIncludeSettingOtherBinding)bind(component, view, app.resources3.LayoutIds.device_include_setting_other);

  }

  public static DeviceIncludeSettingOtherBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  public static DeviceIncludeSettingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  @Deprecated
  public static DeviceIncludeSettingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DeviceIncludeSettingOtherBinding)inflateInternal(inflater, app.resources3.LayoutIds.device_include_setting_other, parent, attachToParent, component);

  }

  @NonNull
  public static DeviceIncludeSettingOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  /**
   * Parent-less inflate: a null parent and attachToParent false, so the root stays detached.
   */
  @NonNull
  @Deprecated
  public static DeviceIncludeSettingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceIncludeSettingOtherBinding)inflateInternal(inflater, app.resources3.LayoutIds.device_include_setting_other, null, false, component);

  }
}
