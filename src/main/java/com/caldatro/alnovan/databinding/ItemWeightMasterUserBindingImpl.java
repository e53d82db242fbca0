/*
 * Concrete binding for item_weight_master_user. mapBindings walks the root into a four-slot array:
 * slot 0 is the root ConstraintLayout, slot 1 the avatar, slot 2 the user name text and slot 3 the
 * tag text. The constructor reorders these into the parent's avatar, tag, name parameters. There
 * are no variables, so mDirtyFlags is the only state. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it, each under the instance lock.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class ItemWeightMasterUserBindingImpl extends ItemWeightMasterUserBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * 0 means clean, 1 means a rebind is pending; guarded by this.
    */
   public long mDirtyFlags;
   @NonNull
   public final ConstraintLayout mboundView0;

   static {
      sViewsWithIds.put(ViewIds.iv_weight_master_avatar, 1);
      sViewsWithIds.put(ViewIds.tv_weight_master_user_name, 2);
      sViewsWithIds.put(ViewIds.tv_weight_master_tag, 3);
   }

   public ItemWeightMasterUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: root 0, avatar 1, user name 2, tag 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public ItemWeightMasterUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Traced: bindings[1] becomes avatarImage, bindings[3] tagText and bindings[2] userNameText;
      // swapping 2 and 3 would put the name into tagText.
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      // Leaves the flags at 1 and schedules the initial executeBindings.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // No expressions to apply, so a pass only resets the flags, turning hasPendingBindings
         // false.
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
      // Called outside the lock so scheduling does not hold the monitor.
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With a local field count of 0, no field changes are observed.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
