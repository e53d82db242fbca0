/*
 * Turns inflated layouts into data-binding objects and answers the reverse lookups the androidx
 * data binding runtime asks of a module mapper. getDataBinder maps a layout resource id to a dense
 * local number from 1 to 111 through INTERNAL_LAYOUT_ID_LOOKUP. It then insists the root view has
 * a tag and sends the number to one of three factory methods according to its block of fifty. Each
 * factory checks the tag against the single string expected for that layout, then builds the
 * binding or throws. getLayoutId goes from tag back to resource id, convertBrIdToString names
 * variable ids, and collectDependencies lists other modules' mappers.
 */
package com.caldatro.alnovan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.databinding.AcBgSettingListBindingImpl;
import com.caldatro.alnovan.databinding.AcBgSettingWebBindingImpl;
import com.caldatro.alnovan.databinding.ActivityAddTransitCardBindingImpl;
import com.caldatro.alnovan.databinding.ActivityBgSettingBindingImpl;
import com.caldatro.alnovan.databinding.ActivityCaptureBindingImpl;
import com.caldatro.alnovan.databinding.ActivityCardBindingImpl;
import com.caldatro.alnovan.databinding.ActivityCardDetailsBindingImpl;
import com.caldatro.alnovan.databinding.ActivityCardManagmentBindingImpl;
import com.caldatro.alnovan.databinding.ActivityClockAddBindingImpl;
import com.caldatro.alnovan.databinding.ActivityClockListBindingImpl;
import com.caldatro.alnovan.databinding.ActivityCustomCardBindingImpl;
import com.caldatro.alnovan.databinding.ActivityDoorCardBannerBindingImpl;
import com.caldatro.alnovan.databinding.ActivityDoorCardBindingImpl;
import com.caldatro.alnovan.databinding.ActivityDoorCardDetailsBindingImpl;
import com.caldatro.alnovan.databinding.ActivityDoorCardRangeBindingImpl;
import com.caldatro.alnovan.databinding.ActivityDoorCardSuccessBindingImpl;
import com.caldatro.alnovan.databinding.ActivityExpensesRecordBindingImpl;
import com.caldatro.alnovan.databinding.ActivityFirstOpenCardBindingImpl;
import com.caldatro.alnovan.databinding.ActivityGetWatchLogBindingImpl;
import com.caldatro.alnovan.databinding.ActivityAlnovanKeyBindingImpl;
import com.caldatro.alnovan.databinding.ActivityInvoiceBindingImpl;
import com.caldatro.alnovan.databinding.ActivityMoveInCardLoadingBindingImpl;
import com.caldatro.alnovan.databinding.ActivityMsgNotifySettingBindingImpl;
import com.caldatro.alnovan.databinding.ActivityMsgNotifySettingMoreBindingImpl;
import com.caldatro.alnovan.databinding.ActivityMyCardsBindingImpl;
import com.caldatro.alnovan.databinding.ActivityMyDoorCardsBindingImpl;
import com.caldatro.alnovan.databinding.ActivityNotificationSettingBindingImpl;
import com.caldatro.alnovan.databinding.ActivityOpenCardBannerBindingImpl;
import com.caldatro.alnovan.databinding.ActivityOrderBindingImpl;
import com.caldatro.alnovan.databinding.ActivityOrderDetailsBindingImpl;
import com.caldatro.alnovan.databinding.ActivityOrderListBindingImpl;
import com.caldatro.alnovan.databinding.ActivityPhoneVerificationBindingImpl;
import com.caldatro.alnovan.databinding.ActivityRechargeBindingImpl;
import com.caldatro.alnovan.databinding.ActivityRechargeRecordBindingImpl;
import com.caldatro.alnovan.databinding.ActivityRemoveCardBindingImpl;
import com.caldatro.alnovan.databinding.ActivityRemoveCardLoadingBindingImpl;
import com.caldatro.alnovan.databinding.ActivityScreenBrightBindingImpl;
import com.caldatro.alnovan.databinding.ActivitySetLanguagePackageBindingImpl;
import com.caldatro.alnovan.databinding.ActivitySettingWatchLanguageBindingImpl;
import com.caldatro.alnovan.databinding.ActivityStartCheckBindingImpl;
import com.caldatro.alnovan.databinding.ActivitySuccessfullyMoveInBindingImpl;
import com.caldatro.alnovan.databinding.ActivitySuccessfullyOpenedBindingImpl;
import com.caldatro.alnovan.databinding.ActivitySuccessfullyRechargeBindingImpl;
import com.caldatro.alnovan.databinding.ActivitySuccessfullyRemoveBindingImpl;
import com.caldatro.alnovan.databinding.ActivityTestCmdBindingImpl;
import com.caldatro.alnovan.databinding.ActivityTransactionRecordBindingImpl;
import com.caldatro.alnovan.databinding.ActivityUnkonwWeightListBindingImpl;
import com.caldatro.alnovan.databinding.ActivityWatchLanguageBindingImpl;
import com.caldatro.alnovan.databinding.ActivityWatchPlateListBindingImpl;
import com.caldatro.alnovan.databinding.ActivityWebViewBindingImpl;
import com.caldatro.alnovan.databinding.ActivityWeightDetailBindingImpl;
import com.caldatro.alnovan.databinding.ActivityWeightDeviceInfoBindingImpl;
import com.caldatro.alnovan.databinding.ActivityWeightHistoryBindingImpl;
import com.caldatro.alnovan.databinding.ActivityWeightReportBindingImpl;
import com.caldatro.alnovan.databinding.ActivityWeightSettingBindingImpl;
import com.caldatro.alnovan.databinding.ActivityWeightUnitChangeBindingImpl;
import com.caldatro.alnovan.databinding.ActivityWeightUserInfoBindingImpl;
import com.caldatro.alnovan.databinding.ActivityWeightUserManagerBindingImpl;
import com.caldatro.alnovan.databinding.AtcitivyTestEventBindingImpl;
import com.caldatro.alnovan.databinding.CardHeartRateBindingImpl;
import com.caldatro.alnovan.databinding.CardPlanRunBindingImpl;
import com.caldatro.alnovan.databinding.CardSleepBindingImpl;
import com.caldatro.alnovan.databinding.CardSpo2BindingImpl;
import com.caldatro.alnovan.databinding.CardSportBindingImpl;
import com.caldatro.alnovan.databinding.CardStepBindingImpl;
import com.caldatro.alnovan.databinding.CardTricyclicBindingImpl;
import com.caldatro.alnovan.databinding.CardWeightBindingImpl;
import com.caldatro.alnovan.databinding.CommonDialogRunBgSettingAndFeedbackBindingImpl;
import com.caldatro.alnovan.databinding.DataTabViewLayoutBindingImpl;
import com.caldatro.alnovan.databinding.DialogClockCustomReminderBindingImpl;
import com.caldatro.alnovan.databinding.DialogClockReminderBindingImpl;
import com.caldatro.alnovan.databinding.DialogHealthDataShareBindingImpl;
import com.caldatro.alnovan.databinding.DialogLanguageUpdateBindingImpl;
import com.caldatro.alnovan.databinding.DialogLoadingBindingImpl;
import com.caldatro.alnovan.databinding.DialogPermissionRequestBindingImpl;
import com.caldatro.alnovan.databinding.DialogPickerBindingImpl;
import com.caldatro.alnovan.databinding.DialogRoleChooseBindingImpl;
import com.caldatro.alnovan.databinding.DialogRulerBindingImpl;
import com.caldatro.alnovan.databinding.DialogSelectPhotoBindingImpl;
import com.caldatro.alnovan.databinding.DialogSelectStBindingImpl;
import com.caldatro.alnovan.databinding.DialogSportShareBindingImpl;
import com.caldatro.alnovan.databinding.DialogTimePickerBindingImpl;
import com.caldatro.alnovan.databinding.DialogUnknowWeightBindingImpl;
import com.caldatro.alnovan.databinding.DialogVersionUpdateBindingImpl;
import com.caldatro.alnovan.databinding.DialogWeightMoreBindingImpl;
import com.caldatro.alnovan.databinding.FragmentBmiHistoryBindingImpl;
import com.caldatro.alnovan.databinding.FragmentWeightHistoryBindingImpl;
import com.caldatro.alnovan.databinding.IncludeLayoutSharePlatformBindingImpl;
import com.caldatro.alnovan.databinding.ItemCardManagerBindingImpl;
import com.caldatro.alnovan.databinding.ItemClockAddBindingImpl;
import com.caldatro.alnovan.databinding.ItemClockBindingImpl;
import com.caldatro.alnovan.databinding.ItemDatatabViewBindingImpl;
import com.caldatro.alnovan.databinding.ItemExpensesRecordBindingImpl;
import com.caldatro.alnovan.databinding.ItemMsgNotifyBindingImpl;
import com.caldatro.alnovan.databinding.ItemNotificationSettingBindingImpl;
import com.caldatro.alnovan.databinding.ItemOnlineWatchPlateBindingImpl;
import com.caldatro.alnovan.databinding.ItemRechargeRecordBindingImpl;
import com.caldatro.alnovan.databinding.ItemRunbgSettingBindingImpl;
import com.caldatro.alnovan.databinding.ItemRunbgSettingItemBindingImpl;
import com.caldatro.alnovan.databinding.ItemWatchLanguageBindingImpl;
import com.caldatro.alnovan.databinding.ItemWeatherBindingImpl;
import com.caldatro.alnovan.databinding.ItemWeightHistoryBindingImpl;
import com.caldatro.alnovan.databinding.ItemWeightMasterUserBindingImpl;
import com.caldatro.alnovan.databinding.ItemWeightReportBindingImpl;
import com.caldatro.alnovan.databinding.ItemWeightUserBindingImpl;
import com.caldatro.alnovan.databinding.ItemWeightUserChooseBindingImpl;
import com.caldatro.alnovan.databinding.LayoutTestIoBindingImpl;
import com.caldatro.alnovan.databinding.ShareItemViewBindingImpl;
import com.caldatro.alnovan.databinding.ShareSportItemViewBindingImpl;

