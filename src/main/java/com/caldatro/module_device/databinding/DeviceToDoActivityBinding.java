/*
 * Declares the typed view holder for the to-do screen layout: fourteen final fields, set once in
 * the constructor, give direct access to its views and to three nested bindings for included
 * layouts. The static inflate and bind methods are the entry points. The overloads that take no
 * component fill in DataBindingUtil's default component and delegate, so every path ends in
 * inflateInternal or the base bind lookup keyed by LayoutIds.device_to_do_activity.
 * DeviceToDoActivityBindingImpl supplies the views in the order of the constructor's parameters.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;

public abstract class DeviceToDoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addTodo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton buttonDelete;

  @NonNull
  public final ImageView editTodoCancel;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed as a plain View, so no nested binding is exposed for this part of the layout, unlike the
   * three binding fields below.
   */
  @NonNull
  public final View includeBleError;

  @NonNull
  public final DeviceLayoutEmptyToDoBinding layoutEmptyToDo;

  @NonNull
  public final DeviceIncludeTitleBinding includeTitle;

  @NonNull
  public final DeviceTodoEditTitleBinding todoEditTitle;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final LinearLayout llDeleteToDo;

  @NonNull
  public final RelativeLayout llRecycle;

  @NonNull
  public final ImageView modifyTodo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable slots the base class tracks;
   * DeviceToDoActivityBindingImpl passes 3, one per included binding.
   */
  public DeviceToDoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addTodo, ConstraintLayout rootLayout, AppCompatButton buttonDelete,
      ImageView editTodoCancel, FrameLayout flContent, View includeBleError,
      DeviceLayoutEmptyToDoBinding layoutEmptyToDo, DeviceIncludeTitleBinding includeTitle,
      DeviceTodoEditTitleBinding todoEditTitle, LinearLayoutCompat llTitle,
      LinearLayout llDeleteToDo, RelativeLayout llRecycle, ImageView modifyTodo,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTodo = addTodo;
    this.rootLayout = rootLayout;
    this.buttonDelete = buttonDelete;
    this.editTodoCancel = editTodoCancel;
    this.flContent = flContent;
    this.includeBleError = includeBleError;
    this.layoutEmptyToDo = layoutEmptyToDo;
    this.includeTitle = includeTitle;
    this.todoEditTitle = todoEditTitle;
    this.llTitle = llTitle;
    this.llDeleteToDo = llDeleteToDo;
    this.llRecycle = llRecycle;
    this.modifyTodo = modifyTodo;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DeviceToDoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceToDoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DeviceToDoActivityBinding>inflateInternal(inflater, LayoutIds.device_to_do_activity, null, false, bindingComponent);
  }

  @NonNull
  public static DeviceToDoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then inflates with root as the parent, adding the result to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceToDoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DeviceToDoActivityBinding>inflateInternal(inflater, LayoutIds.device_to_do_activity, root, attachToRoot, bindingComponent);
  }

  public static DeviceToDoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceToDoActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to build or look up for view; the result is
    // then cast to this type.
    return (DeviceToDoActivityBinding)bind(bindingComponent, view, LayoutIds.device_to_do_activity);
  }
}
