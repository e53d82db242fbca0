/*
 * Holds the single text view of layout LayoutIds.dialog_language_update and static factories that
 * inflate the layout or bind an existing view to it, each passing that layout id through to
 * ViewDataBinding. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload that takes one.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class DialogLanguageUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView updateLanguageText;

  /**
   * A subclass resolves the text view and passes it in; the constructor only stores it.
   */
  public DialogLanguageUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView updateLanguageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateLanguageText = updateLanguageText;
  }

  @Deprecated
  public static DialogLanguageUpdateBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    return (DialogLanguageUpdateBinding)bind(component, root, LayoutIds.dialog_language_update);
  }

  public static DialogLanguageUpdateBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLanguageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view and does
    // not become its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLanguageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLanguageUpdateBinding)inflateInternal(inflater, LayoutIds.dialog_language_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLanguageUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLanguageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is left detached.
    return (DialogLanguageUpdateBinding)inflateInternal(inflater, LayoutIds.dialog_language_update, null, false, component);
  }
}
