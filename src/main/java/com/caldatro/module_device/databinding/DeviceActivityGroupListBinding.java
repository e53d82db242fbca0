/*
 * Declares the three views of the group list layout that callers use: the title bar, the device
 * list and the full-screen loading view. It also declares the static ways to obtain a binding for
 * that layout. inflate builds a new view tree from device_activity_group_list, with or without a
 * parent, and bind wraps a view that has already been inflated. The overloads without a component
 * pass the default component to the deprecated ones that do the work.
 * DeviceActivityGroupListBindingImpl supplies the views through the protected constructor.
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
import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.FullScreenLoadingView;

/**
 * Binds the add-device screen: title bar, the device types list and the loading overlay.
 */
public abstract class DeviceActivityGroupListBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final RecyclerView deviceList;

    @NonNull
    public final FullScreenLoadingView loadingView;

    /**
     * Takes the views already cast from the mapped array; the fields are final, so they stay fixed
     * for the binding's life.
     */
    protected DeviceActivityGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBarLayout titleBar,
            RecyclerView deviceList,
            FullScreenLoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.deviceList = deviceList;
        this.loadingView = loadingView;
    }

    @NonNull
    public static DeviceActivityGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default component supplied.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceActivityGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated root
        // view.
        return ViewDataBinding.<DeviceActivityGroupListBinding>inflateInternal(inflater, LayoutIds.device_activity_group_list, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceActivityGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeviceActivityGroupListBinding>inflateInternal(inflater, LayoutIds.device_activity_group_list, null, false, component);
    }

    public static DeviceActivityGroupListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceActivityGroupListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from device_activity_group_list; the cast assumes the lookup
        // returns that layout's binding.
        return (DeviceActivityGroupListBinding) bind(component, view, LayoutIds.device_activity_group_list);
    }
}
