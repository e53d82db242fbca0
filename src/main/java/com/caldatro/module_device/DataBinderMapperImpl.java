/*
 * Resolves the data-bound views of the device module to their binding classes, and exposes the
 * lookup tables that the data binding library queries. A layout resource id from LayoutIds is
 * first turned into a dense internal number from 1 to 74 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then dispatches on that number in blocks of at most 50, checks the view's tag
 * string and constructs the matching BindingImpl. getLayoutId runs the other way, from a tag
 * string to a LayoutIds value, and convertBrIdToString turns a local variable id into its name.
 * All three tables are filled by static initializers on first use of their class, so each is
 * complete before any lookup reads it.
 */
package com.caldatro.module_device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.databinding.DeviceAboutDeviceBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityAddReminderBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityBgRunSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityBindBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityDialBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityGroupListBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityOtaUpdateBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityScanQrCodeBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivitySettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityStableSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceAddAlarmBindingImpl;
import com.caldatro.module_device.databinding.DeviceAddMedicineReminderBindingImpl;
import com.caldatro.module_device.databinding.DeviceAddTodoBindingImpl;
import com.caldatro.module_device.databinding.DeviceAddTodoContentBindingImpl;
import com.caldatro.module_device.databinding.DeviceAlarmListBindingImpl;
import com.caldatro.module_device.databinding.DeviceAllDayPressureMonitorBindingImpl;
import com.caldatro.module_device.databinding.DeviceBrightenScreenTimeBindingImpl;
import com.caldatro.module_device.databinding.DeviceCalendarDayItemBindingImpl;
import com.caldatro.module_device.databinding.DeviceCalendarHeaderItemBindingImpl;
import com.caldatro.module_device.databinding.DeviceCalendarWeekTitleBindingImpl;
import com.caldatro.module_device.databinding.DeviceConfigBindingImpl;
import com.caldatro.module_device.databinding.DeviceDialDetailsBindingImpl;
import com.caldatro.module_device.databinding.DeviceDialListBindingImpl;
import com.caldatro.module_device.databinding.DeviceDiyDialBindingImpl;
import com.caldatro.module_device.databinding.DeviceDoNotDisturbBindingImpl;
import com.caldatro.module_device.databinding.DeviceDrinkReminderListBindingImpl;
import com.caldatro.module_device.databinding.DeviceFirstMenuSortBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentAppNotificationSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentBindBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentBindLoadingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentCallSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentCommonDataSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentDataSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentDialCenterBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentLangSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentLs11DataSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentMsgSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentMyDialBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentSearchFailBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentSearchIngBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentSearchSuccessBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentSettingGuideBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentWeatherSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceHealthMonitorBindingImpl;
import com.caldatro.module_device.databinding.DeviceHrAutoMonitorBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncludeDialCenterBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncludeMoreToolsBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncludeSettingOtherBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncludeTitleBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncomingCallBindingImpl;
import com.caldatro.module_device.databinding.DeviceItemDiyPlateColorBindingImpl;
import com.caldatro.module_device.databinding.DeviceLabBindingImpl;
import com.caldatro.module_device.databinding.DeviceLanguageListBindingImpl;
import com.caldatro.module_device.databinding.DeviceLayoutEmptyAlarmBindingImpl;
import com.caldatro.module_device.databinding.DeviceLayoutEmptyToDoBindingImpl;
import com.caldatro.module_device.databinding.DeviceLongSitRemindBindingImpl;
import com.caldatro.module_device.databinding.DeviceMedicineReminderListBindingImpl;
import com.caldatro.module_device.databinding.DeviceMergeNoPermissionBindingImpl;
import com.caldatro.module_device.databinding.DeviceMsgNotifyBindingImpl;
import com.caldatro.module_device.databinding.DeviceNetworkErrorBindingImpl;
import com.caldatro.module_device.databinding.DeviceNightMonitorBindingImpl;
import com.caldatro.module_device.databinding.DeviceNoDataBindingImpl;
import com.caldatro.module_device.databinding.DeviceNoPermissionBindingImpl;
import com.caldatro.module_device.databinding.DeviceOpenSourceLicenseBindingImpl;
import com.caldatro.module_device.databinding.DeviceOtaSearchBindingImpl;
import com.caldatro.module_device.databinding.DevicePhoneSetBindingImpl;
import com.caldatro.module_device.databinding.DeviceSearchBindingImpl;
import com.caldatro.module_device.databinding.DeviceSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceSettingCardBindingImpl;
import com.caldatro.module_device.databinding.DeviceSettingConnectStateBindingImpl;
import com.caldatro.module_device.databinding.DeviceSynLanguageBindingImpl;
import com.caldatro.module_device.databinding.DeviceSynWeatherBindingImpl;
import com.caldatro.module_device.databinding.DeviceToDoActivityBindingImpl;
import com.caldatro.module_device.databinding.DeviceTodoEditTitleBindingImpl;

