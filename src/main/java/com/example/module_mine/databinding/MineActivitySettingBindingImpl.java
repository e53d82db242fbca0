/*
 * Concrete binding for the settings layout: it locates the root plus six id-tagged views, passes
 * them to the abstract parent and tracks whether a binding pass is pending. The layout has no
 * variables or observable fields, so the dirty flag is the only state. The constructor sets that
 * flag and schedules a rebind, and executeBindings only clears it.
 */
package com.example.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res.ViewIds;

public class MineActivitySettingBindingImpl extends MineActivitySettingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    // 添加一个SparseIntArray用于存储视图ID
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces it with 1.
     */
    public long _dirtyFlags = -1L;

    @NonNull
    public final LinearLayoutCompat _localRootView;

    // 静态初始化块中的viewIdMap初始化
    static {
        includedLayouts = null;
        // Each value is a slot in the array returned by mapBindings. Slot 0 holds the root, so
        // these six ids use slots 1 to 6 and the size passed below is 7.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.titleBar, 1);
        viewIdMap.put(ViewIds.rl_account, 2);
        viewIdMap.put(ViewIds.rl_third_service, 3);
        viewIdMap.put(ViewIds.rl_preference_setting, 4);
        viewIdMap.put(ViewIds.btn_logout, 5);
        viewIdMap.put(ViewIds.tv_login_type, 6);
    }

    public MineActivitySettingBindingImpl(@Nullable DataBindingComponent bindings,
            @NonNull View roots) {
        this(bindings, roots, ViewDataBinding.mapBindings(bindings, roots, 7, includedLayouts, viewIdMap));
    }

    public MineActivitySettingBindingImpl(DataBindingComponent bindings,
            View roots,
            Object[] views) {
        // Views go in the parent's parameter order, not slot order: btn_logout sits in slot 5 but
        // is passed first as btnLogout, and titleBar from slot 1 goes fifth. The 0 means no
        // observable fields.
        super(bindings, roots, 0,
                (TextView) views[5],
                (RelativeLayout) views[2],
                (RelativeLayout) views[4],
                (RelativeLayout) views[3],
                (TitleBarLayout) views[1],
                (TextView) views[6]);
        _localRootView = (LinearLayoutCompat) views[0];
        _localRootView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only clears the flag, under the same lock
            // that invalidateAll uses.
            _dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            _dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change here requests no rebind.
        return false;
    }
}
