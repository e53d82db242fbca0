/*
 * Holds typed references to the ruler dialog's title text, cancel and submit images and RulerView,
 * and offers the static ways to obtain them. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to their deprecated siblings. Those siblings
 * inflate LayoutIds.dialog_ruler through ViewDataBinding, while bind wraps a view that already
 * exists.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.caldatro.alnovan.view.RulerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Binding for the ruler value dialog: title, cancel, submit, ruler.
 */
public abstract class DialogRulerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final RulerView rulerView;

  /**
   * Subclasses pass in the views they looked up; the local field count, 0 in
   * DialogRulerBindingImpl, sizes the base class's table of observed fields.
   */
  public DialogRulerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, ImageView ivCancel, ImageView ivSubmit, RulerView rulerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivCancel = ivCancel;
    this.ivSubmit = ivSubmit;
    this.rulerView = rulerView;
  }

  @NonNull
  public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRulerBinding>inflateInternal(inflater, LayoutIds.dialog_ruler, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout params are not resolved against a
    // container, and the caller has to add the view itself.
    return ViewDataBinding.<DialogRulerBinding>inflateInternal(inflater, LayoutIds.dialog_ruler, null, false, component);
  }

  public static DialogRulerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRulerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding type is picked from the layout id, not from the view, so the view should be the
    // root of a tree inflated from dialog_ruler.
    return (DialogRulerBinding) bind(component, view, LayoutIds.dialog_ruler);
  }
}
