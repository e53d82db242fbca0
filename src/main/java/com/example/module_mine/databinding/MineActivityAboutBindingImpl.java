/*
 * Implements the binding for Layout.mine_activity_about. A static table gives each view id a slot,
 * mapBindings walks the inflated tree to fill an Object array by slot, and the constructor casts
 * each slot into the parent's typed fields. No layout variables or observed fields are involved,
 * so a dirty flag is the only state. Construction marks it dirty and requests a rebind, and
 * executeBindings only clears it.
 */
package com.example.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class MineActivityAboutBindingImpl extends MineActivityAboutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are indices into the array that mapBindings fills, and slot 0 is kept for the
        // root. The highest slot here is 8, so the array needs 9 entries, which matches the count
        // passed at 130.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(ViewIds.iv_app_logo, 2);
        sViewsWithIds.put(ViewIds.tv_app_name, 3);
        sViewsWithIds.put(ViewIds.tv_app_ver, 4);
        sViewsWithIds.put(ViewIds.rl_sport_tips, 5);
        sViewsWithIds.put(ViewIds.rl_user_agreement, 6);
        sViewsWithIds.put(ViewIds.rl_privacy_agreement, 7);
        sViewsWithIds.put(ViewIds.rl_openSource_license, 8);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public MineActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id iv_app_logo is registered at slot 2, so mapBindings places
        // it at bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MineActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: 2 for the
        // logo, then 8, 7, 5 and 6 for the four rows, 1 for the title bar, and 3 and 4 for the two
        // texts. The 0 passed first means no observed fields are registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that marked this view as the layout root during mapping. setRootTag then
        // stores this binding on root so the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones starting value of
        // mDirtyFlags with 1 and schedules a binding pass.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered (the count at 133 is 0), so no change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view receives a value, so a pass only resets the flag to 0. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
