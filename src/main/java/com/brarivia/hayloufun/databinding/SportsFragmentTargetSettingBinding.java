/*
 * Typed data-binding access to the sport target page in sports_fragment_target_setting. It exposes
 * two TextViews for the chosen target and its unit, a WheelView for picking the target, and two
 * TextViews used as the start and custom buttons. Every inflate and bind factory resolves to that
 * one layout id, and the shorter overloads pass DataBindingUtil's default component. A generated
 * subclass hands in the view references through the protected constructor, which stores them in
 * final fields, so they stay fixed for the life of the binding.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.contrarywind.view.WheelView;

import app.resources.ResourceIds;

/**
 * Binding of a sport target page: the picked target and its unit, the wheel, start and custom buttons.
 */
public abstract class SportsFragmentTargetSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTarget;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final WheelView wheelView;
    @NonNull
    public final TextView btnStart;
    @NonNull
    public final TextView btnCustom;

    /**
     * The views are positional arguments in the order target, unit, wheel, start, custom, so a
     * subclass must pass them in that order.
     */
    protected SportsFragmentTargetSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTarget, TextView tvUnit, WheelView wheelView, TextView btnStart, TextView btnCustom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTarget = tvTarget;
        this.tvUnit = tvUnit;
        this.wheelView = wheelView;
        this.btnStart = btnStart;
        this.btnCustom = btnCustom;
    }

    @NonNull
    public static SportsFragmentTargetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; the overload that takes a component
        // does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SportsFragmentTargetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SportsFragmentTargetSettingBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.sports_fragment_target_setting, root, attachToRoot, component);
    }

    @NonNull
    public static SportsFragmentTargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach; the caller adds the returned root itself.
        return (SportsFragmentTargetSettingBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.sports_fragment_target_setting, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SportsFragmentTargetSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SportsFragmentTargetSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (SportsFragmentTargetSettingBinding) bind(component, view, ResourceIds.sports_fragment_target_setting);
    }
}
