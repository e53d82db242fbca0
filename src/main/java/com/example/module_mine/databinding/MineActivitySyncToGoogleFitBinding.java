/*
 * Exposes typed handles to the Google Fit sync screen's views: a FrameLayout, a
 * LinearLayoutCompat, the title bar and a TextView. Instances come from bind over an existing
 * view, or from an inflate overload that creates the tree. Every path ends in the data binding
 * library with Layout.mine_activity_sync_to_google_fit, which creates the subclass that supplies
 * the views. Overloads with no component use DataBindingUtil's default.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res.Layout;

public abstract class MineActivitySyncToGoogleFitBinding extends ViewDataBinding {
  /**
   * References are final and assigned once, in the constructor.
   */
  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvBind;

  public MineActivitySyncToGoogleFitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContent, LinearLayoutCompat llContent,
      TitleBarLayout titleBar, TextView tvBind) {
    // The base class registers the root and the local field count first; the four views are stored
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContent = fragmentContent;
    this.llContent = llContent;
    this.titleBar = titleBar;
    this.tvBind = tvBind;
  }

  @Deprecated
  public static MineActivitySyncToGoogleFitBinding bindWithComponent(@NonNull View component,
      @Nullable Object parentComponent) {
    // Builds the binding for this layout id over an already inflated tree, then narrows it to this
    // type.
    return (MineActivitySyncToGoogleFitBinding)ViewDataBinding.bind(parentComponent, component, Layout.mine_activity_sync_to_google_fit);
  }

  public static MineActivitySyncToGoogleFitBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivitySyncToGoogleFitBinding inflate(@NonNull LayoutInflater from,
      @Nullable ViewGroup parent, boolean parentView) {
    // parentView decides whether the inflated root is attached to parent; the returned binding is
    // the same either way.
    return inflate(from, parent, parentView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivitySyncToGoogleFitBinding inflate(@NonNull LayoutInflater from,
      @Nullable ViewGroup parent, boolean parentRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout and creates the binding in one call.
    return (MineActivitySyncToGoogleFitBinding)ViewDataBinding.inflateInternal(from, Layout.mine_activity_sync_to_google_fit, parent, parentRoot, _bindingComponent);
  }

  @NonNull
  public static MineActivitySyncToGoogleFitBinding inflate(@NonNull LayoutInflater from) {
    return inflate(from, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivitySyncToGoogleFitBinding inflate(@NonNull LayoutInflater from,
      @Nullable Object _bindingComponent) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must place getRoot() itself.
    return (MineActivitySyncToGoogleFitBinding)ViewDataBinding.inflateInternal(from, Layout.mine_activity_sync_to_google_fit, null, false, _bindingComponent);
  }
}
