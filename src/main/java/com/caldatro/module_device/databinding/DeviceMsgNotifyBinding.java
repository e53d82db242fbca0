/*
 * Holds typed references for the message notification layout: a toggle check box, a message
 * RecyclerView, title and description texts, a container layout and a nested no-permission
 * binding. The static bind and inflate overloads all call the base class's bind or inflateInternal
 * with LayoutIds.device_msg_notify. They use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;

public abstract class DeviceMsgNotifyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbMsgNotify;

  @NonNull
  public final RecyclerView rvMsgList;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  /**
   * A binding object for an included section rather than a view. Its views are reached through it.
   */
  @NonNull
  public final DeviceNoPermissionBinding noPermissionBinding;

  /**
   * Views arrive by position, so this parameter order must match the order the subclass passes
   * them in.
   */
  public DeviceMsgNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbMsgNotify, RecyclerView rvMsgList, AppCompatTextView tvTitle, TextView tvDesc,
      LinearLayoutCompat layoutContainer, DeviceNoPermissionBinding noPermissionBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMsgNotify = cbMsgNotify;
    this.rvMsgList = rvMsgList;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.layoutContainer = layoutContainer;
    this.noPermissionBinding = noPermissionBinding;
  }

  @Deprecated
  public static DeviceMsgNotifyBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and takes an explicit component.
    return (DeviceMsgNotifyBinding)bind(component, view, LayoutIds.device_msg_notify);
  }

  public static DeviceMsgNotifyBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true, and root may be null.
    return (DeviceMsgNotifyBinding)inflateInternal(inflater, LayoutIds.device_msg_notify, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a
    // hierarchy.
    return (DeviceMsgNotifyBinding)inflateInternal(inflater, LayoutIds.device_msg_notify, null, false, component);
  }
}
