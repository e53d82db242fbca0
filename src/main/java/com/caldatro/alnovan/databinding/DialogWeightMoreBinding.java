/*
 * Holds typed references to the views of the dialog_weight_more layout. It produces them either by
 * inflating that layout or by binding a view that is already inflated. Every static entry point
 * ends in one of two library calls, bind or inflateInternal, with the layout id fixed, and casts
 * the result to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). All view fields are final and are set once in the
 * constructor, so a subclass must hand over every view when it is built.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.bubble.BubbleLinearLayout;

import app.resources2.LayoutIds;

public abstract class DialogWeightMoreBinding extends ViewDataBinding {
  @NonNull
  public final BubbleLinearLayout bubbleRoot;

  @NonNull
  public final AppCompatTextView deviceInfoText;

  @NonNull
  public final AppCompatTextView unitManagerText;

  @NonNull
  public final AppCompatTextView userManagerText;

  @NonNull
  public final AppCompatTextView weightMsgCountText;

  @NonNull
  public final AppCompatTextView weightSaveText;

  @NonNull
  public final ConstraintLayout weightSaveLayout;

  /**
   * The parameters come in a different order from the fields: the save layout first, then the
   * bubble root, then the texts. A subclass must pass its views positionally in exactly this
   * sequence, or views land in the wrong fields. _localFieldCount is passed straight to the
   * superclass.
   */
  public DialogWeightMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout weightSaveLayout, BubbleLinearLayout bubbleRoot,
      AppCompatTextView deviceInfoText, AppCompatTextView unitManagerText,
      AppCompatTextView userManagerText, AppCompatTextView weightMsgCountText,
      AppCompatTextView weightSaveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weightSaveLayout = weightSaveLayout;
    this.bubbleRoot = bubbleRoot;
    this.deviceInfoText = deviceInfoText;
    this.unitManagerText = unitManagerText;
    this.userManagerText = userManagerText;
    this.weightMsgCountText = weightMsgCountText;
    this.weightSaveText = weightSaveText;
  }

  @Deprecated
  public static DialogWeightMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of this layout id on the given view and casts it, so the
    // view must come from dialog_weight_more.
    return (DialogWeightMoreBinding)bind(component, view, LayoutIds.dialog_weight_more);
  }

  public static DialogWeightMoreBinding bind(@NonNull View view) {
    // Same lookup, using the process-wide default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWeightMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeightMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogWeightMoreBinding)inflateInternal(inflater, LayoutIds.dialog_weight_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeightMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeightMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add
    // getRoot() to a container itself.
    return (DialogWeightMoreBinding)inflateInternal(inflater, LayoutIds.dialog_weight_more, null, false, component);
  }
}
