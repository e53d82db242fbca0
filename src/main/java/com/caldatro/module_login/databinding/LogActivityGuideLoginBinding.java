/*
 * Holds the four views of log_activity_guide_login, a FrameLayout container, a FullVideoView, a
 * background ImageView and a login TextView, in final fields. The static bind and inflate
 * overloads attach to or inflate that layout through ViewDataBinding using
 * LayoutIds.log_activity_guide_login. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and every path casts the result to this type.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_login.wight.FullVideoView;

import app.resources4.LayoutIds;

public abstract class LogActivityGuideLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FullVideoView fullVideoView;

  @NonNull
  public final ImageView ivVideoBg;

  @NonNull
  public final TextView tvLogin;

  /**
   * The subclass must pass the views in exactly this order: container, video view, background
   * image, then login text.
   */
  public LogActivityGuideLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, FullVideoView fullVideoView, ImageView ivVideoBg, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.fullVideoView = fullVideoView;
    this.ivVideoBg = ivVideoBg;
    this.tvLogin = tvLogin;
  }

  @Deprecated
  public static LogActivityGuideLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from a layout bound to another type makes a non-null result fail the cast.
    return (LogActivityGuideLoginBinding)bind(component, view, LayoutIds.log_activity_guide_login);
  }

  public static LogActivityGuideLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return (LogActivityGuideLoginBinding)inflateInternal(inflater, LayoutIds.log_activity_guide_login, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned tree is not attached anywhere.
    return (LogActivityGuideLoginBinding)inflateInternal(inflater, LayoutIds.log_activity_guide_login, null, false, component);
  }
}
