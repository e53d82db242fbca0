/*
 * Concrete binding for the sport detail layout. It maps each view with an id into a 60-slot array
 * and passes the slots to the parent constructor in field order. It then runs the usual dirty-flag
 * cycle: construction sets the flags and schedules a rebind through invalidateAll, and
 * hasPendingBindings reports true until executeBindings clears them. No variables or observed
 * fields are handled, so setVariable stores nothing, onFieldChange reports no change, and
 * executeBindings does nothing beyond clearing mDirtyFlags.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.common.resources.ViewIds;

public class ActivitySportDetailBindingImpl extends ActivitySportDetailBinding  {

    /**
     * Null: no included bindings are mapped, and every slot in the array is cast to a view type.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id from ViewIds to its slot in the bindings array. Slots run from 1 to 59
     * with no gaps or repeats, and slot 0 is kept for the root, which is why mapBindings is asked
     * for 60 slots. A new view would take slot 60 and raise that count to 61.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_no_distance, 1);
        sViewsWithIds.put(ViewIds.fl_path_view, 2);
        sViewsWithIds.put(ViewIds.rl_mapView, 3);
        sViewsWithIds.put(ViewIds.fl_map_pathview, 4);
        sViewsWithIds.put(ViewIds.map_pathview, 5);
        sViewsWithIds.put(ViewIds.v_top_bg, 6);
        sViewsWithIds.put(ViewIds.cl_share, 7);
        sViewsWithIds.put(ViewIds.iv_back, 8);
        sViewsWithIds.put(ViewIds.iv_share, 9);
        sViewsWithIds.put(ViewIds.iv_mode, 10);
        sViewsWithIds.put(ViewIds.scroll_view, 11);
        sViewsWithIds.put(ViewIds.view_shader, 12);
        sViewsWithIds.put(ViewIds.fl_content, 13);
        sViewsWithIds.put(ViewIds.vlayout_data, 14);
        sViewsWithIds.put(ViewIds.tv_sport_distance_value, 15);
        sViewsWithIds.put(ViewIds.tv_sport_distance_unit, 16);
        sViewsWithIds.put(ViewIds.tv_sport_complete_time, 17);
        sViewsWithIds.put(ViewIds.rv_sport_data, 18);
        sViewsWithIds.put(ViewIds.clayout_heart, 19);
        sViewsWithIds.put(ViewIds.tv_average_heart_text, 20);
        sViewsWithIds.put(ViewIds.guideline_for_average_heart, 21);
        sViewsWithIds.put(ViewIds.tv_average_heart_value, 22);
        sViewsWithIds.put(ViewIds.tv_average_heart_value_text, 23);
        sViewsWithIds.put(ViewIds.tv_most_heart_value, 24);
        sViewsWithIds.put(ViewIds.tv_most_heart_value_text, 25);
        sViewsWithIds.put(ViewIds.linechart_heart, 26);
        sViewsWithIds.put(ViewIds.percent_view, 27);
        sViewsWithIds.put(ViewIds.tv_rest_state, 28);
        sViewsWithIds.put(ViewIds.tv_rest_percent_unit, 29);
        sViewsWithIds.put(ViewIds.tv_rest_percent_value, 30);
        sViewsWithIds.put(ViewIds.tv_decompression_state, 31);
        sViewsWithIds.put(ViewIds.tv_decompression_percent_unit, 32);
        sViewsWithIds.put(ViewIds.tv_decompression_percent_value, 33);
        sViewsWithIds.put(ViewIds.tv_fat_burning_state, 34);
        sViewsWithIds.put(ViewIds.tv_fat_burning_percent_unit, 35);
        sViewsWithIds.put(ViewIds.tv_fat_burning_percent_value, 36);
        sViewsWithIds.put(ViewIds.tv_lung_state, 37);
        sViewsWithIds.put(ViewIds.tv_lung_percent_unit, 38);
        sViewsWithIds.put(ViewIds.tv_lung_percent_value, 39);
        sViewsWithIds.put(ViewIds.tv_anaerobic_state, 40);
        sViewsWithIds.put(ViewIds.tv_anaerobic_percent_unit, 41);
        sViewsWithIds.put(ViewIds.tv_anaerobic_percent_value, 42);
        sViewsWithIds.put(ViewIds.tv_limit_state, 43);
        sViewsWithIds.put(ViewIds.tv_limit_percent_unit, 44);
        sViewsWithIds.put(ViewIds.tv_limit_percent_value, 45);
        sViewsWithIds.put(ViewIds.tv_average_speed_text, 46);
        sViewsWithIds.put(ViewIds.guideline_for_average_speed, 47);
        sViewsWithIds.put(ViewIds.tv_average_speed_value, 48);
        sViewsWithIds.put(ViewIds.tv_average_speed_value_text, 49);
        sViewsWithIds.put(ViewIds.tv_most_speed_value, 50);
        sViewsWithIds.put(ViewIds.tv_most_speed_value_text, 51);
        sViewsWithIds.put(ViewIds.linechart_speed, 52);
        sViewsWithIds.put(ViewIds.iv_photo, 53);
        sViewsWithIds.put(ViewIds.tv_name, 54);
        sViewsWithIds.put(ViewIds.tv_sport_type, 55);
        sViewsWithIds.put(ViewIds.tv_feedback, 56);
        sViewsWithIds.put(ViewIds.rl_title, 57);
        sViewsWithIds.put(ViewIds.iv_title_back, 58);
        sViewsWithIds.put(ViewIds.iv_title_share, 59);
    }

    /**
     * mapBindings walks the tree under root and fills an Object[60] using sViewsWithIds; the
     * three-argument constructor then casts each slot.
     */
    public ActivitySportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must agree with sViewsWithIds and the parent's parameter order. For example,
     * ViewIds.cl_share was put in slot 7, so bindings[7] is cast to ConstraintLayout and passed
     * first as clShare. The 0 that follows root is the local field count: nothing observable is
     * tracked.
     */
    public ActivitySportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[53]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (com.caldatro.hayloufun.sport.view.LineChartView) bindings[26]
            , (com.caldatro.hayloufun.sport.view.SportSpeedLineChartView) bindings[52]
            , (com.caldatro.hayloufun.sport.view.MapPathView) bindings[5]
            , (com.caldatro.hayloufun.sport.view.piechart.view.SportHeartPieChartView) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.caldatro.hayloufun.sport.view.SportDetailScrollView) bindings[11]
            , (android.widget.TextView) bindings[41]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[32]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[44]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[29]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[15]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Clears the root view's plain tag now that mapping is done; setRootTag on the next line
        // stores the binding under a separate keyed tag.
        this.flRoot.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        setRootTag(root);
        // By now the field initializer of mDirtyFlags has set all 64 bits; invalidateAll narrows
        // that to bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: any earlier bits are dropped, because bit 0 already stands for
        // a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several invalidations before that frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as invalidateAll and executeBindings, so a caller on
        // another thread never sees a half-written long.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are handled: any id and value are accepted, nothing is stored, and the
        // result is true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to react to, so no change is reported for
        // any id.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing bindings only clears the flags;
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // bit 0: a full rebind was requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
