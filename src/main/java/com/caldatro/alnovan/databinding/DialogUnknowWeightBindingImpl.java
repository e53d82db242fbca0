/*
 * Binds the dialog_unknow_weight layout. sViewsWithIds gives its five views with ids slots 1 to 5,
 * mapBindings fills a six-slot array with the root LinearLayoutCompat at slot 0, and the
 * constructor casts each slot into the base-class field for that view. With no includes, variables
 * or observed fields, the dirty flag only records that a rebind was requested, and executeBindings
 * just clears it.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.caldatro.alnovan.view.curve.CircularWeightView;

import app.resources2.ViewIds;

public class DialogUnknowWeightBindingImpl extends DialogUnknowWeightBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots must match the constructor's indexes, e.g. ViewIds.weightView at slot 1 becomes
    // weightView.
    sViewsWithIds.put(ViewIds.weightView, 1);
    sViewsWithIds.put(ViewIds.tv_weight_status, 2);
    sViewsWithIds.put(ViewIds.ll_btn, 3);
    sViewsWithIds.put(ViewIds.tv_goto_save, 4);
    sViewsWithIds.put(ViewIds.tv_not_save, 5);
  }

  // views
  @NonNull
  public final LinearLayoutCompat rootLayout;

  public DialogUnknowWeightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots are the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DialogUnknowWeightBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (CircularWeightView) bindings[1]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, once the root tag is set, so the first rebind request sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
    // No observable fields are registered, so no change ever marks this binding dirty.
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
