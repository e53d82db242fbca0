/*
 * Maps this module's data-binding layouts to their binding classes, and answers the reverse
 * lookups a DataBinderMapper must provide. getDataBinder turns a layout id into a small internal
 * number through INTERNAL_LAYOUT_ID_LOOKUP and checks the root view's tag. It then lets one of two
 * switch methods build the matching binding implementation. getLayoutId maps a tag string back to
 * a layout id through InnerLayoutIdLookup, and convertBrIdToString names binding variables through
 * InnerBrLookup. collectDependencies returns further mappers for the caller to consult alongside
 * this one. All tables are filled once, in static initializers.
 */
package com.caldatro.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.databinding.ActivityAppTestBindingImpl;
import com.caldatro.module_home.databinding.ActivityDailyDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityHeartDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityHomeTestBindingImpl;
import com.caldatro.module_home.databinding.ActivitySelectMonthCalendarBindingImpl;
import com.caldatro.module_home.databinding.ActivitySelectMonthWomanCalendarBindingImpl;
import com.caldatro.module_home.databinding.ActivitySleepDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivitySpo2UnsupportDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityWeightDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthDetalisBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthPeriodSettingBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthSettingBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthSymptomsBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthWelcomeBindingImpl;
import com.caldatro.module_home.databinding.DailyManageFilterPopBindingImpl;
import com.caldatro.module_home.databinding.DailyManageFilterPopItemBindingImpl;
import com.caldatro.module_home.databinding.DialogSleepPicShareBindingImpl;
import com.caldatro.module_home.databinding.FragmentConsumeDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentConsumeDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentConsumeDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentConsumeDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.HomeFragmentHomeBindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsConsumeTotalDayViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsConsumeTotalYmwViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieConsumeViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDetailsViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDistanceViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieHealthTipsViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStandingViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStepViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieTimeViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepComparisonViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSpo2TotalDayViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSpo2TotalYmwViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsStepTotalDayViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsStepTotalYmwViewBindingImpl;
import com.caldatro.module_home.databinding.ItemSleepViewBindingImpl;
import com.caldatro.module_home.databinding.ItemTextViewBindingImpl;
import com.caldatro.module_home.databinding.ItemWomanSymptomDayBindingImpl;
import com.caldatro.module_home.databinding.ItemWomanSymptomsBindingImpl;
import com.caldatro.module_home.databinding.ItemWomanSymptomsListBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarDayDailyItemBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarDayItemBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarHeaderItemBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarWeekTitleBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarWomanDayItemBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarWomanFooterItemBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarWomanHeaderItemBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarWomanWeekTitleBindingImpl;
import com.caldatro.module_home.databinding.ViewNotificationOpenViewBindingImpl;

