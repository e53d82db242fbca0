/*
 * Concrete binding for the register layout: mapBindings walks the inflated tree into a 24-slot
 * array, with the ConstraintLayout root at slot 0 and twenty-three views with ids at slots 1 to
 * 23. The constructor casts each slot into the parent's fields. It then clears the root's tag,
 * records the binding on the root and requests a first rebind. No data values are bound, so the
 * dirty-flag methods only track and clear a pending rebind.
 */
package com.caldatro.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ResourceIds;

public class LogActivityRegisterBindingImpl extends LogActivityRegisterBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow the order in which views are listed here, not field order; the parent
   * constructor reads them out of sequence.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.ivBack, 1);
    sViewsWithIds.put(ResourceIds.tvLogin, 2);
    sViewsWithIds.put(ResourceIds.vTopHead, 3);
    sViewsWithIds.put(ResourceIds.tvTitle, 4);
    sViewsWithIds.put(ResourceIds.tvTitleTips, 5);
    sViewsWithIds.put(ResourceIds.tvSelectRegion, 6);
    sViewsWithIds.put(ResourceIds.vSelectRegion, 7);
    sViewsWithIds.put(ResourceIds.edtPhone, 8);
    sViewsWithIds.put(ResourceIds.ivPhoneClear, 9);
    sViewsWithIds.put(ResourceIds.vPhoneLine, 10);
    sViewsWithIds.put(ResourceIds.tvLoginErrorTips, 11);
    sViewsWithIds.put(ResourceIds.edtPsd, 12);
    sViewsWithIds.put(ResourceIds.ivPsd, 13);
    sViewsWithIds.put(ResourceIds.ivPsdClear, 14);
    sViewsWithIds.put(ResourceIds.vPsdLine, 15);
    sViewsWithIds.put(ResourceIds.ivPsdTips1, 16);
    sViewsWithIds.put(ResourceIds.tvPsdTips1, 17);
    sViewsWithIds.put(ResourceIds.ivPsdTips2, 18);
    sViewsWithIds.put(ResourceIds.tvPsdTips2, 19);
    sViewsWithIds.put(ResourceIds.llUserProtocol, 20);
    sViewsWithIds.put(ResourceIds.cbStatus, 21);
    sViewsWithIds.put(ResourceIds.tvProtocolPrivacyPolicy, 22);
    sViewsWithIds.put(ResourceIds.tvRegister, 23);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LogActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 equals one root slot plus the twenty-three ids above; each id must map to a distinct slot
    // below this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  public LogActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Trace of the scattered slots: cbStatus at 21 becomes agreeCheckBox, edtPhone at 8 and edtPsd
    // at 12 become the two edit fields, and the four divider views come from slots 10, 15, 7 and
    // 3, in that order.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[21]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks pending work; setting exactly 1 overwrites the initial -1 rather
        // than adding bits.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that invalidateAll and executeBindings use to write, so a flag
      // change made on another thread is seen here.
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
    // Only clears the flag; no view is updated, so a rebind leaves every widget as it was last
    // set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
