/*
 * Data-binding class for a layout whose only bound view is an ImageView, exposed as image. Each
 * static factory either binds an existing view or inflates the layout, always passing
 * LayoutIds.share_sport_item_view to the ViewDataBinding helpers and casting the result to this
 * type. Overloads without a component argument delegate to the component-taking ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ShareSportItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public ShareSportItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @Deprecated
  public static ShareSportItemViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; bind looks up the binding class
    // registered for the given layout id.
    return (ShareSportItemViewBinding)bind(component, view, LayoutIds.share_sport_item_view);
  }

  public static ShareSportItemViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareSportItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareSportItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ShareSportItemViewBinding)inflateInternal(inflater, LayoutIds.share_sport_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShareSportItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareSportItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root view has no layout
    // parameters from a parent.
    return (ShareSportItemViewBinding)inflateInternal(inflater, LayoutIds.share_sport_item_view, null, false, component);
  }
}
