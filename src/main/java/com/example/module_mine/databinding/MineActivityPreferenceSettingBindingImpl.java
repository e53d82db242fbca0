/*
 * Maps the units screen's nine ids to slots 1 to 9 and lets mapBindings build a ten-slot array. It
 * passes slots 1 to 9 to MineActivityPreferenceSettingBinding's constructor and keeps slot 0 as
 * rootLayout. No variables exist, so binding work is a single dirty flag, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.example.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class MineActivityPreferenceSettingBindingImpl extends MineActivityPreferenceSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root layout, so the view ids start at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 1);
        // Each unit row's id is followed by its image's id: km at 2 and 3, mile at 4 and 5, kg at
        // 6 and 7, pound at 8 and 9.
        sViewsWithIds.put(ViewIds.rl_unit_km, 2);
        sViewsWithIds.put(ViewIds.iv_km, 3);
        sViewsWithIds.put(ViewIds.rl_unit_mile, 4);
        sViewsWithIds.put(ViewIds.iv_mile, 5);
        sViewsWithIds.put(ViewIds.rl_unit_kg, 6);
        sViewsWithIds.put(ViewIds.iv_kg, 7);
        sViewsWithIds.put(ViewIds.rl_unit_pound, 8);
        sViewsWithIds.put(ViewIds.iv_pound, 9);
    }
    @NonNull
    public final android.view.View rootLayout;

    public MineActivityPreferenceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MineActivityPreferenceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.rootLayout = (android.view.View) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones initialiser value becomes 1 here, and requestRebind schedules the first
        // executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag is the whole rebind and ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
