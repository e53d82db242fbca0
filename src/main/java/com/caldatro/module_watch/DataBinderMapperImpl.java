/*
 * Connects this module's layouts to their generated binding classes so the data binding runtime
 * can build a binding from an inflated view. A static table turns each LayoutIds resource value
 * into a local number from 1 to 20. getDataBinder switches on that number and checks the root
 * view's tag before it constructs the matching binding class. InnerLayoutIdLookup maps the same
 * tag strings back to resource ids, and InnerBrLookup maps binding variable ids to their names.
 * collectDependencies lists the mappers of other modules so lookups can also reach layouts this
 * module does not own.
 */
package com.caldatro.module_watch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_watch.databinding.ActivityAppNoticeListBindingImpl;
import com.caldatro.module_watch.databinding.ActivityDevicePairingBindingImpl;
import com.caldatro.module_watch.databinding.ActivityLanguageSettingBindingImpl;
import com.caldatro.module_watch.databinding.ActivityScanQrCodeBindingImpl;
import com.caldatro.module_watch.databinding.ActivitySearchDeviceListBindingImpl;
import com.caldatro.module_watch.databinding.ActivitySearchFailBindingImpl;
import com.caldatro.module_watch.databinding.ActivitySearchingDeviceBindingImpl;
import com.caldatro.module_watch.databinding.ActivitySetAppNoticeBindingImpl;
import com.caldatro.module_watch.databinding.ActivitySetCallMsgNoticeBindingImpl;
import com.caldatro.module_watch.databinding.ActivitySetWeatherBindingImpl;
import com.caldatro.module_watch.databinding.ActivitySettingUpWatchBindingImpl;
import com.caldatro.module_watch.databinding.ActivitySupportDeviceListBindingImpl;
import com.caldatro.module_watch.databinding.FragmentScanQrCodeBindingImpl;
import com.caldatro.module_watch.databinding.ItemAppNoticeSettingBindingImpl;
import com.caldatro.module_watch.databinding.ItemFootViewNoticeBindingImpl;
import com.caldatro.module_watch.databinding.ItemHeadViewNoticeBindingImpl;
import com.caldatro.module_watch.databinding.ItemSearchDeviceBindingImpl;
import com.caldatro.module_watch.databinding.ItemSupportDeviceBindingImpl;
import com.caldatro.module_watch.databinding.ItemWatchLanguageSettingBindingImpl;
import com.caldatro.module_watch.databinding.ViewTitleBarBtBindingImpl;

