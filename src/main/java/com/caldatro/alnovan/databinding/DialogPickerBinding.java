/*
 * Exposes the views of layout LayoutIds.dialog_picker, two icons, a picker container, a
 * StringScrollPicker and three text views, along with static factories that inflate or bind it.
 * bind and every inflate overload land in ViewDataBinding.bind or inflateInternal with that layout
 * id, and overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.scrollpick.StringScrollPicker;

import app.resources2.LayoutIds;

public abstract class DialogPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final StringScrollPicker scrollPicker;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * Seven views in the order left icon, right icon, container, picker, cancel, confirm, title; a
   * subclass must pass them in exactly this order, since several share a type and a swap would
   * still compile.
   */
  public DialogPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, LinearLayout pickerContainer,
      StringScrollPicker scrollPicker, TextView cancelText, TextView confirmText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.pickerContainer = pickerContainer;
    this.scrollPicker = scrollPicker;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  @Deprecated
  public static DialogPickerBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    return (DialogPickerBinding)bind(component, root, LayoutIds.dialog_picker);
  }

  public static DialogPickerBinding bind(@NonNull View root) {
    // Uses the default component, so a caller needs no component of its own.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflateInternal result to this type; the layout id passed here decides which
    // binding comes back.
    return (DialogPickerBinding)inflateInternal(inflater, LayoutIds.dialog_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent and attachToRoot false; the caller adds the returned
    // root where it is needed.
    return (DialogPickerBinding)inflateInternal(inflater, LayoutIds.dialog_picker, null, false, component);
  }
}
