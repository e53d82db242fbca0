/*
 * Exposes the dialog_version_update layout's title, message, icon and two buttons as typed fields,
 * with static methods that inflate that layout or bind to a view already inflated from it. Every
 * overload ends in the base class's inflateInternal or bind with the dialog_version_update id and
 * casts the result to this type. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class DialogVersionUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  public DialogVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSubmit, ImageView ivIcon, TextView message, TextView title) {
    // The subclass passes 0 here, as no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.ivIcon = ivIcon;
    this.message = message;
    this.title = title;
  }

  @Deprecated
  public static DialogVersionUpdateBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_version_update layout, or the cast to this type does
    // not hold.
    return (DialogVersionUpdateBinding)bind(component, view, LayoutIds.dialog_version_update);
  }

  public static DialogVersionUpdateBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root only lends layout parameters when attachToRoot is false; when it is true,
    // the views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVersionUpdateBinding)inflateInternal(inflater, LayoutIds.dialog_version_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root with no parent layout parameters.
    return (DialogVersionUpdateBinding)inflateInternal(inflater, LayoutIds.dialog_version_update, null, false, component);
  }
}
