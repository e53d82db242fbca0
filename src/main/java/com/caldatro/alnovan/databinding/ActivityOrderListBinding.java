/*
 * Gives the activity_order_list screen typed access to its single RecyclerView. The static inflate
 * overloads build the tree from the layout id and return the concrete binding, and bind wraps a
 * tree that already exists. Each overload without a component uses DataBindingUtil's default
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
 * Binding of activity_order_list: the views its screen looks up.
 */
public abstract class ActivityOrderListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Only one view is passed, and the implementation supplies it from slot 1.
     */
    protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOrderListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller places the returned root.
        return (ActivityOrderListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_order_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view, which must come from activity_order_list.
        return (ActivityOrderListBinding) bind(component, view, LayoutIds.activity_order_list);
    }
}
