/*
 * Exposes the seven weekday check boxes and the cancel and submit texts of the
 * dialog_clock_custom_reminder layout. All bind and inflate overloads end in ViewDataBinding.bind
 * or inflateInternal with LayoutIds.dialog_clock_custom_reminder. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The constructor only stores the views
 * supplied by the concrete subclass, and the final fields keep them for the binding's lifetime.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class DialogClockCustomReminderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox fridayBox;

  @NonNull
  public final AppCompatCheckBox mondayBox;

  @NonNull
  public final AppCompatCheckBox saturdayBox;

  @NonNull
  public final AppCompatCheckBox sundayBox;

  @NonNull
  public final AppCompatCheckBox thursdayBox;

  @NonNull
  public final AppCompatCheckBox tuesdayBox;

  @NonNull
  public final AppCompatCheckBox wednesdayBox;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView submitText;

  /**
   * The weekday boxes arrive in alphabetical order of field name, from friday to wednesday, not
   * Monday first. All seven share one type, so passing the slots in any other sequence would
   * compile and quietly mislabel the boxes.
   */
  public DialogClockCustomReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox fridayBox, AppCompatCheckBox mondayBox,
      AppCompatCheckBox saturdayBox, AppCompatCheckBox sundayBox, AppCompatCheckBox thursdayBox,
      AppCompatCheckBox tuesdayBox, AppCompatCheckBox wednesdayBox, AppCompatTextView cancelText,
      AppCompatTextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fridayBox = fridayBox;
    this.mondayBox = mondayBox;
    this.saturdayBox = saturdayBox;
    this.sundayBox = sundayBox;
    this.thursdayBox = thursdayBox;
    this.tuesdayBox = tuesdayBox;
    this.wednesdayBox = wednesdayBox;
    this.cancelText = cancelText;
    this.submitText = submitText;
  }

  @Deprecated
  public static DialogClockCustomReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of dialog_clock_custom_reminder.
    return (DialogClockCustomReminderBinding)bind(component, view, LayoutIds.dialog_clock_custom_reminder);
  }

  public static DialogClockCustomReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogClockCustomReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClockCustomReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogClockCustomReminderBinding)inflateInternal(inflater, LayoutIds.dialog_clock_custom_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClockCustomReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClockCustomReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent and no parent layout parameters.
    return (DialogClockCustomReminderBinding)inflateInternal(inflater, LayoutIds.dialog_clock_custom_reminder, null, false, component);
  }
}
