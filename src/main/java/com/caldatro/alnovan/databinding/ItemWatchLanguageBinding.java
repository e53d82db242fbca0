/*
 * Holds typed references to the two views of the item_watch_language layout, an icon and a name
 * text, and offers static factories that inflate the layout or attach to a view already inflated
 * from it. Overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated twins. Those twins call ViewDataBinding's bind or inflateInternal with
 * item_watch_language and cast the result to this type. ItemWatchLanguageBindingImpl fills the
 * constructor after mapping the root's view tree.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ItemWatchLanguageBinding extends ViewDataBinding {
   @NonNull
   public final ImageView chooseIcon;
   @NonNull
   public final TextView nameText;

   /**
    * Argument order is icon then text; the subclass reads them from array slots 2 and 1
    * respectively.
    */
   public ItemWatchLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chooseIcon, TextView nameText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.chooseIcon = chooseIcon;
      this.nameText = nameText;
   }

   @Deprecated
   public static ItemWatchLanguageBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
      // The view must be the root of an item_watch_language inflation, since the fixed layout id
      // decides which binding class the cast receives.
      return (ItemWatchLanguageBinding)bind(bindingComponent, view, LayoutIds.item_watch_language);
   }

   public static ItemWatchLanguageBinding bind(@NonNull View view) {
      // Convenience form that resolves the default component and delegates to the overload above.
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ItemWatchLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Forwards root and attachToRoot unchanged; when attachToRoot is false, root only provides
      // layout params.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemWatchLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (ItemWatchLanguageBinding)inflateInternal(inflater, LayoutIds.item_watch_language, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static ItemWatchLanguageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemWatchLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // Null parent and false: the returned root is detached and has no parent layout params.
      return (ItemWatchLanguageBinding)inflateInternal(inflater, LayoutIds.item_watch_language, null, false, bindingComponent);
   }
}
