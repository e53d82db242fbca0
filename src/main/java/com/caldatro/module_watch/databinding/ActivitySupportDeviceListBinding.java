/*
 * Exposes the supported-device list layout as a handle over an included title bar binding and a
 * RecyclerView, both final and set once by a subclass. Because titleBar is itself a binding,
 * callers reach the bar's views through it. Every inflate and bind overload resolves
 * activity_support_device_list. Those without a component pass DataBindingUtil's default.
 */
package com.caldatro.module_watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.res4.LayoutIds;
import com.caldatro.module_watch.databinding.ViewTitleBarBtBinding;

/**
 * Binds the supported devices list.
 */
public abstract class ActivitySupportDeviceListBinding extends ViewDataBinding {
    /**
     * Binding of the included view_title_bar_bt layout; the subclass registers it as a contained
     * binding so that rebinds reach it.
     */
    @NonNull
    public final ViewTitleBarBtBinding titleBar;

    @NonNull
    public final RecyclerView recyclerView;

    protected ActivitySupportDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewTitleBarBtBinding titleBar,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivitySupportDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupportDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated list screen to root; false leaves it detached.
        return ViewDataBinding.<ActivitySupportDeviceListBinding>inflateInternal(inflater, LayoutIds.activity_support_device_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySupportDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupportDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root comes back detached.
        return ViewDataBinding.<ActivitySupportDeviceListBinding>inflateInternal(inflater, LayoutIds.activity_support_device_list, null, false, component);
    }

    public static ActivitySupportDeviceListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupportDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the base bind returning this type for the
        // activity_support_device_list id.
        return (ActivitySupportDeviceListBinding) bind(component, view, LayoutIds.activity_support_device_list);
    }
}
