/*
 * Exposes the photo-source sheet as a binding holding its camera, album and cancel text views,
 * each set once in the constructor. Every inflate path reaches inflateInternal with
 * common_dialog_select_photo, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent. bind wraps a view already inflated from that layout. The
 * binding declares no variables.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

/**
 * Binding for the take-photo / pick-from-album / cancel sheet.
 */
public abstract class CommonDialogSelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvCancel;

  /**
   * Receives views that were already found; the implementation passes 0 for _localFieldCount, so
   * nothing is observed.
   */
  public CommonDialogSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCamera, TextView tvPhoto, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvPhoto = tvPhoto;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static CommonDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used just for
    // layout params.
    return ViewDataBinding.<CommonDialogSelectPhotoBinding>inflateInternal(inflater, LayoutIds.common_dialog_select_photo, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container: the inflated root is neither attached nor given parent layout params.
    return ViewDataBinding.<CommonDialogSelectPhotoBinding>inflateInternal(inflater, LayoutIds.common_dialog_select_photo, null, false, component);
  }

  public static CommonDialogSelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogSelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (CommonDialogSelectPhotoBinding) bind(component, view, LayoutIds.common_dialog_select_photo);
  }
}
