/*
 * Wires the my-target screen's views into MineActivityMyTargetBinding. The static id table assigns
 * ten view ids to slots 1 to 10, and mapBindings fills an eleven-slot array from the inflated
 * tree. The constructor passes slots 1 to 10 to the superclass and keeps slot 0 as rootLayout.
 * With no layout variables, binding work reduces to a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.example.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;
import com.example.module_mine.R;

public class MineActivityMyTargetBindingImpl extends MineActivityMyTargetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root layout, so the view ids start at slot 1.
        sViewsWithIds = new SparseIntArray();
        // Ids come from both ViewIds and R.id. The slot number, not the put order, decides which
        // constructor argument a view lands in: rl_step goes to 3 and rl_train_duration to 4,
        // although they are put the other way round.
        sViewsWithIds.put(ViewIds.include_ble_error, 1);
        sViewsWithIds.put(R.id.rl_kcal, 2);
        sViewsWithIds.put(ViewIds.rl_train_duration, 4);
        sViewsWithIds.put(ViewIds.rl_step, 3);
        sViewsWithIds.put(R.id.rl_target_weight, 5);
        sViewsWithIds.put(ViewIds.titleBar, 6);
        sViewsWithIds.put(ViewIds.tv_cal_value, 7);
        sViewsWithIds.put(ViewIds.tv_duration_value, 8);
        sViewsWithIds.put(ViewIds.tv_step_value, 9);
        sViewsWithIds.put(ViewIds.tv_target_weight, 10);
    }
    @NonNull
    public final android.view.View rootLayout;

    public MineActivityMyTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 for the root and slots 1 to 10 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MineActivityMyTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the layout's root view. Its tag is cleared after mapping, and setRootTag then
        // stores this binding on the root.
        this.rootLayout = (android.view.View) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initialiser has already set the flags to all ones after super returned. This
        // call sets them to 1 and schedules the first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id, known or not, gets true, and the argument is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flag to 0 is all this does,
            // and it ends hasPendingBindings' true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
