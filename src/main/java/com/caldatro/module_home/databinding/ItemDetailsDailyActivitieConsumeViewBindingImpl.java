/*
 * Concrete binding for the daily-activity consumption item. mapBindings fills a 6-slot array from
 * the root and the five ids in sViewsWithIds, and the second constructor casts each slot into the
 * base constructor's arguments. The root layout is handed to the base as its first argument
 * instead of being kept in a field here. Because the layout has no variables, rebinding only
 * raises and clears dirtyFlags.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res3.ResourceIds;

public class ItemDetailsDailyActivitieConsumeViewBindingImpl extends ItemDetailsDailyActivitieConsumeViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.ivLogo, 1);
        sViewsWithIds.put(ResourceIds.tvTitle, 2);
        sViewsWithIds.put(ResourceIds.tvConsumeValue, 3);
        sViewsWithIds.put(ResourceIds.tvTarget, 4);
        sViewsWithIds.put(ResourceIds.vChart, 5);
    }

    public ItemDetailsDailyActivitieConsumeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root at slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDetailsDailyActivitieConsumeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base parameters rather than index order: 0 is the root and 1 is the
        // logo. Then come 3, 4 and 2 for tvConsumeValue, tvTarget and tvTitle, and 5 is the chart.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.caldatro.module_home.wight.DailyActDetailsBarChart) bindings[5]
            );
        // rootLayout is the inherited field that super has just set, so it can be used here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are in place, leaving dirtyFlags at 1 and a pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and answers true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the base was given a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the pending flag is reset. No view is written because the layout has no binding
            // expressions.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
