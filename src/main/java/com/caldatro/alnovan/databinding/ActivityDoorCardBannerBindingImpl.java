/*
 * Concrete binding for the door card banner layout. The static table places six id-tagged views in
 * slots 1 to 6, and mapBindings builds a seven-element array with the root FrameLayout at slot 0.
 * The constructor casts each slot and hands the views to the parent. With no variables,
 * mDirtyFlags only says whether a rebind was requested, and executeBindings simply resets it.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import app.resources2.ViewIds;

public class ActivityDoorCardBannerBindingImpl extends ActivityDoorCardBannerBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The banner_card id fills slot 1, which the constructor passes as the banner field, so
        // the field name and the view id differ.
        sViewsWithIds.put(ViewIds.banner_card, 1);
        sViewsWithIds.put(ViewIds.progressbar, 2);
        sViewsWithIds.put(ViewIds.iv_back, 3);
        sViewsWithIds.put(ViewIds.tv_card_title, 4);
        sViewsWithIds.put(ViewIds.tv_opening, 5);
        sViewsWithIds.put(ViewIds.tv_tip, 6);
    }
    @NonNull
    public final FrameLayout frameLayout;

    public ActivityDoorCardBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus six tagged views, the highest slot read being 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityDoorCardBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order; for example, ivBack reads
        // slot 3 and progressBar reads slot 2.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        // The tag on the root FrameLayout is cleared before setRootTag attaches this binding to
        // the root.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the rebind request that requestRebind schedules, and
                // hasPendingBindings reads it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags ends the pending state because the
            // layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones, and the constructor's invalidateAll then narrows it to 0x1 once the field
     * initializers have run.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
