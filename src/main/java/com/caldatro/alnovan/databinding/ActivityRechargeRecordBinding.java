/*
 * Gives the activity_recharge_record screen typed access to its single RecyclerView and provides
 * static ways to obtain the binding. Every inflate overload ends in inflateInternal with the
 * activity_recharge_record layout id. Both bind overloads resolve an already inflated view against
 * the same id. The overloads that take no component argument pass DataBindingUtil's default
 * component.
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
 * Binding of activity_recharge_record: the views its screen looks up.
 */
public abstract class ActivityRechargeRecordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    /**
     * Protected, so only subclasses build it; the caller supplies the RecyclerView it has already
     * located in the inflated tree.
     */
    protected ActivityRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRechargeRecordBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_recharge_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (ActivityRechargeRecordBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_recharge_record, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the view through the shared bind lookup keyed by this layout's id and casts the
        // result to this type.
        return (ActivityRechargeRecordBinding) bind(component, view, LayoutIds.activity_recharge_record);
    }
}
