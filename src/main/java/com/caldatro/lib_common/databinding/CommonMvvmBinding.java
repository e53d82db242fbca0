/*
 * Declares the binding for the common_mvvm layout: seven nullable String fields held for
 * subclasses, seven abstract setters that each take a nullable String, and the usual inflate and
 * bind entry points. The inflate overloads without a component hand
 * DataBindingUtil.getDefaultComponent to the @Deprecated ones, which call inflateInternal with the
 * layout id. bind casts the base bind result for a view from that layout.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

/**
 * Binding for the MVVM base layout: a root and the text variables its impl stores.
 */
public abstract class CommonMvvmBinding extends ViewDataBinding {
  /**
   * Protected so an implementation can keep and read the value while binding; each field stays
   * null until something assigns it.
   */
  @Nullable
  protected String buttonText;

  @Nullable
  protected String leftText;

  @Nullable
  protected String contentText;

  @Nullable
  protected String subtitleText;

  @Nullable
  protected String rightText;

  @Nullable
  protected String hintText;

  @Nullable
  protected String titleText;

  /**
   * The field count is the number of observables the implementation watches; this class only
   * forwards it.
   */
  public CommonMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so how a value reaches the views is left to the implementation; every setter accepts
   * null.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setLeftText(@Nullable String leftText);

  public abstract void setRightText(@Nullable String rightText);

  public abstract void setRightIcon(@Nullable String rightIcon);

  public abstract void setLeftIcon(@Nullable String leftIcon);

  public abstract void setHeaderText(@Nullable String headerText);

  @NonNull
  public static CommonMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonMvvmBinding>inflateInternal(inflater, LayoutIds.common_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root is returned detached.
    return ViewDataBinding.<CommonMvvmBinding>inflateInternal(inflater, LayoutIds.common_mvvm, null, false, component);
  }

  public static CommonMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonMvvmBinding) bind(component, view, LayoutIds.common_mvvm);
  }
}
