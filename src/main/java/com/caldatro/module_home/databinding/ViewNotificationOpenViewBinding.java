/*
 * Typed data-binding base for view_notification_open_view that exposes its three id'd views as
 * final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * library bind with LayoutRes.view_notification_open_view. The library then builds the concrete
 * binding, which fills these fields through the protected constructor. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;

/** Binding for view_notification_open_view.xml. */
public abstract class ViewNotificationOpenViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view whose id is clProtectTip.
   */
  @NonNull
  public final ConstraintLayout clProtectTip;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Only the concrete binding calls this, passing the views it found by id. _localFieldCount is
   * the number of observable fields the binding watches, which is 0 in the shown implementation.
   */
  protected ViewNotificationOpenViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clProtectTip, TextView tvGoSetting, AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProtectTip = clProtectTip;
    this.tvGoSetting = tvGoSetting;
    this.ivClose = ivClose;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root is used only to
   * resolve the layout parameters of the layout's top view.
   */
  @NonNull
  public static ViewNotificationOpenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationOpenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationOpenViewBinding>inflateInternal(inflater, LayoutRes.view_notification_open_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout root's layout_ attributes are not applied, so the caller must
   * supply layout parameters when it adds the view.
   */
  @NonNull
  public static ViewNotificationOpenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationOpenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewNotificationOpenViewBinding>inflateInternal(inflater, LayoutRes.view_notification_open_view, null, false, component);
  }

  /**
   * view must be the root of an inflated view_notification_open_view, and the result is not marked
   * non-null.
   */
  public static ViewNotificationOpenViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationOpenViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library bind returns the general ViewDataBinding type.
    return (ViewNotificationOpenViewBinding) bind(component, view, LayoutRes.view_notification_open_view);
  }
}
