/*
 * Exposes the activity_remove_card screen's five views, three TextViews and two ImageViews, as
 * typed final fields, together with static factories. The inflate overloads inflate
 * activity_remove_card through inflateInternal. The bind overloads look up an existing view by the
 * same layout id. Forms without a component fall back to DataBindingUtil's default component.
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
 * Binding of activity_remove_card: the views its screen looks up.
 */
public abstract class ActivityRemoveCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnRemove;
    @NonNull
    public final android.widget.ImageView ivCardType;
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.TextView tvAgree;
    @NonNull
    public final android.widget.TextView tvEnabled;

    /**
     * Assigns each argument straight to its field. The caller must pass the views in declared
     * order, since the TextViews share a type and so do the ImageViews, so a swapped pair would
     * still compile.
     */
    protected ActivityRemoveCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnRemove
        , android.widget.ImageView ivCardType
        , android.widget.ImageView ivSelect
        , android.widget.TextView tvAgree
        , android.widget.TextView tvEnabled) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemove = btnRemove;
        this.ivCardType = ivCardType;
        this.ivSelect = ivSelect;
        this.tvAgree = tvAgree;
        this.tvEnabled = tvEnabled;
    }

    @NonNull
    public static ActivityRemoveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRemoveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRemoveCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_remove_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRemoveCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the three-argument form called with a null parent and attachToRoot false.
        return (ActivityRemoveCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_remove_card, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRemoveCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRemoveCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever the bind lookup returns for this layout id.
        return (ActivityRemoveCardBinding) bind(component, view, LayoutIds.activity_remove_card);
    }
}
