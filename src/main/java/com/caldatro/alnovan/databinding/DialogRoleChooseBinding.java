/*
 * Holds four views of the dialog_role_choose layout as final fields and offers static inflate and
 * bind factories that resolve through ViewDataBinding with that layout's id. Overloads without a
 * component supply DataBindingUtil's default, and parentless inflation routes through the
 * two-argument inflate.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Binding for the weighing-user chooser: title, add-user button, user list, confirm.
 */
public abstract class DialogRoleChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivAddUser;

  @NonNull
  public final RecyclerView rvWeightUserList;

  @NonNull
  public final TextView tvConfirm;

  /**
   * A subclass passes the title, add-user, list and confirm views in this order. The two TextView
   * parameters can be swapped without a compile error.
   */
  public DialogRoleChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, ImageView ivAddUser, RecyclerView rvWeightUserList, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivAddUser = ivAddUser;
    this.rvWeightUserList = rvWeightUserList;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogRoleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on the generic inflateInternal takes the place of a cast. With
    // attachToRoot false, the root gets layout params from root but is not added to it.
    return ViewDataBinding.<DialogRoleChooseBinding>inflateInternal(inflater, LayoutIds.dialog_role_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached and has no layout params derived from a
    // parent.
    return ViewDataBinding.<DialogRoleChooseBinding>inflateInternal(inflater, LayoutIds.dialog_role_choose, null, false, component);
  }

  public static DialogRoleChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoleChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a dialog_role_choose layout.
    return (DialogRoleChooseBinding) bind(component, view, LayoutIds.dialog_role_choose);
  }
}
