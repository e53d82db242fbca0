/*
 * Binds the four text views of layout LayoutIds.dialog_permission_request, the title, content,
 * cancel and confirm texts, and provides static inflate and bind factories. Deprecated overloads
 * take an explicit component and do the work; the rest supply
 * DataBindingUtil.getDefaultComponent() and forward to them.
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

public abstract class DialogPermissionRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The subclass fills this from the view with id tv_to_setting.
   */
  @NonNull
  public final AppCompatTextView confirmText;

  /**
   * The four text views arrive in the order cancel, content, title, confirm; the subclass must
   * keep that order when casting its slots.
   */
  public DialogPermissionRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelText, AppCompatTextView contentText,
      AppCompatTextView titleText, AppCompatTextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.titleText = titleText;
    this.confirmText = confirmText;
  }

  @Deprecated
  public static DialogPermissionRequestBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    return (DialogPermissionRequestBinding)bind(component, root, LayoutIds.dialog_permission_request);
  }

  public static DialogPermissionRequestBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so any change to how inflation works belongs there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPermissionRequestBinding)inflateInternal(inflater, LayoutIds.dialog_permission_request, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return (DialogPermissionRequestBinding)inflateInternal(inflater, LayoutIds.dialog_permission_request, null, false, component);
  }
}
