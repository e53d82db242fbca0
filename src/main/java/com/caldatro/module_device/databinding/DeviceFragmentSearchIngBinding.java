/*
 * Declares the views of device_fragment_search_ing, including a SpreadView and the root
 * ConstraintLayout, along with the static factories that inflate or bind that layout. Unlike the
 * other bindings here, rootLayout is a field of this abstract class and is passed in through the
 * constructor. Factory calls without a component fill in DataBindingUtil's default component and
 * end in inflateInternal or bind with this layout id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

import com.caldatro.module_device.widget.SpreadView;

/**
 * This class holds the expressions representing the logic that is
 * inside the layouts
 */

public abstract class DeviceFragmentSearchIngBinding extends ViewDataBinding {
    /**
     * Holds the layout's root view, assigned in the constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvSearchIngTip;
    @NonNull
    public final AppCompatTextView tvSearchIngTitle;
    /**
     * The SpreadView instance from the layout, typed as the module's own widget so callers can use
     * its methods directly.
     */
    @NonNull
    public final SpreadView spreadView;
    @NonNull
    public final LinearLayoutCompat llSearchIngBottom;

    /**
     * The views are assigned in parameter order, so the root must come first and llSearchIngBottom
     * last.
     */
    public DeviceFragmentSearchIngBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout,
            AppCompatTextView tvSearchIngTip,
            AppCompatTextView tvSearchIngTitle,
            SpreadView spreadView,
            LinearLayoutCompat llSearchIngBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvSearchIngTip = tvSearchIngTip;
        this.tvSearchIngTitle = tvSearchIngTitle;
        this.spreadView = spreadView;
        this.llSearchIngBottom = llSearchIngBottom;
    }

    @NonNull
    public static DeviceFragmentSearchIngBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentSearchIngBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true, and returns the binding
        // typed as this class.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentSearchIngBinding>inflateInternal(
            inflater,
            LayoutIds.device_fragment_search_ing,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    public static DeviceFragmentSearchIngBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller adds binding.getRoot() to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentSearchIngBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false leaves the root detached and without parent layout params.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentSearchIngBinding>inflateInternal(
            inflater,
            LayoutIds.device_fragment_search_ing,
            null,
            false,
            component
        );
    }

    public static DeviceFragmentSearchIngBinding bind(@NonNull View view) {
        // The view must be the root of an inflated device_fragment_search_ing.
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceFragmentSearchIngBinding bindInternal(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells data binding which binding to create for the view, and the result is
        // cast to this type.
        return (DeviceFragmentSearchIngBinding) bind(component, view, LayoutIds.device_fragment_search_ing);
    }
}
