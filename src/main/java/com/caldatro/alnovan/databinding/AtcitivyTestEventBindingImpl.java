/*
 * Binds a scrolling layout of buttons and text views to typed view references: a NestedScrollView
 * root, a ConstraintLayout inside it, one included layout and 84 other views found by id. The two
 * static tables tell mapBindings where each view lands in an 87-slot array, and the second
 * constructor hands those slots to the superclass in its parameter order. Dirty state is a bit
 * mask guarded by this object's lock; invalidateAll, onChangeIO and executeBindings set or clear
 * it, and hasPendingBindings reads it. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also call the same method on IO, so IO is kept in step with this binding.
 */
package com.caldatro.alnovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.BR;

public class AtcitivyTestEventBindingImpl extends AtcitivyTestEventBinding  {

    /**
     * Sized 87 to match the slot count passed to mapBindings. Its single entry says that the view
     * in slot 1 contains one included layout, layout_test_io, and that the binding for it goes in
     * slot 2.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, for example bleFix to 3 and
     * btn_start_agps to 86. Slots 0 to 2 have no entry here: slots 0 and 1 are the two views whose
     * tags the constructor clears, and slot 2 comes from sIncludes.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(87);
        // Arguments are the parent's slot, then parallel arrays of include layout names, target
        // slots and layout ids, so the three arrays must stay the same length.
        sIncludes.setIncludes(1, 
            new String[] {"layout_test_io"},
            new int[] {2},
            new int[] {app.resources2.LayoutIds.layout_test_io});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must be unique and below 87, and must match the index the constructor casts
        // from. A reused slot would let one view overwrite another in the array.
        sViewsWithIds.put(app.resources2.ViewIds.bleFix, 3);
        sViewsWithIds.put(app.resources2.ViewIds.bleLogSend, 4);
        sViewsWithIds.put(app.resources2.ViewIds.bleTest1, 5);
        sViewsWithIds.put(app.resources2.ViewIds.bleTest2, 6);
        sViewsWithIds.put(app.resources2.ViewIds.bt_bind, 7);
        sViewsWithIds.put(app.resources2.ViewIds.bt_get_device_info, 8);
        sViewsWithIds.put(app.resources2.ViewIds.bt_send_big_data, 9);
        sViewsWithIds.put(app.resources2.ViewIds.parse_log, 10);
        sViewsWithIds.put(app.resources2.ViewIds.bt_sync_phone, 11);
        sViewsWithIds.put(app.resources2.ViewIds.bt_sync_switcher, 12);
        sViewsWithIds.put(app.resources2.ViewIds.bt_set_heart_duration, 13);
        sViewsWithIds.put(app.resources2.ViewIds.bt_set_sit_duration, 14);
        sViewsWithIds.put(app.resources2.ViewIds.bt_set_drink_duration, 15);
        sViewsWithIds.put(app.resources2.ViewIds.bt_set_alarm, 16);
        sViewsWithIds.put(app.resources2.ViewIds.bt_set_no_dis, 17);
        sViewsWithIds.put(app.resources2.ViewIds.bt_set_country_info, 18);
        sViewsWithIds.put(app.resources2.ViewIds.bt_set_watch_ui, 19);
        sViewsWithIds.put(app.resources2.ViewIds.bt_set_sport_target, 20);
        sViewsWithIds.put(app.resources2.ViewIds.bt_set_time_format, 21);
        sViewsWithIds.put(app.resources2.ViewIds.bt_set_metric, 22);
        sViewsWithIds.put(app.resources2.ViewIds.bt_set_screen_light, 23);
        sViewsWithIds.put(app.resources2.ViewIds.bt_set_hr_warning, 24);
        sViewsWithIds.put(app.resources2.ViewIds.bt_get_heart_data, 25);
        sViewsWithIds.put(app.resources2.ViewIds.bt_set_notify, 26);
        sViewsWithIds.put(app.resources2.ViewIds.bt_sync_health_Data, 27);
        sViewsWithIds.put(app.resources2.ViewIds.bt_get_batter_value, 28);
        sViewsWithIds.put(app.resources2.ViewIds.bt_update, 29);
        sViewsWithIds.put(app.resources2.ViewIds.bt_take_picture, 30);
        sViewsWithIds.put(app.resources2.ViewIds.bt_find_device, 31);
        sViewsWithIds.put(app.resources2.ViewIds.bt_sync_weather_info, 32);
        sViewsWithIds.put(app.resources2.ViewIds.bt_rest, 33);
        sViewsWithIds.put(app.resources2.ViewIds.bt_sport, 34);
        sViewsWithIds.put(app.resources2.ViewIds.bt_music_control, 35);
        sViewsWithIds.put(app.resources2.ViewIds.bt_sync_mtu, 36);
        sViewsWithIds.put(app.resources2.ViewIds.bt_send_bin, 37);
        sViewsWithIds.put(app.resources2.ViewIds.bt_send_old_bin, 38);
        sViewsWithIds.put(app.resources2.ViewIds.bt_send_zk, 39);
        sViewsWithIds.put(app.resources2.ViewIds.bt_send_big_test_data, 40);
        sViewsWithIds.put(app.resources2.ViewIds.bt_stop_big_test_data, 41);
        sViewsWithIds.put(app.resources2.ViewIds.bt_send_contact, 42);
        sViewsWithIds.put(app.resources2.ViewIds.bt_get_real_step, 43);
        sViewsWithIds.put(app.resources2.ViewIds.bt_test_online_plate, 44);
        sViewsWithIds.put(app.resources2.ViewIds.bt_send_res, 45);
        sViewsWithIds.put(app.resources2.ViewIds.bt_send_font, 46);
        sViewsWithIds.put(app.resources2.ViewIds.bt_send_original_res, 47);
        sViewsWithIds.put(app.resources2.ViewIds.bt_sendAck, 48);
        sViewsWithIds.put(app.resources2.ViewIds.bt_testss, 49);
        sViewsWithIds.put(app.resources2.ViewIds.bt_query_distrub, 50);
        sViewsWithIds.put(app.resources2.ViewIds.bt_create_test_data, 51);
        sViewsWithIds.put(app.resources2.ViewIds.bt_send_group_cmd, 52);
        sViewsWithIds.put(app.resources2.ViewIds.bt_set_multi_notify, 53);
        sViewsWithIds.put(app.resources2.ViewIds.bt_send_nfc_cmd, 54);
        sViewsWithIds.put(app.resources2.ViewIds.bt_cancel_cmd, 55);
        sViewsWithIds.put(app.resources2.ViewIds.bt_send_gps_file, 56);
        sViewsWithIds.put(app.resources2.ViewIds.bt_send_gps_fw, 57);
        sViewsWithIds.put(app.resources2.ViewIds.bt_read_config, 58);
        sViewsWithIds.put(app.resources2.ViewIds.bt_set_hr_warning1, 59);
        sViewsWithIds.put(app.resources2.ViewIds.bt_send_spo2_warning, 60);
        sViewsWithIds.put(app.resources2.ViewIds.bt_get_watch_logo, 61);
        sViewsWithIds.put(app.resources2.ViewIds.bt_copy_card, 62);
        sViewsWithIds.put(app.resources2.ViewIds.bt_set_device_sn, 63);
        sViewsWithIds.put(app.resources2.ViewIds.bt_set_device_en_sn, 64);
        sViewsWithIds.put(app.resources2.ViewIds.bt_ota_update, 65);
        sViewsWithIds.put(app.resources2.ViewIds.bt_ota_update1, 66);
        sViewsWithIds.put(app.resources2.ViewIds.bt_setMin_heart, 67);
        sViewsWithIds.put(app.resources2.ViewIds.bt_setMax_heart, 68);
        sViewsWithIds.put(app.resources2.ViewIds.line1, 69);
        sViewsWithIds.put(app.resources2.ViewIds.textView1, 70);
        sViewsWithIds.put(app.resources2.ViewIds.bt_sport_start, 71);
        sViewsWithIds.put(app.resources2.ViewIds.bt_sport_stop, 72);
        sViewsWithIds.put(app.resources2.ViewIds.bt_sport_pause, 73);
        sViewsWithIds.put(app.resources2.ViewIds.bt_sport_continue, 74);
        sViewsWithIds.put(app.resources2.ViewIds.textView2, 75);
        sViewsWithIds.put(app.resources2.ViewIds.bt_get_history_step_data, 76);
        sViewsWithIds.put(app.resources2.ViewIds.bt_get_history_sleep_data, 77);
        sViewsWithIds.put(app.resources2.ViewIds.bt_get_history_heart_data, 78);
        sViewsWithIds.put(app.resources2.ViewIds.bt_get_history_spo2_data, 79);
        sViewsWithIds.put(app.resources2.ViewIds.bt_get_history_sport_data, 80);
        sViewsWithIds.put(app.resources2.ViewIds.bt_get_history_active_duration, 81);
        sViewsWithIds.put(app.resources2.ViewIds.btn_gps_history_data, 82);
        sViewsWithIds.put(app.resources2.ViewIds.textView47, 83);
        sViewsWithIds.put(app.resources2.ViewIds.btn_gps_state, 84);
        sViewsWithIds.put(app.resources2.ViewIds.btn_del_gps_data, 85);
        sViewsWithIds.put(app.resources2.ViewIds.btn_start_agps, 86);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The ConstraintLayout in slot 1 is the parent that sIncludes names for the included layout.
     * It sits inside mboundView0, the root in slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Scans root once with mapBindings, filling an 87-element array from the two static tables,
     * then delegates. The other constructor relies on exactly that slot layout.
     */
    public AtcitivyTestEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super reserves one observed local field, id 0, which onFieldChange routes to
     * onChangeIO. The arguments are positional, so each cast must match the view type in that slot
     * and follow the superclass parameter order. For example, bindings[3] is the bleFix button,
     * bindings[2] is the included binding, and bindings[69] is line1, taken as a plain View.
     */
    public AtcitivyTestEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[62]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[81]
            , (android.widget.Button) bindings[78]
            , (android.widget.Button) bindings[77]
            , (android.widget.Button) bindings[79]
            , (android.widget.Button) bindings[80]
            , (android.widget.Button) bindings[76]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[61]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[58]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[57]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[60]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[63]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[59]
            , (android.widget.Button) bindings[68]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[67]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[74]
            , (android.widget.Button) bindings[73]
            , (android.widget.Button) bindings[71]
            , (android.widget.Button) bindings[72]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[85]
            , (android.widget.Button) bindings[82]
            , (android.widget.Button) bindings[84]
            , (android.widget.Button) bindings[86]
            , (com.caldatro.alnovan.databinding.LayoutTestIoBinding) bindings[2]
            , (android.view.View) bindings[69]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[83]
            );
        // The root and slot 1 have no id entry in sViewsWithIds. Their tags are set to null once
        // the views have been taken from the array.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links IO to this binding as its container. This happens before invalidateAll below, so
        // IO is already attached when the first rebind is requested.
        setContainedBinding(IO);
        // Stores this binding on root, so a later bind on the same view can find it instead of
        // mapping the tree again.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * The assignment sets only bit 0x2 and drops any 0x1 left by onChangeIO; for example, a mask
     * of 0x1 becomes 0x2. IO is then invalidated as well, and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        IO.invalidateAll();
        requestRebind();
    }

    /**
     * The mask is read under the lock, but IO is checked outside it. A true result means either
     * this mask is nonzero (for example 0x2 after invalidateAll) or IO reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (IO.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for every variable id, storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner, null included, to IO after the superclass has taken it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        IO.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is handled. Any other id returns false, so no rebind is requested for it.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIO((com.caldatro.alnovan.databinding.LayoutTestIoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only when the whole object changed (BR._all). A change to a
     * single field id leaves the mask alone and returns false. Example: with a mask of 0 and
     * BR._all, the mask becomes 0x1 and the method returns true.
     */
    public final boolean onChangeIO(com.caldatro.alnovan.databinding.LayoutTestIoBinding IO, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask first, then runs IO's pending bindings through executeBindingsOn. There are
     * no expressions of its own to apply, so the flag bits are never tested here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(IO);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IO
        flag 1 (0x2L): null
    flag mapping end*/
}
