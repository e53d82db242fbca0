/*
 * Holds typed references to the views of the item_runbg_setting_item layout, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * factory without a component argument forwards to its deprecated twin using DataBindingUtil's
 * default component. Those twins call the ViewDataBinding helpers bind or inflateInternal with the
 * layout id and cast the result. ItemRunbgSettingItemBindingImpl supplies the image view to the
 * constructor after mapping the root view's tree.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ItemRunbgSettingItemBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView runbgImage;

   /**
    * _localFieldCount sizes ViewDataBinding's tracking of observable fields; the subclass passes 0
    * because this layout watches none.
    */
   public ItemRunbgSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView runbgImage) {
      super(_bindingComponent, _root, _localFieldCount);
      this.runbgImage = runbgImage;
   }

   @Deprecated
   public static ItemRunbgSettingItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
      // The cast holds only when view is the root of an item_runbg_setting_item inflation, since
      // the fixed layout id selects which binding class is built.
      return (ItemRunbgSettingItemBinding)bind(bindingComponent, view, LayoutIds.item_runbg_setting_item);
   }

   public static ItemRunbgSettingItemBinding bind(@NonNull View view) {
      // Shortcut for callers without a custom component; it resolves to the deprecated overload
      // above.
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ItemRunbgSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot false, root only supplies layout params and the inflated view is not
      // added to it.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemRunbgSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (ItemRunbgSettingItemBinding)inflateInternal(inflater, LayoutIds.item_runbg_setting_item, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static ItemRunbgSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemRunbgSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // A null parent with false leaves the new root detached and without parent layout params
      // until the caller adds it somewhere.
      return (ItemRunbgSettingItemBinding)inflateInternal(inflater, LayoutIds.item_runbg_setting_item, null, false, bindingComponent);
   }
}
