/*
 * Exposes typed references to twelve views of the long-sit reminder layout: two check boxes, a
 * divider, a background view and eight text views for labels and start and end times. The root
 * view is not among them. The static bind and inflate overloads all end in the base class's bind
 * or inflateInternal with LayoutIds.device_long_sit_remind. Those without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DeviceLongSitRemindBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLongSit;

  @NonNull
  public final CheckBox cbNoonNoReminder;

  @NonNull
  public final View deviceDivider;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final View hideBg;

  @NonNull
  public final TextView longSitView;

  @NonNull
  public final TextView noonNoReminderView;

  @NonNull
  public final TextView startTimeView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The parameter order must match the subclass's super call, because each view arrives by
   * position. Swapping two TextView parameters would still compile but would wire the wrong views.
   */
  public DeviceLongSitRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLongSit, CheckBox cbNoonNoReminder, View deviceDivider, TextView textView28,
      TextView textView34, TextView endTimeView, View hideBg, TextView longSitView,
      TextView noonNoReminderView, TextView startTimeView, TextView tvEndTime,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLongSit = cbLongSit;
    this.cbNoonNoReminder = cbNoonNoReminder;
    this.deviceDivider = deviceDivider;
    this.textView28 = textView28;
    this.textView34 = textView34;
    this.endTimeView = endTimeView;
    this.hideBg = hideBg;
    this.longSitView = longSitView;
    this.noonNoReminderView = noonNoReminderView;
    this.startTimeView = startTimeView;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Deprecated
  public static DeviceLongSitRemindBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and inflates nothing itself.
    return (DeviceLongSitRemindBinding)bind(component, view, LayoutIds.device_long_sit_remind);
  }

  public static DeviceLongSitRemindBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceLongSitRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceLongSitRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true, and root may be null.
    return (DeviceLongSitRemindBinding)inflateInternal(inflater, LayoutIds.device_long_sit_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLongSitRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceLongSitRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with no parent, so the caller places getRoot() in the hierarchy.
    return (DeviceLongSitRemindBinding)inflateInternal(inflater, LayoutIds.device_long_sit_remind, null, false, component);
  }
}
