/*
 * Declares the share_item_view binding, which exposes the name TextView as tvName, and its static
 * factories. Overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated overloads. Those pass LayoutIds.share_item_view to inflateInternal, or to bind
 * when the view is already inflated.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Binding for one share target: its icon and name in a text view.
 */
public abstract class ShareItemViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the implementation resolved for
   * ViewIds.tv_name.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass in the views they resolved; ShareItemViewBindingImpl passes bindings[1].
   */
  public ShareItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ShareItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<ShareItemViewBinding>inflateInternal(inflater, LayoutIds.share_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShareItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareItemViewBinding>inflateInternal(inflater, LayoutIds.share_item_view, null, false, component);
  }

  /**
   * view must be the root of an inflated share_item_view.
   */
  public static ShareItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareItemViewBinding) bind(component, view, LayoutIds.share_item_view);
  }
}
