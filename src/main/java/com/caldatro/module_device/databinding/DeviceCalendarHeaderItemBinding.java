/*
 * Declares the calendar month header's public view handles (two image buttons, a ConstraintLayout
 * and the month title) together with the factories that produce the binding. The inflate overloads
 * funnel into inflateInternal with the header layout id and use the default component when the
 * caller supplies none. The bind overloads attach the binding to a view that was already inflated
 * from that layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.resources3.LayoutIds;

/**
 * Binds the month header of the to-do calendar.
 */
public abstract class DeviceCalendarHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView currentMonthButton;

    @NonNull
    public final ImageView prevMonthButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView monthTitle;

    /**
     * The views arrive in the order the implementation casts them. currentMonthButton and
     * prevMonthButton are both ImageViews, so swapping the two parameters would compile but bind
     * each field to the other button.
     */
    protected DeviceCalendarHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView currentMonthButton,
            ImageView prevMonthButton,
            ConstraintLayout rootLayout,
            TextView monthTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentMonthButton = currentMonthButton;
        this.prevMonthButton = prevMonthButton;
        this.rootLayout = rootLayout;
        this.monthTitle = monthTitle;
    }

    @NonNull
    public static DeviceCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null if the app never set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true. A non-null root with no
        // attach still provides the layout params.
        return ViewDataBinding.<DeviceCalendarHeaderItemBinding>inflateInternal(inflater, LayoutIds.device_calendar_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the layout's root params are not resolved against any
        // container; the caller attaches the view.
        return ViewDataBinding.<DeviceCalendarHeaderItemBinding>inflateInternal(inflater, LayoutIds.device_calendar_header_item, null, false, component);
    }

    public static DeviceCalendarHeaderItemBinding bind(@NonNull View view) {
        // Wraps a view already in the hierarchy instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceCalendarHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from the header layout.
        return (DeviceCalendarHeaderItemBinding) bind(component, view, LayoutIds.device_calendar_header_item);
    }
}
