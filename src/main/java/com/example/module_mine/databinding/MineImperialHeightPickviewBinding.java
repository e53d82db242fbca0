/*
 * Exposes a picker layout's two wheel views, their containing row, a title, and cancel and confirm
 * images as typed fields. It also provides the static calls that inflate
 * mine_imperial_height_pickview or bind to a view already inflated from it. The overloads without
 * a component argument supply DataBindingUtil's default component and forward to deprecated
 * Object-taking variants, which pass the layout id to ViewDataBinding. The concrete subclass hands
 * the cast views to the constructor in the declared field order.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

import app.res.Layout;

public abstract class MineImperialHeightPickviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivConfirm;
    /**
     * optionFoot and optionInch share the WheelView type, so the subclass must pass them in this
     * order or the two wheels swap names without a cast error.
     */
    @NonNull
    public final WheelView optionFoot;
    @NonNull
    public final WheelView optionInch;
    @NonNull
    public final LinearLayout optionsPicker;
    @NonNull
    public final TextView tvTitle;
    /**
     * The parameters are in alphabetical field order: the two images, the two wheels, the row,
     * then the title. Each one is stored once in a final field.
     */
    public MineImperialHeightPickviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCancel
        , ImageView ivConfirm
        , WheelView optionFoot
        , WheelView optionInch
        , LinearLayout optionsPicker
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.ivConfirm = ivConfirm;
        this.optionFoot = optionFoot;
        this.optionInch = optionInch;
        this.optionsPicker = optionsPicker;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MineImperialHeightPickviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot true adds the picker to that parent. With false, root
        // only provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static MineImperialHeightPickviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class that ViewDataBinding instantiates for this
        // inflation.
        return ViewDataBinding.<MineImperialHeightPickviewBinding>inflateInternal(inflater, Layout.mine_imperial_height_pickview, root, attachToRoot, component);
    }
    @NonNull
    public static MineImperialHeightPickviewBinding inflate(@NonNull LayoutInflater inflater) {
        // This variant supplies no parent, so the caller must attach the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static MineImperialHeightPickviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false yields a detached root with no parent layout params.
        return ViewDataBinding.<MineImperialHeightPickviewBinding>inflateInternal(inflater, Layout.mine_imperial_height_pickview, null, false, component);
    }
    public static MineImperialHeightPickviewBinding bind(@NonNull View view) {
        // The default component is fetched so that callers binding an existing view need not pass
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static MineImperialHeightPickviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from mine_imperial_height_pickview, so that bind
        // returns this binding type.
        return (MineImperialHeightPickviewBinding)bind(component, view, Layout.mine_imperial_height_pickview);
    }
}
