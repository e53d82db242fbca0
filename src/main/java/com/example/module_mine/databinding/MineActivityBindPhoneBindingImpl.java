/*
 * Implements the binding for Layout.mine_activity_bind_phone. A static table assigns each of
 * thirteen view ids a slot, mapBindings fills an Object array by those slots, and the constructor
 * casts each entry into the parent's fields. There are no variables or observed fields, so a
 * single dirty flag is the only state: set on construction and cleared when executeBindings runs.
 */
package com.example.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class MineActivityBindPhoneBindingImpl extends MineActivityBindPhoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and ids use slots 1 to 13, so the array at 532 has 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(ViewIds.tv_bind_tips, 2);
        sViewsWithIds.put(ViewIds.et_phone, 3);
        sViewsWithIds.put(ViewIds.vPhoneLine, 4);
        sViewsWithIds.put(ViewIds.tv_phone_tips, 5);
        sViewsWithIds.put(ViewIds.et_pwd, 6);
        sViewsWithIds.put(ViewIds.ivPsd, 7);
        sViewsWithIds.put(ViewIds.vPsdLine, 8);
        sViewsWithIds.put(ViewIds.ivPsdTips1, 9);
        sViewsWithIds.put(ViewIds.tvPsdTips1, 10);
        sViewsWithIds.put(ViewIds.ivPsdTips2, 11);
        sViewsWithIds.put(ViewIds.tvPsdTips2, 12);
        sViewsWithIds.put(ViewIds.btn_commit, 13);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public MineActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id et_pwd is registered at slot 6, so mapBindings stores it
        // at bindings[6], and the constructor casts it to EditText for passwordEditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MineActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order, not slot order: 13 for commit, 3 and 6 for the edits,
        // 7, 9 and 11 for the icons, 1 for the title bar, 2, 5, 10 and 12 for the texts, and 4 and
        // 8 for the lines. The leading 0 registers no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root-marker tag left for mapping. setRootTag then records this binding on
        // root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so the all-ones starting flag becomes 1 and a pass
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
        // The flag is read under the same lock that invalidateAll and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the count passed at 535 is 0, so this never requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view receives a value, so the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
