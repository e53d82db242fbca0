package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.LayoutRes;

/**
 * Binding for activity_app_test; every field is a view with an id in that layout.
 */
public abstract class ActivityAppTestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCNDomain;

  @NonNull
  public final AppCompatButton btnClearDomain;

  @NonNull
  public final AppCompatButton btnHKDomain;

  @NonNull
  public final AppCompatButton btnTestDomain;

  @NonNull
  public final RadioButton radioButtonDomainDev;

  @NonNull
  public final RadioButton radioButtonDomainOnline;

  @NonNull
  public final RadioGroup radioGroupDomain;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvDomainSub;

  /**
   * Argument order follows the generated field order, not the order of views in the layout.
   */
  public ActivityAppTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCNDomain, AppCompatButton btnClearDomain, AppCompatButton btnHKDomain,
      AppCompatButton btnTestDomain, RadioButton radioButtonDomainDev,
      RadioButton radioButtonDomainOnline, RadioGroup radioGroupDomain, TextView tvDomain,
      TextView tvDomainSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCNDomain = btnCNDomain;
    this.btnClearDomain = btnClearDomain;
    this.btnHKDomain = btnHKDomain;
    this.btnTestDomain = btnTestDomain;
    this.radioButtonDomainDev = radioButtonDomainDev;
    this.radioButtonDomainOnline = radioButtonDomainOnline;
    this.radioGroupDomain = radioGroupDomain;
    this.tvDomain = tvDomain;
    this.tvDomainSub = tvDomainSub;
  }

  /**
   * Binds an existing view using the default binding component.
   */
  public static ActivityAppTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws if the view's tag does not match activity_app_test.
    return (ActivityAppTestBinding)bind(component, view, LayoutRes.activity_app_test);
  }

  /**
   * Inflate a new view and bind it to the returned ActivityAppTestBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view
   * @param parent The view group to use as the parent in case {@code attachToParent} is true
   * @param attachToParent         True to have the thus inflated view attached to the
   *         parent view.
   * @return The ActivityAppTestBinding for the inflated view.
   */
  @NonNull
  public static ActivityAppTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the variant that takes an explicit component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated view is added to parent, so parent must not be null
    // then.
    return (ActivityAppTestBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_app_test, parent, attachToParent, component);
  }

  /**
   * Inflate a new view and bind it to the returned ActivityAppTestBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view
   * @return The ActivityAppTestBinding for the inflated view.
   */
  @NonNull
  public static ActivityAppTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout params from the XML are not applied.
    return (ActivityAppTestBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_app_test, null, false, component);
  }
}
