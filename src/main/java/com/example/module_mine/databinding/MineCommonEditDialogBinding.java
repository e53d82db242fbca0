/*
 * Declares the typed view fields of the edit dialog layout, along with the static entry points
 * that either inflate that layout or attach to a view that is already inflated. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated Object-taking twin. That twin hands the mine_common_edit_dialog layout id to
 * ViewDataBinding, which builds the concrete binding and supplies the views through this
 * constructor.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.Layout;

public abstract class MineCommonEditDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText etValue;
    @NonNull
    public final TextView tvCommonCancel;
    @NonNull
    public final TextView tvCommonConfirm;
    @NonNull
    public final TextView tvCommonTitle;
    @NonNull
    public final TextView tvLimitSize;
    @NonNull
    public final TextView tvValueSize;
    /**
     * The fields are assigned once, in the same order the subclass passes its cast slots.
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    public MineCommonEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etValue
        , TextView tvCommonCancel
        , TextView tvCommonConfirm
        , TextView tvCommonTitle
        , TextView tvLimitSize
        , TextView tvValueSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etValue = etValue;
        this.tvCommonCancel = tvCommonCancel;
        this.tvCommonConfirm = tvCommonConfirm;
        this.tvCommonTitle = tvCommonTitle;
        this.tvLimitSize = tvLimitSize;
        this.tvValueSize = tvValueSize;
    }

    @NonNull
    public static MineCommonEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root is only
        // used to build the layout params of the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static MineCommonEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding's getRoot is the inflated top view of the dialog layout, or root
        // itself when attachToRoot is true and root is not null.
        return ViewDataBinding.<MineCommonEditDialogBinding>inflateInternal(inflater, Layout.mine_common_edit_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static MineCommonEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent to offer, so the dialog view it returns is detached and gets
        // no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static MineCommonEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineCommonEditDialogBinding>inflateInternal(inflater, Layout.mine_common_edit_dialog, null, false, component);
    }
    public static MineCommonEditDialogBinding bind(@NonNull View view) {
        // Use this for a view already inflated from the edit dialog layout. The default component
        // is fetched here so that callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static MineCommonEditDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind producing the binding class registered for
        // mine_common_edit_dialog.
        return (MineCommonEditDialogBinding)bind(component, view, Layout.mine_common_edit_dialog);
    }
}
