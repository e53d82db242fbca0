/*
 * Binds the sport fragment layout to typed view fields. It walks the inflated view tree once and
 * places each view whose id is in a fixed id-to-slot table into an array, then hands those slots
 * to the parent binding's constructor. The layout binds no variables and observes no fields, so
 * the dirty flag only records whether a rebind is queued, and executing bindings just clears it.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.IdRes;

public class SportFragmentBindingImpl extends SportFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root view, so ids start at 1, and the highest slot, 19, sets the array size of 20.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(IdRes.iv_add, 1);
        VIEW_ID_MAP.put(IdRes.rv_sport_type, 2);
        VIEW_ID_MAP.put(IdRes.rl_mapView, 3);
        VIEW_ID_MAP.put(IdRes.rl_gps_weather, 4);
        VIEW_ID_MAP.put(IdRes.tv_gps, 5);
        VIEW_ID_MAP.put(IdRes.iv_signal, 6);
        VIEW_ID_MAP.put(IdRes.tv_temp, 7);
        VIEW_ID_MAP.put(IdRes.iv_weather, 8);
        VIEW_ID_MAP.put(IdRes.cl_distance_and_anim, 9);
        VIEW_ID_MAP.put(IdRes.animView, 10);
        VIEW_ID_MAP.put(IdRes.tv_total_distance, 11);
        VIEW_ID_MAP.put(IdRes.tv_total_distance_unit, 12);
        VIEW_ID_MAP.put(IdRes.tv_total_sport, 13);
        VIEW_ID_MAP.put(IdRes.tv_most_distance, 14);
        VIEW_ID_MAP.put(IdRes.tv_most_distance_unit, 15);
        VIEW_ID_MAP.put(IdRes.tv_max_distance_text, 16);
        VIEW_ID_MAP.put(IdRes.btn_setting, 17);
        VIEW_ID_MAP.put(IdRes.btn_target, 18);
        VIEW_ID_MAP.put(IdRes.iv_sport_type, 19);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 must be one more than the largest slot in VIEW_ID_MAP. A view added at slot
        // 20 without raising it would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_ID_MAP));
    }
    public SportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // pairs a slot with its field type. For example bindings[10], filled from animView, goes
        // first as an ImageView, and bindings[11], tv_total_distance, arrives as a NumberTextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the outermost LinearLayout that mapBindings reads. setRootTag then
        // stores this binding on the root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag is set and a rebind is requested here, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, counts as pending until executeBindings
            // resets it to 0.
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
        // Returns false for every change, since the constructor registers zero local fields to
        // observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
