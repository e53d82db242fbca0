/*
 * Declares the binding for the weather step, which exposes an image and a location text view, with
 * factories that inflate or bind it. Each inflate overload reaches inflateInternal with the
 * weather-setting layout id, and the shorter overloads supply the default component. Each bind
 * overload casts a binding for a view that was already inflated from that layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.resources3.LayoutIds;

/**
 * Binds the weather step of the after-bind guide.
 */
public abstract class DeviceFragmentWeatherSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView weatherImage;

    @NonNull
    public final TextView applyLocationText;

    /**
     * The two views are set once, in the order the implementation casts slots 1 and 2. Content and
     * click handling for applyLocationText are not set here, so callers handle them.
     */
    protected DeviceFragmentWeatherSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView weatherImage,
            TextView applyLocationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weatherImage = weatherImage;
        this.applyLocationText = applyLocationText;
    }

    @NonNull
    public static DeviceFragmentWeatherSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, which stays null until the app sets one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentWeatherSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true; otherwise root only supplies
        // the layout params.
        return ViewDataBinding.<DeviceFragmentWeatherSettingBinding>inflateInternal(inflater, LayoutIds.device_fragment_weather_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceFragmentWeatherSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentWeatherSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is detached and has no parent layout params.
        return ViewDataBinding.<DeviceFragmentWeatherSettingBinding>inflateInternal(inflater, LayoutIds.device_fragment_weather_setting, null, false, component);
    }

    public static DeviceFragmentWeatherSettingBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceFragmentWeatherSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from the weather-setting layout.
        return (DeviceFragmentWeatherSettingBinding) bind(component, view, LayoutIds.device_fragment_weather_setting);
    }
}
