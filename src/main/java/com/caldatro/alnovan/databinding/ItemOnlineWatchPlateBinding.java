/*
 * Gives typed access to the plate image and its name text in the item_online_watch_plate layout.
 * The static bind and inflate methods all pass that layout id with a binding component to
 * ViewDataBinding and cast the result. Overloads without a component use DataBindingUtil's default
 * component. The subclass fills the two fields through the constructor.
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

public abstract class ItemOnlineWatchPlateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView watchPlate;

  @NonNull
  public final TextView watchPlateName;

  /**
   * Stores the two child views. Both are declared non-null, so the subclass must find each one in
   * the layout.
   */
  public ItemOnlineWatchPlateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView watchPlate, TextView watchPlateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.watchPlate = watchPlate;
    this.watchPlateName = watchPlateName;
  }

  /**
   * Binds an existing view with an explicit component. The plain bind below delegates here with
   * the default component.
   */
  @Deprecated
  public static ItemOnlineWatchPlateBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return ((ItemOnlineWatchPlateBinding)bind(component, view, LayoutIds.item_online_watch_plate));
  }

  public static ItemOnlineWatchPlateBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout parameters for the inflated view. It becomes the view's parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemOnlineWatchPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnlineWatchPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemOnlineWatchPlateBinding)inflateInternal(inflater, LayoutIds.item_online_watch_plate, root, attachToRoot, component));
  }

  @NonNull
  public static ItemOnlineWatchPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with root null and attachToRoot false, so the returned view
   * has no parent.
   */
  @Deprecated
  @NonNull
  public static ItemOnlineWatchPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemOnlineWatchPlateBinding)inflateInternal(inflater, LayoutIds.item_online_watch_plate, null, false, component));
  }
}
