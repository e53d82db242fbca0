/*
 * Holds the RecyclerView of the device_language_list layout as a typed field and provides the
 * static inflate and bind factories for that layout. Callers that omit the component get
 * DataBindingUtil's default one. After that, every path ends in inflateInternal or bind with
 * LayoutIds.device_language_list. The class sets no adapter and holds no data; it only exposes the
 * view.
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
 * Binds the watch language list.
 */
public abstract class DeviceLanguageListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * recyclerView is final and set once here, from the view the subclass found in the tree.
     */
    protected DeviceLanguageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DeviceLanguageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceLanguageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding returned is for the inflated list layout, whether or not attachToRoot adds
        // it to root.
        return ViewDataBinding.<DeviceLanguageListBinding>inflateInternal(inflater, LayoutIds.device_language_list, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceLanguageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached and gets no parent layout params.
        return ViewDataBinding.<DeviceLanguageListBinding>inflateInternal(inflater, LayoutIds.device_language_list, null, false, component);
    }

    public static DeviceLanguageListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceLanguageListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view from device_language_list and casts it to this type.
        return (DeviceLanguageListBinding) bind(component, view, LayoutIds.device_language_list);
    }
}
