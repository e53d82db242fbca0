/*
 * Builds the language setting binding, which nests the title bar binding from an included layout.
 * Static tables place the include in slot 1 and three id'd views in slots 2 to 4, with the
 * ConstraintLayout root at slot 0, and mapBindings builds the five-entry array. The title bar is
 * registered both as a contained binding and as local field 0. Invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to the title bar. Flag bit 0x1 records a title
 * bar change and bit 0x2 marks full invalidation.
 */
package com.caldatro.module_watch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.res4.BindingIds;
import app.res4.LayoutIds;
import app.res4.ViewIds;

public class ActivityLanguageSettingBindingImpl extends ActivityLanguageSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 5 equals the slot count. setIncludes(0, ...) states that the include sits
        // inside the view at slot 0 and that its binding, built from view_title_bar_bt, fills slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"view_title_bar_bt"}
            , new int[] {1}
            , new int[] {LayoutIds.view_title_bar_bt});
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 2 to 4, after the root (0) and the include (1), which gives the
        // count 5 passed to mapBindings.
        sViewsWithIds.put(ViewIds.tv_set_watch_language, 2);
        sViewsWithIds.put(ViewIds.recycler_view, 3);
        sViewsWithIds.put(ViewIds.btn_ok, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityLanguageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityLanguageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included title bar, which is the
        // id that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (RecyclerView) bindings[3]
            , (ViewTitleBarBtBinding) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the title bar binding, so the child's rebind requests
        // go through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the invalidate-all bit; 0x1 stays clear until onChangeTitleBar
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the next executeBindingsOn(titleBar) rebinds it
        // completely.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title bar counts as pending for this binding, even when this
        // binding's own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the title bar, so that the included layout follows the same
        // lifecycle as its parent.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; other local ids fall through and return false.
                return onChangeTitleBar((ViewTitleBarBtBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(ViewTitleBarBtBinding TitleBar, int fieldId) {
        // A change marks bit 0x1 and returns true only when fieldId equals BindingIds.titleBar;
        // any other field id is ignored.
        if (fieldId == BindingIds.titleBar) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the title bar binding is executed, since this layout
        // has no expressions of its own to evaluate.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
