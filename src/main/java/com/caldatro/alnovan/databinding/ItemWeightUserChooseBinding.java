/*
 * Gives typed access to a selectable user row in the item_weight_user_choose layout: a selection
 * CheckBox, the avatar image, a tag text and the user name text. A subclass passes the four views
 * once through the protected constructor, and callers obtain the binding through the static
 * inflate methods, which inflate LayoutIds.item_weight_user_choose, or through bind on an existing
 * root. Overloads that take no component use DataBindingUtil's default component, and the
 * deprecated overloads take one explicitly.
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
 * Binding of item_weight_user_choose: the views its screen looks up.
 */
public abstract class ItemWeightUserChooseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbSelect;
    @NonNull
    public final android.widget.ImageView ivWeightUserAvatar;
    @NonNull
    public final android.widget.TextView tvWeightMasterTag;
    @NonNull
    public final android.widget.TextView tvWeightUserName;

    /**
     * The views must arrive in this order, checkbox first, matching the slots the implementation
     * maps; the fields are final and set only here.
     */
    protected ItemWeightUserChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbSelect
        , android.widget.ImageView ivWeightUserAvatar
        , android.widget.TextView tvWeightMasterTag
        , android.widget.TextView tvWeightUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.ivWeightUserAvatar = ivWeightUserAvatar;
        this.tvWeightMasterTag = tvWeightMasterTag;
        this.tvWeightUserName = tvWeightUserName;
    }

    @NonNull
    public static ItemWeightUserChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, supplying the default component, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeightUserChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the row is added to root; otherwise root only provides layout
        // params.
        return (ItemWeightUserChooseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_weight_user_choose, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWeightUserChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller is responsible for adding the row to a
        // container.
        return (ItemWeightUserChooseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_weight_user_choose, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWeightUserChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWeightUserChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding class is found by layout id, so the view should be the root of an
        // item_weight_user_choose tree.
        return (ItemWeightUserChooseBinding) bind(component, view, LayoutIds.item_weight_user_choose);
    }
}
