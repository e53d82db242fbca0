/*
 * Exposes the call-and-message layout as a handle over a message text and an action button, kept
 * in final fields that a subclass assigns once. The static inflate and bind overloads all resolve
 * the activity_set_call_msg_notice layout id. inflateInternal inflates the layout and builds the
 * binding, while the base bind builds one for an already inflated view. Overloads without a
 * component use the default one.
 */
package com.caldatro.module_watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.res4.LayoutIds;

/**
 * Binds the call-and-message step of the watch set-up.
 */
public abstract class ActivitySetCallMsgNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView msgTextView;

    @NonNull
    public final Button actionButton;

    /**
     * The views arrive already cast by the subclass from its mapped slots; this constructor only
     * stores them.
     */
    protected ActivitySetCallMsgNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView msgTextView,
            Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgTextView = msgTextView;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ActivitySetCallMsgNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetCallMsgNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivitySetCallMsgNoticeBinding>inflateInternal(inflater, LayoutIds.activity_set_call_msg_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetCallMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetCallMsgNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetCallMsgNoticeBinding>inflateInternal(inflater, LayoutIds.activity_set_call_msg_notice, null, false, component);
    }

    /**
     * Expects the root view of this layout, because the base bind picks the binding by layout id.
     */
    public static ActivitySetCallMsgNoticeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetCallMsgNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetCallMsgNoticeBinding) bind(component, view, LayoutIds.activity_set_call_msg_notice);
    }
}
