/*
 * Holds the views of the activity_order screen as final fields and offers static inflate and bind
 * entry points that return the concrete binding for that layout. Each overload without a component
 * argument fills in DataBindingUtil's default component. The inflate overloads then call
 * inflateInternal with the layout id, while bind attaches to a view tree that was already
 * inflated. The implementation supplies the views through the protected constructor, which stores
 * each one once.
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
 * Binding of activity_order: the views its screen looks up.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnOpen;
    @NonNull
    public final com.caldatro.alnovan.view.FlowTagLayout flowTagLayout;
    @NonNull
    public final android.widget.ImageView ivCardType;
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.TextView tvAgree;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvMoneyDiscount;
    @NonNull
    public final android.widget.TextView tvMoneyPay;
    @NonNull
    public final android.widget.TextView tvPhone;

    /**
     * Parameters must stay in the order the implementation passes its binding slots, 1 through 9.
     * A mismatch would put a view in the wrong field or fail a cast at construction.
     */
    protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnOpen
        , com.caldatro.alnovan.view.FlowTagLayout flowTagLayout
        , android.widget.ImageView ivCardType
        , android.widget.ImageView ivSelect
        , android.widget.TextView tvAgree
        , android.widget.TextView tvMoney
        , android.widget.TextView tvMoneyDiscount
        , android.widget.TextView tvMoneyPay
        , android.widget.TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpen = btnOpen;
        this.flowTagLayout = flowTagLayout;
        this.ivCardType = ivCardType;
        this.ivSelect = ivSelect;
        this.tvAgree = tvAgree;
        this.tvMoney = tvMoney;
        this.tvMoneyDiscount = tvMoneyDiscount;
        this.tvMoneyPay = tvMoneyPay;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout id resolves to a subclass of this type. attachToRoot
        // decides whether the inflated tree is added to root.
        return (ActivityOrderBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return (ActivityOrderBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_order, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Inflates nothing; it binds the existing view, which must have been inflated from
        // activity_order.
        return (ActivityOrderBinding) bind(component, view, LayoutIds.activity_order);
    }
}
