/*
 * Abstract data-binding base for the searching screen, exposing only the root view and no child
 * views. Every inflate and bind overload resolves to the activity_searching_device layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which delegate to ViewDataBinding.
 */
package com.caldatro.module_watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.res4.LayoutIds;

/**
 * Binds the searching screen.
 */
public abstract class ActivitySearchingDeviceBinding extends ViewDataBinding {
    /**
     * Takes no view arguments, because the layout has no views to expose.
     */
    protected ActivitySearchingDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySearchingDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchingDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only provides layout parameters.
        return ViewDataBinding.<ActivitySearchingDeviceBinding>inflateInternal(inflater, LayoutIds.activity_searching_device, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchingDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root has no layout parameters from a parent until it
        // is added somewhere.
        return ViewDataBinding.<ActivitySearchingDeviceBinding>inflateInternal(inflater, LayoutIds.activity_searching_device, null, false, component);
    }

    public static ActivitySearchingDeviceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchingDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_searching_device.
        return (ActivitySearchingDeviceBinding) bind(component, view, LayoutIds.activity_searching_device);
    }
}
