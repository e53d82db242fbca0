/*
 * Declares the day-cell binding's public view handles (a background image, the day text and a dot
 * image) and the static factories that produce the binding. Every inflate overload ends in
 * inflateInternal with the day-item layout id. Every bind overload hands an existing view and that
 * same id to the base class, so callers never construct the implementing subclass directly.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.resources3.LayoutIds;

/**
 * Binds one day cell of the to-do calendar.
 */
public abstract class DeviceCalendarDayItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final ImageView ivDot;

    /**
     * The views arrive in the order the implementation casts them. ivBg and ivDot share a type, so
     * swapping them would still compile but bind the wrong views. The implementation in this
     * package passes 0 for _localFieldCount.
     */
    protected DeviceCalendarDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBg,
            TextView tvDay,
            ImageView ivDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.tvDay = tvDay;
        this.ivDot = ivDot;
    }

    @NonNull
    public static DeviceCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default DataBindingComponent, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal attaches the new view to root only when attachToRoot is true. When a
        // parent is given but not attached to, the parent still supplies the layout params.
        return ViewDataBinding.<DeviceCalendarDayItemBinding>inflateInternal(inflater, LayoutIds.device_calendar_day_item, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no parent layout params and the
        // caller must add the returned root itself.
        return ViewDataBinding.<DeviceCalendarDayItemBinding>inflateInternal(inflater, LayoutIds.device_calendar_day_item, null, false, component);
    }

    public static DeviceCalendarDayItemBinding bind(@NonNull View view) {
        // Takes an existing view and uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceCalendarDayItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from the day-item layout.
        return (DeviceCalendarDayItemBinding) bind(component, view, LayoutIds.device_calendar_day_item);
    }
}