import app.resources3.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown input gives 0 or null from its methods rather than an exception. Only a layout this
 * class owns, arriving with a missing or wrong tag, makes getDataBinder throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 in
   * getDataBinder means the layout is not one of these. The numbers follow the sorted order of the
   * layout names, from device_about_device to device_todo_edit_title.
   */
  private static final int LAYOUT_DEVICEABOUTDEVICE = 1;

  private static final int LAYOUT_DEVICEACTIVITYADDREMINDER = 2;

  private static final int LAYOUT_DEVICEACTIVITYBGRUNSETTING = 3;

  private static final int LAYOUT_DEVICEACTIVITYBIND = 4;

  private static final int LAYOUT_DEVICEACTIVITYDIAL = 5;

  private static final int LAYOUT_DEVICEACTIVITYGROUPLIST = 6;

  private static final int LAYOUT_DEVICEACTIVITYOTAUPDATE = 7;

  private static final int LAYOUT_DEVICEACTIVITYSCANQRCODE = 8;

  private static final int LAYOUT_DEVICEACTIVITYSETTING = 9;

  private static final int LAYOUT_DEVICEACTIVITYSTABLESETTING = 10;

  private static final int LAYOUT_DEVICEADDALARM = 11;

  private static final int LAYOUT_DEVICEADDMEDICINEREMINDER = 12;

  private static final int LAYOUT_DEVICEADDTODO = 13;

  private static final int LAYOUT_DEVICEADDTODOCONTENT = 14;

  private static final int LAYOUT_DEVICEALARMLIST = 15;

  private static final int LAYOUT_DEVICEALLDAYPRESSUREMONITOR = 16;

  private static final int LAYOUT_DEVICEBRIGHTENSCREENTIME = 17;

  private static final int LAYOUT_DEVICECALENDARDAYITEM = 18;

  private static final int LAYOUT_DEVICECALENDARHEADERITEM = 19;

  private static final int LAYOUT_DEVICECALENDARWEEKTITLE = 20;

  private static final int LAYOUT_DEVICECONFIG = 21;

  private static final int LAYOUT_DEVICEDIALDETAILS = 22;

  private static final int LAYOUT_DEVICEDIALLIST = 23;

  private static final int LAYOUT_DEVICEDIYDIAL = 24;

  private static final int LAYOUT_DEVICEDONOTDISTURB = 25;

  private static final int LAYOUT_DEVICEDRINKREMINDERLIST = 26;

  private static final int LAYOUT_DEVICEFIRSTMENUSORT = 27;

  private static final int LAYOUT_DEVICEFRAGMENTAPPNOTIFICATIONSETTING = 28;

  private static final int LAYOUT_DEVICEFRAGMENTBIND = 29;

  private static final int LAYOUT_DEVICEFRAGMENTBINDLOADING = 30;

  private static final int LAYOUT_DEVICEFRAGMENTCALLSETTING = 31;

  private static final int LAYOUT_DEVICEFRAGMENTCOMMONDATASETTING = 32;

  private static final int LAYOUT_DEVICEFRAGMENTDATASETTING = 33;

  private static final int LAYOUT_DEVICEFRAGMENTDIALCENTER = 34;

  private static final int LAYOUT_DEVICEFRAGMENTLANGSETTING = 35;

  private static final int LAYOUT_DEVICEFRAGMENTLS11DATASETTING = 36;

  private static final int LAYOUT_DEVICEFRAGMENTMSGSETTING = 37;

  private static final int LAYOUT_DEVICEFRAGMENTMYDIAL = 38;

  private static final int LAYOUT_DEVICEFRAGMENTSEARCHFAIL = 39;

  private static final int LAYOUT_DEVICEFRAGMENTSEARCHING = 40;

  private static final int LAYOUT_DEVICEFRAGMENTSEARCHSUCCESS = 41;

  private static final int LAYOUT_DEVICEFRAGMENTSETTINGGUIDE = 42;

  private static final int LAYOUT_DEVICEFRAGMENTWEATHERSETTING = 43;

  private static final int LAYOUT_DEVICEHEALTHMONITOR = 44;

  private static final int LAYOUT_DEVICEHRAUTOMONITOR = 45;

  private static final int LAYOUT_DEVICEINCLUDEDIALCENTER = 46;

  private static final int LAYOUT_DEVICEINCLUDEMORETOOLS = 47;

  private static final int LAYOUT_DEVICEINCLUDESETTINGOTHER = 48;

  private static final int LAYOUT_DEVICEINCLUDETITLE = 49;

  private static final int LAYOUT_DEVICEINCOMINGCALL = 50;

  /**
   * 51 opens the second dispatch block: getDataBinder computes (51 - 1) / 50 = 1, while 50 above
   * still gives 49 / 50 = 0. Moving a number across this boundary therefore means moving its case
   * into the other inner switch.
   */
  private static final int LAYOUT_DEVICEITEMDIYPLATECOLOR = 51;

  private static final int LAYOUT_DEVICELAB = 52;

  private static final int LAYOUT_DEVICELANGUAGELIST = 53;

  private static final int LAYOUT_DEVICELAYOUTEMPTYALARM = 54;

  private static final int LAYOUT_DEVICELAYOUTEMPTYTODO = 55;

  private static final int LAYOUT_DEVICELONGSITREMIND = 56;

  private static final int LAYOUT_DEVICEMEDICINEREMINDERLIST = 57;

  private static final int LAYOUT_DEVICEMERGENOPERMISSION = 58;

  private static final int LAYOUT_DEVICEMSGNOTIFY = 59;

  private static final int LAYOUT_DEVICENETWORKERROR = 60;

  private static final int LAYOUT_DEVICENIGHTMONITOR = 61;

  private static final int LAYOUT_DEVICENODATA = 62;

  private static final int LAYOUT_DEVICENOPERMISSION = 63;

  private static final int LAYOUT_DEVICEOPENSOURCELICENSE = 64;

  private static final int LAYOUT_DEVICEOTASEARCH = 65;

  private static final int LAYOUT_DEVICEPHONESET = 66;

  private static final int LAYOUT_DEVICESEARCH = 67;

  private static final int LAYOUT_DEVICESETTING = 68;

  private static final int LAYOUT_DEVICESETTINGCARD = 69;

  private static final int LAYOUT_DEVICESETTINGCONNECTSTATE = 70;

  private static final int LAYOUT_DEVICESYNLANGUAGE = 71;

  private static final int LAYOUT_DEVICESYNWEATHER = 72;

  private static final int LAYOUT_DEVICETODOACTIVITY = 73;

  /**
   * 74 is the highest number and equals the count of layouts listed, which is also the size given
   * to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. A new layout would take 75, which still
   * falls in block 1 because 74 / 50 = 1.
   */
  private static final int LAYOUT_DEVICETODOEDITTITLE = 74;

  /**
   * Keys are LayoutIds values and values are the internal numbers above; the 74 only sets the
   * starting capacity. Being public and static, the one table is shared by every instance and by
   * any code that reads it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // This block runs once, when the class is initialized, before any instance method can read the
    // table. If two LayoutIds constants held the same value, the later put would overwrite the
    // earlier one and only its layout would be dispatched.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_about_device, LAYOUT_DEVICEABOUTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_activity_add_reminder, LAYOUT_DEVICEACTIVITYADDREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_activity_bg_run_setting, LAYOUT_DEVICEACTIVITYBGRUNSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_activity_bind, LAYOUT_DEVICEACTIVITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_activity_dial, LAYOUT_DEVICEACTIVITYDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_activity_group_list, LAYOUT_DEVICEACTIVITYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_activity_ota_update, LAYOUT_DEVICEACTIVITYOTAUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_activity_scan_qr_code, LAYOUT_DEVICEACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_activity_setting, LAYOUT_DEVICEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_activity_stable_setting, LAYOUT_DEVICEACTIVITYSTABLESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_add_alarm, LAYOUT_DEVICEADDALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_add_medicine_reminder, LAYOUT_DEVICEADDMEDICINEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_add_todo, LAYOUT_DEVICEADDTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_add_todo_content, LAYOUT_DEVICEADDTODOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_alarm_list, LAYOUT_DEVICEALARMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_all_day_pressure_monitor, LAYOUT_DEVICEALLDAYPRESSUREMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_brighten_screen_time, LAYOUT_DEVICEBRIGHTENSCREENTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_calendar_day_item, LAYOUT_DEVICECALENDARDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_calendar_header_item, LAYOUT_DEVICECALENDARHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_calendar_week_title, LAYOUT_DEVICECALENDARWEEKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_config, LAYOUT_DEVICECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_dial_details, LAYOUT_DEVICEDIALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_dial_list, LAYOUT_DEVICEDIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_diy_dial, LAYOUT_DEVICEDIYDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_do_not_disturb, LAYOUT_DEVICEDONOTDISTURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_drink_reminder_list, LAYOUT_DEVICEDRINKREMINDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_first_menu_sort, LAYOUT_DEVICEFIRSTMENUSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_fragment_app_notification_setting, LAYOUT_DEVICEFRAGMENTAPPNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_fragment_bind, LAYOUT_DEVICEFRAGMENTBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_fragment_bind_loading, LAYOUT_DEVICEFRAGMENTBINDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_fragment_call_setting, LAYOUT_DEVICEFRAGMENTCALLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_fragment_common_data_setting, LAYOUT_DEVICEFRAGMENTCOMMONDATASETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_fragment_data_setting, LAYOUT_DEVICEFRAGMENTDATASETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_fragment_dial_center, LAYOUT_DEVICEFRAGMENTDIALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_fragment_lang_setting, LAYOUT_DEVICEFRAGMENTLANGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_fragment_ls11_data_setting, LAYOUT_DEVICEFRAGMENTLS11DATASETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_fragment_msg_setting, LAYOUT_DEVICEFRAGMENTMSGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_fragment_my_dial, LAYOUT_DEVICEFRAGMENTMYDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_fragment_search_fail, LAYOUT_DEVICEFRAGMENTSEARCHFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_fragment_search_ing, LAYOUT_DEVICEFRAGMENTSEARCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_fragment_search_success, LAYOUT_DEVICEFRAGMENTSEARCHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_fragment_setting_guide, LAYOUT_DEVICEFRAGMENTSETTINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_fragment_weather_setting, LAYOUT_DEVICEFRAGMENTWEATHERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_health_monitor, LAYOUT_DEVICEHEALTHMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_hr_auto_monitor, LAYOUT_DEVICEHRAUTOMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_include_dial_center, LAYOUT_DEVICEINCLUDEDIALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_include_more_tools, LAYOUT_DEVICEINCLUDEMORETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_include_setting_other, LAYOUT_DEVICEINCLUDESETTINGOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_include_title, LAYOUT_DEVICEINCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_incoming_call, LAYOUT_DEVICEINCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_item_diy_plate_color, LAYOUT_DEVICEITEMDIYPLATECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_lab, LAYOUT_DEVICELAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_language_list, LAYOUT_DEVICELANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_layout_empty_alarm, LAYOUT_DEVICELAYOUTEMPTYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_layout_empty_to_do, LAYOUT_DEVICELAYOUTEMPTYTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_long_sit_remind, LAYOUT_DEVICELONGSITREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_medicine_reminder_list, LAYOUT_DEVICEMEDICINEREMINDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_merge_no_permission, LAYOUT_DEVICEMERGENOPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_msg_notify, LAYOUT_DEVICEMSGNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_network_error, LAYOUT_DEVICENETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_night_monitor, LAYOUT_DEVICENIGHTMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_no_data, LAYOUT_DEVICENODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_no_permission, LAYOUT_DEVICENOPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_open_source_license, LAYOUT_DEVICEOPENSOURCELICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_ota_search, LAYOUT_DEVICEOTASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_phone_set, LAYOUT_DEVICEPHONESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_search, LAYOUT_DEVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_setting, LAYOUT_DEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_setting_card, LAYOUT_DEVICESETTINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_setting_connect_state, LAYOUT_DEVICESETTINGCONNECTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_syn_language, LAYOUT_DEVICESYNLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_syn_weather, LAYOUT_DEVICESYNWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_to_do_activity, LAYOUT_DEVICETODOACTIVITY);
    // Each LayoutIds field used here also appears as a value in InnerLayoutIdLookup. A layout
    // added to this table needs a matching entry there and a case in getDataBinder, or its views
    // return null from dispatch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.device_todo_edit_title, LAYOUT_DEVICETODOEDITTITLE);
  }

  /**
   * Builds a new list on each call in a fixed order: two library mappers created directly, two
   * module mappers loaded by name, then four more created directly. The capacity 8 only sizes the
   * list, which ends up with 8 entries when both named modules load and 6 or 7 otherwise.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Created with new, so these classes must be on the compile classpath. Unlike the named
    // entries below, a missing one fails the build instead of being skipped.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Loaded by name instead of new, so this file compiles whether or not that module is present.
    // A failed load leaves the entry out and the list one shorter, and the remaining order is
    // kept.
    addBuilt(result, "com.caldatro.alnovan.DataBinderMapperImpl");
    addBuilt(result, "com.caldatro.lib_common.DataBinderMapperImpl");
    // The remaining four are constructed unconditionally. Anything their constructors throw leaves
    // this method, since no catch surrounds them.
    result.add(new com.caldatro.lib_room.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_service.DataBinderMapperImpl());
    result.add(new com.brarivia.lib_base.DataBinderMapperImpl());
    result.add(new com.brarivia.protocol.business.DataBinderMapperImpl());
    return result;
  }

    /** Adds a module's mapper by name, so that a module of scripts/not-built.txt stays out. */
    private static void addBuilt(List<DataBinderMapper> result, String mapper) {
        // Class.forName with one argument also initializes the class, so its static blocks run
        // here. getDeclaredConstructor requires a no-argument constructor, and newInstance wraps
        // anything that constructor throws in InvocationTargetException, a
        // ReflectiveOperationException that the catch covers.
        try {
            // The cast is checked at run time. A class found under that name that is not a
            // DataBinderMapper throws ClassCastException, which neither caught type covers, so
            // that case leaves collectDependencies instead of being skipped.
            result.add((DataBinderMapper) Class.forName(mapper).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError notBuilt) {
            // the module is not built yet
        }
    }

  /**
   * Returns null for a layout id this mapper does not own, leaving the view to other mappers. For
   * each of the 74 numbers the table holds, a case exists that either returns a new binding or
   * throws, so an owned layout does not yield null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, such as a layout of another module, and that 0
    // skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of other
      // layouts are not required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without any tag cannot be matched to its layout. This throws a plain
        // RuntimeException, distinct from the IllegalArgumentException raised below for a tag that
        // is present but wrong.
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Splits the numbers into blocks of 50 so each inner switch stays small: 1 to 50 give 0 and
      // 51 to 74 give 1. For example, 27 gives 26 / 50 = 0 and 60 gives 59 / 50 = 1. Integer
      // division truncates, which is why 1 is subtracted first; without it, 50 would land in block
      // 1 and find no case there.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          switch(localizedLayoutId) {
            // Number 1 gives (1 - 1) / 50 = 0. Each case here compares the tag with the single
            // string for its layout, which ends in _0, and only an exact, case-sensitive match
            // builds the binding.
            case  LAYOUT_DEVICEABOUTDEVICE: {
              // equals is called on the literal, so a tag of another type, such as an Integer,
              // compares false and reaches the throw instead of failing with a cast error.
              if ("layout/device_about_device_0".equals(tag)) {
                // Each call creates a fresh binding object; nothing here caches it, so two calls
                // for the same view yield two instances.
                return new DeviceAboutDeviceBindingImpl(component, view);
              }
              // The message names the layout and appends the received tag through string
              // concatenation, which uses the tag's toString.
              throw new IllegalArgumentException("The tag for device_about_device is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYADDREMINDER: {
              if ("layout/device_activity_add_reminder_0".equals(tag)) {
                return new DeviceActivityAddReminderBindingImpl(component, view);
              }
              // Throwing here, instead of breaking out to return null, ends dispatch for a layout
              // this class owns whose view carries an unexpected tag.
              throw new IllegalArgumentException("The tag for device_activity_add_reminder is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYBGRUNSETTING: {
              if ("layout/device_activity_bg_run_setting_0".equals(tag)) {
                return new DeviceActivityBgRunSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_activity_bg_run_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYBIND: {
              if ("layout/device_activity_bind_0".equals(tag)) {
                return new DeviceActivityBindBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_activity_bind is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYDIAL: {
              // device_activity_dial, device_dial_details, device_dial_list, device_diy_dial,
              // device_fragment_dial_center and device_include_dial_center are separate layouts
              // with separate numbers. Because the whole tag must match, sharing a word in the
              // name is not enough.
              if ("layout/device_activity_dial_0".equals(tag)) {
                return new DeviceActivityDialBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_activity_dial is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYGROUPLIST: {
              if ("layout/device_activity_group_list_0".equals(tag)) {
                return new DeviceActivityGroupListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_activity_group_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYOTAUPDATE: {
              if ("layout/device_activity_ota_update_0".equals(tag)) {
                return new DeviceActivityOtaUpdateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_activity_ota_update is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYSCANQRCODE: {
              if ("layout/device_activity_scan_qr_code_0".equals(tag)) {
                return new DeviceActivityScanQrCodeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_activity_scan_qr_code is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYSETTING: {
              if ("layout/device_activity_setting_0".equals(tag)) {
                return new DeviceActivitySettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_activity_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYSTABLESETTING: {
              if ("layout/device_activity_stable_setting_0".equals(tag)) {
                return new DeviceActivityStableSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_activity_stable_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEADDALARM: {
              if ("layout/device_add_alarm_0".equals(tag)) {
                return new DeviceAddAlarmBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_add_alarm is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEADDMEDICINEREMINDER: {
              if ("layout/device_add_medicine_reminder_0".equals(tag)) {
                return new DeviceAddMedicineReminderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_add_medicine_reminder is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEADDTODO: {
              if ("layout/device_add_todo_0".equals(tag)) {
                return new DeviceAddTodoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_add_todo is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEADDTODOCONTENT: {
              // device_add_todo and device_add_todo_content differ only by a suffix. equals
              // compares the full string, so the tag of one never selects the other's binding.
              if ("layout/device_add_todo_content_0".equals(tag)) {
                return new DeviceAddTodoContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_add_todo_content is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEALARMLIST: {
              if ("layout/device_alarm_list_0".equals(tag)) {
                return new DeviceAlarmListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_alarm_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEALLDAYPRESSUREMONITOR: {
              // Number 16 gives 15 / 50 = 0, so this layout, like all numbers up to 50, is handled
              // in this first inner switch.
              if ("layout/device_all_day_pressure_monitor_0".equals(tag)) {
                return new DeviceAllDayPressureMonitorBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_all_day_pressure_monitor is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEBRIGHTENSCREENTIME: {
              if ("layout/device_brighten_screen_time_0".equals(tag)) {
                return new DeviceBrightenScreenTimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_brighten_screen_time is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICECALENDARDAYITEM: {
              if ("layout/device_calendar_day_item_0".equals(tag)) {
                return new DeviceCalendarDayItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_calendar_day_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICECALENDARHEADERITEM: {
              if ("layout/device_calendar_header_item_0".equals(tag)) {
                return new DeviceCalendarHeaderItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_calendar_header_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICECALENDARWEEKTITLE: {
              if ("layout/device_calendar_week_title_0".equals(tag)) {
                return new DeviceCalendarWeekTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_calendar_week_title is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICECONFIG: {
              if ("layout/device_config_0".equals(tag)) {
                return new DeviceConfigBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_config is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEDIALDETAILS: {
              if ("layout/device_dial_details_0".equals(tag)) {
                return new DeviceDialDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_dial_details is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEDIALLIST: {
              if ("layout/device_dial_list_0".equals(tag)) {
                return new DeviceDialListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_dial_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEDIYDIAL: {
              if ("layout/device_diy_dial_0".equals(tag)) {
                return new DeviceDiyDialBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_diy_dial is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEDONOTDISTURB: {
              if ("layout/device_do_not_disturb_0".equals(tag)) {
                return new DeviceDoNotDisturbBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_do_not_disturb is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEDRINKREMINDERLIST: {
              if ("layout/device_drink_reminder_list_0".equals(tag)) {
                return new DeviceDrinkReminderListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_drink_reminder_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFIRSTMENUSORT: {
              if ("layout/device_first_menu_sort_0".equals(tag)) {
                return new DeviceFirstMenuSortBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_first_menu_sort is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTAPPNOTIFICATIONSETTING: {
              // Long names are matched the same way: the full string
              // "layout/device_fragment_app_notification_setting_0" has to equal the tag, and the
              // binding class follows the name in camel case.
              if ("layout/device_fragment_app_notification_setting_0".equals(tag)) {
                return new DeviceFragmentAppNotificationSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_fragment_app_notification_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTBIND: {
              if ("layout/device_fragment_bind_0".equals(tag)) {
                return new DeviceFragmentBindBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_fragment_bind is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTBINDLOADING: {
              if ("layout/device_fragment_bind_loading_0".equals(tag)) {
                return new DeviceFragmentBindLoadingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_fragment_bind_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTCALLSETTING: {
              if ("layout/device_fragment_call_setting_0".equals(tag)) {
                return new DeviceFragmentCallSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_fragment_call_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTCOMMONDATASETTING: {
              if ("layout/device_fragment_common_data_setting_0".equals(tag)) {
                return new DeviceFragmentCommonDataSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_fragment_common_data_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTDATASETTING: {
              if ("layout/device_fragment_data_setting_0".equals(tag)) {
                return new DeviceFragmentDataSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_fragment_data_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTDIALCENTER: {
              if ("layout/device_fragment_dial_center_0".equals(tag)) {
                return new DeviceFragmentDialCenterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_fragment_dial_center is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTLANGSETTING: {
              if ("layout/device_fragment_lang_setting_0".equals(tag)) {
                return new DeviceFragmentLangSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_fragment_lang_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTLS11DATASETTING: {
              // The tag keeps the digits of the layout name. If that layout were renamed, this
              // string, its class and the entry in InnerLayoutIdLookup would all have to change
              // together.
              if ("layout/device_fragment_ls11_data_setting_0".equals(tag)) {
                return new DeviceFragmentLs11DataSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_fragment_ls11_data_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTMSGSETTING: {
              if ("layout/device_fragment_msg_setting_0".equals(tag)) {
                return new DeviceFragmentMsgSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_fragment_msg_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTMYDIAL: {
              if ("layout/device_fragment_my_dial_0".equals(tag)) {
                return new DeviceFragmentMyDialBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_fragment_my_dial is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTSEARCHFAIL: {
              if ("layout/device_fragment_search_fail_0".equals(tag)) {
                return new DeviceFragmentSearchFailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_fragment_search_fail is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTSEARCHING: {
              // The tag spells search_ing with an underscore, while the field name drops it. The
              // case is chosen by the number 40, so only the tag string has to agree with the
              // layout name.
              if ("layout/device_fragment_search_ing_0".equals(tag)) {
                return new DeviceFragmentSearchIngBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_fragment_search_ing is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTSEARCHSUCCESS: {
              if ("layout/device_fragment_search_success_0".equals(tag)) {
                return new DeviceFragmentSearchSuccessBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_fragment_search_success is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTSETTINGGUIDE: {
              if ("layout/device_fragment_setting_guide_0".equals(tag)) {
                return new DeviceFragmentSettingGuideBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_fragment_setting_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTWEATHERSETTING: {
              if ("layout/device_fragment_weather_setting_0".equals(tag)) {
                return new DeviceFragmentWeatherSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_fragment_weather_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEHEALTHMONITOR: {
              if ("layout/device_health_monitor_0".equals(tag)) {
                return new DeviceHealthMonitorBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_health_monitor is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEHRAUTOMONITOR: {
              if ("layout/device_hr_auto_monitor_0".equals(tag)) {
                return new DeviceHrAutoMonitorBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_hr_auto_monitor is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEINCLUDEDIALCENTER: {
              if ("layout/device_include_dial_center_0".equals(tag)) {
                return new DeviceIncludeDialCenterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_include_dial_center is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEINCLUDEMORETOOLS: {
              if ("layout/device_include_more_tools_0".equals(tag)) {
                return new DeviceIncludeMoreToolsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_include_more_tools is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEINCLUDESETTINGOTHER: {
              if ("layout/device_include_setting_other_0".equals(tag)) {
                return new DeviceIncludeSettingOtherBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_include_setting_other is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEINCLUDETITLE: {
              // Included layouts go through the same check as any other. This method does not tell
              // an include from a full screen layout, only the tag and number.
              if ("layout/device_include_title_0".equals(tag)) {
                return new DeviceIncludeTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_include_title is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEINCOMINGCALL: {
              // Number 50 is the last case reachable in this block, because 49 / 50 = 0; number 51
              // would compute block 1.
              if ("layout/device_incoming_call_0".equals(tag)) {
                return new DeviceIncomingCallBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_incoming_call is invalid. Received: " + tag);
            }
          }
          // Reached only when a block-0 number matches no case, which does not occur for the 74
          // numbers the table holds; control then falls to the final return null.
          break;
        }
        // Block 1 holds numbers 51 to 74; for example, LAYOUT_DEVICENODATA, 62, gives 61 / 50 = 1.
        case 1: {
          switch(localizedLayoutId) {
            // First case of block 1: 51 - 1 = 50, and 50 / 50 = 1.
            case  LAYOUT_DEVICEITEMDIYPLATECOLOR: {
              if ("layout/device_item_diy_plate_color_0".equals(tag)) {
                return new DeviceItemDiyPlateColorBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_item_diy_plate_color is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICELAB: {
              if ("layout/device_lab_0".equals(tag)) {
                return new DeviceLabBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_lab is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICELANGUAGELIST: {
              if ("layout/device_language_list_0".equals(tag)) {
                return new DeviceLanguageListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_language_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICELAYOUTEMPTYALARM: {
              if ("layout/device_layout_empty_alarm_0".equals(tag)) {
                return new DeviceLayoutEmptyAlarmBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_layout_empty_alarm is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICELAYOUTEMPTYTODO: {
              if ("layout/device_layout_empty_to_do_0".equals(tag)) {
                return new DeviceLayoutEmptyToDoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_layout_empty_to_do is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICELONGSITREMIND: {
              if ("layout/device_long_sit_remind_0".equals(tag)) {
                return new DeviceLongSitRemindBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_long_sit_remind is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEMEDICINEREMINDERLIST: {
              if ("layout/device_medicine_reminder_list_0".equals(tag)) {
                return new DeviceMedicineReminderListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_medicine_reminder_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEMERGENOPERMISSION: {
              // device_merge_no_permission here and device_no_permission at number 63 are distinct
              // layouts with their own tags and binding classes. A view from one is rejected by
              // the other's case.
              if ("layout/device_merge_no_permission_0".equals(tag)) {
                return new DeviceMergeNoPermissionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_merge_no_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEMSGNOTIFY: {
              if ("layout/device_msg_notify_0".equals(tag)) {
                return new DeviceMsgNotifyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_msg_notify is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICENETWORKERROR: {
              if ("layout/device_network_error_0".equals(tag)) {
                return new DeviceNetworkErrorBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_network_error is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICENIGHTMONITOR: {
              if ("layout/device_night_monitor_0".equals(tag)) {
                return new DeviceNightMonitorBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_night_monitor is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICENODATA: {
              // Number 62: a view tagged "layout/device_no_data_0" gets a new
              // DeviceNoDataBindingImpl, and any other tag reaches the throw below.
              if ("layout/device_no_data_0".equals(tag)) {
                return new DeviceNoDataBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_no_data is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICENOPERMISSION: {
              if ("layout/device_no_permission_0".equals(tag)) {
                return new DeviceNoPermissionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_no_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEOPENSOURCELICENSE: {
              if ("layout/device_open_source_license_0".equals(tag)) {
                return new DeviceOpenSourceLicenseBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_open_source_license is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEOTASEARCH: {
              if ("layout/device_ota_search_0".equals(tag)) {
                return new DeviceOtaSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_ota_search is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEPHONESET: {
              if ("layout/device_phone_set_0".equals(tag)) {
                return new DevicePhoneSetBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_phone_set is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICESEARCH: {
              if ("layout/device_search_0".equals(tag)) {
                return new DeviceSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_search is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICESETTING: {
              // device_setting, device_setting_card and device_setting_connect_state share a
              // prefix but hold numbers 68, 69 and 70. Each accepts only its own full tag.
              if ("layout/device_setting_0".equals(tag)) {
                return new DeviceSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICESETTINGCARD: {
              if ("layout/device_setting_card_0".equals(tag)) {
                return new DeviceSettingCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_setting_card is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICESETTINGCONNECTSTATE: {
              if ("layout/device_setting_connect_state_0".equals(tag)) {
                return new DeviceSettingConnectStateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_setting_connect_state is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICESYNLANGUAGE: {
              if ("layout/device_syn_language_0".equals(tag)) {
                return new DeviceSynLanguageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_syn_language is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICESYNWEATHER: {
              if ("layout/device_syn_weather_0".equals(tag)) {
                return new DeviceSynWeatherBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_syn_weather is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICETODOACTIVITY: {
              // device_to_do_activity, at 73, sorts before device_todo_edit_title, at 74, because
              // the underscore character orders before the letter d.
              if ("layout/device_to_do_activity_0".equals(tag)) {
                return new DeviceToDoActivityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_to_do_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICETODOEDITTITLE: {
              // 74 is the last case. A number from 75 to 100 put into the table would still
              // compute block 1 but find no case, and 101 or more would compute block 2, which has
              // no branch; both reach return null.
              if ("layout/device_todo_edit_title_0".equals(tag)) {
                return new DeviceTodoEditTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for device_todo_edit_title is invalid. Received: " + tag);
            }
          }
          // Like the break of block 0, this is reached only for a number with no case, and leads
          // to return null.
          break;
        }
      }
    }
    // Reached for any layout id absent from the table, including 0, for negative internal numbers,
    // and for numbers that have no case.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For a tag that getDataBinder accepts, the result is
   * the same LayoutIds value whose internal number selected that case.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, so null is reported like any unknown tag.
    if (tag == null) {
      return 0;
    }
    // The key must be the full tag including the layout/ prefix and _0 suffix, for example
    // "layout/device_lab_0". The Integer is unboxed only after the null test, which avoids a
    // NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a local variable id. The result is null when the id is outside 0
   * to 14, because SparseArray.get answers null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is applied, so callers receive the null directly for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * For a layout this class owns, checks that the first view carries a tag and throws when it does
   * not. Every other path, including a tagged first view, returns null without building a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and same meaning of 0 as in the single-view method: an id not in the table skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the names for local variable ids 0 to 14, read by convertBrIdToString. The ids are
   * dense, so the capacity of 15 equals the number of entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 holds "_all". The other names follow in character-code order, which is why
      // "WatchPlateVm", starting with an uppercase letter, comes before the lowercase names.
      sKeys.put(0, "_all");
      sKeys.put(1, "WatchPlateVm");
      sKeys.put(2, "binding");
      sKeys.put(3, "isEditModel");
      sKeys.put(4, "isfood");
      sKeys.put(5, "item");
      sKeys.put(6, "mContext");
      sKeys.put(7, "oldItem");
      sKeys.put(8, "position");
      sKeys.put(9, "select");
      sKeys.put(10, "selectIndex");
      sKeys.put(11, "updateState");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "visibilChild");
      // A new name would take the next free id, 15, unless the others are renumbered. A put with
      // an id already used replaces the older name.
      sKeys.put(14, "vm");
    }
  }

  /**
   * Maps each of the 74 tag strings to its LayoutIds value for getLayoutId. It is the inverse of
   * the tag checks in getDataBinder and has to list the same layouts with the same strings.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Keys carry the layout/ prefix and _0 suffix exactly as the view tags do, so a bare name
      // such as "device_about_device" finds nothing and getLayoutId returns 0.
      sKeys.put("layout/device_about_device_0", app.resources3.LayoutIds.device_about_device);
      sKeys.put("layout/device_activity_add_reminder_0", app.resources3.LayoutIds.device_activity_add_reminder);
      sKeys.put("layout/device_activity_bg_run_setting_0", app.resources3.LayoutIds.device_activity_bg_run_setting);
      sKeys.put("layout/device_activity_bind_0", app.resources3.LayoutIds.device_activity_bind);
      sKeys.put("layout/device_activity_dial_0", app.resources3.LayoutIds.device_activity_dial);
      sKeys.put("layout/device_activity_group_list_0", app.resources3.LayoutIds.device_activity_group_list);
      sKeys.put("layout/device_activity_ota_update_0", app.resources3.LayoutIds.device_activity_ota_update);
      sKeys.put("layout/device_activity_scan_qr_code_0", app.resources3.LayoutIds.device_activity_scan_qr_code);
      sKeys.put("layout/device_activity_setting_0", app.resources3.LayoutIds.device_activity_setting);
      sKeys.put("layout/device_activity_stable_setting_0", app.resources3.LayoutIds.device_activity_stable_setting);
      sKeys.put("layout/device_add_alarm_0", app.resources3.LayoutIds.device_add_alarm);
      sKeys.put("layout/device_add_medicine_reminder_0", app.resources3.LayoutIds.device_add_medicine_reminder);
      sKeys.put("layout/device_add_todo_0", app.resources3.LayoutIds.device_add_todo);
      sKeys.put("layout/device_add_todo_content_0", app.resources3.LayoutIds.device_add_todo_content);
      sKeys.put("layout/device_alarm_list_0", app.resources3.LayoutIds.device_alarm_list);
      sKeys.put("layout/device_all_day_pressure_monitor_0", app.resources3.LayoutIds.device_all_day_pressure_monitor);
      sKeys.put("layout/device_brighten_screen_time_0", app.resources3.LayoutIds.device_brighten_screen_time);
      sKeys.put("layout/device_calendar_day_item_0", app.resources3.LayoutIds.device_calendar_day_item);
      sKeys.put("layout/device_calendar_header_item_0", app.resources3.LayoutIds.device_calendar_header_item);
      sKeys.put("layout/device_calendar_week_title_0", app.resources3.LayoutIds.device_calendar_week_title);
      sKeys.put("layout/device_config_0", app.resources3.LayoutIds.device_config);
      sKeys.put("layout/device_dial_details_0", app.resources3.LayoutIds.device_dial_details);
      sKeys.put("layout/device_dial_list_0", app.resources3.LayoutIds.device_dial_list);
      sKeys.put("layout/device_diy_dial_0", app.resources3.LayoutIds.device_diy_dial);
      sKeys.put("layout/device_do_not_disturb_0", app.resources3.LayoutIds.device_do_not_disturb);
      sKeys.put("layout/device_drink_reminder_list_0", app.resources3.LayoutIds.device_drink_reminder_list);
      sKeys.put("layout/device_first_menu_sort_0", app.resources3.LayoutIds.device_first_menu_sort);
      sKeys.put("layout/device_fragment_app_notification_setting_0", app.resources3.LayoutIds.device_fragment_app_notification_setting);
      sKeys.put("layout/device_fragment_bind_0", app.resources3.LayoutIds.device_fragment_bind);
      sKeys.put("layout/device_fragment_bind_loading_0", app.resources3.LayoutIds.device_fragment_bind_loading);
      sKeys.put("layout/device_fragment_call_setting_0", app.resources3.LayoutIds.device_fragment_call_setting);
      sKeys.put("layout/device_fragment_common_data_setting_0", app.resources3.LayoutIds.device_fragment_common_data_setting);
      sKeys.put("layout/device_fragment_data_setting_0", app.resources3.LayoutIds.device_fragment_data_setting);
      sKeys.put("layout/device_fragment_dial_center_0", app.resources3.LayoutIds.device_fragment_dial_center);
      sKeys.put("layout/device_fragment_lang_setting_0", app.resources3.LayoutIds.device_fragment_lang_setting);
      sKeys.put("layout/device_fragment_ls11_data_setting_0", app.resources3.LayoutIds.device_fragment_ls11_data_setting);
      sKeys.put("layout/device_fragment_msg_setting_0", app.resources3.LayoutIds.device_fragment_msg_setting);
      sKeys.put("layout/device_fragment_my_dial_0", app.resources3.LayoutIds.device_fragment_my_dial);
      sKeys.put("layout/device_fragment_search_fail_0", app.resources3.LayoutIds.device_fragment_search_fail);
      sKeys.put("layout/device_fragment_search_ing_0", app.resources3.LayoutIds.device_fragment_search_ing);
      sKeys.put("layout/device_fragment_search_success_0", app.resources3.LayoutIds.device_fragment_search_success);
      sKeys.put("layout/device_fragment_setting_guide_0", app.resources3.LayoutIds.device_fragment_setting_guide);
      sKeys.put("layout/device_fragment_weather_setting_0", app.resources3.LayoutIds.device_fragment_weather_setting);
      sKeys.put("layout/device_health_monitor_0", app.resources3.LayoutIds.device_health_monitor);
      sKeys.put("layout/device_hr_auto_monitor_0", app.resources3.LayoutIds.device_hr_auto_monitor);
      sKeys.put("layout/device_include_dial_center_0", app.resources3.LayoutIds.device_include_dial_center);
      sKeys.put("layout/device_include_more_tools_0", app.resources3.LayoutIds.device_include_more_tools);
      sKeys.put("layout/device_include_setting_other_0", app.resources3.LayoutIds.device_include_setting_other);
      sKeys.put("layout/device_include_title_0", app.resources3.LayoutIds.device_include_title);
      sKeys.put("layout/device_incoming_call_0", app.resources3.LayoutIds.device_incoming_call);
      sKeys.put("layout/device_item_diy_plate_color_0", app.resources3.LayoutIds.device_item_diy_plate_color);
      sKeys.put("layout/device_lab_0", app.resources3.LayoutIds.device_lab);
      sKeys.put("layout/device_language_list_0", app.resources3.LayoutIds.device_language_list);
      sKeys.put("layout/device_layout_empty_alarm_0", app.resources3.LayoutIds.device_layout_empty_alarm);
      sKeys.put("layout/device_layout_empty_to_do_0", app.resources3.LayoutIds.device_layout_empty_to_do);
      sKeys.put("layout/device_long_sit_remind_0", app.resources3.LayoutIds.device_long_sit_remind);
      sKeys.put("layout/device_medicine_reminder_list_0", app.resources3.LayoutIds.device_medicine_reminder_list);
      sKeys.put("layout/device_merge_no_permission_0", app.resources3.LayoutIds.device_merge_no_permission);
      sKeys.put("layout/device_msg_notify_0", app.resources3.LayoutIds.device_msg_notify);
      sKeys.put("layout/device_network_error_0", app.resources3.LayoutIds.device_network_error);
      sKeys.put("layout/device_night_monitor_0", app.resources3.LayoutIds.device_night_monitor);
      sKeys.put("layout/device_no_data_0", app.resources3.LayoutIds.device_no_data);
      sKeys.put("layout/device_no_permission_0", app.resources3.LayoutIds.device_no_permission);
      sKeys.put("layout/device_open_source_license_0", app.resources3.LayoutIds.device_open_source_license);
      sKeys.put("layout/device_ota_search_0", app.resources3.LayoutIds.device_ota_search);
      sKeys.put("layout/device_phone_set_0", app.resources3.LayoutIds.device_phone_set);
      sKeys.put("layout/device_search_0", app.resources3.LayoutIds.device_search);
      sKeys.put("layout/device_setting_0", app.resources3.LayoutIds.device_setting);
      sKeys.put("layout/device_setting_card_0", app.resources3.LayoutIds.device_setting_card);
      sKeys.put("layout/device_setting_connect_state_0", app.resources3.LayoutIds.device_setting_connect_state);
      sKeys.put("layout/device_syn_language_0", app.resources3.LayoutIds.device_syn_language);
      sKeys.put("layout/device_syn_weather_0", app.resources3.LayoutIds.device_syn_weather);
      sKeys.put("layout/device_to_do_activity_0", app.resources3.LayoutIds.device_to_do_activity);
      // Distinct keys may map to any values, but a key repeated in this block would keep only its
      // last value.
      sKeys.put("layout/device_todo_edit_title_0", app.resources3.LayoutIds.device_todo_edit_title);
    }
  }
}
