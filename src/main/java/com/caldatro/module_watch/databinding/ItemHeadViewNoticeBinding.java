/*
 * Wraps the head of the notification settings list, whose single exposed view is the master switch
 * CheckBox. Each short inflate and bind overload passes DataBindingUtil's default component to its
 * component-taking form, which gives the item_head_view_notice layout id to ViewDataBinding and
 * returns the subclass it creates. The binding itself sets nothing on the switch.
 */
package com.caldatro.module_watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.res4.LayoutIds;

/**
 * Binds the head of the notification settings list: the master switch.
 */
public abstract class ItemHeadViewNoticeBinding extends ViewDataBinding {
    /**
     * The master switch. No binding expression sets its checked state or listener, so callers own
     * both.
     */
    @NonNull
    public final CheckBox cbSwitch;

    protected ItemHeadViewNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSwitch = cbSwitch;
    }

    @NonNull
    public static ItemHeadViewNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeadViewNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_head_view_notice under root and attaches it there only when attachToRoot
        // is true.
        return ViewDataBinding.<ItemHeadViewNoticeBinding>inflateInternal(inflater, LayoutIds.item_head_view_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHeadViewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeadViewNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the head view comes back detached.
        return ViewDataBinding.<ItemHeadViewNoticeBinding>inflateInternal(inflater, LayoutIds.item_head_view_notice, null, false, component);
    }

    public static ItemHeadViewNoticeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeadViewNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because ViewDataBinding returns the binding built for this layout id.
        return (ItemHeadViewNoticeBinding) bind(component, view, LayoutIds.item_head_view_notice);
    }
}
