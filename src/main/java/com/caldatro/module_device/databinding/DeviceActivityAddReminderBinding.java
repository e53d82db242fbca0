/*
 * Typed holder for the add-reminder layout. It holds the two containers, the selector frame, the
 * hour and minute wheels, the icon, the two repeat texts and the nested title binding. Static bind
 * and inflate factories resolve the layout through ViewDataBinding. The plain overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which supply the layout
 * id and cast the result.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

import app.resources3.LayoutIds;

/**
 * Subclasses locate every view and the nested binding, then pass them up through the constructor.
 */
public abstract class DeviceActivityAddReminderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout repeatTimeLayout;

  @NonNull
  public final FrameLayout reminderSelector;

  /**
   * hourWheel and minuteWheel are wheel pickers that are handed in like the other views. This
   * class neither configures nor reads them.
   */
  @NonNull
  public final WheelView hourWheel;

  /**
   * This is a binding for an included layout, not a plain view, so it carries its own views and
   * its own rebind state.
   */
  @NonNull
  public final DeviceIncludeTitleBinding titleBinding;

  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final ImageView addReminderIcon;

  @NonNull
  public final AppCompatTextView repeatTitleText;

  @NonNull
  public final AppCompatTextView repeatDurationText;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass passes 1 so it
   * can watch the nested binding.
   */
  public DeviceActivityAddReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout repeatTimeLayout,
      FrameLayout reminderSelector, WheelView hourWheel, DeviceIncludeTitleBinding titleBinding,
      WheelView minuteWheel, ImageView addReminderIcon, AppCompatTextView repeatTitleText,
      AppCompatTextView repeatDurationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.repeatTimeLayout = repeatTimeLayout;
    this.reminderSelector = reminderSelector;
    this.hourWheel = hourWheel;
    this.titleBinding = titleBinding;
    this.minuteWheel = minuteWheel;
    this.addReminderIcon = addReminderIcon;
    this.repeatTitleText = repeatTitleText;
    this.repeatDurationText = repeatDurationText;
  }

  @Deprecated
  public static DeviceActivityAddReminderBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if the framework maps this layout id to a binding of this type.
    return (DeviceActivityAddReminderBinding)bind(component, view, LayoutIds.device_activity_add_reminder);
  }

  public static DeviceActivityAddReminderBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only provides layout parameters. With true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceActivityAddReminderBinding)inflateInternal(inflater, LayoutIds.device_activity_add_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. It defers to the deprecated overload below
    // with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree that has no parent layout parameters.
    return (DeviceActivityAddReminderBinding)inflateInternal(inflater, LayoutIds.device_activity_add_reminder, null, false, component);
  }
}
