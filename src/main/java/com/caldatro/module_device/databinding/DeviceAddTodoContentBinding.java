/*
 * Holds typed references to the views of the to-do content form: text editors, row containers for
 * date, time and repeat with their value texts, a calendar, and a nested calendar header binding.
 * The constructor stores each reference once as a final field. The static inflate and bind methods
 * create or attach a binding for the device_add_todo_content layout. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;

import app.resources3.LayoutIds;

public abstract class DeviceAddTodoContentBinding extends ViewDataBinding {

    /**
     * Despite its name, this is not the top of the tree. The subclass fills it from slot 1, the
     * view that hosts the header include, while the real root is a NestedScrollView kept in the
     * subclass.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final LinearLayoutCompat dateLayout;

    /**
     * Outer row container at slot 7. dateLayout, at slot 8, is a separate view from this one.
     */
    @NonNull
    public final LinearLayoutCompat dateTimeLayout;

    @NonNull
    public final AppCompatEditText remarkEdit;

    @NonNull
    public final AppCompatEditText titleEdit;

    /**
     * This is a binding, not a view, and its views are reached through it. The subclass registers
     * it as contained so that it rebinds together with this binding.
     */
    @NonNull
    public final DeviceCalendarHeaderItemBinding headerBinding;

    @NonNull
    public final LinearLayoutCompat repeatLayout;

    @NonNull
    public final LinearLayoutCompat timeLayout;

    @NonNull
    public final LinearLayoutCompat todoLayout;

    @NonNull
    public final TextView dateText;

    /**
     * Filled from the tvRemarkNum slot in the subclass, which sits next to the remark editor in
     * the id table.
     */
    @NonNull
    public final AppCompatTextView remarkNumText;

    @NonNull
    public final TextView repeatTimeText;

    @NonNull
    public final TextView timeText;

    /**
     * Arguments are passed by position, so the subclass's casts must follow this order exactly.
     * Swapping two arguments of the same type, such as two of the LinearLayoutCompat rows, would
     * still compile but bind the wrong view to a field.
     */
    public DeviceAddTodoContentBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout rootLayout,
        CalendarView calendarView,
        LinearLayoutCompat dateLayout,
        LinearLayoutCompat dateTimeLayout,
        AppCompatEditText remarkEdit,
        AppCompatEditText titleEdit,
        DeviceCalendarHeaderItemBinding headerBinding,
        LinearLayoutCompat repeatLayout,
        LinearLayoutCompat timeLayout,
        LinearLayoutCompat todoLayout,
        TextView dateText,
        AppCompatTextView remarkNumText,
        TextView repeatTimeText,
        TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.calendarView = calendarView;
        this.dateLayout = dateLayout;
        this.dateTimeLayout = dateTimeLayout;
        this.remarkEdit = remarkEdit;
        this.titleEdit = titleEdit;
        this.headerBinding = headerBinding;
        this.repeatLayout = repeatLayout;
        this.timeLayout = timeLayout;
        this.todoLayout = todoLayout;
        this.dateText = dateText;
        this.remarkNumText = remarkNumText;
        this.repeatTimeText = repeatTimeText;
        this.timeText = timeText;
    }

    @Deprecated
    public static DeviceAddTodoContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to a device_add_todo_content layout.
        return (DeviceAddTodoContentBinding)bind(component, view, LayoutIds.device_add_todo_content);
    }

    public static DeviceAddTodoContentBinding bind(@NonNull View view) {
        // Uses the default component and defers to the deprecated overload above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceAddTodoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceAddTodoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params for the new tree.
        return (DeviceAddTodoContentBinding)inflateInternal(inflater, LayoutIds.device_add_todo_content, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceAddTodoContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceAddTodoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root carries no container layout params.
        return (DeviceAddTodoContentBinding)inflateInternal(inflater, LayoutIds.device_add_todo_content, null, false, component);
    }

}
