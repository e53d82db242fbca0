/*
 * Holds non-null references to the views of Layout.mine_activity_account_and_security: eight
 * CommItemView rows and a title bar. It also provides static factories that create or attach the
 * binding. Each bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * that layout id and casts the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.CommItemView;

import app.res.Layout;

public abstract class MineActivityAccountAndSecurityBinding extends ViewDataBinding {
  @NonNull
  public final CommItemView changePwdItem;

  @NonNull
  public final CommItemView logoutItem;

  @NonNull
  public final CommItemView emailItem;

  @NonNull
  public final CommItemView facebookItem;

  @NonNull
  public final CommItemView phoneItem;

  @NonNull
  public final CommItemView qqItem;

  @NonNull
  public final CommItemView twitterItem;

  @NonNull
  public final CommItemView wechatItem;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * The subclass fills these parameters from its mapped bindings array. Their order must match its
   * casts, or a row would be wired to the wrong item view, since all eight share one type and no
   * cast would fail to catch it.
   */
  public MineActivityAccountAndSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommItemView changePwdItem, CommItemView logoutItem,
      CommItemView emailItem, CommItemView facebookItem, CommItemView phoneItem,
      CommItemView qqItem, CommItemView twitterItem, CommItemView wechatItem,
      TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePwdItem = changePwdItem;
    this.logoutItem = logoutItem;
    this.emailItem = emailItem;
    this.facebookItem = facebookItem;
    this.phoneItem = phoneItem;
    this.qqItem = qqItem;
    this.twitterItem = twitterItem;
    this.wechatItem = wechatItem;
    this.titleBar = titleBar;
  }

  /**
   * Binds an existing root view instead of inflating. The cast relies on the binding found for
   * Layout.mine_activity_account_and_security being this type.
   */
  @Deprecated
  public static MineActivityAccountAndSecurityBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (MineActivityAccountAndSecurityBinding)bind(bindingComponent, root, Layout.mine_activity_account_and_security);
  }

  /**
   * Passes the default component, which is null unless one was installed on DataBindingUtil.
   */
  public static MineActivityAccountAndSecurityBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the tree is added to root. A null root leaves it detached whatever
   * the flag says.
   */
  @Deprecated
  @NonNull
  public static MineActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MineActivityAccountAndSecurityBinding)inflateInternal(inflater, Layout.mine_activity_account_and_security, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached tree and
    // must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MineActivityAccountAndSecurityBinding)inflateInternal(inflater, Layout.mine_activity_account_and_security, null, false, bindingComponent);
  }
}
