/*
 * Exposes the reminder radio group and its four radio buttons, once, work day, every day and
 * custom, from the dialog_clock_reminder layout. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with LayoutIds.dialog_clock_reminder. Those without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views, and
 * this class only keeps them in final public fields.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class DialogClockReminderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton customRadio;

  @NonNull
  public final AppCompatRadioButton everyDayRadio;

  @NonNull
  public final AppCompatRadioButton onceRadio;

  @NonNull
  public final AppCompatRadioButton workDayRadio;

  @NonNull
  public final RadioGroup reminderGroup;

  /**
   * The radio buttons are passed in alphabetical order of field name with the group last. The
   * buttons share one type, so a wrong order would still compile.
   */
  public DialogClockReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton customRadio, AppCompatRadioButton everyDayRadio,
      AppCompatRadioButton onceRadio, AppCompatRadioButton workDayRadio,
      RadioGroup reminderGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customRadio = customRadio;
    this.everyDayRadio = everyDayRadio;
    this.onceRadio = onceRadio;
    this.workDayRadio = workDayRadio;
    this.reminderGroup = reminderGroup;
  }

  @Deprecated
  public static DialogClockReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_clock_reminder.
    return (DialogClockReminderBinding)bind(component, view, LayoutIds.dialog_clock_reminder);
  }

  public static DialogClockReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogClockReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters and becomes the parent only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClockReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogClockReminderBinding)inflateInternal(inflater, LayoutIds.dialog_clock_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClockReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null; it is passed on unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClockReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached.
    return (DialogClockReminderBinding)inflateInternal(inflater, LayoutIds.dialog_clock_reminder, null, false, component);
  }
}
