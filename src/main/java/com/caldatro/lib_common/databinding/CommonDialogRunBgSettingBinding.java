/*
 * Exposes the background-run settings layout as a binding with two text views, fixed at
 * construction. The three-argument and one-argument inflate pass
 * DataBindingUtil.getDefaultComponent to their @Deprecated partners. Those call inflateInternal
 * with the common_dialog_run_bg_setting layout id, and bind does the same for a view that already
 * exists. No binding variables are declared.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

/**
 * Binding for the background-run settings question: not finished / finished.
 */
public abstract class CommonDialogRunBgSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRunBgUnFinish;

  @NonNull
  public final TextView tvRunBgFinish;

  /**
   * The views arrive already looked up; the implementation passes 0 fields to observe.
   */
  public CommonDialogRunBgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRunBgUnFinish, TextView tvRunBgFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRunBgUnFinish = tvRunBgUnFinish;
    this.tvRunBgFinish = tvRunBgFinish;
  }

  @NonNull
  public static CommonDialogRunBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogRunBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root; when it is false, root only lends
    // layout params.
    return ViewDataBinding.<CommonDialogRunBgSettingBinding>inflateInternal(inflater, LayoutIds.common_dialog_run_bg_setting, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogRunBgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogRunBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root carries no layout params until something adds it to a
    // container.
    return ViewDataBinding.<CommonDialogRunBgSettingBinding>inflateInternal(inflater, LayoutIds.common_dialog_run_bg_setting, null, false, component);
  }

  public static CommonDialogRunBgSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogRunBgSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view must come from this layout.
    return (CommonDialogRunBgSettingBinding) bind(component, view, LayoutIds.common_dialog_run_bg_setting);
  }
}
