/*
 * Declares the typed view holder for the sleep picture share dialog layout, exposing eleven views
 * as final fields and offering static bind and inflate entry points. Each overload that takes no
 * component fetches DataBindingUtil's default component and calls the deprecated overload that
 * takes one. That overload passes this layout's id to ViewDataBinding's bind or inflateInternal
 * and casts the result to this type. The concrete subclass resolves the views from the inflated
 * tree and hands them to the constructor once, and the fields are never reassigned.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res3.LayoutRes;

public abstract class DialogSleepPicShareBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout bottomTapLayout;

  @NonNull
  public final AppCompatImageView appLogoImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final RecyclerView shareRecyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View bottomShadowView;

  /**
   * Hands the component, root and count of observed local fields to ViewDataBinding, then stores
   * each view. The views arrive already cast by the subclass, so this constructor does no lookup
   * of its own.
   */
  public DialogSleepPicShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomTapLayout, AppCompatImageView appLogoImage,
      AppCompatImageView shareImage, AppCompatImageView logoImage,
      RecyclerView shareRecyclerView, ConstraintLayout rootLayout, NestedScrollView scrollView,
      TextView appNameText, AppCompatTextView cancelText, TextView nameText,
      View bottomShadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTapLayout = bottomTapLayout;
    this.appLogoImage = appLogoImage;
    this.shareImage = shareImage;
    this.logoImage = logoImage;
    this.shareRecyclerView = shareRecyclerView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.appNameText = appNameText;
    this.cancelText = cancelText;
    this.nameText = nameText;
    this.bottomShadowView = bottomShadowView;
  }

  @Deprecated
  public static DialogSleepPicShareBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id through DataBindingUtil. The cast
    // holds only when the view really came from dialog_sleep_pic_share.
    return (DialogSleepPicShareBinding)bind(component, view, LayoutRes.dialog_sleep_pic_share);
  }

  public static DialogSleepPicShareBinding bind(@NonNull View view) {
    // Uses the default component, so callers that have no custom component can bind with just the
    // view.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSleepPicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSleepPicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is still used by LayoutInflater to build layout
    // params, but the tree is not added to it. A null root yields a tree with no parent params.
    return (DialogSleepPicShareBinding)inflateInternal(inflater, LayoutRes.dialog_sleep_pic_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSleepPicShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and gives no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSleepPicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attach, so the returned tree has no
    // parent until the caller adds it somewhere.
    return (DialogSleepPicShareBinding)inflateInternal(inflater, LayoutRes.dialog_sleep_pic_share, null, false, component);
  }
}
