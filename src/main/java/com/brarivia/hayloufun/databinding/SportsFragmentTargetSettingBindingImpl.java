/*
 * Binds the sports target setting layout. A static table gives five view ids the slots 1 to 5, and
 * the constructor maps the inflated tree into a six-slot array. It hands those five views to the
 * base class and keeps the root LinearLayout from slot 0. The dirty-flag methods only schedule and
 * clear a pass, because no value is bound.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of sports_fragment_target_setting: no variables, so a bind pass only clears the dirty flag.
 */
public class SportsFragmentTargetSettingBindingImpl extends SportsFragmentTargetSettingBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Each slot number must match the bindings[n] cast in the private constructor, or that
        // view is cast to the wrong type.
        VIEW_ID_MAP.put(com.brarivia.hayloufun.R.id.tv_target, 1);
        VIEW_ID_MAP.put(com.brarivia.hayloufun.R.id.tv_unit, 2);
        VIEW_ID_MAP.put(com.brarivia.hayloufun.R.id.wheel_view, 3);
        VIEW_ID_MAP.put(com.brarivia.hayloufun.R.id.btn_start, 4);
        VIEW_ID_MAP.put(com.brarivia.hayloufun.R.id.btn_custom, 5);
    }
    /**
     * -1 sets every bit dirty until the constructor's invalidateAll narrows it to the single bit
     * used.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SportsFragmentTargetSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root plus one for each of the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    private SportsFragmentTargetSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.contrarywind.view.WheelView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried, which mapBindings has already read.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
