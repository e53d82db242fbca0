/*
 * Declares the typed handle for the sport-start screen's layout: three nested bindings for
 * included layouts and three RelativeLayout containers, all set once by the constructor. Static
 * factories either inflate the layout by its resource id or bind an already inflated view, and
 * each returns the generated subclass cast to this type. Overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public abstract class SportActivitySportStartBinding extends ViewDataBinding {
    @NonNull
    public final SportsActivityCountDownTimeBinding countDownTimeBinding;
    @NonNull
    public final SportIncludeSportStartDataModeBinding dataModeBinding;
    @NonNull
    public final SportIncludeSportStartMapModeBinding mapModeBinding;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout middleLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    /**
     * Called by the generated subclass with the views and child bindings it pulled from the mapped
     * view array; _localFieldCount tells the base class how many observable slots to reserve.
     */
    public SportActivitySportStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SportsActivityCountDownTimeBinding countDownTimeBinding, SportIncludeSportStartDataModeBinding dataModeBinding,
            SportIncludeSportStartMapModeBinding mapModeBinding, RelativeLayout topLayout, RelativeLayout middleLayout,
            RelativeLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownTimeBinding = countDownTimeBinding;
        this.dataModeBinding = dataModeBinding;
        this.mapModeBinding = mapModeBinding;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
    }
    @Deprecated
    public static SportActivitySportStartBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (SportActivitySportStartBinding)bind(component, view, ResourceIds.sport_activity_sport_start);
    }
    /**
     * Binds a view that was inflated from this layout without going through the inflate methods,
     * using the default component.
     */
    public static SportActivitySportStartBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SportActivitySportStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportActivitySportStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SportActivitySportStartBinding)inflateInternal(inflater, ResourceIds.sport_activity_sport_start, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so layout params from the root element are not applied and the
     * caller must attach the returned root itself.
     */
    @NonNull
    public static SportActivitySportStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportActivitySportStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SportActivitySportStartBinding)inflateInternal( inflater, ResourceIds.sport_activity_sport_start, null, false, component);
    }
}
