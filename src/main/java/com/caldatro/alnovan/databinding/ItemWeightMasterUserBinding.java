/*
 * Holds typed references to the three views of the item_weight_master_user layout, an avatar image
 * and two text views, and offers factories that inflate the layout or attach to a root already
 * inflated from it. Each overload without a component argument forwards DataBindingUtil's default
 * component to a deprecated overload. That overload calls ViewDataBinding's bind or
 * inflateInternal with item_weight_master_user and casts the result.
 * ItemWeightMasterUserBindingImpl passes in the views, taken from a mapped array in an order that
 * differs from these parameters.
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

public abstract class ItemWeightMasterUserBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView avatarImage;
   @NonNull
   public final AppCompatTextView tagText;
   @NonNull
   public final AppCompatTextView userNameText;

   /**
    * Order is avatar, tag text, user name text; the subclass reads these from slots 1, 3 and 2.
    */
   public ItemWeightMasterUserBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatarImage, AppCompatTextView tagText, AppCompatTextView userNameText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.avatarImage = avatarImage;
      this.tagText = tagText;
      this.userNameText = userNameText;
   }

   @Deprecated
   public static ItemWeightMasterUserBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
      // Requires the root of an item_weight_master_user inflation, because the fixed layout id
      // decides the binding class that the cast expects.
      return (ItemWeightMasterUserBinding)bind(bindingComponent, view, LayoutIds.item_weight_master_user);
   }

   public static ItemWeightMasterUserBinding bind(@NonNull View view) {
      // Resolves the default component and delegates to the overload above.
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ItemWeightMasterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Passes root and attachToRoot through; with false, the view is created but not added to
      // root.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemWeightMasterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (ItemWeightMasterUserBinding)inflateInternal(inflater, LayoutIds.item_weight_master_user, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static ItemWeightMasterUserBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemWeightMasterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // Null parent and false, so the caller receives a detached root without parent layout
      // params.
      return (ItemWeightMasterUserBinding)inflateInternal(inflater, LayoutIds.item_weight_master_user, null, false, bindingComponent);
   }
}
