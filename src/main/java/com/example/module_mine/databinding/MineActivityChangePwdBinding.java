/*
 * Declares the typed view holder for the password-change screen layout: twelve non-null view
 * references (three text inputs with their icons, two tip rows of icon and text, a save label and
 * a title bar), which a subclass fills in through the constructor. Static factories inflate the
 * layout or bind an already-inflated view. Every factory ends in a ViewDataBinding call keyed on
 * Layout.mine_activity_change_pwd, so the concrete instance comes from the data binding runtime.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res.Layout;

public abstract class MineActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText newPwdEdit;

  @NonNull
  public final ImageView newPsdIcon;

  @NonNull
  public final EditText oldPwdEdit;

  @NonNull
  public final ImageView oldPsdIcon;

  @NonNull
  public final ImageView psdTips1Icon;

  @NonNull
  public final TextView psdTips1Text;

  @NonNull
  public final ImageView psdTips2Icon;

  @NonNull
  public final TextView psdTips2Text;

  @NonNull
  public final EditText repeatPwdEdit;

  @NonNull
  public final ImageView repeatPsdIcon;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * The parameter order differs from the field declaration order: edits first, then icons, title
   * bar and texts. A subclass must put each view in the slot for its matching field. Swapping two
   * EditTexts or two of the five ImageViews still compiles but wires the wrong widget.
   */
  public MineActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText newPwdEdit, EditText oldPwdEdit, EditText repeatPwdEdit, ImageView newPsdIcon,
      ImageView oldPsdIcon, ImageView psdTips1Icon, ImageView psdTips2Icon,
      ImageView repeatPsdIcon, TitleBarLayout titleBar, TextView psdTips1Text,
      TextView psdTips2Text, TextView saveText) {
    // _localFieldCount is the number of observable fields the subclass tracks; the Impl shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.newPwdEdit = newPwdEdit;
    this.oldPwdEdit = oldPwdEdit;
    this.repeatPwdEdit = repeatPwdEdit;
    this.newPsdIcon = newPsdIcon;
    this.oldPsdIcon = oldPsdIcon;
    this.psdTips1Icon = psdTips1Icon;
    this.psdTips2Icon = psdTips2Icon;
    this.repeatPsdIcon = repeatPsdIcon;
    this.titleBar = titleBar;
    this.psdTips1Text = psdTips1Text;
    this.psdTips2Text = psdTips2Text;
    this.saveText = saveText;
  }

  @NonNull
  public static MineActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the overload that inflates with no parent, so
    // the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params. The binding is returned in both cases, not the parent.
    return ViewDataBinding.<MineActivityChangePwdBinding>inflateInternal(inflater, Layout.mine_activity_change_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a view hierarchy itself, for
    // example through setContentView.
    return ViewDataBinding.<MineActivityChangePwdBinding>inflateInternal(inflater, Layout.mine_activity_change_pwd, null, false, component);
  }

  @Deprecated
  public static MineActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for a view already inflated from this layout; the cast assumes the view
    // came from mine_activity_change_pwd.
    return (MineActivityChangePwdBinding)bind(component, view, Layout.mine_activity_change_pwd);
  }

  public static MineActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
