/*
 * Gives typed access to the four text views of the item_recharge_record layout: date, money,
 * status and title. Every factory method forwards the layout id and a component to
 * ViewDataBinding's bind or inflateInternal and casts the result. The forms without a component
 * pass DataBindingUtil's default component. The subclass supplies the views through the
 * constructor, in its argument order.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ItemRechargeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * Argument order is date, money, status, title. The subclass must pass its array slots in this
   * order, not in slot order.
   */
  public ItemRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView money, TextView status, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.money = money;
    this.status = status;
    this.title = title;
  }

  /**
   * Binds an already inflated view using the given component.
   */
  @Deprecated
  public static ItemRechargeRecordBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return ((ItemRechargeRecordBinding)bind(component, view, LayoutIds.item_recharge_record));
  }

  public static ItemRechargeRecordBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root still supplies layout parameters, but the view is returned
   * unattached.
   */
  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemRechargeRecordBinding)inflateInternal(inflater, LayoutIds.item_recharge_record, root, attachToRoot, component));
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, so the result is a detached root view.
   */
  @Deprecated
  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemRechargeRecordBinding)inflateInternal(inflater, LayoutIds.item_recharge_record, null, false, component));
  }
}
