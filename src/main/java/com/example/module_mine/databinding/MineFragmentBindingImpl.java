/*
 * Builds the mine fragment binding from an inflated view tree. mapBindings collects the root and
 * thirty-three id-tagged views into a thirty-four-slot array, and the constructor casts each slot
 * into the superclass field of matching type and name. A single dirty flag, guarded by the
 * instance lock, tells the data binding runtime whether a rebind is pending. Nothing is bound from
 * expressions, so executing a rebind only resets that flag.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ViewIds;

public class MineFragmentBindingImpl extends MineFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 33 in the order listed here, with slot 0 reserved for the
        // root, which gives the 34 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.appBarLayout, 1);
        sViewsWithIds.put(ViewIds.rl_bar_photo, 2);
        sViewsWithIds.put(ViewIds.ll_photo, 3);
        sViewsWithIds.put(ViewIds.iv_photo, 4);
        sViewsWithIds.put(ViewIds.tv_nickname, 5);
        sViewsWithIds.put(ViewIds.iv_title_arrow, 6);
        sViewsWithIds.put(ViewIds.scrollView, 7);
        // The view with id ll_mine_deivce lands in slot 8, and the constructor passes that slot as
        // llMineDevice.
        sViewsWithIds.put(ViewIds.ll_mine_deivce, 8);
        sViewsWithIds.put(ViewIds.ll_have_device, 9);
        sViewsWithIds.put(ViewIds.rv_add_device, 10);
        sViewsWithIds.put(ViewIds.tv_more, 11);
        sViewsWithIds.put(ViewIds.tv_blue_add_device, 12);
        sViewsWithIds.put(ViewIds.itemview_target, 13);
        sViewsWithIds.put(ViewIds.itemview_setting, 14);
        sViewsWithIds.put(ViewIds.itemview_help, 15);
        sViewsWithIds.put(ViewIds.itemview_feedback, 16);
        sViewsWithIds.put(ViewIds.rl_protect, 17);
        sViewsWithIds.put(ViewIds.iv_protect, 18);
        sViewsWithIds.put(ViewIds.cl_protect, 19);
        sViewsWithIds.put(ViewIds.tv_protect, 20);
        sViewsWithIds.put(ViewIds.rl_state, 21);
        sViewsWithIds.put(ViewIds.tv_permission_setting_state, 22);
        sViewsWithIds.put(ViewIds.tv_protect_tips, 23);
        sViewsWithIds.put(ViewIds.iv_arrow_right, 24);
        sViewsWithIds.put(ViewIds.rl_update, 25);
        sViewsWithIds.put(ViewIds.iv_update, 26);
        sViewsWithIds.put(ViewIds.tv_update, 27);
        sViewsWithIds.put(ViewIds.iv_update_arrow_right, 28);
        sViewsWithIds.put(ViewIds.iv_dot, 29);
        sViewsWithIds.put(ViewIds.itemview_about, 30);
        sViewsWithIds.put(ViewIds.lr_bar_top, 31);
        sViewsWithIds.put(ViewIds.iv_add, 32);
        sViewsWithIds.put(ViewIds.iv_scan, 33);
    }

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are ordered by superclass parameter, not by slot. appBarLayout takes slot 1,
        // clProtect slot 19, and itemviewAbout slot 30, while slot 0 is passed twenty-fifth as the
        // root field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.brivenor.module_mine.view.MineItemView) bindings[30]
            , (com.brivenor.module_mine.view.MineItemView) bindings[16]
            , (com.brivenor.module_mine.view.MineItemView) bindings[15]
            , (com.brivenor.module_mine.view.MineItemView) bindings[14]
            , (com.brivenor.module_mine.view.MineItemView) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            );
        // Here this.root is the ConstraintLayout field set by super, whereas the root on the next
        // line is the View parameter.
        this.root.setTag(null);
        setRootTag(root);
        // The all-ones initializer on mDirtyFlags has run by this point, and invalidateAll
        // overwrites it with 1 before queuing a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the instance lock so that hasPendingBindings and
                // executeBindings see a consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value counts as pending: the all-ones initial value, or the 1 set
                // by invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This returns true for any variable id and stores nothing, since the class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count passed to super is 0, so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work a rebind does, and it leaves hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
