/*
 * Holds typed references to the two image views and two relative layouts of the activity_card
 * layout, and offers static factories that inflate or bind that layout. The plain inflate and bind
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with LayoutIds.activity_card and
 * cast the result to this type.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ActivityCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccessCard;

  @NonNull
  public final ImageView ivTrafficCard;

  @NonNull
  public final RelativeLayout rlytAccessCard;

  @NonNull
  public final RelativeLayout rlytTrafficCard;

  public ActivityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccessCard, ImageView ivTrafficCard, RelativeLayout rlytAccessCard,
      RelativeLayout rlytTrafficCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccessCard = ivAccessCard;
    this.ivTrafficCard = ivTrafficCard;
    this.rlytAccessCard = rlytAccessCard;
    this.rlytTrafficCard = rlytTrafficCard;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot are passed through unchanged; only the binding component
    // is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view came from LayoutIds.activity_card, so that the binding
    // returned for it is this type.
    return (ActivityCardBinding)bind(bindingComponent, view, LayoutIds.activity_card);
  }

  public static ActivityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCardBinding)inflateInternal(inflater, LayoutIds.activity_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated tree stays detached. The caller must
    // add getRoot() to a hierarchy itself.
    return (ActivityCardBinding)inflateInternal(inflater, LayoutIds.activity_card, null, false, bindingComponent);
  }
}
