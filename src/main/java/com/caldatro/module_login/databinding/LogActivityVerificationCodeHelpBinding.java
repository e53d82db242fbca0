/*
 * Exposes the seven views of layout LayoutIds.log_activity_verification_code_help as public final
 * fields and offers static bind and inflate factories. The factories that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one. Those
 * delegate to ViewDataBinding with the layout id and cast the returned binding to this type. A
 * subclass finds the views and passes them to the constructor.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

public abstract class LogActivityVerificationCodeHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final View vTopHead;

  /**
   * The parameter order must match what a subclass passes. Six of the seven views are TextViews,
   * so an argument out of place compiles but lands in the wrong field.
   */
  public LogActivityVerificationCodeHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, TextView tvBrand, TextView tvContent,
      TextView tvFeedback, TextView tvTitle, TextView tvTitleTips, View vTopHead) {
    // The superclass must be constructed before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvBrand = tvBrand;
    this.tvContent = tvContent;
    this.tvFeedback = tvFeedback;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
    this.vTopHead = vTopHead;
  }

  @Deprecated
  public static LogActivityVerificationCodeHelpBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this layout id, since the result is cast to this type.
    return (LogActivityVerificationCodeHelpBinding)ViewDataBinding.bind(component, view, LayoutIds.log_activity_verification_code_help);
  }

  public static LogActivityVerificationCodeHelpBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogActivityVerificationCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, which may be null, and keeps the caller's parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityVerificationCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout parameters for the inflated root.
    return (LogActivityVerificationCodeHelpBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.log_activity_verification_code_help, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityVerificationCodeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityVerificationCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return (LogActivityVerificationCodeHelpBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.log_activity_verification_code_help, null, false, component);
  }
}
