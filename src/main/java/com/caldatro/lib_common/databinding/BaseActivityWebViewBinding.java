/*
 * Abstract data-binding class for the base_activity_web_view layout, exposing its root
 * LinearLayout, progress bar, TitleBarLayout title bar and WebView as final fields. Every static
 * inflate and bind factory resolves to ViewDataBinding.inflateInternal or bind with that same
 * layout id. The overloads without a component supply DataBindingUtil's default component. Each
 * result is cast to this type.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res2.LayoutIds;

public abstract class BaseActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Stores views the subclass has already located. _localFieldCount is forwarded to
   * ViewDataBinding for its observable-field tracking.
   */
  public BaseActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ProgressBar progressBar, TitleBarLayout titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static BaseActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityWebViewBinding>inflateInternal(inflater, LayoutIds.base_activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<BaseActivityWebViewBinding>inflateInternal(inflater, LayoutIds.base_activity_web_view, null, false, component);
  }

  public static BaseActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast assumes the view was inflated from this layout.
    return (BaseActivityWebViewBinding) bind(component, view, LayoutIds.base_activity_web_view);
  }
}
