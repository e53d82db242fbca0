/*
 * Declares the typed view handles for the app-notification setting screen and the static entry
 * points that produce them. Each inflate or bind overload either fills in DataBindingUtil's
 * default component or takes one explicitly. It then ends in the library's inflateInternal or bind
 * with this layout's id and casts the result to this type. The concrete binding feeds the
 * constructor the views it found, and the final fields keep those references for the binding's
 * lifetime.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;

public abstract class DeviceFragmentAppNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox notifyStateCheckBox;

  @NonNull
  public final ConstraintLayout notificationTipLayout;

  @NonNull
  public final AppCompatImageView notifyGuideImage;

  @NonNull
  public final RecyclerView appListView;

  @NonNull
  public final AppCompatTextView guideKnownButton;

  @NonNull
  public final AppCompatTextView settingMsgText;

  @NonNull
  public final TextView settingFinishText;

  @NonNull
  public final LinearLayoutCompat notificationAppLayout;

  /**
   * Arguments arrive in the order the concrete binding casts them out of its bindings array;
   * _localFieldCount tells the library how many observable fields to track for this layout.
   */
  public DeviceFragmentAppNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox notifyStateCheckBox,
      ConstraintLayout notificationTipLayout, AppCompatImageView notifyGuideImage,
      RecyclerView appListView, AppCompatTextView guideKnownButton,
      AppCompatTextView settingMsgText, TextView settingFinishText,
      LinearLayoutCompat notificationAppLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifyStateCheckBox = notifyStateCheckBox;
    this.notificationTipLayout = notificationTipLayout;
    this.notifyGuideImage = notifyGuideImage;
    this.appListView = appListView;
    this.guideKnownButton = guideKnownButton;
    this.settingMsgText = settingMsgText;
    this.settingFinishText = settingFinishText;
    this.notificationAppLayout = notificationAppLayout;
  }

  @Deprecated
  public static DeviceFragmentAppNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the library returning a
    // binding of this type for that layout id.
    return (DeviceFragmentAppNotificationSettingBinding)bind(component, view, LayoutIds.device_fragment_app_notification_setting);
  }

  public static DeviceFragmentAppNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentAppNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // The container supplies layout params; when attachToParent is true the inflated root is also
    // added to it.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentAppNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return (DeviceFragmentAppNotificationSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_app_notification_setting, container, attachToParent, component);
  }

  @NonNull
  public static DeviceFragmentAppNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Container-less form that delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentAppNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return (DeviceFragmentAppNotificationSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_app_notification_setting, null, false, component);
  }
}
