/*
 * Declares the typed fields of the dial list layout, a RecyclerView and a SmartRefreshLayout, and
 * the static entry points that inflate that layout or bind an existing view of it. Overloads
 * without a component pass DataBindingUtil's default component to deprecated ones, which look up
 * the binding by layout id and cast the result.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;

public abstract class DeviceDialListBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The base class receives the component, the root and the observed-field count; both views
     * arrive already resolved, in this order.
     */
    public DeviceDialListBinding(Object _bindingComponent, View _root, int _localFieldCount
, androidx.recyclerview.widget.RecyclerView recyclerView
, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }




    /**
     * Binds a view that is already inflated; the cast holds only if it came from the dial list
     * layout.
     */
    @Deprecated
    public static DeviceDialListBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        return (DeviceDialListBinding)bind(bindingComponent, root, LayoutIds.device_dial_list);
    }

    public static DeviceDialListBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, the parent only supplies layout parameters.
     */
    @NonNull
    public static DeviceDialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceDialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates the dial list layout by id and casts the binding to this type.
        return (DeviceDialListBinding)inflateInternal(inflater, LayoutIds.device_dial_list, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static DeviceDialListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceDialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false for attaching, so the returned root is detached until the
        // caller adds it.
        return (DeviceDialListBinding)inflateInternal(inflater, LayoutIds.device_dial_list, null, false, bindingComponent);
    }

}
