/*
 * Gives typed, non-null access to the fifteen views of the LayoutIds.log_activity_login layout,
 * and offers the factory methods that create or attach such a binding. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id. Each bind overload ends in
 * ViewDataBinding's bind with the same id. Either way the caller gets the concrete binding
 * registered for the layout, typed as this abstract class. The view fields are final, so they are
 * set once in the constructor and never reassigned.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

/**
 * Abstract: this class only stores the views, and the subclass for the layout supplies the
 * rebinding methods.
 */
public abstract class LogActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatEditText edtPsd;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPhoneClear;

  @NonNull
  public final AppCompatImageView ivPsd;

  @NonNull
  public final AppCompatImageView ivPsdClear;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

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
   * The parameters are in alphabetical order, and the subclass must pass its cast slots in exactly
   * this order. _localFieldCount tells the base class how many observable fields the binding
   * watches; the login subclass passes 0.
   */
  public LogActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtPhone, AppCompatEditText edtPsd, FrameLayout flContainer,
      AppCompatImageView ivBack, AppCompatImageView ivPhoneClear, AppCompatImageView ivPsd,
      AppCompatImageView ivPsdClear, TextView tvForgetPassword, TextView tvLogin,
      TextView tvRegister, TextView tvTitle, TextView tvTitleTips, View vPhoneLine, View vPsdLine,
      View vTopHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPhone = edtPhone;
    this.edtPsd = edtPsd;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivPhoneClear = ivPhoneClear;
    this.ivPsd = ivPsd;
    this.ivPsdClear = ivPsdClear;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
    this.vPhoneLine = vPhoneLine;
    this.vPsdLine = vPsdLine;
    this.vTopHead = vTopHead;
  }

  /**
   * Reads the default component held by DataBindingUtil, which may be null, and defers to the
   * four-argument overload.
   */
  @NonNull
  public static LogActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root is not attached and gets no parent layout params. The
   * caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static LogActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params. With true, the
   * inflated view is also added to root.
   */
  @Deprecated
  @NonNull
  public static LogActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogActivityLoginBinding>inflateInternal(inflater, LayoutIds.log_activity_login, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static LogActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogActivityLoginBinding>inflateInternal(inflater, LayoutIds.log_activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from the login layout, rather than inflating a new one.
   */
  public static LogActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id, and the cast narrows it to this type,
    // so the view must come from the login layout.
    return (LogActivityLoginBinding)bind(component, view, LayoutIds.log_activity_login);
  }
}
