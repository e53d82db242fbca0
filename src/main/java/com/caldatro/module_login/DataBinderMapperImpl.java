/*
 * Maps the login module's layouts to their binding classes for the data binding framework, in both
 * directions. A static SparseIntArray turns each app-wide layout id into a local constant from 1
 * to 19; getDataBinder switches on that constant, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId goes the other way,
 * from a tag string back to a layout id through InnerLayoutIdLookup, and convertBrIdToString turns
 * a binding-variable id into its name through InnerBrLookup. collectDependencies returns the
 * mappers of the libraries and modules this one depends on, loading two of them by class name so
 * they may be absent at run time. Every table is filled once in a static initializer and only read
 * after that.
 */
package com.caldatro.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_login.databinding.ActivityPickBindingImpl;
import com.caldatro.module_login.databinding.LogActivityBindPhoneMailBindingImpl;
import com.caldatro.module_login.databinding.LogActivityForgotPsdBindingImpl;
import com.caldatro.module_login.databinding.LogActivityGuideLoginBindingImpl;
import com.caldatro.module_login.databinding.LogActivityLoginBindingImpl;
import com.caldatro.module_login.databinding.LogActivityPersonalInfoGenderBindingImpl;
import com.caldatro.module_login.databinding.LogActivityPersonalInfoHeightBindingImpl;
import com.caldatro.module_login.databinding.LogActivityPersonalInfoPhotoBindingImpl;
import com.caldatro.module_login.databinding.LogActivityPersonalInfoSettingBindingImpl;
import com.caldatro.module_login.databinding.LogActivityPersonalInfoWeightBindingImpl;
import com.caldatro.module_login.databinding.LogActivityProtocolBindingImpl;
import com.caldatro.module_login.databinding.LogActivityRegisterBindingImpl;
import com.caldatro.module_login.databinding.LogActivityResetPsdBindingImpl;
import com.caldatro.module_login.databinding.LogActivityVerificationCodeBindingImpl;
import com.caldatro.module_login.databinding.LogActivityVerificationCodeHelpBindingImpl;
import com.caldatro.module_login.databinding.LogActivityWelcomeUpdateBindingImpl;
import com.caldatro.module_login.databinding.LogDialogForgotPsdBindingImpl;
import com.caldatro.module_login.databinding.LogDialogSelectPhotoBindingImpl;
import com.caldatro.module_login.databinding.LogFragmentThirdPartyLogoBindingImpl;

