/*
 * Holds typed references to fourteen views of the device_setting_card layout, with static
 * factories that either bind an already inflated view or inflate the layout. Every factory ends in
 * the ViewDataBinding helper bind or inflateInternal with LayoutIds.device_setting_card and casts
 * the result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor sets the final fields once, and the
 * implementing class calls it with views looked up by id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class DeviceSettingCardBinding extends ViewDataBinding {
  /**
   * Field names differ from the layout ids: the implementing class fills this from
   * bg_run_permission_view (slot 7) and cardView from card_view (slot 4).
   */
  @NonNull
  public final ConstraintLayout bgRunPermissionView;

  @NonNull
  public final ConstraintLayout cardView;

  /**
   * Filled from device_imageview6 (slot 2); bgRunIcon, bgRunArrowIcon and msgNotifyIcon come from
   * device_imageview7, 8 and 9 (slots 5, 9, 13).
   */
  @NonNull
  public final ImageView healthMonitorIcon;

  @NonNull
  public final ImageView bgRunIcon;

  @NonNull
  public final ImageView bgRunArrowIcon;

  @NonNull
  public final ImageView msgNotifyIcon;

  /**
   * Filled from device_textview10 (slot 8); msgNotifyTitle, healthMonitorTitle and
   * bgRunPermissionTitle come from device_textview11, 8 and 9.
   */
  @NonNull
  public final TextView bgRunPermissionSubtitle;

  @NonNull
  public final TextView msgNotifyTitle;

  @NonNull
  public final TextView healthMonitorTitle;

  @NonNull
  public final TextView bgRunPermissionTitle;

  /**
   * Filled from health_monitor_view (slot 1); msgNotifyView comes from msg_notify_view (slot 11).
   */
  @NonNull
  public final ConstraintLayout healthMonitorView;

  @NonNull
  public final ConstraintLayout msgNotifyView;

  /**
   * Filled from tv_bg_run_permission_status (slot 10); msgNotifyState comes from
   * tv_mg_notify_state (slot 14).
   */
  @NonNull
  public final TextView bgRunPermissionStatus;

  @NonNull
  public final TextView msgNotifyState;

  /**
   * Arguments are positional, so callers must keep this exact order; swapping two views of the
   * same type still compiles but wires the wrong views.
   */
  public DeviceSettingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgRunPermissionView, ConstraintLayout cardView, ImageView healthMonitorIcon,
      ImageView bgRunIcon, ImageView bgRunArrowIcon, ImageView msgNotifyIcon,
      TextView bgRunPermissionSubtitle, TextView msgNotifyTitle, TextView healthMonitorTitle,
      TextView bgRunPermissionTitle, ConstraintLayout healthMonitorView,
      ConstraintLayout msgNotifyView, TextView bgRunPermissionStatus, TextView msgNotifyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRunPermissionView = bgRunPermissionView;
    this.cardView = cardView;
    this.healthMonitorIcon = healthMonitorIcon;
    this.bgRunIcon = bgRunIcon;
    this.bgRunArrowIcon = bgRunArrowIcon;
    this.msgNotifyIcon = msgNotifyIcon;
    this.bgRunPermissionSubtitle = bgRunPermissionSubtitle;
    this.msgNotifyTitle = msgNotifyTitle;
    this.healthMonitorTitle = healthMonitorTitle;
    this.bgRunPermissionTitle = bgRunPermissionTitle;
    this.healthMonitorView = healthMonitorView;
    this.msgNotifyView = msgNotifyView;
    this.bgRunPermissionStatus = bgRunPermissionStatus;
    this.msgNotifyState = msgNotifyState;
  }

  @Deprecated
  public static DeviceSettingCardBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast assumes root was inflated from device_setting_card, so the helper returns this
    // binding type.
    return (DeviceSettingCardBinding)bind(bindingComponent, root, LayoutIds.device_setting_card);
  }

  public static DeviceSettingCardBinding bind(@NonNull View root) {
    // Same as the two-argument bind, using the default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSettingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSettingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (DeviceSettingCardBinding)inflateInternal(inflater, LayoutIds.device_setting_card, root ,attachToRoot, bindingComponent);
  }

  @NonNull
  public static DeviceSettingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSettingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return (DeviceSettingCardBinding)inflateInternal(inflater, LayoutIds.device_setting_card, null, false ,bindingComponent);
  }
}
