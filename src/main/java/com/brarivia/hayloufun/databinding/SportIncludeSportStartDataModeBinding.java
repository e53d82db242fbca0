/*
 * Declares the typed view fields of the sport_include_sport_start_data_mode layout and the static
 * bind and inflate entry points for it. A concrete subclass maps the view tree and passes the
 * views to the constructor, which stores each one in a final field. The shorter entry points fill
 * in the default binding component. The others forward the layout resource id to the data binding
 * library, which builds the concrete binding.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.hayloufun.sport.view.SportEndImgView;
import com.caldatro.lib_common.view.NumberTextView;

import app.resources.ResourceIds;

public abstract class SportIncludeSportStartDataModeBinding extends ViewDataBinding {

    @NonNull
    public final Group groupStartSport;

    @NonNull
    public final RelativeLayout rlTargetProgress;

    @NonNull
    public final TextView tvProgressTargetValue;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final RelativeLayout rlTips;

    @NonNull
    public final LinearLayoutCompat llTips;

    @NonNull
    public final RelativeLayout rlSportTitle;

    @NonNull
    public final TextView tvSportUnit;

    @NonNull
    public final ProgressBar sportProgress;

    @NonNull
    public final RecyclerView rvSportData;

    @NonNull
    public final TextView tvCompleteTime;

    /**
     * In the subclass this is the guideline_bottom_view view, which is typed as a Guideline and so
     * has no size of its own.
     */
    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final ImageView ivStop;

    @NonNull
    public final TextView tvSportTitle;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final TextView tvGps;

    /**
     * NumberTextView comes from the common view library. The subclass casts slot 6 to it, so the
     * layout must use that class for tv_value_to_target.
     */
    @NonNull
    public final NumberTextView tvValueToTarget;

    @NonNull
    public final NumberTextView tvValueToOther;

    @NonNull
    public final LinearLayoutCompat llContent;

    /**
     * After rootLayout, parameters run in alphabetical order of field name. A subclass must keep
     * that order, since five are ImageView and five are TextView, and swapping two of the same
     * type would compile but fill the wrong fields.
     */
    public SportIncludeSportStartDataModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, Group groupStartSport, Guideline guidelineBottom, ImageView ivDatamodeSignal
        , ImageView ivMap, ImageView ivSetting, SportEndImgView ivSportFinish, ImageView ivStart
        , ImageView ivStop, LinearLayoutCompat llContent, LinearLayoutCompat llTips, RelativeLayout rlSportTitle
        , RelativeLayout rlTargetProgress, RelativeLayout rlTips, RecyclerView rvSportData, ProgressBar sportProgress
        , TextView tvCompleteTime, TextView tvGps, TextView tvProgressTargetValue, TextView tvSportTitle, TextView tvSportUnit
        , NumberTextView tvValueToOther, NumberTextView tvValueToTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.groupStartSport = groupStartSport;
        this.guidelineBottom = guidelineBottom;
        this.ivDatamodeSignal = ivDatamodeSignal;
        this.ivMap = ivMap;
        this.ivSetting = ivSetting;
        this.ivSportFinish = ivSportFinish;
        this.ivStart = ivStart;
        this.ivStop = ivStop;
        this.llContent = llContent;
        this.llTips = llTips;
        this.rlSportTitle = rlSportTitle;
        this.rlTargetProgress = rlTargetProgress;
        this.rlTips = rlTips;
        this.rvSportData = rvSportData;
        this.sportProgress = sportProgress;
        this.tvCompleteTime = tvCompleteTime;
        this.tvGps = tvGps;
        this.tvProgressTargetValue = tvProgressTargetValue;
        this.tvSportTitle = tvSportTitle;
        this.tvSportUnit = tvSportUnit;
        this.tvValueToOther = tvValueToOther;
        this.tvValueToTarget = tvValueToTarget;
    }

    /**
     * In the subclass this is the cl_bottom view. The outermost view of the layout is a separate
     * RelativeLayout that the subclass keeps as its own field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivMap;

    @NonNull
    public final ImageView ivDatamodeSignal;

    /**
     * Holds a SportEndImgView rather than a plain ImageView. Changing that view's class in the
     * layout means changing this type and the subclass cast together.
     */
    @NonNull
    public final SportEndImgView ivSportFinish;

    @Deprecated
    public static SportIncludeSportStartDataModeBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // Passes the component before the root, with this layout's resource id, and casts the
        // binding the library returns to this type.
        return (SportIncludeSportStartDataModeBinding) bind(component, root, ResourceIds.sport_include_sport_start_data_mode);
    }

    public static SportIncludeSportStartDataModeBinding bind(@NonNull View root) {
        // Uses the default component that DataBindingUtil holds, which may be null when none has
        // been set.
        return bindWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SportIncludeSportStartDataModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportIncludeSportStartDataModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<SportIncludeSportStartDataModeBinding>inflateInternal(inflater, ResourceIds.sport_include_sport_start_data_mode, root, attachToRoot, component);
    }

    @NonNull
    public static SportIncludeSportStartDataModeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportIncludeSportStartDataModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a hierarchy.
        return androidx.databinding.ViewDataBinding.<SportIncludeSportStartDataModeBinding>inflateInternal(inflater, ResourceIds.sport_include_sport_start_data_mode, null, false, component);
    }

}
