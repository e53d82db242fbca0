/*
 * Wires the dialog_sport_share layout to its binding. A static table lists the one include and the
 * ten views that have ids, mapBindings walks the inflated tree into a twelve-slot array, and the
 * constructor casts each slot into the matching base-class field. Slot 0 is the root layout, slot
 * 1 the included share-platform binding, and slots 2 to 11 the views with ids. With no variables
 * or expressions, this binding's work is keeping the include in step: invalidation, rebinding, the
 * lifecycle owner and pending checks are all passed on to it. mDirtyFlags is read and written
 * while synchronized on the instance.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.alnovan.view.CircleImageView;
import com.caldatro.alnovan.view.LockableNestedScrollView;

import app.resources2.BR;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public class DialogSportShareBindingImpl extends DialogSportShareBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Twelve matches the slot count given to mapBindings; the include sits under the root at index
    // 0, and its binding is stored in slot 1.
    sIncludes = new IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"include_layout_share_platform"},
        new int[] {1},
        new int[] {LayoutIds.include_layout_share_platform});
    sViewsWithIds = new SparseIntArray();
    // Each put maps a view id to its slot in the bindings array, and the constructor reads the
    // same numbers, e.g. ViewIds.iv_share goes to slot 11 and becomes ivShare.
    sViewsWithIds.put(ViewIds.scrollView, 2);
    sViewsWithIds.put(ViewIds.layout_share_module, 3);
    sViewsWithIds.put(ViewIds.layout_logo, 4);
    sViewsWithIds.put(ViewIds.iv_app_logo, 5);
    sViewsWithIds.put(ViewIds.tv_app_name, 6);
    sViewsWithIds.put(ViewIds.layout_user_info, 7);
    sViewsWithIds.put(ViewIds.iv_avatar, 8);
    sViewsWithIds.put(ViewIds.tv_nickname, 9);
    sViewsWithIds.put(ViewIds.divider, 10);
    sViewsWithIds.put(ViewIds.iv_share, 11);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public DialogSportShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public DialogSportShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observable slot 0 for the included binding, which
    // onFieldChange routes to onSharePlatformChange.
    super(bindingComponent, root, 1
        , (View) bindings[10]
        , (IncludeLayoutSharePlatformBinding) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (CircleImageView) bindings[8]
        , (AppCompatImageView) bindings[11]
        , (RelativeLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[7]
        , (LockableNestedScrollView) bindings[2]
        , (TextView) bindings[6]
        , (AppCompatTextView) bindings[9]
        );
    // Registering the include as a contained binding links it to this one as a child; it has to
    // come after super, because includeSharePlatform is assigned there.
    setContainedBinding(this.includeSharePlatform);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 1, which lies outside the SharePlatform flag, so the binding reports pending
        // work until executeBindings clears it; mDirtyFlags starts with every bit set before this
        // runs.
        mDirtyFlags = 2;
    }
    includeSharePlatform.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts here, so anyone waiting on
    // hasPendingBindings waits for the include too.
    if (includeSharePlatform.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeSharePlatform.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSharePlatformChange((IncludeLayoutSharePlatformBinding) object, fieldId);
    }
    return false;
  }
    public final boolean onSharePlatformChange(IncludeLayoutSharePlatformBinding SharePlatform, int fieldId) {
      // Only a whole-object change (BR._all) sets bit 0; any other field id is ignored, and false
      // is returned.
      if (fieldId == BR._all) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
          return true;
        }
        return false;
      }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clearing the flags and then running the include's pending bindings is the whole rebind,
    // since this layout has no expressions of its own.
    ViewDataBinding.executeBindingsOn(includeSharePlatform);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): SharePlatform
    flag mapping end*/
}
