/*
 * Gives typed access to the two RecyclerViews of the activity_card_managment layout and offers
 * static factories that create or attach its binding. The plain inflate and bind overloads use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call inflateInternal or bind with LayoutIds.activity_card_managment and cast the result to this
 * type.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;

public abstract class ActivityCardManagmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDel;

  /**
   * The subclass passes the two lists in this order; both are the same type, so swapping them
   * would compile yet bind the wrong list.
   */
  public ActivityCardManagmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView recyclerViewDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewDel = recyclerViewDel;
  }

  @NonNull
  public static ActivityCardManagmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardManagmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardManagmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from LayoutIds.activity_card_managment.
    return (ActivityCardManagmentBinding)bind(bindingComponent, view, LayoutIds.activity_card_managment);
  }

  public static ActivityCardManagmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The caller's root and attachToRoot decide whether the new tree is added to root.
    return (ActivityCardManagmentBinding)inflateInternal(inflater, LayoutIds.activity_card_managment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCardManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and attachToRoot false leave the tree detached, so the caller must add getRoot()
    // to a hierarchy.
    return (ActivityCardManagmentBinding)inflateInternal(inflater, LayoutIds.activity_card_managment, null, false, bindingComponent);
  }
}
