/*
 * Binds the weight-details layout to typed view fields. The static block gives eight view ids
 * slots 1 to 8 of a nine-slot array. The constructor fills that array through mapBindings and
 * passes the slots to the parent binding in the parent's parameter order. The remaining overrides
 * run a single dirty bit through invalidateAll, hasPendingBindings and executeBindings. No
 * variables or observed fields are tracked, so a rebind only clears that bit.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res3.ResourceIds;

public class ActivityWeightDetailsBindingImpl extends ActivityWeightDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out of this map because it holds the root ConstraintLayout. Each id here
        // gets the slot that the second constructor reads back when it casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.titleBar, 1);
        sViewsWithIds.put(ResourceIds.tvTitleTips, 2);
        sViewsWithIds.put(ResourceIds.tvHomeWeightValue, 3);
        sViewsWithIds.put(ResourceIds.rulerValuePicker, 4);
        sViewsWithIds.put(ResourceIds.tvBMI, 5);
        sViewsWithIds.put(ResourceIds.tvBMIValue, 6);
        sViewsWithIds.put(ResourceIds.tvWeightState, 7);
        sViewsWithIds.put(ResourceIds.weightBarView, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityWeightDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 9 covers slot 0 plus the eight mapped ids. A smaller length would make the
        // slot reads in the next constructor run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityWeightDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the parent's parameter
        // order rather than slot order: the ruler picker is passed first but reads slot 4.
        super(bindingComponent, root, 0
            , (com.kevalpatel2106.rulerpicker.RulerValuePicker) bindings[4]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.caldatro.lib_common.view.WeightBarView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view, so a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag 0x1, then schedules a
                // rebind.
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
        // Stores nothing and reports success for any variableId.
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
            // There are no expressions to evaluate, so this pass only resets the flags to 0.
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
