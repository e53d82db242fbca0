/*
 * Exposes the app-notice layout as a typed handle over an image, an allow button and a skip text.
 * These are final fields that a subclass sets once from the mapped views. Every inflate and bind
 * overload ends in inflateInternal or the base bind with the activity_set_app_notice id. The
 * overloads without a component pass DataBindingUtil's default one, so callers normally use those.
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
import androidx.databinding.ViewDataBinding;
import app.res4.LayoutIds;

/**
 * Binds the app-notification step of the watch set-up.
 */
public abstract class ActivitySetAppNoticeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivWatch;

    @NonNull
    public final Button btnAllow;

    @NonNull
    public final TextView tvSkip;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the Impl subclass passes
     * 0.
     */
    protected ActivitySetAppNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivWatch,
            Button btnAllow,
            TextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWatch = ivWatch;
        this.btnAllow = btnAllow;
        this.tvSkip = tvSkip;
    }

    @NonNull
    public static ActivitySetAppNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless the app installs one
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetAppNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetAppNoticeBinding>inflateInternal(inflater, LayoutIds.activity_set_app_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetAppNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetAppNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the inflated root comes back detached.
        return ViewDataBinding.<ActivitySetAppNoticeBinding>inflateInternal(inflater, LayoutIds.activity_set_app_notice, null, false, component);
    }

    public static ActivitySetAppNoticeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetAppNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the base bind returning this type for the activity_set_app_notice
        // id.
        return (ActivitySetAppNoticeBinding) bind(component, view, LayoutIds.activity_set_app_notice);
    }
}
