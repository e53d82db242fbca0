/*
 * Gives typed, non-null access to the seven views of LayoutIds.log_activity_personal_info_photo:
 * an AppCompatEditText, an AppCompatImageView and five TextViews. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload reaches
 * ViewDataBinding's bind with the same id, so the concrete binding for the layout is returned. The
 * fields are final and are set only in the constructor.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

/**
 * Abstract view holder; the subclass for this layout supplies the rebinding methods.
 */
public abstract class LogActivityPersonalInfoPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtNick;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvYouName;

  @NonNull
  public final TextView tvYouNick;

  /**
   * The subclass must pass its cast slots in this parameter order. It gives 0 for
   * _localFieldCount.
   */
  public LogActivityPersonalInfoPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtNick, AppCompatImageView ivPhoto,
      TextView tvContinue, TextView tvTitle, TextView tvTitleTips, TextView tvYouName,
      TextView tvYouNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNick = edtNick;
    this.ivPhoto = ivPhoto;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
    this.tvYouName = tvYouName;
    this.tvYouNick = tvYouNick;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null, and defers to the four-argument
   * form.
   */
  @NonNull
  public static LogActivityPersonalInfoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is unattached until the caller places it.
   */
  @NonNull
  public static LogActivityPersonalInfoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params. With true, the
   * view is also added to root.
   */
  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogActivityPersonalInfoPhotoBinding>inflateInternal(inflater, LayoutIds.log_activity_personal_info_photo, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogActivityPersonalInfoPhotoBinding>inflateInternal(inflater, LayoutIds.log_activity_personal_info_photo, null, false, component);
  }

  /**
   * For a view already inflated from the photo layout.
   */
  public static LogActivityPersonalInfoPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogActivityPersonalInfoPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for this layout id, and the cast narrows it to this type.
    return (LogActivityPersonalInfoPhotoBinding)bind(component, view, LayoutIds.log_activity_personal_info_photo);
  }
}
