/*
 * Concrete binding for card_spo2. The data binding library walks the root view once, collects the
 * root and four views with ids into an array, and passes them, cast, to the parent constructor.
 * The layout declares no variables or observable fields. The dirty flag therefore only records
 * that a rebind was requested, and executeBindings has nothing to write to the views.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.MyTextView;
import com.caldatro.alnovan.view.curve.SpOxHistogramView;

import app.resources2.ViewIds;

public class CardSpo2BindingImpl extends CardSpo2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root layout, so these
        // four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_spo2, 1);
        sViewsWithIds.put(ViewIds.tvSpO2, 2);
        sViewsWithIds.put(ViewIds.spo2View, 3);
        sViewsWithIds.put(ViewIds.tvDate, 4);
    }

    public CardSpo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: the root in slot 0 plus the four ids above. It must stay one more
        // than the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CardSpo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order. For example, spo2View is slot 3
        // and tvSpO2 is slot 2, so each cast must match the type of the view at that slot.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (SpOxHistogramView) bindings[3]
            , (TextView) bindings[4]
            , (MyTextView) bindings[2]
            );
        // Clears the layout tag that mapping relied on. setRootTag then stores this binding on the
        // root, so a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses. Any nonzero value means a rebind is
                // pending.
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
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings turns false after the scheduled rebind
            // runs.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed here (local field count 0).
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
