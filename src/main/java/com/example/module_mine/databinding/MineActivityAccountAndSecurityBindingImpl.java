/*
 * Implements the binding for Layout.mine_activity_account_and_security. A static table gives each
 * view id a slot, mapBindings fills an Object array with the matching views, and the constructor
 * casts each slot into the parent's typed fields. With no layout variables and no observed fields,
 * the only state is a dirty flag that construction sets and executeBindings clears.
 */
package com.example.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class MineActivityAccountAndSecurityBindingImpl extends MineActivityAccountAndSecurityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root and ids take slots 1 to 9, so the array passed at 319 needs
        // 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(ViewIds.itemview_phone, 2);
        sViewsWithIds.put(ViewIds.itemview_email, 3);
        sViewsWithIds.put(ViewIds.itemview_wechat, 4);
        sViewsWithIds.put(ViewIds.itemview_qq, 5);
        sViewsWithIds.put(ViewIds.itemview_facebook, 6);
        sViewsWithIds.put(ViewIds.itemview_twitter, 7);
        sViewsWithIds.put(ViewIds.item_change_pwd, 8);
        sViewsWithIds.put(ViewIds.item_logout, 9);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public MineActivityAccountAndSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id itemview_phone is registered at slot 2, so mapBindings
        // stores it at bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MineActivityAccountAndSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: 8 and 9 for change password
        // and logout, then 3, 6, 2, 5, 7 and 4 for the email, facebook, phone, qq, twitter and
        // wechat rows, and 1 for the title bar. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.caldatro.lib_common.view.CommItemView) bindings[8]
            , (com.caldatro.lib_common.view.CommItemView) bindings[9]
            , (com.caldatro.lib_common.view.CommItemView) bindings[3]
            , (com.caldatro.lib_common.view.CommItemView) bindings[6]
            , (com.caldatro.lib_common.view.CommItemView) bindings[2]
            , (com.caldatro.lib_common.view.CommItemView) bindings[5]
            , (com.caldatro.lib_common.view.CommItemView) bindings[7]
            , (com.caldatro.lib_common.view.CommItemView) bindings[4]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the tag that identified the layout root during mapping. setRootTag then attaches
        // this binding to root so it can be retrieved from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers ran before this body, so this replaces the all-ones starting flag
        // with 1 and requests a pass.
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
        // Reads the flag under the lock used by invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered at 322, so no change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so a pass only sets the flag to 0, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
