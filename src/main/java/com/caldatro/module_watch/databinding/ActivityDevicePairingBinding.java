/*
 * Exposes the views of the activity_device_pairing layout as typed final fields: an operate
 * button, a device state image, a cancel text, and pair state and pair tip texts. Static bind and
 * inflate methods produce an instance. Every path ends in the library's ViewDataBinding bind or
 * inflateInternal with this layout id, followed by a cast to this type. The overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.caldatro.module_watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res4.LayoutIds;

public abstract class ActivityDevicePairingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOperate;
    @NonNull
    public final ImageView ivDeviceState;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvPairState;
    @NonNull
    public final TextView tvPairTip;

    /**
     * The subclass passes slots 4, 3, 5, 1 and 2 in that order, because the parameters are ordered
     * by field name and not by slot. Reordering a parameter means changing the matching cast list
     * as well.
     */
    public ActivityDevicePairingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOperate, ImageView ivDeviceState, TextView tvCancel, TextView tvPairState,
        TextView tvPairTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOperate = btnOperate;
        this.ivDeviceState = ivDeviceState;
        this.tvCancel = tvCancel;
        this.tvPairState = tvPairState;
        this.tvPairTip = tvPairTip;
    }

    public static ActivityDevicePairingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDevicePairingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Relies on the library mapping activity_device_pairing to a subclass of this type;
        // otherwise the cast throws ClassCastException.
        return (ActivityDevicePairingBinding)bind(component, view, LayoutIds.activity_device_pairing);
    }

    @NonNull
    public static ActivityDevicePairingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDevicePairingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the inflated root is added to root is decided by attachToRoot; root may be null
        // only when attachToRoot is false.
        return (ActivityDevicePairingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_device_pairing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDevicePairingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDevicePairingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached, and the caller must place
        // it in a hierarchy.
        return (ActivityDevicePairingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_device_pairing, null, false, component);
    }
}
