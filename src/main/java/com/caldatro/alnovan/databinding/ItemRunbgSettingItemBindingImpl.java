/*
 * Concrete binding for item_runbg_setting_item. Its constructor asks ViewDataBinding.mapBindings
 * to walk the root view and fill a two-slot array: slot 0 holds the root layout and slot 1 the
 * image view registered in sViewsWithIds, which is handed to the parent as runbgImage. The layout
 * has no variables or observable fields, so mDirtyFlags is the only state. invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero, with every access synchronized on the instance.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class ItemRunbgSettingItemBindingImpl extends ItemRunbgSettingItemBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Nonzero means a rebind is due; read and written only under this instance's lock.
    */
   public long mDirtyFlags;
   @NonNull
   public final LinearLayoutCompat mboundView0;

   static {
      sViewsWithIds.put(ViewIds.iv_runbg_img, 1);
   }

   public ItemRunbgSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots: index 0 is the root, index 1 is iv_runbg_img.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   public ItemRunbgSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[1]);
      // All bits are set until invalidateAll below narrows the flags to 1.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (LinearLayoutCompat)bindings[0];
      this.mboundView0.setTag(null);
      // Records this binding on the root so a later bind of the same view returns this instance.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // With no expressions to evaluate, executing only clears the flag; after construction the
         // flags are 1 and hasPendingBindings is true, and after this runs it is false.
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
      // Called after leaving the synchronized block, so scheduling does not hold the monitor.
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The local field count is 0, so no field change ever triggers a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
