package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import app.resources2.ViewIds;

/**
 * Concrete weight detail binding. Dirty bits: 0x1 unread LiveData, 0x2 view model, 0x4 invalidate
 * all; 0x8 to 0x40 are branch bits set only inside executeBindings.
 */
public class ActivityWeightDetailBindingImpl extends ActivityWeightDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices here must match the bindings[n] casts in the constructor; 0 is the root, 1 and 2
        // are views without ids that are still bound.
        sViewsWithIds.put(ViewIds.head_left, 3);
        sViewsWithIds.put(ViewIds.head_right, 4);
        sViewsWithIds.put(ViewIds.tv_title, 5);
        sViewsWithIds.put(ViewIds.ic_message, 6);
        sViewsWithIds.put(ViewIds.tv_weight_msg, 7);
        sViewsWithIds.put(ViewIds.iv_del_msg_tip, 8);
        sViewsWithIds.put(ViewIds.cl_user, 9);
        sViewsWithIds.put(ViewIds.iv_user_avatar, 10);
        sViewsWithIds.put(ViewIds.tv_user_nike, 11);
        sViewsWithIds.put(ViewIds.iv_more_user, 12);
        sViewsWithIds.put(ViewIds.line, 13);
        sViewsWithIds.put(ViewIds.cl_weight_info, 14);
        sViewsWithIds.put(ViewIds.tv_my_fat_weight, 15);
        sViewsWithIds.put(ViewIds.iv_next1, 16);
        sViewsWithIds.put(ViewIds.tv_my_fat_rate, 17);
        sViewsWithIds.put(ViewIds.tv_my_fat_rate_value, 18);
        sViewsWithIds.put(ViewIds.tv_body_score, 19);
        sViewsWithIds.put(ViewIds.tv_body_score_value, 20);
        sViewsWithIds.put(ViewIds.weightView, 21);
        sViewsWithIds.put(ViewIds.fl_weight_history, 22);
        sViewsWithIds.put(ViewIds.fl_bmi_history, 23);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityWeightDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: indices 0 to 23, covering every id above plus the root and the two tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityWeightDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the unread LiveData at local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.caldatro.alnovan.view.curve.CircularWeightView) bindings[21]
            );
        // clContent and tvMsgCount carry binding expressions, so their marker tags are cleared
        // along with the root's.
        this.clContent.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsgCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still overlaps the 0x7 mask, so a full rebind recomputes every
                // expression.
                mDirtyFlags = 0x4L;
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
        // Only weightDetailVm is accepted; any other id returns false.
        if (BR.weightDetailVm == variableId) {
            setWeightDetailVm((com.caldatro.alnovan.ui.main.home.vm.WeightDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeightDetailVm(@Nullable com.caldatro.alnovan.ui.main.home.vm.WeightDetailVm WeightDetailVm) {
        this.mWeightDetailVm = WeightDetailVm;
        synchronized(this) {
            // Marks the model dirty before requesting a rebind so the pending pass picks up the
            // new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.weightDetailVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the unread LiveData registered in executeBindings by
                // updateLiveDataRegistration(0, ...).
                return onUnReadMsgChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onUnReadMsgChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> UnReadMsg, int fieldId) {
        // Only a whole-value change marks it dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during the pass raise
            // new flags for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldatro.alnovan.ui.main.home.vm.WeightDetailVm weightDetailVm = mWeightDetailVm;
        java.lang.String weightDetailVmUnReadMsgToString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> weightDetailVmUnReadMsg = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxWeightDetailVmUnReadMsgGetValueInt0Boolean0 = false;
        java.lang.Integer weightDetailVmUnReadMsgGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxWeightDetailVmUnReadMsgGetValueInt0Boolean0ViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxWeightDetailVmUnReadMsgGetValueInt0Boolean0ViewINVISIBLEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxWeightDetailVmUnReadMsgGetValueInt0 = 0;

        // Any of bits 0x1, 0x2 or 0x4 forces the unread count to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (weightDetailVm != null) {
                    // read weightDetailVm.unReadMsg
                    weightDetailVmUnReadMsg = weightDetailVm.getUnReadMsgLiveData();
                }
                // Re-registering on every pass swaps the observer when the model or its LiveData
                // changes; null unregisters it.
                updateLiveDataRegistration(0, weightDetailVmUnReadMsg);


                if (weightDetailVmUnReadMsg != null) {
                    // read weightDetailVm.unReadMsg.getValue()
                    weightDetailVmUnReadMsgGetValue = weightDetailVmUnReadMsg.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(weightDetailVm.unReadMsg.getValue())
                androidxDatabindingViewDataBindingSafeUnboxWeightDetailVmUnReadMsgGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(weightDetailVmUnReadMsgGetValue);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(weightDetailVm.unReadMsg.getValue()))
                weightDetailVmUnReadMsgToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxWeightDetailVmUnReadMsgGetValueInt0);
            // read androidx.databinding.ViewDataBinding.safeUnbox(weightDetailVm.unReadMsg.getValue()) == 0
            androidxDatabindingViewDataBindingSafeUnboxWeightDetailVmUnReadMsgGetValueInt0Boolean0 = (androidxDatabindingViewDataBindingSafeUnboxWeightDetailVmUnReadMsgGetValueInt0) == (0);
            // Branch bits record which visibility result was chosen; they are local and never
            // stored back.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWeightDetailVmUnReadMsgGetValueInt0Boolean0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(weightDetailVm.unReadMsg.getValue()) == 0 ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxWeightDetailVmUnReadMsgGetValueInt0Boolean0ViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxWeightDetailVmUnReadMsgGetValueInt0Boolean0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read androidx.databinding.ViewDataBinding.safeUnbox(weightDetailVm.unReadMsg.getValue()) == 0 ? View.INVISIBLE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxWeightDetailVmUnReadMsgGetValueInt0Boolean0ViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxWeightDetailVmUnReadMsgGetValueInt0Boolean0)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // A null model or null value unboxes to 0, giving clContent GONE, text "0" and tvMsgCount
        // INVISIBLE; a count of 3 gives text "3" and both VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.clContent.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWeightDetailVmUnReadMsgGetValueInt0Boolean0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgCount, weightDetailVmUnReadMsgToString);
            this.tvMsgCount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWeightDetailVmUnReadMsgGetValueInt0Boolean0ViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weightDetailVm.unReadMsg
        flag 1 (0x2L): weightDetailVm
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): weightDetailVm.unReadMsg.getValue() == 0 ? View.GONE : View.VISIBLE == false
        flag 4 (0x10L): weightDetailVm.unReadMsg.getValue() == 0 ? View.GONE : View.VISIBLE == true
        flag 5 (0x20L): weightDetailVm.unReadMsg.getValue() == 0 ? View.INVISIBLE : View.VISIBLE == false
        flag 6 (0x40L): weightDetailVm.unReadMsg.getValue() == 0 ? View.INVISIBLE : View.VISIBLE == true
    flag mapping end*/
}
