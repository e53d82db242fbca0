/*
 * Binds the watch-language update screen to an UpdateLanguageViewModel. The title text, the title
 * colour and the visibility of the action button all follow the integer held in the model's
 * update-state LiveData. setViewModel, LiveData change callbacks and invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes the new values into the views. A state of 6 selects the fail string,
 * color_FF885E and a visible button. Any other value, including a missing model or a null value,
 * selects the going string, black and a hidden button.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import app.resources2.ViewIds;

public class ActivitySettingWatchLanguageBindingImpl extends ActivitySettingWatchLanguageBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of each view that has an id but no binding expression to its slot in the
        // bindings array: tv_tip goes to 3 and iv_loading to 4. Slots 1 and 2 hold the title and
        // the button, which mapBindings finds through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_tip, 3);
        sViewsWithIds.put(ViewIds.iv_loading, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the inflated tree and fills a five-slot array: 0 is the root, 1 the title,
     * 2 the button, 3 the tip and 4 the loading image.
     */
    public ActivitySettingWatchLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySettingWatchLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot. updateLiveDataRegistration uses it as slot 0 for the
        // update-state LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // These views were located through their binding tags during mapping, and those tags are
        // cleared once the fields hold the views.
        this.btnAction.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag records this binding on the root view so the view can be mapped back to it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x4 rather than OR-ing it replaces every earlier bit, including the all-ones
     * initial value. Any nonzero mask makes executeBindings refresh all three view properties, so
     * the result is the same.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * A nonzero mask means a bind pass is still owed, because executeBindings zeroes the mask when
     * it runs.
     */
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
     * Only BR.viewModel is accepted. false tells the caller that the id is not a variable of this
     * layout. A value of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // A null model is accepted and leads executeBindings to the default state. After the 0x2
        // bit is set, observers of this binding are told that viewModel changed, and then a rebind
        // is requested.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable, the update-state LiveData. Any other slot returns
     * false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUpdateStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind, and the 0x1 bit makes executeBindings
     * read the value again.
     */
    public final boolean onUpdateStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> UpdateState, int fieldId) {
        // LiveData changes arrive with the all-properties id and dirty the views; other field
        // ids are ignored.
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
        // The flags are copied and zeroed inside the lock. A change that arrives during the pass
        // sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldatro.alnovan.ui.device.vm.UpdateLanguageViewModel viewModel = this.mViewModel;
        int ViewModelUpdateStateInt6Btn = 0;
        java.lang.String ViewModelUpdateStateInt6TvTitleAndroidStringUpdatingLanguageFailTvTitleAndroidStringUpdatingLanguageGoing = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUpdateState = null;
        int ViewModelUpdateStateInt6TvTitleAndroidColorColorFFFF885ETvTitleAndroidColorBlack = 0;
        java.lang.Integer ViewModelUpdateStateValue = null;
        boolean viewModelUpdateStateInt6 = false;

        // The mask 0x7 covers all three causes, so any dirty bit re-reads the whole chain from the
        // model to the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.updateState
                    ViewModelUpdateState = viewModel.getUpdateStateLv();
                }
                // Registration runs on every pass, even with null. This moves the observer to the
                // current model's LiveData and drops any earlier one, so a replaced model stops
                // driving these views.
                updateLiveDataRegistration(0, ViewModelUpdateState);


                // With no model or no LiveData the value stays null. safeUnbox maps null to 0, so
                // the comparison with 6 is false and the going state is shown.
                if (ViewModelUpdateState != null) {
                    // read viewModel.updateState.getValue()
                    ViewModelUpdateStateValue = ViewModelUpdateState.getValue();
                }


                // read safeUnbox(viewModel.updateState.getValue())
                viewModelUpdateStateInt6 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelUpdateStateValue) == 6;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUpdateStateInt6) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                if((dirtyFlags & 0x7L) != 0) {
                    if (viewModelUpdateStateInt6) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read safeUnbox(viewModel.updateState.getValue()) == 6 ? @color/color_FF885E : @color/black
                ViewModelUpdateStateInt6TvTitleAndroidColorColorFFFF885ETvTitleAndroidColorBlack = ((viewModelUpdateStateInt6) ? (getColorFromResource(tvTitle, app.resources2.ColorRes.color_FF885E)) : (getColorFromResource(tvTitle, app.resources2.ColorRes.black)));
                // read safeUnbox(viewModel.updateState.getValue()) == 6 ? @string/updating_language_fail : @string/updating_language_going
                ViewModelUpdateStateInt6TvTitleAndroidStringUpdatingLanguageFailTvTitleAndroidStringUpdatingLanguageGoing = ((viewModelUpdateStateInt6) ? (tvTitle.getResources().getString(app.resources2.StringRes.updating_language_fail)) : (tvTitle.getResources().getString(app.resources2.StringRes.updating_language_going)));
            // For example, state 6 yields View.VISIBLE, while state 3 or a null value yields
            // View.GONE.
            ViewModelUpdateStateInt6Btn = ((viewModelUpdateStateInt6) ? (View.VISIBLE) : (View.GONE));
        }

        // The views are written only when some bit was taken. A pass with no dirty bits leaves
        // them as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnAction.setVisibility(ViewModelUpdateStateInt6Btn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ViewModelUpdateStateInt6TvTitleAndroidStringUpdatingLanguageFailTvTitleAndroidStringUpdatingLanguageGoing);
            this.tvTitle.setTextColor(ViewModelUpdateStateInt6TvTitleAndroidColorColorFFFF885ETvTitleAndroidColorBlack);
        }
    }
    // dirty flags: 0x1 updateState, 0x2 viewModel, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
