/*
 * Implements the custom dial binding. It maps 18 view slots from the layout and turns the visible
 * variable into opposite visibilities for tvPrimary and tvSecondary. setVisible, called directly
 * or through setVariable with BR.visible, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2 instead. executeBindings copies and clears the bits under the lock.
 * When either bit was set, it unboxes visible and applies VISIBLE or INVISIBLE to the two text
 * views. The other views are only exposed as handles.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import app.resources3.ViewIds;

@SuppressWarnings("all")
public class DeviceDiyDialBindingImpl extends DeviceDiyDialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 17 are found by view id. Slots 0, 1 and 2 (the root frame, tvSecondary and
        // tvPrimary) have no entry here and are found through the binder's tags, which the
        // constructor clears afterwards.
        sViewsWithIds.put(ViewIds.imageView, 3);
        sViewsWithIds.put(ViewIds.device_textview6, 4);
        sViewsWithIds.put(ViewIds.clEditView, 5);
        sViewsWithIds.put(ViewIds.customFl, 6);
        sViewsWithIds.put(ViewIds.recycler_View_custom, 7);
        sViewsWithIds.put(ViewIds.emptyLayout, 8);
        sViewsWithIds.put(ViewIds.tv_ope, 9);
        sViewsWithIds.put(ViewIds.tvStyle, 10);
        sViewsWithIds.put(ViewIds.recyclerViewStyle, 11);
        sViewsWithIds.put(ViewIds.textView, 12);
        sViewsWithIds.put(ViewIds.select_pic, 13);
        sViewsWithIds.put(ViewIds.device_textview40, 14);
        sViewsWithIds.put(ViewIds.recyclerview, 15);
        sViewsWithIds.put(ViewIds.btnComfirm, 16);
        sViewsWithIds.put(ViewIds.ct_root, 17);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DeviceDiyDialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are needed, indexed 0 to 17, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public DeviceDiyDialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldatro.lib_common.view.ProgressButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root frame is kept only in this subclass because the parent declares no field for
        // it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrimary.setTag(null);
        this.tvSecondary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. executeBindings tests the mask 0x3, so either this
                // bit or the visible bit 0x1 reapplies the visibilities.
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
        // Only BR.visible belongs to this layout. Any other id returns false so the caller knows
        // the variable was not taken.
        if (BR.visible == variableId) {
            // A variable that is not a Boolean makes this cast throw ClassCastException.
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            // Sets only the visible bit, so this change is recorded alongside any pending
            // full-refresh bit and does not replace it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that visible changed. The rebind request after it
        // schedules executeBindings.
        notifyPropertyChanged(BR.visible);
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
            // The bits are copied and cleared inside one lock. A setVisible that arrives while the
            // bindings run therefore sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Visible = visible;
        int tvPrimaryViewVISIBLEViewINVISIBLE = 0;
        int tvSecondaryViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // read Visible.booleanValue() ? View.VISIBLE : View.INVISIBLE
            int VisibleViewVISIBLEViewINVISIBLE = 0;
            // read Visible.booleanValue() ? View.INVISIBLE : View.VISIBLE
            int VisibleViewINVISIBLEViewVISIBLE = 0;
            // read androidx.databinding.ViewDataBinding.safeUnbox(Visible)
            boolean Visibleboolean = androidx.databinding.ViewDataBinding.safeUnbox(Visible);

            if((dirtyFlags & 0x3L) != 0) {
                // These bits record which branch each conditional took, as named in the flag
                // mapping. They are set only on the local copy.
                if(Visibleboolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read Visible.booleanValue() ? View.VISIBLE : View.INVISIBLE
                VisibleViewVISIBLEViewINVISIBLE = (Visibleboolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                // read Visible.booleanValue() ? View.INVISIBLE : View.VISIBLE
                VisibleViewINVISIBLEViewVISIBLE = (Visibleboolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);

                tvPrimaryViewVISIBLEViewINVISIBLE = VisibleViewVISIBLEViewINVISIBLE;
                tvSecondaryViewINVISIBLEViewVISIBLE = VisibleViewINVISIBLEViewVISIBLE;
        }
        // The same 0x3 mask is used, so the values computed above are applied whenever they were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvPrimary.setVisibility(tvPrimaryViewVISIBLEViewINVISIBLE);
            this.tvSecondary.setVisibility(tvSecondaryViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(visible) ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): safeUnbox(visible) ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): safeUnbox(visible) ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): safeUnbox(visible) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
