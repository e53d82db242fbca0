/*
 * Presents the eight views of layout LayoutIds.log_activity_verification_code as public final
 * fields, one of them this module's SeparatedEditText, and provides static bind and inflate
 * factories. The overloads without a component look up DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one. Those call ViewDataBinding with the layout id
 * and downcast the result. Views are resolved by a subclass and only stored here.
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

import com.caldatro.module_login.wight.separatededittext.SeparatedEditText;

import app.resources4.LayoutIds;

public abstract class LogActivityVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as SeparatedEditText, so the layout must place that class in this view's slot or the
   * subclass's cast fails.
   */
  @NonNull
  public final SeparatedEditText separatedEditText;

  @NonNull
  public final TextView tvRegain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleErrorTips;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final View vTopHead;

  /**
   * Arguments arrive in field order, which differs from slot order. A subclass passing TextViews
   * in the wrong sequence still compiles but swaps fields such as tvTitle and tvTitleTips.
   */
  public LogActivityVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, SeparatedEditText separatedEditText,
      TextView tvRegain, TextView tvTitle, TextView tvTitleErrorTips, TextView tvTitleTips,
      TextView tvVerificationCode, View vTopHead) {
    // _localFieldCount is handed to the base class before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.separatedEditText = separatedEditText;
    this.tvRegain = tvRegain;
    this.tvTitle = tvTitle;
    this.tvTitleErrorTips = tvTitleErrorTips;
    this.tvTitleTips = tvTitleTips;
    this.tvVerificationCode = tvVerificationCode;
    this.vTopHead = vTopHead;
  }

  @Deprecated
  public static LogActivityVerificationCodeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The component may be null, as its annotation allows. The cast depends on
    // ViewDataBinding.bind returning a binding made for this layout id.
    return (LogActivityVerificationCodeBinding)ViewDataBinding.bind(component, view, LayoutIds.log_activity_verification_code);
  }

  public static LogActivityVerificationCodeBinding bind(@NonNull View view) {
    // The default component is null unless one was set on DataBindingUtil.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. With false, root only
    // contributes layout parameters.
    return (LogActivityVerificationCodeBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.log_activity_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return a detached root without parent layout parameters.
    return (LogActivityVerificationCodeBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.log_activity_verification_code, null, false, component);
  }
}
