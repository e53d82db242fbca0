/*
 * Abstract view binding for the remove-card loading layout. It holds typed references to five
 * views: a back image, a progress bar and three text views. Its static inflate and bind overloads
 * create or attach the binding. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling, which hands this layout's id to
 * ViewDataBinding. No bindable variable is declared here, so once the views are mapped a caller
 * only reads the fields.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ActivityRemoveCardLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvOpening;

  @NonNull
  public final TextView tvTip;

  /**
   * Views are stored exactly as passed. _localFieldCount tells the base class how many observable
   * slots to track; the subclass in this package passes 0.
   */
  public ActivityRemoveCardLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ProgressBar progressBar, TextView tvCardTitle, TextView tvOpening,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvCardTitle = tvCardTitle;
    this.tvOpening = tvOpening;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityRemoveCardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoveCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached, so the caller must attach
    // getRoot() itself or set it as content.
    return ViewDataBinding.<ActivityRemoveCardLoadingBinding>inflateInternal(inflater, LayoutIds.activity_remove_card_loading, null, false, component);
  }

  @NonNull
  public static ActivityRemoveCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoveCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters for the
    // inflated view.
    return ViewDataBinding.<ActivityRemoveCardLoadingBinding>inflateInternal(inflater, LayoutIds.activity_remove_card_loading, root, attachToRoot, component);
  }

  public static ActivityRemoveCardLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoveCardLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed should be the root of this
    // layout.
    return (ActivityRemoveCardLoadingBinding)bind(component, view, LayoutIds.activity_remove_card_loading);
  }
}
