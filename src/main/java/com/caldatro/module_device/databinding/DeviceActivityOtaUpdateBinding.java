/*
 * Declares the six views of the device_activity_ota_update layout that callers drive, plus static
 * factories for its binding. The inflate overloads build a new tree from that layout, and bind
 * wraps one already inflated. Every overload without a component argument delegates to its
 * deprecated counterpart with the default component, and that counterpart carries the layout id.
 * DeviceActivityOtaUpdateBindingImpl fills the six final fields through the protected constructor,
 * in the same order as its mapped slots 1 to 6.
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
import com.caldatro.alnovan.view.button.DownloadProgressButton;
import com.caldatro.lib_common.base.TitleBarLayout;

/**
 * Binds the firmware update screen: title, watch picture, version, file size and the progress button.
 */
public abstract class DeviceActivityOtaUpdateBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarLayout titleBar;

    /**
     * Typed as a plain View, not a nested binding, so the views inside it must be found through it
     * directly.
     */
    @NonNull
    public final View includeBleError;

    @NonNull
    public final ImageView deviceImage;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView fileSizeText;

    @NonNull
    public final DownloadProgressButton updateButton;

    /**
     * The parameter order must match the casts in the subclass constructor, which pass bindings[1]
     * to bindings[6] in this order.
     */
    protected DeviceActivityOtaUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBarLayout titleBar,
            View includeBleError,
            ImageView deviceImage,
            TextView versionText,
            TextView fileSizeText,
            DownloadProgressButton updateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.includeBleError = includeBleError;
        this.deviceImage = deviceImage;
        this.versionText = versionText;
        this.fileSizeText = fileSizeText;
        this.updateButton = updateButton;
    }

    @NonNull
    public static DeviceActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceActivityOtaUpdateBinding>inflateInternal(inflater, LayoutIds.device_activity_ota_update, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the tree without a parent and leaves it detached, so the caller attaches the
        // returned root itself.
        return ViewDataBinding.<DeviceActivityOtaUpdateBinding>inflateInternal(inflater, LayoutIds.device_activity_ota_update, null, false, component);
    }

    public static DeviceActivityOtaUpdateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceActivityOtaUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from device_activity_ota_update.
        return (DeviceActivityOtaUpdateBinding) bind(component, view, LayoutIds.device_activity_ota_update);
    }
}
