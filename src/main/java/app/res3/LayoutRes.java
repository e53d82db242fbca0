/*
 * Gives fixed int values names so other code can refer to them by name instead of by number. The
 * class has no methods, no mutable state and no required call order: every member is a public
 * static final int set from a hexadecimal literal. In declaration order the values strictly
 * ascend, so no two fields share a value. All of them share the upper 16 bits 0x7f0d and differ
 * only in the lower 16 bits, from 0x0000 up to 0x02c5. The steps between neighbours are not
 * uniform, so the numbers cannot be computed from a field's position in the list.
 */
package app.res3;

/**
 * Being final, the class cannot be subclassed. With no declared constructor, Java supplies an
 * implicit public no-argument one, but an instance carries nothing, so members are read
 * statically, as in LayoutRes.activity_base. Each field is a compile-time constant, so javac
 * copies its value into every class that reads it. A class compiled against an older value keeps
 * that value until it is recompiled.
 */
public final class LayoutRes {
  /**
   * This is the smallest value in the class. 0x7f0d0000 equals 127 × 2^24 + 13 × 2^16 = 2130706432
   * + 851968 = 2131558400. That is below Integer.MAX_VALUE (2147483647), so every constant here is
   * a positive int and none is zero. Masking with 0xFFFF leaves 0 here, and shifting right by 16
   * gives 0x7f0d for this and every other field.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;
  /**
   * From the previous field to this one and on to the field at 0x7f0d0010, the lower half rises by
   * exactly 1 per declaration. That gives 17 consecutive values for the names sharing the
   * leading-underscore prefix. Consecutive runs like this one are local; the file as a whole does
   * not keep that spacing.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0d0001;
  public static final int _xpopup_attach_impl_list = 0x7f0d0002;
  public static final int _xpopup_attach_popup_view = 0x7f0d0003;
  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;
  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;
  public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;
  public static final int _xpopup_center_impl_confirm = 0x7f0d0007;
  public static final int _xpopup_center_impl_list = 0x7f0d0008;
  public static final int _xpopup_center_impl_loading = 0x7f0d0009;
  public static final int _xpopup_center_popup_view = 0x7f0d000a;
  public static final int _xpopup_divider = 0x7f0d000b;
  public static final int _xpopup_drawer_popup_view = 0x7f0d000c;
  public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;
  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;
  public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;
  public static final int _xpopup_position_popup_view = 0x7f0d0010;
  /**
   * The numbering carries straight on from 0x7f0d0010 to 0x7f0d0011 even though the name prefix
   * changes here. A group of similarly prefixed names therefore does not start its own numeric
   * range. This run stays consecutive up to 0x7f0d002c, twenty-eight values in all.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0011;
  public static final int abc_action_bar_up_container = 0x7f0d0012;
  public static final int abc_action_menu_item_layout = 0x7f0d0013;
  public static final int abc_action_menu_layout = 0x7f0d0014;
  public static final int abc_action_mode_bar = 0x7f0d0015;
  public static final int abc_action_mode_close_item_material = 0x7f0d0016;
  public static final int abc_activity_chooser_view = 0x7f0d0017;
  public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;
  public static final int abc_alert_dialog_material = 0x7f0d001a;
  public static final int abc_alert_dialog_title_material = 0x7f0d001b;
  public static final int abc_cascading_menu_item_layout = 0x7f0d001c;
  public static final int abc_dialog_title_material = 0x7f0d001d;
  public static final int abc_expanded_menu_layout = 0x7f0d001e;
  public static final int abc_list_menu_item_checkbox = 0x7f0d001f;
  public static final int abc_list_menu_item_icon = 0x7f0d0020;
  public static final int abc_list_menu_item_layout = 0x7f0d0021;
  public static final int abc_list_menu_item_radio = 0x7f0d0022;
  public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;
  public static final int abc_popup_menu_item_layout = 0x7f0d0024;
  public static final int abc_screen_content_include = 0x7f0d0025;
  public static final int abc_screen_simple = 0x7f0d0026;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;
  public static final int abc_screen_toolbar = 0x7f0d0028;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;
  public static final int abc_search_view = 0x7f0d002a;
  public static final int abc_select_dialog_material = 0x7f0d002b;
  public static final int abc_tooltip = 0x7f0d002c;
  /**
   * These two fields and the one after them continue the run at 0x2d, 0x2e and 0x2f. Their names
   * are alphabetical with those before, which is the order the whole file follows together with
   * its values.
   */
  public static final int ac_bg_setting_list = 0x7f0d002d;
  public static final int ac_bg_setting_web = 0x7f0d002e;
  public static final int activity_add_transit_card = 0x7f0d002f;
  /**
   * The value jumps from 0x7f0d002f to 0x7f0d0031, a step of 2, not 1. Code that turns a field's
   * position into a value (first value plus index) would be off by one from here on. For example,
   * index 48 would give 0x7f0d0030 instead of this field's 0x7f0d0031.
   */
  public static final int activity_app_test = 0x7f0d0031;
  public static final int activity_base = 0x7f0d0032;
  public static final int activity_base_simple = 0x7f0d0033;
  public static final int activity_bg_setting = 0x7f0d0034;
  public static final int activity_capture = 0x7f0d0035;
  public static final int activity_card = 0x7f0d0036;
  public static final int activity_card_details = 0x7f0d0037;
  public static final int activity_card_managment = 0x7f0d0038;
  public static final int activity_clock_add = 0x7f0d0039;
  public static final int activity_clock_list = 0x7f0d003a;
  public static final int activity_custom_card = 0x7f0d003b;
  public static final int activity_daily_details = 0x7f0d003c;
  /**
   * Another step of 2, from 0x7f0d003c on the previous line to 0x7f0d003e. Neighbouring values can
   * only be trusted to be ordered, never evenly spaced.
   */
  public static final int activity_door_card = 0x7f0d003e;
  public static final int activity_door_card_banner = 0x7f0d003f;
  public static final int activity_door_card_details = 0x7f0d0040;
  public static final int activity_door_card_range = 0x7f0d0041;
  public static final int activity_door_card_success = 0x7f0d0042;
  public static final int activity_expenses_record = 0x7f0d0043;
  public static final int activity_first_open_card = 0x7f0d0044;
  public static final int activity_get_watch_log = 0x7f0d0045;
  public static final int activity_gpvideoplayer = 0x7f0d0046;
  public static final int activity_alnovan_key = 0x7f0d0047;
  public static final int activity_heart_details = 0x7f0d0048;
  public static final int activity_home_test = 0x7f0d0049;
  public static final int activity_image_preview_photo = 0x7f0d004a;
  public static final int activity_img_preview = 0x7f0d004b;
  public static final int activity_invoice = 0x7f0d004c;
  /**
   * Here the step is 5, from 0x7f0d004c to 0x7f0d0051. The lower half is 0x51 = 81, while the
   * field is only the 76th declared. The gap between position and value keeps growing as the list
   * goes on.
   */
  public static final int activity_matisse = 0x7f0d0051;
  public static final int activity_media_preview = 0x7f0d0052;
  public static final int activity_move_in_card_loading = 0x7f0d0053;
  public static final int activity_msg_notify_setting = 0x7f0d0054;
  public static final int activity_msg_notify_setting_more = 0x7f0d0055;
  public static final int activity_my_cards = 0x7f0d0056;
  public static final int activity_my_door_cards = 0x7f0d0057;
  public static final int activity_notification_setting = 0x7f0d0058;
  public static final int activity_onlie_watch_plate = 0x7f0d0059;
  public static final int activity_open_card_banner = 0x7f0d005a;
  public static final int activity_order = 0x7f0d005b;
  public static final int activity_order_details = 0x7f0d005c;
  public static final int activity_order_list = 0x7f0d005d;
  public static final int activity_ota = 0x7f0d005e;
  public static final int activity_phone_verification = 0x7f0d005f;
  /**
   * From 0x7f0d005f the next value is 0x7f0d0061, another step of 2. The two lines after it return
   * to steps of 1, up to 0x64.
   */
  public static final int activity_recharge = 0x7f0d0061;
  public static final int activity_recharge_record = 0x7f0d0062;
  public static final int activity_remove_card = 0x7f0d0063;
  public static final int activity_remove_card_loading = 0x7f0d0064;
  public static final int activity_screen_bright = 0x7f0d0066;
  /**
   * Values 0x7f0d006a and 0x7f0d006b follow 0x7f0d0066 on the previous line, a step of 4 and then
   * 1. The two similarly named fields keep distinct adjacent values.
   */
  public static final int activity_select_month_calendar = 0x7f0d006a;
  public static final int activity_select_month_woman_calendar = 0x7f0d006b;
  public static final int activity_set_language_package = 0x7f0d006e;
  public static final int activity_setting_watch_language = 0x7f0d0071;
  public static final int activity_sleep_details = 0x7f0d0072;
  public static final int activity_spo2_unsupport_details = 0x7f0d0073;
  /**
   * The step here is 9, from 0x7f0d0073 to 0x7f0d007c, the largest so far. Any table sized by
   * field count instead of by the highest lower-half value would be too small to index this field
   * directly.
   */
  public static final int activity_start_check = 0x7f0d007c;
  public static final int activity_successfully_move_in = 0x7f0d007d;
  public static final int activity_successfully_opened = 0x7f0d007e;
  public static final int activity_successfully_recharge = 0x7f0d007f;
  public static final int activity_successfully_remove = 0x7f0d0080;
  public static final int activity_test_cmd = 0x7f0d0082;
  public static final int activity_transaction_record = 0x7f0d0083;
  public static final int activity_unkonw_weight_list = 0x7f0d0084;
  public static final int activity_watch_language = 0x7f0d0085;
  public static final int activity_watch_plate_list = 0x7f0d0086;
  public static final int activity_web_view = 0x7f0d0087;
  /**
   * This field and the next have names that differ by one trailing letter but hold different
   * values, 0x7f0d0088 and 0x7f0d0089. Callers must use the exact field name they mean; the
   * compiler accepts either, and swapping them silently changes the value passed on.
   */
  public static final int activity_weight_detail = 0x7f0d0088;
  public static final int activity_weight_details = 0x7f0d0089;
  public static final int activity_weight_device_info = 0x7f0d008a;
  public static final int activity_weight_history = 0x7f0d008b;
  public static final int activity_weight_report = 0x7f0d008c;
  public static final int activity_weight_setting = 0x7f0d008d;
  public static final int activity_weight_unit_change = 0x7f0d008e;
  public static final int activity_weight_user_info = 0x7f0d008f;
  public static final int activity_weight_user_manager = 0x7f0d0090;
  /**
   * A consecutive run starts here at 0x7f0d0091 and goes on without a break through 0x7f0d00a9.
   * The run continues into the following block, which reaches 0x7f0d00d6 with no step larger than
   * 1.
   */
  public static final int activity_woman_health_detalis = 0x7f0d0091;
  public static final int activity_woman_health_period_setting = 0x7f0d0092;
  public static final int activity_woman_health_setting = 0x7f0d0093;
  public static final int activity_woman_health_symptoms = 0x7f0d0094;
  public static final int activity_woman_health_welcome = 0x7f0d0095;
  public static final int album_list_item = 0x7f0d0096;
  public static final int atcitivy_test_event = 0x7f0d0097;
  public static final int base_activity_web_view = 0x7f0d0098;
  public static final int base_dialog_loading = 0x7f0d0099;
  public static final int bottom_navigation_bar_container = 0x7f0d009a;
  public static final int browser_actions_context_menu_page = 0x7f0d009b;
  public static final int browser_actions_context_menu_row = 0x7f0d009c;
  public static final int brvah_quick_view_load_more = 0x7f0d009d;
  public static final int calendar_calendarview = 0x7f0d009e;
  public static final int calendar_calendarview_item = 0x7f0d009f;
  public static final int calendar_layout = 0x7f0d00a0;
  public static final int card_heart_rate = 0x7f0d00a1;
  public static final int card_plan_run = 0x7f0d00a2;
  public static final int card_sleep = 0x7f0d00a3;
  public static final int card_spo2 = 0x7f0d00a4;
  public static final int card_sport = 0x7f0d00a5;
  public static final int card_step = 0x7f0d00a6;
  public static final int card_step_empty = 0x7f0d00a7;
  public static final int card_tricyclic = 0x7f0d00a8;
  public static final int card_weight = 0x7f0d00a9;
  public static final int com_facebook_activity_layout = 0x7f0d00aa;
  public static final int com_facebook_device_auth_dialog_fragment = 0x7f0d00ab;
  public static final int com_facebook_login_fragment = 0x7f0d00ac;
  public static final int com_facebook_smart_device_dialog_fragment = 0x7f0d00ad;
  public static final int com_facebook_tooltip_bubble = 0x7f0d00ae;
  public static final int common_blank = 0x7f0d00af;
  /**
   * This field and daily_manage_filter_pop further down have overlapping names but separate
   * values, 0x7f0d00b0 and 0x7f0d00c5. The same holds for the item variants, 0x7f0d00b1 and
   * 0x7f0d00c6. No two names in the class alias one value.
   */
  public static final int common_daily_manage_filter_pop = 0x7f0d00b0;
  public static final int common_daily_manage_filter_pop_item = 0x7f0d00b1;
  public static final int common_dialog_content = 0x7f0d00b2;
  public static final int common_dialog_lay1 = 0x7f0d00b3;
  public static final int common_dialog_run_bg_setting = 0x7f0d00b4;
  public static final int common_dialog_run_bg_setting_and_feedback = 0x7f0d00b5;
  public static final int common_dialog_select_photo = 0x7f0d00b6;
  /**
   * Three fields with empty-view style names hold three distinct values: 0x7f0d00b7 here,
   * 0x7f0d0165 for empty_layout and 0x7f0d01d9 for layout_common_empty_view. Choosing one of them
   * by name fixes which value reaches the caller.
   */
  public static final int common_empty_view = 0x7f0d00b7;
  public static final int common_full_loading = 0x7f0d00b8;
  public static final int common_item_list_dialog = 0x7f0d00b9;
  public static final int common_list_dialog = 0x7f0d00ba;
  public static final int common_mvvm = 0x7f0d00bb;
  public static final int common_view_comm_item = 0x7f0d00bc;
  public static final int container_layout = 0x7f0d00bd;
  public static final int crop_image_activity = 0x7f0d00be;
  public static final int crop_image_view = 0x7f0d00bf;
  public static final int custom_dialog = 0x7f0d00c0;
  public static final int custom_progress_dialog_layout = 0x7f0d00c1;
  public static final int customview_dialog_paste = 0x7f0d00c2;
  public static final int cv_layout_calendar_view = 0x7f0d00c3;
  public static final int cv_week_bar = 0x7f0d00c4;
  public static final int daily_manage_filter_pop = 0x7f0d00c5;
  public static final int daily_manage_filter_pop_item = 0x7f0d00c6;
  public static final int data_tab_view_layout = 0x7f0d00c7;
  public static final int design_bottom_navigation_item = 0x7f0d00c8;
  public static final int design_bottom_sheet_dialog = 0x7f0d00c9;
  public static final int design_layout_snackbar = 0x7f0d00ca;
  public static final int design_layout_snackbar_include = 0x7f0d00cb;
  public static final int design_layout_tab_icon = 0x7f0d00cc;
  public static final int design_layout_tab_text = 0x7f0d00cd;
  public static final int design_menu_item_action_area = 0x7f0d00ce;
  public static final int design_navigation_item = 0x7f0d00cf;
  public static final int design_navigation_item_header = 0x7f0d00d0;
  public static final int design_navigation_item_separator = 0x7f0d00d1;
  public static final int design_navigation_item_subheader = 0x7f0d00d2;
  public static final int design_navigation_menu = 0x7f0d00d3;
  public static final int design_navigation_menu_item = 0x7f0d00d4;
  public static final int design_text_input_end_icon = 0x7f0d00d5;
  public static final int design_text_input_start_icon = 0x7f0d00d6;
  /**
   * The lower half jumps from 0xd6 to 0xef, a step of 0x19 = 25. Sorting, comparisons and binary
   * search over these values still work because the order is kept. Subtracting two neighbours does
   * not give 1, though.
   */
  public static final int device_dialog = 0x7f0d00ef;
  /**
   * The step from 0x7f0d00ef to 0x7f0d0143 is 0x54 = 84, the widest in the file. From here through
   * 0x7f0d0149 the values are consecutive again, and then 0x7f0d014b follows after a step of 2.
   */
  public static final int dialog_ali_pay = 0x7f0d0143;
  public static final int dialog_check = 0x7f0d0144;
  public static final int dialog_clock_custom_reminder = 0x7f0d0145;
  public static final int dialog_clock_reminder = 0x7f0d0146;
  public static final int dialog_confirm = 0x7f0d0147;
  public static final int dialog_confirm_nfc = 0x7f0d0148;
  public static final int dialog_confirm_no_title = 0x7f0d0149;
  public static final int dialog_exit_app = 0x7f0d014b;
  public static final int dialog_health_data_share = 0x7f0d014c;
  public static final int dialog_language_update = 0x7f0d014d;
  public static final int dialog_loading = 0x7f0d014e;
  public static final int dialog_loading_logo = 0x7f0d014f;
  /**
   * 0x7f0d014f on the previous line is followed by 0x7f0d0151, a step of 2. The values then run
   * consecutively through 0x7f0d0161 at the end of this group of names.
   */
  public static final int dialog_pay_type = 0x7f0d0151;
  public static final int dialog_permission_request = 0x7f0d0152;
  public static final int dialog_picker = 0x7f0d0153;
  public static final int dialog_role_choose = 0x7f0d0154;
  public static final int dialog_ruler = 0x7f0d0155;
  public static final int dialog_select_birth = 0x7f0d0156;
  public static final int dialog_select_photo = 0x7f0d0157;
  public static final int dialog_select_st = 0x7f0d0158;
  public static final int dialog_single_confirm = 0x7f0d0159;
  public static final int dialog_single_confirm_nfc = 0x7f0d015a;
  public static final int dialog_sleep_pic_share = 0x7f0d015b;
  public static final int dialog_sport_share = 0x7f0d015c;
  public static final int dialog_time_picker = 0x7f0d015d;
  public static final int dialog_tip = 0x7f0d015e;
  public static final int dialog_unknow_weight = 0x7f0d015f;
  public static final int dialog_version_update = 0x7f0d0160;
  public static final int dialog_weight_more = 0x7f0d0161;
  public static final int empty_chart_layout = 0x7f0d0162;
  public static final int empty_clock_layout = 0x7f0d0163;
  public static final int empty_heart_layout = 0x7f0d0164;
  public static final int empty_layout = 0x7f0d0165;
  public static final int fixed_bottom_navigation_item = 0x7f0d0166;
  public static final int fragment_base = 0x7f0d0167;
  public static final int fragment_base_simple = 0x7f0d0168;
  public static final int fragment_bmi_history = 0x7f0d0169;
  public static final int fragment_capture = 0x7f0d016a;
  public static final int fragment_consume_details_day = 0x7f0d016b;
  public static final int fragment_consume_details_month = 0x7f0d016c;
  public static final int fragment_consume_details_week = 0x7f0d016d;
  public static final int fragment_consume_details_year = 0x7f0d016e;
  public static final int fragment_heart_details_day = 0x7f0d016f;
  public static final int fragment_heart_details_month = 0x7f0d0170;
  public static final int fragment_heart_details_week = 0x7f0d0171;
  public static final int fragment_heart_details_year = 0x7f0d0172;
  public static final int fragment_image_photo_layout = 0x7f0d0173;
  public static final int fragment_media_selection = 0x7f0d0174;
  public static final int fragment_preview_item = 0x7f0d0175;
  public static final int fragment_sleep_details_day = 0x7f0d0177;
  public static final int fragment_sleep_details_month = 0x7f0d0178;
  public static final int fragment_sleep_details_week = 0x7f0d0179;
  public static final int fragment_sleep_details_year = 0x7f0d017a;
  public static final int fragment_spo2_details_day = 0x7f0d017b;
  public static final int fragment_spo2_details_month = 0x7f0d017c;
  public static final int fragment_spo2_details_week = 0x7f0d017d;
  public static final int fragment_spo2_details_year = 0x7f0d017e;
  public static final int fragment_step_details_day = 0x7f0d017f;
  public static final int fragment_step_details_month = 0x7f0d0180;
  public static final int fragment_step_details_week = 0x7f0d0181;
  public static final int fragment_step_details_year = 0x7f0d0182;
  public static final int fragment_test = 0x7f0d0183;
  public static final int fragment_weight_history = 0x7f0d0184;
  public static final int head_layout = 0x7f0d0185;
  public static final int header_unknow_weight_list = 0x7f0d0186;
  /**
   * Between the previous field at 0x7f0d0186 and this one at 0x7f0d0189 the step is 3. The next
   * four fields climb by 1 to 0x7f0d018d, and 0x7f0d018f follows after a step of 2.
   */
  public static final int home_fragment_home = 0x7f0d0189;
  public static final int home_time_pickview = 0x7f0d018a;
  public static final int home_woman_setting_pickview = 0x7f0d018b;
  public static final int include_layout_share_platform = 0x7f0d018c;
  public static final int include_pickerview_topbar = 0x7f0d018d;
  public static final int item_banner_view = 0x7f0d018f;
  public static final int item_bg_run_permission_setting = 0x7f0d0190;
  public static final int item_blood_oxygen_view = 0x7f0d0191;
  public static final int item_card_manager = 0x7f0d0192;
  public static final int item_card_stack = 0x7f0d0193;
  public static final int item_clock = 0x7f0d0194;
  public static final int item_clock_add = 0x7f0d0195;
  public static final int item_consume_view = 0x7f0d0196;
  public static final int item_datatab_view = 0x7f0d0197;
  public static final int item_day_task_view = 0x7f0d0198;
  public static final int item_delete_card_list = 0x7f0d0199;
  public static final int item_details_consume_total_day_view = 0x7f0d019a;
  public static final int item_details_consume_total_ymw_view = 0x7f0d019b;
  public static final int item_details_daily_activitie_consume_view = 0x7f0d019c;
  public static final int item_details_daily_activitie_details_view = 0x7f0d019d;
  public static final int item_details_daily_activitie_distance_view = 0x7f0d019e;
  public static final int item_details_daily_activitie_health_tips_view = 0x7f0d019f;
  public static final int item_details_daily_activitie_standing_view = 0x7f0d01a0;
  public static final int item_details_daily_activitie_step_view = 0x7f0d01a1;
  public static final int item_details_daily_activitie_time_view = 0x7f0d01a2;
  public static final int item_details_hrm_total_ymwd_view = 0x7f0d01a3;
  public static final int item_details_sleep_comparison_view = 0x7f0d01a4;
  public static final int item_details_sleep_record_view = 0x7f0d01a5;
  public static final int item_details_sleep_rule_view = 0x7f0d01a6;
  public static final int item_details_sleep_score_view = 0x7f0d01a7;
  public static final int item_details_spo2_total_day_view = 0x7f0d01a8;
  public static final int item_details_spo2_total_ymw_view = 0x7f0d01a9;
  public static final int item_details_step_total_day_view = 0x7f0d01aa;
  public static final int item_details_step_total_ymw_view = 0x7f0d01ab;
  public static final int item_device_scale_view1 = 0x7f0d01ac;
  public static final int item_device_scale_view2 = 0x7f0d01ad;
  public static final int item_device_view = 0x7f0d01ae;
  public static final int item_device_watch_view1 = 0x7f0d01af;
  public static final int item_device_watch_view2 = 0x7f0d01b0;
  public static final int item_door_card_stack = 0x7f0d01b1;
  public static final int item_edit_sort_view = 0x7f0d01b2;
  public static final int item_expenses_record = 0x7f0d01b3;
  /**
   * From 0x7f0d01b3 the value moves to 0x7f0d01b6, a step of 3. The following lines in this block
   * alternate runs of 1 with steps of 2 (0x1b7 to 0x1b9, 0x1bf to 0x1c1, 0x1c4 to 0x1c6, 0x1ca to
   * 0x1cc).
   */
  public static final int item_health_record_view = 0x7f0d01b6;
  public static final int item_heart_rate_view = 0x7f0d01b7;
  public static final int item_msg_notify = 0x7f0d01b9;
  public static final int item_notification_setting = 0x7f0d01ba;
  public static final int item_online_watch_plate = 0x7f0d01bb;
  public static final int item_order_list = 0x7f0d01bc;
  public static final int item_recharge_record = 0x7f0d01bd;
  public static final int item_runbg_setting = 0x7f0d01be;
  public static final int item_runbg_setting_item = 0x7f0d01bf;
  public static final int item_sleep_view = 0x7f0d01c1;
  public static final int item_sport_record_list_view = 0x7f0d01c2;
  public static final int item_sport_record_view = 0x7f0d01c3;
  public static final int item_step_view = 0x7f0d01c4;
  public static final int item_tag = 0x7f0d01c6;
  public static final int item_text_view = 0x7f0d01c7;
  public static final int item_traffic_card = 0x7f0d01c8;
  public static final int item_unknow_weight = 0x7f0d01c9;
  public static final int item_watch_language = 0x7f0d01ca;
  public static final int item_weather = 0x7f0d01cc;
  public static final int item_weight_history = 0x7f0d01cd;
  public static final int item_weight_master_user = 0x7f0d01ce;
  public static final int item_weight_report = 0x7f0d01cf;
  public static final int item_weight_user = 0x7f0d01d0;
  public static final int item_weight_user_choose = 0x7f0d01d1;
  public static final int item_weight_view = 0x7f0d01d2;
  public static final int item_woman_symptom_day = 0x7f0d01d3;
  public static final int item_woman_symptoms = 0x7f0d01d4;
  public static final int item_woman_symptoms_list = 0x7f0d01d5;
  public static final int item_woman_view = 0x7f0d01d6;
  public static final int layout_basepickerview = 0x7f0d01d7;
  public static final int layout_ble_state_error = 0x7f0d01d8;
  public static final int layout_common_empty_view = 0x7f0d01d9;
  public static final int layout_frame_container = 0x7f0d01da;
  public static final int layout_tab = 0x7f0d01db;
  public static final int layout_tab_bottom = 0x7f0d01dc;
  public static final int layout_tab_left = 0x7f0d01dd;
  public static final int layout_tab_right = 0x7f0d01de;
  public static final int layout_tab_segment = 0x7f0d01df;
  public static final int layout_tab_top = 0x7f0d01e0;
  public static final int layout_test_io = 0x7f0d01e1;
  public static final int layout_toast_view = 0x7f0d01e2;
  public static final int layout_weight_user_manager_footer = 0x7f0d01e3;
  public static final int mark_view_layout = 0x7f0d01fa;
  public static final int material_chip_input_combo = 0x7f0d01fb;
  public static final int material_clock_display = 0x7f0d01fc;
  public static final int material_clock_display_divider = 0x7f0d01fd;
  public static final int material_clock_period_toggle = 0x7f0d01fe;
  public static final int material_clock_period_toggle_land = 0x7f0d01ff;
  public static final int material_clockface_textview = 0x7f0d0200;
  public static final int material_clockface_view = 0x7f0d0201;
  public static final int material_radial_view_group = 0x7f0d0202;
  public static final int material_textinput_timepicker = 0x7f0d0203;
  public static final int material_time_chip = 0x7f0d0204;
  public static final int material_time_input = 0x7f0d0205;
  public static final int material_timepicker = 0x7f0d0206;
  public static final int material_timepicker_dialog = 0x7f0d0207;
  public static final int material_timepicker_textinput_display = 0x7f0d0208;
  public static final int media_grid_content = 0x7f0d0209;
  public static final int media_grid_item = 0x7f0d020a;
  public static final int messenger_button_send_blue_large = 0x7f0d020b;
  public static final int messenger_button_send_blue_round = 0x7f0d020c;
  public static final int messenger_button_send_blue_small = 0x7f0d020d;
  public static final int messenger_button_send_white_large = 0x7f0d020e;
  public static final int messenger_button_send_white_round = 0x7f0d020f;
  public static final int messenger_button_send_white_small = 0x7f0d0210;
  public static final int mtrl_alert_dialog = 0x7f0d022f;
  public static final int mtrl_alert_dialog_actions = 0x7f0d0230;
  public static final int mtrl_alert_dialog_title = 0x7f0d0231;
  public static final int mtrl_alert_select_dialog_item = 0x7f0d0232;
  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0233;
  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0234;
  public static final int mtrl_calendar_day = 0x7f0d0235;
  public static final int mtrl_calendar_day_of_week = 0x7f0d0236;
  public static final int mtrl_calendar_days_of_week = 0x7f0d0237;
  public static final int mtrl_calendar_horizontal = 0x7f0d0238;
  public static final int mtrl_calendar_month = 0x7f0d0239;
  public static final int mtrl_calendar_month_labeled = 0x7f0d023a;
  public static final int mtrl_calendar_month_navigation = 0x7f0d023b;
  public static final int mtrl_calendar_months = 0x7f0d023c;
  public static final int mtrl_calendar_vertical = 0x7f0d023d;
  public static final int mtrl_calendar_year = 0x7f0d023e;
  public static final int mtrl_layout_snackbar = 0x7f0d023f;
  public static final int mtrl_layout_snackbar_include = 0x7f0d0240;
  public static final int mtrl_navigation_rail_item = 0x7f0d0241;
  public static final int mtrl_picker_actions = 0x7f0d0242;
  public static final int mtrl_picker_dialog = 0x7f0d0243;
  public static final int mtrl_picker_fullscreen = 0x7f0d0244;
  public static final int mtrl_picker_header_dialog = 0x7f0d0245;
  public static final int mtrl_picker_header_fullscreen = 0x7f0d0246;
  public static final int mtrl_picker_header_selection_text = 0x7f0d0247;
  public static final int mtrl_picker_header_title_text = 0x7f0d0248;
  public static final int mtrl_picker_header_toggle = 0x7f0d0249;
  public static final int mtrl_picker_text_input_date = 0x7f0d024a;
  public static final int mtrl_picker_text_input_date_range = 0x7f0d024b;
  public static final int my_camera = 0x7f0d024c;
  public static final int navigation_tab_layout = 0x7f0d024d;
  public static final int nick_dialog = 0x7f0d024e;
  /**
   * Values in this block keep the step of 1, from 0x7f0d024f to 0x7f0d025d. The ascending order
   * still matches the alphabetical order of the names.
   */
  public static final int notification_action = 0x7f0d024f;
  public static final int notification_action_tombstone = 0x7f0d0250;
  public static final int notification_media_action = 0x7f0d0251;
  public static final int notification_media_cancel_action = 0x7f0d0252;
  public static final int notification_template_big_media = 0x7f0d0253;
  public static final int notification_template_big_media_custom = 0x7f0d0254;
  public static final int notification_template_big_media_narrow = 0x7f0d0255;
  public static final int notification_template_big_media_narrow_custom = 0x7f0d0256;
  public static final int notification_template_custom_big = 0x7f0d0257;
  public static final int notification_template_icon_group = 0x7f0d0258;
  public static final int notification_template_lines_media = 0x7f0d0259;
  public static final int notification_template_media = 0x7f0d025a;
  public static final int notification_template_media_custom = 0x7f0d025b;
  public static final int notification_template_part_chronometer = 0x7f0d025c;
  public static final int notification_template_part_time = 0x7f0d025d;
  public static final int photo_capture_item = 0x7f0d025e;
  public static final int pickerview_options = 0x7f0d025f;
  public static final int pickerview_time = 0x7f0d0260;
  public static final int picture_activity_external_preview = 0x7f0d0261;
  public static final int picture_activity_video_play = 0x7f0d0262;
  public static final int picture_album_folder_item = 0x7f0d0263;
  public static final int picture_alert_dialog = 0x7f0d0264;
  public static final int picture_audio_dialog = 0x7f0d0265;
  public static final int picture_bottom_bar = 0x7f0d0266;
  public static final int picture_camera_view = 0x7f0d0267;
  public static final int picture_custom_camera = 0x7f0d0268;
  public static final int picture_dialog_camera_selected = 0x7f0d0269;
  public static final int picture_empty = 0x7f0d026a;
  public static final int picture_image_grid_item = 0x7f0d026b;
  public static final int picture_image_preview = 0x7f0d026c;
  public static final int picture_item_camera = 0x7f0d026d;
  public static final int picture_new_bottom_bar = 0x7f0d026e;
  public static final int picture_new_title_bar = 0x7f0d026f;
  public static final int picture_play_audio = 0x7f0d0270;
  public static final int picture_preview = 0x7f0d0271;
  public static final int picture_prompt_dialog = 0x7f0d0272;
  public static final int picture_selector = 0x7f0d0273;
  public static final int picture_title_bar = 0x7f0d0274;
  public static final int picture_wechat_preview_gallery = 0x7f0d0275;
  public static final int picture_wechat_style_preview = 0x7f0d0276;
  public static final int picture_wechat_style_selector = 0x7f0d0277;
  public static final int picture_wind_base_dialog = 0x7f0d0278;
  public static final int picture_window_folder = 0x7f0d0279;
  public static final int select_dialog_item_material = 0x7f0d027a;
  public static final int select_dialog_multichoice_material = 0x7f0d027b;
  public static final int select_dialog_singlechoice_material = 0x7f0d027c;
  public static final int share_item_view = 0x7f0d027d;
  public static final int share_sport_item_view = 0x7f0d027e;
  public static final int shifting_bottom_navigation_item = 0x7f0d027f;
  public static final int support_simple_spinner_dropdown_item = 0x7f0d0292;
  public static final int tab_layout_calendar_text = 0x7f0d0293;
  public static final int test_action_chip = 0x7f0d0294;
  public static final int test_chip_zero_corner_radius = 0x7f0d0295;
  public static final int test_design_checkbox = 0x7f0d0296;
  public static final int test_design_radiobutton = 0x7f0d0297;
  public static final int test_navigation_bar_item_layout = 0x7f0d0298;
  public static final int test_reflow_chipgroup = 0x7f0d0299;
  public static final int test_toolbar = 0x7f0d029a;
  public static final int test_toolbar_custom_background = 0x7f0d029b;
  public static final int test_toolbar_elevation = 0x7f0d029c;
  public static final int test_toolbar_surface = 0x7f0d029d;
  public static final int text_view_with_line_height_from_appearance = 0x7f0d029e;
  public static final int text_view_with_line_height_from_layout = 0x7f0d029f;
  public static final int text_view_with_line_height_from_style = 0x7f0d02a0;
  public static final int text_view_with_theme_line_height = 0x7f0d02a1;
  public static final int text_view_without_line_height = 0x7f0d02a2;
  public static final int title_bar_layout = 0x7f0d02a3;
  public static final int toast_rectangle = 0x7f0d02a4;
  public static final int toast_square = 0x7f0d02a5;
  public static final int toolbar_menu = 0x7f0d02a6;
  /**
   * Seven consecutive values, 0x7f0d02a7 through 0x7f0d02ad, belong to names sharing one prefix.
   * Like every other run here, the prefix is not encoded in the number; only the name links them.
   */
  public static final int ucrop_activity_photobox = 0x7f0d02a7;
  public static final int ucrop_aspect_ratio = 0x7f0d02a8;
  public static final int ucrop_controls = 0x7f0d02a9;
  public static final int ucrop_layout_rotate_wheel = 0x7f0d02aa;
  public static final int ucrop_layout_scale_wheel = 0x7f0d02ab;
  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0d02ac;
  public static final int ucrop_view = 0x7f0d02ad;
  public static final int utils_toast_view = 0x7f0d02ae;
  public static final int view_bezier = 0x7f0d02af;
  public static final int view_bubble_sleep = 0x7f0d02b0;
  public static final int view_bubble_spo2 = 0x7f0d02b1;
  public static final int view_bubble_step = 0x7f0d02b2;
  public static final int view_calendar_day_daily_item = 0x7f0d02b3;
  public static final int view_calendar_day_item = 0x7f0d02b4;
  public static final int view_calendar_details_top_title = 0x7f0d02b5;
  public static final int view_calendar_header_item = 0x7f0d02b6;
  public static final int view_calendar_week_title = 0x7f0d02b7;
  public static final int view_calendar_woman_day_item = 0x7f0d02b8;
  public static final int view_calendar_woman_footer_item = 0x7f0d02b9;
  public static final int view_calendar_woman_header_item = 0x7f0d02ba;
  public static final int view_calendar_woman_week_title = 0x7f0d02bb;
  public static final int view_comm_item = 0x7f0d02bc;
  public static final int view_data_unit = 0x7f0d02bd;
  public static final int view_home_woman_health = 0x7f0d02be;
  public static final int view_notification_open_view = 0x7f0d02bf;
  public static final int view_notify_small = 0x7f0d02c0;
  public static final int view_sinaheader = 0x7f0d02c1;
  public static final int view_title_bar = 0x7f0d02c2;
  /**
   * The value skips from 0x7f0d02c2 to 0x7f0d02c4, a step of 2. It is the second-to-last entry.
   */
  public static final int weather_connect_device_dialog = 0x7f0d02c4;
  /**
   * This is the largest value, 0x7f0d02c5 = 2131558400 + 709 = 2131559109. A direct table indexed
   * by the lower 16 bits would need 710 slots to cover 0 through 709, although the class declares
   * 496 fields. Between this value and the smallest, 214 lower-half values belong to no field.
   */
  public static final int zxl_capture = 0x7f0d02c5;
}
