/*
 * Holds the views of the activity_capture layout as final fields: the root FrameLayout, a
 * container FrameLayout, an image and a text view. Unlike a binding that keeps its root in the
 * subclass, this one stores the root itself in rootLayout. Each inflate overload creates the
 * layout by id, and each bind overload wraps an existing root, both through the data binding
 * library's static helpers. The overloads without a component pass the library default and
 * delegate to the deprecated overloads that take one.
 */
package com.caldatro.alnovan.databinding;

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

import app.resources2.LayoutIds;

public abstract class ActivityCaptureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout qrcodeContainer;

  @NonNull
  public final ImageView headLeftIcon;

  @NonNull
  public final TextView headMiddleText;

  /**
   * Receives the four views from the subclass, with the root first. The argument order must match
   * the subclass's casts of slots 0 to 3, and the values are stored without checks.
   */
  public ActivityCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, FrameLayout qrcodeContainer, ImageView headLeftIcon,
      TextView headMiddleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.qrcodeContainer = qrcodeContainer;
    this.headLeftIcon = headLeftIcon;
    this.headMiddleText = headMiddleText;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters. With true, the inflated root
    // is added to root.
    return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, LayoutIds.activity_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters and is detached.
    return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, LayoutIds.activity_capture, null, false, component);
  }

  public static ActivityCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_capture. The library's result is cast to this type, so a
    // binding of another type fails that cast.
    return (ActivityCaptureBinding)bind(component, view, LayoutIds.activity_capture);
  }
}
