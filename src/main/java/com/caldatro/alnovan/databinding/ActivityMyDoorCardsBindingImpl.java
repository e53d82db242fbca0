/*
 * Concrete binding for the door-cards layout. mapBindings finds eight views by id; seven pass to
 * the parent constructor and the root FrameLayout is stored here. No variables exist in this
 * layout, so setVariable reports success for any id, field changes are ignored, and
 * executeBindings only resets the dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings all touch mDirtyFlags under the instance lock, so a rebind request and a pending
 * check cannot interleave with a reset.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loopeer.cardstack.CardStackView;

import app.resources2.ViewIds;

public class ActivityMyDoorCardsBindingImpl extends ActivityMyDoorCardsBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Numbers are bindings-array slots, with 0 reserved for the root. tv_remark sits at 4, which
    // shifts cardStackView, rlyt_add_card and btn_add to 5, 6 and 7. The casts in the constructor
    // must follow these slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.llyt_content, 1);
    sViewsWithIds.put(ViewIds.llyt_enabled, 2);
    sViewsWithIds.put(ViewIds.iv_enabled_card, 3);
    sViewsWithIds.put(ViewIds.tv_remark, 4);
    sViewsWithIds.put(ViewIds.cardStackView, 5);
    sViewsWithIds.put(ViewIds.rlyt_add_card, 6);
    sViewsWithIds.put(ViewIds.btn_add, 7);
  }
  // views
  @NonNull
  public final FrameLayout rootLayout;

  public ActivityMyDoorCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8 covers root slot 0 plus seven id'd views at slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityMyDoorCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (CardStackView) bindings[5]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[4]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's plain tag before setRootTag stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules a first pass even though nothing will be bound.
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
      // Every variableId is reported as set, yet no value is kept.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions, so zeroing the flag is all a pass does. hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