import app.resources4.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every lookup reads the static tables below, so any number
 * of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local constants run from 1 to 19 without gaps and must stay above zero, because a miss
     * in INTERNAL_LAYOUT_ID_LOOKUP yields 0, and getDataBinder reads 0 as "not one of this
     * module's layouts".
     */
    private static final int LAYOUT_ACTIVITYPICK = 1;

    private static final int LAYOUT_LOGACTIVITYBINDPHONEMAIL = 2;

    private static final int LAYOUT_LOGACTIVITYFORGOTPSD = 3;

    private static final int LAYOUT_LOGACTIVITYGUIDELOGIN = 4;

    private static final int LAYOUT_LOGACTIVITYLOGIN = 5;

    private static final int LAYOUT_LOGACTIVITYPERSONALINFOGENDER = 6;

    private static final int LAYOUT_LOGACTIVITYPERSONALINFOHEIGHT = 7;

    private static final int LAYOUT_LOGACTIVITYPERSONALINFOPHOTO = 8;

    private static final int LAYOUT_LOGACTIVITYPERSONALINFOSETTING = 9;

    private static final int LAYOUT_LOGACTIVITYPERSONALINFOWEIGHT = 10;

    private static final int LAYOUT_LOGACTIVITYPROTOCOL = 11;

    private static final int LAYOUT_LOGACTIVITYREGISTER = 12;

    private static final int LAYOUT_LOGACTIVITYRESETPSD = 13;

    private static final int LAYOUT_LOGACTIVITYVERIFICATIONCODE = 14;

    private static final int LAYOUT_LOGACTIVITYVERIFICATIONCODEHELP = 15;

    private static final int LAYOUT_LOGACTIVITYWELCOMEUPDATE = 16;

    private static final int LAYOUT_LOGDIALOGFORGOTPSD = 17;

    private static final int LAYOUT_LOGDIALOGSELECTPHOTO = 18;

    /**
     * This is the highest local constant, and the count of 19 matches the initial capacity given
     * to both lookup tables.
     */
    private static final int LAYOUT_LOGFRAGMENTTHIRDPARTYLOGO = 19;

    /**
     * Keyed by app-wide layout id, valued by local constant; SparseIntArray.get returns 0 for a
     * key that was never put, which is what lets getDataBinder reject foreign layouts without a
     * separate contains check.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

    static {
        // Each put pairs one layout id with one local constant; if two LayoutIds fields ever
        // shared a value, the later put would overwrite the earlier and that layout's binding
        // could no longer be built.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_pick, LAYOUT_ACTIVITYPICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_bind_phone_mail, LAYOUT_LOGACTIVITYBINDPHONEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_forgot_psd, LAYOUT_LOGACTIVITYFORGOTPSD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_guide_login, LAYOUT_LOGACTIVITYGUIDELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_login, LAYOUT_LOGACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_personal_info_gender, LAYOUT_LOGACTIVITYPERSONALINFOGENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_personal_info_height, LAYOUT_LOGACTIVITYPERSONALINFOHEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_personal_info_photo, LAYOUT_LOGACTIVITYPERSONALINFOPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_personal_info_setting, LAYOUT_LOGACTIVITYPERSONALINFOSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_personal_info_weight, LAYOUT_LOGACTIVITYPERSONALINFOWEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_protocol, LAYOUT_LOGACTIVITYPROTOCOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_register, LAYOUT_LOGACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_reset_psd, LAYOUT_LOGACTIVITYRESETPSD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_verification_code, LAYOUT_LOGACTIVITYVERIFICATIONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_verification_code_help, LAYOUT_LOGACTIVITYVERIFICATIONCODEHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_welcome_update, LAYOUT_LOGACTIVITYWELCOMEUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_dialog_forgot_psd, LAYOUT_LOGDIALOGFORGOTPSD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_dialog_select_photo, LAYOUT_LOGDIALOGSELECTPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_fragment_third_party_logo, LAYOUT_LOGFRAGMENTTHIRDPARTYLOGO);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A result of 0 means the id is not in this module's table, so the method falls through to
        // return null and leaves the layout to some other mapper.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is treated as an error rather than a miss,
            // so it throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws, and all 19 local constants have a
            // case, so for any id found in the table control never leaves the switch normally.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYPICK: {
                    // equals is called on the literal, so a tag that is not a String, or a String
                    // for another layout or variant, simply fails the comparison and reaches the
                    // IllegalArgumentException, whose message shows the tag's toString.
                    if ("layout/activity_pick_0".equals(tag)) {
                        return new ActivityPickBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pick is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGACTIVITYBINDPHONEMAIL: {
                    if ("layout/log_activity_bind_phone_mail_0".equals(tag)) {
                        return new LogActivityBindPhoneMailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_activity_bind_phone_mail is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGACTIVITYFORGOTPSD: {
                    if ("layout/log_activity_forgot_psd_0".equals(tag)) {
                        return new LogActivityForgotPsdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_activity_forgot_psd is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGACTIVITYGUIDELOGIN: {
                    if ("layout/log_activity_guide_login_0".equals(tag)) {
                        return new LogActivityGuideLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_activity_guide_login is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGACTIVITYLOGIN: {
                    if ("layout/log_activity_login_0".equals(tag)) {
                        return new LogActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_activity_login is invalid. Received: " + tag);
                }
                // Same pattern as the cases above: the tag string here must match the key for this
                // layout in InnerLayoutIdLookup exactly, or getLayoutId and this method will
                // disagree about the layout.
                case  LAYOUT_LOGACTIVITYPERSONALINFOGENDER: {
                    if ("layout/log_activity_personal_info_gender_0".equals(tag)) {
                        return new LogActivityPersonalInfoGenderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_activity_personal_info_gender is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGACTIVITYPERSONALINFOHEIGHT: {
                    if ("layout/log_activity_personal_info_height_0".equals(tag)) {
                        return new LogActivityPersonalInfoHeightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_activity_personal_info_height is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGACTIVITYPERSONALINFOPHOTO: {
                    if ("layout/log_activity_personal_info_photo_0".equals(tag)) {
                        return new LogActivityPersonalInfoPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_activity_personal_info_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGACTIVITYPERSONALINFOSETTING: {
                    if ("layout/log_activity_personal_info_setting_0".equals(tag)) {
                        return new LogActivityPersonalInfoSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_activity_personal_info_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGACTIVITYPERSONALINFOWEIGHT: {
                    if ("layout/log_activity_personal_info_weight_0".equals(tag)) {
                        return new LogActivityPersonalInfoWeightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_activity_personal_info_weight is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGACTIVITYPROTOCOL: {
                    if ("layout/log_activity_protocol_0".equals(tag)) {
                        return new LogActivityProtocolBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_activity_protocol is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGACTIVITYREGISTER: {
                    if ("layout/log_activity_register_0".equals(tag)) {
                        return new LogActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_activity_register is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGACTIVITYRESETPSD: {
                    if ("layout/log_activity_reset_psd_0".equals(tag)) {
                        return new LogActivityResetPsdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_activity_reset_psd is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGACTIVITYVERIFICATIONCODE: {
                    if ("layout/log_activity_verification_code_0".equals(tag)) {
                        return new LogActivityVerificationCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_activity_verification_code is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGACTIVITYVERIFICATIONCODEHELP: {
                    if ("layout/log_activity_verification_code_help_0".equals(tag)) {
                        return new LogActivityVerificationCodeHelpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_activity_verification_code_help is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGACTIVITYWELCOMEUPDATE: {
                    if ("layout/log_activity_welcome_update_0".equals(tag)) {
                        return new LogActivityWelcomeUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_activity_welcome_update is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGDIALOGFORGOTPSD: {
                    if ("layout/log_dialog_forgot_psd_0".equals(tag)) {
                        return new LogDialogForgotPsdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_dialog_forgot_psd is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGDIALOGSELECTPHOTO: {
                    if ("layout/log_dialog_select_photo_0".equals(tag)) {
                        return new LogDialogSelectPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_dialog_select_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGFRAGMENTTHIRDPARTYLOGO: {
                    if ("layout/log_fragment_third_party_logo_0".equals(tag)) {
                        return new LogFragmentThirdPartyLogoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for log_fragment_third_party_logo is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not one of this module's layouts.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is examined; a null element at that index makes getTag throw a
            // NullPointerException before the tag check.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a missing key, so the result is held as an Integer and
        // checked before unboxing; returning it directly as int would throw a NullPointerException
        // on a miss.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        // Referring to these two mappers only by name means this class compiles and loads without
        // them; a missing one is skipped quietly and the remaining entries keep their order.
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
        // The catch covers a missing class, a missing no-argument constructor, a failed or
        // inaccessible instantiation and class-loading errors; a class that loads but is not a
        // DataBinderMapper throws ClassCastException, which is not caught here and propagates to
        // the caller.
        try {
            result.add((DataBinderMapper) Class.forName(mapper).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError notBuilt) {
            // the module is not built yet
        }
    }

    /**
     * Names of binding variables indexed by their numeric ids, which run densely from 0 to 13,
     * matching the initial capacity of 14; convertBrIdToString is its only reader in this class.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(14);

        static {
            // Id 0 maps to "_all"; the remaining ids follow in the ascending order in which they
            // are put.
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

    /**
     * Keys are exactly the tag strings that getDataBinder compares against, each mapped to the
     * same LayoutIds value that INTERNAL_LAYOUT_ID_LOOKUP uses, so a renamed layout has to be
     * changed in all three places at once.
     */
    public static class InnerLayoutIdLookup {
        /**
         * A requested capacity of 19 becomes a table of 32 with a resize threshold of 24 at the
         * default load factor, so the 19 puts below fill it without any rehash.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

        static {
            sKeys.put("layout/activity_pick_0", LayoutIds.activity_pick);
            sKeys.put("layout/log_activity_bind_phone_mail_0", LayoutIds.log_activity_bind_phone_mail);
            sKeys.put("layout/log_activity_forgot_psd_0", LayoutIds.log_activity_forgot_psd);
            sKeys.put("layout/log_activity_guide_login_0", LayoutIds.log_activity_guide_login);
            sKeys.put("layout/log_activity_login_0", LayoutIds.log_activity_login);
            sKeys.put("layout/log_activity_personal_info_gender_0", LayoutIds.log_activity_personal_info_gender);
            sKeys.put("layout/log_activity_personal_info_height_0", LayoutIds.log_activity_personal_info_height);
            sKeys.put("layout/log_activity_personal_info_photo_0", LayoutIds.log_activity_personal_info_photo);
            sKeys.put("layout/log_activity_personal_info_setting_0", LayoutIds.log_activity_personal_info_setting);
            sKeys.put("layout/log_activity_personal_info_weight_0", LayoutIds.log_activity_personal_info_weight);
            sKeys.put("layout/log_activity_protocol_0", LayoutIds.log_activity_protocol);
            sKeys.put("layout/log_activity_register_0", LayoutIds.log_activity_register);
            sKeys.put("layout/log_activity_reset_psd_0", LayoutIds.log_activity_reset_psd);
            sKeys.put("layout/log_activity_verification_code_0", LayoutIds.log_activity_verification_code);
            sKeys.put("layout/log_activity_verification_code_help_0", LayoutIds.log_activity_verification_code_help);
            sKeys.put("layout/log_activity_welcome_update_0", LayoutIds.log_activity_welcome_update);
            sKeys.put("layout/log_dialog_forgot_psd_0", LayoutIds.log_dialog_forgot_psd);
            sKeys.put("layout/log_dialog_select_photo_0", LayoutIds.log_dialog_select_photo);
            sKeys.put("layout/log_fragment_third_party_logo_0", LayoutIds.log_fragment_third_party_logo);
        }
    }
}
