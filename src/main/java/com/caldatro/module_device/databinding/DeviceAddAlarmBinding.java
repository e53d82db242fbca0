/*
 * Gives typed access to the views of the device_add_alarm layout: an add image, hour and minute
 * wheel pickers, several text views, a frame layout, and the binding of an included title layout.
 * The static inflate and bind overloads all end in ViewDataBinding with the device_add_alarm id
 * and cast the result to this type. Overloads without a component use DataBindingUtil's default.
 * The concrete subclass fills every field once in the constructor.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

import app.resources3.LayoutIds;

public abstract class DeviceAddAlarmBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addAlarm;
    @NonNull
    public final TextView alarmTag;
    @NonNull
    public final FrameLayout deviceLinearLayout;
    @NonNull
    public final WheelView hourWheelView;
    /**
     * A nested binding rather than a view: its own views are reached through it, and the subclass
     * keeps it in step with this binding.
     */
    @NonNull
    public final DeviceIncludeTitleBinding includeTitle;
    @NonNull
    public final WheelView minWheelView;
    @NonNull
    public final TextView repeatTimeLabel;
    @NonNull
    public final TextView tvAlarmTag;
    @NonNull
    public final TextView tvRepeatTime;

    /**
     * The subclass passes views in this parameter order, which differs from their layout slots, so
     * both sides must change together when a view is added.
     */
    public DeviceAddAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView addAlarm, TextView alarmTag, FrameLayout deviceLinearLayout,
            WheelView hourWheelView, DeviceIncludeTitleBinding includeTitle, WheelView minWheelView,
            TextView repeatTimeLabel, TextView tvAlarmTag, TextView tvRepeatTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAlarm = addAlarm;
        this.alarmTag = alarmTag;
        this.deviceLinearLayout = deviceLinearLayout;
        this.hourWheelView = hourWheelView;
        this.includeTitle = includeTitle;
        this.minWheelView = minWheelView;
        this.repeatTimeLabel = repeatTimeLabel;
        this.tvAlarmTag = tvAlarmTag;
        this.tvRepeatTime = tvRepeatTime;
    }

    @NonNull
    public static DeviceAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only provides layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<DeviceAddAlarmBinding>inflateInternal(inflater, LayoutIds.device_add_alarm, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceAddAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DeviceAddAlarmBinding>inflateInternal(inflater, LayoutIds.device_add_alarm, null, false, component);
    }

    public static DeviceAddAlarmBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceAddAlarmBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Expects a view from device_add_alarm so that the binding returned for that id is of this
        // type.
        return (DeviceAddAlarmBinding) ViewDataBinding.bind(component, view, LayoutIds.device_add_alarm);
    }
}
