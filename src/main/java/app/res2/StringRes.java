/*
 * Declares a flat table of named int constants and nothing else: no methods, no state that
 * changes, and no lookup from a value back to its name. Every value shares the same upper sixteen
 * bits, 0x7f12, and only the lower bits differ. Because each field is a static final int set from
 * a literal, Java treats it as a constant variable. Any class that reads one gets the number
 * copied into its own bytecode at compile time, so changing a value here does not reach classes
 * that were compiled earlier until they are rebuilt too.
 */
package app.res2;

/**
 * The class is final and declares no constructor, so Java supplies an implicit public no-argument
 * constructor, yet an instance would carry no fields of its own. Callers read the constants
 * through the class name, and since they are compile-time constants they may also appear as case
 * labels in a switch. The values are all distinct, so a switch over any mix of them never hits a
 * duplicate-label error.
 */
public final class StringRes {

    /**
     * The constants are declared in ascending order of value, and that matches the alphabetical
     * order of their names from here to the end of the class. Keep both orders in step when
     * inserting a name so that a reader scanning by value or by name finds the same neighbours.
     * Within this first block the values run without gaps from 0x7f120001 to 0x7f12001b, one per
     * line.
     */
    public static final int abc_action_bar_home_description = 0x7f120001;
    public static final int abc_action_bar_up_description = 0x7f120002;
    public static final int abc_action_menu_overflow_description = 0x7f120003;
    public static final int abc_action_mode_done = 0x7f120004;
    public static final int abc_activity_chooser_view_see_all = 0x7f120005;
    public static final int abc_activitychooserview_choose_application = 0x7f120006;
    public static final int abc_capital_off = 0x7f120007;
    public static final int abc_capital_on = 0x7f120008;
    public static final int abc_menu_alt_shortcut_label = 0x7f120009;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;
    public static final int abc_menu_delete_shortcut_label = 0x7f12000b;
    public static final int abc_menu_enter_shortcut_label = 0x7f12000c;
    public static final int abc_menu_function_shortcut_label = 0x7f12000d;
    public static final int abc_menu_meta_shortcut_label = 0x7f12000e;
    public static final int abc_menu_shift_shortcut_label = 0x7f12000f;
    public static final int abc_menu_space_shortcut_label = 0x7f120010;
    public static final int abc_menu_sym_shortcut_label = 0x7f120011;
    public static final int abc_prepend_shortcut_label = 0x7f120012;
    public static final int abc_search_hint = 0x7f120013;
    public static final int abc_searchview_description_clear = 0x7f120014;
    public static final int abc_searchview_description_query = 0x7f120015;
    public static final int abc_searchview_description_search = 0x7f120016;
    public static final int abc_searchview_description_submit = 0x7f120017;
    public static final int abc_searchview_description_voice = 0x7f120018;
    public static final int abc_shareactionprovider_share_with = 0x7f120019;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;
    public static final int abc_toolbar_collapse_description = 0x7f12001b;
    /**
     * The value jumps from 0x7f12001b on the line above to 0x7f12002d here, skipping 0x2d - 0x1b -
     * 1 = 17 numbers that no field in this class uses. Gaps like this recur throughout, so a
     * field's position in the list never gives its value. For example, app_name is the 29th field
     * but holds 0x7f12002e, not 0x7f120001 + 28 = 0x7f12001d.
     */
    public static final int androidx_startup = 0x7f12002d;

