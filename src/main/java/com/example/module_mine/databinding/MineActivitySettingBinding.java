/*
 * Holds typed references to the settings screen's views: a logout TextView, three RelativeLayout
 * rows, the title bar and a login-type TextView. Callers get an instance from bind or from an
 * inflate overload. Each path hands Layout.mine_activity_setting to the data binding library,
 * which builds the concrete subclass that fills these fields. Overloads that take no component
 * pass DataBindingUtil's default.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res.Layout;

/**
 * 设置
 */
public abstract class MineActivitySettingBinding extends ViewDataBinding {

    /**
     * View fields are final and set only in the constructor, so each one keeps pointing at the
     * same view for the life of the binding.
     */
    @NonNull
    public final TextView btnLogout;

    @NonNull
    public final RelativeLayout rlAccount;

    @NonNull
    public final RelativeLayout rlPreferenceSetting;

    @NonNull
    public final RelativeLayout rlThirdService;

    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final TextView tvLoginType;

    public MineActivitySettingBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, TextView btnLogout, RelativeLayout rlAccount,
                                         RelativeLayout rlPreferenceSetting, RelativeLayout rlThirdService,
                                         TitleBarLayout titleBar, TextView tvLoginType) {
        // The base constructor runs first so the root view and the observable local field count
        // are registered before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.rlAccount = rlAccount;
        this.rlPreferenceSetting = rlPreferenceSetting;
        this.rlThirdService = rlThirdService;
        this.titleBar = titleBar;
        this.tvLoginType = tvLoginType;
    }

    @Deprecated
    public static MineActivitySettingBinding bindWithComponent(@NonNull View component, @Nullable Object parentComponent) {
        // Builds the binding for this layout id over an already inflated view tree, then narrows
        // it to this type.
        return (MineActivitySettingBinding) ViewDataBinding.bind(parentComponent, component, Layout.mine_activity_setting);
    }

    public static MineActivitySettingBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineActivitySettingBinding inflate(@NonNull LayoutInflater from, @Nullable ViewGroup parent, boolean parentView) {
        // parentView is the attach-to-parent flag; with a null parent nothing is attached.
        return inflate(from, parent, parentView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivitySettingBinding inflate(@NonNull LayoutInflater from, @Nullable ViewGroup parent, boolean parentRoot, @Nullable Object _bindingComponent) {
        // Inflates the layout and creates its binding in one step; when parentRoot is true the new
        // root is added to parent.
        return (MineActivitySettingBinding) ViewDataBinding.inflateInternal(from, Layout.mine_activity_setting, parent, parentRoot, _bindingComponent);
    }

    @NonNull
    public static MineActivitySettingBinding inflate(@NonNull LayoutInflater from) {
        return inflate(from, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivitySettingBinding inflate(@NonNull LayoutInflater from, @Nullable Object _bindingComponent) {
        // A null parent with false attaches nothing, so the caller must add getRoot() to a
        // container itself.
        return (MineActivitySettingBinding) ViewDataBinding.inflateInternal(from, Layout.mine_activity_setting, null, false, _bindingComponent);
    }
}
