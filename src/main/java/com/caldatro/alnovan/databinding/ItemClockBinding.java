/*
 * Base for the item_clock layout. It exposes a CheckBox, the ConstraintLayout item container and
 * three TextViews as final fields that the constructor sets once. It declares no bindable
 * variables. The static bind overloads wrap a view that is already inflated, and the inflate
 * overloads create a new one; all are keyed by LayoutIds.item_clock. The shorter overloads only
 * supply DataBindingUtil's default component and forward to the longer ones.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ItemClockBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cb;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView tvNameRepeat;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvTime;

    /**
     * localFieldCount goes to ViewDataBinding to size its tracking of observable fields; the views
     * arrive already found and cast by the subclass.
     */
    public ItemClockBinding(Object bindingComponent, View root, int localFieldCount, CheckBox cb, ConstraintLayout itemLayout, TextView tvNameRepeat, TextView tvRemark, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.cb = cb;
        this.itemLayout = itemLayout;
        this.tvNameRepeat = tvNameRepeat;
        this.tvRemark = tvRemark;
        this.tvTime = tvTime;
    }

    public static ItemClockBinding bind(@NonNull View view) {
        // Uses the default component so that a plain view can be wrapped with no extra setup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemClockBinding)bind(bindingComponent, view, LayoutIds.item_clock);
    }

    @NonNull
    public static ItemClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_clock and builds its binding; the cast relies on that
        // layout mapping to this type.
        return (ItemClockBinding)inflateInternal(inflater, LayoutIds.item_clock, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemClockBinding)inflateInternal(inflater, LayoutIds.item_clock, null, false, bindingComponent);
    }
}
