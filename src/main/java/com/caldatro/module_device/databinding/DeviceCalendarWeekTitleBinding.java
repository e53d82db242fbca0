/*
 * Declares the typed view fields of the week title layout, a ConstraintLayout with seven legend
 * texts, and the static entry points that inflate that layout or bind an existing view of it.
 * Every entry point without a component forwards to a deprecated overload with DataBindingUtil's
 * default component. That overload hands the layout id to the base class and casts the binding it
 * returns.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class DeviceCalendarWeekTitleBinding extends ViewDataBinding {


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView legendText1;
    @NonNull
    public final TextView legendText2;
    @NonNull
    public final TextView legendText3;
    @NonNull
    public final TextView legendText4;
    @NonNull
    public final TextView legendText5;
    @NonNull
    public final TextView legendText6;
    @NonNull
    public final TextView legendText7;

    /**
     * The base class receives the component, the root and the observed-field count; the views
     * arrive already resolved and cast, in this parameter order.
     */
    public DeviceCalendarWeekTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
, androidx.constraintlayout.widget.ConstraintLayout rootLayout
, android.widget.TextView legendText1
, android.widget.TextView legendText2
, android.widget.TextView legendText3
, android.widget.TextView legendText4
, android.widget.TextView legendText5
, android.widget.TextView legendText6
, android.widget.TextView legendText7
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.legendText1 = legendText1;
        this.legendText2 = legendText2;
        this.legendText3 = legendText3;
        this.legendText4 = legendText4;
        this.legendText5 = legendText5;
        this.legendText6 = legendText6;
        this.legendText7 = legendText7;
    }




    /**
     * Binds a view that is already inflated; the cast holds only if the view came from the week
     * title layout.
     */
    @Deprecated
    public static DeviceCalendarWeekTitleBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        return (DeviceCalendarWeekTitleBinding)bind(bindingComponent, root, LayoutIds.device_calendar_week_title);
    }

    /**
     * Same as bindWithComponent with the default component, so callers need no component of their
     * own.
     */
    public static DeviceCalendarWeekTitleBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, the parent only supplies layout parameters and the caller adds
     * the root to it later.
     */
    @NonNull
    public static DeviceCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates the week title layout by its id and casts the result to this type.
        return (DeviceCalendarWeekTitleBinding)inflateInternal(inflater, LayoutIds.device_calendar_week_title, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static DeviceCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false for attaching, so the returned root is detached and has no
        // layout parameters taken from a parent.
        return (DeviceCalendarWeekTitleBinding)inflateInternal(inflater, LayoutIds.device_calendar_week_title, null, false, bindingComponent);
    }

}
