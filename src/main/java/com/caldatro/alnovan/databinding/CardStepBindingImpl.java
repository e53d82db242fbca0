/*
 * Concrete binding for card_step. mapBindings walks the root once and fills an eleven-slot array:
 * the RelativeLayout root in slot 0 and ten views with ids in slots 1 to 10. Those ten go to the
 * parent constructor and the root stays in this class. With no variables or observables, the dirty
 * flag only tracks pending rebinds, and executeBindings just clears it.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.MyTextView;
import com.caldatro.alnovan.view.curve.CircularStepView;

import app.resources2.ViewIds;

public class CardStepBindingImpl extends CardStepBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order, starting at 1 because slot 0 is the root. The inner
        // card_step LinearLayout is slot 1 and tvStepsToday is slot 10.
        sViewsWithIds.put(ViewIds.card_step, 1);
        sViewsWithIds.put(ViewIds.tvKmToday, 2);
        sViewsWithIds.put(ViewIds.tvDistanceUnit, 3);
        sViewsWithIds.put(ViewIds.tvCal, 4);
        sViewsWithIds.put(ViewIds.rl_sport_hour, 5);
        sViewsWithIds.put(ViewIds.tvDurHour, 6);
        sViewsWithIds.put(ViewIds.rl_sport_min, 7);
        sViewsWithIds.put(ViewIds.tvDurMin, 8);
        sViewsWithIds.put(ViewIds.circularStepView, 9);
        sViewsWithIds.put(ViewIds.tvStepsToday, 10);
    }
    /**
     * Slot 0 is the outer RelativeLayout. It is separate from cardStepLayout, the LinearLayout in
     * slot 1.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    public CardStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: one root plus ten ids, the highest being 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CardStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, circularStepView
        // comes from slot 9 and rlSportHour from slot 5, and each cast must match the type of the
        // view at that slot.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (CircularStepView) bindings[9]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (MyTextView) bindings[4]
            , (TextView) bindings[3]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[10]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the mapping tag from the root. setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices. Any nonzero value counts as pending.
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
        // Reports success for any variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound by expression, so running bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so false means no change ever needs a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