import app.res4.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static and filled in a static initializer, so all instances share the
 * same data and the empty constructor does no setup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public DataBinderMapperImpl() {
    }

    /**
     * Returns a new list on each call, in a fixed order: two library mappers, then the app and
     * module mappers, with the two reflective entries placed among the direct ones.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 covers seven direct additions plus the two that addBuilt may add; when
        // a reflective load fails, the list simply holds fewer entries.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        // This mapper and the lib_common one are loaded by class name instead of with new, so this
        // file compiles and runs even when those classes are absent.
        addBuilt(result, "com.caldatro.alnovan.DataBinderMapperImpl");
        result.add(new com.caldatro.lib_bluetooth.DataBinderMapperImpl());
        addBuilt(result, "com.caldatro.lib_common.DataBinderMapperImpl");
        result.add(new com.caldatro.lib_room.DataBinderMapperImpl());
        result.add(new com.caldatro.lib_service.DataBinderMapperImpl());
        result.add(new com.brarivia.lib_base.DataBinderMapperImpl());
        result.add(new com.brarivia.protocol.business.DataBinderMapperImpl());
        return result;
    }

    /** Adds a module's mapper by name, so that a module of scripts/not-built.txt stays out. */
    private static void addBuilt(List<DataBinderMapper> result, String mapper) {
        try {
            // Uses the public no-argument constructor found by reflection. ClassNotFoundException
            // and constructor failures are ReflectiveOperationExceptions, and NoClassDefFoundError
            // is a LinkageError, so each is caught and the mapper is quietly left out. Other
            // runtime exceptions thrown by the constructor are not caught and still propagate.
            result.add((DataBinderMapper) Class.forName(mapper).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError notBuilt) {
            // the module is not built yet
        }
    }

    /**
     * The local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a
     * missing key. getDataBinder relies on that to tell this module's layouts apart from unknown
     * ones. Each number must stay unique and must match its case label in the switch.
     */
    private static final int LAYOUT_ACTIVITYAPPNOTICELIST = 1;

    private static final int LAYOUT_ACTIVITYDEVICEPAIRING = 2;

    private static final int LAYOUT_ACTIVITYLANGUAGESETTING = 3;

    private static final int LAYOUT_ACTIVITYSCANQRCODE = 4;

    private static final int LAYOUT_ACTIVITYSEARCHDEVICELIST = 5;

    private static final int LAYOUT_ACTIVITYSEARCHFAIL = 6;

    private static final int LAYOUT_ACTIVITYSEARCHINGDEVICE = 7;

    private static final int LAYOUT_ACTIVITYSETAPPNOTICE = 8;

    private static final int LAYOUT_ACTIVITYSETCALLMSGNOTICE = 9;

    private static final int LAYOUT_ACTIVITYSETWEATHER = 10;

    private static final int LAYOUT_ACTIVITYSETTINGUPWATCH = 11;

    private static final int LAYOUT_ACTIVITYSUPPORTDEVICELIST = 12;

    private static final int LAYOUT_FRAGMENTSCANQRCODE = 13;

    private static final int LAYOUT_ITEMAPPNOTICESETTING = 14;

    private static final int LAYOUT_ITEMFOOTVIEWNOTICE = 15;

    private static final int LAYOUT_ITEMHEADVIEWNOTICE = 16;

    private static final int LAYOUT_ITEMSEARCHDEVICE = 17;

    private static final int LAYOUT_ITEMSUPPORTDEVICE = 18;

    private static final int LAYOUT_ITEMWATCHLANGUAGESETTING = 19;

    private static final int LAYOUT_VIEWTITLEBARBT = 20;

    /**
     * Maps a LayoutIds resource value to the local number used by the switch in getDataBinder. It
     * is sized for the 20 entries put in below. Because the keys are resource values, two layouts
     * sharing the same LayoutIds value would overwrite each other here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(20);

    static {
        // Each entry must have a matching tag string in InnerLayoutIdLookup and a matching case in
        // getDataBinder. If a layout is added in only one of these places, lookups for it either
        // return 0 or fall through to null.
        layoutIds.put(LayoutIds.activity_app_notice_list, LAYOUT_ACTIVITYAPPNOTICELIST);
        layoutIds.put(LayoutIds.activity_device_pairing, LAYOUT_ACTIVITYDEVICEPAIRING);
        layoutIds.put(LayoutIds.activity_language_setting, LAYOUT_ACTIVITYLANGUAGESETTING);
        layoutIds.put(LayoutIds.activity_scan_qr_code, LAYOUT_ACTIVITYSCANQRCODE);
        layoutIds.put(LayoutIds.activity_search_device_list, LAYOUT_ACTIVITYSEARCHDEVICELIST);
        layoutIds.put(LayoutIds.activity_search_fail, LAYOUT_ACTIVITYSEARCHFAIL);
        layoutIds.put(LayoutIds.activity_searching_device, LAYOUT_ACTIVITYSEARCHINGDEVICE);
        layoutIds.put(LayoutIds.activity_set_app_notice, LAYOUT_ACTIVITYSETAPPNOTICE);
        layoutIds.put(LayoutIds.activity_set_call_msg_notice, LAYOUT_ACTIVITYSETCALLMSGNOTICE);
        layoutIds.put(LayoutIds.activity_set_weather, LAYOUT_ACTIVITYSETWEATHER);
        layoutIds.put(LayoutIds.activity_setting_up_watch, LAYOUT_ACTIVITYSETTINGUPWATCH);
        layoutIds.put(LayoutIds.activity_support_device_list, LAYOUT_ACTIVITYSUPPORTDEVICELIST);
        layoutIds.put(LayoutIds.fragment_scan_qr_code, LAYOUT_FRAGMENTSCANQRCODE);
        layoutIds.put(LayoutIds.item_app_notice_setting, LAYOUT_ITEMAPPNOTICESETTING);
        layoutIds.put(LayoutIds.item_foot_view_notice, LAYOUT_ITEMFOOTVIEWNOTICE);
        layoutIds.put(LayoutIds.item_head_view_notice, LAYOUT_ITEMHEADVIEWNOTICE);
        layoutIds.put(LayoutIds.item_search_device, LAYOUT_ITEMSEARCHDEVICE);
        layoutIds.put(LayoutIds.item_support_device, LAYOUT_ITEMSUPPORTDEVICE);
        layoutIds.put(LayoutIds.item_watch_language_setting, LAYOUT_ITEMWATCHLANGUAGESETTING);
        layoutIds.put(LayoutIds.view_title_bar_bt, LAYOUT_VIEWTITLEBARBT);
    }

    /**
     * Builds the binding for a single root view. For example, layoutId =
     * LayoutIds.activity_search_fail maps to local number 6, so case LAYOUT_ACTIVITYSEARCHFAIL
     * runs. If the tag equals "layout/activity_search_fail_0", it returns a new
     * ActivitySearchFailBindingImpl. Any other non-null tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // An unknown layoutId gives 0 here, so control skips straight to the final return null
        // without touching the view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is read only after the layout is known to belong to this module. A null tag
            // on a known layout is an error, while a null tag on an unknown layout is never
            // checked.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the "_0" tag string for its own layout. Comparing with the
            // literal first means a tag of any non-String type fails equals and ends in the
            // IllegalArgumentException, not a ClassCastException.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAPPNOTICELIST: {
                    if ("layout/activity_app_notice_list_0".equals(tag)) {
                        return new ActivityAppNoticeListBindingImpl(component, view);
                    }
                    // The message includes the tag that was received, which makes a mismatched tag
                    // visible without a debugger.
                    throw new IllegalArgumentException("The tag for activity_app_notice_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDEVICEPAIRING: {
                    if ("layout/activity_device_pairing_0".equals(tag)) {
                        return new ActivityDevicePairingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_pairing is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLANGUAGESETTING: {
                    if ("layout/activity_language_setting_0".equals(tag)) {
                        return new ActivityLanguageSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_language_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCANQRCODE: {
                    if ("layout/activity_scan_qr_code_0".equals(tag)) {
                        return new ActivityScanQrCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHDEVICELIST: {
                    if ("layout/activity_search_device_list_0".equals(tag)) {
                        return new ActivitySearchDeviceListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_device_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHFAIL: {
                    if ("layout/activity_search_fail_0".equals(tag)) {
                        return new ActivitySearchFailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_fail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHINGDEVICE: {
                    if ("layout/activity_searching_device_0".equals(tag)) {
                        return new ActivitySearchingDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_searching_device is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETAPPNOTICE: {
                    if ("layout/activity_set_app_notice_0".equals(tag)) {
                        return new ActivitySetAppNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_app_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETCALLMSGNOTICE: {
                    if ("layout/activity_set_call_msg_notice_0".equals(tag)) {
                        return new ActivitySetCallMsgNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_call_msg_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETWEATHER: {
                    if ("layout/activity_set_weather_0".equals(tag)) {
                        return new ActivitySetWeatherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_weather is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGUPWATCH: {
                    if ("layout/activity_setting_up_watch_0".equals(tag)) {
                        return new ActivitySettingUpWatchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting_up_watch is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUPPORTDEVICELIST: {
                    if ("layout/activity_support_device_list_0".equals(tag)) {
                        return new ActivitySupportDeviceListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_support_device_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSCANQRCODE: {
                    if ("layout/fragment_scan_qr_code_0".equals(tag)) {
                        return new FragmentScanQrCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scan_qr_code is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAPPNOTICESETTING: {
                    if ("layout/item_app_notice_setting_0".equals(tag)) {
                        return new ItemAppNoticeSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_app_notice_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFOOTVIEWNOTICE: {
                    if ("layout/item_foot_view_notice_0".equals(tag)) {
                        return new ItemFootViewNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_foot_view_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHEADVIEWNOTICE: {
                    if ("layout/item_head_view_notice_0".equals(tag)) {
                        return new ItemHeadViewNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_head_view_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHDEVICE: {
                    if ("layout/item_search_device_0".equals(tag)) {
                        return new ItemSearchDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_device is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSUPPORTDEVICE: {
                    if ("layout/item_support_device_0".equals(tag)) {
                        return new ItemSupportDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_support_device is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWATCHLANGUAGESETTING: {
                    if ("layout/item_watch_language_setting_0".equals(tag)) {
                        return new ItemWatchLanguageSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_watch_language_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWTITLEBARBT: {
                    if ("layout/view_title_bar_bt_0".equals(tag)) {
                        return new ViewTitleBarBtBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_title_bar_bt is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts that are not in layoutIds. A known layout either returns a
        // binding or throws, because every local number from 1 to 20 has a case.
        return null;
    }

    /**
     * The variant for layouts whose root is several views. A null or empty array returns null
     * before any lookup is done.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same 0-means-unknown rule as the single-view method. Only the first view's tag
        // is checked.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout, a null tag on views[0] throws. Otherwise no case is matched, so
            // every path of this method ends in null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The reverse of the tag check in getDataBinder. For example, "layout/item_search_device_0"
     * returns LayoutIds.item_search_device.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map. The map is a HashMap and would accept a
        // null key, but that lookup would still find nothing.
        if (tag == null) {
            return 0;
        }
        // Unboxing is guarded, since get returns null for a tag this module does not know. That
        // case maps to 0, the same value returned for a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for a binding variable id. SparseArray.get yields null for an id
     * outside 0 to 13, and that null is passed through unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds 14 entries keyed 0 to 13, with names listed in alphabetical order. Id 0 is "_all", and
     * every named variable is numbered after it.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(14);

        static {
            // The numbers must line up with the variable ids used by the generated bindings.
            // Renumbering an entry would make convertBrIdToString report the wrong name for that
            // id.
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
     * Each key is the same literal that the matching case in getDataBinder compares against.
     * Changing a string on only one side makes getLayoutId and getDataBinder disagree about that
     * layout.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

        static {
            // The values are resource ids, not the local numbers 1 to 20. For a given layout, the
            // value here equals the layoutIds key put in by the static block above.
            sKeys.put("layout/activity_app_notice_list_0", LayoutIds.activity_app_notice_list);
            sKeys.put("layout/activity_device_pairing_0", LayoutIds.activity_device_pairing);
            sKeys.put("layout/activity_language_setting_0", LayoutIds.activity_language_setting);
            sKeys.put("layout/activity_scan_qr_code_0", LayoutIds.activity_scan_qr_code);
            sKeys.put("layout/activity_search_device_list_0", LayoutIds.activity_search_device_list);
            sKeys.put("layout/activity_search_fail_0", LayoutIds.activity_search_fail);
            sKeys.put("layout/activity_searching_device_0", LayoutIds.activity_searching_device);
            sKeys.put("layout/activity_set_app_notice_0", LayoutIds.activity_set_app_notice);
            sKeys.put("layout/activity_set_call_msg_notice_0", LayoutIds.activity_set_call_msg_notice);
            sKeys.put("layout/activity_set_weather_0", LayoutIds.activity_set_weather);
            sKeys.put("layout/activity_setting_up_watch_0", LayoutIds.activity_setting_up_watch);
            sKeys.put("layout/activity_support_device_list_0", LayoutIds.activity_support_device_list);
            sKeys.put("layout/fragment_scan_qr_code_0", LayoutIds.fragment_scan_qr_code);
            sKeys.put("layout/item_app_notice_setting_0", LayoutIds.item_app_notice_setting);
            sKeys.put("layout/item_foot_view_notice_0", LayoutIds.item_foot_view_notice);
            sKeys.put("layout/item_head_view_notice_0", LayoutIds.item_head_view_notice);
            sKeys.put("layout/item_search_device_0", LayoutIds.item_search_device);
            sKeys.put("layout/item_support_device_0", LayoutIds.item_support_device);
            sKeys.put("layout/item_watch_language_setting_0", LayoutIds.item_watch_language_setting);
            sKeys.put("layout/view_title_bar_bt_0", LayoutIds.view_title_bar_bt);
        }
    }
}
