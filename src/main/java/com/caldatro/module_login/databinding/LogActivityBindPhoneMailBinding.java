/*
 * Exposes the seventeen views of log_activity_bind_phone_mail as final fields, among them a
 * checkbox, two AppCompatEditText inputs, three image views, seven text views and three plain View
 * dividers, plus static bind and inflate factories for that layout. The factories without a
 * component use the default data binding component. All of them delegate to ViewDataBinding with
 * LayoutIds.log_activity_bind_phone_mail and cast the result to this type. The concrete subclass
 * supplies the located views through the constructor.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

public abstract class LogActivityBindPhoneMailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatEditText edtPsd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPsdTips1;

  @NonNull
  public final AppCompatImageView ivPsdTips2;

  @NonNull
  public final LinearLayout llUserProtocol;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvPsdTips1;

  @NonNull
  public final TextView tvPsdTips2;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final View vPhoneLine;

  @NonNull
  public final View vPsdLine;

  @NonNull
  public final View vTopHead;

  /**
   * The parameter order is fixed and must match the subclass's super call argument by argument.
   * Two parameters of the same type that are swapped would compile but put the wrong view in a
   * field.
   */
  public LogActivityBindPhoneMailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbStatus, AppCompatEditText edtPhone,
      AppCompatEditText edtPsd, AppCompatImageView ivBack, AppCompatImageView ivPsdTips1,
      AppCompatImageView ivPsdTips2, LinearLayout llUserProtocol, TextView tvPrivacyPolicy,
      TextView tvProtocol, TextView tvPsdTips1, TextView tvPsdTips2, TextView tvRegister,
      TextView tvTitle, TextView tvTitleTips, View vPhoneLine, View vPsdLine, View vTopHead) {
    // _localFieldCount is the number of observable fields the binding may watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStatus = cbStatus;
    this.edtPhone = edtPhone;
    this.edtPsd = edtPsd;
    this.ivBack = ivBack;
    this.ivPsdTips1 = ivPsdTips1;
    this.ivPsdTips2 = ivPsdTips2;
    this.llUserProtocol = llUserProtocol;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProtocol = tvProtocol;
    this.tvPsdTips1 = tvPsdTips1;
    this.tvPsdTips2 = tvPsdTips2;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
    this.vPhoneLine = vPhoneLine;
    this.vPsdLine = vPsdLine;
    this.vTopHead = vTopHead;
  }

  @Deprecated
  public static LogActivityBindPhoneMailBinding bind(@NonNull View view, @Nullable Object component) {
    // If view does not belong to a layout that resolves to this binding type, a non-null result
    // fails the cast with ClassCastException.
    return (LogActivityBindPhoneMailBinding)bind(component, view, LayoutIds.log_activity_bind_phone_mail);
  }

  public static LogActivityBindPhoneMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogActivityBindPhoneMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityBindPhoneMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root, if
    // given, only supplies layout parameters.
    return (LogActivityBindPhoneMailBinding)inflateInternal(inflater, LayoutIds.log_activity_bind_phone_mail, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityBindPhoneMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityBindPhoneMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place getRoot() in the
    // hierarchy.
    return (LogActivityBindPhoneMailBinding)inflateInternal(inflater, LayoutIds.log_activity_bind_phone_mail, null, false, component);
  }
}
