/*
 * Declares typed access to the activity_recharge screen's tag layout and money text view. The
 * static inflate overloads build the tree from the layout id, and bind wraps an existing one. Both
 * return the concrete binding for that layout, using DataBindingUtil's default component when none
 * is given. The views enter through the protected constructor and are stored once in final fields.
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
 * Binding of activity_recharge: the views its screen looks up.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
    @NonNull
    public final com.caldatro.alnovan.view.FlowTagLayout flowTagLayout;
    @NonNull
    public final android.widget.TextView tvMoney;

    /**
     * Receives flowTagLayout and tvMoney in that order, so any implementation passing its slots
     * must keep that order.
     */
    protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caldatro.alnovan.view.FlowTagLayout flowTagLayout
        , android.widget.TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowTagLayout = flowTagLayout;
        this.tvMoney = tvMoney;
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast needs the layout id to resolve to a subclass of this type. attachToRoot decides
        // whether the tree joins root.
        return (ActivityRechargeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActivityRechargeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_recharge, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view, which must come from activity_recharge.
        return (ActivityRechargeBinding) bind(component, view, LayoutIds.activity_recharge);
    }
}
