/*
 * Declares the typed view fields of the mine fragment layout and the static ways to obtain them. A
 * caller either inflates mine_fragment or binds to a view already inflated from it. Each
 * non-deprecated overload fills in DataBindingUtil's default component and delegates to a
 * deprecated overload that takes the component as Object, and that overload calls into
 * ViewDataBinding with the layout id. The concrete subclass casts each view out of its bindings
 * array and passes all thirty-four fields through the constructor, in the alphabetical order in
 * which they are declared here.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.brivenor.module_mine.view.MineItemView;

import app.res.Layout;

public abstract class MineFragmentBinding extends ViewDataBinding {
    /**
     * The fields are listed alphabetically by name. The constructor takes them in this exact
     * order, which is the order MineFragmentBindingImpl must cast its slots in.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout clProtect;
    /**
     * Five of the fields share the MineItemView type, so a slot passed into the wrong one of them
     * would still compile and cast without error.
     */
    @NonNull
    public final MineItemView itemviewAbout;
    @NonNull
    public final MineItemView itemviewFeedback;
    @NonNull
    public final MineItemView itemviewHelp;
    @NonNull
    public final MineItemView itemviewSetting;
    @NonNull
    public final MineItemView itemviewTarget;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final ImageView ivDot;
    @NonNull
    public final ShapeableImageView ivPhoto;
    @NonNull
    public final ImageView ivProtect;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final ImageView ivTitleArrow;
    @NonNull
    public final ImageView ivUpdate;
    @NonNull
    public final ImageView ivUpdateArrowRight;
    @NonNull
    public final LinearLayoutCompat llHaveDevice;
    @NonNull
    public final LinearLayoutCompat llMineDevice;
    @NonNull
    public final LinearLayoutCompat llPhoto;
    @NonNull
    public final RelativeLayout lrBarTop;
    @NonNull
    public final RelativeLayout rlBarPhoto;
    @NonNull
    public final RelativeLayout rlProtect;
    @NonNull
    public final RelativeLayout rlState;
    @NonNull
    public final RelativeLayout rlUpdate;
    /**
     * This field is filled from slot 0 of the bindings array, the inflated top ConstraintLayout.
     * The constructor's _root parameter is a View, and the inflate methods' ViewGroup root is the
     * parent, so neither one is this field.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView rvAddDevice;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvBlueAddDevice;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvPermissionSettingState;
    @NonNull
    public final TextView tvProtect;
    @NonNull
    public final TextView tvProtectTips;
    @NonNull
    public final TextView tvUpdate;
    /**
     * Thirty-four views follow _localFieldCount, one per field below. Swapping two arguments of
     * the same type, such as two TextViews, would bind the wrong view to a name without any cast
     * failing.
     */
    public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ConstraintLayout clProtect
        , MineItemView itemviewAbout
        , MineItemView itemviewFeedback
        , MineItemView itemviewHelp
        , MineItemView itemviewSetting
        , MineItemView itemviewTarget
        , ImageView ivAdd
        , ImageView ivArrowRight
        , ImageView ivDot
        , ShapeableImageView ivPhoto
        , ImageView ivProtect
        , ImageView ivScan
        , ImageView ivTitleArrow
        , ImageView ivUpdate
        , ImageView ivUpdateArrowRight
        , LinearLayoutCompat llHaveDevice
        , LinearLayoutCompat llMineDevice
        , LinearLayoutCompat llPhoto
        , RelativeLayout lrBarTop
        , RelativeLayout rlBarPhoto
        , RelativeLayout rlProtect
        , RelativeLayout rlState
        , RelativeLayout rlUpdate
        , ConstraintLayout root
        , RecyclerView rvAddDevice
        , NestedScrollView scrollView
        , TextView tvBlueAddDevice
        , TextView tvMore
        , TextView tvNickname
        , TextView tvPermissionSettingState
        , TextView tvProtect
        , TextView tvProtectTips
        , TextView tvUpdate
    ) {
        // The super call must come before the field assignments, as Java requires. ViewDataBinding
        // keeps the component and the root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clProtect = clProtect;
        this.itemviewAbout = itemviewAbout;
        this.itemviewFeedback = itemviewFeedback;
        this.itemviewHelp = itemviewHelp;
        this.itemviewSetting = itemviewSetting;
        this.itemviewTarget = itemviewTarget;
        this.ivAdd = ivAdd;
        this.ivArrowRight = ivArrowRight;
        this.ivDot = ivDot;
        this.ivPhoto = ivPhoto;
        this.ivProtect = ivProtect;
        this.ivScan = ivScan;
        this.ivTitleArrow = ivTitleArrow;
        this.ivUpdate = ivUpdate;
        this.ivUpdateArrowRight = ivUpdateArrowRight;
        this.llHaveDevice = llHaveDevice;
        this.llMineDevice = llMineDevice;
        this.llPhoto = llPhoto;
        this.lrBarTop = lrBarTop;
        this.rlBarPhoto = rlBarPhoto;
        this.rlProtect = rlProtect;
        this.rlState = rlState;
        this.rlUpdate = rlUpdate;
        this.root = root;
        this.rvAddDevice = rvAddDevice;
        this.scrollView = scrollView;
        this.tvBlueAddDevice = tvBlueAddDevice;
        this.tvMore = tvMore;
        this.tvNickname = tvNickname;
        this.tvPermissionSettingState = tvPermissionSettingState;
        this.tvProtect = tvProtect;
        this.tvProtectTips = tvProtectTips;
        this.tvUpdate = tvUpdate;
    }

    /**
     * root may be null. With attachToRoot false, a non-null root only supplies layout params, and
     * the fragment view is returned unattached.
     */
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class ViewDataBinding builds; the cast to
        // MineFragmentBinding here is a generic type argument.
        return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, Layout.mine_fragment, root, attachToRoot, component);
    }
    /**
     * This is meant for callers that will attach the view themselves. It delegates so that the
     * default component is still applied.
     */
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned root carries no parent layout params.
        return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, Layout.mine_fragment, null, false, component);
    }
    public static MineFragmentBinding bind(@NonNull View view) {
        // The view must have been inflated from mine_fragment for the binding lookup to produce
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to MineFragmentBinding, which relies on the
        // layout id mapping to this binding class.
        return (MineFragmentBinding)bind(component, view, Layout.mine_fragment);
    }
}
