/*
 * Holds typed references to four views of the notification-setting layout: a CommItemView switch
 * row, the root LinearLayout, a RecyclerView and a tips TextView. It also offers static factories
 * that inflate that layout or attach to an existing view. Unlike the card layouts, the root view
 * is a field here, so the subclass passes it through the constructor instead of keeping its own.
 * Each factory resolves to ViewDataBinding.bind or inflateInternal with
 * LayoutIds.activity_notification_setting, using DataBindingUtil's default component when none is
 * given.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.alnovan.view.CommItemView;

import app.resources2.LayoutIds;

public abstract class ActivityNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommItemView masterSwitch;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTips;

  /**
   * Views are matched to fields by argument position. rootLayout is also the view passed as _root
   * by the subclass.
   */
  public ActivityNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommItemView masterSwitch, LinearLayout rootLayout,
      RecyclerView recyclerView, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.masterSwitch = masterSwitch;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.tvTips = tvTips;
  }

  @Deprecated
  public static ActivityNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from activity_notification_setting.
    return (ActivityNotificationSettingBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_notification_setting);
  }

  public static ActivityNotificationSettingBinding bind(@NonNull View view) {
    // Supplies the default component so callers pass just the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflation unchanged. Passing true adds the inflated LinearLayout
    // to root.
    return (ActivityNotificationSettingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields an unattached view without container layout
    // params.
    return (ActivityNotificationSettingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_notification_setting, null, false, component);
  }
}
