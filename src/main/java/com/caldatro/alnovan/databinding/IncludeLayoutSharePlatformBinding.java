/*
 * Gives typed access to the share list and the cancel text of include_layout_share_platform. A
 * caller gets it by inflating that layout or by binding a view already built from it. Every static
 * overload fixes the layout id, calls the library bind or inflateInternal, and casts the result.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;

public abstract class IncludeLayoutSharePlatformBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final RecyclerView shareRecyclerView;

  /**
   * The recycler view comes before the cancel text, so a subclass must pass its views in that
   * order.
   */
  public IncludeLayoutSharePlatformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView shareRecyclerView, AppCompatTextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareRecyclerView = shareRecyclerView;
    this.cancelText = cancelText;
  }

  @Deprecated
  public static IncludeLayoutSharePlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from include_layout_share_platform.
    return (IncludeLayoutSharePlatformBinding)bind(component, view, LayoutIds.include_layout_share_platform);
  }

  public static IncludeLayoutSharePlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLayoutSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false it stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeLayoutSharePlatformBinding)inflateInternal(inflater, LayoutIds.include_layout_share_platform, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutSharePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds getRoot() to a container and the inflated root gets
    // no layout parameters from a parent.
    return (IncludeLayoutSharePlatformBinding)inflateInternal(inflater, LayoutIds.include_layout_share_platform, null, false, component);
  }
}
