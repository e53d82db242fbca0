/*
 * Exposes the views of the night monitoring layout: the included title bar, a Bluetooth error
 * view, the auto-monitor checkbox and the disable overlay. The inflate methods build
 * LayoutIds.device_night_monitor, optionally under a parent, and return the binding attached to
 * it. The bind methods wrap a tree that already exists. Overloads without a component fall through
 * to the default data binding component. A subclass passes each view, and the nested title
 * binding, into the protected constructor.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.resources3.LayoutIds;
import com.caldatro.module_device.databinding.DeviceIncludeTitleBinding;

/**
 * Binds the night SpO2 monitoring screen; flDisableLayout covers it while the watch is away.
 */
public abstract class DeviceNightMonitorBinding extends ViewDataBinding {
    /**
     * A whole binding for the included title layout, not just a view, so the title's own fields
     * are reached through it.
     */
    @NonNull
    public final DeviceIncludeTitleBinding includeTitle;

    /**
     * Typed only as View, so any handling of the error view's children has to go through its own
     * lookups.
     */
    @NonNull
    public final View includeBleError;

    @NonNull
    public final CheckBox cbAutoMonitor;

    /**
     * Per the class comment, this layer covers the screen while the watch is away; toggling its
     * visibility is left to the screen code.
     */
    @NonNull
    public final FrameLayout flDisableLayout;

    protected DeviceNightMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DeviceIncludeTitleBinding includeTitle,
            View includeBleError,
            CheckBox cbAutoMonitor,
            FrameLayout flDisableLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.includeBleError = includeBleError;
        this.cbAutoMonitor = cbAutoMonitor;
        this.flDisableLayout = flDisableLayout;
    }

    @NonNull
    public static DeviceNightMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceNightMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a root and attachToRoot false, the root only supplies layout parameters and the
        // view is returned detached.
        return ViewDataBinding.<DeviceNightMonitorBinding>inflateInternal(inflater, LayoutIds.device_night_monitor, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceNightMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceNightMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent at all, so the root gets no container layout parameters.
        return ViewDataBinding.<DeviceNightMonitorBinding>inflateInternal(inflater, LayoutIds.device_night_monitor, null, false, component);
    }

    public static DeviceNightMonitorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceNightMonitorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding mapper choose this binding class for the view.
        return (DeviceNightMonitorBinding) bind(component, view, LayoutIds.device_night_monitor);
    }
}
