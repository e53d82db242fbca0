/*
 * Concrete binding for the remove-card loading layout. The one-view constructor has mapBindings
 * scan the tree into a six-slot array: the root goes in slot 0 and the five id-bearing views in
 * slots 1 to 5 via sViewsWithIds. The second constructor casts those slots into the parent's
 * fields. The layout has no variables or observed fields, so executeBindings only clears the dirty
 * flags and changes no view.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class ActivityRemoveCardLoadingBindingImpl extends ActivityRemoveCardLoadingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot in the mapBindings array; the second constructor reads these same
    // indices when casting.
    sViewsWithIds.put(ViewIds.progressbar, 1);
    sViewsWithIds.put(ViewIds.iv_back, 2);
    sViewsWithIds.put(ViewIds.tv_card_title, 3);
    sViewsWithIds.put(ViewIds.tv_opening, 4);
    sViewsWithIds.put(ViewIds.tv_tip, 5);
  }
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public ActivityRemoveCardLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 6 is the array size: slot 0 for the root plus the five mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityRemoveCardLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's mapping tag, then setRootTag records this binding on the root so it can be
    // looked up from that view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
