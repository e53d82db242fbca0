/*
 * Binds the app test layout: a LinearLayout root plus nine id-bearing views, with no variables.
 * sViewsWithIds gives each view id a slot in the bindings array. The constructor then passes those
 * slots to the superclass in that class's parameter order, which differs from slot order.
 * mDirtyFlags tracks pending work the same way in invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAppTestBindingImpl extends ActivityAppTestBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the nine ids take slots 1 to 9. That is why mapBindings
        // below is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res3.ResourceIds.tvDomain, 1);
        sViewsWithIds.put(app.res3.ResourceIds.radioGroupDomain, 2);
        sViewsWithIds.put(app.res3.ResourceIds.radioButtonDomainDev, 3);
        sViewsWithIds.put(app.res3.ResourceIds.radioButtonDomainOnline, 4);
        sViewsWithIds.put(app.res3.ResourceIds.tvDomainSub, 5);
        sViewsWithIds.put(app.res3.ResourceIds.btnTestDomain, 6);
        sViewsWithIds.put(app.res3.ResourceIds.btnCNDomain, 7);
        sViewsWithIds.put(app.res3.ResourceIds.btnHKDomain, 8);
        sViewsWithIds.put(app.res3.ResourceIds.btnClearDomain, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAppTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must stay one more than the number of entries in sViewsWithIds, or the slots will
        // not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityAppTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot numbers. For example,
        // btnCNDomain comes first but reads bindings[7]. A new view needs an entry in
        // sViewsWithIds, a larger count above and an argument here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root sits in slot 0 and is held here because the superclass has no field for it.
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty straight away, so hasPendingBindings is true until
        // executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no views to update, executing the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
