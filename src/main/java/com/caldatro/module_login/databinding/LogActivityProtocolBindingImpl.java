/*
 * Concrete binding for the protocol layout: a one-pass tree walk fills a nine-slot array, with the
 * ConstraintLayout root at slot 0 and the ids listed in sViewsWithIds at slots 1 to 8. The
 * constructor hands the eight text views to the parent, then stores the root, tags it and
 * schedules a first rebind. With no bound values, a rebind only clears the dirty flag.
 */
package com.caldatro.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ResourceIds;

public class LogActivityProtocolBindingImpl extends LogActivityProtocolBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.tvTitle, 1);
    sViewsWithIds.put(ResourceIds.tvContext1, 2);
    sViewsWithIds.put(ResourceIds.tvContext2, 3);
    sViewsWithIds.put(ResourceIds.tvContext3, 4);
    sViewsWithIds.put(ResourceIds.tvContext4, 5);
    sViewsWithIds.put(ResourceIds.tvContext5, 6);
    sViewsWithIds.put(ResourceIds.tvAgreeContinue, 7);
    sViewsWithIds.put(ResourceIds.tvOut, 8);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LogActivityProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 is one root slot plus eight ids; adding an id to sViewsWithIds without raising
    // it would overflow the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public LogActivityProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot-to-field trace: tvAgreeContinue sits at 7 and becomes agreeContinueButton, tvOut at 8
    // becomes outText, and tvTitle at 1 becomes titleText.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for later rather than running it inline here.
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
      return true;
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
}
