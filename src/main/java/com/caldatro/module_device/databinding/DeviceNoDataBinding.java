/*
 * Provides the binding type for the no-data placeholder layout, which exposes no child views. The
 * inflate methods build LayoutIds.device_no_data, under an optional parent or with none, and
 * return the attached binding. The bind methods wrap an existing view. Overloads without a
 * component use the default data binding component.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.resources3.LayoutIds;

/**
 * Binds the no-data placeholder.
 */
public abstract class DeviceNoDataBinding extends ViewDataBinding {
    /**
     * Only the data binding base state is passed on, since the layout has no id-mapped views.
     */
    protected DeviceNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DeviceNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only lends layout parameters.
        return ViewDataBinding.<DeviceNoDataBinding>inflateInternal(inflater, LayoutIds.device_no_data, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root carries no container layout parameters.
        return ViewDataBinding.<DeviceNoDataBinding>inflateInternal(inflater, LayoutIds.device_no_data, null, false, component);
    }

    public static DeviceNoDataBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceNoDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class the mapper builds.
        return (DeviceNoDataBinding) bind(component, view, LayoutIds.device_no_data);
    }
}
