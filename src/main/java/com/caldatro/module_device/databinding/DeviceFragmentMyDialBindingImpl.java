/*
 * Concrete binding for device_fragment_my_dial that maps the layout's views into the parent's
 * fields and turns the empty variable into visibility for two text views. setEmpty, or setVariable
 * with BR.empty, stores the value, sets dirty bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the flags under the lock, then applies both
 * visibilities whenever either bit was set.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.BR;
import app.resources3.ViewIds;

/**
 * Databinding class for device_fragment_my_dial
 */
public class DeviceFragmentMyDialBindingImpl extends DeviceFragmentMyDialBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 3 to 9 come from ids. Slots 1 and 2, the two text views driven by empty, have no
        // id entry here and are found through their tags, which the constructor later clears.
        viewIdMap.put(ViewIds.content_container, 3);
        viewIdMap.put(ViewIds.iv_Icon, 4);
        viewIdMap.put(ViewIds.recycler_View, 5);
        viewIdMap.put(ViewIds.tv_ope, 6);
        viewIdMap.put(ViewIds.device_textview23, 7);
        viewIdMap.put(ViewIds.no_data_view, 8);
        viewIdMap.put(ViewIds.btn_add, 9);
    }
    @NonNull
    public final FrameLayout rootLayout;


    public long dirtyFlags = -1L;

    public DeviceFragmentMyDialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 10, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    public DeviceFragmentMyDialBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[9], // btn_add
                (ConstraintLayout) bindings[3], // content_container
                (TextView) bindings[7], // device_textview23
                (ImageView) bindings[4], // iv_Icon
                (LinearLayout) bindings[8], // no_data_view
                (RecyclerView) bindings[5], // recycler_View
                (TextView) bindings[2],
                (TextView) bindings[6], // tv_ope
                (TextView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These are the two views whose visibility executeBindings sets.
        this.tvEmptyTip.setTag(null);
        this.tvTextView23.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, separate from setEmpty's 0x1, and either one passes
            // the 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setEmpty that arrives during the
            // run sets a fresh bit and asks for another rebind, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean mEmpty1 = mEmpty;
        int tvEmptyTipVisibility = 0;
        int tvTextView23Visibility = 0;
        // safeUnbox turns a null mEmpty into false.
        boolean isEmpty = ViewDataBinding.safeUnbox(mEmpty1);

        // Worked example: after setEmpty(true) the flags are 0x1, and 0x1 & 0x3 is nonzero. This
        // gives tvEmptyTip VISIBLE and tvTextView23 INVISIBLE. After construction the flags are
        // 0x2, and with empty unset they give the reverse.
        if ((dirtyFlags & 0x3L) != 0L) {
            dirtyFlags = isEmpty ? (dirtyFlags | 0x8L) : (dirtyFlags | 0x4L);
            dirtyFlags = isEmpty ? (dirtyFlags | 0x20L) : (dirtyFlags | 0x10L);
            // INVISIBLE rather than GONE, so the hidden view still takes up its space in the
            // layout.
            tvEmptyTipVisibility = isEmpty ? View.VISIBLE : View.INVISIBLE;
            tvTextView23Visibility = isEmpty ? View.INVISIBLE : View.VISIBLE;
        }

        // Without this check, a run with neither bit set would write the default 0, which is
        // VISIBLE, to both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvEmptyTip.setVisibility(tvEmptyTipVisibility);
            this.tvTextView23.setVisibility(tvTextView23Visibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.empty == variableId) {
            setEmpty((Boolean) value);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmpty(@Nullable Boolean Empty) {
        // The value is stored before the dirty bit is set, so the scheduled executeBindings reads
        // the new value.
        this.mEmpty = Empty;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable empty property, then schedules executeBindings.
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // empty is a plain Boolean, not an observable, so there are no local fields and every
        // change returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
