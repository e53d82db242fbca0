/*
 * Declares the typed view holder for the registration screen, with views named for a region
 * selector, phone and password inputs with clear and tip icons, an agreement checkbox with its
 * protocol text, login and register actions and four divider views. All twenty-three fields are
 * final and non-null, set once by the constructor from views the subclass extracts. Static bind
 * and inflate overloads route to the base class with this layout's id. The overloads without a
 * component argument use DataBindingUtil's default.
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

public abstract class LogActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView phoneClearIcon;

  @NonNull
  public final AppCompatImageView passwordIcon;

  @NonNull
  public final AppCompatImageView passwordClearIcon;

  @NonNull
  public final AppCompatImageView passwordTips1Icon;

  @NonNull
  public final AppCompatImageView passwordTips2Icon;

  @NonNull
  public final LinearLayout userProtocolLayout;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView loginErrorText;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView passwordTips1Text;

  @NonNull
  public final TextView passwordTips2Text;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView selectRegionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTipsText;

  /**
   * Typed only as View, so these four give access to layout and visibility but to no
   * widget-specific methods.
   */
  @NonNull
  public final View phoneLine;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final View selectRegionLine;

  @NonNull
  public final View topHeadLine;

  /**
   * Parameters are grouped by type, not by screen position, and several groups share a type:
   * swapping phoneEdit and passwordEdit, or any two image views, would compile and bind the wrong
   * widget.
   */
  public LogActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, AppCompatEditText phoneEdit, AppCompatEditText passwordEdit,
      AppCompatImageView backIcon, AppCompatImageView phoneClearIcon,
      AppCompatImageView passwordIcon, AppCompatImageView passwordClearIcon,
      AppCompatImageView passwordTips1Icon, AppCompatImageView passwordTips2Icon,
      LinearLayout userProtocolLayout, TextView loginText, TextView loginErrorText,
      TextView privacyPolicyText, TextView passwordTips1Text, TextView passwordTips2Text,
      TextView registerText, TextView selectRegionText, TextView titleText, TextView titleTipsText,
      View phoneLine, View passwordLine, View selectRegionLine, View topHeadLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.backIcon = backIcon;
    this.phoneClearIcon = phoneClearIcon;
    this.passwordIcon = passwordIcon;
    this.passwordClearIcon = passwordClearIcon;
    this.passwordTips1Icon = passwordTips1Icon;
    this.passwordTips2Icon = passwordTips2Icon;
    this.userProtocolLayout = userProtocolLayout;
    this.loginText = loginText;
    this.loginErrorText = loginErrorText;
    this.privacyPolicyText = privacyPolicyText;
    this.passwordTips1Text = passwordTips1Text;
    this.passwordTips2Text = passwordTips2Text;
    this.registerText = registerText;
    this.selectRegionText = selectRegionText;
    this.titleText = titleText;
    this.titleTipsText = titleTipsText;
    this.phoneLine = phoneLine;
    this.passwordLine = passwordLine;
    this.selectRegionLine = selectRegionLine;
    this.topHeadLine = topHeadLine;
  }

  @Deprecated
  public static LogActivityRegisterBinding bindLayout(@NonNull View rootView,
      @Nullable Object component) {
    // Wraps a view already inflated from the register layout; the base class picks the binding for
    // that layout id, and the cast narrows it to this type.
    return (LogActivityRegisterBinding)bind(component, rootView, LayoutIds.log_activity_register);
  }

  public static LogActivityRegisterBinding bind(@NonNull View rootView) {
    return bindLayout(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the new tree to root; the returned binding still refers to
    // the inflated layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LogActivityRegisterBinding)inflateInternal(inflater, LayoutIds.log_activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults both the parent and the component, so the register screen is created detached from
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LogActivityRegisterBinding)inflateInternal(inflater, LayoutIds.log_activity_register, null, false, component);
  }
}
