/*
 * Gives typed access to the images RecyclerView and the content and title text views of the
 * item_runbg_setting layout. The static bind and inflate methods forward that layout id and a
 * component to ViewDataBinding and cast the result to this type. When no component is given, they
 * fall back to DataBindingUtil's default component.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;

public abstract class ItemRunbgSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Order is images, content, title. The subclass maps its slots into this order.
   */
  public ItemRunbgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView images, AppCompatTextView content, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.images = images;
    this.content = content;
    this.title = title;
  }

  /**
   * Binds an existing view with an explicit component. bind(view) delegates here with the default
   * component.
   */
  @Deprecated
  public static ItemRunbgSettingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return ((ItemRunbgSettingBinding)bind(component, view, LayoutIds.item_runbg_setting));
  }

  public static ItemRunbgSettingBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemRunbgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRunbgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemRunbgSettingBinding)inflateInternal(inflater, LayoutIds.item_runbg_setting, root, attachToRoot, component));
  }

  @NonNull
  public static ItemRunbgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attach, so the caller must add the returned root view to a
   * hierarchy.
   */
  @Deprecated
  @NonNull
  public static ItemRunbgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemRunbgSettingBinding)inflateInternal(inflater, LayoutIds.item_runbg_setting, null, false, component));
  }
}
