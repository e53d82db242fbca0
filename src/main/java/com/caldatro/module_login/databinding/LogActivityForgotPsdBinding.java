/*
 * Binds the twelve views of log_activity_forgot_psd: email and phone inputs, a back image and a
 * phone arrow image, text views for the title, phone code, error tips and next action, and three
 * divider views. The static bind and inflate overloads all route to ViewDataBinding with
 * LayoutIds.log_activity_forgot_psd and cast the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are filled once, by the subclass constructor.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

public abstract class LogActivityForgotPsdBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvEmailErrorTips;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final AppCompatImageView ivPhoneArrow;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPhoneErrorTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vEmailLine;

  @NonNull
  public final View vPhoneLine;

  @NonNull
  public final View vTopHead;

  /**
   * edtEmail is a plain EditText, while edtPhone is an AppCompatEditText; the subclass casts must
   * use these exact types in this order.
   */
  public LogActivityForgotPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtEmail, AppCompatEditText edtPhone, AppCompatImageView ivBack,
      TextView tvEmailErrorTips, TextView tvNext, AppCompatImageView ivPhoneArrow,
      TextView tvPhoneCode, TextView tvPhoneErrorTips, TextView tvTitle, View vEmailLine,
      View vPhoneLine, View vTopHead) {
    // The superclass receives the component, the root and the observed-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtPhone = edtPhone;
    this.ivBack = ivBack;
    this.tvEmailErrorTips = tvEmailErrorTips;
    this.tvNext = tvNext;
    this.ivPhoneArrow = ivPhoneArrow;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhoneErrorTips = tvPhoneErrorTips;
    this.tvTitle = tvTitle;
    this.vEmailLine = vEmailLine;
    this.vPhoneLine = vPhoneLine;
    this.vTopHead = vTopHead;
  }

  @Deprecated
  public static LogActivityForgotPsdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found for view; a non-null binding of a different type throws
    // ClassCastException.
    return (LogActivityForgotPsdBinding)bind(component, view, LayoutIds.log_activity_forgot_psd);
  }

  public static LogActivityForgotPsdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to log_activity_forgot_psd, so this overload always inflates that
    // layout whatever root is passed.
    return (LogActivityForgotPsdBinding)inflateInternal(inflater, LayoutIds.log_activity_forgot_psd, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached tree; the caller adds getRoot() where needed.
    return (LogActivityForgotPsdBinding)inflateInternal(inflater, LayoutIds.log_activity_forgot_psd, null, false, component);
  }
}
