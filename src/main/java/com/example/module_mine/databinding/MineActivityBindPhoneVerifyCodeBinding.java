/*
 * Holds non-null references to the views of Layout.mine_activity_bind_phone_verify_code: one edit
 * field with its line and tip text, a commit text and a title bar. Every bind and inflate factory
 * ends in ViewDataBinding.bind or inflateInternal with that layout id and casts the result to this
 * type. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res.Layout;

public abstract class MineActivityBindPhoneVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView bindTipsText;

  @NonNull
  public final TextView phoneTipsText;

  @NonNull
  public final View phoneLineView;

  /**
   * The order of these six parameters must match the casts in
   * MineActivityBindPhoneVerifyCodeBindingImpl. Three of them are TextView, so swapping two of
   * those would compile and cast without error.
   */
  public MineActivityBindPhoneVerifyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commitButton, EditText phoneEditText,
      TitleBarLayout titleBar, TextView bindTipsText, TextView phoneTipsText, View phoneLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.phoneEditText = phoneEditText;
    this.titleBar = titleBar;
    this.bindTipsText = bindTipsText;
    this.phoneTipsText = phoneTipsText;
    this.phoneLineView = phoneLineView;
  }

  /**
   * Binds a root view that already exists. The cast relies on the binding found for
   * Layout.mine_activity_bind_phone_verify_code being this type.
   */
  @Deprecated
  public static MineActivityBindPhoneVerifyCodeBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (MineActivityBindPhoneVerifyCodeBinding)bind(bindingComponent, root, Layout.mine_activity_bind_phone_verify_code);
  }

  /**
   * The default component is null unless one was installed on DataBindingUtil.
   */
  public static MineActivityBindPhoneVerifyCodeBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityBindPhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root. A null root leaves it detached.
   */
  @Deprecated
  @NonNull
  public static MineActivityBindPhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MineActivityBindPhoneVerifyCodeBinding)inflateInternal(inflater, Layout.mine_activity_bind_phone_verify_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineActivityBindPhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned tree to
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityBindPhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MineActivityBindPhoneVerifyCodeBinding)inflateInternal(inflater, Layout.mine_activity_bind_phone_verify_code, null, false, bindingComponent);
  }
}
