/*
 * Holds typed references for the medicine reminder list layout: a constraint layout, a nested
 * binding for an included title layout, an add-reminder image and the reminder RecyclerView. The
 * static bind and inflate overloads resolve to the base class's bind or inflateInternal with
 * LayoutIds.device_medicine_reminder_list. The component-free ones use
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;

public abstract class DeviceMedicineReminderListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A binding object, not a view. It wraps the included title layout and has its own views and
   * pending state.
   */
  @NonNull
  public final DeviceIncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivAddReminder;

  @NonNull
  public final RecyclerView rvReminderList;

  /**
   * The shown subclass passes 1 for _localFieldCount, which reserves one observed slot for
   * includeTitle.
   */
  public DeviceMedicineReminderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, DeviceIncludeTitleBinding includeTitle,
      ImageView ivAddReminder, RecyclerView rvReminderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.includeTitle = includeTitle;
    this.ivAddReminder = ivAddReminder;
    this.rvReminderList = rvReminderList;
  }

  @Deprecated
  public static DeviceMedicineReminderListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Takes an explicit component. bind(View) supplies the default one.
    return (DeviceMedicineReminderListBinding)bind(component, view, LayoutIds.device_medicine_reminder_list);
  }

  public static DeviceMedicineReminderListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceMedicineReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceMedicineReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new tree joins root, and a null root is allowed.
    return (DeviceMedicineReminderListBinding)inflateInternal(inflater, LayoutIds.device_medicine_reminder_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceMedicineReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceMedicineReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root must be added by the caller.
    return (DeviceMedicineReminderListBinding)inflateInternal(inflater, LayoutIds.device_medicine_reminder_list, null, false, component);
  }
}
