/*
 * Exposes the submit image, the options picker container and the title text of the
 * dialog_select_st layout as final typed fields. Static inflate overloads create the tree from
 * LayoutIds.dialog_select_st and bind wraps one that already exists. The overloads without a
 * component use DataBindingUtil's default component, either directly or by delegating to the
 * deprecated variant.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Binding of dialog_select_st: the views its screen looks up.
 */
public abstract class DialogSelectStBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSubmit;
    @NonNull
    public final android.widget.LinearLayout optionspicker;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Takes the views in the same order the implementation lists them in its slot map, so changing
     * one list means changing the other.
     */
    protected DialogSelectStBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSubmit
        , android.widget.LinearLayout optionspicker
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSubmit = ivSubmit;
        this.optionspicker = optionspicker;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogSelectStBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload, passing the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectStBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because inflateInternal looks up the binding for the given layout id.
        return (DialogSelectStBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_select_st, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectStBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller adds the root to a container itself.
        return (DialogSelectStBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_select_st, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectStBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectStBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a dialog_select_st tree, since the binding type follows
        // the layout id.
        return (DialogSelectStBinding) bind(component, view, LayoutIds.dialog_select_st);
    }
}
