/*
 * Declares the typed view fields of the alarm list layout: a recycler view inside a list
 * container, an empty-state view with a nested empty-alarm binding, a nested title binding, an
 * image and a frame. The static inflate and bind overloads create or attach a binding for
 * device_alarm_list. Overloads without a component use DataBindingUtil's default and delegate to
 * the deprecated ones that take a component.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;

public abstract class DeviceAlarmListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View emptyView;

    /**
     * Nested bindings such as this one and titleBinding expose their own views and are stored here
     * just like views.
     */
    @NonNull
    public final DeviceLayoutEmptyAlarmBinding emptyAlarmBinding;

    @NonNull
    public final DeviceIncludeTitleBinding titleBinding;

    @NonNull
    public final LinearLayoutCompat listLayout;

    @NonNull
    public final RecyclerView alarmRecyclerView;

    /**
     * Views arrive positionally, so a subclass must pass them in exactly this order; arguments of
     * the same type would not be caught by the compiler if swapped.
     */
    public DeviceAlarmListBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView imageView,
        FrameLayout frameLayout,
        View emptyView,
        DeviceLayoutEmptyAlarmBinding emptyAlarmBinding,
        DeviceIncludeTitleBinding titleBinding,
        LinearLayoutCompat listLayout,
        RecyclerView alarmRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.emptyView = emptyView;
        this.emptyAlarmBinding = emptyAlarmBinding;
        this.titleBinding = titleBinding;
        this.listLayout = listLayout;
        this.alarmRecyclerView = alarmRecyclerView;
    }

    @Deprecated
    public static DeviceAlarmListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from device_alarm_list.
        return (DeviceAlarmListBinding)bind(component, view, LayoutIds.device_alarm_list);
    }

    public static DeviceAlarmListBinding bind(@NonNull View view) {
        // Falls back to the default component and the deprecated overload above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceAlarmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceAlarmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the tree is returned
        // unattached.
        return (DeviceAlarmListBinding)inflateInternal(inflater, LayoutIds.device_alarm_list, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceAlarmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root carries no container layout params.
        return (DeviceAlarmListBinding)inflateInternal(inflater, LayoutIds.device_alarm_list, null, false, component);
    }

}
