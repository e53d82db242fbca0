/*
 * Maps this module's layout resource ids and view tags to the binding classes for those layouts,
 * and turns binding variable ids into names. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local id from 1 to 20, and getDataBinder switches on that
 * id. The view's tag must then equal that layout's "layout/<name>_0" string before the binding is
 * built. getLayoutId does the reverse lookup, from tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies lists the
 * mappers of other modules, two of them found by name at run time so that absent ones are skipped.
 */
package com.example.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.databinding.MineActivityAboutBindingImpl;
import com.example.module_mine.databinding.MineActivityAccountAndSecurityBindingImpl;
import com.example.module_mine.databinding.MineActivityBindPhoneBindingImpl;
import com.example.module_mine.databinding.MineActivityBindPhoneVerifyCodeBindingImpl;
import com.example.module_mine.databinding.MineActivityChangePwdBindingImpl;
import com.example.module_mine.databinding.MineActivityDataDesBindingImpl;
import com.example.module_mine.databinding.MineActivityFeedbackSelectBindingImpl;
import com.example.module_mine.databinding.MineActivityLogoutAccountBindingImpl;
import com.example.module_mine.databinding.MineActivityMyTargetBindingImpl;
import com.example.module_mine.databinding.MineActivityOpenSourceLicenseBindingImpl;
import com.example.module_mine.databinding.MineActivityPersonalInfoBindingImpl;
import com.example.module_mine.databinding.MineActivityPreferenceSettingBindingImpl;
import com.example.module_mine.databinding.MineActivitySettingBindingImpl;
import com.example.module_mine.databinding.MineActivitySyncToGoogleFitBindingImpl;
import com.example.module_mine.databinding.MineActivitySyncToWechatBindingImpl;
import com.example.module_mine.databinding.MineActivityThirdServiceBindingImpl;
import com.example.module_mine.databinding.MineActivityVerificationCodeBindingImpl;
import com.example.module_mine.databinding.MineCommonEditDialogBindingImpl;
import com.example.module_mine.databinding.MineFragmentBindingImpl;
import com.example.module_mine.databinding.MineImperialHeightPickviewBindingImpl;