import app.resources2.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper keeps no instance fields, so every instance reads the same static tables. A layout
 * takes part in dispatch only when four places agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the factory whose block of fifty holds its number,
 * and an InnerLayoutIdLookup entry for the reverse path. Leaving one out makes the matching lookup
 * return null or 0 instead of a binding or id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get answers 0 for an id it does not
   * hold, and getDataBinder treats any value above 0 as a known layout. The numbers run from 1 to
   * 111 with no gaps. Java rejects duplicate case labels on these compile-time constants, so two
   * constants sharing a number would stop the class compiling.
   */
  private static final int LAYOUT_ACBGSETTINGLIST = 1;

  private static final int LAYOUT_ACBGSETTINGWEB = 2;

  private static final int LAYOUT_ACTIVITYADDTRANSITCARD = 3;

  private static final int LAYOUT_ACTIVITYBGSETTING = 4;

  private static final int LAYOUT_ACTIVITYCAPTURE = 5;

  private static final int LAYOUT_ACTIVITYCARD = 6;

  private static final int LAYOUT_ACTIVITYCARDDETAILS = 7;

  private static final int LAYOUT_ACTIVITYCARDMANAGMENT = 8;

  private static final int LAYOUT_ACTIVITYCLOCKADD = 9;

  private static final int LAYOUT_ACTIVITYCLOCKLIST = 10;

  private static final int LAYOUT_ACTIVITYCUSTOMCARD = 11;

  private static final int LAYOUT_ACTIVITYDOORCARD = 12;

  private static final int LAYOUT_ACTIVITYDOORCARDBANNER = 13;

  private static final int LAYOUT_ACTIVITYDOORCARDDETAILS = 14;

  private static final int LAYOUT_ACTIVITYDOORCARDRANGE = 15;

  private static final int LAYOUT_ACTIVITYDOORCARDSUCCESS = 16;

  private static final int LAYOUT_ACTIVITYEXPENSESRECORD = 17;

  private static final int LAYOUT_ACTIVITYFIRSTOPENCARD = 18;

  private static final int LAYOUT_ACTIVITYGETWATCHLOG = 19;

  private static final int LAYOUT_ACTIVITYHAYLOUKEY = 20;

  private static final int LAYOUT_ACTIVITYINVOICE = 21;

  private static final int LAYOUT_ACTIVITYMOVEINCARDLOADING = 22;

  private static final int LAYOUT_ACTIVITYMSGNOTIFYSETTING = 23;

  private static final int LAYOUT_ACTIVITYMSGNOTIFYSETTINGMORE = 24;

  private static final int LAYOUT_ACTIVITYMYCARDS = 25;

  private static final int LAYOUT_ACTIVITYMYDOORCARDS = 26;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 27;

  /**
   * Number 28 is one of two layouts whose binding createFirstGroupBinding builds through newBuilt,
   * by class name, rather than with new. For this number getDataBinder can therefore return null
   * even when the tag matches.
   */
  private static final int LAYOUT_ACTIVITYONLIEWATCHPLATE = 28;

  private static final int LAYOUT_ACTIVITYOPENCARDBANNER = 29;

  private static final int LAYOUT_ACTIVITYORDER = 30;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 31;

  private static final int LAYOUT_ACTIVITYORDERLIST = 32;

  /**
   * Number 33 is the other layout built through newBuilt. The calculation (33 - 1) / 50 = 0 routes
   * it to createFirstGroupBinding, where a failed reflective construction comes back as null
   * rather than as an exception.
   */
  private static final int LAYOUT_ACTIVITYOTA = 33;

  private static final int LAYOUT_ACTIVITYPHONEVERIFICATION = 34;

  private static final int LAYOUT_ACTIVITYRECHARGE = 35;

  private static final int LAYOUT_ACTIVITYRECHARGERECORD = 36;

  private static final int LAYOUT_ACTIVITYREMOVECARD = 37;

  private static final int LAYOUT_ACTIVITYREMOVECARDLOADING = 38;

  private static final int LAYOUT_ACTIVITYSCREENBRIGHT = 39;

  private static final int LAYOUT_ACTIVITYSETLANGUAGEPACKAGE = 40;

  private static final int LAYOUT_ACTIVITYSETTINGWATCHLANGUAGE = 41;

  private static final int LAYOUT_ACTIVITYSTARTCHECK = 42;

  private static final int LAYOUT_ACTIVITYSUCCESSFULLYMOVEIN = 43;

  private static final int LAYOUT_ACTIVITYSUCCESSFULLYOPENED = 44;

  private static final int LAYOUT_ACTIVITYSUCCESSFULLYRECHARGE = 45;

  private static final int LAYOUT_ACTIVITYSUCCESSFULLYREMOVE = 46;

  private static final int LAYOUT_ACTIVITYTESTCMD = 47;

  private static final int LAYOUT_ACTIVITYTRANSACTIONRECORD = 48;

  private static final int LAYOUT_ACTIVITYUNKONWWEIGHTLIST = 49;

  /**
   * Number 50 closes the first block: (50 - 1) / 50 = 0, so its case must sit in
   * createFirstGroupBinding. Any layout numbered 1 to 50 belongs there. A case moved to another
   * factory is missed by that factory's switch, which then returns null.
   */
  private static final int LAYOUT_ACTIVITYWATCHLANGUAGE = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1, which is why its case is the first one in
   * createSecondGroupBinding.
   */
  private static final int LAYOUT_ACTIVITYWATCHPLATELIST = 51;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 52;

  private static final int LAYOUT_ACTIVITYWEIGHTDETAIL = 53;

  private static final int LAYOUT_ACTIVITYWEIGHTDEVICEINFO = 54;

  private static final int LAYOUT_ACTIVITYWEIGHTHISTORY = 55;

  private static final int LAYOUT_ACTIVITYWEIGHTREPORT = 56;

  private static final int LAYOUT_ACTIVITYWEIGHTSETTING = 57;

  private static final int LAYOUT_ACTIVITYWEIGHTUNITCHANGE = 58;

  private static final int LAYOUT_ACTIVITYWEIGHTUSERINFO = 59;

  private static final int LAYOUT_ACTIVITYWEIGHTUSERMANAGER = 60;

  private static final int LAYOUT_ATCITIVYTESTEVENT = 61;

  private static final int LAYOUT_CARDHEARTRATE = 62;

  private static final int LAYOUT_CARDPLANRUN = 63;

  private static final int LAYOUT_CARDSLEEP = 64;

  private static final int LAYOUT_CARDSPO2 = 65;

  private static final int LAYOUT_CARDSPORT = 66;

  private static final int LAYOUT_CARDSTEP = 67;

  private static final int LAYOUT_CARDTRICYCLIC = 68;

  private static final int LAYOUT_CARDWEIGHT = 69;

  private static final int LAYOUT_COMMONDIALOGRUNBGSETTINGANDFEEDBACK = 70;

  private static final int LAYOUT_DATATABVIEWLAYOUT = 71;

  private static final int LAYOUT_DIALOGCLOCKCUSTOMREMINDER = 72;

  private static final int LAYOUT_DIALOGCLOCKREMINDER = 73;

  private static final int LAYOUT_DIALOGHEALTHDATASHARE = 74;

  private static final int LAYOUT_DIALOGLANGUAGEUPDATE = 75;

  private static final int LAYOUT_DIALOGLOADING = 76;

  private static final int LAYOUT_DIALOGPERMISSIONREQUEST = 77;

  private static final int LAYOUT_DIALOGPICKER = 78;

  private static final int LAYOUT_DIALOGROLECHOOSE = 79;

  private static final int LAYOUT_DIALOGRULER = 80;

  private static final int LAYOUT_DIALOGSELECTPHOTO = 81;

  private static final int LAYOUT_DIALOGSELECTST = 82;

  private static final int LAYOUT_DIALOGSPORTSHARE = 83;

  private static final int LAYOUT_DIALOGTIMEPICKER = 84;

  private static final int LAYOUT_DIALOGUNKNOWWEIGHT = 85;

  private static final int LAYOUT_DIALOGVERSIONUPDATE = 86;

  private static final int LAYOUT_DIALOGWEIGHTMORE = 87;

  private static final int LAYOUT_FRAGMENTBMIHISTORY = 88;

  private static final int LAYOUT_FRAGMENTWEIGHTHISTORY = 89;

  private static final int LAYOUT_INCLUDELAYOUTSHAREPLATFORM = 90;

  private static final int LAYOUT_ITEMCARDMANAGER = 91;

  /**
   * item_clock takes 92 and item_clock_add takes 93. Each number maps to its own case and tag, so
   * the two layouts never share a binding even though one name starts with the other.
   */
  private static final int LAYOUT_ITEMCLOCK = 92;

  private static final int LAYOUT_ITEMCLOCKADD = 93;

  private static final int LAYOUT_ITEMDATATABVIEW = 94;

  private static final int LAYOUT_ITEMEXPENSESRECORD = 95;

  private static final int LAYOUT_ITEMMSGNOTIFY = 96;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTING = 97;

  private static final int LAYOUT_ITEMONLINEWATCHPLATE = 98;

  private static final int LAYOUT_ITEMRECHARGERECORD = 99;

  /**
   * Number 100 is the last of the second block, since (100 - 1) / 50 = 1. Inserting a layout
   * anywhere below it would shift it to 101 and into the third factory's range. Renumbering
   * therefore means moving cases between factories, not just editing constants.
   */
  private static final int LAYOUT_ITEMRUNBGSETTING = 100;

  /**
   * Number 101 gives (101 - 1) / 50 = 2 and starts the third block, which createThirdGroupBinding
   * handles.
   */
  private static final int LAYOUT_ITEMRUNBGSETTINGITEM = 101;

  private static final int LAYOUT_ITEMWATCHLANGUAGE = 102;

  private static final int LAYOUT_ITEMWEATHER = 103;

  private static final int LAYOUT_ITEMWEIGHTHISTORY = 104;

  private static final int LAYOUT_ITEMWEIGHTMASTERUSER = 105;

  private static final int LAYOUT_ITEMWEIGHTREPORT = 106;

  private static final int LAYOUT_ITEMWEIGHTUSER = 107;

  private static final int LAYOUT_ITEMWEIGHTUSERCHOOSE = 108;

  private static final int LAYOUT_LAYOUTTESTIO = 109;

  private static final int LAYOUT_SHAREITEMVIEW = 110;

  /**
   * 111 is the highest number and equals the count of layouts, which is also the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. The third block can hold numbers up
   * to 150. A layout numbered 151 would give group 3, which getDataBinder's switch has no case
   * for, so it would get null.
   */
  private static final int LAYOUT_SHARESPORTITEMVIEW = 111;

  /**
   * Keys are layout resource ids from LayoutIds and values are the local numbers above. The field
   * is public, static and mutable, so a put from anywhere changes dispatch for every instance. The
   * initial capacity of 111 matches the entries added below, so filling it needs no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // Each put ties one resource id to its local number. For example, LayoutIds.ac_bg_setting_list
    // maps to 1, which getDataBinder turns into group (1 - 1) / 50 = 0 and case
    // LAYOUT_ACBGSETTINGLIST. If two resource ids had the same value, the later put would
    // overwrite the earlier one and leave one layout unmapped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_bg_setting_list, LAYOUT_ACBGSETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_bg_setting_web, LAYOUT_ACBGSETTINGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_add_transit_card, LAYOUT_ACTIVITYADDTRANSITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_bg_setting, LAYOUT_ACTIVITYBGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_capture, LAYOUT_ACTIVITYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_card, LAYOUT_ACTIVITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_card_details, LAYOUT_ACTIVITYCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_card_managment, LAYOUT_ACTIVITYCARDMANAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_clock_add, LAYOUT_ACTIVITYCLOCKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_clock_list, LAYOUT_ACTIVITYCLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_custom_card, LAYOUT_ACTIVITYCUSTOMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_door_card, LAYOUT_ACTIVITYDOORCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_door_card_banner, LAYOUT_ACTIVITYDOORCARDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_door_card_details, LAYOUT_ACTIVITYDOORCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_door_card_range, LAYOUT_ACTIVITYDOORCARDRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_door_card_success, LAYOUT_ACTIVITYDOORCARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_expenses_record, LAYOUT_ACTIVITYEXPENSESRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_first_open_card, LAYOUT_ACTIVITYFIRSTOPENCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_get_watch_log, LAYOUT_ACTIVITYGETWATCHLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_alnovan_key, LAYOUT_ACTIVITYHAYLOUKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_move_in_card_loading, LAYOUT_ACTIVITYMOVEINCARDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_msg_notify_setting, LAYOUT_ACTIVITYMSGNOTIFYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_msg_notify_setting_more, LAYOUT_ACTIVITYMSGNOTIFYSETTINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_my_cards, LAYOUT_ACTIVITYMYCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_my_door_cards, LAYOUT_ACTIVITYMYDOORCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    // This layout is mapped here like any other. The only difference shows in its factory case,
    // which builds the binding through newBuilt.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_onlie_watch_plate, LAYOUT_ACTIVITYONLIEWATCHPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_open_card_banner, LAYOUT_ACTIVITYOPENCARDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_ota, LAYOUT_ACTIVITYOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_phone_verification, LAYOUT_ACTIVITYPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_recharge_record, LAYOUT_ACTIVITYRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_remove_card, LAYOUT_ACTIVITYREMOVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_remove_card_loading, LAYOUT_ACTIVITYREMOVECARDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_screen_bright, LAYOUT_ACTIVITYSCREENBRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_set_language_package, LAYOUT_ACTIVITYSETLANGUAGEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_setting_watch_language, LAYOUT_ACTIVITYSETTINGWATCHLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_start_check, LAYOUT_ACTIVITYSTARTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_successfully_move_in, LAYOUT_ACTIVITYSUCCESSFULLYMOVEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_successfully_opened, LAYOUT_ACTIVITYSUCCESSFULLYOPENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_successfully_recharge, LAYOUT_ACTIVITYSUCCESSFULLYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_successfully_remove, LAYOUT_ACTIVITYSUCCESSFULLYREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_test_cmd, LAYOUT_ACTIVITYTESTCMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_transaction_record, LAYOUT_ACTIVITYTRANSACTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_unkonw_weight_list, LAYOUT_ACTIVITYUNKONWWEIGHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_watch_language, LAYOUT_ACTIVITYWATCHLANGUAGE);
    // From this entry on the local numbers exceed 50, so these layouts are built by
    // createSecondGroupBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_watch_plate_list, LAYOUT_ACTIVITYWATCHPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_weight_detail, LAYOUT_ACTIVITYWEIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_weight_device_info, LAYOUT_ACTIVITYWEIGHTDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_weight_history, LAYOUT_ACTIVITYWEIGHTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_weight_report, LAYOUT_ACTIVITYWEIGHTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_weight_setting, LAYOUT_ACTIVITYWEIGHTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_weight_unit_change, LAYOUT_ACTIVITYWEIGHTUNITCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_weight_user_info, LAYOUT_ACTIVITYWEIGHTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_weight_user_manager, LAYOUT_ACTIVITYWEIGHTUSERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.atcitivy_test_event, LAYOUT_ATCITIVYTESTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_heart_rate, LAYOUT_CARDHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_plan_run, LAYOUT_CARDPLANRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_sleep, LAYOUT_CARDSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_spo2, LAYOUT_CARDSPO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_sport, LAYOUT_CARDSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_step, LAYOUT_CARDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_tricyclic, LAYOUT_CARDTRICYCLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_weight, LAYOUT_CARDWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.common_dialog_run_bg_setting_and_feedback, LAYOUT_COMMONDIALOGRUNBGSETTINGANDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.data_tab_view_layout, LAYOUT_DATATABVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_clock_custom_reminder, LAYOUT_DIALOGCLOCKCUSTOMREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_clock_reminder, LAYOUT_DIALOGCLOCKREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_health_data_share, LAYOUT_DIALOGHEALTHDATASHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_language_update, LAYOUT_DIALOGLANGUAGEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_permission_request, LAYOUT_DIALOGPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_picker, LAYOUT_DIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_role_choose, LAYOUT_DIALOGROLECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_ruler, LAYOUT_DIALOGRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_select_photo, LAYOUT_DIALOGSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_select_st, LAYOUT_DIALOGSELECTST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_sport_share, LAYOUT_DIALOGSPORTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_unknow_weight, LAYOUT_DIALOGUNKNOWWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_version_update, LAYOUT_DIALOGVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_weight_more, LAYOUT_DIALOGWEIGHTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_bmi_history, LAYOUT_FRAGMENTBMIHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_weight_history, LAYOUT_FRAGMENTWEIGHTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.include_layout_share_platform, LAYOUT_INCLUDELAYOUTSHAREPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_card_manager, LAYOUT_ITEMCARDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_clock, LAYOUT_ITEMCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_clock_add, LAYOUT_ITEMCLOCKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_datatab_view, LAYOUT_ITEMDATATABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_expenses_record, LAYOUT_ITEMEXPENSESRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_msg_notify, LAYOUT_ITEMMSGNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_notification_setting, LAYOUT_ITEMNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_online_watch_plate, LAYOUT_ITEMONLINEWATCHPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_recharge_record, LAYOUT_ITEMRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_runbg_setting, LAYOUT_ITEMRUNBGSETTING);
    // From this entry, number 101, onward the layouts go to createThirdGroupBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_runbg_setting_item, LAYOUT_ITEMRUNBGSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_watch_language, LAYOUT_ITEMWATCHLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_weather, LAYOUT_ITEMWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_weight_history, LAYOUT_ITEMWEIGHTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_weight_master_user, LAYOUT_ITEMWEIGHTMASTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_weight_report, LAYOUT_ITEMWEIGHTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_weight_user, LAYOUT_ITEMWEIGHTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_weight_user_choose, LAYOUT_ITEMWEIGHTUSERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_test_io, LAYOUT_LAYOUTTESTIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.share_item_view, LAYOUT_SHAREITEMVIEW);
    // This last put brings the table to 111 entries. The static block runs once, when the class is
    // initialised, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.share_sport_item_view, LAYOUT_SHARESPORTITEMVIEW);
  }

  /**
   * Builds the binding for a single-root layout in four steps: resource id to local number, reject
   * an untagged root, pick a factory by block, then let that factory check the tag. An unknown
   * layoutId returns null without touching the view. A known one either yields a binding or
   * throws, except the two layouts built through newBuilt, which may yield null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, so a layout this module does not own comes
    // out as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every valid number from 1 to 111 passes this test. A 0 skips straight to the final return
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only once the layout is known, so views of unrelated
      // layouts are never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root fails hard here rather than returning null, because
        // every factory below needs the tag to choose and check its binding.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per factory method
      int _group = (localizedLayoutId - 1) / 50;
      // Worked example with integer division: local number 28 gives (28 - 1) / 50 = 0, 51 gives 1,
      // and 111 gives 2. The three cases therefore cover 1–50, 51–100 and 101–150.
      switch(_group) {
        // Group 0 holds local numbers 1 to 50, from LAYOUT_ACBGSETTINGLIST to
        // LAYOUT_ACTIVITYWATCHLANGUAGE.
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Group 1 holds numbers 51 to 100, from LAYOUT_ACTIVITYWATCHPLATELIST to
        // LAYOUT_ITEMRUNBGSETTING.
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Group 2 holds numbers 101 up to 111, from LAYOUT_ITEMRUNBGSETTINGITEM to
        // LAYOUT_SHARESPORTITEMVIEW.
        case 2: {
          return createThirdGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId has no entry, or when a group has no case. With local numbers capped
    // at 111, the second path does not arise.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Every case follows the same rule: the tag must
   * equal exactly one string of the form layout/<name>_0, or an IllegalArgumentException names the
   * layout and the tag received. The method is public, so a direct caller that skips getDataBinder
   * gets no null-tag check. A null tag then fails the equals test and lands in the exception with
   * "Received: null".
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch is keyed on the local number, not the resource id. Callers must first translate
    // through INTERNAL_LAYOUT_ID_LOOKUP, as getDataBinder does.
    switch(localizedLayoutId) {
      // Trace: resource id LayoutIds.ac_bg_setting_list maps to 1, and group 0 routes it here. A
      // root tagged layout/ac_bg_setting_list_0 then gets a new AcBgSettingListBindingImpl built
      // from the component and view.
      case  LAYOUT_ACBGSETTINGLIST: {
        // Calling equals on the literal instead of on tag keeps a non-String tag from causing a
        // ClassCastException. Any object that is not this exact string simply fails the test.
        if ("layout/ac_bg_setting_list_0".equals(tag)) {
          return new AcBgSettingListBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows whatever object the
        // root carried, whether a wrong layout's tag or an unrelated value.
        throw new IllegalArgumentException("The tag for ac_bg_setting_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACBGSETTINGWEB: {
        if ("layout/ac_bg_setting_web_0".equals(tag)) {
          return new AcBgSettingWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_bg_setting_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTRANSITCARD: {
        if ("layout/activity_add_transit_card_0".equals(tag)) {
          return new ActivityAddTransitCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_transit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBGSETTING: {
        if ("layout/activity_bg_setting_0".equals(tag)) {
          return new ActivityBgSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bg_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAPTURE: {
        if ("layout/activity_capture_0".equals(tag)) {
          return new ActivityCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
      }
      // The match is exact, not a prefix. A root tagged layout/activity_card_details_0 fails this
      // case even though it starts with the same words; only case 7 accepts it.
      case  LAYOUT_ACTIVITYCARD: {
        if ("layout/activity_card_0".equals(tag)) {
          return new ActivityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDDETAILS: {
        if ("layout/activity_card_details_0".equals(tag)) {
          return new ActivityCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDMANAGMENT: {
        if ("layout/activity_card_managment_0".equals(tag)) {
          return new ActivityCardManagmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_managment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOCKADD: {
        if ("layout/activity_clock_add_0".equals(tag)) {
          return new ActivityClockAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOCKLIST: {
        if ("layout/activity_clock_list_0".equals(tag)) {
          return new ActivityClockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMCARD: {
        if ("layout/activity_custom_card_0".equals(tag)) {
          return new ActivityCustomCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_card is invalid. Received: " + tag);
      }
      // Five door-card layouts follow, numbers 12 to 16. Each has its own binding class and tag,
      // and they share nothing here beyond the name stem.
      case  LAYOUT_ACTIVITYDOORCARD: {
        if ("layout/activity_door_card_0".equals(tag)) {
          return new ActivityDoorCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOORCARDBANNER: {
        if ("layout/activity_door_card_banner_0".equals(tag)) {
          return new ActivityDoorCardBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_card_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOORCARDDETAILS: {
        if ("layout/activity_door_card_details_0".equals(tag)) {
          return new ActivityDoorCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOORCARDRANGE: {
        if ("layout/activity_door_card_range_0".equals(tag)) {
          return new ActivityDoorCardRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_card_range is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOORCARDSUCCESS: {
        if ("layout/activity_door_card_success_0".equals(tag)) {
          return new ActivityDoorCardSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_card_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPENSESRECORD: {
        if ("layout/activity_expenses_record_0".equals(tag)) {
          return new ActivityExpensesRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expenses_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTOPENCARD: {
        if ("layout/activity_first_open_card_0".equals(tag)) {
          return new ActivityFirstOpenCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_open_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETWATCHLOG: {
        if ("layout/activity_get_watch_log_0".equals(tag)) {
          return new ActivityGetWatchLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_watch_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAYLOUKEY: {
        if ("layout/activity_alnovan_key_0".equals(tag)) {
          return new ActivityAlnovanKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alnovan_key is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICE: {
        if ("layout/activity_invoice_0".equals(tag)) {
          return new ActivityInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVEINCARDLOADING: {
        if ("layout/activity_move_in_card_loading_0".equals(tag)) {
          return new ActivityMoveInCardLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_in_card_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGNOTIFYSETTING: {
        if ("layout/activity_msg_notify_setting_0".equals(tag)) {
          return new ActivityMsgNotifySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_notify_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGNOTIFYSETTINGMORE: {
        if ("layout/activity_msg_notify_setting_more_0".equals(tag)) {
          return new ActivityMsgNotifySettingMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_notify_setting_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCARDS: {
        if ("layout/activity_my_cards_0".equals(tag)) {
          return new ActivityMyCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDOORCARDS: {
        if ("layout/activity_my_door_cards_0".equals(tag)) {
          return new ActivityMyDoorCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_door_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
        if ("layout/activity_notification_setting_0".equals(tag)) {
          return new ActivityNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
      }
      // Unlike its neighbours, this case builds through newBuilt with a class-name string. A
      // matching tag can still return null when that class cannot be loaded or constructed, so
      // callers of getDataBinder must be ready for null here even though the layout is known.
      case  LAYOUT_ACTIVITYONLIEWATCHPLATE: {
        if ("layout/activity_onlie_watch_plate_0".equals(tag)) {
          // The string must be the binding class's fully qualified name. A typo is not caught when
          // compiling and shows up only as a null binding at runtime.
          return newBuilt("com.caldatro.alnovan.databinding.ActivityOnlieWatchPlateBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onlie_watch_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENCARDBANNER: {
        if ("layout/activity_open_card_banner_0".equals(tag)) {
          return new ActivityOpenCardBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_card_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      // This is the second layout built by name. A wrong tag still throws as in every other case;
      // only the construction step can end in null.
      case  LAYOUT_ACTIVITYOTA: {
        if ("layout/activity_ota_0".equals(tag)) {
          // As with number 28, the binding class is named only in a string, so it is resolved the
          // first time a root with this tag is bound.
          return newBuilt("com.caldatro.alnovan.databinding.ActivityOtaBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ota is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEVERIFICATION: {
        if ("layout/activity_phone_verification_0".equals(tag)) {
          return new ActivityPhoneVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGERECORD: {
        if ("layout/activity_recharge_record_0".equals(tag)) {
          return new ActivityRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOVECARD: {
        if ("layout/activity_remove_card_0".equals(tag)) {
          return new ActivityRemoveCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remove_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOVECARDLOADING: {
        if ("layout/activity_remove_card_loading_0".equals(tag)) {
          return new ActivityRemoveCardLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remove_card_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREENBRIGHT: {
        if ("layout/activity_screen_bright_0".equals(tag)) {
          return new ActivityScreenBrightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screen_bright is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETLANGUAGEPACKAGE: {
        if ("layout/activity_set_language_package_0".equals(tag)) {
          return new ActivitySetLanguagePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_language_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGWATCHLANGUAGE: {
        if ("layout/activity_setting_watch_language_0".equals(tag)) {
          return new ActivitySettingWatchLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_watch_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTCHECK: {
        if ("layout/activity_start_check_0".equals(tag)) {
          return new ActivityStartCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUCCESSFULLYMOVEIN: {
        if ("layout/activity_successfully_move_in_0".equals(tag)) {
          return new ActivitySuccessfullyMoveInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_successfully_move_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUCCESSFULLYOPENED: {
        if ("layout/activity_successfully_opened_0".equals(tag)) {
          return new ActivitySuccessfullyOpenedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_successfully_opened is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUCCESSFULLYRECHARGE: {
        if ("layout/activity_successfully_recharge_0".equals(tag)) {
          return new ActivitySuccessfullyRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_successfully_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUCCESSFULLYREMOVE: {
        if ("layout/activity_successfully_remove_0".equals(tag)) {
          return new ActivitySuccessfullyRemoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_successfully_remove is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTCMD: {
        if ("layout/activity_test_cmd_0".equals(tag)) {
          return new ActivityTestCmdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_cmd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONRECORD: {
        if ("layout/activity_transaction_record_0".equals(tag)) {
          return new ActivityTransactionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNKONWWEIGHTLIST: {
        if ("layout/activity_unkonw_weight_list_0".equals(tag)) {
          return new ActivityUnkonwWeightListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unkonw_weight_list is invalid. Received: " + tag);
      }
      // Last case of this factory, number 50. Numbers 51 and above never reach this switch,
      // because getDataBinder sends them to the other factories.
      case  LAYOUT_ACTIVITYWATCHLANGUAGE: {
        if ("layout/activity_watch_language_0".equals(tag)) {
          return new ActivityWatchLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_language is invalid. Received: " + tag);
      }
    }
    // Returned for a number this factory has no case for, such as 51 passed in directly. Under
    // getDataBinder's routing, only numbers 1 to 50 arrive here.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100 under the same exact-tag rule as the first
   * factory. A layout numbered in this range needs its case added here, not in a neighbouring
   * factory.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51: (51 - 1) / 50 = 1 brings the tag layout/activity_watch_plate_list_0 here.
      case  LAYOUT_ACTIVITYWATCHPLATELIST: {
        if ("layout/activity_watch_plate_list_0".equals(tag)) {
          return new ActivityWatchPlateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_plate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTDETAIL: {
        if ("layout/activity_weight_detail_0".equals(tag)) {
          return new ActivityWeightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weight_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTDEVICEINFO: {
        if ("layout/activity_weight_device_info_0".equals(tag)) {
          return new ActivityWeightDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weight_device_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTHISTORY: {
        if ("layout/activity_weight_history_0".equals(tag)) {
          return new ActivityWeightHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weight_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTREPORT: {
        if ("layout/activity_weight_report_0".equals(tag)) {
          return new ActivityWeightReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weight_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTSETTING: {
        if ("layout/activity_weight_setting_0".equals(tag)) {
          return new ActivityWeightSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weight_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTUNITCHANGE: {
        if ("layout/activity_weight_unit_change_0".equals(tag)) {
          return new ActivityWeightUnitChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weight_unit_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTUSERINFO: {
        if ("layout/activity_weight_user_info_0".equals(tag)) {
          return new ActivityWeightUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weight_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTUSERMANAGER: {
        if ("layout/activity_weight_user_manager_0".equals(tag)) {
          return new ActivityWeightUserManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weight_user_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ATCITIVYTESTEVENT: {
        if ("layout/atcitivy_test_event_0".equals(tag)) {
          return new AtcitivyTestEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for atcitivy_test_event is invalid. Received: " + tag);
      }
      // The card layouts, numbers 62 to 69, all sit in this block. Each tag is checked separately,
      // so a heart-rate tag on a sleep-card root throws.
      case  LAYOUT_CARDHEARTRATE: {
        if ("layout/card_heart_rate_0".equals(tag)) {
          return new CardHeartRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_heart_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDPLANRUN: {
        if ("layout/card_plan_run_0".equals(tag)) {
          return new CardPlanRunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_plan_run is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSLEEP: {
        if ("layout/card_sleep_0".equals(tag)) {
          return new CardSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_sleep is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSPO2: {
        if ("layout/card_spo2_0".equals(tag)) {
          return new CardSpo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_spo2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSPORT: {
        if ("layout/card_sport_0".equals(tag)) {
          return new CardSportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSTEP: {
        if ("layout/card_step_0".equals(tag)) {
          return new CardStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_step is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTRICYCLIC: {
        if ("layout/card_tricyclic_0".equals(tag)) {
          return new CardTricyclicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_tricyclic is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDWEIGHT: {
        if ("layout/card_weight_0".equals(tag)) {
          return new CardWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGRUNBGSETTINGANDFEEDBACK: {
        if ("layout/common_dialog_run_bg_setting_and_feedback_0".equals(tag)) {
          return new CommonDialogRunBgSettingAndFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_run_bg_setting_and_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DATATABVIEWLAYOUT: {
        if ("layout/data_tab_view_layout_0".equals(tag)) {
          return new DataTabViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_tab_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOCKCUSTOMREMINDER: {
        if ("layout/dialog_clock_custom_reminder_0".equals(tag)) {
          return new DialogClockCustomReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_custom_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOCKREMINDER: {
        if ("layout/dialog_clock_reminder_0".equals(tag)) {
          return new DialogClockReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHEALTHDATASHARE: {
        if ("layout/dialog_health_data_share_0".equals(tag)) {
          return new DialogHealthDataShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_health_data_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLANGUAGEUPDATE: {
        if ("layout/dialog_language_update_0".equals(tag)) {
          return new DialogLanguageUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_language_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONREQUEST: {
        if ("layout/dialog_permission_request_0".equals(tag)) {
          return new DialogPermissionRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_request is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPICKER: {
        if ("layout/dialog_picker_0".equals(tag)) {
          return new DialogPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROLECHOOSE: {
        if ("layout/dialog_role_choose_0".equals(tag)) {
          return new DialogRoleChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_role_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRULER: {
        if ("layout/dialog_ruler_0".equals(tag)) {
          return new DialogRulerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ruler is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPHOTO: {
        if ("layout/dialog_select_photo_0".equals(tag)) {
          return new DialogSelectPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTST: {
        if ("layout/dialog_select_st_0".equals(tag)) {
          return new DialogSelectStBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_st is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPORTSHARE: {
        if ("layout/dialog_sport_share_0".equals(tag)) {
          return new DialogSportShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sport_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIMEPICKER: {
        if ("layout/dialog_time_picker_0".equals(tag)) {
          return new DialogTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNKNOWWEIGHT: {
        if ("layout/dialog_unknow_weight_0".equals(tag)) {
          return new DialogUnknowWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unknow_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERSIONUPDATE: {
        if ("layout/dialog_version_update_0".equals(tag)) {
          return new DialogVersionUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEIGHTMORE: {
        if ("layout/dialog_weight_more_0".equals(tag)) {
          return new DialogWeightMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weight_more is invalid. Received: " + tag);
      }
      // Two fragment layouts, numbers 88 and 89, are handled exactly like activity or dialog
      // layouts. Only the tag string decides which binding is built.
      case  LAYOUT_FRAGMENTBMIHISTORY: {
        if ("layout/fragment_bmi_history_0".equals(tag)) {
          return new FragmentBmiHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bmi_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHTHISTORY: {
        if ("layout/fragment_weight_history_0".equals(tag)) {
          return new FragmentWeightHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_history is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELAYOUTSHAREPLATFORM: {
        if ("layout/include_layout_share_platform_0".equals(tag)) {
          return new IncludeLayoutSharePlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_share_platform is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDMANAGER: {
        if ("layout/item_card_manager_0".equals(tag)) {
          return new ItemCardManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_manager is invalid. Received: " + tag);
      }
      // item_clock is 92 and item_clock_add is 93. Exact matching keeps layout/item_clock_add_0
      // out of this case.
      case  LAYOUT_ITEMCLOCK: {
        if ("layout/item_clock_0".equals(tag)) {
          return new ItemClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKADD: {
        if ("layout/item_clock_add_0".equals(tag)) {
          return new ItemClockAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATATABVIEW: {
        if ("layout/item_datatab_view_0".equals(tag)) {
          return new ItemDatatabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_datatab_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPENSESRECORD: {
        if ("layout/item_expenses_record_0".equals(tag)) {
          return new ItemExpensesRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expenses_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGNOTIFY: {
        if ("layout/item_msg_notify_0".equals(tag)) {
          return new ItemMsgNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSETTING: {
        if ("layout/item_notification_setting_0".equals(tag)) {
          return new ItemNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEWATCHPLATE: {
        if ("layout/item_online_watch_plate_0".equals(tag)) {
          return new ItemOnlineWatchPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_watch_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGERECORD: {
        if ("layout/item_recharge_record_0".equals(tag)) {
          return new ItemRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_record is invalid. Received: " + tag);
      }
      // Number 100 is the last layout this factory can serve, since (100 - 1) / 50 = 1 while (101
      // - 1) / 50 = 2.
      case  LAYOUT_ITEMRUNBGSETTING: {
        if ("layout/item_runbg_setting_0".equals(tag)) {
          return new ItemRunbgSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_runbg_setting is invalid. Received: " + tag);
      }
    }
    // Numbers outside 51 to 100 fall through to here.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 111 under the same tag rule. It has room for numbers
   * up to 150 before getDataBinder would need a fourth group.
   */
  public final ViewDataBinding createThirdGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101 is the first one routed here.
      case  LAYOUT_ITEMRUNBGSETTINGITEM: {
        if ("layout/item_runbg_setting_item_0".equals(tag)) {
          return new ItemRunbgSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_runbg_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWATCHLANGUAGE: {
        if ("layout/item_watch_language_0".equals(tag)) {
          return new ItemWatchLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHER: {
        if ("layout/item_weather_0".equals(tag)) {
          return new ItemWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEIGHTHISTORY: {
        if ("layout/item_weight_history_0".equals(tag)) {
          return new ItemWeightHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEIGHTMASTERUSER: {
        if ("layout/item_weight_master_user_0".equals(tag)) {
          return new ItemWeightMasterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_master_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEIGHTREPORT: {
        if ("layout/item_weight_report_0".equals(tag)) {
          return new ItemWeightReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEIGHTUSER: {
        if ("layout/item_weight_user_0".equals(tag)) {
          return new ItemWeightUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEIGHTUSERCHOOSE: {
        if ("layout/item_weight_user_choose_0".equals(tag)) {
          return new ItemWeightUserChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weight_user_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTESTIO: {
        if ("layout/layout_test_io_0".equals(tag)) {
          return new LayoutTestIoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_test_io is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREITEMVIEW: {
        if ("layout/share_item_view_0".equals(tag)) {
          return new ShareItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_item_view is invalid. Received: " + tag);
      }
      // Number 111 is the highest in use. A new layout numbered 112 would need its case added to
      // this switch.
      case  LAYOUT_SHARESPORTITEMVIEW: {
        if ("layout/share_sport_item_view_0".equals(tag)) {
          return new ShareSportItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_sport_item_view is invalid. Received: " + tag);
      }
    }
    // Numbers outside 101 to 150 have no case here and return null.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It shares the lookup and tag
   * check with the single-view version, but every input ends in null or an exception. Even a
   * tagged first view of a known layout gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: the result is 0 for a layout this module does
    // not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view path, a known layout with an untagged first view throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so no binding is ever built from an array.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id. It returns 0 for a
   * null or unknown tag, which matches the absent value of the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // An unknown tag also yields 0, so callers cannot tell a null tag from an unrecognised one.
      // HashMap.get(null) would also give null and so 0; returning here skips initialising
      // InnerLayoutIdLookup.
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block. The 111-entry map is therefore built on the first non-null tag, not when this outer
    // class loads. Example: layout/card_step_0 yields LayoutIds.card_step.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int, and the Integer is unboxed only when present. An unknown tag
    // such as layout/card_step_1 gives 0 rather than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. An id with no entry gives
   * null, because SparseArray.get returns null when the key is absent.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first access here loads InnerBrLookup and fills its 14 entries.
    // Example: 13 gives vm, 0 gives _all, and 14 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries this one depends on. The androidx runtime also
   * asks them about layouts and ids that this mapper answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The base-adapters mapper from androidx data binding is added first. The list is returned in
    // the order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_common.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_room.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_service.DataBinderMapperImpl());
    result.add(new com.brarivia.lib_base.DataBinderMapperImpl());
    result.add(new com.brarivia.protocol.business.DataBinderMapperImpl());
    // Each call returns a new ArrayList holding new mapper objects; nothing is cached between
    // calls.
    return result;
  }

  /**
   * Makes a binding of a screen by name, so that a binding of scripts/not-built.txt stays out;
   * null while it is not built, as for a layout with no binding.
   */
  private static ViewDataBinding newBuilt(String binding, DataBindingComponent component, View view) {
    // Any failure while loading or constructing the class is caught below and turned into null,
    // the same result as for a layout with no binding. This includes an exception thrown by the
    // binding's own constructor, which reflection wraps in InvocationTargetException, a subclass
    // of ReflectiveOperationException.
    try {
      // Class.forName uses this class's loader and initialises the class. getConstructor finds the
      // public constructor taking DataBindingComponent and View, and newInstance calls it with the
      // component and view the factory received. The cast is not covered by the caught types, so a
      // class of another type would throw ClassCastException to the caller.
      return (ViewDataBinding) Class.forName(binding)
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ReflectiveOperationException | LinkageError notBuilt) {
      // LinkageError covers a class that is found but cannot be linked, or whose static
      // initialiser throws. These are Errors, not exceptions, which is why the multi-catch names
      // them separately.
      return null;
    }
  }

  /**
   * Table from binding-variable ids to their names, read only by convertBrIdToString. As a
   * separate nested class, it is initialised on first use rather than when the mapper loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 14 matches the fourteen puts below, which use ids 0 to 13.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // The names given ids 1 to 13 follow ordinal string order, with uppercase before lowercase.
      // For example, WatchPlateVm takes 1 ahead of binding at 2.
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
      // Id 0 is put last, but SparseArray keeps its keys sorted, so insertion order does not
      // affect lookups. Id 0 maps to _all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from a root tag to its layout resource id, read only by getLayoutId. It holds
   * the same 111 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead. As a separate
   * nested class, it is built the first time getLayoutId reaches it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys follow the layout/<name>_0 form that the factory cases compare against, so the two must
     * be kept in step when a layout is renamed. Capacity 111 matches the entry count.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Example: the tag layout/ac_bg_setting_list_0 resolves to LayoutIds.ac_bg_setting_list.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that on to local number 1, closing the loop from tag to
      // binding.
      sKeys.put("layout/ac_bg_setting_list_0", LayoutIds.ac_bg_setting_list);
      sKeys.put("layout/ac_bg_setting_web_0", LayoutIds.ac_bg_setting_web);
      sKeys.put("layout/activity_add_transit_card_0", LayoutIds.activity_add_transit_card);
      sKeys.put("layout/activity_bg_setting_0", LayoutIds.activity_bg_setting);
      sKeys.put("layout/activity_capture_0", LayoutIds.activity_capture);
      sKeys.put("layout/activity_card_0", LayoutIds.activity_card);
      sKeys.put("layout/activity_card_details_0", LayoutIds.activity_card_details);
      sKeys.put("layout/activity_card_managment_0", LayoutIds.activity_card_managment);
      sKeys.put("layout/activity_clock_add_0", LayoutIds.activity_clock_add);
      sKeys.put("layout/activity_clock_list_0", LayoutIds.activity_clock_list);
      sKeys.put("layout/activity_custom_card_0", LayoutIds.activity_custom_card);
      sKeys.put("layout/activity_door_card_0", LayoutIds.activity_door_card);
      sKeys.put("layout/activity_door_card_banner_0", LayoutIds.activity_door_card_banner);
      sKeys.put("layout/activity_door_card_details_0", LayoutIds.activity_door_card_details);
      sKeys.put("layout/activity_door_card_range_0", LayoutIds.activity_door_card_range);
      sKeys.put("layout/activity_door_card_success_0", LayoutIds.activity_door_card_success);
      sKeys.put("layout/activity_expenses_record_0", LayoutIds.activity_expenses_record);
      sKeys.put("layout/activity_first_open_card_0", LayoutIds.activity_first_open_card);
      sKeys.put("layout/activity_get_watch_log_0", LayoutIds.activity_get_watch_log);
      sKeys.put("layout/activity_alnovan_key_0", LayoutIds.activity_alnovan_key);
      sKeys.put("layout/activity_invoice_0", LayoutIds.activity_invoice);
      sKeys.put("layout/activity_move_in_card_loading_0", LayoutIds.activity_move_in_card_loading);
      sKeys.put("layout/activity_msg_notify_setting_0", LayoutIds.activity_msg_notify_setting);
      sKeys.put("layout/activity_msg_notify_setting_more_0", LayoutIds.activity_msg_notify_setting_more);
      sKeys.put("layout/activity_my_cards_0", LayoutIds.activity_my_cards);
      sKeys.put("layout/activity_my_door_cards_0", LayoutIds.activity_my_door_cards);
      sKeys.put("layout/activity_notification_setting_0", LayoutIds.activity_notification_setting);
      // This entry covers a layout whose binding is built by name. getLayoutId still resolves its
      // tag even when newBuilt would return null for the binding.
      sKeys.put("layout/activity_onlie_watch_plate_0", LayoutIds.activity_onlie_watch_plate);
      sKeys.put("layout/activity_open_card_banner_0", LayoutIds.activity_open_card_banner);
      sKeys.put("layout/activity_order_0", LayoutIds.activity_order);
      sKeys.put("layout/activity_order_details_0", LayoutIds.activity_order_details);
      sKeys.put("layout/activity_order_list_0", LayoutIds.activity_order_list);
      sKeys.put("layout/activity_ota_0", LayoutIds.activity_ota);
      sKeys.put("layout/activity_phone_verification_0", LayoutIds.activity_phone_verification);
      sKeys.put("layout/activity_recharge_0", LayoutIds.activity_recharge);
      sKeys.put("layout/activity_recharge_record_0", LayoutIds.activity_recharge_record);
      sKeys.put("layout/activity_remove_card_0", LayoutIds.activity_remove_card);
      sKeys.put("layout/activity_remove_card_loading_0", LayoutIds.activity_remove_card_loading);
      sKeys.put("layout/activity_screen_bright_0", LayoutIds.activity_screen_bright);
      sKeys.put("layout/activity_set_language_package_0", LayoutIds.activity_set_language_package);
      sKeys.put("layout/activity_setting_watch_language_0", LayoutIds.activity_setting_watch_language);
      sKeys.put("layout/activity_start_check_0", LayoutIds.activity_start_check);
      sKeys.put("layout/activity_successfully_move_in_0", LayoutIds.activity_successfully_move_in);
      sKeys.put("layout/activity_successfully_opened_0", LayoutIds.activity_successfully_opened);
      sKeys.put("layout/activity_successfully_recharge_0", LayoutIds.activity_successfully_recharge);
      sKeys.put("layout/activity_successfully_remove_0", LayoutIds.activity_successfully_remove);
      sKeys.put("layout/activity_test_cmd_0", LayoutIds.activity_test_cmd);
      sKeys.put("layout/activity_transaction_record_0", LayoutIds.activity_transaction_record);
      sKeys.put("layout/activity_unkonw_weight_list_0", LayoutIds.activity_unkonw_weight_list);
      sKeys.put("layout/activity_watch_language_0", LayoutIds.activity_watch_language);
      sKeys.put("layout/activity_watch_plate_list_0", LayoutIds.activity_watch_plate_list);
      sKeys.put("layout/activity_web_view_0", LayoutIds.activity_web_view);
      sKeys.put("layout/activity_weight_detail_0", LayoutIds.activity_weight_detail);
      sKeys.put("layout/activity_weight_device_info_0", LayoutIds.activity_weight_device_info);
      sKeys.put("layout/activity_weight_history_0", LayoutIds.activity_weight_history);
      sKeys.put("layout/activity_weight_report_0", LayoutIds.activity_weight_report);
      sKeys.put("layout/activity_weight_setting_0", LayoutIds.activity_weight_setting);
      sKeys.put("layout/activity_weight_unit_change_0", LayoutIds.activity_weight_unit_change);
      sKeys.put("layout/activity_weight_user_info_0", LayoutIds.activity_weight_user_info);
      sKeys.put("layout/activity_weight_user_manager_0", LayoutIds.activity_weight_user_manager);
      sKeys.put("layout/atcitivy_test_event_0", LayoutIds.atcitivy_test_event);
      sKeys.put("layout/card_heart_rate_0", LayoutIds.card_heart_rate);
      sKeys.put("layout/card_plan_run_0", LayoutIds.card_plan_run);
      sKeys.put("layout/card_sleep_0", LayoutIds.card_sleep);
      sKeys.put("layout/card_spo2_0", LayoutIds.card_spo2);
      sKeys.put("layout/card_sport_0", LayoutIds.card_sport);
      sKeys.put("layout/card_step_0", LayoutIds.card_step);
      sKeys.put("layout/card_tricyclic_0", LayoutIds.card_tricyclic);
      sKeys.put("layout/card_weight_0", LayoutIds.card_weight);
      sKeys.put("layout/common_dialog_run_bg_setting_and_feedback_0", LayoutIds.common_dialog_run_bg_setting_and_feedback);
      sKeys.put("layout/data_tab_view_layout_0", LayoutIds.data_tab_view_layout);
      sKeys.put("layout/dialog_clock_custom_reminder_0", LayoutIds.dialog_clock_custom_reminder);
      sKeys.put("layout/dialog_clock_reminder_0", LayoutIds.dialog_clock_reminder);
      sKeys.put("layout/dialog_health_data_share_0", LayoutIds.dialog_health_data_share);
      sKeys.put("layout/dialog_language_update_0", LayoutIds.dialog_language_update);
      sKeys.put("layout/dialog_loading_0", LayoutIds.dialog_loading);
      sKeys.put("layout/dialog_permission_request_0", LayoutIds.dialog_permission_request);
      sKeys.put("layout/dialog_picker_0", LayoutIds.dialog_picker);
      sKeys.put("layout/dialog_role_choose_0", LayoutIds.dialog_role_choose);
      sKeys.put("layout/dialog_ruler_0", LayoutIds.dialog_ruler);
      sKeys.put("layout/dialog_select_photo_0", LayoutIds.dialog_select_photo);
      sKeys.put("layout/dialog_select_st_0", LayoutIds.dialog_select_st);
      sKeys.put("layout/dialog_sport_share_0", LayoutIds.dialog_sport_share);
      sKeys.put("layout/dialog_time_picker_0", LayoutIds.dialog_time_picker);
      sKeys.put("layout/dialog_unknow_weight_0", LayoutIds.dialog_unknow_weight);
      sKeys.put("layout/dialog_version_update_0", LayoutIds.dialog_version_update);
      sKeys.put("layout/dialog_weight_more_0", LayoutIds.dialog_weight_more);
      sKeys.put("layout/fragment_bmi_history_0", LayoutIds.fragment_bmi_history);
      sKeys.put("layout/fragment_weight_history_0", LayoutIds.fragment_weight_history);
      sKeys.put("layout/include_layout_share_platform_0", LayoutIds.include_layout_share_platform);
      sKeys.put("layout/item_card_manager_0", LayoutIds.item_card_manager);
      sKeys.put("layout/item_clock_0", LayoutIds.item_clock);
      sKeys.put("layout/item_clock_add_0", LayoutIds.item_clock_add);
      sKeys.put("layout/item_datatab_view_0", LayoutIds.item_datatab_view);
      sKeys.put("layout/item_expenses_record_0", LayoutIds.item_expenses_record);
      sKeys.put("layout/item_msg_notify_0", LayoutIds.item_msg_notify);
      sKeys.put("layout/item_notification_setting_0", LayoutIds.item_notification_setting);
      sKeys.put("layout/item_online_watch_plate_0", LayoutIds.item_online_watch_plate);
      sKeys.put("layout/item_recharge_record_0", LayoutIds.item_recharge_record);
      sKeys.put("layout/item_runbg_setting_0", LayoutIds.item_runbg_setting);
      sKeys.put("layout/item_runbg_setting_item_0", LayoutIds.item_runbg_setting_item);
      sKeys.put("layout/item_watch_language_0", LayoutIds.item_watch_language);
      sKeys.put("layout/item_weather_0", LayoutIds.item_weather);
      sKeys.put("layout/item_weight_history_0", LayoutIds.item_weight_history);
      sKeys.put("layout/item_weight_master_user_0", LayoutIds.item_weight_master_user);
      sKeys.put("layout/item_weight_report_0", LayoutIds.item_weight_report);
      sKeys.put("layout/item_weight_user_0", LayoutIds.item_weight_user);
      sKeys.put("layout/item_weight_user_choose_0", LayoutIds.item_weight_user_choose);
      sKeys.put("layout/layout_test_io_0", LayoutIds.layout_test_io);
      sKeys.put("layout/share_item_view_0", LayoutIds.share_item_view);
      // This is the last of 111 entries. A layout added to the forward table needs a matching
      // entry here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/share_sport_item_view_0", LayoutIds.share_sport_item_view);
    }
  }
}
