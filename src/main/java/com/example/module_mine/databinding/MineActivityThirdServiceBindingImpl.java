/*
 * Concrete binding for the third-party services layout: it maps the root and four id-tagged views
 * into an array, then hands them to the abstract parent in its parameter order. A single dirty
 * flag is the only state. The constructor sets it and schedules a pass, and executeBindings clears
 * it, since the layout has no variables or observable fields.
 */
package com.example.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.CommItemView;

import app.res.ViewIds;

public class MineActivityThirdServiceBindingImpl extends MineActivityThirdServiceBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  public long _dirtyFlags = -1L;

  @NonNull
  public final LinearLayoutCompat _localRootView;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Slot 0 is the root, so these four ids fill slots 1 to 4 of a 5-element array.
    viewIdMap.put(ViewIds.titleBar, 1);
    viewIdMap.put(ViewIds.itemview_wechat, 2);
    viewIdMap.put(ViewIds.itemview_google, 3);
    viewIdMap.put(ViewIds.ll_no_data, 4);
  }

  public MineActivityThirdServiceBindingImpl(@Nullable DataBindingComponent bindings,
      @NonNull View roots) {
    // mapBindings fills the 5 slots from the root's tree before the main constructor runs.
    this(bindings, roots, ViewDataBinding.mapBindings(bindings, roots, 5, includedLayouts, viewIdMap));
  }

  public MineActivityThirdServiceBindingImpl(DataBindingComponent bindings, View roots,
      Object[] views) {
    // Slot order and parameter order differ: itemview_google is in slot 3 but is passed first as
    // itemviewGoogle, and itemview_wechat from slot 2 is passed second. Swapping them would bind
    // each field to the other row.
    super(bindings, roots, 0, (CommItemView)views[3], (CommItemView)views[2], (LinearLayoutCompat)views[4], (TitleBarLayout)views[1]);
    this._localRootView = (LinearLayoutCompat)views[0];
    this._localRootView.setTag(null);
    // Stores this binding on the root view for later lookup.
    setRootTag(roots);
    invalidateAll();
  }

  public void executeBindings() {
    synchronized (this) {
      // Only clears the pending flag.
      this._dirtyFlags = 0L;
    }
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and after any invalidateAll.
      if (this._dirtyFlags != 0L)
        return true;
      return false;
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  public void invalidateAll() {
    synchronized (this) {
      // The flag is set under the lock before requestRebind schedules the pass.
      this._dirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change here requests a rebind.
    return false;
  }
}
