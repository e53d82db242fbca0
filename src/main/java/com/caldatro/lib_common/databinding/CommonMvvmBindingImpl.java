/*
 * Binding for a layout whose only mapped view is the root ConstraintLayout: the constructors map
 * the root, clear its tag and schedule a first rebind, and dirtyFlags then tracks whether a rebind
 * is pending. setVariable routes each known BR id to a String setter that stores the value in an
 * inherited field, while executeBindings only clears dirtyFlags. Every read and write of
 * dirtyFlags is synchronized on the instance.
 */
package com.caldatro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;

/**
 * MVVM基类Binding实现类.
 *
 */
public class CommonMvvmBindingImpl extends CommonMvvmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sparseIntArray = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts nonzero, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public CommonMvvmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        // One slot and no id map, so mapBindings fills only slot 0, with the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseIntArray));
    }

    public CommonMvvmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for binding lookup, now that the view is held in
        // rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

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
            if (BR.subtitle == variableId) {
                setSubtitle((String) variable);
            }
            else if (BR.leftText == variableId) {
                setLeftText((String) variable);
            }
            else if (BR.leftIcon == variableId) {
                setLeftIcon((String) variable);
            }
            else if (BR.rightIcon == variableId) {
                setRightIcon((String) variable);
            }
            else if (BR.rightText == variableId) {
                setRightText((String) variable);
            }
            else if (BR.title == variableId) {
                setTitle((String) variable);
            }
            else if (BR.headerText == variableId) {
                setHeaderText((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.buttonText = Title;
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.leftText = Subtitle;
    }
    @Override
    public void setLeftText(@Nullable String LeftText) {
        this.contentText = LeftText;
    }
    @Override
    public void setRightText(@Nullable String RightText) {
        this.subtitleText = RightText;
    }
    @Override
    public void setRightIcon(@Nullable String RightIcon) {
        this.rightText = RightIcon;
    }
    @Override
    public void setLeftIcon(@Nullable String LeftIcon) {
        this.hintText = LeftIcon;
    }
    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.titleText = HeaderText;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; after this, only invalidateAll makes hasPendingBindings true
            // again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change triggers a
        // rebind.
        return false;
    }

}
