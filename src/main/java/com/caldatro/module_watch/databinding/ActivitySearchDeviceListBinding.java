/*
 * Exposes the activity_search_device_list layout as typed final fields: a recycler view, a status
 * text and the child binding of an included title bar. Static bind and inflate methods produce
 * instances. Each method passes this layout id to the library's ViewDataBinding bind or
 * inflateInternal and casts the result to this type. Overloads without a component argument
 * delegate with DataBindingUtil's default component.
 */
package com.caldatro.module_watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res4.LayoutIds;

public abstract class ActivitySearchDeviceListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView statusText;
    /**
     * Holds the binding of an included title bar layout, not a View, so its own views are reached
     * through this object.
     */
    @NonNull
    public final ViewTitleBarBtBinding titleBar;

    /**
     * The parameters take titleBar before statusText, unlike the field order, so any subclass must
     * pass arguments in this order or the values end up in the wrong fields.
     */
    public ActivitySearchDeviceListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, ViewTitleBarBtBinding titleBar,
        TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.statusText = statusText;
    }

    public static ActivitySearchDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchDeviceListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast depends on the library mapping activity_search_device_list to a subclass of
        // this type.
        return (ActivitySearchDeviceListBinding)bind(component, view, LayoutIds.activity_search_device_list);
    }

    @NonNull
    public static ActivitySearchDeviceListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchDeviceListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree joins root; root may be null only when
        // attachToRoot is false.
        return (ActivitySearchDeviceListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_search_device_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchDeviceListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller owns placing the returned root
        // into a view hierarchy.
        return (ActivitySearchDeviceListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_search_device_list, null, false, component);
    }
}
