/*
 * Holds non-null references to the views of Layout.mine_activity_bind_phone: two edit fields,
 * their underline views, tip texts and icons, a commit text and a title bar. Static factories
 * inflate the layout or attach to an existing root, each ending in ViewDataBinding.bind or
 * inflateInternal with that layout id and casting the result to this type. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res.Layout;

public abstract class MineActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ImageView passwordIcon;

  /**
   * Goes with passwordTipText1. In the implementation's id table, icon 1 and text 1 hold adjacent
   * slots 9 and 10, and icon 2 and text 2 hold 11 and 12.
   */
  @NonNull
  public final ImageView passwordTipIcon1;

  @NonNull
  public final ImageView passwordTipIcon2;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView bindTipsText;

  @NonNull
  public final TextView phoneTipsText;

  @NonNull
  public final TextView passwordTipText1;

  @NonNull
  public final TextView passwordTipText2;

  /**
   * Typed only as View, so just View methods are available on the two line fields without a
   * further cast.
   */
  @NonNull
  public final View phoneLineView;

  @NonNull
  public final View passwordLineView;

  /**
   * The subclass fills these thirteen parameters from its mapped array, so their order must match
   * its casts. The two EditText and the two View parameters are adjacent pairs of the same type,
   * so a swap would compile and cast without error.
   */
  public MineActivityBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commitButton, EditText phoneEditText,
      EditText passwordEditText, ImageView passwordIcon, ImageView passwordTipIcon1,
      ImageView passwordTipIcon2, TitleBarLayout titleBar, TextView bindTipsText,
      TextView phoneTipsText, TextView passwordTipText1, TextView passwordTipText2,
      View phoneLineView, View passwordLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.phoneEditText = phoneEditText;
    this.passwordEditText = passwordEditText;
    this.passwordIcon = passwordIcon;
    this.passwordTipIcon1 = passwordTipIcon1;
    this.passwordTipIcon2 = passwordTipIcon2;
    this.titleBar = titleBar;
    this.bindTipsText = bindTipsText;
    this.phoneTipsText = phoneTipsText;
    this.passwordTipText1 = passwordTipText1;
    this.passwordTipText2 = passwordTipText2;
    this.phoneLineView = phoneLineView;
    this.passwordLineView = passwordLineView;
  }

  /**
   * Attaches to an already inflated root instead of creating one. The cast relies on the binding
   * found for Layout.mine_activity_bind_phone being this type.
   */
  @Deprecated
  public static MineActivityBindPhoneBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (MineActivityBindPhoneBinding)bind(bindingComponent, root, Layout.mine_activity_bind_phone);
  }

  /**
   * The default component is null unless one has been installed on DataBindingUtil.
   */
  public static MineActivityBindPhoneBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root. With a null root the flag has no effect.
   */
  @Deprecated
  @NonNull
  public static MineActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MineActivityBindPhoneBinding)inflateInternal(inflater, Layout.mine_activity_bind_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MineActivityBindPhoneBinding)inflateInternal(inflater, Layout.mine_activity_bind_phone, null, false, bindingComponent);
  }
}
