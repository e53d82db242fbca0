/*
 * Exposes the user-list RecyclerView of the activity_weight_user_manager layout and one variable,
 * a WeightUserInfoVm that subclasses store through setUserInfoVm. All static inflate and bind
 * factories resolve through ViewDataBinding with this layout's id and cast the result to this
 * type. The overloads without a component pass DataBindingUtil's default.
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
 * Binding of activity_weight_user_manager: the views its screen looks up, and its variables.
 */
public abstract class ActivityWeightUserManagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWeightUserList;
    /**
     * Stays null until setUserInfoVm is called, and getUserInfoVm returns it as it is.
     */
    @Nullable
    protected com.caldatro.alnovan.ui.fatweight.vm.WeightUserInfoVm mUserInfoVm;

    protected ActivityWeightUserManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvWeightUserList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvWeightUserList = rvWeightUserList;
    }

    /**
     * The implementation in this package stores the value in mUserInfoVm, sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setUserInfoVm(@Nullable com.caldatro.alnovan.ui.fatweight.vm.WeightUserInfoVm userInfoVm);

    @Nullable
    public com.caldatro.alnovan.ui.fatweight.vm.WeightUserInfoVm getUserInfoVm() {
        return mUserInfoVm;
    }

    @NonNull
    public static ActivityWeightUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeightUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an explicit binding component, and the three-argument
        // inflate delegates here.
        return (ActivityWeightUserManagerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_weight_user_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWeightUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the returned root is detached until the caller adds
        // it somewhere.
        return (ActivityWeightUserManagerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_weight_user_manager, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWeightUserManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWeightUserManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of an activity_weight_user_manager layout.
        return (ActivityWeightUserManagerBinding) bind(component, view, LayoutIds.activity_weight_user_manager);
    }
}
