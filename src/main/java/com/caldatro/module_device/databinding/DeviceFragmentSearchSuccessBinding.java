/*
 * Declares the search-result binding, which exposes only a RecyclerView, together with static
 * factories. Every inflation overload reaches inflateInternal with the search-success layout id.
 * The shorter overloads supply the default DataBindingComponent, and the overload without a parent
 * inflates the view detached.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.resources3.LayoutIds;

/**
 * Binds the list of devices found by a search.
 */
public abstract class DeviceFragmentSearchSuccessBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * recyclerView is assigned once. Nothing here sets an adapter or a layout manager, so the
     * caller supplies both.
     */
    protected DeviceFragmentSearchSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DeviceFragmentSearchSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentSearchSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; a given root still provides the layout
        // params.
        return ViewDataBinding.<DeviceFragmentSearchSuccessBinding>inflateInternal(inflater, LayoutIds.device_fragment_search_success, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceFragmentSearchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentSearchSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<DeviceFragmentSearchSuccessBinding>inflateInternal(inflater, LayoutIds.device_fragment_search_success, null, false, component);
    }

    public static DeviceFragmentSearchSuccessBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceFragmentSearchSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the search-success layout.
        return (DeviceFragmentSearchSuccessBinding) bind(component, view, LayoutIds.device_fragment_search_success);
    }
}
