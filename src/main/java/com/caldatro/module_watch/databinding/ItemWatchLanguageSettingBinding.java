/*
 * Wraps one row of the watch language list, exposing the language name text and a choice marker
 * image. The binding fills neither, so callers set the name and show or hide the marker. The short
 * inflate and bind overloads add DataBindingUtil's default component and defer to the
 * component-taking forms, which give the item_watch_language_setting layout id to ViewDataBinding
 * and return the subclass it builds.
 */
package com.caldatro.module_watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.res4.LayoutIds;

/**
 * Binds one watch language row.
 */
public abstract class ItemWatchLanguageSettingBinding extends ViewDataBinding {
    /**
     * Text view for the language name, filled by the caller.
     */
    @NonNull
    public final TextView tvName;

    /**
     * Marker image for the chosen language; its visibility or image is left to the caller.
     */
    @NonNull
    public final ImageView ivChoose;

    /**
     * Unlike the device rows, the text view comes first here, which matches slot 1 for tv_name and
     * slot 2 for iv_choose in the subclass.
     */
    protected ItemWatchLanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName,
            ImageView ivChoose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.ivChoose = ivChoose;
    }

    @NonNull
    public static ItemWatchLanguageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWatchLanguageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching there only when attachToRoot is true.
        return ViewDataBinding.<ItemWatchLanguageSettingBinding>inflateInternal(inflater, LayoutIds.item_watch_language_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWatchLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWatchLanguageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the caller has to add the row itself.
        return ViewDataBinding.<ItemWatchLanguageSettingBinding>inflateInternal(inflater, LayoutIds.item_watch_language_setting, null, false, component);
    }

    public static ItemWatchLanguageSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWatchLanguageSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on an already inflated view that is the root of item_watch_language_setting.
        return (ItemWatchLanguageSettingBinding) bind(component, view, LayoutIds.item_watch_language_setting);
    }
}
