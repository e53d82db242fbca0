/*
 * Implements the item_runbg_setting binding. Three view ids are mapped under a LinearLayoutCompat
 * root, then passed to the base as the image list and the two text views. A long flag records
 * whether work is pending. Construction calls invalidateAll to set the flag and request a rebind,
 * and executeBindings only clears it, since no view takes a bound value.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;

public class ItemRunbgSettingBindingImpl extends ItemRunbgSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_runbg_setting_title, tv_runbg_setting_content and rv_runbg_settting_imgs take slots 1, 2
     * and 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.tv_runbg_setting_title, 1);
        sViewsWithIds.put(ViewIds.tv_runbg_setting_content, 2);
        sViewsWithIds.put(ViewIds.rv_runbg_settting_imgs, 3);
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;

    public ItemRunbgSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 holds the root in slot 0 plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemRunbgSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 3, 2, 1 to match the base order images, content, title.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root's tag after the root is placed in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * -1 sets every bit, so a pending rebind is reported before any executeBindings.
     */
    public long mHavePendingChangedVariables = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mHavePendingChangedVariables != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks pending work. requestRebind schedules executeBindings, which sets the flag
                // back to 0.
                mHavePendingChangedVariables = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        // Returns true for every id and stores nothing.
        return true;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mHavePendingChangedVariables = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and never causes a
        // rebind.
        return false;
    }

}
