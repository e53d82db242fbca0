/*
 * Exposes the single list view of the activity_add_transit_card layout as a final field. Each
 * static inflate overload creates that layout by id, and each bind overload wraps an existing root
 * view. Both paths go through the data binding library's static helpers, which return the matching
 * concrete subclass. The overloads without a component pass the library default and delegate to
 * the overloads that take one.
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

public abstract class ActivityAddTransitCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the RecyclerView found by the subclass as given, with no null check.
   */
  public ActivityAddTransitCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityAddTransitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddTransitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters. When it is true, the
    // inflated root is added to root.
    return ViewDataBinding.<ActivityAddTransitCardBinding>inflateInternal(inflater, LayoutIds.activity_add_transit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTransitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddTransitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned root has no container layout parameters and is
    // detached.
    return ViewDataBinding.<ActivityAddTransitCardBinding>inflateInternal(inflater, LayoutIds.activity_add_transit_card, null, false, component);
  }

  public static ActivityAddTransitCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTransitCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_add_transit_card. The library's result is cast to this
    // type, so a binding of another type fails that cast.
    return (ActivityAddTransitCardBinding)bind(component, view, LayoutIds.activity_add_transit_card);
  }
}
