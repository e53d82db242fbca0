/*
 * Exposes the views of the ac_bg_setting_web layout as final fields: a setting button, a progress
 * bar, a title bar, a finish text view and a web view. Each static inflate overload builds the
 * layout from LayoutIds.ac_bg_setting_web, and each bind overload wraps an existing root view. All
 * of them reach the data binding library's static helpers. The overloads without a component pass
 * the library default and then delegate to the deprecated overload that accepts one.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.resources2.LayoutIds;

public abstract class AcBgSettingWebBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView settingButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final AppCompatTextView finishText;

  @NonNull
  public final WebView webView;

  /**
   * Takes the five views already resolved by the subclass. The argument order (button, progress
   * bar, title bar, finish text, web view) must match the casts in the subclass constructor,
   * because each value is stored unchecked.
   */
  public AcBgSettingWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView settingButton, ProgressBar progressBar, TitleBarLayout titleBar,
      AppCompatTextView finishText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingButton = settingButton;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.finishText = finishText;
    this.webView = webView;
  }

  @NonNull
  public static AcBgSettingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Substitutes the library's default component, so the result is the same as calling the
    // component overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBgSettingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses standard LayoutInflater semantics. A non-null root with attachToRoot false only lends
    // layout parameters, while true adds the inflated root to it.
    return ViewDataBinding.<AcBgSettingWebBinding>inflateInternal(inflater, LayoutIds.ac_bg_setting_web, root, attachToRoot, component);
  }

  @NonNull
  public static AcBgSettingWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBgSettingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no container-derived layout parameters and is
    // returned detached.
    return ViewDataBinding.<AcBgSettingWebBinding>inflateInternal(inflater, LayoutIds.ac_bg_setting_web, null, false, component);
  }

  public static AcBgSettingWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBgSettingWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an ac_bg_setting_web layout. The library's result is cast to this
    // type, and a binding of another type fails that cast.
    return (AcBgSettingWebBinding)bind(component, view, LayoutIds.ac_bg_setting_web);
  }
}
