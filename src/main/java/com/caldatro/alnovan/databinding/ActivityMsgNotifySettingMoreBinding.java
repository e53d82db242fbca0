/*
 * Typed binding for activity_msg_notify_setting_more, exposing its RecyclerView as the final list
 * field so the screen can attach an adapter directly. The inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id and a type argument in place of a cast. The
 * overloads that take no component delegate with DataBindingUtil's default component, and the bind
 * overloads wrap a view already inflated from this layout. The concrete subclass passes the
 * RecyclerView found in slot 1.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.resources2.LayoutIds;

/**
 * Binds the list of the other apps whose notifications may go to the watch.
 */
public abstract class ActivityMsgNotifySettingMoreBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the bindings array by the concrete subclass.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * The list is assigned once here and cannot be replaced afterwards.
     */
    protected ActivityMsgNotifySettingMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    @NonNull
    public static ActivityMsgNotifySettingMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, the same as the four-argument path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMsgNotifySettingMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMsgNotifySettingMoreBinding>inflateInternal(inflater, LayoutIds.activity_msg_notify_setting_more, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMsgNotifySettingMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload so the null-parent case sits in one place.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMsgNotifySettingMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach; the caller places the root.
        return ViewDataBinding.<ActivityMsgNotifySettingMoreBinding>inflateInternal(inflater, LayoutIds.activity_msg_notify_setting_more, null, false, component);
    }

    public static ActivityMsgNotifySettingMoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgNotifySettingMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from activity_msg_notify_setting_more.
        return (ActivityMsgNotifySettingMoreBinding) bind(component, view, LayoutIds.activity_msg_notify_setting_more);
    }
}
