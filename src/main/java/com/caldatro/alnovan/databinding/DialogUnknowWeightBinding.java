/*
 * Holds typed references to the dialog_unknow_weight layout's button row, three text views and
 * CircularWeightView, and provides static ways to inflate that layout or bind to a root already
 * inflated from it. All overloads go to the base class's inflateInternal or bind with the
 * dialog_unknow_weight id and cast the result to this type. Those without a component argument
 * supply DataBindingUtil's default component.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.curve.CircularWeightView;

import app.resources2.LayoutIds;

public abstract class DialogUnknowWeightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final AppCompatTextView tvGotoSave;

  @NonNull
  public final AppCompatTextView tvNotSave;

  @NonNull
  public final AppCompatTextView tvWeightStatus;

  @NonNull
  public final CircularWeightView weightView;

  public DialogUnknowWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llBtn, AppCompatTextView tvGotoSave, AppCompatTextView tvNotSave,
      AppCompatTextView tvWeightStatus, CircularWeightView weightView) {
    // The subclass passes 0 for the local field count, since it tracks nothing observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.tvGotoSave = tvGotoSave;
    this.tvNotSave = tvNotSave;
    this.tvWeightStatus = tvWeightStatus;
    this.weightView = weightView;
  }

  @Deprecated
  public static DialogUnknowWeightBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of a dialog_unknow_weight layout for the cast to this type to
    // hold.
    return (DialogUnknowWeightBinding)bind(component, view, LayoutIds.dialog_unknow_weight);
  }

  public static DialogUnknowWeightBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnknowWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root supplies only layout parameters; when it is
    // true, the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnknowWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogUnknowWeightBinding)inflateInternal(inflater, LayoutIds.dialog_unknow_weight, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnknowWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnknowWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters and is not
    // attached.
    return (DialogUnknowWeightBinding)inflateInternal(inflater, LayoutIds.dialog_unknow_weight, null, false, component);
  }
}
