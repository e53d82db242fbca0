/*
 * Gives typed access to the two CircleView children of the device_item_diy_plate_color layout,
 * cicleUp and cicleDown, and provides the static factories that produce a binding for it. The
 * plain inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass LayoutIds.device_item_diy_plate_color to inflateInternal or
 * bind. The protected constructor is fed by DeviceItemDiyPlateColorBindingImpl with views already
 * found in the tree.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.resources3.LayoutIds;
import com.caldatro.module_device.widget.CircleView;

/**
 * Binds one colour pair of the DIY dial: the upper and lower circle.
 */
public abstract class DeviceItemDiyPlateColorBinding extends ViewDataBinding {
    @NonNull
    public final CircleView cicleUp;

    @NonNull
    public final CircleView cicleDown;

    /**
     * The two circles are final and assigned once, after the base class has stored the root and
     * the field count.
     */
    protected DeviceItemDiyPlateColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleView cicleUp,
            CircleView cicleDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cicleUp = cicleUp;
        this.cicleDown = cicleDown;
    }

    @NonNull
    public static DeviceItemDiyPlateColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceItemDiyPlateColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding always belongs to the inflated item, even when attachToRoot adds it
        // to root.
        return ViewDataBinding.<DeviceItemDiyPlateColorBinding>inflateInternal(inflater, LayoutIds.device_item_diy_plate_color, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceItemDiyPlateColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceItemDiyPlateColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the item is returned unattached.
        return ViewDataBinding.<DeviceItemDiyPlateColorBinding>inflateInternal(inflater, LayoutIds.device_item_diy_plate_color, null, false, component);
    }

    public static DeviceItemDiyPlateColorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceItemDiyPlateColorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for the view, and the result is cast
        // to this type.
        return (DeviceItemDiyPlateColorBinding) bind(component, view, LayoutIds.device_item_diy_plate_color);
    }
}
