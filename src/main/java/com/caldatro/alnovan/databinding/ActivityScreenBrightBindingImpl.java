/*
 * Concrete brightness binding that maps the layout into a nine-slot array and shows at most one of
 * three mode icons, chosen by the brightness value. setBrightness, or setVariable with
 * BR.brightness, stores the Integer, sets dirty bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2 instead. executeBindings copies and clears the flags under the lock. If either bit is
 * set, it unboxes brightness and makes each icon VISIBLE only for its matching value. The text
 * views and containers are held for callers but not written here.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import app.resources2.ViewIds;

public class ActivityScreenBrightBindingImpl extends ActivityScreenBrightBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only slots 4 to 8 are listed. Slots 1 to 3 hold the mode icons, which the constructor reads
    // from bindings[1] to bindings[3].
    sViewsWithIds.put(ViewIds.layout5, 4);
    sViewsWithIds.put(ViewIds.tv1, 5);
    sViewsWithIds.put(ViewIds.layout10, 6);
    sViewsWithIds.put(ViewIds.tv2, 7);
    sViewsWithIds.put(ViewIds.layout15, 8);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityScreenBrightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 9 is the array size: slot 0 for the root plus eight views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityScreenBrightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    // These are the views this binding writes to; their tags are cleared once mapping has read
    // them.
    this.ivModeOne.setTag(null);
    this.ivModeTwo.setTag(null);
    this.ivModeZero.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so this refreshes the
        // icons just as a brightness change (0x1) does.
        mDirtyFlags = 0x2L;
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
    // Any other id returns false, telling the caller this layout has no such variable.
    if (BR.brightness == variableId) {
      setBrightness((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBrightness(@Nullable Integer Brightness) {
    this.mBrightness = Brightness;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the binding are notified first; requestRebind then schedules executeBindings to
    // apply the new value.
    notifyPropertyChanged(BR.brightness);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setBrightness that arrives during this pass
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer brightness = mBrightness;
    boolean javaLangIntegerMode0 = false;
    int androidxDatabindingViewDataBindingSafeUnboxBrightness = 0;
    boolean javaLangIntegerMode1 = false;
    int ivModeTwoVISIBLEIvModeZeroGONE = 0;
    boolean javaLangIntegerMode2 = false;
    int ivModeTwoVISIBLEIvModeZeroVISIBLE = 0;
    int ivModeOneGONEIvModeTwoGONEIvModeZeroVISIBLE = 0;

    // Example: a null brightness unboxes to 0, so only ivModeZero becomes VISIBLE. A brightness of
    // 5 matches none of the values, so all three icons go GONE.
    if ((dirtyFlags & 0x3L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(brightness)
        androidxDatabindingViewDataBindingSafeUnboxBrightness = androidx.databinding.ViewDataBinding.safeUnbox(brightness);

        // read androidx.databinding.ViewDataBinding.safeUnbox(brightness) == 0
        javaLangIntegerMode0 = (androidxDatabindingViewDataBindingSafeUnboxBrightness) == (0);
        // read androidx.databinding.ViewDataBinding.safeUnbox(brightness) == 1
        javaLangIntegerMode1 = (androidxDatabindingViewDataBindingSafeUnboxBrightness) == (1);
        // read androidx.databinding.ViewDataBinding.safeUnbox(brightness) == 2
        javaLangIntegerMode2 = (androidxDatabindingViewDataBindingSafeUnboxBrightness) == (2);
        // Bits 0x4 to 0x80 record which side of each comparison applied; the view updates below
        // test only 0x3.
        if((dirtyFlags & 0x3L) != 0) {
            if(javaLangIntegerMode0) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(javaLangIntegerMode1) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(javaLangIntegerMode2) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(brightness) == 0 ? View.VISIBLE : View.GONE
        ivModeTwoVISIBLEIvModeZeroGONE = ((javaLangIntegerMode0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(brightness) == 1 ? View.VISIBLE : View.GONE
        ivModeTwoVISIBLEIvModeZeroVISIBLE = ((javaLangIntegerMode1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(brightness) == 2 ? View.VISIBLE : View.GONE
        ivModeOneGONEIvModeTwoGONEIvModeZeroVISIBLE = ((javaLangIntegerMode2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // ivModeOne follows value 1, ivModeTwo follows value 2 and ivModeZero follows value 0,
        // whatever the local variable names say.
        this.ivModeOne.setVisibility(ivModeTwoVISIBLEIvModeZeroVISIBLE);
        this.ivModeTwo.setVisibility(ivModeOneGONEIvModeTwoGONEIvModeZeroVISIBLE);
        this.ivModeZero.setVisibility(ivModeTwoVISIBLEIvModeZeroGONE);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
