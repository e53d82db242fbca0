/*
 * Declares the view-holding base for the item_clock_add layout: one TextView and a bindable
 * EquipmentItemVm item, plus static factories that either bind an existing view or inflate the
 * layout. Every overload ends in bind or inflateInternal with LayoutIds.item_clock_add. The
 * shorter forms fill in DataBindingUtil's default component first, so a subclass only has to
 * supply the views through the constructor.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.ui.main.equipment.EquipmentItemVm;

import app.resources2.LayoutIds;

public abstract class ItemClockAddBinding extends ViewDataBinding {

    @NonNull
    public final TextView weekdayText;

    /**
     * Holds the row's view model; the subclass setter writes it here, and null is allowed.
     */
    @Bindable
    public EquipmentItemVm item;

    public ItemClockAddBinding(Object bindingComponent, View root, int localFieldCount, TextView weekdayText) {
        super(bindingComponent, root, localFieldCount);
        this.weekdayText = weekdayText;
    }

    /**
     * Expects a view that was already inflated from item_clock_add.
     */
    public static ItemClockAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClockAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemClockAddBinding)bind(bindingComponent, view, LayoutIds.item_clock_add);
    }

    @NonNull
    public static ItemClockAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers never pick a component themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClockAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemClockAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters, as LayoutInflater
        // does.
        return (ItemClockAddBinding)inflateInternal(inflater, LayoutIds.item_clock_add, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemClockAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent, so the inflated root gets no layout parameters from a container,
        // and the caller must add it somewhere.
        return (ItemClockAddBinding)inflateInternal(inflater, LayoutIds.item_clock_add, null, false, bindingComponent);
    }
}
