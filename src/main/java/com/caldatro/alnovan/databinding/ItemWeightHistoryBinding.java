/*
 * Holds typed references to the four views of the item_weight_history layout, a device icon and
 * three text views, and provides factories that inflate that layout or bind to an already inflated
 * root. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated versions. Those versions call ViewDataBinding's bind or inflateInternal with
 * item_weight_history and cast the result to this type. ItemWeightHistoryBindingImpl supplies the
 * constructor arguments from a mapped array whose slot order is not the parameter order.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ItemWeightHistoryBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView deviceIcon;
   @NonNull
   public final AppCompatTextView data0Text;
   @NonNull
   public final AppCompatTextView data1Text;
   @NonNull
   public final AppCompatTextView timeText;

   /**
    * Order is icon, data0, data1, time; the subclass takes them from slots 4, 2, 3 and 1.
    */
   public ItemWeightHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView deviceIcon, AppCompatTextView data0Text, AppCompatTextView data1Text, AppCompatTextView timeText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.deviceIcon = deviceIcon;
      this.data0Text = data0Text;
      this.data1Text = data1Text;
      this.timeText = timeText;
   }

   @Deprecated
   public static ItemWeightHistoryBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
      // The cast assumes view is an item_weight_history root, because the fixed layout id
      // determines which binding class is created.
      return (ItemWeightHistoryBinding)bind(bindingComponent, view, LayoutIds.item_weight_history);
   }

   public static ItemWeightHistoryBinding bind(@NonNull View view) {
      // Default-component shortcut for the deprecated overload.
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ItemWeightHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true, the inflated view is added to root; with false, root only lends
      // layout params.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemWeightHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (ItemWeightHistoryBinding)inflateInternal(inflater, LayoutIds.item_weight_history, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static ItemWeightHistoryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemWeightHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // Null parent and false: the returned root is unattached and has no parent layout params.
      return (ItemWeightHistoryBinding)inflateInternal(inflater, LayoutIds.item_weight_history, null, false, bindingComponent);
   }
}
