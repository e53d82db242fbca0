/*
 * Typed binding for the activity_msg_notify_setting layout, with no view fields, only the root and
 * the ViewDataBinding machinery. The inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id; the explicit type argument returns the binding type without a cast. The
 * overloads that take no component go through the ones that do, passing DataBindingUtil's default
 * component, and the bind overloads wrap a view already inflated from this layout.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.resources2.LayoutIds;

/**
 * Binds the message-notification settings screen (no views are looked up by id).
 */
public abstract class ActivityMsgNotifySettingBinding extends ViewDataBinding {
    protected ActivityMsgNotifySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMsgNotifySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so this path matches the component-taking overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMsgNotifySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMsgNotifySettingBinding>inflateInternal(inflater, LayoutIds.activity_msg_notify_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMsgNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the null-parent inflation is written only
        // once.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMsgNotifySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false; the caller adds the root view.
        return ViewDataBinding.<ActivityMsgNotifySettingBinding>inflateInternal(inflater, LayoutIds.activity_msg_notify_setting, null, false, component);
    }

    public static ActivityMsgNotifySettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgNotifySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from activity_msg_notify_setting passes this cast.
        return (ActivityMsgNotifySettingBinding) bind(component, view, LayoutIds.activity_msg_notify_setting);
    }
}
