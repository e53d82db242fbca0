/*
 * Concrete binding for the my-cards layout. mapBindings locates seven views by id; six go to the
 * parent constructor and the root FrameLayout is kept here. The layout declares no variables, so
 * setVariable accepts any id, field changes are ignored, and executeBindings only clears the dirty
 * flag. mDirtyFlags is read and written under the instance lock. invalidateAll sets it to 0x1 and
 * requests a rebind, and the next executeBindings resets it to zero.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loopeer.cardstack.CardStackView;

import app.resources2.ViewIds;

public class ActivityMyCardsBindingImpl extends ActivityMyCardsBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is a slot in the bindings array, and slot 0 is the root. The constructor casts by
    // these same numbers, so renumbering an entry here means changing the matching cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.llyt_content, 1);
    sViewsWithIds.put(ViewIds.llyt_enabled, 2);
    sViewsWithIds.put(ViewIds.iv_enabled_card, 3);
    sViewsWithIds.put(ViewIds.cardStackView, 4);
    sViewsWithIds.put(ViewIds.rlyt_add_card, 5);
    sViewsWithIds.put(ViewIds.btn_add, 6);
  }
  // views
  @NonNull
  public final FrameLayout rootLayout;

  public ActivityMyCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 7 is root slot 0 plus the six views at slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityMyCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (CardStackView) bindings[4]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[5]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once so a first binding pass is scheduled even though there is
    // nothing to bind.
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
      // Reports every variableId as handled without storing anything.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the flag is the whole pass. Afterwards
      // hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
