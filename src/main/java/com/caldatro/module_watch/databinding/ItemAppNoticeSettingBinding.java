/*
 * Wraps the app row of the notification settings list as a typed handle on its inflated views,
 * with one public CommItemView for the row. Every inflate and bind overload leads to the same two
 * steps: the short forms fetch DataBindingUtil's default component and pass it on, and the
 * component-taking forms hand the item_app_notice_setting layout id to ViewDataBinding, which
 * inflates or binds and returns the concrete subclass instance.
 */
package com.caldatro.module_watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.res4.LayoutIds;
import com.caldatro.lib_common.view.CommItemView;

/**
 * Binds one app row of the notification settings.
 */
public abstract class ItemAppNoticeSettingBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the layout maps to this slot; the row's text,
     * icon and state are set through it by callers.
     */
    @NonNull
    public final CommItemView itemApp;

    protected ItemAppNoticeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommItemView itemApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemApp = itemApp;
    }

    @NonNull
    public static ItemAppNoticeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app has set one, so most calls
        // pass null through.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppNoticeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAppNoticeSettingBinding>inflateInternal(inflater, LayoutIds.item_app_notice_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAppNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppNoticeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the row detached, so the caller (for
        // example a list adapter) must add it to a parent.
        return ViewDataBinding.<ItemAppNoticeSettingBinding>inflateInternal(inflater, LayoutIds.item_app_notice_setting, null, false, component);
    }

    public static ItemAppNoticeSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppNoticeSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of item_app_notice_setting; the cast narrows the binding
        // ViewDataBinding finds for that layout id.
        return (ItemAppNoticeSettingBinding) bind(component, view, LayoutIds.item_app_notice_setting);
    }
}
