/*
 * Exposes the CommItemView of the item_notification_setting layout through a typed binding.
 * Instances come from inflating that layout or from binding an existing view. Each path ends in
 * ViewDataBinding's inflateInternal or bind with the layout id and a component, and the result is
 * cast to this type. The variants without a component argument use DataBindingUtil's default
 * component.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.CommItemView;

import app.resources2.LayoutIds;

public abstract class ItemNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommItemView commItemView;

  /**
   * Takes the single view this layout binds. The subclass passes the layout root here.
   */
  public ItemNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommItemView commItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commItemView = commItemView;
  }

  /**
   * Binds a view that is already inflated, using the given component rather than the default.
   */
  @Deprecated
  public static ItemNotificationSettingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return ((ItemNotificationSettingBinding)bind(component, view, LayoutIds.item_notification_setting));
  }

  public static ItemNotificationSettingBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the new view. When attachToRoot is true, root also
   * receives it as a child.
   */
  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemNotificationSettingBinding)inflateInternal(inflater, LayoutIds.item_notification_setting, root, attachToRoot, component));
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and with attach set to false, so the caller must add the returned root
   * view itself.
   */
  @Deprecated
  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemNotificationSettingBinding)inflateInternal(inflater, LayoutIds.item_notification_setting, null, false, component));
  }
}
