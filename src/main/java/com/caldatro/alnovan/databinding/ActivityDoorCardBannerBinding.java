/*
 * Gives typed access to the door card banner layout: a third-party Banner, a back ImageView, a
 * ProgressBar and three TextViews, each kept in a final field. The static bind and inflate
 * overloads without a component fetch DataBindingUtil's default component and pass it to
 * deprecated overloads. Those call ViewDataBinding's bind or inflateInternal with
 * LayoutIds.activity_door_card_banner and cast the result. All six views are set once by the
 * constructor and never reassigned.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import app.resources2.LayoutIds;

public abstract class ActivityDoorCardBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvOpening;

  @NonNull
  public final TextView tvTip;

  public ActivityDoorCardBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ImageView ivBack, ProgressBar progressBar,
      TextView tvCardTitle, TextView tvOpening, TextView tvTip) {
    // The parent constructor runs first with the local field count, which the subclass supplies as
    // 0, and then the six view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvCardTitle = tvCardTitle;
    this.tvOpening = tvOpening;
    this.tvTip = tvTip;
  }

  @Deprecated
  public static ActivityDoorCardBannerBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_door_card_banner, so the
    // binding bind returns is of this type.
    return (ActivityDoorCardBannerBinding)bind(component, view, LayoutIds.activity_door_card_banner);
  }

  public static ActivityDoorCardBannerBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDoorCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the given parent only when attachToRoot is true; otherwise the
    // parent is used just for layout parameters.
    return (ActivityDoorCardBannerBinding)inflateInternal(inflater, LayoutIds.activity_door_card_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the inflated root detached, so the caller
    // must add it to a hierarchy.
    return (ActivityDoorCardBannerBinding)inflateInternal(inflater, LayoutIds.activity_door_card_banner, null, false, component);
  }
}
