/*
 * Concrete language-update binding that turns an UpdateLanguageViewModel into view state. Two
 * LiveData slots are observed: slot 0 holds the progress string and slot 1 the state integer.
 * onFieldChange sets dirty bit 0x1 or 0x2 for these, setViewModel sets 0x4 and invalidateAll sets
 * 0x8. executeBindings takes the flags under the lock and re-reads and re-registers only the
 * LiveData whose bits call for it. It then writes the progress text, or the state text, colour and
 * button visibility. State 6 selects the failure look; any other value, including null, selects
 * the in-progress look.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import app.resources2.ColorRes;
import app.resources2.StringRes;
import app.resources2.ViewIds;

public class ActivitySetLanguagePackageBindingImpl extends ActivitySetLanguagePackageBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only slots 4 to 6 are listed. Slots 1 to 3 hold the two text views and the button, whose
    // tags the constructor clears after mapping.
    sViewsWithIds.put(ViewIds.ll_update_language_top, 4);
    sViewsWithIds.put(ViewIds.cl_update_language_progress, 5);
    sViewsWithIds.put(ViewIds.circlePercentView, 6);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivitySetLanguagePackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 7 is the array size: slot 0 for the root plus six views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivitySetLanguagePackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 reserves the two observable slots that updateLiveDataRegistration uses in executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[3]
        , (com.caldatro.alnovan.view.CirclePercentView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.btnAction.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvUpdateProgress.setTag(null);
    this.tvUpdateState.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. Both masks 0xe and 0xd include it, so both the state half
        // and the progress half of executeBindings run.
        mDirtyFlags = 0x8L;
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
    // Any other id returns false, telling the caller this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.caldatro.alnovan.ui.device.vm.UpdateLanguageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.caldatro.alnovan.ui.device.vm.UpdateLanguageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Both 0xe and 0xd include 0x4, so a new view model refreshes the progress text as well as
      // the state views.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateLiveDataRegistration: 0 for progress and 1 for
    // state. Any other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeUpdateProgress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeUpdateState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeUpdateProgress(androidx.lifecycle.MutableLiveData<java.lang.String> UpdateProgress, int fieldId) {
    // Only BR._all is handled. Returning true tells the base class to schedule a rebind for
    // progress bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeUpdateState(androidx.lifecycle.MutableLiveData<java.lang.Integer> UpdateState, int fieldId) {
    // Same as the progress handler, but marks state bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a LiveData change that arrives during this pass
      // sets a new bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelUpdateProgress = null;
    java.lang.String viewModelUpdateProgressGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateState = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelUpdateState = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateStateGetValue = false;
    com.caldatro.alnovan.ui.device.vm.UpdateLanguageViewModel viewModel = mViewModel;
    java.lang.Integer viewModelUpdateStateGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xe is state 0x2, view model 0x4 and refresh 0x8; a change to progress alone (0x1) skips
        // this block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateStateLv
                    viewModelUpdateState = viewModel.getUpdateStateLv();
                }


                if (viewModelUpdateState != null) {
                    // read viewModel.updateStateLv.getValue()
                    viewModelUpdateStateGetValue = viewModelUpdateState.getValue();
                }
                // Registration also runs with a null LiveData, so switching to a null view model
                // drops the old observer for slot 1.
                updateLiveDataRegistration(1, viewModelUpdateState);
                androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateStateGetValue);


                // state 6 shows the failure text, the colour and the button
                androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateStateGetValue = (androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateState) == (6);
            // Bits 0x10 to 0x200 record which branch applied; the writes below test only 0xe and
            // 0xd.
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateStateGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
            }
        }

        // 0xd is progress 0x1, view model 0x4 and refresh 0x8; a change to state alone (0x2) skips
        // this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.updateProgressLv
                    viewModelUpdateProgress = viewModel.getUpdateProgressLv();
                }
                // Re-registering on every pass moves the slot 0 observer to the current view
                // model's progress LiveData.
                updateLiveDataRegistration(0, viewModelUpdateProgress);


                if (viewModelUpdateProgress != null) {
                    // read viewModel.updateProgressLv.getValue()
                    viewModelUpdateProgressGetValue = viewModelUpdateProgress.getValue();
                }
        }
    }
    // Example: state 6 makes the button VISIBLE and shows updating_language_fail in color_FF885E.
    // State 3 hides the button and shows updating_language_going in black.
    if ((dirtyFlags & 0xeL) != 0) {

        this.btnAction.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateStateGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateState, ((androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateStateGetValue) ? this.tvUpdateState.getResources().getString(StringRes.updating_language_fail) : this.tvUpdateState.getResources().getString(StringRes.updating_language_going)));
        this.tvUpdateState.setTextColor((androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateStateGetValue) ? (getColorFromResource(this.tvUpdateState, ColorRes.color_FF885E)) : (getColorFromResource(this.tvUpdateState, ColorRes.black)));
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // A null progress value, including one caused by a missing view model, is passed straight
        // to setText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateProgress, viewModelUpdateProgressGetValue);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
