/*
 * Declares the views of device_fragment_my_dial and one bindable Boolean, mEmpty, whose setter the
 * subclass implements. The static inflate and bind factories pass DataBindingUtil's default
 * component and this layout id on to inflateInternal or bind. The constructor only stores the view
 * references that the subclass pulls out of the mapped bindings. mEmpty stays null until setEmpty
 * runs, and the subclass turns it into the visibility of two text views.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;

/**
 * This class holds the expressions representing the logic that is
 * inside the layouts
 */

public abstract class DeviceFragmentMyDialBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final TextView device_textview23;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout noDataView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvEmptyTip;
    @NonNull
    public final TextView tvOpe;
    @NonNull
    public final TextView tvTextView23;
    /**
     * Null until setEmpty is called. The subclass unboxes null as false, so an unset value acts
     * like a non-empty state.
     */
    @Bindable
    public Boolean mEmpty;

    /**
     * The parameter order must match the field assignments below, and the subclass passes its
     * casts in this same order.
     */
    public DeviceFragmentMyDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAdd,
            ConstraintLayout contentContainer,
            TextView device_textview23,
            ImageView ivIcon,
            LinearLayout noDataView,
            RecyclerView recyclerView,
            TextView tvEmptyTip,
            TextView tvOpe,
            TextView tvTextView23) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.contentContainer = contentContainer;
        this.device_textview23 = device_textview23;
        this.ivIcon = ivIcon;
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.tvEmptyTip = tvEmptyTip;
        this.tvOpe = tvOpe;
        this.tvTextView23 = tvTextView23;
    }

    @NonNull
    public static DeviceFragmentMyDialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers can skip the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentMyDialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true, and returns the binding
        // typed as this class.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentMyDialBinding>inflateInternal(
            inflater,
            LayoutIds.device_fragment_my_dial,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    public static DeviceFragmentMyDialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller adds binding.getRoot() to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentMyDialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false leaves the root detached and without parent layout params.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentMyDialBinding>inflateInternal(
            inflater,
            LayoutIds.device_fragment_my_dial,
            null,
            false,
            component
        );
    }

    public static DeviceFragmentMyDialBinding bind(@NonNull View view) {
        // The view must be the root of an inflated device_fragment_my_dial.
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceFragmentMyDialBinding bindInternal(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells data binding which binding to create for the view, and the result is
        // cast to this type.
        return (DeviceFragmentMyDialBinding) bind(component, view, LayoutIds.device_fragment_my_dial);
    }

    /**
     * In the shown subclass, true makes tvEmptyTip visible and tvTextView23 invisible. False or
     * null does the reverse once the next rebind runs.
     */
    public abstract void setEmpty(@Nullable Boolean empty);
}
