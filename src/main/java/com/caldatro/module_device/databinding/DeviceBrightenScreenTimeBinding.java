/*
 * Declares the single RecyclerView of the device_brighten_screen_time layout and the static
 * factories for its binding. The inflate overloads without a component use the default component
 * and forward to the deprecated ones, which inflate the layout by its id. bind wraps a view
 * inflated earlier and casts the looked-up binding to this type.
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
 * Binds the screen-on time list.
 */
public abstract class DeviceBrightenScreenTimeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes the mapped list view here; the field is final and set once.
     */
    protected DeviceBrightenScreenTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DeviceBrightenScreenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceBrightenScreenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot only matters when a parent is given.
        return ViewDataBinding.<DeviceBrightenScreenTimeBinding>inflateInternal(inflater, LayoutIds.device_brighten_screen_time, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceBrightenScreenTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceBrightenScreenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is left detached.
        return ViewDataBinding.<DeviceBrightenScreenTimeBinding>inflateInternal(inflater, LayoutIds.device_brighten_screen_time, null, false, component);
    }

    public static DeviceBrightenScreenTimeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceBrightenScreenTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from device_brighten_screen_time.
        return (DeviceBrightenScreenTimeBinding) bind(component, view, LayoutIds.device_brighten_screen_time);
    }
}
