package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class DeviceTodoEditTitleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox titleCheckbox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * DeviceTodoEditTitleBindingImpl passes 0 for _localFieldCount, since the layout observes
   * nothing.
   */
  public DeviceTodoEditTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox titleCheckbox, ConstraintLayout rootLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleCheckbox = titleCheckbox;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DeviceTodoEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceTodoEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DeviceTodoEditTitleBinding>inflateInternal(inflater, LayoutIds.device_todo_edit_title, null, false, bindingComponent);
  }

  @NonNull
  public static DeviceTodoEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then inflates with root as the parent, adding the result to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceTodoEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DeviceTodoEditTitleBinding>inflateInternal(inflater, LayoutIds.device_todo_edit_title, root, attachToRoot, bindingComponent);
  }

  public static DeviceTodoEditTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceTodoEditTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding the base class builds or looks up for view; the result
    // is cast to this type.
    return (DeviceTodoEditTitleBinding)bind(bindingComponent, view, LayoutIds.device_todo_edit_title);
  }
}
