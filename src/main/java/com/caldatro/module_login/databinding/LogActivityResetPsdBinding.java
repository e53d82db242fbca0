/*
 * Holds the seventeen views of layout LayoutIds.log_activity_reset_psd as public final fields and
 * supplies static factories that produce an instance of this type. The factories that take no
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one. Those overloads hand the view or inflater to ViewDataBinding together with the
 * layout id and cast the result to this type. The abstract class does no view lookup itself: a
 * subclass resolves the views and passes them to the constructor, which only stores them.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

public abstract class LogActivityResetPsdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtPsd;

  @NonNull
  public final AppCompatEditText edtRePsd;

  @NonNull
  public final AppCompatEditText edtSmsCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPsdTips1;

  @NonNull
  public final AppCompatImageView ivPsdTips2;

  @NonNull
  public final AppCompatImageView ivShowPsd;

  @NonNull
  public final AppCompatImageView ivShowRePsd;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPsdTips1;

  @NonNull
  public final TextView tvPsdTips2;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vPhoneLine;

  @NonNull
  public final View vPsdLine;

  @NonNull
  public final View vSmsCode;

  @NonNull
  public final View vTopHead;

  /**
   * Parameters follow the field order, not the layout's slot order, so a subclass must cast and
   * pass each view in exactly this sequence. Swapping two arguments of the same type still
   * compiles but wires the wrong view to a field, for example edtPsd and edtRePsd.
   */
  public LogActivityResetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtPsd, AppCompatEditText edtRePsd, AppCompatEditText edtSmsCode,
      AppCompatImageView ivBack, AppCompatImageView ivPsdTips1, AppCompatImageView ivPsdTips2,
      AppCompatImageView ivShowPsd, AppCompatImageView ivShowRePsd, TextView tvComplete,
      TextView tvPsdTips1, TextView tvPsdTips2, TextView tvSendCode, TextView tvTitle,
      View vPhoneLine, View vPsdLine, View vSmsCode, View vTopHead) {
    // The superclass constructor has to run first. _localFieldCount sizes the base class's table
    // of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPsd = edtPsd;
    this.edtRePsd = edtRePsd;
    this.edtSmsCode = edtSmsCode;
    this.ivBack = ivBack;
    this.ivPsdTips1 = ivPsdTips1;
    this.ivPsdTips2 = ivPsdTips2;
    this.ivShowPsd = ivShowPsd;
    this.ivShowRePsd = ivShowRePsd;
    this.tvComplete = tvComplete;
    this.tvPsdTips1 = tvPsdTips1;
    this.tvPsdTips2 = tvPsdTips2;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.vPhoneLine = vPhoneLine;
    this.vPsdLine = vPsdLine;
    this.vSmsCode = vSmsCode;
    this.vTopHead = vTopHead;
  }

  @Deprecated
  public static LogActivityResetPsdBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when ViewDataBinding.bind yields a binding of this layout's type for
    // the given view. The component may be null, as its annotation allows.
    return (LogActivityResetPsdBinding)ViewDataBinding.bind(component, view, LayoutIds.log_activity_reset_psd);
  }

  public static LogActivityResetPsdBinding bind(@NonNull View view) {
    // getDefaultComponent returns null when no default component has been set, so the binding is
    // then built without one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new root view.
    return (LogActivityResetPsdBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.log_activity_reset_psd, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root view gets no layout parameters from a parent
    // and is returned detached, so the caller must add binding.getRoot() to a hierarchy.
    return (LogActivityResetPsdBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.log_activity_reset_psd, null, false, component);
  }
}
