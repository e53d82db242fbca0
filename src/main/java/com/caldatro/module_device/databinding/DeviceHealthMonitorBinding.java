/*
 * Declares the health monitor screen's handles: an included title binding, a heart-rate label with
 * its auto-monitor check box, and two ConstraintLayout rows (night and all-day pressure), each
 * with its own check box. Factories inflate or bind the screen. The inflate overloads reach
 * inflateInternal with the health-monitor layout id, and the bind overloads cast a binding for a
 * view already inflated from it. titleBinding is a nested binding rather than a view, so the
 * title's views are reached through its own fields.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.resources3.LayoutIds;
import com.caldatro.module_device.databinding.DeviceIncludeTitleBinding;

/**
 * Binds the health-monitoring hub: one row with a state box per monitor.
 */
public abstract class DeviceHealthMonitorBinding extends ViewDataBinding {
    /**
     * A child binding for the included title layout. Its views are reached as titleBinding's
     * fields, and it has its own root and its own pending-binding state.
     */
    @NonNull
    public final DeviceIncludeTitleBinding titleBinding;

    @NonNull
    public final TextView hrMonitorText;

    /**
     * Nothing here reads or writes the checked state, so callers set it and listen for changes
     * themselves.
     */
    @NonNull
    public final CheckBox cbHrAutoMonitor;

    @NonNull
    public final ConstraintLayout nightMonitor;

    /**
     * Paired with the nightMonitor row; the row and the box are separate views with separate
     * listeners.
     */
    @NonNull
    public final CheckBox cbNightMonitor;

    @NonNull
    public final ConstraintLayout allDayPressureMonitor;

    /**
     * Paired with the allDayPressureMonitor row, following the same pattern as the night monitor.
     */
    @NonNull
    public final CheckBox cbAllDayPressureMonitor;

    /**
     * The seven views must arrive in the order the implementation casts them. There are three
     * CheckBoxes and two ConstraintLayouts, so swapping two parameters of the same type would
     * compile but wire the wrong monitor.
     */
    protected DeviceHealthMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DeviceIncludeTitleBinding titleBinding,
            TextView hrMonitorText,
            CheckBox cbHrAutoMonitor,
            ConstraintLayout nightMonitor,
            CheckBox cbNightMonitor,
            ConstraintLayout allDayPressureMonitor,
            CheckBox cbAllDayPressureMonitor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        this.hrMonitorText = hrMonitorText;
        this.cbHrAutoMonitor = cbHrAutoMonitor;
        this.nightMonitor = nightMonitor;
        this.cbNightMonitor = cbNightMonitor;
        this.allDayPressureMonitor = allDayPressureMonitor;
        this.cbAllDayPressureMonitor = cbAllDayPressureMonitor;
    }

    @NonNull
    public static DeviceHealthMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceHealthMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true; a given root still supplies
        // the layout params.
        return ViewDataBinding.<DeviceHealthMonitorBinding>inflateInternal(inflater, LayoutIds.device_health_monitor, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceHealthMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceHealthMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<DeviceHealthMonitorBinding>inflateInternal(inflater, LayoutIds.device_health_monitor, null, false, component);
    }

    public static DeviceHealthMonitorBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceHealthMonitorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from the health-monitor layout.
        return (DeviceHealthMonitorBinding) bind(component, view, LayoutIds.device_health_monitor);
    }
}
