/*
 * Gives typed access to the clock list layout: the layout's RecyclerView is held in a final field,
 * and static bind and inflate methods return an instance. Each overload without a component gets
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. That
 * overload calls ViewDataBinding's bind or inflateInternal with LayoutIds.activity_clock_list and
 * casts the result to this type.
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

public abstract class ActivityClockListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityClockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The local field count goes straight to the parent; the subclass passes 0 because this layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Deprecated
  public static ActivityClockListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_clock_list, so that bind
    // returns this layout's binding.
    return (ActivityClockListBinding)bind(component, view, LayoutIds.activity_clock_list);
  }

  public static ActivityClockListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityClockListBinding)inflateInternal(inflater, LayoutIds.activity_clock_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add binding.getRoot() to a hierarchy itself.
    return (ActivityClockListBinding)inflateInternal(inflater, LayoutIds.activity_clock_list, null, false, component);
  }
}
