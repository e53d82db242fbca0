/*
 * Holds typed references to the third-party services screen: two CommItemView rows, a
 * LinearLayoutCompat and the title bar. An instance comes from bind over an existing tree or from
 * an inflate overload. Each path passes Layout.mine_activity_third_service to the data binding
 * library, which creates the concrete subclass that fills these fields. Overloads with no
 * component use DataBindingUtil's default.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.CommItemView;

import app.res.Layout;

/**
 * Abstract, so it cannot be instantiated directly; bind and inflate return the concrete subclass.
 */
public abstract class MineActivityThirdServiceBinding extends ViewDataBinding {
    // 谷歌
    @NonNull
    public final CommItemView itemviewGoogle;

    // 微信
    @NonNull
    public final CommItemView itemviewWechat;

    // 无数据
    @NonNull
    public final LinearLayoutCompat llNoData;

    // 标题
    @NonNull
    public final TitleBarLayout titleBar;

    // 构造函数，初始化第三方服务相关属性
    public MineActivityThirdServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, CommItemView itemviewGoogle, CommItemView itemviewWechat, LinearLayoutCompat llNoData, TitleBarLayout titleBar) {
        // The base constructor must run first; the four views are then stored in final fields and
        // never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemviewGoogle = itemviewGoogle;
        this.itemviewWechat = itemviewWechat;
        this.llNoData = llNoData;
        this.titleBar = titleBar;
    }

    // 绑定组件
    @Deprecated
    public static MineActivityThirdServiceBinding bindWithComponent(@NonNull View component, @Nullable Object parentComponent) {
        // The cast depends on the library returning the binding type registered for this layout
        // id.
        return (MineActivityThirdServiceBinding) ViewDataBinding.bind(parentComponent, component, Layout.mine_activity_third_service);
    }

    // 绑定视图
    public static MineActivityThirdServiceBinding bind(@NonNull View view) {
        // Equivalent to passing DataBindingUtil's default component to bindWithComponent.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    // 根据父视图和是否附加到父视图来膨胀布局
    @NonNull
    public static MineActivityThirdServiceBinding inflate(@NonNull LayoutInflater from, @Nullable ViewGroup parent, boolean parentView) {
        // parentView is forwarded as the attach flag; a null parent means nothing is attached.
        return inflate(from, parent, parentView, DataBindingUtil.getDefaultComponent());
    }

    // 根据父视图、是否附加到父视图和绑定组件来膨胀布局
    @Deprecated
    @NonNull
    public static MineActivityThirdServiceBinding inflate(@NonNull LayoutInflater from, @Nullable ViewGroup parent, boolean parentRoot, @Nullable Object _bindingComponent) {
        // Inflates and binds in one call; with parentRoot true, the root is already a child of
        // parent on return.
        return (MineActivityThirdServiceBinding) ViewDataBinding.inflateInternal(from, Layout.mine_activity_third_service, parent, parentRoot, _bindingComponent);
    }

    // 根据膨胀器膨胀布局
    @NonNull
    public static MineActivityThirdServiceBinding inflate(@NonNull LayoutInflater from) {
        // Inflates without a parent, so the caller must add getRoot() to a container.
        return inflate(from, DataBindingUtil.getDefaultComponent());
    }

    // 根据膨胀器和绑定组件来膨胀布局
    @Deprecated
    @NonNull
    public static MineActivityThirdServiceBinding inflate(@NonNull LayoutInflater from, @Nullable Object _bindingComponent) {
        // A null parent with false applies no parent layout params and attaches nothing.
        return (MineActivityThirdServiceBinding) ViewDataBinding.inflateInternal(from, Layout.mine_activity_third_service, null, false, _bindingComponent);
    }
}
