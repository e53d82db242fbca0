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

/**
 * Binding for the watch plate list layout, which holds a single recycler view; layouts without
 * variables keep no bindable state here.
 */
public abstract class ActivityWatchPlateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityWatchPlateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityWatchPlateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one; the component is only
    // forwarded, never inspected here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWatchPlateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts through the generic parameter, so the inflated layout must match
    // activity_watch_plate_list or the cast fails at runtime.
    return ViewDataBinding.<ActivityWatchPlateListBinding>inflateInternal(inflater, LayoutIds.activity_watch_plate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchPlateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWatchPlateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchPlateListBinding>inflateInternal(inflater, LayoutIds.activity_watch_plate_list, null, false, component);
  }

  public static ActivityWatchPlateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchPlateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the view must come from activity_watch_plate_list for the
    // cast to hold.
    return (ActivityWatchPlateListBinding)bind(component, view, LayoutIds.activity_watch_plate_list);
  }
}
