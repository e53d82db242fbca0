/*
 * Typed data-binding base for log_dialog_forgot_psd, with no view fields. Both inflate overloads
 * go to ViewDataBinding.inflateInternal and bind goes to the library bind. All of them use the
 * default component and LayoutIds.log_dialog_forgot_psd.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

/**
 * Binding for the log_dialog_forgot_psd layout; no caller reads a view of it, so it binds only the root.
 */
public abstract class LogDialogForgotPsdBinding extends ViewDataBinding {

  public LogDialogForgotPsdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LogDialogForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies the layout
    // parameters.
    return ViewDataBinding.<LogDialogForgotPsdBinding>inflateInternal(inflater, LayoutIds.log_dialog_forgot_psd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogDialogForgotPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not applied.
    return ViewDataBinding.<LogDialogForgotPsdBinding>inflateInternal(inflater, LayoutIds.log_dialog_forgot_psd, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LogDialogForgotPsdBinding bind(@NonNull View view) {
    // view must be this layout's root; the cast narrows the library's general ViewDataBinding.
    return (LogDialogForgotPsdBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.log_dialog_forgot_psd);
  }
}
