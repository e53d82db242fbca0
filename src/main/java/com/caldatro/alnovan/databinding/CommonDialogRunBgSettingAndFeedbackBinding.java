/*
 * Gives typed access to the two text views of the common_dialog_run_bg_setting_and_feedback
 * layout, and offers every way to get that binding from an existing view or from an inflater. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() on to its fuller twin.
 * Every path ends in ViewDataBinding.bind or inflateInternal with the same layout id, so the
 * concrete subclass alone decides how the views are found.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class CommonDialogRunBgSettingAndFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView finishText;

  @NonNull
  public final AppCompatTextView unFinishText;

  /**
   * Stores the two views handed over by the subclass; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  public CommonDialogRunBgSettingAndFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView finishText, AppCompatTextView unFinishText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishText = finishText;
    this.unFinishText = unFinishText;
  }

  @Deprecated
  public static CommonDialogRunBgSettingAndFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding for this layout; the cast assumes view is
    // that layout's root.
    return (CommonDialogRunBgSettingAndFeedbackBinding)bind(component, view, LayoutIds.common_dialog_run_bg_setting_and_feedback);
  }

  public static CommonDialogRunBgSettingAndFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogRunBgSettingAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogRunBgSettingAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new view and, only when attachToRoot is true, also
    // becomes its parent.
    return (CommonDialogRunBgSettingAndFeedbackBinding)inflateInternal(inflater, LayoutIds.common_dialog_run_bg_setting_and_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogRunBgSettingAndFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogRunBgSettingAndFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated view comes back detached and without any parent's
    // layout parameters.
    return (CommonDialogRunBgSettingAndFeedbackBinding)inflateInternal(inflater, LayoutIds.common_dialog_run_bg_setting_and_feedback, null, false, component);
  }
}
