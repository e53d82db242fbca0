/*
 * Exposes the views of layout LayoutIds.dialog_health_data_share as public final fields and offers
 * static factories that inflate that layout or bind an existing view tree to it. Each factory ends
 * in ViewDataBinding.bind or inflateInternal with that layout id, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract: a subclass
 * resolves the views and hands them to the constructor, which only stores them. One field,
 * sharePlatform, holds a nested binding for an included layout rather than a view.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.CircleImageView;
import com.caldatro.alnovan.view.DataUnitView;

import app.resources2.LayoutIds;

public abstract class DialogHealthDataShareBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  /**
   * Binding object of the included share-platform layout, not a View; its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeLayoutSharePlatformBinding sharePlatform;

  @NonNull
  public final DataUnitView dataItem1;

  @NonNull
  public final DataUnitView dataItem2;

  @NonNull
  public final DataUnitView dataItem3;

  @NonNull
  public final DataUnitView dataItem4;

  @NonNull
  public final CircleImageView photoImage;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RelativeLayout dataCardLayout;

  /**
   * Outermost view of the layout; the other containers and views of this binding sit inside it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppCompatTextView appNameText;

  @NonNull
  public final AppCompatTextView dataSourcesText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView nicknameText;

  /**
   * Stores the references exactly as passed and looks nothing up; _localFieldCount tells the
   * parent class how many observable fields the subclass tracks.
   */
  public DialogHealthDataShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, IncludeLayoutSharePlatformBinding sharePlatform,
      DataUnitView dataItem1, DataUnitView dataItem2, DataUnitView dataItem3,
      DataUnitView dataItem4, CircleImageView photoImage, LinearLayout dataLayout,
      RelativeLayout dataCardLayout, RelativeLayout rootLayout, LinearLayout topLayout,
      AppCompatTextView appNameText, AppCompatTextView dataSourcesText,
      AppCompatTextView dateText, AppCompatTextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.sharePlatform = sharePlatform;
    this.dataItem1 = dataItem1;
    this.dataItem2 = dataItem2;
    this.dataItem3 = dataItem3;
    this.dataItem4 = dataItem4;
    this.photoImage = photoImage;
    this.dataLayout = dataLayout;
    this.dataCardLayout = dataCardLayout;
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
    this.appNameText = appNameText;
    this.dataSourcesText = dataSourcesText;
    this.dateText = dateText;
    this.nicknameText = nicknameText;
  }

  @Deprecated
  public static DialogHealthDataShareBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
    return (DialogHealthDataShareBinding)bind(component, root, LayoutIds.dialog_health_data_share);
  }

  public static DialogHealthDataShareBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHealthDataShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHealthDataShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogHealthDataShareBinding)inflateInternal(inflater, LayoutIds.dialog_health_data_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must add it to a window or container.
   */
  @NonNull
  public static DialogHealthDataShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHealthDataShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogHealthDataShareBinding)inflateInternal(inflater, LayoutIds.dialog_health_data_share, null, false, component);
  }
}
