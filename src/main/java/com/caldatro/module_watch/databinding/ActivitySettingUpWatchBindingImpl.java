/*
 * Fills the setting-up handle from the inflated tree. sViewsWithIds gives each of the seven
 * id-bearing views a slot, and mapBindings places them there. The private constructor casts slots
 * 1 to 7 into the banner, tip and point fields and keeps the root from slot 0. Tagging the root
 * and calling invalidateAll schedule one rebind; executeBindings then only resets mDirtyFlags,
 * since nothing is bound to data.
 */
package com.caldatro.module_watch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.res4.ViewIds;
import com.youth.banner.Banner;

/** Binding for activity_setting_up_watch: the root (slot 0). */
public class ActivitySettingUpWatchBindingImpl extends ActivitySettingUpWatchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the banner, 2 the tip and 3 to 7 the points in order; the constructor casts in
        // the same order.
        sViewsWithIds.put(ViewIds.banner_watch, 1);
        sViewsWithIds.put(ViewIds.tv_watch_tip, 2);
        sViewsWithIds.put(ViewIds.iv_point1, 3);
        sViewsWithIds.put(ViewIds.iv_point2, 4);
        sViewsWithIds.put(ViewIds.iv_point3, 5);
        sViewsWithIds.put(com.caldatro.module_watch.R.id.ivPoint4, 6);
        sViewsWithIds.put(com.caldatro.module_watch.R.id.ivPoint5, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ActivitySettingUpWatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySettingUpWatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which is needed only while slots are mapped.
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables: any id returns false, so callers can tell that nothing was
        // set.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields no change can reach this method, and it reports none.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
