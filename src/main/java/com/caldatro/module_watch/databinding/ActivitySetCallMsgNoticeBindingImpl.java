/*
 * Builds the call-and-message handle from an inflated tree, using sViewsWithIds to route the two
 * id-bearing views into slots 1 and 2. The LinearLayout root is kept from slot 0. The constructor
 * then tags the root and calls invalidateAll, so one rebind is scheduled. With no variables or
 * observed fields, executeBindings only resets the dirty flag that hasPendingBindings reads.
 */
package com.caldatro.module_watch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.res4.ViewIds;

/** Binding for activity_set_call_msg_notice: the root (slot 0). */
public class ActivitySetCallMsgNoticeBindingImpl extends ActivitySetCallMsgNoticeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // msgTextView lands in slot 1 and actionButton in slot 2, the order in which the
        // superclass constructor takes them.
        sViewsWithIds.put(com.caldatro.module_watch.R.id.msgTextView, 1);
        sViewsWithIds.put(com.caldatro.module_watch.R.id.actionButton, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ActivitySetCallMsgNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the message text and the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySetCallMsgNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Button) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Running invalidateAll last means the first rebind sees every field already assigned.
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
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This lock pairs with the ones in invalidateAll and hasPendingBindings, so flag reads and
        // writes don't interleave.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
