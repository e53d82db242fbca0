/*
 * Gives typed access to the check box, icon image and name text of the item_msg_notify layout,
 * plus a bindable EquipmentItemVm slot named item. Callers get an instance either by inflating
 * that layout or by binding a view that is already inflated. Every path passes the layout id and a
 * binding component to ViewDataBinding's inflateInternal or bind, then casts the result to this
 * type. Concrete subclasses supply the view references through the constructor.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.ui.main.equipment.EquipmentItemVm;

import app.resources2.LayoutIds;

public abstract class ItemMsgNotifyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @Bindable
  public EquipmentItemVm item;

  /**
   * Stores the three child views. _localFieldCount tells the base class how many observable fields
   * it must track.
   */
  public ItemMsgNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.icon = icon;
    this.name = name;
  }

  /**
   * Binds an already inflated view with the given component instead of the default one. The layout
   * id tells the base class which layout's binding to produce.
   */
  @Deprecated
  public static ItemMsgNotifyBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return ((ItemMsgNotifyBinding)bind(component, view, LayoutIds.item_msg_notify));
  }

  public static ItemMsgNotifyBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_msg_notify with root as the parent. When attachToRoot is false, root still
   * supplies layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static ItemMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemMsgNotifyBinding)inflateInternal(inflater, LayoutIds.item_msg_notify, root, attachToRoot, component));
  }

  @NonNull
  public static ItemMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ((ItemMsgNotifyBinding)inflateInternal(inflater, LayoutIds.item_msg_notify, null, false, component));
  }
}
