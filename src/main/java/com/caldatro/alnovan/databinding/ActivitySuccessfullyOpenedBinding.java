/*
 * Abstract binding for the activity_successfully_opened layout. It exposes the completion button
 * and six text views for order number, payment amount, card balance, validity period, card code
 * and code validity period. The fields are final and set once by the constructor from views that
 * the concrete subclass extracts from its mapped slots. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. Both use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ActivitySuccessfullyOpenedBinding extends ViewDataBinding {
    /**
     * The text views arrive in alphabetical field order, which differs from the layout's slot
     * order. The subclass performs the reordering.
     */
    public ActivitySuccessfullyOpenedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnComplete
        , TextView cardBalance
        , TextView cardCode
        , TextView codeValidityPeriod
        , TextView orderNumber
        , TextView paymentAmount
        , TextView validityPeriod
        ) {
        // _localFieldCount is forwarded so ViewDataBinding can size its observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.cardBalance = cardBalance;
        this.cardCode = cardCode;
        this.codeValidityPeriod = codeValidityPeriod;
        this.orderNumber = orderNumber;
        this.paymentAmount = paymentAmount;
        this.validityPeriod = validityPeriod;
    }
    // views
    @NonNull
    public final Button btnComplete;
    @NonNull
    public final TextView cardBalance;
    @NonNull
    public final TextView cardCode;
    @NonNull
    public final TextView codeValidityPeriod;
    @NonNull
    public final TextView orderNumber;
    @NonNull
    public final TextView paymentAmount;
    @NonNull
    public final TextView validityPeriod;

    @NonNull
    public static ActivitySuccessfullyOpenedBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the root is not attached to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySuccessfullyOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding generated for
        // activity_successfully_opened.
        return (ActivitySuccessfullyOpenedBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_successfully_opened, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySuccessfullyOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root. With false, root only provides layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySuccessfullyOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySuccessfullyOpenedBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_successfully_opened, root, attachToRoot, bindingComponent);
    }
    public static ActivitySuccessfullyOpenedBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySuccessfullyOpenedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on ViewDataBinding.bind returning the binding for this layout id.
        return (ActivitySuccessfullyOpenedBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.activity_successfully_opened);
    }
}
