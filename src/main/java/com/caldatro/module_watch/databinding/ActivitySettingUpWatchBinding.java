/*
 * Exposes the setting-up layout as a handle over a Banner, its tip text and five ImageView points.
 * Each is a final field that a subclass sets once from the mapped views. The static inflate
 * overloads inflate activity_setting_up_watch through inflateInternal and return the new binding,
 * while the bind overloads build one around a view that is already inflated. Overloads without a
 * component supply DataBindingUtil's default, so the deprecated ones matter only when a custom
 * component is passed.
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
import com.youth.banner.Banner;

/**
 * Binds the setting-up screen: the banner, its tip and the five progress points.
 */
public abstract class ActivitySettingUpWatchBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerWatch;

    @NonNull
    public final TextView tvWatchTip;

    @NonNull
    public final ImageView ivPoint1;

    @NonNull
    public final ImageView ivPoint2;

    @NonNull
    public final ImageView ivPoint3;

    @NonNull
    public final ImageView ivPoint4;

    @NonNull
    public final ImageView ivPoint5;

    /**
     * Parameter order fixes which slot becomes which field; the subclass passes the banner, the
     * tip, then points 1 to 5.
     */
    protected ActivitySettingUpWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner bannerWatch,
            TextView tvWatchTip,
            ImageView ivPoint1,
            ImageView ivPoint2,
            ImageView ivPoint3,
            ImageView ivPoint4,
            ImageView ivPoint5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerWatch = bannerWatch;
        this.tvWatchTip = tvWatchTip;
        this.ivPoint1 = ivPoint1;
        this.ivPoint2 = ivPoint2;
        this.ivPoint3 = ivPoint3;
        this.ivPoint4 = ivPoint4;
        this.ivPoint5 = ivPoint5;
    }

    @NonNull
    public static ActivitySettingUpWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingUpWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params, and a null root leaves them unresolved.
        return ViewDataBinding.<ActivitySettingUpWatchBinding>inflateInternal(inflater, LayoutIds.activity_setting_up_watch, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingUpWatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingUpWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingUpWatchBinding>inflateInternal(inflater, LayoutIds.activity_setting_up_watch, null, false, component);
    }

    public static ActivitySettingUpWatchBinding bind(@NonNull View view) {
        // view should be the root of activity_setting_up_watch, since the base bind selects the
        // binding by this layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingUpWatchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingUpWatchBinding) bind(component, view, LayoutIds.activity_setting_up_watch);
    }
}
