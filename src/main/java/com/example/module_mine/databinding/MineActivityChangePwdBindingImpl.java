/*
 * Concrete binding for the password-change layout. The two-argument constructor collects the views
 * into an array by id, and the three-argument one casts each slot into the superclass's typed
 * fields and then schedules a first binding pass. The layout has no variables or observed fields,
 * so the dirty-flag methods only track whether a pass is pending, and executeBindings just clears
 * the flag.
 */
package com.example.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class MineActivityChangePwdBindingImpl extends MineActivityChangePwdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the twelve ids take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(ViewIds.et_old_pwd, 2);
        sViewsWithIds.put(ViewIds.iv_old_psd, 3);
        sViewsWithIds.put(ViewIds.et_new_pwd, 4);
        sViewsWithIds.put(ViewIds.iv_new_psd, 5);
        sViewsWithIds.put(ViewIds.et_repeat_pwd, 6);
        sViewsWithIds.put(ViewIds.iv_repeat_psd, 7);
        sViewsWithIds.put(ViewIds.ivPsdTips1, 8);
        sViewsWithIds.put(ViewIds.tvPsdTips1, 9);
        sViewsWithIds.put(ViewIds.ivPsdTips2, 10);
        sViewsWithIds.put(ViewIds.tvPsdTips2, 11);
        sViewsWithIds.put(ViewIds.tv_save, 12);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public MineActivityChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve ids above. It must grow with
        // sViewsWithIds, or a constructor index would overflow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MineActivityChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds: et_new_pwd is slot 4 and becomes newPwdEdit, and
        // et_old_pwd is slot 2 and becomes oldPwdEdit. Each cast throws at runtime if the layout
        // holds a different widget type in that slot.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag left from inflation, then setRootTag stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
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
        boolean variableSet = true;
            // This layout has no variables: nothing is stored, and the result is true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags, which ends
            // the pending state set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
