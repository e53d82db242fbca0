/*
 * Declares one guide page's binding, which exposes a picture and a text view, along with factories
 * to inflate or bind it. The inflate overloads all reach inflateInternal with the setting-guide
 * layout id, and the two-argument overloads fill in the default component. The bind overloads cast
 * a binding made for a view that was already inflated from the same layout.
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
 * Binds one page of the after-bind guide: its picture and text.
 */
public abstract class DeviceFragmentSettingGuideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView guideImage;

    @NonNull
    public final TextView contentText;

    /**
     * guideImage and contentText are set once, in the order the implementation casts slots 1 and
     * 2. Nothing here fills them, so the caller sets the image and the text.
     */
    protected DeviceFragmentSettingGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView guideImage,
            TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideImage = guideImage;
        this.contentText = contentText;
    }

    @NonNull
    public static DeviceFragmentSettingGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, which is null when the app has none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentSettingGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used for layout params, and the view is added to it only if attachToRoot is
        // true.
        return ViewDataBinding.<DeviceFragmentSettingGuideBinding>inflateInternal(inflater, LayoutIds.device_fragment_setting_guide, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceFragmentSettingGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentSettingGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned view is detached and must be added by the
        // caller.
        return ViewDataBinding.<DeviceFragmentSettingGuideBinding>inflateInternal(inflater, LayoutIds.device_fragment_setting_guide, null, false, component);
    }

    public static DeviceFragmentSettingGuideBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceFragmentSettingGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the setting-guide layout.
        return (DeviceFragmentSettingGuideBinding) bind(component, view, LayoutIds.device_fragment_setting_guide);
    }
}
