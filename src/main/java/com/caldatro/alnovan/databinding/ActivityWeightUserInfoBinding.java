/*
 * Exposes the seven id'd views of the activity_weight_user_info layout as final fields and offers
 * static factories that either inflate that layout or attach to one already inflated. Each inflate
 * and bind path ends in ViewDataBinding.inflateInternal or bind with this layout's id, and the
 * result is cast to this type. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
 * Binding of activity_weight_user_info: the views its screen looks up.
 */
public abstract class ActivityWeightUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etUserNikeName;
    @NonNull
    public final android.widget.ImageView ivWeightUserAvatar;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvBirth;
    @NonNull
    public final android.widget.TextView tvButton;
    @NonNull
    public final android.widget.TextView tvGender;
    @NonNull
    public final android.widget.TextView tvHeight;

    /**
     * Subclasses must pass the views in this fixed order. Five of them are TextViews, so swapping
     * two of those still compiles but wires the wrong view to the field.
     */
    protected ActivityWeightUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etUserNikeName
        , android.widget.ImageView ivWeightUserAvatar
        , android.widget.TextView tvAge
        , android.widget.TextView tvBirth
        , android.widget.TextView tvButton
        , android.widget.TextView tvGender
        , android.widget.TextView tvHeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etUserNikeName = etUserNikeName;
        this.ivWeightUserAvatar = ivWeightUserAvatar;
        this.tvAge = tvAge;
        this.tvBirth = tvBirth;
        this.tvButton = tvButton;
        this.tvGender = tvGender;
        this.tvHeight = tvHeight;
    }

    @NonNull
    public static ActivityWeightUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeightUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that lets the caller choose the binding component, and the
        // three-argument inflate ends here.
        return (ActivityWeightUserInfoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_weight_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWeightUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a window or container.
        return (ActivityWeightUserInfoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_weight_user_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWeightUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWeightUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of an activity_weight_user_info layout.
        return (ActivityWeightUserInfoBinding) bind(component, view, LayoutIds.activity_weight_user_info);
    }
}
