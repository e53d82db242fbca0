package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityWomanHealthSettingBindingImpl extends ActivityWomanHealthSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldatro.module_home.R.id.ivIcon1, 1);
        sViewsWithIds.put(com.caldatro.module_home.R.id.ivIcon2, 2);
        sViewsWithIds.put(com.caldatro.module_home.R.id.ivIcon3, 3);
        sViewsWithIds.put(com.caldatro.module_home.R.id.ivIcon4, 4);
        sViewsWithIds.put(com.caldatro.module_home.R.id.ivIcon5, 5);
        sViewsWithIds.put(com.caldatro.module_home.R.id.llItem1, 6);
        sViewsWithIds.put(com.caldatro.module_home.R.id.llItem2, 7);
        sViewsWithIds.put(com.caldatro.module_home.R.id.llItem3, 8);
        sViewsWithIds.put(com.caldatro.module_home.R.id.titleBar, 9);
        sViewsWithIds.put(com.caldatro.module_home.R.id.tvItem1, 10);
        sViewsWithIds.put(com.caldatro.module_home.R.id.tvItem2, 11);
        sViewsWithIds.put(com.caldatro.module_home.R.id.tvItem3, 12);
        sViewsWithIds.put(com.caldatro.module_home.R.id.tvItem4, 13);
        sViewsWithIds.put(com.caldatro.module_home.R.id.tvItem5, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public ActivityWomanHealthSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityWomanHealthSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
