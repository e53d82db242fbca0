/*
 * Concrete binding for include_layout_share_platform. It finds the recycler view and the cancel
 * text through a static slot table, and keeps the LinearLayout root from slot 0. One dirty flag,
 * synchronized on this object, tracks pending work. It is set in the constructor and cleared by
 * executeBindings without touching any view.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class IncludeLayoutSharePlatformBindingImpl extends IncludeLayoutSharePlatformBinding {
  @Nullable
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    // recycler_view_share goes to slot 1 and tv_cancel to slot 2, the same indices the constructor
    // casts.
    sViewsWithIds.put(ViewIds.recycler_view_share, 1);
    sViewsWithIds.put(ViewIds.tv_cancel, 2);
  }
  
  
  // views
  @NonNull
  
  public final android.widget.LinearLayout rootLayout;
  // status bit flag
  public long mDirtyFlags = -1L;
  
  public IncludeLayoutSharePlatformBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  public IncludeLayoutSharePlatformBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The root is a LinearLayout, and slot 0 is reserved for it.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and requests a rebind so the first pass runs.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
    // Nothing observable is watched, so this never requests a rebind.
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
