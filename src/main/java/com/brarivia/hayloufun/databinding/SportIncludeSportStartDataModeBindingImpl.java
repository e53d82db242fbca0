/*
 * Concrete binding for the sport start data-mode layout. It walks the inflated tree into a 24-slot
 * array using a fixed id-to-slot table, passes 23 slots to the parent constructor in its parameter
 * order, and keeps slot 0, the outer RelativeLayout, as mboundView0. No variables or observed
 * fields exist, so invalidation only sets a flag and requests a rebind, and executeBindings clears
 * the flag.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.IdRes;

public class SportIncludeSportStartDataModeBindingImpl extends SportIncludeSportStartDataModeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Ids take slots 1 through 23 in layout order, and slot 0 holds the root. The size passed
        // to mapBindings, 24, is one more than the largest slot.
        VIEW_ID_MAP.put(IdRes.rl_sport_title, 1);
        VIEW_ID_MAP.put(IdRes.tv_sport_title, 2);
        VIEW_ID_MAP.put(IdRes.tv_gps, 3);
        VIEW_ID_MAP.put(IdRes.iv_datamode_signal, 4);
        VIEW_ID_MAP.put(IdRes.ll_content, 5);
        VIEW_ID_MAP.put(IdRes.tv_value_to_target, 6);
        VIEW_ID_MAP.put(IdRes.tv_sport_unit, 7);
        VIEW_ID_MAP.put(IdRes.tv_value_to_other, 8);
        VIEW_ID_MAP.put(IdRes.rl_target_progress, 9);
        VIEW_ID_MAP.put(IdRes.sport_progress, 10);
        VIEW_ID_MAP.put(IdRes.tv_progress_target_value, 11);
        VIEW_ID_MAP.put(IdRes.rv_sport_data, 12);
        VIEW_ID_MAP.put(IdRes.cl_bottom, 13);
        VIEW_ID_MAP.put(IdRes.iv_stop, 14);
        VIEW_ID_MAP.put(IdRes.iv_setting, 15);
        VIEW_ID_MAP.put(IdRes.iv_map, 16);
        VIEW_ID_MAP.put(IdRes.guideline_bottom_view, 17);
        VIEW_ID_MAP.put(IdRes.iv_start, 18);
        VIEW_ID_MAP.put(IdRes.iv_sport_finish, 19);
        VIEW_ID_MAP.put(IdRes.ll_tips, 20);
        VIEW_ID_MAP.put(IdRes.rl_tips, 21);
        VIEW_ID_MAP.put(IdRes.group_start_sport, 22);
        VIEW_ID_MAP.put(IdRes.tv_complete_time, 23);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public SportIncludeSportStartDataModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Raising a slot above 23 in VIEW_ID_MAP without raising 24 here would index past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_ID_MAP));
    }
    public SportIncludeSportStartDataModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, bindings[13], is cl_bottom and becomes the parent's rootLayout
        // field. The outermost view stays in slot 0 and goes to mboundView0 below. The remaining
        // casts follow the parent's alphabetical parameter order, for example bindings[4],
        // iv_datamode_signal, then bindings[16], iv_map.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.caldatro.hayloufun.sport.view.SportEndImgView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[8]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings reads, then stores this binding on the root so a later
        // bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks a pending rebind. requestRebind then queues a later
                // executeBindings call that resets the flag to 0.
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
        // Returns true for any id and value and stores nothing, so setting a variable does not
        // change the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because the constructor registers zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
