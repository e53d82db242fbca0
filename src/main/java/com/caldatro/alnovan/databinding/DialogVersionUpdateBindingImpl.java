/*
 * Binds the dialog_version_update layout with no includes or variables. sViewsWithIds puts its
 * five views with ids in slots 1 to 5, mapBindings fills a six-slot array with the root
 * RelativeLayout in slot 0, and the constructor casts each slot into its field. The dirty flag
 * only records that a rebind was asked for, and executeBindings clears it without touching any
 * view.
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

import app.resources2.ViewIds;

public class DialogVersionUpdateBindingImpl extends DialogVersionUpdateBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slots must agree with the constructor's indexes, e.g. ViewIds.title at slot 1 becomes
    // title and ViewIds.ivIcon at slot 5 becomes ivIcon.
    sViewsWithIds.put(ViewIds.title, 1);
    sViewsWithIds.put(ViewIds.message, 2);
    sViewsWithIds.put(ViewIds.btn_cancel, 3);
    sViewsWithIds.put(ViewIds.btn_submit, 4);
    sViewsWithIds.put(ViewIds.ivIcon, 5);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public DialogVersionUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots are the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DialogVersionUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root's layout tag is cleared, then setRootTag stores this binding on the root view
    // before the first invalidateAll.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // Nothing is observed here, so every change notice is ignored.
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