    public static final int app_name = 0x7f12002e;
    public static final int appbar_scrolling_view_behavior = 0x7f12003b;
    public static final int banner_adapter_null_error = 0x7f120042;
    public static final int bottom_sheet_behavior = 0x7f120054;
    public static final int bottomsheet_action_expand_halfway = 0x7f120055;
    /**
     * These four constants are consecutive, 0x7f120057 through 0x7f12005a, following alphabetical
     * order: complete, end, failed, then the bare loading name last. Code that relies on them
     * being adjacent should still name each field, because inserting a name between them would
     * shift the run.
     */
    public static final int brvah_load_complete = 0x7f120057;
    public static final int brvah_load_end = 0x7f120058;
    public static final int brvah_load_failed = 0x7f120059;
    public static final int brvah_loading = 0x7f12005a;
    public static final int character_counter_content_description = 0x7f12007a;
    public static final int character_counter_overflowed_content_description = 0x7f12007b;
    public static final int character_counter_pattern = 0x7f12007c;
    public static final int chip_text = 0x7f120081;
    public static final int clear_text_end_icon_content_description = 0x7f120084;
    public static final int common_add_device = 0x7f1200ad;
    public static final int common_app_new_version = 0x7f1200ae;
    public static final int common_app_update_exit = 0x7f1200af;
    public static final int common_app_update_later = 0x7f1200b0;
    public static final int common_app_update_now = 0x7f1200b1;
    public static final int common_app_version_latest = 0x7f1200b2;
    public static final int common_background_fine_location_content = 0x7f1200b3;
    public static final int common_background_fine_location_title = 0x7f1200b4;
    public static final int common_background_location_content = 0x7f1200b5;
    public static final int common_background_location_content_1 = 0x7f1200b6;
    public static final int common_background_location_search_device_content = 0x7f1200b7;
    public static final int common_background_location_sport_content = 0x7f1200b8;
    public static final int common_background_location_title = 0x7f1200b9;
    public static final int common_background_location_weather_content = 0x7f1200ba;
    public static final int common_background_location_weather_map_sport_content = 0x7f1200bb;
    public static final int common_ble_dfu_tips = 0x7f1200bd;
    public static final int common_ble_location_content = 0x7f1200be;
    public static final int common_ble_location_title = 0x7f1200bf;
    public static final int common_ble_not_connect = 0x7f1200c0;
    public static final int common_ble_state_error = 0x7f1200c1;
    public static final int common_bluetooth_permission_content = 0x7f1200c2;
    public static final int common_bluetooth_permission_title = 0x7f1200c3;
    /**
     * The seven weekday constants run from 0x7f1200c4 to 0x7f1200ca in alphabetical order, not
     * week order: Friday c4, Monday c5, Saturday c6, Sunday c7, Thursday c8, Tuesday c9, Wednesday
     * ca. Stepping through a week by adding one to a value therefore goes wrong. For example,
     * common_calendar_monday + 1 is 0x7f1200c6, which is common_calendar_saturday, not Tuesday.
     * Map each day to its field explicitly.
     */
    public static final int common_calendar_friday = 0x7f1200c4;
    public static final int common_calendar_monday = 0x7f1200c5;
    public static final int common_calendar_saturday = 0x7f1200c6;
    public static final int common_calendar_sunday = 0x7f1200c7;
    public static final int common_calendar_thursday = 0x7f1200c8;
    public static final int common_calendar_tuesday = 0x7f1200c9;
    public static final int common_calendar_wednesday = 0x7f1200ca;
    public static final int common_camera = 0x7f1200cb;
    public static final int common_camera_permission_content = 0x7f1200cc;
    public static final int common_camera_permission_title = 0x7f1200cd;
    public static final int common_cancel = 0x7f1200ce;
    public static final int common_confirm = 0x7f1200d0;
    public static final int common_device_bluetooth_connecting = 0x7f1200d1;
    public static final int common_device_bluetooth_retry = 0x7f1200d2;
    public static final int common_device_bound_dialog_button = 0x7f1200d3;
    public static final int common_device_bound_dialog_content = 0x7f1200d4;
    public static final int common_device_cannot_connect = 0x7f1200d5;
    public static final int common_device_click_help = 0x7f1200d6;
    public static final int common_device_err_tips = 0x7f1200d7;
    public static final int common_distance = 0x7f1200d8;
    public static final int common_get_body_permission = 0x7f1200da;
    public static final int common_get_body_permission_tips = 0x7f1200db;
    public static final int common_get_domain_failed = 0x7f1200dc;
    public static final int common_get_permission = 0x7f1200dd;
    public static final int common_goto_open = 0x7f1200ed;
    public static final int common_goto_setting = 0x7f1200ee;
    public static final int common_gps_permission_content = 0x7f1200ef;
    public static final int common_gps_permission_title = 0x7f1200f0;
    /**
     * The height-unit inch constant, 0x7f1200f2, is a separate value from common_unit_inch,
     * 0x7f120114, further down. A comparison against one of them will not match the other even
     * though both names end in inch.
     */
    public static final int common_height_unit_foot = 0x7f1200f1;
    public static final int common_height_unit_inch = 0x7f1200f2;
    public static final int common_help = 0x7f1200f3;
    public static final int common_home = 0x7f1200f4;
    public static final int common_hour = 0x7f1200f5;
    /**
     * The two image-permission content constants are consecutive, 0x7f1200f6 and 0x7f1200f7. The
     * suffixes _1 and _2 are part of the names only and are unrelated to the numeric difference of
     * one.
     */
    public static final int common_image_permission_content_1 = 0x7f1200f6;
    public static final int common_image_permission_content_2 = 0x7f1200f7;
    public static final int common_mine = 0x7f1200f8;
    public static final int common_minute = 0x7f1200f9;
    public static final int common_need_eighteen_age = 0x7f1200fa;
    public static final int common_network_error = 0x7f1200fb;
    public static final int common_no_sleep_data = 0x7f1200fc;
    public static final int common_photo = 0x7f1200fe;
    public static final int common_power_saveing_mode = 0x7f1200ff;
    public static final int common_retry = 0x7f120101;
    public static final int common_run_bg_setting = 0x7f120102;
    public static final int common_run_bg_setting_button_finish = 0x7f120104;
    public static final int common_run_bg_setting_button_unfinish = 0x7f120105;
    public static final int common_run_bg_setting_title = 0x7f120106;
    public static final int common_scan_and_scan = 0x7f120107;
    public static final int common_sdcard_permission_content = 0x7f120108;
    public static final int common_sdcard_permission_title = 0x7f120109;
    public static final int common_second = 0x7f12010a;
    public static final int common_sport = 0x7f12010e;
    /**
     * The unit constants here sit in one unbroken run from 0x7f120110 to 0x7f12011c. The
     * temperature pair exists twice under different names: common_unit_centigrade (0x7f120110) and
     * common_unit_temp_centigrade (0x7f12011b), and likewise common_unit_fahrenheit (0x7f120112)
     * and common_unit_temp_fahrenheit (0x7f12011c). Each pair holds two distinct values, so
     * equality checks must use the exact field meant.
     */
    public static final int common_unit_centigrade = 0x7f120110;
    public static final int common_unit_cm = 0x7f120111;
    public static final int common_unit_fahrenheit = 0x7f120112;
    public static final int common_unit_hour = 0x7f120113;
    public static final int common_unit_inch = 0x7f120114;
    public static final int common_unit_kg = 0x7f120115;
    public static final int common_unit_km = 0x7f120116;
    public static final int common_unit_mile = 0x7f120117;
    public static final int common_unit_minute = 0x7f120118;
    public static final int common_unit_pound = 0x7f120119;
    public static final int common_unit_second = 0x7f12011a;
    public static final int common_unit_temp_centigrade = 0x7f12011b;
    public static final int common_unit_temp_fahrenheit = 0x7f12011c;
    public static final int common_unknown_error = 0x7f12011d;
    public static final int common_update_success = 0x7f12011e;
    /**
     * The four BMI-band constants take consecutive values 0x7f12011f to 0x7f120122 in alphabetical
     * order: normal, obesity, over, under. That is not the order of the bands from low to high, so
     * their numeric order must not stand in for the ranking of the categories.
     */
    public static final int common_weight_bmi_normal_weight = 0x7f12011f;
    public static final int common_weight_bmi_obesity = 0x7f120120;
    public static final int common_weight_bmi_over_weight = 0x7f120121;
    public static final int common_weight_bmi_under_weight = 0x7f120122;
    public static final int customview_paste = 0x7f120148;
    public static final int cv_app_name = 0x7f120149;
    public static final int error_icon_content_description = 0x7f1202c6;
    public static final int exposed_dropdown_menu_content_description = 0x7f1202d2;
    public static final int fab_transformation_scrim_behavior = 0x7f1202d3;
    public static final int fab_transformation_sheet_behavior = 0x7f1202d4;
    public static final int fragmentation_stack_help = 0x7f1202e6;
    public static final int fragmentation_stack_view = 0x7f1202e7;
    /**
     * This short weekday name, fri at 0x7f1202e8, belongs to a second, separate weekday set. Its
     * other members (mon, sat, sun, thu, tue, wed) lie far apart, at values up to 0x7f1208c1, and
     * none of them equals the matching common_calendar_ constant. Code mixing the two sets must
     * compare against the set it actually uses.
     */
    public static final int fri = 0x7f1202e8;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1202f7;
    public static final int icon_content_description = 0x7f1203e6;
    public static final int indicator_color_error = 0x7f1203e8;
    public static final int item_view_role_description = 0x7f1203f7;
    public static final int lib_name = 0x7f120400;
    /**
     * The nine library_ constants form one unbroken run, 0x7f120401 to 0x7f120409, directly after
     * lib_name at 0x7f120400.
     */
    public static final int library_android_database_sqlcipher_author = 0x7f120401;
    public static final int library_android_database_sqlcipher_authorWebsite = 0x7f120402;
    public static final int library_android_database_sqlcipher_isOpenSource = 0x7f120403;
    public static final int library_android_database_sqlcipher_libraryDescription = 0x7f120404;
    public static final int library_android_database_sqlcipher_libraryName = 0x7f120405;
    public static final int library_android_database_sqlcipher_libraryVersion = 0x7f120406;
    public static final int library_android_database_sqlcipher_libraryWebsite = 0x7f120407;
    public static final int library_android_database_sqlcipher_licenseLink = 0x7f120408;
    public static final int library_android_database_sqlcipher_repositoryLink = 0x7f120409;
    /**
     * The material_ constants fill twenty consecutive values, 0x7f12048c to 0x7f12049f, one per
     * line through material_timepicker_text_input_mode_description.
     */
    public static final int material_clock_display_divider = 0x7f12048c;
    public static final int material_clock_toggle_content_description = 0x7f12048d;
    public static final int material_hour_selection = 0x7f12048e;
    public static final int material_hour_suffix = 0x7f12048f;
    public static final int material_minute_selection = 0x7f120490;
    public static final int material_minute_suffix = 0x7f120491;
    public static final int material_motion_easing_accelerated = 0x7f120492;
    public static final int material_motion_easing_decelerated = 0x7f120493;
    public static final int material_motion_easing_emphasized = 0x7f120494;
    public static final int material_motion_easing_linear = 0x7f120495;
    public static final int material_motion_easing_standard = 0x7f120496;
    public static final int material_slider_range_end = 0x7f120497;
    public static final int material_slider_range_start = 0x7f120498;
    public static final int material_timepicker_am = 0x7f120499;
    public static final int material_timepicker_clock_mode_description = 0x7f12049a;
    public static final int material_timepicker_hour = 0x7f12049b;
    public static final int material_timepicker_minute = 0x7f12049c;
    public static final int material_timepicker_pm = 0x7f12049d;
    public static final int material_timepicker_select_time = 0x7f12049e;
    public static final int material_timepicker_text_input_mode_description = 0x7f12049f;
    /**
     * The value jumps from 0x7f12049f to 0x7f120540 here, and only mon occupies the space before
     * the mtrl_ run begins at 0x7f12054b.
     */
    public static final int mon = 0x7f120540;
    /**
     * The mtrl_ constants are thirty-five consecutive values, 0x7f12054b to 0x7f12056d (0x56d -
     * 0x54b + 1 = 35), matching the thirty-five lines through
     * mtrl_picker_toggle_to_year_selection.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f12054b;
    public static final int mtrl_chip_close_icon_content_description = 0x7f12054c;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f12054d;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f12054e;
    public static final int mtrl_picker_a11y_next_month = 0x7f12054f;
    public static final int mtrl_picker_a11y_prev_month = 0x7f120550;
    public static final int mtrl_picker_announce_current_selection = 0x7f120551;
    public static final int mtrl_picker_cancel = 0x7f120552;
    public static final int mtrl_picker_confirm = 0x7f120553;
    public static final int mtrl_picker_date_header_selected = 0x7f120554;
    public static final int mtrl_picker_date_header_title = 0x7f120555;
    public static final int mtrl_picker_date_header_unselected = 0x7f120556;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f120557;
    public static final int mtrl_picker_invalid_format = 0x7f120558;
    public static final int mtrl_picker_invalid_format_example = 0x7f120559;
    public static final int mtrl_picker_invalid_format_use = 0x7f12055a;
    public static final int mtrl_picker_invalid_range = 0x7f12055b;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f12055c;
    public static final int mtrl_picker_out_of_range = 0x7f12055d;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f12055e;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f12055f;
    public static final int mtrl_picker_range_header_selected = 0x7f120560;
    public static final int mtrl_picker_range_header_title = 0x7f120561;
    public static final int mtrl_picker_range_header_unselected = 0x7f120562;
    public static final int mtrl_picker_save = 0x7f120563;
    public static final int mtrl_picker_text_input_date_hint = 0x7f120564;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120565;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120566;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f120567;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f120568;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f120569;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f12056a;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f12056b;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f12056c;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f12056d;
    public static final int nav_app_bar_navigate_up_description = 0x7f1205ce;
    public static final int nav_app_bar_open_drawer_description = 0x7f1205cf;
    /**
     * The network-error constants run without a break from 0x7f1205d7 to 0x7f1205e6, sixteen
     * values, ending with net_un_available. Because the order is alphabetical, the generic
     * net_error comes first and net_error_timeout second to last, so no ranking of severity
     * follows from the numbers.
     */
    public static final int net_error = 0x7f1205d7;
    public static final int net_error_base_header_param_missing = 0x7f1205d8;
    public static final int net_error_db_error = 0x7f1205d9;
    public static final int net_error_error = 0x7f1205da;
    public static final int net_error_failed = 0x7f1205db;
    public static final int net_error_illegal_request = 0x7f1205dc;
    public static final int net_error_mail_config_error = 0x7f1205dd;
    public static final int net_error_not_found = 0x7f1205de;
    public static final int net_error_param_error = 0x7f1205df;
    public static final int net_error_param_missing = 0x7f1205e0;
    public static final int net_error_permission_error = 0x7f1205e1;
    public static final int net_error_server_error = 0x7f1205e2;
    public static final int net_error_server_exist = 0x7f1205e3;
    public static final int net_error_sms_config_error = 0x7f1205e4;
    public static final int net_error_timeout = 0x7f1205e5;
    public static final int net_un_available = 0x7f1205e6;
    public static final int password_toggle_content_description = 0x7f120630;
    public static final int path_password_eye = 0x7f120631;
    public static final int path_password_eye_mask_strike_through = 0x7f120632;
    public static final int path_password_eye_mask_visible = 0x7f120633;
    public static final int path_password_strike_through = 0x7f120634;
    /**
     * The picker-view constants take eight consecutive values, 0x7f120640 to 0x7f120647. In this
     * list the time units are in alphabetical order (day, hours, minutes, month, seconds, year)
     * rather than from largest to smallest.
     */
    public static final int pickerview_cancel = 0x7f120640;
    public static final int pickerview_day = 0x7f120641;
    public static final int pickerview_hours = 0x7f120642;
    public static final int pickerview_minutes = 0x7f120643;
    public static final int pickerview_month = 0x7f120644;
    public static final int pickerview_seconds = 0x7f120645;
    public static final int pickerview_submit = 0x7f120646;
    public static final int pickerview_year = 0x7f120647;
    /**
     * The picture_ block is the longest unbroken run in the class: sixty-four values from
     * 0x7f120648 to 0x7f120687 (0x687 - 0x648 + 1 = 0x40 = 64), one per line through
     * picture_webp_tag. Adding a picture_ name in alphabetical position would move every later
     * value in the run.
     */
    public static final int picture_all_audio = 0x7f120648;
    public static final int picture_audio = 0x7f120649;
    public static final int picture_audio_empty = 0x7f12064a;
    public static final int picture_audio_error = 0x7f12064b;
    public static final int picture_camera = 0x7f12064c;
    public static final int picture_camera_roll = 0x7f12064d;
    public static final int picture_camera_roll_num = 0x7f12064e;
    public static final int picture_cancel = 0x7f12064f;
    public static final int picture_choose_limit_seconds = 0x7f120650;
    public static final int picture_choose_max_seconds = 0x7f120651;
    public static final int picture_choose_min_seconds = 0x7f120652;
    public static final int picture_completed = 0x7f120653;
    public static final int picture_confirm = 0x7f120654;
    public static final int picture_data_exception = 0x7f120655;
    public static final int picture_data_null = 0x7f120656;
    public static final int picture_default_original_image = 0x7f120657;
    public static final int picture_done = 0x7f120658;
    public static final int picture_done_front_num = 0x7f120659;
    public static final int picture_editor = 0x7f12065a;
    public static final int picture_empty = 0x7f12065b;
    public static final int picture_empty_audio_title = 0x7f12065c;
    public static final int picture_empty_title = 0x7f12065d;
    public static final int picture_error = 0x7f12065e;
    public static final int picture_gif_tag = 0x7f12065f;
    public static final int picture_go_setting = 0x7f120660;
    public static final int picture_jurisdiction = 0x7f120661;
    public static final int picture_know = 0x7f120662;
    public static final int picture_long_chart = 0x7f120663;
    public static final int picture_message_audio_max_num = 0x7f120664;
    public static final int picture_message_max_num = 0x7f120665;
    public static final int picture_message_video_max_num = 0x7f120666;
    public static final int picture_min_img_num = 0x7f120667;
    public static final int picture_min_video_num = 0x7f120668;
    public static final int picture_not_crop_data = 0x7f120669;
    public static final int picture_original_image = 0x7f12066a;
    public static final int picture_pause_audio = 0x7f12066b;
    public static final int picture_photo_camera = 0x7f12066c;
    public static final int picture_photo_pictures = 0x7f12066d;
    public static final int picture_photo_recording = 0x7f12066e;
    public static final int picture_photograph = 0x7f12066f;
    public static final int picture_play_audio = 0x7f120670;
    public static final int picture_please = 0x7f120671;
    public static final int picture_please_select = 0x7f120672;
    public static final int picture_preview = 0x7f120673;
    public static final int picture_preview_image_num = 0x7f120674;
    public static final int picture_preview_num = 0x7f120675;
    public static final int picture_prompt = 0x7f120676;
    public static final int picture_prompt_content = 0x7f120677;
    public static final int picture_quit_audio = 0x7f120678;
    public static final int picture_record_video = 0x7f120679;
    public static final int picture_recording_time_is_short = 0x7f12067a;
    public static final int picture_rule = 0x7f12067b;
    public static final int picture_save_error = 0x7f12067c;
    public static final int picture_save_success = 0x7f12067d;
    public static final int picture_select = 0x7f12067e;
    public static final int picture_send = 0x7f12067f;
    public static final int picture_send_num = 0x7f120680;
    public static final int picture_stop_audio = 0x7f120681;
    public static final int picture_take_picture = 0x7f120682;
    public static final int picture_tape = 0x7f120683;
    public static final int picture_video_error = 0x7f120684;
    public static final int picture_video_toast = 0x7f120685;
    public static final int picture_warning = 0x7f120686;
    public static final int picture_webp_tag = 0x7f120687;
    /**
     * From here on the values are sparse again. sat, search_menu_title, the two srl_ entries, the
     * status-bar entry and the short weekday names sit between 0x7f1206b8 and 0x7f12084f, with
     * wide gaps.
     */
    public static final int sat = 0x7f1206b8;
    public static final int search_menu_title = 0x7f1206c0;
    public static final int srl_component_falsify = 0x7f120815;
    public static final int srl_content_empty = 0x7f120816;
    public static final int status_bar_notification_info_overflow = 0x7f12081c;
    public static final int sun = 0x7f12082b;
    public static final int thu = 0x7f120838;
    public static final int tue = 0x7f12084f;
    /**
     * The seven ucrop_ constants are consecutive, 0x7f120852 to 0x7f120858.
     */
    public static final int ucrop_crop = 0x7f120852;
    public static final int ucrop_gif_tag = 0x7f120853;
    public static final int ucrop_label_edit_photo = 0x7f120854;
    public static final int ucrop_label_original = 0x7f120855;
    public static final int ucrop_menu_crop = 0x7f120856;
    public static final int ucrop_rotate = 0x7f120857;
    public static final int ucrop_scale = 0x7f120858;
    public static final int wed = 0x7f1208c1;
    /**
     * The xpopup_ constants close the class with six consecutive values, 0x7f1208d7 to 0x7f1208dc.
     */
    public static final int xpopup_cancel = 0x7f1208d7;
    public static final int xpopup_image_not_exist = 0x7f1208d8;
    public static final int xpopup_ok = 0x7f1208d9;
    public static final int xpopup_save = 0x7f1208da;
    public static final int xpopup_saved_fail = 0x7f1208db;
    /**
     * 0x7f1208dc is the largest value in the class, so any range check that takes the first and
     * last fields as bounds runs from 0x7f120001 to 0x7f1208dc. That range also covers the many
     * numbers in the gaps that no field holds.
     */
    public static final int xpopup_saved_to_gallery = 0x7f1208dc;
}
