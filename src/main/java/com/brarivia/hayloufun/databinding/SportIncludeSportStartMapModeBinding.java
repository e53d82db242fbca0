/*
 * Declares the typed view fields of the sport_include_sport_start_map_mode layout and its static
 * bind and inflate entry points. A concrete subclass maps the view tree and passes the views to
 * the constructor, which stores each in a final field. The shorter entry points fill in the
 * default binding component, and the others hand the layout resource id to the data binding
 * library.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.view.NumberTextView;

import app.resources.ResourceIds;

public abstract class SportIncludeSportStartMapModeBinding extends ViewDataBinding {

    @NonNull
    public final NumberTextView tvMapSpeed;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivWeather;

    @NonNull
    public final TextView tvMapSpeedText;

    @NonNull
    public final TextView tvGps;

    @NonNull
    public final TextView tvTemp;

    /**
     * After rootLayout, parameters run in alphabetical order of field name. A subclass must keep
     * that order: four are ImageView, three are NumberTextView and four are TextView, so swapping
     * two of the same type would compile but bind the wrong view.
     */
    public SportIncludeSportStartMapModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView ivClose, ImageView ivSignal, ImageView ivToStartMode
        , ImageView ivWeather, RelativeLayout rlMapView, TextView tvDistanceUnit, TextView tvGps
        , NumberTextView tvMapDistance, NumberTextView tvMapSpeed, TextView tvMapSpeedText, NumberTextView tvMapTime
        , TextView tvTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.ivSignal = ivSignal;
        this.ivToStartMode = ivToStartMode;
        this.ivWeather = ivWeather;
        this.rlMapView = rlMapView;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvGps = tvGps;
        this.tvMapDistance = tvMapDistance;
        this.tvMapSpeed = tvMapSpeed;
        this.tvMapSpeedText = tvMapSpeedText;
        this.tvMapTime = tvMapTime;
        this.tvTemp = tvTemp;
    }

    /**
     * In the subclass this is the cl_bottom view, not the outermost FrameLayout, which the
     * subclass keeps as a separate field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivSignal;

    @NonNull
    public final TextView tvDistanceUnit;

    /**
     * In the subclass this is the rl_mapView view, typed as a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlMapView;

    @Deprecated
    public static SportIncludeSportStartMapModeBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // Passes the component before the root, with this layout's resource id, and casts the
        // binding the library returns to this type.
        return (SportIncludeSportStartMapModeBinding) bind(component, root, ResourceIds.sport_include_sport_start_map_mode);
    }

    public static SportIncludeSportStartMapModeBinding bind(@NonNull View root) {
        return bindWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportIncludeSportStartMapModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportIncludeSportStartMapModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<SportIncludeSportStartMapModeBinding>inflateInternal(inflater, ResourceIds.sport_include_sport_start_map_mode, root, attachToRoot, component);
    }

    @NonNull
    public static SportIncludeSportStartMapModeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportIncludeSportStartMapModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return androidx.databinding.ViewDataBinding.<SportIncludeSportStartMapModeBinding>inflateInternal(inflater, ResourceIds.sport_include_sport_start_map_mode, null, false, component);
    }

    @NonNull
    public final NumberTextView tvMapDistance;

    @NonNull
    public final ImageView ivToStartMode;

    @NonNull
    public final NumberTextView tvMapTime;

}
