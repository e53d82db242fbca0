/*
 * Declares the ten view fields of the weight report screen and the static ways to obtain a binding
 * for it. These are the avatar, nickname, record date, body image, body score and shape labels and
 * values, report list and tips icon. Each inflate overload ends in inflateInternal with the
 * activity_weight_report layout id, and each bind overload ends in the library's bind with that
 * same id. The shorter overloads only add the default binding component. The constructor stores
 * the views a subclass passes in, already cast to their widget types.
 */
package com.caldatro.alnovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;

/**
 * bodyShapeValue is the only field typed as an AutoScaleTextView; the other text fields are
 * AppCompatTextView.
 */
public abstract class ActivityWeightReportBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView reportTipsIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bodyImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reportList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bodyScoreLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bodyScoreValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bodyShapeLabel;
    @NonNull
    public final com.caldatro.alnovan.view.text.AutoScaleTextView bodyShapeValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView recordDateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nickNameText;

    /**
     * The ten views must be passed in exactly this parameter order; a subclass that swaps two of
     * the same type would still compile but bind the wrong views.
     */
    public ActivityWeightReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView reportTipsIcon
        , androidx.appcompat.widget.AppCompatImageView bodyImage
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , androidx.recyclerview.widget.RecyclerView reportList
        , androidx.appcompat.widget.AppCompatTextView bodyScoreLabel
        , androidx.appcompat.widget.AppCompatTextView bodyScoreValue
        , androidx.appcompat.widget.AppCompatTextView bodyShapeLabel
        , com.caldatro.alnovan.view.text.AutoScaleTextView bodyShapeValue
        , androidx.appcompat.widget.AppCompatTextView recordDateText
        , androidx.appcompat.widget.AppCompatTextView nickNameText
    ) {
        // The base class is set up before the fields are assigned, so the views are not yet stored
        // while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.reportTipsIcon = reportTipsIcon;
        this.bodyImage = bodyImage;
        this.avatarImage = avatarImage;
        this.reportList = reportList;
        this.bodyScoreLabel = bodyScoreLabel;
        this.bodyScoreValue = bodyScoreValue;
        this.bodyShapeLabel = bodyShapeLabel;
        this.bodyShapeValue = bodyShapeValue;
        this.recordDateText = recordDateText;
        this.nickNameText = nickNameText;
    }

    @NonNull
    public static ActivityWeightReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes on the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeightReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; when false root only
        // supplies layout parameters.
        return (ActivityWeightReportBinding) inflateInternal(inflater, LayoutIds.activity_weight_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWeightReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the version above but with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeightReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attachment, the caller must place the returned root view in a
        // hierarchy itself.
        return (ActivityWeightReportBinding) inflateInternal(inflater, LayoutIds.activity_weight_report, null, false, bindingComponent);
    }

    public static ActivityWeightReportBinding bind(@NonNull android.view.View view) {
        // Uses the default component to bind a view that is already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWeightReportBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast succeeds only if the view came from activity_weight_report.
        return (ActivityWeightReportBinding)bind(bindingComponent, view, LayoutIds.activity_weight_report);
    }
}
