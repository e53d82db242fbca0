/*
 * Holds three views of layout LayoutIds.log_activity_welcome_update as public final fields and
 * provides static bind and inflate factories. The factories without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * with the layout id and cast the result to this type.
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

import app.resources4.LayoutIds;

public abstract class LogActivityWelcomeUpdateBinding extends ViewDataBinding {
  /**
   * The field types are fixed here, so a layout that puts another view class in a slot makes the
   * subclass's cast fail.
   */
  @NonNull
  public final AppCompatImageView iv3vLogo;

  @NonNull
  public final TextView tvAppTitle;

  @NonNull
  public final TextView tvLogin;

  /**
   * A subclass passes the image first, then the two TextViews in the order tvAppTitle, tvLogin.
   * Swapping the two TextViews compiles but mislabels them.
   */
  public LogActivityWelcomeUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iv3vLogo, TextView tvAppTitle, TextView tvLogin) {
    // The base class must be initialized before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv3vLogo = iv3vLogo;
    this.tvAppTitle = tvAppTitle;
    this.tvLogin = tvLogin;
  }

  @Deprecated
  public static LogActivityWelcomeUpdateBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (LogActivityWelcomeUpdateBinding)ViewDataBinding.bind(component, view, LayoutIds.log_activity_welcome_update);
  }

  public static LogActivityWelcomeUpdateBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogActivityWelcomeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies the default component, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityWelcomeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root.
    return (LogActivityWelcomeUpdateBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.log_activity_welcome_update, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityWelcomeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityWelcomeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached and without parent layout parameters.
    return (LogActivityWelcomeUpdateBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.log_activity_welcome_update, null, false, component);
  }
}
