/*
 * Holds typed references to the views of the dialog_sport_share layout, including a nested binding
 * for its share-platform include, and offers static ways to inflate that layout or attach to a
 * view already inflated from it. Each entry point ends in the base class's inflateInternal or bind
 * with the same layout id, and the result is cast to this type, which works because the concrete
 * subclass built for that layout is what comes back. The overloads without a component argument
 * supply DataBindingUtil's default component. Every field is final and set once by the
 * constructor, which the subclass calls with views it found in the inflated tree.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.CircleImageView;
import com.caldatro.alnovan.view.LockableNestedScrollView;

import app.resources2.LayoutIds;

public abstract class DialogSportShareBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final IncludeLayoutSharePlatformBinding includeSharePlatform;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RelativeLayout layoutLogo;

  @NonNull
  public final LinearLayout layoutShareModule;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final AppCompatTextView tvNickname;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 1 here, for the included binding.
   */
  public DialogSportShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, IncludeLayoutSharePlatformBinding includeSharePlatform,
      AppCompatImageView ivAppLogo, CircleImageView ivAvatar, AppCompatImageView ivShare,
      RelativeLayout layoutLogo, LinearLayout layoutShareModule, LinearLayout layoutUserInfo,
      LockableNestedScrollView scrollView, TextView tvAppName, AppCompatTextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.includeSharePlatform = includeSharePlatform;
    this.ivAppLogo = ivAppLogo;
    this.ivAvatar = ivAvatar;
    this.ivShare = ivShare;
    this.layoutLogo = layoutLogo;
    this.layoutShareModule = layoutShareModule;
    this.layoutUserInfo = layoutUserInfo;
    this.scrollView = scrollView;
    this.tvAppName = tvAppName;
    this.tvNickname = tvNickname;
  }

  @Deprecated
  public static DialogSportShareBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_sport_share layout, since the binding returned for
    // this layout id is cast to this type.
    return (DialogSportShareBinding)bind(component, view, LayoutIds.dialog_sport_share);
  }

  public static DialogSportShareBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSportShareBinding)inflateInternal(inflater, LayoutIds.dialog_sport_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSportShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the root view detached and without
    // parent layout parameters until the caller adds it somewhere.
    return (DialogSportShareBinding)inflateInternal(inflater, LayoutIds.dialog_sport_share, null, false, component);
  }
}
