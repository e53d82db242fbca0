/*
 * Holds final references to a user row's avatar image, delete text and name text, taken from the
 * item_weight_user layout. The static inflate overloads build the row from LayoutIds.dialog, no,
 * from LayoutIds.item_weight_user, and bind wraps an existing root. The overloads that take no
 * component use DataBindingUtil's default one.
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
 * Binding of item_weight_user: the views its screen looks up.
 */
public abstract class ItemWeightUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivWeightAvatar;
    @NonNull
    public final android.widget.TextView tvRightDel;
    @NonNull
    public final android.widget.TextView tvWeightUserName;

    /**
     * Protected, so only a subclass that has looked the views up can build it; the argument order
     * matches the implementation's slots 1 to 3.
     */
    protected ItemWeightUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivWeightAvatar
        , android.widget.TextView tvRightDel
        , android.widget.TextView tvWeightUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWeightAvatar = ivWeightAvatar;
        this.tvRightDel = tvRightDel;
        this.tvWeightUserName = tvWeightUserName;
    }

    @NonNull
    public static ItemWeightUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, possibly null, to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeightUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params for the row.
        return (ItemWeightUserBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_weight_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWeightUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the row gets no layout params until the caller attaches it.
        return (ItemWeightUserBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_weight_user, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWeightUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWeightUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding type is chosen by layout id, so view should be the root of an
        // item_weight_user tree.
        return (ItemWeightUserBinding) bind(component, view, LayoutIds.item_weight_user);
    }
}
