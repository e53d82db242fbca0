/*
 * Declares typed handles for the drink reminder list layout: a ConstraintLayout, an included title
 * section, two icons and the reminder RecyclerView. There are no bindable variables. The static
 * factories inflate the device_drink_reminder_list layout with the default component or with one
 * the caller passes, and bind wraps a view that is already inflated.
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

public abstract class DeviceDrinkReminderListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is a nested binding for the included title layout, not a View. Its own fields and root
   * hold the title's views.
   */
  @NonNull
  public final DeviceIncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView addAboutIcon;

  @NonNull
  public final ImageView addReminderIcon;

  @NonNull
  public final RecyclerView reminderList;

  /**
   * The two ImageViews are adjacent and share a type, so swapping addAboutIcon and addReminderIcon
   * at a call site would still compile.
   */
  public DeviceDrinkReminderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, DeviceIncludeTitleBinding includeTitle,
      ImageView addAboutIcon, ImageView addReminderIcon, RecyclerView reminderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.includeTitle = includeTitle;
    this.addAboutIcon = addAboutIcon;
    this.addReminderIcon = addReminderIcon;
    this.reminderList = reminderList;
  }

  @NonNull
  public static DeviceDrinkReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDrinkReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates device_drink_reminder_list through the base class and casts the result to this
    // binding type.
    return ViewDataBinding.<DeviceDrinkReminderListBinding>inflateInternal(inflater, LayoutIds.device_drink_reminder_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceDrinkReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDrinkReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<DeviceDrinkReminderListBinding>inflateInternal(inflater, LayoutIds.device_drink_reminder_list, null, false, component);
  }

  public static DeviceDrinkReminderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceDrinkReminderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a device_drink_reminder_list layout, or the cast fails.
    return (DeviceDrinkReminderListBinding)bind(component, view, LayoutIds.device_drink_reminder_list);
  }
}
