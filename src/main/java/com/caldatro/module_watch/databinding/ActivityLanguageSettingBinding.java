/*
 * Exposes the activity_language_setting layout through typed final fields: an OK button, a
 * recycler view, a watch-language text and the child binding of an included title bar. Static bind
 * and inflate methods create instances. All of them reach the library's ViewDataBinding bind or
 * inflateInternal with this layout id and cast the result to this type. Overloads without a
 * component argument substitute DataBindingUtil's default component.
 */
package com.caldatro.module_watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res4.LayoutIds;

public abstract class ActivityLanguageSettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Unlike the other fields, this is a binding object for the included view_title_bar_bt layout
     * and not a View, so the title bar's own views are reached through it.
     */
    @NonNull
    public final ViewTitleBarBtBinding titleBar;
    @NonNull
    public final TextView tvSetWatchLanguage;

    /**
     * The subclass passes slots 4, 3, 1 and 2 to these parameters; slot 1 holds the included
     * binding, not a view.
     */
    public ActivityLanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOk, RecyclerView recyclerView, ViewTitleBarBtBinding titleBar,
        TextView tvSetWatchLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvSetWatchLanguage = tvSetWatchLanguage;
    }

    public static ActivityLanguageSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLanguageSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casting depends on the library returning a subclass of this type for
        // activity_language_setting.
        return (ActivityLanguageSettingBinding)bind(component, view, LayoutIds.activity_language_setting);
    }

    @NonNull
    public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root; root supplies layout
        // parameters either way when it is non-null.
        return (ActivityLanguageSettingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_language_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is inflated detached, with no parent, so the caller must attach it.
        return (ActivityLanguageSettingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_language_setting, null, false, component);
    }
}
