/*
 * Concrete binding for the Google Fit sync layout: it collects the root and four id-tagged views,
 * passes them to the abstract parent and keeps one dirty flag. There are no variables or
 * observable fields. Construction marks the binding dirty and schedules a pass that only clears
 * the flag.
 */
package com.example.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res.ViewIds;

public class MineActivitySyncToGoogleFitBindingImpl extends MineActivitySyncToGoogleFitBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  public long _dirtyFlags = -1L;

  @NonNull
  public final LinearLayoutCompat _localRootView;

  static {
    includedLayouts = null;
    // Slot 0 of the mapped array is the root, so these four ids take slots 1 to 4 and the array
    // size is 5.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.titleBar, 1);
    viewIdMap.put(ViewIds.ll_content, 2);
    viewIdMap.put(ViewIds.tv_bind, 3);
    viewIdMap.put(ViewIds.fragment_content, 4);
  }

  public MineActivitySyncToGoogleFitBindingImpl(@Nullable DataBindingComponent bindings,
      @NonNull View roots) {
    // mapBindings walks the root's tree and fills the 5-slot array before the main constructor
    // runs.
    this(bindings, roots, ViewDataBinding.mapBindings(bindings, roots, 5, includedLayouts, viewIdMap));
  }

  public MineActivitySyncToGoogleFitBindingImpl(DataBindingComponent bindings, View roots,
      Object[] views) {
    // Arguments follow the parent's parameter order: fragment_content from slot 4 comes first, and
    // titleBar from slot 1 comes third.
    super(bindings, roots, 0, (FrameLayout)views[4], (LinearLayoutCompat)views[2], (TitleBarLayout)views[1], (TextView)views[3]);
    this._localRootView = (LinearLayoutCompat)views[0];
    this._localRootView.setTag(null);
    // Keeps this binding on the root view for later lookup.
    setRootTag(roots);
    invalidateAll();
  }

  public void executeBindings() {
    synchronized (this) {
      // Only clears the pending flag, because there is nothing to evaluate.
      this._dirtyFlags = 0L;
    }
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and after each invalidateAll.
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
      // The flag is set under the lock before requestRebind schedules the pass, so that pass sees
      // pending work.
      this._dirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never request a rebind.
    return false;
  }
}
