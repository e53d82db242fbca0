/*
 * Declares the views of the dial screen layout that callers reach by field, and the static entry
 * points that create or find a binding for that layout. Each inflate overload without a component
 * argument forwards to its deprecated twin with the default data binding component. Those twins
 * call inflateInternal with the device_activity_dial layout id, and bind does the same for a view
 * that already exists. DeviceActivityDialBindingImpl fills the three final fields through the
 * protected constructor from its mapped view array.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.resources3.LayoutIds;
import com.caldatro.module_device.databinding.DeviceIncludeTitleBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the dial screen: title, tabs and the pages under them.
 */
public abstract class DeviceActivityDialBinding extends ViewDataBinding {
    /**
     * A nested binding for the included title layout rather than a plain view, so the title's own
     * views are reached through it.
     */
    @NonNull
    public final DeviceIncludeTitleBinding titleBinding;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The fields are final and set only here, so they stay fixed for the binding's life.
     */
    protected DeviceActivityDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DeviceIncludeTitleBinding titleBinding,
            TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static DeviceActivityDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceActivityDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceActivityDialBinding>inflateInternal(inflater, LayoutIds.device_activity_dial, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceActivityDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceActivityDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the layout's root view is inflated without being attached and
        // without parent layout parameters.
        return ViewDataBinding.<DeviceActivityDialBinding>inflateInternal(inflater, LayoutIds.device_activity_dial, null, false, component);
    }

    public static DeviceActivityDialBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceActivityDialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from device_activity_dial; the id tells the binding
        // lookup which layout to map.
        return (DeviceActivityDialBinding) bind(component, view, LayoutIds.device_activity_dial);
    }
}
