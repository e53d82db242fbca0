/*
 * Concrete binding for item_watch_language. mapBindings fills a three-slot array from the root
 * view: slot 0 is the root RelativeLayout, slot 1 is tv_name and slot 2 is iv_choose. The
 * constructor passes slots 2 and 1 to the parent as chooseIcon and nameText. There are no
 * variables, so mDirtyFlags is the only state: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings tests it. Each of these holds the
 * instance lock.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class ItemWatchLanguageBindingImpl extends ItemWatchLanguageBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Dirty bits, guarded by this; 0 means nothing is pending.
    */
   public long mDirtyFlags;
   @NonNull
   public final RelativeLayout mboundView0;

   static {
      sViewsWithIds.put(ViewIds.tv_name, 1);
      sViewsWithIds.put(ViewIds.iv_choose, 2);
   }

   public ItemWatchLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: root at 0, tv_name at 1, iv_choose at 2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   public ItemWatchLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order and argument order differ: slot 2 (icon) comes first and slot 1 (name) second,
      // matching the parent's parameter list.
      super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      // Sets the flags to 1 and schedules the first executeBindings.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Nothing to bind, so a rebind only marks the binding clean; flags go from 1 to 0.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      // Requested outside the lock so the monitor is released before scheduling.
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no change is ever reported.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