import app.res3.LayoutRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every registered layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two switch methods, and a key in
 * InnerLayoutIdLookup. The tag string tested in the case must equal that key, or getLayoutId and
 * getDataBinder will disagree about the same layout. Instances keep no fields of their own, so
 * every instance reads the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run without gaps from 1 to 70, in alphabetical order of layout name. Zero is
   * never assigned, because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not registered here". A layout given 0 would therefore never be
   * bound.
   */
  private static final int LAYOUT_ACTIVITYAPPTEST = 1;

  /**
   * The value alone decides which switch method builds the binding: (2 - 1) / 50 = 0, so
   * activity_daily_details is handled by getDataBinderFirstHalf.
   */
  private static final int LAYOUT_ACTIVITYDAILYDETAILS = 2;

  private static final int LAYOUT_ACTIVITYHEARTDETAILS = 3;

  private static final int LAYOUT_ACTIVITYHOMETEST = 4;

  private static final int LAYOUT_ACTIVITYSELECTMONTHCALENDAR = 5;

  private static final int LAYOUT_ACTIVITYSELECTMONTHWOMANCALENDAR = 6;

  private static final int LAYOUT_ACTIVITYSLEEPDETAILS = 7;

  private static final int LAYOUT_ACTIVITYSPO2UNSUPPORTDETAILS = 8;

  private static final int LAYOUT_ACTIVITYWEIGHTDETAILS = 9;

  private static final int LAYOUT_ACTIVITYWOMANHEALTHDETALIS = 10;

  private static final int LAYOUT_ACTIVITYWOMANHEALTHPERIODSETTING = 11;

  private static final int LAYOUT_ACTIVITYWOMANHEALTHSETTING = 12;

  private static final int LAYOUT_ACTIVITYWOMANHEALTHSYMPTOMS = 13;

  private static final int LAYOUT_ACTIVITYWOMANHEALTHWELCOME = 14;

  private static final int LAYOUT_DAILYMANAGEFILTERPOP = 15;

  private static final int LAYOUT_DAILYMANAGEFILTERPOPITEM = 16;

  private static final int LAYOUT_DIALOGSLEEPPICSHARE = 17;

  /**
   * The four consumption fragments take 18 to 21 in name order: day, month, week, year. Calendar
   * order is not used. The heart, sleep, spo2 and step groups that follow repeat this order in 22
   * to 37.
   */
  private static final int LAYOUT_FRAGMENTCONSUMEDETAILSDAY = 18;

  private static final int LAYOUT_FRAGMENTCONSUMEDETAILSMONTH = 19;

  private static final int LAYOUT_FRAGMENTCONSUMEDETAILSWEEK = 20;

  private static final int LAYOUT_FRAGMENTCONSUMEDETAILSYEAR = 21;

  private static final int LAYOUT_FRAGMENTHEARTDETAILSDAY = 22;

  private static final int LAYOUT_FRAGMENTHEARTDETAILSMONTH = 23;

  private static final int LAYOUT_FRAGMENTHEARTDETAILSWEEK = 24;

  private static final int LAYOUT_FRAGMENTHEARTDETAILSYEAR = 25;

  private static final int LAYOUT_FRAGMENTSLEEPDETAILSDAY = 26;

  private static final int LAYOUT_FRAGMENTSLEEPDETAILSMONTH = 27;

  private static final int LAYOUT_FRAGMENTSLEEPDETAILSWEEK = 28;

  private static final int LAYOUT_FRAGMENTSLEEPDETAILSYEAR = 29;

  private static final int LAYOUT_FRAGMENTSPO2DETAILSDAY = 30;

  private static final int LAYOUT_FRAGMENTSPO2DETAILSMONTH = 31;

  private static final int LAYOUT_FRAGMENTSPO2DETAILSWEEK = 32;

  private static final int LAYOUT_FRAGMENTSPO2DETAILSYEAR = 33;

  private static final int LAYOUT_FRAGMENTSTEPDETAILSDAY = 34;

  private static final int LAYOUT_FRAGMENTSTEPDETAILSMONTH = 35;

  private static final int LAYOUT_FRAGMENTSTEPDETAILSWEEK = 36;

  private static final int LAYOUT_FRAGMENTSTEPDETAILSYEAR = 37;

  /**
   * Value 38 falls between the fragment groups and the item layouts only because
   * home_fragment_home sorts there by name. The value carries no other meaning in this class.
   */
  private static final int LAYOUT_HOMEFRAGMENTHOME = 38;

  private static final int LAYOUT_ITEMDAYTASKVIEW = 39;

  private static final int LAYOUT_ITEMDETAILSCONSUMETOTALDAYVIEW = 40;

  private static final int LAYOUT_ITEMDETAILSCONSUMETOTALYMWVIEW = 41;

  private static final int LAYOUT_ITEMDETAILSDAILYACTIVITIECONSUMEVIEW = 42;

  private static final int LAYOUT_ITEMDETAILSDAILYACTIVITIEDETAILSVIEW = 43;

  private static final int LAYOUT_ITEMDETAILSDAILYACTIVITIEDISTANCEVIEW = 44;

  private static final int LAYOUT_ITEMDETAILSDAILYACTIVITIEHEALTHTIPSVIEW = 45;

  private static final int LAYOUT_ITEMDETAILSDAILYACTIVITIESTANDINGVIEW = 46;

  private static final int LAYOUT_ITEMDETAILSDAILYACTIVITIESTEPVIEW = 47;

  private static final int LAYOUT_ITEMDETAILSDAILYACTIVITIETIMEVIEW = 48;

  private static final int LAYOUT_ITEMDETAILSHRMTOTALYMWDVIEW = 49;

  /**
   * Value 50 is the last one in the first block, since (50 - 1) / 50 = 0. Its case is therefore
   * the final case of getDataBinderFirstHalf.
   */
  private static final int LAYOUT_ITEMDETAILSSLEEPCOMPARISONVIEW = 50;

  /**
   * Value 51 opens the second block, since (51 - 1) / 50 = 1. This layout and every later one are
   * built in getDataBinderSecondHalf. Renumbering a layout across the 50/51 boundary means moving
   * its case to the other method as well.
   */
  private static final int LAYOUT_ITEMDETAILSSLEEPSCOREVIEW = 51;

  private static final int LAYOUT_ITEMDETAILSSPO2TOTALDAYVIEW = 52;

  private static final int LAYOUT_ITEMDETAILSSPO2TOTALYMWVIEW = 53;

  private static final int LAYOUT_ITEMDETAILSSTEPTOTALDAYVIEW = 54;

  private static final int LAYOUT_ITEMDETAILSSTEPTOTALYMWVIEW = 55;

  private static final int LAYOUT_ITEMSLEEPVIEW = 56;

  private static final int LAYOUT_ITEMTEXTVIEW = 57;

  private static final int LAYOUT_ITEMWOMANSYMPTOMDAY = 58;

  private static final int LAYOUT_ITEMWOMANSYMPTOMS = 59;

  private static final int LAYOUT_ITEMWOMANSYMPTOMSLIST = 60;

  private static final int LAYOUT_VIEWCALENDARDAYDAILYITEM = 61;

  private static final int LAYOUT_VIEWCALENDARDAYITEM = 62;

  private static final int LAYOUT_VIEWCALENDARDETAILSTOPTITLE = 63;

  private static final int LAYOUT_VIEWCALENDARHEADERITEM = 64;

  private static final int LAYOUT_VIEWCALENDARWEEKTITLE = 65;

  private static final int LAYOUT_VIEWCALENDARWOMANDAYITEM = 66;

  private static final int LAYOUT_VIEWCALENDARWOMANFOOTERITEM = 67;

  private static final int LAYOUT_VIEWCALENDARWOMANHEADERITEM = 68;

  private static final int LAYOUT_VIEWCALENDARWOMANWEEKTITLE = 69;

  /**
   * This is the highest value and matches the capacity of 70 given to both lookup tables. A new
   * layout would take 71, and (71 - 1) / 50 = 1 places it in the second switch. Any value from 101
   * up gives index 2, which getDataBinder does not route, so such a layout would always resolve to
   * null.
   */
  private static final int LAYOUT_VIEWNOTIFICATIONOPENVIEW = 70;

  /**
   * Maps a LayoutRes id to the internal LAYOUT_ constant used by the switches. The capacity of 70
   * equals the number of layouts registered below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not change lookups. A repeated LayoutRes id would overwrite the earlier value
    // rather than add a second entry. The 70 layout ids must therefore be distinct for all 70
    // layouts to stay reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_app_test, LAYOUT_ACTIVITYAPPTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_daily_details, LAYOUT_ACTIVITYDAILYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_heart_details, LAYOUT_ACTIVITYHEARTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_home_test, LAYOUT_ACTIVITYHOMETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_select_month_calendar, LAYOUT_ACTIVITYSELECTMONTHCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_select_month_woman_calendar, LAYOUT_ACTIVITYSELECTMONTHWOMANCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_sleep_details, LAYOUT_ACTIVITYSLEEPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_spo2_unsupport_details, LAYOUT_ACTIVITYSPO2UNSUPPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_weight_details, LAYOUT_ACTIVITYWEIGHTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_woman_health_detalis, LAYOUT_ACTIVITYWOMANHEALTHDETALIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_woman_health_period_setting, LAYOUT_ACTIVITYWOMANHEALTHPERIODSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_woman_health_setting, LAYOUT_ACTIVITYWOMANHEALTHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_woman_health_symptoms, LAYOUT_ACTIVITYWOMANHEALTHSYMPTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_woman_health_welcome, LAYOUT_ACTIVITYWOMANHEALTHWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.daily_manage_filter_pop, LAYOUT_DAILYMANAGEFILTERPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.daily_manage_filter_pop_item, LAYOUT_DAILYMANAGEFILTERPOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_sleep_pic_share, LAYOUT_DIALOGSLEEPPICSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_consume_details_day, LAYOUT_FRAGMENTCONSUMEDETAILSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_consume_details_month, LAYOUT_FRAGMENTCONSUMEDETAILSMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_consume_details_week, LAYOUT_FRAGMENTCONSUMEDETAILSWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_consume_details_year, LAYOUT_FRAGMENTCONSUMEDETAILSYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_heart_details_day, LAYOUT_FRAGMENTHEARTDETAILSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_heart_details_month, LAYOUT_FRAGMENTHEARTDETAILSMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_heart_details_week, LAYOUT_FRAGMENTHEARTDETAILSWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_heart_details_year, LAYOUT_FRAGMENTHEARTDETAILSYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_sleep_details_day, LAYOUT_FRAGMENTSLEEPDETAILSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_sleep_details_month, LAYOUT_FRAGMENTSLEEPDETAILSMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_sleep_details_week, LAYOUT_FRAGMENTSLEEPDETAILSWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_sleep_details_year, LAYOUT_FRAGMENTSLEEPDETAILSYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_spo2_details_day, LAYOUT_FRAGMENTSPO2DETAILSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_spo2_details_month, LAYOUT_FRAGMENTSPO2DETAILSMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_spo2_details_week, LAYOUT_FRAGMENTSPO2DETAILSWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_spo2_details_year, LAYOUT_FRAGMENTSPO2DETAILSYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_step_details_day, LAYOUT_FRAGMENTSTEPDETAILSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_step_details_month, LAYOUT_FRAGMENTSTEPDETAILSMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_step_details_week, LAYOUT_FRAGMENTSTEPDETAILSWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_step_details_year, LAYOUT_FRAGMENTSTEPDETAILSYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.home_fragment_home, LAYOUT_HOMEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_day_task_view, LAYOUT_ITEMDAYTASKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_details_consume_total_day_view, LAYOUT_ITEMDETAILSCONSUMETOTALDAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_details_consume_total_ymw_view, LAYOUT_ITEMDETAILSCONSUMETOTALYMWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_details_daily_activitie_consume_view, LAYOUT_ITEMDETAILSDAILYACTIVITIECONSUMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_details_daily_activitie_details_view, LAYOUT_ITEMDETAILSDAILYACTIVITIEDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_details_daily_activitie_distance_view, LAYOUT_ITEMDETAILSDAILYACTIVITIEDISTANCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_details_daily_activitie_health_tips_view, LAYOUT_ITEMDETAILSDAILYACTIVITIEHEALTHTIPSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_details_daily_activitie_standing_view, LAYOUT_ITEMDETAILSDAILYACTIVITIESTANDINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_details_daily_activitie_step_view, LAYOUT_ITEMDETAILSDAILYACTIVITIESTEPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_details_daily_activitie_time_view, LAYOUT_ITEMDETAILSDAILYACTIVITIETIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_details_hrm_total_ymwd_view, LAYOUT_ITEMDETAILSHRMTOTALYMWDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_details_sleep_comparison_view, LAYOUT_ITEMDETAILSSLEEPCOMPARISONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_details_sleep_score_view, LAYOUT_ITEMDETAILSSLEEPSCOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_details_spo2_total_day_view, LAYOUT_ITEMDETAILSSPO2TOTALDAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_details_spo2_total_ymw_view, LAYOUT_ITEMDETAILSSPO2TOTALYMWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_details_step_total_day_view, LAYOUT_ITEMDETAILSSTEPTOTALDAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_details_step_total_ymw_view, LAYOUT_ITEMDETAILSSTEPTOTALYMWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_sleep_view, LAYOUT_ITEMSLEEPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_text_view, LAYOUT_ITEMTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_woman_symptom_day, LAYOUT_ITEMWOMANSYMPTOMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_woman_symptoms, LAYOUT_ITEMWOMANSYMPTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_woman_symptoms_list, LAYOUT_ITEMWOMANSYMPTOMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_calendar_day_daily_item, LAYOUT_VIEWCALENDARDAYDAILYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_calendar_day_item, LAYOUT_VIEWCALENDARDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_calendar_details_top_title, LAYOUT_VIEWCALENDARDETAILSTOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_calendar_header_item, LAYOUT_VIEWCALENDARHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_calendar_week_title, LAYOUT_VIEWCALENDARWEEKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_calendar_woman_day_item, LAYOUT_VIEWCALENDARWOMANDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_calendar_woman_footer_item, LAYOUT_VIEWCALENDARWOMANFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_calendar_woman_header_item, LAYOUT_VIEWCALENDARWOMANHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_calendar_woman_week_title, LAYOUT_VIEWCALENDARWOMANWEEKTITLE);
    // This is the last of the 70 puts. Within this class the table is only read after this block,
    // by both getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.view_notification_open_view, LAYOUT_VIEWNOTIFICATIONOPENVIEW);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the view's tag with the
   * exact string that layout's root must carry. Only on a match does it construct the binding
   * implementation from the given component and root view. A number outside 1 to 50 matches no
   * case and yields null. getDataBinder calls this method only when (localizedLayoutId - 1) / 50
   * is 0.
   */
  public final ViewDataBinding getDataBinderFirstHalf(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYAPPTEST: {
        // The string literal is the receiver of equals, so a tag of any type can be passed in
        // without a cast. An Integer tag, or a string naming another layout, simply compares
        // false, and the throw below runs.
        if ("layout/activity_app_test_0".equals(tag)) {
          // The binding is returned straight from inside the case, so nothing after the switch
          // runs for a matched tag. Each call constructs a new binding object; none is kept
          // between calls.
          return new ActivityAppTestBindingImpl(component, view);
        }
        // A registered layout whose root carries a different tag, such as
        // "layout/activity_app_test_1", fails here instead of being bound with this binding class.
        // The message names the expected layout and echoes the tag that arrived, which helps find
        // the mismatched resource.
        throw new IllegalArgumentException("The tag for activity_app_test is invalid. Received: " + tag);
      }
      // Trace for activity_daily_details: INTERNAL_LAYOUT_ID_LOOKUP gives 2, and (2 - 1) / 50 = 0
      // routes the call to this method. A root tag of "layout/activity_daily_details_0" then
      // returns a new ActivityDailyDetailsBindingImpl. Any other non-null tag throws.
      case  LAYOUT_ACTIVITYDAILYDETAILS: {
        if ("layout/activity_daily_details_0".equals(tag)) {
          return new ActivityDailyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEARTDETAILS: {
        if ("layout/activity_heart_details_0".equals(tag)) {
          return new ActivityHeartDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMETEST: {
        if ("layout/activity_home_test_0".equals(tag)) {
          return new ActivityHomeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTMONTHCALENDAR: {
        if ("layout/activity_select_month_calendar_0".equals(tag)) {
          return new ActivitySelectMonthCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_month_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTMONTHWOMANCALENDAR: {
        if ("layout/activity_select_month_woman_calendar_0".equals(tag)) {
          return new ActivitySelectMonthWomanCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_month_woman_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLEEPDETAILS: {
        if ("layout/activity_sleep_details_0".equals(tag)) {
          return new ActivitySleepDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sleep_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPO2UNSUPPORTDETAILS: {
        if ("layout/activity_spo2_unsupport_details_0".equals(tag)) {
          return new ActivitySpo2UnsupportDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spo2_unsupport_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTDETAILS: {
        if ("layout/activity_weight_details_0".equals(tag)) {
          return new ActivityWeightDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weight_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWOMANHEALTHDETALIS: {
        if ("layout/activity_woman_health_detalis_0".equals(tag)) {
          return new ActivityWomanHealthDetalisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_woman_health_detalis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWOMANHEALTHPERIODSETTING: {
        if ("layout/activity_woman_health_period_setting_0".equals(tag)) {
          return new ActivityWomanHealthPeriodSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_woman_health_period_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWOMANHEALTHSETTING: {
        if ("layout/activity_woman_health_setting_0".equals(tag)) {
          return new ActivityWomanHealthSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_woman_health_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWOMANHEALTHSYMPTOMS: {
        if ("layout/activity_woman_health_symptoms_0".equals(tag)) {
          return new ActivityWomanHealthSymptomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_woman_health_symptoms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWOMANHEALTHWELCOME: {
        if ("layout/activity_woman_health_welcome_0".equals(tag)) {
          return new ActivityWomanHealthWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_woman_health_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYMANAGEFILTERPOP: {
        if ("layout/daily_manage_filter_pop_0".equals(tag)) {
          return new DailyManageFilterPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_manage_filter_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYMANAGEFILTERPOPITEM: {
        if ("layout/daily_manage_filter_pop_item_0".equals(tag)) {
          return new DailyManageFilterPopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_manage_filter_pop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSLEEPPICSHARE: {
        if ("layout/dialog_sleep_pic_share_0".equals(tag)) {
          return new DialogSleepPicShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sleep_pic_share is invalid. Received: " + tag);
      }
      // Case 18 begins twenty fragment cases, 18 through 37, arranged as five groups of four.
      // Because the groups are contiguous, adding a period to one metric shifts the numbers of
      // every later layout. Each later case would then need its constant changed while the case
      // labels stay tied to the constants.
      case  LAYOUT_FRAGMENTCONSUMEDETAILSDAY: {
        if ("layout/fragment_consume_details_day_0".equals(tag)) {
          return new FragmentConsumeDetailsDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consume_details_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSUMEDETAILSMONTH: {
        if ("layout/fragment_consume_details_month_0".equals(tag)) {
          return new FragmentConsumeDetailsMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consume_details_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSUMEDETAILSWEEK: {
        if ("layout/fragment_consume_details_week_0".equals(tag)) {
          return new FragmentConsumeDetailsWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consume_details_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSUMEDETAILSYEAR: {
        if ("layout/fragment_consume_details_year_0".equals(tag)) {
          return new FragmentConsumeDetailsYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consume_details_year is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTDETAILSDAY: {
        if ("layout/fragment_heart_details_day_0".equals(tag)) {
          return new FragmentHeartDetailsDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_details_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTDETAILSMONTH: {
        if ("layout/fragment_heart_details_month_0".equals(tag)) {
          return new FragmentHeartDetailsMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_details_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTDETAILSWEEK: {
        if ("layout/fragment_heart_details_week_0".equals(tag)) {
          return new FragmentHeartDetailsWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_details_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTDETAILSYEAR: {
        if ("layout/fragment_heart_details_year_0".equals(tag)) {
          return new FragmentHeartDetailsYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_details_year is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPDETAILSDAY: {
        if ("layout/fragment_sleep_details_day_0".equals(tag)) {
          return new FragmentSleepDetailsDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_details_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPDETAILSMONTH: {
        if ("layout/fragment_sleep_details_month_0".equals(tag)) {
          return new FragmentSleepDetailsMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_details_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPDETAILSWEEK: {
        if ("layout/fragment_sleep_details_week_0".equals(tag)) {
          return new FragmentSleepDetailsWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_details_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPDETAILSYEAR: {
        if ("layout/fragment_sleep_details_year_0".equals(tag)) {
          return new FragmentSleepDetailsYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_details_year is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPO2DETAILSDAY: {
        if ("layout/fragment_spo2_details_day_0".equals(tag)) {
          return new FragmentSpo2DetailsDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spo2_details_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPO2DETAILSMONTH: {
        if ("layout/fragment_spo2_details_month_0".equals(tag)) {
          return new FragmentSpo2DetailsMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spo2_details_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPO2DETAILSWEEK: {
        if ("layout/fragment_spo2_details_week_0".equals(tag)) {
          return new FragmentSpo2DetailsWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spo2_details_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPO2DETAILSYEAR: {
        if ("layout/fragment_spo2_details_year_0".equals(tag)) {
          return new FragmentSpo2DetailsYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spo2_details_year is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDETAILSDAY: {
        if ("layout/fragment_step_details_day_0".equals(tag)) {
          return new FragmentStepDetailsDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_details_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDETAILSMONTH: {
        if ("layout/fragment_step_details_month_0".equals(tag)) {
          return new FragmentStepDetailsMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_details_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDETAILSWEEK: {
        if ("layout/fragment_step_details_week_0".equals(tag)) {
          return new FragmentStepDetailsWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_details_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDETAILSYEAR: {
        if ("layout/fragment_step_details_year_0".equals(tag)) {
          return new FragmentStepDetailsYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_details_year is invalid. Received: " + tag);
      }
      // Case 38 behaves like the others: a single exact tag string and a single binding class.
      // Only its position in the name order puts it here.
      case  LAYOUT_HOMEFRAGMENTHOME: {
        if ("layout/home_fragment_home_0".equals(tag)) {
          return new HomeFragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
      }
      // Item layouts take 39 to 60, and the block boundary at 50 splits them. Cases 39 to 50 live
      // in this method, and 51 to 60 live in getDataBinderSecondHalf.
      case  LAYOUT_ITEMDAYTASKVIEW: {
        if ("layout/item_day_task_view_0".equals(tag)) {
          return new ItemDayTaskViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_task_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSCONSUMETOTALDAYVIEW: {
        if ("layout/item_details_consume_total_day_view_0".equals(tag)) {
          return new ItemDetailsConsumeTotalDayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_consume_total_day_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSCONSUMETOTALYMWVIEW: {
        if ("layout/item_details_consume_total_ymw_view_0".equals(tag)) {
          return new ItemDetailsConsumeTotalYmwViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_consume_total_ymw_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSDAILYACTIVITIECONSUMEVIEW: {
        if ("layout/item_details_daily_activitie_consume_view_0".equals(tag)) {
          return new ItemDetailsDailyActivitieConsumeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_daily_activitie_consume_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSDAILYACTIVITIEDETAILSVIEW: {
        if ("layout/item_details_daily_activitie_details_view_0".equals(tag)) {
          return new ItemDetailsDailyActivitieDetailsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_daily_activitie_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSDAILYACTIVITIEDISTANCEVIEW: {
        if ("layout/item_details_daily_activitie_distance_view_0".equals(tag)) {
          return new ItemDetailsDailyActivitieDistanceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_daily_activitie_distance_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSDAILYACTIVITIEHEALTHTIPSVIEW: {
        if ("layout/item_details_daily_activitie_health_tips_view_0".equals(tag)) {
          return new ItemDetailsDailyActivitieHealthTipsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_daily_activitie_health_tips_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSDAILYACTIVITIESTANDINGVIEW: {
        if ("layout/item_details_daily_activitie_standing_view_0".equals(tag)) {
          return new ItemDetailsDailyActivitieStandingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_daily_activitie_standing_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSDAILYACTIVITIESTEPVIEW: {
        if ("layout/item_details_daily_activitie_step_view_0".equals(tag)) {
          return new ItemDetailsDailyActivitieStepViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_daily_activitie_step_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSDAILYACTIVITIETIMEVIEW: {
        if ("layout/item_details_daily_activitie_time_view_0".equals(tag)) {
          return new ItemDetailsDailyActivitieTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_daily_activitie_time_view is invalid. Received: " + tag);
      }
      // The tag spells the layout exactly as the resource is named. Renaming the layout file must
      // change this string, the InnerLayoutIdLookup key and the LayoutRes field together, or the
      // equals check here stops matching.
      case  LAYOUT_ITEMDETAILSHRMTOTALYMWDVIEW: {
        if ("layout/item_details_hrm_total_ymwd_view_0".equals(tag)) {
          return new ItemDetailsHrmTotalYmwdViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_hrm_total_ymwd_view is invalid. Received: " + tag);
      }
      // Case 50 closes this method. Number 51 and above reach only getDataBinderSecondHalf, so a
      // case added here for a number above 50 would never run.
      case  LAYOUT_ITEMDETAILSSLEEPCOMPARISONVIEW: {
        if ("layout/item_details_sleep_comparison_view_0".equals(tag)) {
          return new ItemDetailsSleepComparisonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_sleep_comparison_view is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers that match no case. Tag mismatches always throw above, so a null
    // from this method never means that the tag was wrong.
    return null;
  }

  /**
   * Mirrors getDataBinderFirstHalf for internal numbers 51 to 70, with the same exact-tag rule and
   * the same exception on a mismatch. getDataBinder calls it when (localizedLayoutId - 1) / 50 is
   * 1, which covers 51 through 100. Numbers 71 to 100 have no case here, so they would fall
   * through to null.
   */
  public final ViewDataBinding getDataBinderSecondHalf(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace for item_details_sleep_score_view: its number is 51, and (51 - 1) / 50 = 1, so this
      // is the first case reached through the second method. A root tag of
      // "layout/item_details_sleep_score_view_0" returns a new
      // ItemDetailsSleepScoreViewBindingImpl.
      case  LAYOUT_ITEMDETAILSSLEEPSCOREVIEW: {
        if ("layout/item_details_sleep_score_view_0".equals(tag)) {
          return new ItemDetailsSleepScoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_sleep_score_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSSPO2TOTALDAYVIEW: {
        if ("layout/item_details_spo2_total_day_view_0".equals(tag)) {
          return new ItemDetailsSpo2TotalDayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_spo2_total_day_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSSPO2TOTALYMWVIEW: {
        if ("layout/item_details_spo2_total_ymw_view_0".equals(tag)) {
          return new ItemDetailsSpo2TotalYmwViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_spo2_total_ymw_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSSTEPTOTALDAYVIEW: {
        if ("layout/item_details_step_total_day_view_0".equals(tag)) {
          return new ItemDetailsStepTotalDayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_step_total_day_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSSTEPTOTALYMWVIEW: {
        if ("layout/item_details_step_total_ymw_view_0".equals(tag)) {
          return new ItemDetailsStepTotalYmwViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_step_total_ymw_view is invalid. Received: " + tag);
      }
      // Case 56, item_sleep_view. As in every case, the binding constructor receives the root view
      // itself; the tag is used only for the check and is not passed on.
      case  LAYOUT_ITEMSLEEPVIEW: {
        if ("layout/item_sleep_view_0".equals(tag)) {
          return new ItemSleepViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sleep_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTVIEW: {
        if ("layout/item_text_view_0".equals(tag)) {
          return new ItemTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_view is invalid. Received: " + tag);
      }
      // Cases 58 to 60 have similar names, and two of their tags share a prefix. equals compares
      // whole strings, so "layout/item_woman_symptoms_0" can never satisfy the check for
      // item_woman_symptom_day, or the reverse.
      case  LAYOUT_ITEMWOMANSYMPTOMDAY: {
        if ("layout/item_woman_symptom_day_0".equals(tag)) {
          return new ItemWomanSymptomDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_woman_symptom_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWOMANSYMPTOMS: {
        if ("layout/item_woman_symptoms_0".equals(tag)) {
          return new ItemWomanSymptomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_woman_symptoms is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWOMANSYMPTOMSLIST: {
        if ("layout/item_woman_symptoms_list_0".equals(tag)) {
          return new ItemWomanSymptomsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_woman_symptoms_list is invalid. Received: " + tag);
      }
      // Calendar view layouts take 61 to 69, and the notification view takes 70. All ten sit in
      // the second block and have no case in getDataBinderFirstHalf.
      case  LAYOUT_VIEWCALENDARDAYDAILYITEM: {
        if ("layout/view_calendar_day_daily_item_0".equals(tag)) {
          return new ViewCalendarDayDailyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_day_daily_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARDAYITEM: {
        if ("layout/view_calendar_day_item_0".equals(tag)) {
          return new ViewCalendarDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_day_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARDETAILSTOPTITLE: {
        if ("layout/view_calendar_details_top_title_0".equals(tag)) {
          return new ViewCalendarDetailsTopTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_details_top_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARHEADERITEM: {
        if ("layout/view_calendar_header_item_0".equals(tag)) {
          return new ViewCalendarHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARWEEKTITLE: {
        if ("layout/view_calendar_week_title_0".equals(tag)) {
          return new ViewCalendarWeekTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_week_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARWOMANDAYITEM: {
        if ("layout/view_calendar_woman_day_item_0".equals(tag)) {
          return new ViewCalendarWomanDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_woman_day_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARWOMANFOOTERITEM: {
        if ("layout/view_calendar_woman_footer_item_0".equals(tag)) {
          return new ViewCalendarWomanFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_woman_footer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARWOMANHEADERITEM: {
        if ("layout/view_calendar_woman_header_item_0".equals(tag)) {
          return new ViewCalendarWomanHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_woman_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARWOMANWEEKTITLE: {
        if ("layout/view_calendar_woman_week_title_0".equals(tag)) {
          return new ViewCalendarWomanWeekTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_woman_week_title is invalid. Received: " + tag);
      }
      // Case 70 is the last registered layout and the last case in either method.
      case  LAYOUT_VIEWNOTIFICATIONOPENVIEW: {
        if ("layout/view_notification_open_view_0".equals(tag)) {
          return new ViewNotificationOpenViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_open_view is invalid. Received: " + tag);
      }
    }
    // As in the first method, this return is reached only for a number without a case. It is never
    // reached because of a tag mismatch.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. A layout id that this module did not
   * register maps to 0 and returns null, which tells the caller that this mapper does not own the
   * layout. Registered layouts either return a binding or throw; they never return null while
   * methodIndex is 0 or 1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so an unknown layoutId becomes 0 here
    // rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are registered, so the view's tag is read and checked only for layouts
    // this class knows. For unknown layouts the view is never touched.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed down, so whichever switch runs compares the same value
      // that was checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag has nothing to compare against its expected
        // string. It therefore fails before either switch runs, with a plain RuntimeException
        // instead of the IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      if (methodIndex == 0) {
        return getDataBinderFirstHalf(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return getDataBinderSecondHalf(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layout ids, and for any methodIndex other than 0 or 1, that is, internal
    // numbers above 100.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view overload. A missing key gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A registered layout whose first root has no tag fails
      // with the same RuntimeException as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string such as "layout/item_text_view_0" back into its LayoutRes id through
   * InnerLayoutIdLookup. A null tag returns 0 without touching the map. A tag the map does not
   * hold also returns 0, so 0 is the single answer for anything not registered in this module.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The result is kept as a boxed Integer so that
    // case can be checked before unboxing, because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id from InnerBrLookup; for example, 11 gives
   * "viewModel" and 4 gives "item". SparseArray.get returns null for any id outside 0 to 13, and
   * that null goes straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the further mappers the caller consults next to this one. Six are constructed directly
   * and two are loaded by name through addBuilt, so the list holds between six and eight mappers.
   * A fresh list with new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 equals the largest possible number of entries, so the list never
    // grows while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The six mappers added with new are referenced by class, so each must be present when this
    // method runs. Unlike the two addBuilt lines, nothing here catches a failure to load one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Loaded by fully qualified name, so this line compiles without a reference to the class. If
    // the class cannot be loaded or constructed, the list ends up one entry shorter and the method
    // carries on with the next line.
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
    // Class.forName finds the class by name, and getDeclaredConstructor().newInstance() then calls
    // its no-argument constructor. The cast requires the loaded class to extend DataBinderMapper.
    try {
      // ReflectiveOperationException covers a class that cannot be found, a missing or
      // inaccessible no-argument constructor, an abstract class, and a constructor that throws.
      // LinkageError covers a class that is found but fails to link or to initialize. In each of
      // these cases the empty catch leaves result unchanged.
      result.add((DataBinderMapper) Class.forName(mapper).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError notBuilt) {
      // the module is not built yet
    }
  }

  /**
   * Table of binding variable names by numeric id, read only by convertBrIdToString. Ids run from
   * 0 to 13 without gaps, and the capacity of 14 equals the number of entries.
   */
  public static class InnerBrLookup {
    /**
     * SparseArray stores its int keys in a sorted array, so each lookup is a binary search over
     * the 14 keys. Ids are never boxed.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 holds "_all", the name androidx data binding uses for BR._all. The remaining ids
      // follow in name order, with the single capitalised name first.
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
      // Id 13 is the last entry. An id added after it would exceed the requested capacity, and
      // SparseArray then enlarges its arrays on that put instead of failing.
      sKeys.put(13, "vm");
    }
  }

  /**
   * Reverse of the tag strings tested in the two switches: each "layout/<name>_0" string maps to
   * its LayoutRes id for getLayoutId. It holds the same 70 layouts as INTERNAL_LAYOUT_ID_LOOKUP. A
   * tag resolved here, passed to getDataBinder as a layout id, therefore lands on the case whose
   * equals check accepts that same tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 70 up to a table of 128 buckets. With the default
     * load factor of 0.75 it resizes only past 96 entries, so the 70 puts below never cause a
     * rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Trace: getLayoutId("layout/activity_app_test_0") returns LayoutRes.activity_app_test.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to 1, and getDataBinderFirstHalf accepts the very same
      // string as the root's tag.
      sKeys.put("layout/activity_app_test_0", LayoutRes.activity_app_test);
      sKeys.put("layout/activity_daily_details_0", LayoutRes.activity_daily_details);
      sKeys.put("layout/activity_heart_details_0", LayoutRes.activity_heart_details);
      sKeys.put("layout/activity_home_test_0", LayoutRes.activity_home_test);
      sKeys.put("layout/activity_select_month_calendar_0", LayoutRes.activity_select_month_calendar);
      sKeys.put("layout/activity_select_month_woman_calendar_0", LayoutRes.activity_select_month_woman_calendar);
      sKeys.put("layout/activity_sleep_details_0", LayoutRes.activity_sleep_details);
      sKeys.put("layout/activity_spo2_unsupport_details_0", LayoutRes.activity_spo2_unsupport_details);
      sKeys.put("layout/activity_weight_details_0", LayoutRes.activity_weight_details);
      sKeys.put("layout/activity_woman_health_detalis_0", LayoutRes.activity_woman_health_detalis);
      sKeys.put("layout/activity_woman_health_period_setting_0", LayoutRes.activity_woman_health_period_setting);
      sKeys.put("layout/activity_woman_health_setting_0", LayoutRes.activity_woman_health_setting);
      sKeys.put("layout/activity_woman_health_symptoms_0", LayoutRes.activity_woman_health_symptoms);
      sKeys.put("layout/activity_woman_health_welcome_0", LayoutRes.activity_woman_health_welcome);
      sKeys.put("layout/daily_manage_filter_pop_0", LayoutRes.daily_manage_filter_pop);
      sKeys.put("layout/daily_manage_filter_pop_item_0", LayoutRes.daily_manage_filter_pop_item);
      sKeys.put("layout/dialog_sleep_pic_share_0", LayoutRes.dialog_sleep_pic_share);
      sKeys.put("layout/fragment_consume_details_day_0", LayoutRes.fragment_consume_details_day);
      sKeys.put("layout/fragment_consume_details_month_0", LayoutRes.fragment_consume_details_month);
      sKeys.put("layout/fragment_consume_details_week_0", LayoutRes.fragment_consume_details_week);
      sKeys.put("layout/fragment_consume_details_year_0", LayoutRes.fragment_consume_details_year);
      sKeys.put("layout/fragment_heart_details_day_0", LayoutRes.fragment_heart_details_day);
      sKeys.put("layout/fragment_heart_details_month_0", LayoutRes.fragment_heart_details_month);
      sKeys.put("layout/fragment_heart_details_week_0", LayoutRes.fragment_heart_details_week);
      sKeys.put("layout/fragment_heart_details_year_0", LayoutRes.fragment_heart_details_year);
      sKeys.put("layout/fragment_sleep_details_day_0", LayoutRes.fragment_sleep_details_day);
      sKeys.put("layout/fragment_sleep_details_month_0", LayoutRes.fragment_sleep_details_month);
      sKeys.put("layout/fragment_sleep_details_week_0", LayoutRes.fragment_sleep_details_week);
      sKeys.put("layout/fragment_sleep_details_year_0", LayoutRes.fragment_sleep_details_year);
      sKeys.put("layout/fragment_spo2_details_day_0", LayoutRes.fragment_spo2_details_day);
      sKeys.put("layout/fragment_spo2_details_month_0", LayoutRes.fragment_spo2_details_month);
      sKeys.put("layout/fragment_spo2_details_week_0", LayoutRes.fragment_spo2_details_week);
      sKeys.put("layout/fragment_spo2_details_year_0", LayoutRes.fragment_spo2_details_year);
      sKeys.put("layout/fragment_step_details_day_0", LayoutRes.fragment_step_details_day);
      sKeys.put("layout/fragment_step_details_month_0", LayoutRes.fragment_step_details_month);
      sKeys.put("layout/fragment_step_details_week_0", LayoutRes.fragment_step_details_week);
      sKeys.put("layout/fragment_step_details_year_0", LayoutRes.fragment_step_details_year);
      sKeys.put("layout/home_fragment_home_0", LayoutRes.home_fragment_home);
      sKeys.put("layout/item_day_task_view_0", LayoutRes.item_day_task_view);
      sKeys.put("layout/item_details_consume_total_day_view_0", LayoutRes.item_details_consume_total_day_view);
      sKeys.put("layout/item_details_consume_total_ymw_view_0", LayoutRes.item_details_consume_total_ymw_view);
      sKeys.put("layout/item_details_daily_activitie_consume_view_0", LayoutRes.item_details_daily_activitie_consume_view);
      sKeys.put("layout/item_details_daily_activitie_details_view_0", LayoutRes.item_details_daily_activitie_details_view);
      sKeys.put("layout/item_details_daily_activitie_distance_view_0", LayoutRes.item_details_daily_activitie_distance_view);
      sKeys.put("layout/item_details_daily_activitie_health_tips_view_0", LayoutRes.item_details_daily_activitie_health_tips_view);
      sKeys.put("layout/item_details_daily_activitie_standing_view_0", LayoutRes.item_details_daily_activitie_standing_view);
      sKeys.put("layout/item_details_daily_activitie_step_view_0", LayoutRes.item_details_daily_activitie_step_view);
      sKeys.put("layout/item_details_daily_activitie_time_view_0", LayoutRes.item_details_daily_activitie_time_view);
      sKeys.put("layout/item_details_hrm_total_ymwd_view_0", LayoutRes.item_details_hrm_total_ymwd_view);
      sKeys.put("layout/item_details_sleep_comparison_view_0", LayoutRes.item_details_sleep_comparison_view);
      sKeys.put("layout/item_details_sleep_score_view_0", LayoutRes.item_details_sleep_score_view);
      sKeys.put("layout/item_details_spo2_total_day_view_0", LayoutRes.item_details_spo2_total_day_view);
      sKeys.put("layout/item_details_spo2_total_ymw_view_0", LayoutRes.item_details_spo2_total_ymw_view);
      sKeys.put("layout/item_details_step_total_day_view_0", LayoutRes.item_details_step_total_day_view);
      sKeys.put("layout/item_details_step_total_ymw_view_0", LayoutRes.item_details_step_total_ymw_view);
      sKeys.put("layout/item_sleep_view_0", LayoutRes.item_sleep_view);
      sKeys.put("layout/item_text_view_0", LayoutRes.item_text_view);
      sKeys.put("layout/item_woman_symptom_day_0", LayoutRes.item_woman_symptom_day);
      sKeys.put("layout/item_woman_symptoms_0", LayoutRes.item_woman_symptoms);
      sKeys.put("layout/item_woman_symptoms_list_0", LayoutRes.item_woman_symptoms_list);
      sKeys.put("layout/view_calendar_day_daily_item_0", LayoutRes.view_calendar_day_daily_item);
      sKeys.put("layout/view_calendar_day_item_0", LayoutRes.view_calendar_day_item);
      sKeys.put("layout/view_calendar_details_top_title_0", LayoutRes.view_calendar_details_top_title);
      sKeys.put("layout/view_calendar_header_item_0", LayoutRes.view_calendar_header_item);
      sKeys.put("layout/view_calendar_week_title_0", LayoutRes.view_calendar_week_title);
      sKeys.put("layout/view_calendar_woman_day_item_0", LayoutRes.view_calendar_woman_day_item);
      sKeys.put("layout/view_calendar_woman_footer_item_0", LayoutRes.view_calendar_woman_footer_item);
      sKeys.put("layout/view_calendar_woman_header_item_0", LayoutRes.view_calendar_woman_header_item);
      sKeys.put("layout/view_calendar_woman_week_title_0", LayoutRes.view_calendar_woman_week_title);
      // This is the last of 70 entries. A key repeated above would keep only its later value,
      // because HashMap.put replaces the mapping for an existing key.
      sKeys.put("layout/view_notification_open_view_0", LayoutRes.view_notification_open_view);
    }
  }
}
