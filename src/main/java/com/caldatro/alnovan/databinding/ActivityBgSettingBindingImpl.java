/*
 * Concrete binding for activity_bg_setting. It resolves a title bar and a text view once and has
 * no variables or expressions. The view-only constructor maps the tree into a three-slot array.
 * The array constructor assigns the slots to the base fields, keeps slot 0 as the root, records
 * this binding on the root and marks it dirty. The rebind that is then scheduled only resets the
 * flag.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.resources2.ViewIds;

public class ActivityBgSettingBindingImpl extends ActivityBgSettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so titleBar takes slot 1 and device_tv_go_setting takes slot 2. Slot 2
   * becomes settingText in the constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.titleBar, 1);
    sViewsWithIds.put(ViewIds.device_tv_go_setting, 2);
  }

  // views
  @NonNull
  public final LinearLayoutCompat rootLayout;

  public long dirtyFlags = -1L;

  public ActivityBgSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 is the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityBgSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is passed before slot 1 because the base constructor takes the text view first and
    // the title bar second.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TitleBarLayout) bindings[1]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view after its plain tag has been cleared, so the binding
    // can be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings, and until then hasPendingBindings returns true.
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
      // With no expressions to evaluate, running the bindings only zeroes the flag.
      this.dirtyFlags = 0;
    }
  }
}
