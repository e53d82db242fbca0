/*
 * Gives callers typed access to the WeChat sync screen's views: an ImageView, the title bar and
 * two TextViews. bind wraps an already inflated view, while the inflate overloads create the tree.
 * Every path reaches the data binding library with Layout.mine_activity_sync_to_wechat, which
 * builds the subclass that supplies the view references. Overloads without a component pass
 * DataBindingUtil's default.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res.Layout;

/**
 * Being abstract, it cannot be constructed directly; instances are the subclass returned by bind
 * or inflate.
 */
public abstract class MineActivitySyncToWechatBinding extends ViewDataBinding {
    // 二维码图片
    @NonNull
    public final ImageView qrcodeImage;

    // 视图组合 TitleBar
    @NonNull
    public final TitleBarLayout titleBar;

    // 绑定说明文本
    @NonNull
    public final TextView tvBindDes;

    // 文本保存
    @NonNull
    public final TextView tvSave;

    // 主要构造函数，初始化视图引用
    public MineActivitySyncToWechatBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView qrcodeImage,
            TitleBarLayout titleBar,
            TextView tvBindDes,
            TextView tvSave
    ) {
        // The base class must be initialised first; the four final view fields are then assigned
        // once and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.qrcodeImage = qrcodeImage;
        this.titleBar = titleBar;
        this.tvBindDes = tvBindDes;
        this.tvSave = tvSave;
    }

    // 主要绑定方法，通过给定的View进行绑定
    @Deprecated
    public static MineActivitySyncToWechatBinding bindWithComponent(@NonNull View component, @Nullable Object parentComponent) {
        // The cast relies on the library returning the binding type registered for this layout id.
        return (MineActivitySyncToWechatBinding) ViewDataBinding.bind(parentComponent, component, Layout.mine_activity_sync_to_wechat);
    }

    // 绑定方法，使用默认的数据绑定组件
    public static MineActivitySyncToWechatBinding bind(@NonNull View view) {
        // Same as bindWithComponent(view, DataBindingUtil.getDefaultComponent()).
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    // 主要膨胀方法，通过给定的LayoutInflater、父ViewGroup和附着标志进行膨胀
    @NonNull
    public static MineActivitySyncToWechatBinding inflate(@NonNull LayoutInflater from, @Nullable ViewGroup parent, boolean parentView) {
        // parentView is passed on as the attach flag; with a null parent nothing is attached.
        return inflate(from, parent, parentView, DataBindingUtil.getDefaultComponent());
    }

    // 主要膨胀方法，通过给定的LayoutInflater、父ViewGroup、附着标志和数据绑定组件进行膨胀
    @Deprecated
    @NonNull
    public static MineActivitySyncToWechatBinding inflate(@NonNull LayoutInflater from, @Nullable ViewGroup parent, boolean parentRoot, @Nullable Object _bindingComponent) {
        // When parentRoot is true, the result's root is already inside parent on return.
        return (MineActivitySyncToWechatBinding) ViewDataBinding.inflateInternal(from, Layout.mine_activity_sync_to_wechat, parent, parentRoot, _bindingComponent);
    }

    // 膨胀方法，使用默认的数据绑定组件
    @NonNull
    public static MineActivitySyncToWechatBinding inflate(@NonNull LayoutInflater from) {
        // No parent is given, so the root is not attached and the caller must add getRoot() to a
        // container.
        return inflate(from, DataBindingUtil.getDefaultComponent());
    }

    // 膨胀方法，使用给定的数据绑定组件进行膨胀
    @Deprecated
    @NonNull
    public static MineActivitySyncToWechatBinding inflate(@NonNull LayoutInflater from, @Nullable Object _bindingComponent) {
        // A null parent with false applies no parent layout params and attaches nothing.
        return (MineActivitySyncToWechatBinding) ViewDataBinding.inflateInternal(from, Layout.mine_activity_sync_to_wechat, null, false, _bindingComponent);
    }
}
