/*
 * Abstract binding for the watch-language setting layout. It holds an action button, an icon and
 * two text views, together with an UpdateLanguageViewModel variable of the same type the
 * language-package binding uses. Its static inflate and bind overloads supply DataBindingUtil's
 * default component when none is given and pass this layout's id to ViewDataBinding. setViewModel
 * is abstract, so a subclass must store the model and refresh the views.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.caldatro.alnovan.ui.device.vm.UpdateLanguageViewModel;

public abstract class ActivitySettingWatchLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

/**
 * Bindable, so a change can be announced through notifyPropertyChanged. It is null until something
 * assigns it.
 */
@Bindable
 public UpdateLanguageViewModel mViewModel;

  /**
   * Views are stored exactly as passed; _localFieldCount sets how many observable slots the base
   * class tracks.
   */
  public ActivitySettingWatchLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, ImageView ivIcon, TextView tvTitle,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable UpdateLanguageViewModel ViewModel);

  @NonNull
  public static ActivitySettingWatchLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingWatchLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached; the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivitySettingWatchLanguageBinding>inflateInternal(inflater, LayoutIds.activity_setting_watch_language, null, false, component);
  }

  @NonNull
  public static ActivitySettingWatchLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingWatchLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySettingWatchLanguageBinding>inflateInternal(inflater, LayoutIds.activity_setting_watch_language, root, attachToRoot, component);
  }

  public static ActivitySettingWatchLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingWatchLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view should be the root of this layout.
    return (ActivitySettingWatchLanguageBinding)bind(component, view, LayoutIds.activity_setting_watch_language);
  }
}
