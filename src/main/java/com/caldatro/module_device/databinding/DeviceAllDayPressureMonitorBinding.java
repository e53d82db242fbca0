/*
 * Declares the views of the all-day pressure monitor layout that callers reach directly: the
 * nested title binding, a SwitchCompat and four TextViews. It also declares static factories that
 * create or look up the binding. inflate builds a fresh tree from device_all_day_pressure_monitor,
 * and bind wraps an existing one. The overloads that take no component supply the default
 * component and defer to the deprecated ones, which carry the layout id.
 * DeviceAllDayPressureMonitorBindingImpl passes the mapped views into the protected constructor.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import app.resources3.LayoutIds;
import com.caldatro.module_device.databinding.DeviceIncludeTitleBinding;

/**
 * Binds the all-day stress monitoring screen: its switch and the four level legends.
 */
public abstract class DeviceAllDayPressureMonitorBinding extends ViewDataBinding {
    /**
     * A nested binding for the included title layout, so the title's own views are reached through
     * this object.
     */
    @NonNull
    public final DeviceIncludeTitleBinding titleBar;

    @NonNull
    public final SwitchCompat switchMonitor;

    @NonNull
    public final TextView tvRelax;

    @NonNull
    public final TextView tvNormal;

    @NonNull
    public final TextView tvMedium;

    @NonNull
    public final TextView tvHighSide;

    /**
     * The four TextViews arrive in the order tvRelax, tvNormal, tvMedium, tvHighSide, which
     * matches slots 3 to 6 in the subclass.
     */
    protected DeviceAllDayPressureMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DeviceIncludeTitleBinding titleBar,
            SwitchCompat switchMonitor,
            TextView tvRelax,
            TextView tvNormal,
            TextView tvMedium,
            TextView tvHighSide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.switchMonitor = switchMonitor;
        this.tvRelax = tvRelax;
        this.tvNormal = tvNormal;
        this.tvMedium = tvMedium;
        this.tvHighSide = tvHighSide;
    }

    @NonNull
    public static DeviceAllDayPressureMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceAllDayPressureMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given parent, but the parent is only joined when attachToRoot is true.
        return ViewDataBinding.<DeviceAllDayPressureMonitorBinding>inflateInternal(inflater, LayoutIds.device_all_day_pressure_monitor, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceAllDayPressureMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceAllDayPressureMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached.
        return ViewDataBinding.<DeviceAllDayPressureMonitorBinding>inflateInternal(inflater, LayoutIds.device_all_day_pressure_monitor, null, false, component);
    }

    public static DeviceAllDayPressureMonitorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceAllDayPressureMonitorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (DeviceAllDayPressureMonitorBinding) bind(component, view, LayoutIds.device_all_day_pressure_monitor);
    }
}
