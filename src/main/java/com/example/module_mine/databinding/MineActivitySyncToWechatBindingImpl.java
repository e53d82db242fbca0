/*
 * Concrete binding for the WeChat sync layout: it gathers the root and four id-tagged views into
 * an array, passes them to the abstract parent and keeps a single dirty flag. With no variables or
 * observable fields, construction marks the binding dirty and schedules a pass. executeBindings
 * then only clears the flag.
 */
package com.example.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res.ViewIds;

public class MineActivitySyncToWechatBindingImpl extends MineActivitySyncToWechatBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  public long _dirtyFlags = -1L;

  @NonNull
  public final LinearLayoutCompat _localRootView;

  static {
    includedLayouts = null;
    // Slot 0 holds the root, so the four ids take slots 1 to 4 and mapBindings is given a size of
    // 5.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.titleBar, 1);
    viewIdMap.put(ViewIds.iv_qrcode, 2);
    viewIdMap.put(ViewIds.tv_bind_des, 3);
    viewIdMap.put(ViewIds.tv_save, 4);
  }

  public MineActivitySyncToWechatBindingImpl(@Nullable DataBindingComponent bindings,
      @NonNull View roots) {
    // mapBindings fills the slots from the root's tree before the main constructor runs.
    this(bindings, roots, ViewDataBinding.mapBindings(bindings, roots, 5, includedLayouts, viewIdMap));
  }

  public MineActivitySyncToWechatBindingImpl(DataBindingComponent bindings, View roots,
      Object[] views) {
    // iv_qrcode from slot 2 becomes qrcodeImage, the first view argument, and titleBar from slot 1
    // comes second. The 0 means no observable fields.
    super(bindings, roots, 0, (ImageView)views[2], (TitleBarLayout)views[1], (TextView)views[3], (TextView)views[4]);
    this._localRootView = (LinearLayoutCompat)views[0];
    this._localRootView.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(roots);
    invalidateAll();
  }

  public void executeBindings() {
    synchronized (this) {
      // Only clears the flag; there is nothing to evaluate.
      this._dirtyFlags = 0L;
    }
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      // True until the first executeBindings after construction or after any invalidateAll.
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
      // The flag is set before requestRebind so the scheduled pass has work pending.
      this._dirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no change requests a rebind.
    return false;
  }
}
