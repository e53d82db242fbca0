/*
 * Abstract binding for the title bar layout that holds the non-null views a subclass passes to its
 * constructor, one field per view. The static bind and inflate methods ask ViewDataBinding to
 * create the binding for LayoutIds.title_bar_layout and cast the result to this type; the
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * component-taking variants.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class TitleBarLayoutBinding extends ViewDataBinding {

    /**
     * Subclasses must pass views in this exact order: pageTitleRightIcon is stored in rightIcon
     * and pageTitleRightIcon2 in rightIcon2, while _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public TitleBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout pageConstraintLayout, ConstraintLayout rootLayout, ImageView pageTitleLeftIcon
            , TextView pageTitleLeftText, ImageView pageTitleRightIcon, ImageView pageTitleRightIcon2
            , TextView pageTitleRightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageConstraintLayout = pageConstraintLayout;
        this.rootLayout = rootLayout;
        this.leftIcon = pageTitleLeftIcon;
        this.leftText = pageTitleLeftText;
        this.rightIcon = pageTitleRightIcon;
        this.rightIcon2 = pageTitleRightIcon2;
        this.rightText = pageTitleRightText;
    }

    @NonNull
    public final ConstraintLayout pageConstraintLayout;

    // Layout Items
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final ImageView rightIcon2;

    @NonNull
    public final TextView rightText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView rightIcon;

    //region Binder Stub
    @Deprecated
    public static TitleBarLayoutBinding bindInternal(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from title_bar_layout.
        return (TitleBarLayoutBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.title_bar_layout);
    }

    public static TitleBarLayoutBinding bind(@NonNull View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }
    //endregion Binder Stub

    //region Inflate Stub
    @NonNull
    public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null parent, the view is not added, but the parent
        // generates its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TitleBarLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.title_bar_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is returned detached and its XML layout attributes are not
        // applied until it is added to a parent.
        return (TitleBarLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.title_bar_layout, null, false, bindingComponent);
    }
    //endregion Inflate Stub
}
