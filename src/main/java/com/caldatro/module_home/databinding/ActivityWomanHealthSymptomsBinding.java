package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.caldatro.lib_common.base.TitleBarLayout;

import app.res3.LayoutRes;

/** Binding for activity_woman_health_symptoms.xml. */
public abstract class ActivityWomanHealthSymptomsBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSave;

  protected ActivityWomanHealthSymptomsBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarLayout titleBar, RecyclerView recyclerView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityWomanHealthSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWomanHealthSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWomanHealthSymptomsBinding>inflateInternal(inflater, LayoutRes.activity_woman_health_symptoms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWomanHealthSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWomanHealthSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWomanHealthSymptomsBinding>inflateInternal(inflater, LayoutRes.activity_woman_health_symptoms, null, false, component);
  }

  public static ActivityWomanHealthSymptomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWomanHealthSymptomsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWomanHealthSymptomsBinding) bind(component, view, LayoutRes.activity_woman_health_symptoms);
  }
}
