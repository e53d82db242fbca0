/*
 * Declares the typed binding for the account-removal screen: cancel and confirm text views, a
 * check box and a title bar, all filled by a subclass through the constructor. Static factories
 * inflate mine_activity_logout_account or bind an existing view through ViewDataBinding, and the
 * no-component forms supply the default component.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res.Layout;

public abstract class MineActivityLogoutAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * btnCancel and btnConfirm share a type, so only their position tells them apart; a subclass
   * must pass cancel before confirm.
   */
  public MineActivityLogoutAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, CheckBox checkBox,
      TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.checkBox = checkBox;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MineActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, and the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null, attachToRoot must be false; with true, the inflated layout is added to root.
    return ViewDataBinding.<MineActivityLogoutAccountBinding>inflateInternal(inflater, Layout.mine_activity_logout_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach getRoot() itself.
    return ViewDataBinding.<MineActivityLogoutAccountBinding>inflateInternal(inflater, Layout.mine_activity_logout_account, null, false, component);
  }

  @Deprecated
  public static MineActivityLogoutAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mine_activity_logout_account.
    return (MineActivityLogoutAccountBinding)bind(component, view, Layout.mine_activity_logout_account);
  }

  public static MineActivityLogoutAccountBinding bind(@NonNull View view) {
    // Passing the default component keeps bind consistent with the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
