/*
 * Exposes the two-button dialog layout as a binding. Every inflate overload ends in
 * inflateInternal with the common_dialog_lay1 layout id, and bind wraps a view already inflated
 * from it. Overloads without a component fall back to DataBindingUtil.getDefaultComponent. It
 * declares no binding variables, and its five view references are set once in the constructor.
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
 * Binding for the common two-button dialog: title, message, a line between the buttons, cancel and confirm.
 */
public abstract class CommonDialogLay1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvCommonContent;

  @NonNull
  public final View ivLine;

  @NonNull
  public final TextView tvCommonCancel;

  @NonNull
  public final TextView tvCommonConfirm;

  /**
   * Takes the views already found in the layout; the implementation passes 0 for _localFieldCount
   * because it observes no fields.
   */
  public CommonDialogLay1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCommonTitle, TextView tvCommonContent, View ivLine, TextView tvCommonCancel, TextView tvCommonConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommonTitle = tvCommonTitle;
    this.tvCommonContent = tvCommonContent;
    this.ivLine = ivLine;
    this.tvCommonCancel = tvCommonCancel;
    this.tvCommonConfirm = tvCommonConfirm;
  }

  @NonNull
  public static CommonDialogLay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogLay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater: with attachToRoot false, root only supplies
    // layout params and the view comes back unattached.
    return ViewDataBinding.<CommonDialogLay1Binding>inflateInternal(inflater, LayoutIds.common_dialog_lay1, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogLay1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogLay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root gets no layout params from a container.
    return ViewDataBinding.<CommonDialogLay1Binding>inflateInternal(inflater, LayoutIds.common_dialog_lay1, null, false, component);
  }

  public static CommonDialogLay1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogLay1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (CommonDialogLay1Binding) bind(component, view, LayoutIds.common_dialog_lay1);
  }
}
