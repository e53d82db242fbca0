/*
 * Declares the typed view fields of the add-to-do layout and the static entry points that create a
 * binding for it. inflate builds a new view tree from the layout resource, while bind wraps views
 * that already exist. The overloads without a component fall back to DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one. A subclass supplies every
 * field through the constructor, which stores each one once as a final reference.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

/**
 * 新增待办
 */
public abstract class DeviceAddTodoBinding extends ViewDataBinding {

    /**
     * Host container for the title include; the subclass clears its tag after mapping.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final DeviceAddTodoContentBinding contentBinding;

    @NonNull
    public final DeviceIncludeTitleBinding titleBinding;

    @NonNull
    public final ImageView saveButton;

    /**
     * _localFieldCount tells the base class how many observed fields, such as nested bindings, the
     * subclass will report changes for. The views arrive already resolved from the layout.
     */
    public DeviceAddTodoBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout constraintLayout,
        DeviceAddTodoContentBinding contentBinding,
        DeviceIncludeTitleBinding titleBinding,
        ImageView saveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.contentBinding = contentBinding;
        this.titleBinding = titleBinding;
        this.saveButton = saveButton;
    }

    @Deprecated
    public static DeviceAddTodoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the device_add_todo layout.
        return (DeviceAddTodoBinding)bind(component, view, LayoutIds.device_add_todo);
    }

    public static DeviceAddTodoBinding bind(@NonNull View view) {
        // Uses the default component and defers to the deprecated overload above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceAddTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceAddTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout params and the new tree is
        // returned unattached.
        return (DeviceAddTodoBinding)inflateInternal(inflater, LayoutIds.device_add_todo, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceAddTodoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceAddTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the new tree gets no layout params from a container and is not
        // attached.
        return (DeviceAddTodoBinding)inflateInternal(inflater, LayoutIds.device_add_todo, null, false, component);
    }

}
