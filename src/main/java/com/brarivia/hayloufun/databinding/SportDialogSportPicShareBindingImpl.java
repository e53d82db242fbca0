/*
 * Concrete binding for the picture-share dialog that finds six views by id, places them with the
 * root in seven slots and passes them to the abstract parent. The layout has no variables or
 * observed fields, so the only state is a one-bit dirtyFlags word that invalidateAll sets and
 * executeBindings clears.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

public class SportDialogSportPicShareBindingImpl extends SportDialogSportPicShareBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Each id maps to the slot the constructor reads back: cancel 1, scroll view 2, share icon
        // 3, app logo 4, app name 5 and recycler 6; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(IdRes.tv_cancel, 1);
        viewIdMap.put(IdRes.scrollView, 2);
        viewIdMap.put(IdRes.iv_share, 3);
        viewIdMap.put(IdRes.iv_app_logo, 4);
        viewIdMap.put(IdRes.tv_app_name, 5);
        viewIdMap.put(IdRes.recycler_view_share, 6);
    }
    public long dirtyFlags = -1;
    public SportDialogSportPicShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count and must be one more than the highest slot in viewIdMap, or reading
        // index 6 would go out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public SportDialogSportPicShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * True only while the dirty bit set by invalidateAll has not yet been cleared by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
