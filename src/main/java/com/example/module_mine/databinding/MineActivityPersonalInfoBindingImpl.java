/*
 * Maps the personal info layout's sixteen ids to slots 1 to 16 and lets mapBindings fill a
 * seventeen-slot array from the inflated tree. It passes slots 1 to 16 to
 * MineActivityPersonalInfoBinding's constructor and keeps slot 0 as rootLayout. The layout has no
 * variables, so the only state is a dirty flag: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package com.example.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class MineActivityPersonalInfoBindingImpl extends MineActivityPersonalInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root layout, so the view ids start at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 1);
        // Each row id is followed by its value view's id, so rows take even slots and values the
        // odd slot after them, for example rl_nickname 4 and tv_nickname_value 5. rl_hobby at 16
        // has no value slot.
        sViewsWithIds.put(ViewIds.rl_setting_photo, 2);
        sViewsWithIds.put(ViewIds.photo, 3);
        sViewsWithIds.put(ViewIds.rl_nickname, 4);
        sViewsWithIds.put(ViewIds.tv_nickname_value, 5);
        sViewsWithIds.put(ViewIds.rl_birthday, 6);
        sViewsWithIds.put(ViewIds.tv_birthday_value, 7);
        sViewsWithIds.put(ViewIds.rl_age, 8);
        sViewsWithIds.put(ViewIds.tv_age_value, 9);
        sViewsWithIds.put(ViewIds.rl_sex, 10);
        sViewsWithIds.put(ViewIds.tv_sex_value, 11);
        sViewsWithIds.put(ViewIds.rl_height, 12);
        sViewsWithIds.put(ViewIds.tv_height_value, 13);
        sViewsWithIds.put(ViewIds.rl_weight, 14);
        sViewsWithIds.put(ViewIds.tv_weight_value, 15);
        sViewsWithIds.put(ViewIds.rl_hobby, 16);
    }
    @NonNull
    public final android.view.View rootLayout;

    public MineActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: one for the root and sixteen for the mapped ids, since the array size
        // must exceed the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public MineActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            );
        this.rootLayout = (android.view.View) bindings[0];
        // Slot 0's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initialiser's all-ones value is replaced with 1, and the first executeBindings
        // is scheduled.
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
        // No observable fields are tracked, because the superclass was given 0, so no change is
        // ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; resetting the flag to 0 is the whole rebind and
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
