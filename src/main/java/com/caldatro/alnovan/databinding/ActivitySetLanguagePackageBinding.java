/*
 * Abstract binding for the language-package update layout. It keeps typed references to an action
 * button, a circular percent view, a progress container, a top container and two text views. It
 * also exposes an UpdateLanguageViewModel variable. The subclass in this package reads that view
 * model's progress and state LiveData to fill the two text views and to show or hide the button.
 * The static inflate and bind overloads supply DataBindingUtil's default component when none is
 * given and pass this layout's id to ViewDataBinding.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.caldatro.alnovan.ui.device.vm.UpdateLanguageViewModel;
import com.caldatro.alnovan.view.CirclePercentView;

public abstract class ActivitySetLanguagePackageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final CirclePercentView circlePercent;

  @NonNull
  public final ConstraintLayout clUpdateLanguageProgress;

  @NonNull
  public final LinearLayoutCompat llUpdateLanguageTop;

  @NonNull
  public final AppCompatTextView tvUpdateProgress;

  @NonNull
  public final AppCompatTextView tvUpdateState;

/**
 * Null is accepted. With a null view model the subclass treats the state as 0, so the button is
 * hidden and the state text shows updating_language_going in black. The progress text is set to
 * null.
 */
@Bindable
 public UpdateLanguageViewModel mViewModel;

  /**
   * The subclass passes 2 for _localFieldCount, one observable slot for each LiveData it watches.
   * Views are stored as passed.
   */
  public ActivitySetLanguagePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, CirclePercentView circlePercent,
      ConstraintLayout clUpdateLanguageProgress, LinearLayoutCompat llUpdateLanguageTop,
      AppCompatTextView tvUpdateProgress, AppCompatTextView tvUpdateState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.circlePercent = circlePercent;
    this.clUpdateLanguageProgress = clUpdateLanguageProgress;
    this.llUpdateLanguageTop = llUpdateLanguageTop;
    this.tvUpdateProgress = tvUpdateProgress;
    this.tvUpdateState = tvUpdateState;
  }

  /**
   * The implementation stores the view model and schedules a rebind. LiveData observation starts
   * during that rebind, not in this call.
   */
  public abstract void setViewModel(@Nullable UpdateLanguageViewModel ViewModel);

  @NonNull
  public static ActivitySetLanguagePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetLanguagePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached; the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivitySetLanguagePackageBinding>inflateInternal(inflater, LayoutIds.activity_set_language_package, null, false, component);
  }

  @NonNull
  public static ActivitySetLanguagePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetLanguagePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySetLanguagePackageBinding>inflateInternal(inflater, LayoutIds.activity_set_language_package, root, attachToRoot, component);
  }

  public static ActivitySetLanguagePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetLanguagePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view should be the root of this layout.
    return (ActivitySetLanguagePackageBinding)bind(component, view, LayoutIds.activity_set_language_package);
  }
}
