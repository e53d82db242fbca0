/*
 * Gives typed access to the title bar and the tvUse text view of the activity_woman_health_welcome
 * layout, either by inflating that layout or by attaching to a view already inflated from it. The
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and forward it to the overloads that take one. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete subclass. That
 * subclass fills both view fields once, in its constructor, so the fields keep pointing at the
 * same views for the binding's whole life.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.caldatro.lib_common.base.TitleBarLayout;

import app.res3.LayoutRes;

/** Binding for activity_woman_health_welcome.xml. */
public abstract class ActivityWomanHealthWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvUse;

  /**
   * Receives the views already found in the inflated tree; the local field count goes straight to
   * ViewDataBinding, which sizes its observed-field bookkeeping from it.
   */
  protected ActivityWomanHealthWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarLayout titleBar, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvUse = tvUse;
  }

  @NonNull
  public static ActivityWomanHealthWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so callers that never set a custom DataBindingComponent get
    // the same result as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWomanHealthWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWomanHealthWelcomeBinding>inflateInternal(inflater, LayoutRes.activity_woman_health_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWomanHealthWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWomanHealthWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the inflated
    // root stays detached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityWomanHealthWelcomeBinding>inflateInternal(inflater, LayoutRes.activity_woman_health_welcome, null, false, component);
  }

  public static ActivityWomanHealthWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWomanHealthWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from the
    // activity_woman_health_welcome layout.
    return (ActivityWomanHealthWelcomeBinding) bind(component, view, LayoutRes.activity_woman_health_welcome);
  }
}
