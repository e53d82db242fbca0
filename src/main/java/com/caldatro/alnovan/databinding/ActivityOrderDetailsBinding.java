/*
 * Exposes the thirteen views of the activity_order_details screen as final fields, so screen code
 * can read and write them without looking them up by id. The static inflate overloads create the
 * view tree from the layout id and return the concrete binding, and bind wraps a tree that already
 * exists. Overloads without a component fall back to DataBindingUtil's default component. The
 * implementation passes the views to the protected constructor in slot order.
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
 * Binding of activity_order_details: the views its screen looks up.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
    /**
     * The implementation fills this field from the view with id btn_submit, not from an id named
     * after the field.
     */
    @NonNull
    public final android.widget.TextView btnPrimary;
    /**
     * Filled from the view with id btn_cancel.
     */
    @NonNull
    public final android.widget.TextView btnSecondary;
    @NonNull
    public final android.widget.ImageView ivCardImage;
    @NonNull
    public final android.widget.TextView tvCardNo;
    @NonNull
    public final android.widget.TextView tvOpenTime;
    @NonNull
    public final android.widget.TextView tvOrderNo;
    @NonNull
    public final android.widget.TextView tvOrderStatus;
    @NonNull
    public final android.widget.TextView tvOrderTime;
    /**
     * Filled from the view with id tv_payment_amount.
     */
    @NonNull
    public final android.widget.TextView tvPayAmount;
    @NonNull
    public final android.widget.TextView tvPayChannel;
    @NonNull
    public final android.widget.TextView tvPayTime;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvTotalAmount;

    /**
     * Thirteen views arrive in the order of the implementation's slots 1 to 13. Each is stored
     * once in a final field, so a binding keeps pointing at the same views for its whole life.
     */
    protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnPrimary
        , android.widget.TextView btnSecondary
        , android.widget.ImageView ivCardImage
        , android.widget.TextView tvCardNo
        , android.widget.TextView tvOpenTime
        , android.widget.TextView tvOrderNo
        , android.widget.TextView tvOrderStatus
        , android.widget.TextView tvOrderTime
        , android.widget.TextView tvPayAmount
        , android.widget.TextView tvPayChannel
        , android.widget.TextView tvPayTime
        , android.widget.TextView tvRemark
        , android.widget.TextView tvTotalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.ivCardImage = ivCardImage;
        this.tvCardNo = tvCardNo;
        this.tvOpenTime = tvOpenTime;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTime = tvOrderTime;
        this.tvPayAmount = tvPayAmount;
        this.tvPayChannel = tvPayChannel;
        this.tvPayTime = tvPayTime;
        this.tvRemark = tvRemark;
        this.tvTotalAmount = tvTotalAmount;
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id resolving to a subclass of this type. A non-null root
        // with attachToRoot false is still used for the new view's layout params.
        return (ActivityOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_order_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the returned root is detached.
        return (ActivityOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_order_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view, which must come from activity_order_details.
        return (ActivityOrderDetailsBinding) bind(component, view, LayoutIds.activity_order_details);
    }
}
