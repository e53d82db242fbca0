/*
 * Concrete binding for the door card details layout. A static table maps eight id-tagged views to
 * slots 1 to 8, and mapBindings builds a nine-element array with the root LinearLayout at slot 0.
 * The constructor casts each slot to its widget type and passes the views to the parent. No
 * variables are declared, so mDirtyFlags only records a pending rebind, and executeBindings clears
 * it.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources2.ViewIds;

public class ActivityDoorCardDetailsBindingImpl extends ActivityDoorCardDetailsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match a cast in the constructor; for example, btn_delete at 8
        // becomes btnDelete and v_line3 at 7 becomes vLine3.
        sViewsWithIds.put(ViewIds.iv_card_type, 1);
        sViewsWithIds.put(ViewIds.tv_enabled, 2);
        sViewsWithIds.put(ViewIds.tv_remark, 3);
        sViewsWithIds.put(ViewIds.llyt_custom_card, 4);
        sViewsWithIds.put(ViewIds.rlyt_common_problem, 5);
        sViewsWithIds.put(ViewIds.rlyt_enable_card, 6);
        sViewsWithIds.put(ViewIds.v_line3, 7);
        sViewsWithIds.put(ViewIds.btn_delete, 8);
    }
    @NonNull
    public final LinearLayout linearLayout;

    public ActivityDoorCardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the root plus eight tagged views, matching the highest slot read, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityDoorCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order rather than the slots: btnDelete reads slot 8
        // first, and slot 7 goes last as a plain View.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag attaches this binding to the root.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; while it is set, hasPendingBindings returns true.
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
            // Any variable id is reported as set, though the layout has no variable to store it
            // in.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Setting the flags to 0 completes the rebind, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; after the field initializers run, the constructor's invalidateAll
     * narrows it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
