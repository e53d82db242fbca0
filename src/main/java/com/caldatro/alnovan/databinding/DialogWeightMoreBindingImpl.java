/*
 * Concrete binding for dialog_weight_more. It finds its views once through a static id-to-slot
 * table and keeps one dirty flag to track whether a rebind is pending. The constructor maps the
 * views, tags the root and then marks everything dirty. executeBindings only clears that flag,
 * because this binding holds no bound values to push into the views. Every read and write of the
 * flag is synchronized on this binding.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class DialogWeightMoreBindingImpl extends DialogWeightMoreBinding {
  @Nullable
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    // Slot numbers index the array built by mapBindings, and slot 0 holds the root. For example,
    // cl_weight_save maps to 2, so bindings[2] becomes weightSaveLayout.
    sViewsWithIds.put(ViewIds.tv_device_info, 1);
    sViewsWithIds.put(ViewIds.cl_weight_save, 2);
    sViewsWithIds.put(ViewIds.tv_weight_save, 3);
    sViewsWithIds.put(ViewIds.tv_weight_msg_count, 4);
    sViewsWithIds.put(ViewIds.tv_user_manager, 5);
    sViewsWithIds.put(ViewIds.tv_unit_manager, 6);
  }
  
  
  /**
   * Any nonzero value means a rebind is pending; the constructor replaces the initial -1L with 1L
   * through invalidateAll.
   */
  public long mDirtyFlags = -1L;
  
  public DialogWeightMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  public DialogWeightMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.caldatro.alnovan.view.bubble.BubbleLinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clears the root view's tag, then setRootTag attaches this binding to root so a later bind on
    // the same view finds it.
    this.bubbleRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind so executeBindings runs at least once.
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
      // True from construction until the first executeBindings has cleared the flag.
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
    // Nothing observable is registered, so a field change never causes a rebind.
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