import app.res.Layout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so all state lives in the static tables, which are filled once when
 * their classes are initialized; every instance therefore answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids are dense and start at 1 because SparseIntArray.get returns 0 for a missing key,
     * so 0 in getDataBinder means the layout is not one of this module's. Each constant also needs
     * a case in the switch and an entry in the static block.
     */
    private static final int LAYOUT_MINEACTIVITYABOUT = 1;

    private static final int LAYOUT_MINEACTIVITYACCOUNTANDSECURITY = 2;

    private static final int LAYOUT_MINEACTIVITYBINDPHONE = 3;

    private static final int LAYOUT_MINEACTIVITYBINDPHONEVERIFYCODE = 4;

    private static final int LAYOUT_MINEACTIVITYCHANGEPWD = 5;

    private static final int LAYOUT_MINEACTIVITYDATADES = 6;

    private static final int LAYOUT_MINEACTIVITYFEEDBACKSELECT = 7;

    private static final int LAYOUT_MINEACTIVITYLOGOUTACCOUNT = 8;

    private static final int LAYOUT_MINEACTIVITYMYTARGET = 9;

    private static final int LAYOUT_MINEACTIVITYOPENSOURCELICENSE = 10;

    private static final int LAYOUT_MINEACTIVITYPERSONALINFO = 11;

    private static final int LAYOUT_MINEACTIVITYPREFERENCESETTING = 12;

    private static final int LAYOUT_MINEACTIVITYSETTING = 13;

    private static final int LAYOUT_MINEACTIVITYSYNCTOGOOGLEFIT = 14;

    private static final int LAYOUT_MINEACTIVITYSYNCTOWECHAT = 15;

    private static final int LAYOUT_MINEACTIVITYTHIRDSERVICE = 16;

    private static final int LAYOUT_MINEACTIVITYVERIFICATIONCODE = 17;

    private static final int LAYOUT_MINECOMMONEDITDIALOG = 18;

    private static final int LAYOUT_MINEFRAGMENT = 19;

    private static final int LAYOUT_MINEIMPERIALHEIGHTPICKVIEW = 20;

    /**
     * Public and mutable, keyed by Layout resource id with the local id as the value; it is sized
     * for the 20 layouts put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

    static {
        // Each put pairs a resource id with its local constant, for example Layout.mine_fragment
        // maps to 19. A layout missing here is never bound by this mapper, even if it has a case
        // in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_activity_about, LAYOUT_MINEACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_activity_account_and_security, LAYOUT_MINEACTIVITYACCOUNTANDSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_activity_bind_phone, LAYOUT_MINEACTIVITYBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_activity_bind_phone_verify_code, LAYOUT_MINEACTIVITYBINDPHONEVERIFYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_activity_change_pwd, LAYOUT_MINEACTIVITYCHANGEPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_activity_data_des, LAYOUT_MINEACTIVITYDATADES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_activity_feedback_select, LAYOUT_MINEACTIVITYFEEDBACKSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_activity_logout_account, LAYOUT_MINEACTIVITYLOGOUTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_activity_my_target, LAYOUT_MINEACTIVITYMYTARGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_activity_open_source_license, LAYOUT_MINEACTIVITYOPENSOURCELICENSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_activity_personal_info, LAYOUT_MINEACTIVITYPERSONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_activity_preference_setting, LAYOUT_MINEACTIVITYPREFERENCESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_activity_sync_to_google_fit, LAYOUT_MINEACTIVITYSYNCTOGOOGLEFIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_activity_sync_to_wechat, LAYOUT_MINEACTIVITYSYNCTOWECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_activity_third_service, LAYOUT_MINEACTIVITYTHIRDSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_activity_verification_code, LAYOUT_MINEACTIVITYVERIFICATIONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_common_edit_dialog, LAYOUT_MINECOMMONEDITDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_fragment, LAYOUT_MINEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(Layout.mine_imperial_height_pickview, LAYOUT_MINEIMPERIALHEIGHTPICKVIEW);
    }

    /**
     * Returns a fresh list on each call, holding a new instance of every mapper. The six created
     * with new must be present at build time, while the two passed to addBuilt are optional.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 8 equals the number of candidate mappers below; the list ends up shorter when
        // addBuilt cannot load a class.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        // These two are loaded by name rather than referenced directly, so this class still
        // compiles and runs when those classes are not present.
        addBuilt(result, "com.caldatro.alnovan.DataBinderMapperImpl");
        addBuilt(result, "com.caldatro.lib_common.DataBinderMapperImpl");
        result.add(new com.caldatro.lib_room.DataBinderMapperImpl());
        result.add(new com.caldatro.lib_service.DataBinderMapperImpl());
        result.add(new com.brarivia.lib_base.DataBinderMapperImpl());
        result.add(new com.brarivia.protocol.business.DataBinderMapperImpl());
        return result;
    }

    /** Adds a module's mapper by name, so that a module of scripts/not-built.txt stays out. */
    private static void addBuilt(List<DataBinderMapper> result, String mapper) {
        // The named class must be a DataBinderMapper with a no-argument constructor. If it cannot
        // be found, constructed or linked, the catch leaves result unchanged and the caller simply
        // sees a shorter list.
        try {
            result.add((DataBinderMapper) Class.forName(mapper).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError notBuilt) {
            // the module is not built yet
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not in InnerBrLookup; for example 11 gives
        // "viewModel", but 14 gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Builds the binding for a single root view in three steps: resource id to local id, then the
     * tag check, then the matching constructor called with the given bindingComponent and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layoutId not in the table yields 0, which skips all checks and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong to this module, so a view
            // of another module's layout with no tag returns null rather than throwing.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string. For example, local id 19 needs the tag
            // "layout/mine_fragment_0" and then builds MineFragmentBindingImpl, while any other
            // non-null tag throws IllegalArgumentException quoting the tag it received. These
            // strings must match the keys of InnerLayoutIdLookup so that getLayoutId and this
            // method agree.
            switch(localizedLayoutId) {
                case  LAYOUT_MINEACTIVITYABOUT: {
                    if ("layout/mine_activity_about_0".equals(tag)) {
                        return new MineActivityAboutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_about is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYACCOUNTANDSECURITY: {
                    if ("layout/mine_activity_account_and_security_0".equals(tag)) {
                        return new MineActivityAccountAndSecurityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_account_and_security is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYBINDPHONE: {
                    if ("layout/mine_activity_bind_phone_0".equals(tag)) {
                        return new MineActivityBindPhoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_bind_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYBINDPHONEVERIFYCODE: {
                    if ("layout/mine_activity_bind_phone_verify_code_0".equals(tag)) {
                        return new MineActivityBindPhoneVerifyCodeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_bind_phone_verify_code is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYCHANGEPWD: {
                    if ("layout/mine_activity_change_pwd_0".equals(tag)) {
                        return new MineActivityChangePwdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_change_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYDATADES: {
                    if ("layout/mine_activity_data_des_0".equals(tag)) {
                        return new MineActivityDataDesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_data_des is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYFEEDBACKSELECT: {
                    if ("layout/mine_activity_feedback_select_0".equals(tag)) {
                        return new MineActivityFeedbackSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_feedback_select is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYLOGOUTACCOUNT: {
                    if ("layout/mine_activity_logout_account_0".equals(tag)) {
                        return new MineActivityLogoutAccountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_logout_account is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYMYTARGET: {
                    if ("layout/mine_activity_my_target_0".equals(tag)) {
                        return new MineActivityMyTargetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_my_target is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYOPENSOURCELICENSE: {
                    if ("layout/mine_activity_open_source_license_0".equals(tag)) {
                        return new MineActivityOpenSourceLicenseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_open_source_license is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYPERSONALINFO: {
                    if ("layout/mine_activity_personal_info_0".equals(tag)) {
                        return new MineActivityPersonalInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_personal_info is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYPREFERENCESETTING: {
                    if ("layout/mine_activity_preference_setting_0".equals(tag)) {
                        return new MineActivityPreferenceSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_preference_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYSETTING: {
                    if ("layout/mine_activity_setting_0".equals(tag)) {
                        return new MineActivitySettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYSYNCTOGOOGLEFIT: {
                    if ("layout/mine_activity_sync_to_google_fit_0".equals(tag)) {
                        return new MineActivitySyncToGoogleFitBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_sync_to_google_fit is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYSYNCTOWECHAT: {
                    if ("layout/mine_activity_sync_to_wechat_0".equals(tag)) {
                        return new MineActivitySyncToWechatBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_sync_to_wechat is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYTHIRDSERVICE: {
                    if ("layout/mine_activity_third_service_0".equals(tag)) {
                        return new MineActivityThirdServiceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_third_service is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYVERIFICATIONCODE: {
                    if ("layout/mine_activity_verification_code_0".equals(tag)) {
                        return new MineActivityVerificationCodeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_verification_code is invalid. Received: " + tag);
                }
                case  LAYOUT_MINECOMMONEDITDIALOG: {
                    if ("layout/mine_common_edit_dialog_0".equals(tag)) {
                        return new MineCommonEditDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_common_edit_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENT: {
                    if ("layout/mine_fragment_0".equals(tag)) {
                        return new MineFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEIMPERIALHEIGHTPICKVIEW: {
                    if ("layout/mine_imperial_height_pickview_0".equals(tag)) {
                        return new MineImperialHeightPickviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_imperial_height_pickview is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every local id
        // from 1 to 20 has a case that either returns or throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0 instead of throwing. The null check on tmpVal guards
        // the unboxing, because HashMap.get returns null for a missing key.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant for layouts whose content arrives as several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Null or empty arrays return null before any lookup, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the tag of views[0] is checked, and a matched layout with no tag still throws.
        // Because the switch has no cases, every call that passes the check returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    public static class InnerBrLookup {
        /**
         * Holds binding variable ids 0 to 13 with their names; the capacity 14 equals the entry
         * count, and id 0 is "_all".
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(14);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "WatchPlateVm");
            sKeys.put(2, "binding");
            sKeys.put(3, "isfood");
            sKeys.put(4, "item");
            sKeys.put(5, "mContext");
            sKeys.put(6, "oldItem");
            sKeys.put(7, "position");
            sKeys.put(8, "select");
            sKeys.put(9, "selectIndex");
            sKeys.put(10, "updateState");
            sKeys.put(11, "viewModel");
            sKeys.put(12, "visibilChild");
            sKeys.put(13, "vm");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * The reverse of the switch in getDataBinder, from the "layout/<name>_0" tag to the Layout
         * resource id, with 20 entries for the 20 layouts.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

        static {
            sKeys.put("layout/mine_activity_about_0", Layout.mine_activity_about);
            sKeys.put("layout/mine_activity_account_and_security_0", Layout.mine_activity_account_and_security);
            sKeys.put("layout/mine_activity_bind_phone_0", Layout.mine_activity_bind_phone);
            sKeys.put("layout/mine_activity_bind_phone_verify_code_0", Layout.mine_activity_bind_phone_verify_code);
            sKeys.put("layout/mine_activity_change_pwd_0", Layout.mine_activity_change_pwd);
            sKeys.put("layout/mine_activity_data_des_0", Layout.mine_activity_data_des);
            sKeys.put("layout/mine_activity_feedback_select_0", Layout.mine_activity_feedback_select);
            sKeys.put("layout/mine_activity_logout_account_0", Layout.mine_activity_logout_account);
            sKeys.put("layout/mine_activity_my_target_0", Layout.mine_activity_my_target);
            sKeys.put("layout/mine_activity_open_source_license_0", Layout.mine_activity_open_source_license);
            sKeys.put("layout/mine_activity_personal_info_0", Layout.mine_activity_personal_info);
            sKeys.put("layout/mine_activity_preference_setting_0", Layout.mine_activity_preference_setting);
            sKeys.put("layout/mine_activity_setting_0", Layout.mine_activity_setting);
            sKeys.put("layout/mine_activity_sync_to_google_fit_0", Layout.mine_activity_sync_to_google_fit);
            sKeys.put("layout/mine_activity_sync_to_wechat_0", Layout.mine_activity_sync_to_wechat);
            sKeys.put("layout/mine_activity_third_service_0", Layout.mine_activity_third_service);
            sKeys.put("layout/mine_activity_verification_code_0", Layout.mine_activity_verification_code);
            sKeys.put("layout/mine_common_edit_dialog_0", Layout.mine_common_edit_dialog);
            sKeys.put("layout/mine_fragment_0", Layout.mine_fragment);
            sKeys.put("layout/mine_imperial_height_pickview_0", Layout.mine_imperial_height_pickview);
        }
    }
}
