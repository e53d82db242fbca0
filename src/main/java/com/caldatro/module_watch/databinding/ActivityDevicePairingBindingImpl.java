/*
 * Builds the device pairing binding. A static table assigns five id'd views to slots 1 to 5,
 * mapBindings collects them into a six-entry array with the ConstraintLayout root at slot 0, and
 * the second constructor casts each slot into the base fields. The layout declares no variables,
 * so binding work is limited to setting a single dirty bit and clearing it.
 */
package com.caldatro.module_watch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res4.ViewIds;

public class ActivityDevicePairingBindingImpl extends ActivityDevicePairingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, so tv_pair_state is slot 1 and tv_cancel is slot 5; with the
        // root at 0 this gives the count 6 passed to mapBindings.
        sViewsWithIds.put(ViewIds.tv_pair_state, 1);
        sViewsWithIds.put(ViewIds.tv_pair_tip, 2);
        sViewsWithIds.put(ViewIds.iv_device_state, 3);
        sViewsWithIds.put(ViewIds.btn_operate, 4);
        sViewsWithIds.put(ViewIds.tv_cancel, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityDevicePairingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityDevicePairingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnOperate comes from slot 4 and tvCancel from slot 5. A cast must change
        // whenever the table above changes, or the constructor throws ClassCastException or
        // assigns the wrong view.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the root's marker tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it makes hasPendingBindings true until the
                // next executeBindings.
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
            // With nothing to bind, executing only zeroes the flags, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
