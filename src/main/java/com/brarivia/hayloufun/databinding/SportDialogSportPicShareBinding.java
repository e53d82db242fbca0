/*
 * Declares the typed handle for the picture-share dialog layout: logo and share icons, a
 * RecyclerView, a cancel text, an app-name text, a scroll container and the ConstraintLayout root,
 * all assigned once by the constructor. Static factories inflate the layout by its resource id or
 * bind an existing view, and cast the result to this type. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated ones that take it.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;

public abstract class SportDialogSportPicShareBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appLogoView;
    @NonNull
    public final AppCompatImageView shareIconView;
    @NonNull
    public final RecyclerView shareRecyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView appNameText;
    @NonNull
    public final AppCompatTextView cancelText;
    /**
     * The generated subclass supplies these from fixed slots: rootLayout from 0, cancelText 1,
     * scrollContainer 2, shareIconView 3, appLogoView 4, appNameText 5 and shareRecyclerView 6.
     * The argument order here differs from the slot order, so keep both in step when editing.
     */
    public SportDialogSportPicShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView appLogoView, AppCompatImageView shareIconView,
            RecyclerView shareRecyclerView, ConstraintLayout rootLayout,
            NestedScrollView scrollContainer, TextView appNameText,
            AppCompatTextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogoView = appLogoView;
        this.shareIconView = shareIconView;
        this.shareRecyclerView = shareRecyclerView;
        this.rootLayout = rootLayout;
        this.scrollContainer = scrollContainer;
        this.appNameText = appNameText;
        this.cancelText = cancelText;
    }
    @Deprecated
    public static SportDialogSportPicShareBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (SportDialogSportPicShareBinding)bind(component, view, ResourceIds.sport_dialog_sport_pic_share);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static SportDialogSportPicShareBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SportDialogSportPicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportDialogSportPicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SportDialogSportPicShareBinding)inflateInternal(inflater, ResourceIds.sport_dialog_sport_pic_share, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with no parent and attachToRoot false, so the caller adds the returned
     * root where it is needed.
     */
    @NonNull
    public static SportDialogSportPicShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportDialogSportPicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SportDialogSportPicShareBinding)inflateInternal( inflater, ResourceIds.sport_dialog_sport_pic_share, null, false, component);
    }
}
