/*
 * Binds the online watch-plate layout: six view references plus two bindable inputs, a view model
 * and an Integer position. Callers set these through the abstract setVm and setPosition so a
 * subclass can mark them dirty and rebind. The static bind and inflate overloads resolve to
 * ViewDataBinding.bind or inflateInternal with LayoutIds.activity_onlie_watch_plate and cast the
 * result to this type. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.ui.device.vm.OnlineWatchPlateVm;
import com.caldatro.alnovan.view.button.DownloadProgressButton;

import app.resources2.LayoutIds;

public abstract class ActivityOnlieWatchPlateBinding extends ViewDataBinding {
  @NonNull
  public final DownloadProgressButton downloadButton;

  @NonNull
  public final ImageView ivWatchPlate;

  @NonNull
  public final TextView tvConnState;

  @NonNull
  public final TextView tvOnlinePlateTip;

  @NonNull
  public final TextView tvPlateName;

  @NonNull
  public final TextView tvPlateSize;

  /**
   * Latest view model passed to setVm; may be null, in which case the bound state falls back to
   * its default.
   */
  @Bindable
  public OnlineWatchPlateVm mVm;

  /**
   * Boxed position passed to setPosition; may be null.
   */
  @Bindable
  public Integer mPosition;

  /**
   * Parameter order differs from field order: downloadButton comes last and the four TextViews sit
   * between ImageView and it. A subclass must follow this parameter order. The four TextView slots
   * are interchangeable at compile time.
   */
  public ActivityOnlieWatchPlateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWatchPlate, TextView tvConnState,
      TextView tvOnlinePlateTip, TextView tvPlateName, TextView tvPlateSize,
      DownloadProgressButton downloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.ivWatchPlate = ivWatchPlate;
    this.tvConnState = tvConnState;
    this.tvOnlinePlateTip = tvOnlinePlateTip;
    this.tvPlateName = tvPlateName;
    this.tvPlateSize = tvPlateSize;
  }

  /**
   * Implementations store vm and must schedule a rebind for the change to reach the views.
   */
  public abstract void setVm(@Nullable OnlineWatchPlateVm vm);

  /**
   * Implementations store position and must schedule a rebind so its effect reaches the views.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Deprecated
  public static ActivityOnlieWatchPlateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_onlie_watch_plate.
    return (ActivityOnlieWatchPlateBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_onlie_watch_plate);
  }

  public static ActivityOnlieWatchPlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlieWatchPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlieWatchPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded to inflation as given.
    return (ActivityOnlieWatchPlateBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_onlie_watch_plate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlieWatchPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlieWatchPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view parentless until the caller attaches it.
    return (ActivityOnlieWatchPlateBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_onlie_watch_plate, null, false, component);
  }
}
