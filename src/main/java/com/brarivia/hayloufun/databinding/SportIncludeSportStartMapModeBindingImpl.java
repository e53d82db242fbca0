/*
 * Concrete binding for the sport start map-mode layout. It walks the inflated tree into a 14-slot
 * array using a fixed id-to-slot table, passes slots 1 through 13 to the parent constructor in its
 * parameter order, and keeps slot 0, the outer FrameLayout, as mboundView0. No variables or
 * observed fields exist, so the dirty flag only records a queued rebind, and executeBindings
 * clears it.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.IdRes;

public class SportIncludeSportStartMapModeBindingImpl extends SportIncludeSportStartMapModeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Slot 0 is kept for the root, so ids start at 1. The largest slot, 13, makes the array
        // size passed to mapBindings 14.
        VIEW_ID_MAP.put(IdRes.rl_mapView, 1);
        VIEW_ID_MAP.put(IdRes.iv_close, 2);
        VIEW_ID_MAP.put(IdRes.tv_gps, 3);
        VIEW_ID_MAP.put(IdRes.iv_signal, 4);
        VIEW_ID_MAP.put(IdRes.tv_temp, 5);
        VIEW_ID_MAP.put(IdRes.iv_weather, 6);
        VIEW_ID_MAP.put(IdRes.cl_bottom, 7);
        VIEW_ID_MAP.put(IdRes.tv_map_distance, 8);
        VIEW_ID_MAP.put(IdRes.tv_distance_unit, 9);
        VIEW_ID_MAP.put(IdRes.tv_map_time, 10);
        VIEW_ID_MAP.put(IdRes.tv_map_speed, 11);
        VIEW_ID_MAP.put(IdRes.tv_map_speed_text, 12);
        VIEW_ID_MAP.put(IdRes.iv_to_start_mode, 13);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public SportIncludeSportStartMapModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_ID_MAP));
    }
    public SportIncludeSportStartMapModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example the third
        // argument, bindings[4], is iv_signal, and the three NumberTextView casts come from slots
        // 8, 11 and 10, which are tv_map_distance, tv_map_speed and tv_map_time.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[8]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings reads from the root. setRootTag then stores this binding on
        // the root so a later bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a pending rebind until the queued executeBindings call resets
                // the flag to 0.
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
        // Returns true for any id and value and stores nothing, so a caller sees success with no
        // effect on the views.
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
            // Only clears the flag, so hasPendingBindings reports false afterward until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
