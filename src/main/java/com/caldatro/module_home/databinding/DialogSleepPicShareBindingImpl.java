/*
 * Builds the share dialog binding by mapping the inflated view tree into an eleven-slot array and
 * passing the typed slots to the abstract parent. The layout has no variables and no observed
 * fields, so the binding state comes down to one dirty bit. The constructor sets that bit through
 * invalidateAll, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set. Every read and write of the flags happens under the instance lock.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res3.ResourceIds;

public class DialogSleepPicShareBindingImpl extends DialogSleepPicShareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
        // which is why mapBindings below asks for 11 slots for ten ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.scrollView, 1);
        sViewsWithIds.put(ResourceIds.iv_share, 2);
        sViewsWithIds.put(ResourceIds.clBottomTap, 3);
        sViewsWithIds.put(ResourceIds.ivlogo, 4);
        sViewsWithIds.put(ResourceIds.tvName, 5);
        sViewsWithIds.put(ResourceIds.vBottomShadow, 6);
        sViewsWithIds.put(ResourceIds.iv_app_logo, 7);
        sViewsWithIds.put(ResourceIds.tv_app_name, 8);
        sViewsWithIds.put(ResourceIds.recycler_view_share, 9);
        sViewsWithIds.put(ResourceIds.tv_cancel, 10);
    }

    public DialogSleepPicShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array using sViewsWithIds, and the second
        // constructor reads the slots by those same indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogSleepPicShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slots 1 to 10 follow sViewsWithIds. For example,
        // iv_app_logo was put at 7, so bindings[7] becomes appLogoImage. Changing a number in the
        // static block without changing the matching cast here would cast the wrong view. The
        // local field count of 0 matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the root layout's tag after mapping. setRootTag then records this binding on
        // root, so a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. This call narrows
        // it to the single bit 0x1 and requests a rebind.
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
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can ever mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no expressions to evaluate, so a rebind changes no
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
