/*
 * Maps layout names to int ids through public static final fields on a final class that has no
 * methods and no instance state. Most fields are compile-time constants, which the compiler
 * inlines into any class that reads them. Twenty fields are blank finals that get their values in
 * the static block at the end, so reads of those go through this class at run time. Values rise
 * strictly in declaration order from 2131558400 to 2131559109, so no two fields share a value, and
 * the sequence has gaps where no field is declared.
 */
package app.res4;

/**
 * Every member is static and no constructor is declared, so the compiler supplies a default one,
 * but an instance would carry nothing. Callers read the fields as LayoutIds.name. When adding a
 * field, choose a value no other field holds and place it where the ascending order of values
 * stays intact. Compile-time constants here are copied into callers at their compile time, so
 * changing one of those values has no effect on a caller until that caller is recompiled.
 */
public final class LayoutIds {
	/**
	 * This is the lowest value in the class. Each line in this first run adds one to the line
	 * above: after 47 steps, activity_add_transit_card on the last line of the run holds
	 * 2131558400 + 47 = 2131558447. The run has no gap until the blank final just after it.
	 */
	public static final int _xpopup_adapter_text = 2131558400;
	public static final int _xpopup_adapter_text_match = 2131558401;
	public static final int _xpopup_attach_impl_list = 2131558402;
	public static final int _xpopup_attach_popup_view = 2131558403;
	public static final int _xpopup_bottom_impl_list = 2131558404;
	public static final int _xpopup_bottom_popup_view = 2131558405;
	public static final int _xpopup_bubble_attach_popup_view = 2131558406;
	public static final int _xpopup_center_impl_confirm = 2131558407;
	public static final int _xpopup_center_impl_list = 2131558408;
	public static final int _xpopup_center_impl_loading = 2131558409;
	public static final int _xpopup_center_popup_view = 2131558410;
	public static final int _xpopup_divider = 2131558411;
	public static final int _xpopup_drawer_popup_view = 2131558412;
	public static final int _xpopup_fullscreen_popup_view = 2131558413;
	public static final int _xpopup_image_viewer_popup_view = 2131558414;
	public static final int _xpopup_partshadow_popup_view = 2131558415;
	public static final int _xpopup_position_popup_view = 2131558416;
	/**
	 * The abc_ group continues the same count without a break. 2131558416 above becomes 2131558417
	 * here, so the group prefix does not start a new range of values.
	 */
	public static final int abc_action_bar_title_item = 2131558417;
	public static final int abc_action_bar_up_container = 2131558418;
	public static final int abc_action_menu_item_layout = 2131558419;
	public static final int abc_action_menu_layout = 2131558420;
	public static final int abc_action_mode_bar = 2131558421;
	public static final int abc_action_mode_close_item_material = 2131558422;
	public static final int abc_activity_chooser_view = 2131558423;
	public static final int abc_activity_chooser_view_list_item = 2131558424;
	public static final int abc_alert_dialog_button_bar_material = 2131558425;
	public static final int abc_alert_dialog_material = 2131558426;
	public static final int abc_alert_dialog_title_material = 2131558427;
	public static final int abc_cascading_menu_item_layout = 2131558428;
	public static final int abc_dialog_title_material = 2131558429;
	public static final int abc_expanded_menu_layout = 2131558430;
	public static final int abc_list_menu_item_checkbox = 2131558431;
	public static final int abc_list_menu_item_icon = 2131558432;
	public static final int abc_list_menu_item_layout = 2131558433;
	public static final int abc_list_menu_item_radio = 2131558434;
	public static final int abc_popup_menu_header_item_layout = 2131558435;
	public static final int abc_popup_menu_item_layout = 2131558436;
	public static final int abc_screen_content_include = 2131558437;
	public static final int abc_screen_simple = 2131558438;
	public static final int abc_screen_simple_overlay_action_mode = 2131558439;
	public static final int abc_screen_toolbar = 2131558440;
	public static final int abc_search_dropdown_item_icons_2line = 2131558441;
	public static final int abc_search_view = 2131558442;
	public static final int abc_select_dialog_material = 2131558443;
	public static final int abc_tooltip = 2131558444;
	public static final int ac_bg_setting_list = 2131558445;
	public static final int ac_bg_setting_web = 2131558446;
	public static final int activity_add_transit_card = 2131558447;
	/**
	 * This is the first blank final. It has no initializer, and the static block assigns it
	 * 2131558448, which fits between 2131558447 above and 2131558450 below. Because it is not a
	 * constant expression, it cannot serve as a case label in a switch. Any read of it from
	 * another class also makes this class initialize first.
	 */
	public static final int activity_app_notice_list;
	/**
	 * The value jumps from 2131558448 to 2131558450. No field in this class holds 2131558449, so a
	 * lookup by value for that number finds nothing here.
	 */
	public static final int activity_base = 2131558450;
	public static final int activity_base_simple = 2131558451;
	public static final int activity_bg_setting = 2131558452;
	public static final int activity_capture = 2131558453;
	public static final int activity_card = 2131558454;
	public static final int activity_card_details = 2131558455;
	public static final int activity_card_managment = 2131558456;
	public static final int activity_clock_add = 2131558457;
	public static final int activity_clock_list = 2131558458;
	public static final int activity_custom_card = 2131558459;
	/**
	 * This is a blank final that the static block sets to 2131558461. That puts it between
	 * 2131558459 above and 2131558462 below, and 2131558460 is left unused.
	 */
	public static final int activity_device_pairing;
	public static final int activity_door_card = 2131558462;
	public static final int activity_door_card_banner = 2131558463;
	public static final int activity_door_card_details = 2131558464;
	public static final int activity_door_card_range = 2131558465;
	public static final int activity_door_card_success = 2131558466;
	public static final int activity_expenses_record = 2131558467;
	public static final int activity_first_open_card = 2131558468;
	public static final int activity_get_watch_log = 2131558469;
	public static final int activity_gpvideoplayer = 2131558470;
	/**
	 * The fields are ordered by value, not by name. 2131558470 is followed by 2131558471 even
	 * though the names do not sort that way. The next line then skips 2131558472 and 2131558473.
	 */
	public static final int activity_alnovan_key = 2131558471;
	public static final int activity_image_preview_photo = 2131558474;
	public static final int activity_img_preview = 2131558475;
	public static final int activity_invoice = 2131558476;
	/**
	 * This blank final gets 2131558477 in the static block. The line below resumes at 2131558480,
	 * so 2131558478 and 2131558479 are absent.
	 */
	public static final int activity_language_setting;
	public static final int activity_main = 2131558480;
	public static final int activity_matisse = 2131558481;
	public static final int activity_media_preview = 2131558482;
	public static final int activity_move_in_card_loading = 2131558483;
	public static final int activity_msg_notify_setting = 2131558484;
	public static final int activity_msg_notify_setting_more = 2131558485;
	public static final int activity_my_cards = 2131558486;
	public static final int activity_my_door_cards = 2131558487;
	public static final int activity_notification_setting = 2131558488;
	public static final int activity_onlie_watch_plate = 2131558489;
	public static final int activity_open_card_banner = 2131558490;
	public static final int activity_order = 2131558491;
	public static final int activity_order_details = 2131558492;
	public static final int activity_order_list = 2131558493;
	public static final int activity_ota = 2131558494;
	public static final int activity_phone_verification = 2131558495;
	/**
	 * 2131558496 is skipped between activity_phone_verification and this field, so the run here
	 * restarts one value higher.
	 */
	public static final int activity_recharge = 2131558497;
	public static final int activity_recharge_record = 2131558498;
	public static final int activity_remove_card = 2131558499;
	public static final int activity_remove_card_loading = 2131558500;
	/**
	 * Blank finals and constants interleave in this run. The blank finals get 2131558501,
	 * 2131558503, 2131558504 and 2131558505. The constants around them hold 2131558502 and
	 * 2131558510, and 2131558506 and 2131558507 are absent.
	 */
	public static final int activity_scan_qr_code;
	public static final int activity_screen_bright = 2131558502;
	public static final int activity_search_device_list;
	public static final int activity_search_fail;
	public static final int activity_searching_device;
	public static final int activity_set_app_notice;
	public static final int activity_set_call_msg_notice;
	public static final int activity_set_language_package = 2131558510;
	/**
	 * The static block gives this field 2131558511 and the next one 2131558512. Both fall between
	 * the constants 2131558510 and 2131558513.
	 */
	public static final int activity_set_weather;
	public static final int activity_setting_up_watch;
	public static final int activity_setting_watch_language = 2131558513;
	/**
	 * 2131558524 follows 2131558513. That leaves ten values, 2131558514 through 2131558523, unused
	 * in this class.
	 */
	public static final int activity_start_check = 2131558524;
	public static final int activity_successfully_move_in = 2131558525;
	public static final int activity_successfully_opened = 2131558526;
	public static final int activity_successfully_recharge = 2131558527;
	public static final int activity_successfully_remove = 2131558528;
	/**
	 * This blank final is set to 2131558529. That closes the run 2131558528, 2131558529,
	 * 2131558530 without a gap.
	 */
	public static final int activity_support_device_list;
	public static final int activity_test_cmd = 2131558530;
	public static final int activity_transaction_record = 2131558531;
	public static final int activity_unkonw_weight_list = 2131558532;
	public static final int activity_watch_language = 2131558533;
	public static final int activity_watch_plate_list = 2131558534;
	public static final int activity_web_view = 2131558535;
	public static final int activity_weight_detail = 2131558536;
	/**
	 * 2131558537 is absent between activity_weight_detail and this field.
	 */
	public static final int activity_weight_device_info = 2131558538;
	public static final int activity_weight_history = 2131558539;
	public static final int activity_weight_report = 2131558540;
	public static final int activity_weight_setting = 2131558541;
	public static final int activity_weight_unit_change = 2131558542;
	public static final int activity_weight_user_info = 2131558543;
	public static final int activity_weight_user_manager = 2131558544;
	/**
	 * 2131558550 follows 2131558544, so the five values 2131558545 through 2131558549 are absent.
	 */
	public static final int album_list_item = 2131558550;
	public static final int atcitivy_test_event = 2131558551;
	public static final int base_activity_web_view = 2131558552;
	public static final int base_dialog_loading = 2131558553;
	public static final int bottom_navigation_bar_container = 2131558554;
	public static final int browser_actions_context_menu_page = 2131558555;
	public static final int browser_actions_context_menu_row = 2131558556;
	public static final int brvah_quick_view_load_more = 2131558557;
	public static final int calendar_calendarview = 2131558558;
	public static final int calendar_calendarview_item = 2131558559;
	public static final int calendar_layout = 2131558560;
	public static final int card_heart_rate = 2131558561;
	public static final int card_plan_run = 2131558562;
	public static final int card_sleep = 2131558563;
	public static final int card_spo2 = 2131558564;
	public static final int card_sport = 2131558565;
	public static final int card_step = 2131558566;
	public static final int card_step_empty = 2131558567;
	public static final int card_tricyclic = 2131558568;
	public static final int card_weight = 2131558569;
	public static final int com_facebook_activity_layout = 2131558570;
	public static final int com_facebook_device_auth_dialog_fragment = 2131558571;
	public static final int com_facebook_login_fragment = 2131558572;
	public static final int com_facebook_smart_device_dialog_fragment = 2131558573;
	public static final int com_facebook_tooltip_bubble = 2131558574;
	public static final int common_blank = 2131558575;
	public static final int common_daily_manage_filter_pop = 2131558576;
	public static final int common_daily_manage_filter_pop_item = 2131558577;
	public static final int common_dialog_content = 2131558578;
	public static final int common_dialog_lay1 = 2131558579;
	public static final int common_dialog_run_bg_setting = 2131558580;
	public static final int common_dialog_run_bg_setting_and_feedback = 2131558581;
	public static final int common_dialog_select_photo = 2131558582;
	public static final int common_empty_view = 2131558583;
	public static final int common_full_loading = 2131558584;
	public static final int common_item_list_dialog = 2131558585;
	public static final int common_list_dialog = 2131558586;
	public static final int common_mvvm = 2131558587;
	public static final int common_view_comm_item = 2131558588;
	public static final int container_layout = 2131558589;
	public static final int crop_image_activity = 2131558590;
	public static final int crop_image_view = 2131558591;
	public static final int custom_dialog = 2131558592;
	public static final int custom_progress_dialog_layout = 2131558593;
	public static final int customview_dialog_paste = 2131558594;
	public static final int cv_layout_calendar_view = 2131558595;
	public static final int cv_week_bar = 2131558596;
	public static final int data_tab_view_layout = 2131558599;
	public static final int design_bottom_navigation_item = 2131558600;
	public static final int design_bottom_sheet_dialog = 2131558601;
	public static final int design_layout_snackbar = 2131558602;
	public static final int design_layout_snackbar_include = 2131558603;
	public static final int design_layout_tab_icon = 2131558604;
	public static final int design_layout_tab_text = 2131558605;
	public static final int design_menu_item_action_area = 2131558606;
	public static final int design_navigation_item = 2131558607;
	public static final int design_navigation_item_header = 2131558608;
	public static final int design_navigation_item_separator = 2131558609;
	public static final int design_navigation_item_subheader = 2131558610;
	public static final int design_navigation_menu = 2131558611;
	public static final int design_navigation_menu_item = 2131558612;
	public static final int design_text_input_end_icon = 2131558613;
	public static final int design_text_input_start_icon = 2131558614;
	/**
	 * 2131558639 follows 2131558614. That leaves 24 values, 2131558615 through 2131558638, with no
	 * field in this class.
	 */
	public static final int device_dialog = 2131558639;
	/**
	 * 2131558723 follows 2131558639. That leaves 83 values, 2131558640 through 2131558722, unused
	 * here, which is the widest gap in the class.
	 */
	public static final int dialog_ali_pay = 2131558723;
	public static final int dialog_check = 2131558724;
	public static final int dialog_clock_custom_reminder = 2131558725;
	public static final int dialog_clock_reminder = 2131558726;
	public static final int dialog_confirm = 2131558727;
	public static final int dialog_confirm_nfc = 2131558728;
	public static final int dialog_confirm_no_title = 2131558729;
	public static final int dialog_exit_app = 2131558731;
	public static final int dialog_health_data_share = 2131558732;
	public static final int dialog_language_update = 2131558733;
	public static final int dialog_loading = 2131558734;
	public static final int dialog_loading_logo = 2131558735;
	public static final int dialog_pay_type = 2131558737;
	public static final int dialog_permission_request = 2131558738;
	public static final int dialog_picker = 2131558739;
	public static final int dialog_role_choose = 2131558740;
	public static final int dialog_ruler = 2131558741;
	public static final int dialog_select_birth = 2131558742;
	public static final int dialog_select_photo = 2131558743;
	public static final int dialog_select_st = 2131558744;
	public static final int dialog_single_confirm = 2131558745;
	public static final int dialog_single_confirm_nfc = 2131558746;
	public static final int dialog_sport_share = 2131558748;
	public static final int dialog_time_picker = 2131558749;
	public static final int dialog_tip = 2131558750;
	public static final int dialog_unknow_weight = 2131558751;
	public static final int dialog_version_update = 2131558752;
	public static final int dialog_weight_more = 2131558753;
	public static final int empty_chart_layout = 2131558754;
	public static final int empty_clock_layout = 2131558755;
	public static final int empty_heart_layout = 2131558756;
	public static final int empty_layout = 2131558757;
	public static final int fixed_bottom_navigation_item = 2131558758;
	public static final int fragment_base = 2131558759;
	public static final int fragment_base_simple = 2131558760;
	public static final int fragment_bmi_history = 2131558761;
	public static final int fragment_capture = 2131558762;
	/**
	 * 2131558771 follows 2131558762, so eight values, 2131558763 through 2131558770, are absent.
	 */
	public static final int fragment_image_photo_layout = 2131558771;
	public static final int fragment_media_selection = 2131558772;
	public static final int fragment_preview_item = 2131558773;
	/**
	 * This blank final is assigned 2131558774 in the static block, right after 2131558773. The
	 * next constant, 2131558787, skips the twelve values from 2131558775 to 2131558786.
	 */
	public static final int fragment_scan_qr_code;
	public static final int fragment_test = 2131558787;
	public static final int fragment_weight_history = 2131558788;
	public static final int head_layout = 2131558789;
	public static final int header_unknow_weight_list = 2131558790;
	public static final int include_layout_share_platform = 2131558796;
	public static final int include_pickerview_topbar = 2131558797;
	/**
	 * The static block sets this field to 2131558798, one above 2131558797. 2131558799 is skipped
	 * before the 2131558800 on the next line.
	 */
	public static final int item_app_notice_setting;
	public static final int item_bg_run_permission_setting = 2131558800;
	public static final int item_card_manager = 2131558802;
	public static final int item_card_stack = 2131558803;
	public static final int item_clock = 2131558804;
	public static final int item_clock_add = 2131558805;
	public static final int item_datatab_view = 2131558807;
	public static final int item_delete_card_list = 2131558809;
	/**
	 * 2131558833 follows 2131558809, so 23 values, 2131558810 through 2131558832, are absent.
	 */
	public static final int item_door_card_stack = 2131558833;
	public static final int item_expenses_record = 2131558835;
	/**
	 * This field and the next are consecutive blank finals, set to 2131558836 and 2131558837. The
	 * constant after them is 2131558841, so three values are skipped.
	 */
	public static final int item_foot_view_notice;
	public static final int item_head_view_notice;
	public static final int item_msg_notify = 2131558841;
	public static final int item_notification_setting = 2131558842;
	public static final int item_online_watch_plate = 2131558843;
	public static final int item_order_list = 2131558844;
	public static final int item_recharge_record = 2131558845;
	public static final int item_runbg_setting = 2131558846;
	public static final int item_runbg_setting_item = 2131558847;
	/**
	 * The static block gives this field 2131558848 and the next one 2131558853. Four values lie
	 * between them, and 2131558854 follows on the line after.
	 */
	public static final int item_search_device;
	public static final int item_support_device;
	public static final int item_tag = 2131558854;
	public static final int item_traffic_card = 2131558856;
	public static final int item_unknow_weight = 2131558857;
	public static final int item_watch_language = 2131558858;
	/**
	 * This blank final gets 2131558859. That fills the slot between the constants 2131558858 and
	 * 2131558860, so the run there has no gap.
	 */
	public static final int item_watch_language_setting;
	public static final int item_weather = 2131558860;
	public static final int item_weight_history = 2131558861;
	public static final int item_weight_master_user = 2131558862;
	public static final int item_weight_report = 2131558863;
	public static final int item_weight_user = 2131558864;
	public static final int item_weight_user_choose = 2131558865;
	public static final int layout_basepickerview = 2131558871;
	public static final int layout_ble_state_error = 2131558872;
	public static final int layout_common_empty_view = 2131558873;
	public static final int layout_frame_container = 2131558874;
	public static final int layout_tab = 2131558875;
	public static final int layout_tab_bottom = 2131558876;
	public static final int layout_tab_left = 2131558877;
	public static final int layout_tab_right = 2131558878;
	public static final int layout_tab_segment = 2131558879;
	public static final int layout_tab_top = 2131558880;
	public static final int layout_test_io = 2131558881;
	public static final int layout_toast_view = 2131558882;
	public static final int layout_weight_user_manager_footer = 2131558883;
	/**
	 * 2131558906 follows 2131558883, which leaves 22 values, 2131558884 through 2131558905,
	 * unused.
	 */
	public static final int mark_view_layout = 2131558906;
	public static final int material_chip_input_combo = 2131558907;
	public static final int material_clock_display = 2131558908;
	public static final int material_clock_display_divider = 2131558909;
	public static final int material_clock_period_toggle = 2131558910;
	public static final int material_clock_period_toggle_land = 2131558911;
	public static final int material_clockface_textview = 2131558912;
	public static final int material_clockface_view = 2131558913;
	public static final int material_radial_view_group = 2131558914;
	public static final int material_textinput_timepicker = 2131558915;
	public static final int material_time_chip = 2131558916;
	public static final int material_time_input = 2131558917;
	public static final int material_timepicker = 2131558918;
	public static final int material_timepicker_dialog = 2131558919;
	public static final int material_timepicker_textinput_display = 2131558920;
	public static final int media_grid_content = 2131558921;
	public static final int media_grid_item = 2131558922;
	public static final int messenger_button_send_blue_large = 2131558923;
	public static final int messenger_button_send_blue_round = 2131558924;
	public static final int messenger_button_send_blue_small = 2131558925;
	public static final int messenger_button_send_white_large = 2131558926;
	public static final int messenger_button_send_white_round = 2131558927;
	public static final int messenger_button_send_white_small = 2131558928;
	/**
	 * 2131558959 follows 2131558928, so 30 values, 2131558929 through 2131558958, are absent.
	 */
	public static final int mtrl_alert_dialog = 2131558959;
	public static final int mtrl_alert_dialog_actions = 2131558960;
	public static final int mtrl_alert_dialog_title = 2131558961;
	public static final int mtrl_alert_select_dialog_item = 2131558962;
	public static final int mtrl_alert_select_dialog_multichoice = 2131558963;
	public static final int mtrl_alert_select_dialog_singlechoice = 2131558964;
	public static final int mtrl_calendar_day = 2131558965;
	public static final int mtrl_calendar_day_of_week = 2131558966;
	public static final int mtrl_calendar_days_of_week = 2131558967;
	public static final int mtrl_calendar_horizontal = 2131558968;
	public static final int mtrl_calendar_month = 2131558969;
	public static final int mtrl_calendar_month_labeled = 2131558970;
	public static final int mtrl_calendar_month_navigation = 2131558971;
	public static final int mtrl_calendar_months = 2131558972;
	public static final int mtrl_calendar_vertical = 2131558973;
	public static final int mtrl_calendar_year = 2131558974;
	public static final int mtrl_layout_snackbar = 2131558975;
	public static final int mtrl_layout_snackbar_include = 2131558976;
	public static final int mtrl_navigation_rail_item = 2131558977;
	public static final int mtrl_picker_actions = 2131558978;
	public static final int mtrl_picker_dialog = 2131558979;
	public static final int mtrl_picker_fullscreen = 2131558980;
	public static final int mtrl_picker_header_dialog = 2131558981;
	public static final int mtrl_picker_header_fullscreen = 2131558982;
	public static final int mtrl_picker_header_selection_text = 2131558983;
	public static final int mtrl_picker_header_title_text = 2131558984;
	public static final int mtrl_picker_header_toggle = 2131558985;
	public static final int mtrl_picker_text_input_date = 2131558986;
	public static final int mtrl_picker_text_input_date_range = 2131558987;
	public static final int my_camera = 2131558988;
	public static final int navigation_tab_layout = 2131558989;
	public static final int nick_dialog = 2131558990;
	public static final int notification_action = 2131558991;
	public static final int notification_action_tombstone = 2131558992;
	public static final int notification_media_action = 2131558993;
	public static final int notification_media_cancel_action = 2131558994;
	public static final int notification_template_big_media = 2131558995;
	public static final int notification_template_big_media_custom = 2131558996;
	public static final int notification_template_big_media_narrow = 2131558997;
	public static final int notification_template_big_media_narrow_custom = 2131558998;
	public static final int notification_template_custom_big = 2131558999;
	public static final int notification_template_icon_group = 2131559000;
	public static final int notification_template_lines_media = 2131559001;
	public static final int notification_template_media = 2131559002;
	public static final int notification_template_media_custom = 2131559003;
	public static final int notification_template_part_chronometer = 2131559004;
	public static final int notification_template_part_time = 2131559005;
	public static final int photo_capture_item = 2131559006;
	public static final int pickerview_options = 2131559007;
	public static final int pickerview_time = 2131559008;
	public static final int picture_activity_external_preview = 2131559009;
	public static final int picture_activity_video_play = 2131559010;
	public static final int picture_album_folder_item = 2131559011;
	public static final int picture_alert_dialog = 2131559012;
	public static final int picture_audio_dialog = 2131559013;
	public static final int picture_bottom_bar = 2131559014;
	public static final int picture_camera_view = 2131559015;
	public static final int picture_custom_camera = 2131559016;
	public static final int picture_dialog_camera_selected = 2131559017;
	public static final int picture_empty = 2131559018;
	public static final int picture_image_grid_item = 2131559019;
	public static final int picture_image_preview = 2131559020;
	public static final int picture_item_camera = 2131559021;
	public static final int picture_new_bottom_bar = 2131559022;
	public static final int picture_new_title_bar = 2131559023;
	public static final int picture_play_audio = 2131559024;
	public static final int picture_preview = 2131559025;
	public static final int picture_prompt_dialog = 2131559026;
	public static final int picture_selector = 2131559027;
	public static final int picture_title_bar = 2131559028;
	public static final int picture_wechat_preview_gallery = 2131559029;
	public static final int picture_wechat_style_preview = 2131559030;
	public static final int picture_wechat_style_selector = 2131559031;
	public static final int picture_wind_base_dialog = 2131559032;
	public static final int picture_window_folder = 2131559033;
	public static final int select_dialog_item_material = 2131559034;
	public static final int select_dialog_multichoice_material = 2131559035;
	public static final int select_dialog_singlechoice_material = 2131559036;
	public static final int share_item_view = 2131559037;
	public static final int share_sport_item_view = 2131559038;
	public static final int shifting_bottom_navigation_item = 2131559039;
	/**
	 * 2131559058 follows 2131559039, skipping 18 values. The next line skips 2131559059 as well.
	 */
	public static final int support_simple_spinner_dropdown_item = 2131559058;
	public static final int test_action_chip = 2131559060;
	public static final int test_chip_zero_corner_radius = 2131559061;
	public static final int test_design_checkbox = 2131559062;
	public static final int test_design_radiobutton = 2131559063;
	public static final int test_navigation_bar_item_layout = 2131559064;
	public static final int test_reflow_chipgroup = 2131559065;
	public static final int test_toolbar = 2131559066;
	public static final int test_toolbar_custom_background = 2131559067;
	public static final int test_toolbar_elevation = 2131559068;
	public static final int test_toolbar_surface = 2131559069;
	public static final int text_view_with_line_height_from_appearance = 2131559070;
	public static final int text_view_with_line_height_from_layout = 2131559071;
	public static final int text_view_with_line_height_from_style = 2131559072;
	public static final int text_view_with_theme_line_height = 2131559073;
	public static final int text_view_without_line_height = 2131559074;
	public static final int title_bar_layout = 2131559075;
	public static final int toast_rectangle = 2131559076;
	public static final int toast_square = 2131559077;
	public static final int toolbar_menu = 2131559078;
	public static final int ucrop_activity_photobox = 2131559079;
	public static final int ucrop_aspect_ratio = 2131559080;
	public static final int ucrop_controls = 2131559081;
	public static final int ucrop_layout_rotate_wheel = 2131559082;
	public static final int ucrop_layout_scale_wheel = 2131559083;
	public static final int ucrop_picture_gf_adapter_edit_list = 2131559084;
	public static final int ucrop_view = 2131559085;
	public static final int utils_toast_view = 2131559086;
	public static final int view_bezier = 2131559087;
	public static final int view_bubble_sleep = 2131559088;
	public static final int view_bubble_spo2 = 2131559089;
	public static final int view_bubble_step = 2131559090;
	/**
	 * 2131559100 follows 2131559090, so nine values, 2131559091 through 2131559099, are absent.
	 */
	public static final int view_comm_item = 2131559100;
	public static final int view_data_unit = 2131559101;
	public static final int view_notify_small = 2131559104;
	public static final int view_sinaheader = 2131559105;
	public static final int view_title_bar = 2131559106;
	/**
	 * This is the last blank final. The static block sets it to 2131559107, between 2131559106
	 * above and 2131559108 below.
	 */
	public static final int view_title_bar_bt;
	public static final int weather_connect_device_dialog = 2131559108;
	/**
	 * This is the highest value, 709 above the first field's 2131558400. It is still well under
	 * the int maximum of 2147483647, so no field overflows.
	 */
	public static final int zxl_capture = 2131559109;

