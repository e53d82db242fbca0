/*
 * Abstract binding for the activity_successfully_recharge layout. It exposes the completion button
 * and three text views for card balance, order number and payment amount. The constructor stores
 * the views that the concrete subclass picks from its mapped slots. The inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * tree. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ActivitySuccessfullyRechargeBinding extends ViewDataBinding {
    /**
     * The text views arrive in alphabetical field order, which differs from the layout's slot
     * order.
     */
    public ActivitySuccessfullyRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnComplete
        , TextView cardBalance
        , TextView orderNumber
        , TextView paymentAmount
        ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.cardBalance = cardBalance;
        this.orderNumber = orderNumber;
        this.paymentAmount = paymentAmount;
    }
    // views
    @NonNull
    public final Button btnComplete;
    @NonNull
    public final TextView cardBalance;
    @NonNull
    public final TextView orderNumber;
    @NonNull
    public final TextView paymentAmount;

    @NonNull
    public static ActivitySuccessfullyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySuccessfullyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding generated for
        // activity_successfully_recharge.
        return (ActivitySuccessfullyRechargeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_successfully_recharge, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySuccessfullyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySuccessfullyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySuccessfullyRechargeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_successfully_recharge, root, attachToRoot, bindingComponent);
    }
    public static ActivitySuccessfullyRechargeBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySuccessfullyRechargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on ViewDataBinding.bind returning the binding for this layout id.
        return (ActivitySuccessfullyRechargeBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.activity_successfully_recharge);
    }
}
