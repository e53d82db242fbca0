/*
 * Typed access to the verification code screen's views: an ImageView, a CustomSeparatedEditText,
 * five TextViews and a plain View. bind wraps an existing tree and the inflate overloads create
 * one. All of them go through the data binding library with
 * Layout.mine_activity_verification_code, which supplies the concrete subclass that passes the
 * views to the constructor. Overloads without a component pass DataBindingUtil's default.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.customview.separatededittext.CustomSeparatedEditText;

import app.res.Layout;

public abstract class MineActivityVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final CustomSeparatedEditText codeInput;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textCountdown;

  @NonNull
  public final TextView textResend;

  @NonNull
  public final TextView textSubmit;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * Arguments are positional: a subclass must pass the views in exactly this order, or each field
   * ends up pointing at the wrong view.
   */
  public MineActivityVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIcon, CustomSeparatedEditText codeInput,
      TextView textHint, TextView textTitle, TextView textCountdown, TextView textResend,
      TextView textSubmit, View dividerView) {
    // The base class is initialised first with the root and the local field count; the eight final
    // view fields are then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.codeInput = codeInput;
    this.textHint = textHint;
    this.textTitle = textTitle;
    this.textCountdown = textCountdown;
    this.textResend = textResend;
    this.textSubmit = textSubmit;
    this.dividerView = dividerView;
  }

  @Deprecated
  public static MineActivityVerificationCodeBinding bindWithComponent(@NonNull View component,
      @Nullable Object parentComponent) {
    // Builds the binding for this layout id over an already inflated tree; the cast relies on the
    // library returning this layout's binding type.
    return (MineActivityVerificationCodeBinding)ViewDataBinding.bind(parentComponent, component, Layout.mine_activity_verification_code);
  }

  public static MineActivityVerificationCodeBinding bind(@NonNull View view) {
    // Same as bindWithComponent with DataBindingUtil's default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityVerificationCodeBinding inflate(@NonNull LayoutInflater from,
      @Nullable ViewGroup parent, boolean parentView) {
    // parentView is forwarded as the attach-to-parent flag; a null parent means nothing is
    // attached.
    return inflate(from, parent, parentView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityVerificationCodeBinding inflate(@NonNull LayoutInflater from,
      @Nullable ViewGroup parent, boolean parentRoot, @Nullable Object _bindingComponent) {
    // Inflates the layout and creates the binding in one call; when parentRoot is true the root is
    // already inside parent on return.
    return (MineActivityVerificationCodeBinding)ViewDataBinding.inflateInternal(from, Layout.mine_activity_verification_code, parent, parentRoot, _bindingComponent);
  }

  @NonNull
  public static MineActivityVerificationCodeBinding inflate(@NonNull LayoutInflater from) {
    // No parent is given, so the caller must add getRoot() to a container.
    return inflate(from, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityVerificationCodeBinding inflate(@NonNull LayoutInflater from,
      @Nullable Object _bindingComponent) {
    // A null parent with false applies no parent layout params and attaches nothing.
    return (MineActivityVerificationCodeBinding)ViewDataBinding.inflateInternal(from, Layout.mine_activity_verification_code, null, false, _bindingComponent);
  }
}