	// These ids are assigned at class load, not inlined as compile-time constants.
	static {
		// This value keeps the ascending sequence: 2131558448 sits between the constants
		// 2131558447 and 2131558450 in declaration order. Any new assignment here should keep its
		// field's value between its neighbours in the same way, and must not reuse a value held by
		// another field.
		activity_app_notice_list = 2131558448;
		activity_device_pairing = 2131558461;
		activity_language_setting = 2131558477;
		activity_scan_qr_code = 2131558501;
		activity_search_device_list = 2131558503;
		activity_search_fail = 2131558504;
		activity_searching_device = 2131558505;
		activity_set_app_notice = 2131558508;
		activity_set_call_msg_notice = 2131558509;
		activity_set_weather = 2131558511;
		activity_setting_up_watch = 2131558512;
		activity_support_device_list = 2131558529;
		// 2131558774 here lines up with its field's slot, right after 2131558773 and before
		// 2131558787.
		fragment_scan_qr_code = 2131558774;
		item_app_notice_setting = 2131558798;
		item_foot_view_notice = 2131558836;
		item_head_view_notice = 2131558837;
		item_search_device = 2131558848;
		item_support_device = 2131558853;
		item_watch_language_setting = 2131558859;
		// 2131559107 is the largest value set in this block. It stays below the final constant,
		// 2131559109.
		view_title_bar_bt = 2131559107;
	}
}
