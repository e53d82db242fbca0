/*
 * Implements the binding for Layout.mine_activity_bind_phone_verify_code. A static table gives
 * each of six ids a slot, mapBindings fills an Object array by slot, and the constructor casts the
 * entries into the parent's fields. With no variables or observed fields, a dirty flag is the only
 * state: construction sets it and executeBindings clears it.
 */
package com.example.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class MineActivityBindPhoneVerifyCodeBindingImpl extends MineActivityBindPhoneVerifyCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and ids take slots 1 to 6, giving the 7-entry array requested at 710.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(ViewIds.tv_bind_tips, 2);
        sViewsWithIds.put(ViewIds.et_phone, 3);
        sViewsWithIds.put(ViewIds.vPhoneLine, 4);
        sViewsWithIds.put(ViewIds.tv_phone_tips, 5);
        sViewsWithIds.put(ViewIds.btn_commit, 6);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public MineActivityBindPhoneVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id btn_commit sits at slot 6, so mapBindings places it at
        // bindings[6], which becomes commitButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MineActivityBindPhoneVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order: 6, 3, 1, 2, 5 and then 4. The 0 registers no observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root-marker tag used during mapping. setRootTag then stores this binding on
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Initializers already set the flag to all ones, and this lowers it to 1 and schedules a
        // pass.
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
        // Reads under the lock that guards every write to the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without storing the variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are evaluated, so a pass only resets the flag to 0, which makes
        // hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
