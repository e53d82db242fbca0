/*
 * Concrete binding for ac_bg_setting_web. It locates six views once and has no variables to bind.
 * The view-only constructor maps the tree into an array indexed by sViewsWithIds. The array
 * constructor casts each slot into the base fields, keeps slot 0 as rootLayout and ends by marking
 * the binding dirty. The scheduled rebind has nothing to apply and only resets the dirty mark.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.resources2.ViewIds;

public class AcBgSettingWebBindingImpl extends AcBgSettingWebBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its array slot. Slot 0 belongs to the root, so the five ids occupy slots 1
   * to 5.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.titleBar, 1);
    sViewsWithIds.put(ViewIds.progressBar, 2);
    sViewsWithIds.put(ViewIds.webView, 3);
    sViewsWithIds.put(ViewIds.btn_setting, 4);
    sViewsWithIds.put(ViewIds.tv_finish, 5);
  }

  // views
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * All bits start set, and the invalidateAll call in the constructor replaces this with the
   * single bit 1.
   */
  public long dirtyFlags = -1L;

  public AcBgSettingWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 6 is the root plus five ids. For example, btn_setting maps to slot 4, and that
    // slot becomes settingButton in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public AcBgSettingWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in the base constructor's argument order, not in slot order: 4, 2, 1,
    // 5, 3. If the two orders are reordered against each other, fields get the wrong view or a
    // cast throws.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (ProgressBar) bindings[2]
        , (TitleBarLayout) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (WebView) bindings[3]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Removes the root's plain tag after mapping has used it. setRootTag then stores this binding
    // on the root so it can be retrieved from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings. Until that runs, hasPendingBindings reports true.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions, a rebind only zeroes the flags, which makes hasPendingBindings false
      // again.
      this.dirtyFlags = 0;
    }
  }
}
