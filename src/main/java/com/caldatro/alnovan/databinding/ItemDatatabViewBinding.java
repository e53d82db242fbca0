/*
 * Base for the item_datatab_view layout. It holds four chart views (one SpOxHistogramView, one
 * SleepHistogramView and two HistogramView) and a bindable Integer type that the subclass uses to
 * pick which chart is shown. setType is abstract, so the subclass can flag the change and request
 * a rebind instead of only storing the value. The bind and inflate overloads all resolve to
 * LayoutIds.item_datatab_view, and the shorter ones fill in DataBindingUtil's default component
 * first.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.curve.HistogramView;
import com.caldatro.alnovan.view.curve.SleepHistogramView;
import com.caldatro.alnovan.view.curve.SpOxHistogramView;

import app.resources2.LayoutIds;

public abstract class ItemDatatabViewBinding extends ViewDataBinding {

    @NonNull
    public final SpOxHistogramView barChart2;

    @NonNull
    public final HistogramView barChart3;

    @NonNull
    public final SleepHistogramView barChart4;

    @NonNull
    public final HistogramView barChart5;

    /**
     * Boxed so it can be null; the subclass unboxes a null type as 0.
     */
    @Bindable
    public Integer type;

    public ItemDatatabViewBinding(Object bindingComponent, View root, int localFieldCount, SpOxHistogramView barChart2, HistogramView barChart3, SleepHistogramView barChart4, HistogramView barChart5) {
        super(bindingComponent, root, localFieldCount);
        this.barChart2 = barChart2;
        this.barChart3 = barChart3;
        this.barChart4 = barChart4;
        this.barChart5 = barChart5;
    }

    /**
     * The subclass stores the value, sets its dirty bit and requests a rebind. Writing the field
     * directly skips those steps, so no chart visibility changes until something else triggers a
     * pass.
     */
    public abstract void setType(@Nullable Integer type);

    public static ItemDatatabViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDatatabViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from item_datatab_view.
        return (ItemDatatabViewBinding)bind(bindingComponent, view, LayoutIds.item_datatab_view);
    }

    @NonNull
    public static ItemDatatabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDatatabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDatatabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters for the inflated
        // root.
        return (ItemDatatabViewBinding)inflateInternal(inflater, LayoutIds.item_datatab_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemDatatabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attaches nothing, so the caller must place the returned root in
        // a container.
        return (ItemDatatabViewBinding)inflateInternal(inflater, LayoutIds.item_datatab_view, null, false, bindingComponent);
    }
}
