/*
 * Declares 1501 named int constants and nothing else: there are no methods, no instance fields and
 * no initialization logic, so the rest of the program only reads a field by name. Values rise down
 * the list from 2131886080 to 2131888350, and no two constants share a value, so each number
 * belongs to exactly one name here. Names mostly follow character order, which puts entries with a
 * common prefix into adjacent runs, but the numbering has gaps across the whole list. Every field
 * is static final with a literal initializer, so each is a compile-time constant that the compiler
 * copies into the classes that read it.
 */
package app.resources3;

/**
 * Being final, the class cannot be extended. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would carry no state, and callers reach every value through the
 * class name. Reading one of these fields from another class does not trigger initialization of
 * this class, because a reference to a constant variable is resolved to its literal at compile
 * time. Changing a number here therefore has no effect on already compiled callers until they are
 * rebuilt, while renaming or deleting a field breaks their compilation outright.
 */
public final class StringResources {
  /**
   * Holds the lowest value in the class, 2131886080, and is the only name here that starts with an
   * uppercase letter. In character order every uppercase letter comes before every lowercase one,
   * which is why this entry leads the list. Java field names are case-sensitive, so a reference
   * spelled with a lowercase first letter will not compile against this class.
   */
  public static final int Playback_failed=2131886080;

  /**
   * The 27 constants whose names begin abc_ occupy 2131886081 through 2131886107 with no gap
   * between neighbours. For example, abc_action_bar_home_description plus 26 equals
   * abc_toolbar_collapse_description. Nothing in this class relies on that arithmetic, and
   * inserting a new abc_ name in the middle would keep the list ordered only if the values after
   * it were renumbered.
   */
  public static final int abc_action_bar_home_description=2131886081;

  public static final int abc_action_bar_up_description=2131886082;

  public static final int abc_action_menu_overflow_description=2131886083;

  public static final int abc_action_mode_done=2131886084;

  public static final int abc_activity_chooser_view_see_all=2131886085;

  public static final int abc_activitychooserview_choose_application=2131886086;

  /**
   * abc_capital_off, at 2131886087, sits one below abc_capital_on because the names first differ
   * at f versus n and f sorts first. Their order follows spelling, not any on/off meaning, so code
   * that wants the pair should name each field rather than add or subtract one from the other.
   */
  public static final int abc_capital_off=2131886087;

  public static final int abc_capital_on=2131886088;

  /**
   * The nine abc_menu_ shortcut labels run from 2131886089 (alt) to 2131886097 (sym) in
   * alphabetical order of the middle word: alt, ctrl, delete, enter, function, meta, shift, space,
   * sym. A switch over these values can use the fields directly as case labels, since each is a
   * constant expression and none repeats.
   */
  public static final int abc_menu_alt_shortcut_label=2131886089;

  public static final int abc_menu_ctrl_shortcut_label=2131886090;

  public static final int abc_menu_delete_shortcut_label=2131886091;

  public static final int abc_menu_enter_shortcut_label=2131886092;

  public static final int abc_menu_function_shortcut_label=2131886093;

  public static final int abc_menu_meta_shortcut_label=2131886094;

  public static final int abc_menu_shift_shortcut_label=2131886095;

  public static final int abc_menu_space_shortcut_label=2131886096;

  public static final int abc_menu_sym_shortcut_label=2131886097;

  public static final int abc_prepend_shortcut_label=2131886098;

  /**
   * abc_search_hint, 2131886099, comes before the five abc_searchview_ entries, 2131886100 to
   * 2131886104, because after the shared letters "abc_search" the underscore (character 95) sorts
   * ahead of the letter v (character 118). The same rule about underscores placing a shorter
   * prefix first recurs throughout the list.
   */
  public static final int abc_search_hint=2131886099;

  public static final int abc_searchview_description_clear=2131886100;

  public static final int abc_searchview_description_query=2131886101;

  public static final int abc_searchview_description_search=2131886102;

  public static final int abc_searchview_description_submit=2131886103;

  public static final int abc_searchview_description_voice=2131886104;

  public static final int abc_shareactionprovider_share_with=2131886105;

  public static final int abc_shareactionprovider_share_with_application=2131886106;

  public static final int abc_toolbar_collapse_description=2131886107;

  /**
   * access_card through all_sport form a contiguous run from 2131886108 to 2131886121, fourteen
   * constants in all. The add_ entries in the middle are ordered by the word after add_:
   * access_card, access_card_tip, card, clock, door_card, recharge, transit_card.
   */
  public static final int access_card=2131886108;

  public static final int accumulated_exercise=2131886109;

  public static final int add_access_card=2131886110;

  public static final int add_access_card_tip=2131886111;

  public static final int add_card=2131886112;

  public static final int add_clock=2131886113;

  public static final int add_door_card=2131886114;

  public static final int add_recharge=2131886115;

  public static final int add_transit_card=2131886116;

  public static final int agree=2131886117;

  public static final int album_name_all=2131886118;

  public static final int ali_pay=2131886119;

  public static final int ali_pay_name=2131886120;

  public static final int all_sport=2131886121;

  /**
   * ampm_circle_radius_multiplier holds 2131886122 and the next constant holds 2131886124, so no
   * field in the class carries 2131886123. Code that compares an arbitrary incoming number against
   * these fields gets no match for such a value, and should treat the no-match case on its own
   * rather than assume every number in the range has a name.
   */
  public static final int ampm_circle_radius_multiplier=2131886122;

  public static final int android_animations_lib_name=2131886124;

  public static final int androidx_startup=2131886125;

  /**
   * app_name, 2131886126, and app_name_alnovan, 2131886127, are separate constants; the shorter
   * name sorts first because it is a prefix of the longer one. Choosing the wrong one of the pair
   * still compiles, since both are plain ints, so the mix-up only shows where the value is used.
   */
  public static final int app_name=2131886126;

  public static final int app_name_alnovan=2131886127;

  public static final int app_not_install=2131886128;

  public static final int app_running=2131886129;

  public static final int app_running_tip=2131886130;

  /**
   * app_working jumps to 2131886138 from the 2131886130 held by app_running_tip, so 2131886131
   * through 2131886137 have no name in this class. Ordering is still preserved: "app_running"
   * sorts before "app_working" because r precedes w.
   */
  public static final int app_working=2131886138;

  public static final int appbar_scrolling_view_behavior=2131886139;

  /**
   * auth_failed through bt_conn_tip form an unbroken run of 32 constants, 2131886140 to
   * 2131886171. Inside it, each battery_*_none entry sits directly after its base name, for
   * example battery_left at 2131886151 and battery_left_none at 2131886152, because a name always
   * sorts just before its own extension when the extension starts with an underscore.
   */
  public static final int auth_failed=2131886140;

  public static final int auto_reconnect_fail_content=2131886141;

  public static final int auto_reconnect_fail_title=2131886142;

  public static final int avatar_set=2131886143;

  public static final int balance=2131886144;

  public static final int ball_sport=2131886145;

  public static final int banner_adapter_null_error=2131886146;

  public static final int batter_level_low=2131886147;

  public static final int batter_lower_tip=2131886148;

  public static final int battery_box=2131886149;

  public static final int battery_box_none=2131886150;

  public static final int battery_left=2131886151;

  public static final int battery_left_none=2131886152;

  public static final int battery_right=2131886153;

  public static final int battery_right_none=2131886154;

  public static final int bg_set_permission=2131886155;

  public static final int birth=2131886156;

  /**
   * The six ble_ constants run from 2131886157 to 2131886162 in spelling order: conn_failed,
   * connect, disconntect, no_service, not_conn, unbound_device. They must be referenced with the
   * exact spelling declared here; any other spelling is a compile error, not a lookup miss.
   */
  public static final int ble_conn_failed=2131886157;

  public static final int ble_connect=2131886158;

  public static final int ble_disconntect=2131886159;

  public static final int ble_no_service=2131886160;

  public static final int ble_not_conn=2131886161;

  public static final int ble_unbound_device=2131886162;

  public static final int bond_none=2131886163;

  public static final int bottom_sheet_behavior=2131886164;

  public static final int bottomsheet_action_expand_halfway=2131886165;

  public static final int bpm=2131886166;

  /**
   * The four brvah_ constants occupy 2131886167 to 2131886170. brvah_loading comes last, after
   * brvah_load_failed, because at the point where the names differ the underscore (95) sorts
   * before the letter i (105).
   */
  public static final int brvah_load_complete=2131886167;

  public static final int brvah_load_end=2131886168;

  public static final int brvah_load_failed=2131886169;

  public static final int brvah_loading=2131886170;

  public static final int bt_conn_tip=2131886171;

  /**
   * The button_ run restarts after a one-value gap: bt_conn_tip is 2131886171 and button_apply is
   * 2131886173. The eight button_ entries are then contiguous up to button_sure_default at
   * 2131886180, with each *_default following its base name by exactly one.
   */
  public static final int button_apply=2131886173;

  public static final int button_apply_default=2131886174;

  public static final int button_back=2131886175;

  public static final int button_ok=2131886176;

  public static final int button_original=2131886177;

  public static final int button_preview=2131886178;

  public static final int button_sure=2131886179;

  public static final int button_sure_default=2131886180;

  /**
   * cal_kcal, 2131886181, is followed by the card_ block from card_balance at 2131886182 to
   * card_weight_progress_title at 2131886199, and then cards_manager at 2131886200. "card_" sorts
   * ahead of "cards" because the underscore precedes s, so all card_ names come first despite the
   * shared stem.
   */
  public static final int cal_kcal=2131886181;

  public static final int card_balance=2131886182;

  public static final int card_code=2131886183;

  public static final int card_code_validity_period=2131886184;

  public static final int card_complete=2131886185;

  public static final int card_heat_rate_title=2131886186;

  /**
   * The six card_name_ constants run 2131886187 to 2131886192 in the order heart_rate, run_plan,
   * sleep, sport, steps, weight. Their positions reflect spelling only, so an index-based lookup
   * such as card_name_heart_rate plus k picks the k-th name alphabetically, not any other
   * ordering.
   */
  public static final int card_name_heart_rate=2131886187;

  public static final int card_name_run_plan=2131886188;

  public static final int card_name_sleep=2131886189;

  public static final int card_name_sport=2131886190;

  public static final int card_name_steps=2131886191;

  public static final int card_name_weight=2131886192;

  public static final int card_no=2131886193;

  public static final int card_number=2131886194;

  public static final int card_order=2131886195;

  public static final int card_sleep_title=2131886196;

  public static final int card_transaction_record=2131886197;

  public static final int card_validity_period=2131886198;

  public static final int card_weight_progress_title=2131886199;

  public static final int cards_manager=2131886200;

  public static final int change_ble_name=2131886201;

  /**
   * The three character_counter_ entries, 2131886202 to 2131886204, are ordered
   * content_description, overflowed_content_description, pattern, by the first word after the
   * shared prefix. Like every field here, each is a compile-time int, so they can be compared with
   * == and used in switch cases.
   */
  public static final int character_counter_content_description=2131886202;

  public static final int character_counter_overflowed_content_description=2131886203;

  public static final int character_counter_pattern=2131886204;

  /**
   * The check_ group spans 2131886205 to 2131886208: check_fail, check_fail_tip, check_out_failed,
   * check_success. check_fail_tip falls between check_fail and check_out_failed because it extends
   * check_fail, and the underscore after "fail" sorts ahead of the letter o in "out".
   */
  public static final int check_fail=2131886205;

  public static final int check_fail_tip=2131886206;

  public static final int check_out_failed=2131886207;

  public static final int check_success=2131886208;

  public static final int chip_text=2131886209;

  /**
   * circle_radius_multiplier, 2131886210, is directly followed by
   * circle_radius_multiplier_24HourMode, 2131886211. The mixed-case suffix does not affect
   * placement because the names already differ at the underscore; the field still has to be
   * referenced with its exact capitalization.
   */
  public static final int circle_radius_multiplier=2131886210;

  public static final int circle_radius_multiplier_24HourMode=2131886211;

  public static final int clear_text_end_icon_content_description=2131886212;

  public static final int clock=2131886213;

  public static final int clock_max_tips=2131886214;

  /**
   * The eleven clock_reminder_ entries run from custom at 2131886215 to work_day at 2131886225, in
   * spelling order. Weekdays are therefore out of calendar order: clock_reminder_monday is
   * 2131886218 but clock_reminder_tuesday is 2131886223. Code that maps a day number to one of
   * these must name each field, since adding an offset to monday lands on once, saturday and so
   * on.
   */
  public static final int clock_reminder_custom=2131886215;

  public static final int clock_reminder_every_day=2131886216;

  public static final int clock_reminder_friday=2131886217;

  public static final int clock_reminder_monday=2131886218;

  public static final int clock_reminder_once=2131886219;

  public static final int clock_reminder_saturday=2131886220;

  public static final int clock_reminder_sunday=2131886221;

  public static final int clock_reminder_thursday=2131886222;

  public static final int clock_reminder_tuesday=2131886223;

  public static final int clock_reminder_wednesday=2131886224;

  public static final int clock_reminder_work_day=2131886225;

  public static final int clock_tag=2131886226;

  /**
   * close, 2131886227, and cloudy_day, 2131886228, are adjacent because "clos" sorts before
   * "clou". The 23 constants that follow, all beginning com_, are contiguous from 2131886229 to
   * 2131886251.
   */
  public static final int close=2131886227;

  public static final int cloudy_day=2131886228;

  public static final int com_facebook_device_auth_instructions=2131886229;

  public static final int com_facebook_image_download_unknown_error=2131886230;

  public static final int com_facebook_internet_permission_error_message=2131886231;

  public static final int com_facebook_internet_permission_error_title=2131886232;

  public static final int com_facebook_like_button_liked=2131886233;

  public static final int com_facebook_like_button_not_liked=2131886234;

  public static final int com_facebook_loading=2131886235;

  public static final int com_facebook_loginview_cancel_action=2131886236;

  public static final int com_facebook_loginview_log_in_button=2131886237;

  public static final int com_facebook_loginview_log_in_button_continue=2131886238;

  public static final int com_facebook_loginview_log_in_button_long=2131886239;

  public static final int com_facebook_loginview_log_out_action=2131886240;

  public static final int com_facebook_loginview_log_out_button=2131886241;

  public static final int com_facebook_loginview_logged_in_as=2131886242;

  public static final int com_facebook_loginview_logged_in_using_facebook=2131886243;

  public static final int com_facebook_send_button_text=2131886244;

  public static final int com_facebook_share_button_text=2131886245;

  public static final int com_facebook_smart_device_instructions=2131886246;

  public static final int com_facebook_smart_device_instructions_or=2131886247;

  public static final int com_facebook_smart_login_confirmation_cancel=2131886248;

  public static final int com_facebook_smart_login_confirmation_continue_as=2131886249;

  public static final int com_facebook_smart_login_confirmation_title=2131886250;

  public static final int com_facebook_tooltip_default=2131886251;

  /**
   * come_and_exercise_with_me, 2131886252, follows the whole com_ block rather than sitting inside
   * it, because at the fourth character the underscore (95) sorts before e (101). Prefix blocks
   * here are defined by exact character comparison, not by word boundaries.
   */
  public static final int come_and_exercise_with_me=2131886252;

  /**
   * The common_ block holds 117 constants from 2131886253 to 2131886370. Its only gap is at
   * 2131886347: common_second is 2131886346 and common_signin_button_text is 2131886348. Within
   * it, related names still cluster by prefix, for example the nine common_background_ entries at
   * 2131886259 to 2131886267.
   */
  public static final int common_add_device=2131886253;

  public static final int common_app_new_version=2131886254;

  public static final int common_app_update_exit=2131886255;

  public static final int common_app_update_later=2131886256;

  public static final int common_app_update_now=2131886257;

  public static final int common_app_version_latest=2131886258;

  public static final int common_background_fine_location_content=2131886259;

  public static final int common_background_fine_location_title=2131886260;

  public static final int common_background_location_content=2131886261;

  public static final int common_background_location_content_1=2131886262;

  public static final int common_background_location_search_device_content=2131886263;

  public static final int common_background_location_sport_content=2131886264;

  public static final int common_background_location_title=2131886265;

  public static final int common_background_location_weather_content=2131886266;

  public static final int common_background_location_weather_map_sport_content=2131886267;

  public static final int common_bg_permission_setting_tip=2131886268;

  /**
   * The common_ble_ entries (2131886269 to 2131886273) are ordered dfu_tips, location_content,
   * location_title, not_connect, state_error. Each *_content entry sits one below its *_title
   * partner, here 2131886270 and 2131886271, because c sorts before t, a pattern repeated for the
   * camera, gps and sdcard permission pairs.
   */
  public static final int common_ble_dfu_tips=2131886269;

  public static final int common_ble_location_content=2131886270;

  public static final int common_ble_location_title=2131886271;

  public static final int common_ble_not_connect=2131886272;

  public static final int common_ble_state_error=2131886273;

  public static final int common_bluetooth_permission_content=2131886274;

  public static final int common_bluetooth_permission_title=2131886275;

  /**
   * The seven common_calendar_ weekday constants run 2131886276 to 2131886282 alphabetically:
   * friday, monday, saturday, sunday, thursday, tuesday, wednesday. As a worked case,
   * common_calendar_friday plus 1 is 2131886277, which is monday, not saturday. The weather_
   * weekday entries further down use the same order at a fixed distance of 2038.
   */
  public static final int common_calendar_friday=2131886276;

  public static final int common_calendar_monday=2131886277;

  public static final int common_calendar_saturday=2131886278;

  public static final int common_calendar_sunday=2131886279;

  public static final int common_calendar_thursday=2131886280;

  public static final int common_calendar_tuesday=2131886281;

  public static final int common_calendar_wednesday=2131886282;

  public static final int common_camera=2131886283;

  public static final int common_camera_permission_content=2131886284;

  public static final int common_camera_permission_title=2131886285;

  public static final int common_cancel=2131886286;

  public static final int common_completed_setting=2131886287;

  public static final int common_confirm=2131886288;

  public static final int common_device_bluetooth_connecting=2131886289;

  public static final int common_device_bluetooth_retry=2131886290;

  public static final int common_device_bound_dialog_button=2131886291;

  public static final int common_device_bound_dialog_content=2131886292;

  public static final int common_device_cannot_connect=2131886293;

  public static final int common_device_click_help=2131886294;

  public static final int common_device_err_tips=2131886295;

  public static final int common_distance=2131886296;

  public static final int common_feedback=2131886297;

  public static final int common_get_body_permission=2131886298;

  public static final int common_get_body_permission_tips=2131886299;

  public static final int common_get_domain_failed=2131886300;

  public static final int common_get_permission=2131886301;

  /**
   * The fifteen constants from 2131886302 to 2131886316 share one long prefix after common_ and
   * form a contiguous run. Their order follows the suffix text: enable_button, enable_text,
   * enable_title, install_button, install_text, install_title, notification_channel_name,
   * notification_ticker, unknown_issue, unsupported_text, update_button, update_text,
   * update_title, updating_text, wear_update_text.
   */
  public static final int common_google_play_services_enable_button=2131886302;

  public static final int common_google_play_services_enable_text=2131886303;

  public static final int common_google_play_services_enable_title=2131886304;

  public static final int common_google_play_services_install_button=2131886305;

  public static final int common_google_play_services_install_text=2131886306;

  public static final int common_google_play_services_install_title=2131886307;

  public static final int common_google_play_services_notification_channel_name=2131886308;

  public static final int common_google_play_services_notification_ticker=2131886309;

  public static final int common_google_play_services_unknown_issue=2131886310;

  public static final int common_google_play_services_unsupported_text=2131886311;

  public static final int common_google_play_services_update_button=2131886312;

  public static final int common_google_play_services_update_text=2131886313;

  public static final int common_google_play_services_update_title=2131886314;

  public static final int common_google_play_services_updating_text=2131886315;

  public static final int common_google_play_services_wear_update_text=2131886316;

  public static final int common_goto_open=2131886317;

  public static final int common_goto_setting=2131886318;

  public static final int common_gps_permission_content=2131886319;

  public static final int common_gps_permission_title=2131886320;

  /**
   * common_height_unit_foot and common_height_unit_inch, 2131886321 and 2131886322, are separate
   * from common_unit_inch at 2131886356 even though both mention inches. Two fields with different
   * numbers never compare equal, so code must choose the specific one it means.
   */
  public static final int common_height_unit_foot=2131886321;

  public static final int common_height_unit_inch=2131886322;

  public static final int common_help=2131886323;

  public static final int common_home=2131886324;

  public static final int common_hour=2131886325;

  /**
   * common_image_permission_content_1 and _2 hold 2131886326 and 2131886327. The numeric suffix
   * sorts as text, which matters only once a suffix reaches two digits; with single digits, as
   * here, the value order matches the numeric order.
   */
  public static final int common_image_permission_content_1=2131886326;

  public static final int common_image_permission_content_2=2131886327;

  public static final int common_mine=2131886328;

  public static final int common_minute=2131886329;

  public static final int common_need_eighteen_age=2131886330;

  public static final int common_network_error=2131886331;

  public static final int common_no_sleep_data=2131886332;

  public static final int common_open_on_phone=2131886333;

  public static final int common_photo=2131886334;

  public static final int common_power_saveing_mode=2131886335;

  public static final int common_problem=2131886336;

  public static final int common_retry=2131886337;

  public static final int common_run_bg_setting=2131886338;

  public static final int common_run_bg_setting_and_feedback_title=2131886339;

  public static final int common_run_bg_setting_button_finish=2131886340;

  public static final int common_run_bg_setting_button_unfinish=2131886341;

  public static final int common_run_bg_setting_title=2131886342;

  public static final int common_scan_and_scan=2131886343;

  public static final int common_sdcard_permission_content=2131886344;

  public static final int common_sdcard_permission_title=2131886345;

  public static final int common_second=2131886346;

  public static final int common_signin_button_text=2131886348;

  public static final int common_signin_button_text_long=2131886349;

  public static final int common_sport=2131886350;

  public static final int common_to_setting=2131886351;

  /**
   * The thirteen common_unit_ constants run 2131886352 to 2131886364. Both common_unit_centigrade
   * (2131886352) and common_unit_temp_centigrade (2131886363) exist, as do the fahrenheit pair at
   * 2131886354 and 2131886364; each pair holds distinct numbers, so switching from one name to the
   * other changes the value a caller sees.
   */
  public static final int common_unit_centigrade=2131886352;

  public static final int common_unit_cm=2131886353;

  public static final int common_unit_fahrenheit=2131886354;

  public static final int common_unit_hour=2131886355;

  public static final int common_unit_inch=2131886356;

  public static final int common_unit_kg=2131886357;

  public static final int common_unit_km=2131886358;

  public static final int common_unit_mile=2131886359;

  public static final int common_unit_minute=2131886360;

  public static final int common_unit_pound=2131886361;

  public static final int common_unit_second=2131886362;

  public static final int common_unit_temp_centigrade=2131886363;

  public static final int common_unit_temp_fahrenheit=2131886364;

  public static final int common_unknown_error=2131886365;

  public static final int common_update_success=2131886366;

  /**
   * The four common_weight_bmi_ entries, 2131886367 to 2131886370, sort as normal_weight, obesity,
   * over_weight, under_weight. Their numeric order therefore does not follow any weight scale:
   * under_weight holds the largest value and normal_weight the smallest, so range comparisons
   * between these ids carry no meaning.
   */
  public static final int common_weight_bmi_normal_weight=2131886367;

  public static final int common_weight_bmi_obesity=2131886368;

  public static final int common_weight_bmi_over_weight=2131886369;

  public static final int common_weight_bmi_under_weight=2131886370;

  public static final int community_card=2131886371;

  public static final int company_card=2131886372;

  public static final int confirm=2131886373;

  /**
   * The seven conn_ constants (2131886374 to 2131886380) precede connected and connectting
   * (2131886381, 2131886382), because the underscore after "conn" sorts before the letter e.
   * Within the conn_ run the order is error, failed, ing, more, off, succ, timeout.
   */
  public static final int conn_error=2131886374;

  public static final int conn_failed=2131886375;

  public static final int conn_ing=2131886376;

  public static final int conn_more=2131886377;

  public static final int conn_off=2131886378;

  public static final int conn_succ=2131886379;

  public static final int conn_timeout=2131886380;

  public static final int connected=2131886381;

  public static final int connectting=2131886382;

  public static final int consumption=2131886383;

  public static final int contact_customer_service=2131886384;

  public static final int coolpad_msg=2131886385;

  /**
   * copy_access_card through copy_success_tip are nine contiguous values, 2131886386 to
   * 2131886394. The next constant, core_service_run, is 2131886396, so 2131886395 has no name in
   * this class.
   */
  public static final int copy_access_card=2131886386;

  public static final int copy_access_card_tip=2131886387;

  public static final int copy_card=2131886388;

  public static final int copy_card_operate=2131886389;

  public static final int copy_card_operate_tip=2131886390;

  public static final int copy_card_user_notice=2131886391;

  public static final int copy_card_user_notice_content=2131886392;

  public static final int copy_success=2131886393;

  public static final int copy_success_tip=2131886394;

  public static final int core_service_run=2131886396;

  /**
   * The eight crop_image_ constants run 2131886397 to 2131886404: activity_no_permissions,
   * activity_title, then six menu_ entries ordered crop, flip, flip_horizontally, flip_vertically,
   * rotate_left, rotate_right. Each flip_ variant follows crop_image_menu_flip directly because it
   * extends that name.
   */
  public static final int crop_image_activity_no_permissions=2131886397;

  public static final int crop_image_activity_title=2131886398;

  public static final int crop_image_menu_crop=2131886399;

  public static final int crop_image_menu_flip=2131886400;

  public static final int crop_image_menu_flip_horizontally=2131886401;

  public static final int crop_image_menu_flip_vertically=2131886402;

  public static final int crop_image_menu_rotate_left=2131886403;

  public static final int crop_image_menu_rotate_right=2131886404;

  /**
   * custom_card and custom_card2 are 2131886405 and 2131886406; customview_paste follows at
   * 2131886408, leaving 2131886407 without a name. "custom_" sorts ahead of "customv" for the same
   * underscore-first reason seen elsewhere.
   */
  public static final int custom_card=2131886405;

  public static final int custom_card2=2131886406;

  public static final int customview_paste=2131886408;

  public static final int cv_app_name=2131886409;

  public static final int cycling_sport=2131886410;

  public static final int dance_sport=2131886411;

  public static final int data_sources=2131886412;

  public static final int date_format=2131886413;

  public static final int day=2131886414;

  public static final int default_filedownloader_notification_content=2131886415;

  public static final int default_filedownloader_notification_title=2131886416;

  public static final int default_remark_content=2131886417;

  public static final int define=2131886418;

  /**
   * The ten delete_ constants run 2131886419 to 2131886428: card, card_no, card_record, clock_tip,
   * door_card, door_card_content, door_card_title, fail, loading, success. Each extension of
   * delete_card and delete_door_card follows its base name directly.
   */
  public static final int delete_card=2131886419;

  public static final int delete_card_no=2131886420;

  public static final int delete_card_record=2131886421;

  public static final int delete_clock_tip=2131886422;

  public static final int delete_door_card=2131886423;

  public static final int delete_door_card_content=2131886424;

  public static final int delete_door_card_title=2131886425;

  public static final int delete_fail=2131886426;

  public static final int delete_loading=2131886427;

  public static final int delete_success=2131886428;

  /**
   * The device_ block is the largest contiguous run in the class: 322 constants from device_12hour
   * at 2131886429 to device_yyyyMMDD at 2131886750, with no value skipped. device_12hour and
   * device_24hour lead it because digits sort before letters, and 12 before 24 because 1 precedes
   * 2.
   */
  public static final int device_12hour=2131886429;

  public static final int device_24hour=2131886430;

  public static final int device_about_device=2131886431;

  public static final int device_activated=2131886432;

  /**
   * The eleven device_add_ entries and device_added_successfully, device_adding run 2131886433 to
   * 2131886443. "device_add_" names all come before "device_added" and "device_adding" since the
   * underscore precedes both e and i.
   */
  public static final int device_add_alarm=2131886433;

  public static final int device_add_clock_tip=2131886434;

  public static final int device_add_device=2131886435;

  public static final int device_add_failed=2131886436;

  public static final int device_add_ing=2131886437;

  public static final int device_add_medicine_tip=2131886438;

  public static final int device_add_reminder=2131886439;

  public static final int device_add_repeat=2131886440;

  public static final int device_add_todo_tip=2131886441;

  public static final int device_added_successfully=2131886442;

  public static final int device_adding=2131886443;

  /**
   * device_alarm through device_alarm_tag hold 2131886444 to 2131886450, with device_alarm first
   * because it is a prefix of the rest. device_all_day_pressure_monitoring follows at 2131886451,
   * since "alar" sorts before "all_".
   */
  public static final int device_alarm=2131886444;

  public static final int device_alarm_add=2131886445;

  public static final int device_alarm_empty=2131886446;

  public static final int device_alarm_max_tips=2131886447;

  public static final int device_alarm_recycle_time=2131886448;

  public static final int device_alarm_reminder=2131886449;

  public static final int device_alarm_tag=2131886450;

  public static final int device_all_day_pressure_monitoring=2131886451;

  public static final int device_all_day_pressure_monitoring_tip1=2131886452;

  public static final int device_all_dial=2131886453;

  public static final int device_apply=2131886454;

  public static final int device_auto_monitor_tips1=2131886455;

  public static final int device_auto_start_setting=2131886456;

  public static final int device_automatic_heart_rate_message=2131886457;

  public static final int device_automatic_heart_rate_monitoring=2131886458;

  public static final int device_automatic_heart_rate_monitoring_tips=2131886459;

  public static final int device_bg_battery_setting=2131886460;

  public static final int device_bg_run_permission=2131886461;

  public static final int device_bg_run_setting_tip=2131886462;

  public static final int device_bg_setting=2131886463;

  /**
   * device_bind_bind_again through device_bind_device_tip8 fill 2131886464 to 2131886479. The
   * eight tip entries are consecutive, so device_bind_device_tip1 plus (k minus 1) equals
   * device_bind_device_tipk for k from 1 to 8; for instance tip1 is 2131886472 and tip5 is
   * 2131886476.
   */
  public static final int device_bind_bind_again=2131886464;

  public static final int device_bind_cancel=2131886465;

  public static final int device_bind_continue=2131886466;

  public static final int device_bind_device_click_help=2131886467;

  public static final int device_bind_device_fail=2131886468;

  public static final int device_bind_device_ing=2131886469;

  public static final int device_bind_device_start=2131886470;

  public static final int device_bind_device_success=2131886471;

  public static final int device_bind_device_tip1=2131886472;

  public static final int device_bind_device_tip2=2131886473;

  public static final int device_bind_device_tip3=2131886474;

  public static final int device_bind_device_tip4=2131886475;

  public static final int device_bind_device_tip5=2131886476;

  public static final int device_bind_device_tip6=2131886477;

  public static final int device_bind_device_tip7=2131886478;

  public static final int device_bind_device_tip8=2131886479;

  /**
   * The nine device_ble_ constants span 2131886480 to 2131886488: address,
   * not_connect_unbind_device, pair, pair_again, pair_fail, pair_relieve, pair_succeed, pairing,
   * unpair_tips. device_ble_pairing falls after the pair_ variants because the underscore sorts
   * before i.
   */
  public static final int device_ble_address=2131886480;

  public static final int device_ble_not_connect_unbind_device=2131886481;

  public static final int device_ble_pair=2131886482;

  public static final int device_ble_pair_again=2131886483;

  public static final int device_ble_pair_fail=2131886484;

  public static final int device_ble_pair_relieve=2131886485;

  public static final int device_ble_pair_succeed=2131886486;

  public static final int device_ble_pairing=2131886487;

  public static final int device_ble_unpair_tips=2131886488;

  public static final int device_body_fat_calculator=2131886489;

  public static final int device_bound_dialog_content=2131886490;

  public static final int device_cancel=2131886491;

  public static final int device_card_bag=2131886492;

  public static final int device_check_your_network=2131886493;

  public static final int device_clear_protect_setting=2131886494;

  public static final int device_close=2131886495;

  public static final int device_closed=2131886496;

  public static final int device_completed=2131886497;

  public static final int device_confirm=2131886498;

  public static final int device_connected=2131886499;

  public static final int device_continue_unbind_device=2131886500;

  /**
   * device_custom at 2131886501 precedes device_custom_dial, device_custom_dial_tip and
   * device_custom_dial_tip1 at 2131886502 to 2131886504. Each name extends the one before it, so
   * each follows its predecessor by exactly one.
   */
  public static final int device_custom=2131886501;

  public static final int device_custom_dial=2131886502;

  public static final int device_custom_dial_tip=2131886503;

  public static final int device_custom_dial_tip1=2131886504;

  public static final int device_data_empty=2131886505;

  public static final int device_degree_centigrade=2131886506;

  public static final int device_del_fail=2131886507;

  public static final int device_del_success=2131886508;

  public static final int device_delete=2131886509;

  public static final int device_delete_alarm_warn=2131886510;

  public static final int device_delete_todo_list_warn=2131886511;

  public static final int device_delete_todo_tip=2131886512;

  public static final int device_demo_tip1=2131886513;

  public static final int device_demo_tip2=2131886514;

  /**
   * device_device_not_found_device through device_device_searching_tip6 occupy 2131886515 to
   * 2131886524. The six searching_tip entries run 2131886519 to 2131886524 in numeric order
   * because their suffixes are single digits.
   */
  public static final int device_device_not_found_device=2131886515;

  public static final int device_device_search_again=2131886516;

  public static final int device_device_searching=2131886517;

  public static final int device_device_searching_fail=2131886518;

  public static final int device_device_searching_tip1=2131886519;

  public static final int device_device_searching_tip2=2131886520;

  public static final int device_device_searching_tip3=2131886521;

  public static final int device_device_searching_tip4=2131886522;

  public static final int device_device_searching_tip5=2131886523;

  public static final int device_device_searching_tip6=2131886524;

  public static final int device_dfu_update_tip=2131886525;

  /**
   * The device_dial_ run holds center, center_tip, exit, photo_album, style and style_1 at
   * 2131886526 to 2131886531. device_dial_style_1 sits right after device_dial_style because it
   * extends that name.
   */
  public static final int device_dial_center=2131886526;

  public static final int device_dial_center_tip=2131886527;

  public static final int device_dial_exit=2131886528;

  public static final int device_dial_photo_album=2131886529;

  public static final int device_dial_style=2131886530;

  public static final int device_dial_style_1=2131886531;

  public static final int device_do_not_disturb_mode=2131886532;

  /**
   * The seven device_drink_ entries span 2131886533 to 2131886539: delete_warn, no_reminder,
   * reminder, reminder_help, reminder_tip, reminder_warn, water_reminder. device_drink_reminder is
   * followed directly by its three extensions before water_reminder appears.
   */
  public static final int device_drink_delete_warn=2131886533;

  public static final int device_drink_no_reminder=2131886534;

  public static final int device_drink_reminder=2131886535;

  public static final int device_drink_reminder_help=2131886536;

  public static final int device_drink_reminder_tip=2131886537;

  public static final int device_drink_reminder_warn=2131886538;

  public static final int device_drink_water_reminder=2131886539;

  public static final int device_edit=2131886540;

  public static final int device_edit_todo_tip=2131886541;

  public static final int device_emptry_photo_dial=2131886542;

  public static final int device_end_time=2131886543;

  public static final int device_equipment_serial_number=2131886544;

  /**
   * The seven device_every_ weekday entries, 2131886545 to 2131886551, are alphabetical like the
   * other weekday groups: friday, monday, saturday, sunday, thursday, tuesday, wednesday.
   * device_every_year (2131886552) follows, then device_everyday (2131886553), since "every_"
   * sorts before "everyd".
   */
  public static final int device_every_friday=2131886545;

  public static final int device_every_monday=2131886546;

  public static final int device_every_saturday=2131886547;

  public static final int device_every_sunday=2131886548;

  public static final int device_every_thursday=2131886549;

  public static final int device_every_tuesday=2131886550;

  public static final int device_every_wednesday=2131886551;

  public static final int device_every_year=2131886552;

  public static final int device_everyday=2131886553;

  public static final int device_factory_data_reset=2131886554;

  public static final int device_fahrenheit=2131886555;

  public static final int device_firmware_upgrade=2131886556;

  public static final int device_first_menu_sort=2131886557;

  public static final int device_font_color=2131886558;

  public static final int device_goto_add=2131886559;

  public static final int device_goto_open=2131886560;

  public static final int device_health_monitor=2131886561;

  /**
   * device_hr_high_warn, high_warn_tips1, low_warn, low_warn_tips and warning hold 2131886562 to
   * 2131886566. High and low are adjacent only because h sorts before l; the numbers carry no
   * threshold meaning.
   */
  public static final int device_hr_high_warn=2131886562;

  public static final int device_hr_high_warn_tips1=2131886563;

  public static final int device_hr_low_warn=2131886564;

  public static final int device_hr_low_warn_tips=2131886565;

  public static final int device_hr_warning=2131886566;

  public static final int device_incoming_call=2131886567;

  public static final int device_incoming_help=2131886568;

  public static final int device_lab=2131886569;

  public static final int device_location_city=2131886570;

  public static final int device_location_weather=2131886571;

  public static final int device_locationing=2131886572;

  public static final int device_long_press_sort=2131886573;

  /**
   * The four device_long_sit_ entries run 2131886574 to 2131886577: cross_day, over_hour,
   * reminder, reminder_tip. device_medication_reminder follows at 2131886578 and the three
   * device_medicine_ entries at 2131886579 to 2131886581, since "medica" sorts before "medici".
   */
  public static final int device_long_sit_cross_day=2131886574;

  public static final int device_long_sit_over_hour=2131886575;

  public static final int device_long_sit_reminder=2131886576;

  public static final int device_long_sit_reminder_tip=2131886577;

  public static final int device_medication_reminder=2131886578;

  public static final int device_medicine_hint=2131886579;

  public static final int device_medicine_name=2131886580;

  public static final int device_medicine_reminder_warn=2131886581;

  /**
   * Several device_ levels come paired with a tip entry exactly one higher: device_medium
   * 2131886582 and device_medium_tip 2131886583, device_normal 2131886599 and its tip 2131886600,
   * device_on_the_high_side 2131886604 and its tip 2131886605. The pairing comes from name order,
   * not from any link in the code.
   */
  public static final int device_medium=2131886582;

  public static final int device_medium_tip=2131886583;

  public static final int device_mondays_to_fridays_remind=2131886584;

  public static final int device_more_tools=2131886585;

  public static final int device_msg_notify=2131886586;

  public static final int device_msg_notify_tip=2131886587;

  public static final int device_msg_notify_tips=2131886588;

  public static final int device_my_dial=2131886589;

  public static final int device_my_photo_dial=2131886590;

  public static final int device_name=2131886591;

  /**
   * device_night_blood_oxygen_monitoring and its tip1, tip2 entries hold 2131886592 to 2131886594.
   * They sit before device_no_data (2131886595) because "ni" sorts before "no".
   */
  public static final int device_night_blood_oxygen_monitoring=2131886592;

  public static final int device_night_blood_oxygen_monitoring_tip1=2131886593;

  public static final int device_night_blood_oxygen_monitoring_tip2=2131886594;

  public static final int device_no_data=2131886595;

  public static final int device_no_work_tip=2131886596;

  public static final int device_noon_no_reminder=2131886597;

  public static final int device_noon_no_reminder_tip=2131886598;

  public static final int device_normal=2131886599;

  public static final int device_normal_tip=2131886600;

  public static final int device_not_connect=2131886601;

  public static final int device_not_yet_added_dial=2131886602;

  public static final int device_notice=2131886603;

  public static final int device_on_the_high_side=2131886604;

  public static final int device_on_the_high_side_tip=2131886605;

  public static final int device_only_one_time_remind=2131886606;

  /**
   * The device_open_ permission entries, 2131886607 to 2131886613, alternate between a base name
   * and its _tip: location, notify, then device_open_source_license, then telephone. The license
   * entry interrupts the permission pairs because "so" sorts between "no" and "te".
   */
  public static final int device_open_location_permission=2131886607;

  public static final int device_open_location_permission_tip=2131886608;

  public static final int device_open_notify_permission=2131886609;

  public static final int device_open_notify_permission_tip=2131886610;

  public static final int device_open_source_license=2131886611;

  public static final int device_open_telephone_permission=2131886612;

  public static final int device_open_telephone_permission_tip=2131886613;

  public static final int device_opened=2131886614;

  /**
   * The twenty device_ota_ constants are contiguous from device_ota_fw_downloading at 2131886615
   * to device_ota_update_title at 2131886634. Among them the five device_ota_update_state_ entries
   * run 2131886627 to 2131886631.
   */
  public static final int device_ota_fw_downloading=2131886615;

  public static final int device_ota_update_battery_lower_tip=2131886616;

  public static final int device_ota_update_battery_lower_tip_1=2131886617;

  public static final int device_ota_update_btn_update=2131886618;

  public static final int device_ota_update_connecting=2131886619;

  public static final int device_ota_update_dialog_content=2131886620;

  public static final int device_ota_update_dialog_content1=2131886621;

  public static final int device_ota_update_exit_dialog_content=2131886622;

  public static final int device_ota_update_fw_version=2131886623;

  public static final int device_ota_update_latest_tip=2131886624;

  public static final int device_ota_update_not_connect=2131886625;

  public static final int device_ota_update_retry=2131886626;

  public static final int device_ota_update_state_download_error=2131886627;

  public static final int device_ota_update_state_error=2131886628;

  public static final int device_ota_update_state_new_version=2131886629;

  public static final int device_ota_update_state_no_update=2131886630;

  public static final int device_ota_update_state_oning=2131886631;

  public static final int device_ota_update_tip_content=2131886632;

  public static final int device_ota_update_tip_title=2131886633;

  public static final int device_ota_update_title=2131886634;

  public static final int device_other=2131886635;

  /**
   * device_photo_dial through device_photo_un_set_tip occupy 2131886636 to 2131886641.
   * device_photo_set (2131886638) is followed by set_tip and then seted_tip, because after "set"
   * the underscore sorts ahead of e.
   */
  public static final int device_photo_dial=2131886636;

  public static final int device_photo_pair_tip=2131886637;

  public static final int device_photo_set=2131886638;

  public static final int device_photo_set_tip=2131886639;

  public static final int device_photo_seted_tip=2131886640;

  public static final int device_photo_un_set_tip=2131886641;

  /**
   * device_plate1 to device_plate5 are consecutive, 2131886642 to 2131886646, so device_plate1
   * plus (k minus 1) equals device_platek for k from 1 to 5; for example plate1 plus 3 is
   * 2131886645, which is plate4.
   */
  public static final int device_plate1=2131886642;

  public static final int device_plate2=2131886643;

  public static final int device_plate3=2131886644;

  public static final int device_plate4=2131886645;

  public static final int device_plate5=2131886646;

  public static final int device_please_input_alarm_tag=2131886647;

  public static final int device_power_dialog_tips=2131886648;

  public static final int device_pressure_rating=2131886649;

  public static final int device_raise_wrist_screen=2131886650;

  public static final int device_reading_data_later_tip=2131886651;

  public static final int device_recent_dial_plate_tip=2131886652;

  public static final int device_recent_use=2131886653;

  public static final int device_relax=2131886654;

  public static final int device_relax_tip=2131886655;

  public static final int device_reminder=2131886656;

  public static final int device_reminder_add=2131886657;

  public static final int device_remove_binding=2131886658;

  public static final int device_repeat_time=2131886659;

  public static final int device_save_failed=2131886660;

  public static final int device_save_success=2131886661;

  public static final int device_scan_qr_code=2131886662;

  public static final int device_scan_qr_code_error_tip=2131886663;

  public static final int device_scan_qr_code_tip=2131886664;

  public static final int device_search=2131886665;

  public static final int device_select_pic=2131886666;

  public static final int device_set_cur_dial=2131886667;

  /**
   * device_seting_language_ (2131886668) and device_seting_language_tip (2131886669) come before
   * device_setting (2131886670) because, after "device_set", i sorts before t. Both must be
   * referenced exactly as declared, including the trailing underscore on the first.
   */
  public static final int device_seting_language_=2131886668;

  public static final int device_seting_language_tip=2131886669;

  /**
   * The device_setting_ entries fill 2131886670 to 2131886698. Inside them,
   * device_setting_data_tip through device_setting_data_tip5 are consecutive at 2131886677 to
   * 2131886682, so the unnumbered tip sits first and tipk is tip plus k.
   */
  public static final int device_setting=2131886670;

  public static final int device_setting_allow=2131886671;

  public static final int device_setting_call=2131886672;

  public static final int device_setting_call_tip=2131886673;

  public static final int device_setting_call_tip1=2131886674;

  public static final int device_setting_data_completed=2131886675;

  public static final int device_setting_data_continue=2131886676;

  public static final int device_setting_data_tip=2131886677;

  public static final int device_setting_data_tip1=2131886678;

  public static final int device_setting_data_tip2=2131886679;

  public static final int device_setting_data_tip3=2131886680;

  public static final int device_setting_data_tip4=2131886681;

  public static final int device_setting_data_tip5=2131886682;

  public static final int device_setting_feedback=2131886683;

  public static final int device_setting_finish=2131886684;

  public static final int device_setting_jump=2131886685;

  public static final int device_setting_language=2131886686;

  public static final int device_setting_msg=2131886687;

  public static final int device_setting_notify_known=2131886688;

  public static final int device_setting_notify_msg=2131886689;

  public static final int device_setting_notify_msg_app=2131886690;

  public static final int device_setting_notify_open_title=2131886691;

  public static final int device_setting_notify_tip=2131886692;

  public static final int device_setting_notify_tip1=2131886693;

  public static final int device_setting_on_going=2131886694;

  public static final int device_setting_success=2131886695;

  public static final int device_setting_weather=2131886696;

  public static final int device_setting_weather_error=2131886697;

  public static final int device_setting_weather_tip=2131886698;

  public static final int device_size=2131886699;

  public static final int device_smartwatch=2131886700;

  public static final int device_software_version=2131886701;

  public static final int device_sos=2131886702;

  /**
   * The six device_stable_ constants span 2131886703 to 2131886708: battery_setting, call_setting,
   * go_setting, setting, setting_tip, weather_setting. device_stable_setting and its _tip follow
   * the go_ entry because s sorts after g.
   */
  public static final int device_stable_battery_setting=2131886703;

  public static final int device_stable_call_setting=2131886704;

  public static final int device_stable_go_setting=2131886705;

  public static final int device_stable_setting=2131886706;

  public static final int device_stable_setting_tip=2131886707;

  public static final int device_stable_weather_setting=2131886708;

  public static final int device_start_time=2131886709;

  public static final int device_style=2131886710;

  public static final int device_switch_language=2131886711;

  /**
   * device_syn_dial_battery_low_tip through device_syn_success (2131886712 to 2131886715) come
   * before device_sync_fail, device_sync_ing and device_sync_weather (2131886716 to 2131886718),
   * since after "syn" the underscore sorts ahead of c.
   */
  public static final int device_syn_dial_battery_low_tip=2131886712;

  public static final int device_syn_dial_tip=2131886713;

  public static final int device_syn_error=2131886714;

  public static final int device_syn_success=2131886715;

  public static final int device_sync_fail=2131886716;

  public static final int device_sync_ing=2131886717;

  public static final int device_sync_weather=2131886718;

  public static final int device_temperature_unit=2131886719;

  public static final int device_time_style=2131886720;

  public static final int device_time_system=2131886721;

  /**
   * The eighteen device_todo_ constants are consecutive from 2131886722 (device_todo) to
   * 2131886739 (device_todo_today). device_todo_noremark and device_todo_notitle follow
   * device_todo_no_time because the underscore after "no" precedes r and t.
   */
  public static final int device_todo=2131886722;

  public static final int device_todo_choose_all=2131886723;

  public static final int device_todo_date=2131886724;

  public static final int device_todo_empty=2131886725;

  public static final int device_todo_every_month=2131886726;

  public static final int device_todo_every_week=2131886727;

  public static final int device_todo_finished=2131886728;

  public static final int device_todo_future=2131886729;

  public static final int device_todo_max_tips=2131886730;

  public static final int device_todo_no_time=2131886731;

  public static final int device_todo_noremark=2131886732;

  public static final int device_todo_notitle=2131886733;

  public static final int device_todo_out_of_date=2131886734;

  public static final int device_todo_remark=2131886735;

  public static final int device_todo_remind_time=2131886736;

  public static final int device_todo_time=2131886737;

  public static final int device_todo_title=2131886738;

  public static final int device_todo_today=2131886739;

  public static final int device_un_connect_finish=2131886740;

  public static final int device_unbind=2131886741;

  public static final int device_understood=2131886742;

  public static final int device_unfinished=2131886743;

  public static final int device_warm_prompt=2131886744;

  public static final int device_warm_prompt1=2131886745;

  public static final int device_watch_language=2131886746;

  public static final int device_weather_sync=2131886747;

  public static final int device_wrist_screen_time=2131886748;

  /**
   * device_yyyyMM (2131886749) and device_yyyyMMDD (2131886750) close the device_ block; the
   * shorter name comes first as a prefix of the longer one. Mixed case is significant in these
   * names, so references must match it exactly.
   */
  public static final int device_yyyyMM=2131886749;

  public static final int device_yyyyMMDD=2131886750;

  /**
   * The eight dialog_ constants run 2131886751 to 2131886758: cancel, msg, msg_reset,
   * order_payment, payment, submit, title, unbind_device_msg. Because the whole class numbers by
   * name, adding a new dialog_ name between these would need every later value moved to keep the
   * ascending order.
   */
  public static final int dialog_cancel=2131886751;

  public static final int dialog_msg=2131886752;

  public static final int dialog_msg_reset=2131886753;

  public static final int dialog_order_payment=2131886754;

  public static final int dialog_payment=2131886755;

  public static final int dialog_submit=2131886756;

  public static final int dialog_title=2131886757;

  public static final int dialog_unbind_device_msg=2131886758;

  public static final int disconnect=2131886759;

  public static final int disconnect_device=2131886760;

  /**
   * The four door_card_ entries occupy 2131886761 to 2131886764: range, tip, tip2, tip3. The
   * unnumbered tip precedes tip2 because it is a prefix of it.
   */
  public static final int door_card_range=2131886761;

  public static final int door_card_tip=2131886762;

  public static final int door_card_tip2=2131886763;

  public static final int door_card_tip3=2131886764;

  public static final int dowload_finish_start_update=2131886765;

  public static final int download_failed=2131886766;

  public static final int download_success=2131886767;

  public static final int doze_msg=2131886768;

  public static final int duration=2131886769;

  public static final int earbud_ota_updating_tip=2131886770;

  public static final int edit_clock=2131886771;

  public static final int edit_nickname=2131886772;

  public static final int empty_text=2131886773;

  public static final int empty_tip1=2131886774;

  /**
   * enable_card through enabling form a run from 2131886775 to 2131886782. enable_card_fail and
   * enable_card_use follow enable_card, then enable_the_card, then enabled, enabled_successfully,
   * enabled_successfully_tip and enabling, since "enable_" sorts before "enabled", which sorts
   * before "enabli".
   */
  public static final int enable_card=2131886775;

  public static final int enable_card_fail=2131886776;

  public static final int enable_card_use=2131886777;

  public static final int enable_the_card=2131886778;

  public static final int enabled=2131886779;

  public static final int enabled_successfully=2131886780;

  public static final int enabled_successfully_tip=2131886781;

  public static final int enabling=2131886782;

  public static final int encryption_card_tip=2131886783;

  /**
   * ercode_scan_failed and ercode_scan_tips1 through tips4 hold 2131886784 to 2131886788. The four
   * tips entries are consecutive, so tips1 plus 3 equals tips4.
   */
  public static final int ercode_scan_failed=2131886784;

  public static final int ercode_scan_tips1=2131886785;

  public static final int ercode_scan_tips2=2131886786;

  public static final int ercode_scan_tips3=2131886787;

  public static final int ercode_scan_tips4=2131886788;

  /**
   * The ten error_ constants span 2131886789 to 2131886798. The four error_over_ entries sit
   * together, ordered count, count_default, original_count, original_size, quality, with
   * error_type_conflict and error_under_quality after them because t and u follow o.
   */
  public static final int error_file_type=2131886789;

  public static final int error_icon_content_description=2131886790;

  public static final int error_no_video_activity=2131886791;

  public static final int error_over_count=2131886792;

  public static final int error_over_count_default=2131886793;

  public static final int error_over_original_count=2131886794;

  public static final int error_over_original_size=2131886795;

  public static final int error_over_quality=2131886796;

  public static final int error_type_conflict=2131886797;

  public static final int error_under_quality=2131886798;

  public static final int exit_app=2131886799;

  public static final int exit_home=2131886800;

  public static final int expenses_record=2131886801;

  public static final int exposed_dropdown_menu_content_description=2131886802;

  public static final int fab_transformation_scrim_behavior=2131886803;

  public static final int fab_transformation_sheet_behavior=2131886804;

  public static final int facebook_app_id=2131886805;

  public static final int facebook_client_token=2131886807;

  public static final int facebook_not_install=2131886808;

  public static final int factory_reset=2131886809;

  /**
   * fail and fail_pay hold 2131886810 and 2131886811; feedback then holds 2131886816, so
   * 2131886812 to 2131886815 have no name in this class. A reverse lookup from number to field
   * therefore has to allow for gaps of several values.
   */
  public static final int fail=2131886810;

  public static final int fail_pay=2131886811;

  public static final int feedback=2131886816;

  public static final int female=2131886817;

  public static final int fight_sport=2131886818;

  public static final int file_corrupt=2131886819;

  public static final int find_new_version=2131886820;

  public static final int forget_pwd=2131886821;

  public static final int fragmentation_stack_help=2131886822;

  public static final int fragmentation_stack_view=2131886823;

  public static final int fri=2131886824;

  public static final int get_code=2131886825;

  public static final int gionee_msg=2131886826;

  public static final int gionee_title=2131886827;

  public static final int go_now=2131886828;

  public static final int goal_empty_data=2131886829;

  /**
   * alnovan_key is the one entry whose name breaks character order: it sits between
   * goal_empty_data and headset_dialog_tip. Its value, 2131886830, is still one above
   * goal_empty_data (2131886829) and one below headset_dialog_tip (2131886831), so values follow
   * position in the list even where names do not.
   */
  public static final int alnovan_key=2131886830;

  public static final int headset_dialog_tip=2131886831;

  public static final int headset_frame_duration=2131886832;

  /**
   * heart_rate holds 2131886836, four above headset_frame_duration at 2131886832, so 2131886833 to
   * 2131886835 are unassigned here. hide_bottom_view_on_scroll_behavior follows at 2131886839,
   * again after a gap.
   */
  public static final int heart_rate=2131886836;

  public static final int heavy_rain=2131886837;

  public static final int height=2131886838;

  public static final int hide_bottom_view_on_scroll_behavior=2131886839;

  /**
   * home_card and home_card_manager_tips are 2131886847 and 2131886848, then home_sport jumps to
   * 2131886964 and home_sport_no_data to 2131886967, and hour_simple to 2131887072. As worked
   * numbers, home_sport minus home_card_manager_tips is 116, and hour_simple minus
   * home_sport_no_data is 105, so neighbouring names can be far apart numerically.
   */
  public static final int home_card=2131886847;

  public static final int home_card_manager_tips=2131886848;

  public static final int home_sport=2131886964;

  public static final int home_sport_no_data=2131886967;

  public static final int hour_simple=2131887072;

  public static final int huawei_god_msg=2131887073;

  public static final int huawei_god_title=2131887074;

  public static final int huawei_msg=2131887075;

  /**
   * i_know, icon, icon_content_description and ignore hold 2131887076 to 2131887079. "i_" sorts
   * before "ic" because the underscore precedes c, which puts i_know first.
   */
  public static final int i_know=2131887076;

  public static final int icon=2131887077;

  public static final int icon_content_description=2131887078;

  public static final int ignore=2131887079;

  public static final int indicator_color_error=2131887080;

  public static final int indoor_sport=2131887081;

  public static final int input_conten=2131887082;

  public static final int input_pwd=2131887083;

  public static final int input_remark_name=2131887084;

  /**
   * The ten invoice_ constants run contiguously from 2131887085 to 2131887094, and invoice_submit
   * is followed by invoice_submit_success and its _tip at 2131887092 and 2131887093.
   */
  public static final int invoice_content=2131887085;

  public static final int invoice_description=2131887086;

  public static final int invoice_email=2131887087;

  public static final int invoice_notes=2131887088;

  public static final int invoice_notes_tip=2131887089;

  public static final int invoice_service_fee_invoice=2131887090;

  public static final int invoice_submit=2131887091;

  public static final int invoice_submit_success=2131887092;

  public static final int invoice_submit_success_tip=2131887093;

  public static final int invoice_title=2131887094;

  public static final int item_view_role_description=2131887095;

  public static final int kcal=2131887096;

  public static final int kg=2131887097;

  public static final int kilometre=2131887098;

  public static final int lenovo_god_msg=2131887099;

  public static final int lenovo_god_title=2131887100;

  public static final int lenovo_msg=2131887101;

  public static final int letv_msg=2131887102;

  public static final int letv_title=2131887103;

  public static final int lib_name=2131887104;

  /**
   * The nine library_ entries run 2131887105 to 2131887113. Their suffixes mix cases, and order
   * follows character codes: author, authorWebsite, isOpenSource, libraryDescription, libraryName,
   * libraryVersion, libraryWebsite, licenseLink, repositoryLink.
   */
  public static final int library_android_database_sqlcipher_author=2131887105;

  public static final int library_android_database_sqlcipher_authorWebsite=2131887106;

  public static final int library_android_database_sqlcipher_isOpenSource=2131887107;

  public static final int library_android_database_sqlcipher_libraryDescription=2131887108;

  public static final int library_android_database_sqlcipher_libraryName=2131887109;

  public static final int library_android_database_sqlcipher_libraryVersion=2131887110;

  public static final int library_android_database_sqlcipher_libraryWebsite=2131887111;

  public static final int library_android_database_sqlcipher_licenseLink=2131887112;

  public static final int library_android_database_sqlcipher_repositoryLink=2131887113;

  /**
   * light_rain (2131887114), limited_time_offer (2131887116), little_tips (2131887117) and loading
   * (2131887118) precede male at 2131887243, a jump of 125. Values in the range in between have no
   * name in this class.
   */
  public static final int light_rain=2131887114;

  public static final int limited_time_offer=2131887116;

  public static final int little_tips=2131887117;

  public static final int loading=2131887118;

  public static final int male=2131887243;

  /**
   * The twenty material_ constants are consecutive from 2131887244 to 2131887263. Within them,
   * material_timepicker_am (2131887257) and material_timepicker_pm (2131887261) are not adjacent,
   * because clock_mode_description, hour and minute sort between a and p.
   */
  public static final int material_clock_display_divider=2131887244;

  public static final int material_clock_toggle_content_description=2131887245;

  public static final int material_hour_selection=2131887246;

  public static final int material_hour_suffix=2131887247;

  public static final int material_minute_selection=2131887248;

  public static final int material_minute_suffix=2131887249;

  public static final int material_motion_easing_accelerated=2131887250;

  public static final int material_motion_easing_decelerated=2131887251;

  public static final int material_motion_easing_emphasized=2131887252;

  public static final int material_motion_easing_linear=2131887253;

  public static final int material_motion_easing_standard=2131887254;

  public static final int material_slider_range_end=2131887255;

  public static final int material_slider_range_start=2131887256;

  public static final int material_timepicker_am=2131887257;

  public static final int material_timepicker_clock_mode_description=2131887258;

  public static final int material_timepicker_hour=2131887259;

  public static final int material_timepicker_minute=2131887260;

  public static final int material_timepicker_pm=2131887261;

  public static final int material_timepicker_select_time=2131887262;

  public static final int material_timepicker_text_input_mode_description=2131887263;

  public static final int meizu_god_msg=2131887264;

  public static final int meizu_god_title=2131887265;

  public static final int meizu_msg=2131887266;

  public static final int messenger_send_button_text=2131887267;

  /**
   * min (2131887268), mine_sport_tip (2131887383) and minute (2131887423) share their first three
   * letters but are spread over 155 values. Names alone give no clue to how far apart two values
   * are.
   */
  public static final int min=2131887268;

  public static final int mine_sport_tip=2131887383;

  public static final int minute=2131887423;

  /**
   * The seven three-letter day names are scattered across the class by spelling: fri 2131886824,
   * mon 2131887424, sat 2131887800, sun 2131888171, thu 2131888184, tue 2131888207, wed
   * 2131888321. They form no run and cannot be reached from one another by a fixed offset.
   */
  public static final int mon=2131887424;

  public static final int money_unit=2131887425;

  public static final int month=2131887426;

  public static final int more_notify=2131887427;

  public static final int move_in_now=2131887428;

  public static final int moving_in=2131887429;

  public static final int moving_in_tip1=2131887430;

  public static final int moving_in_tip2=2131887431;

  public static final int msg_notify=2131887432;

  public static final int msg_notify_permission=2131887433;

  public static final int msg_notify_tips=2131887434;

  /**
   * The 35 mtrl_ constants are contiguous from 2131887435 to 2131887469; the last 31, from
   * 2131887439, all begin mtrl_picker_. Among those, the text_input_ abbreviations run day, month,
   * year at 2131887463 to 2131887465 because d, m and y sort in that order.
   */
  public static final int mtrl_badge_numberless_content_description=2131887435;

  public static final int mtrl_chip_close_icon_content_description=2131887436;

  public static final int mtrl_exceed_max_badge_number_content_description=2131887437;

  public static final int mtrl_exceed_max_badge_number_suffix=2131887438;

  public static final int mtrl_picker_a11y_next_month=2131887439;

  public static final int mtrl_picker_a11y_prev_month=2131887440;

  public static final int mtrl_picker_announce_current_selection=2131887441;

  public static final int mtrl_picker_cancel=2131887442;

  public static final int mtrl_picker_confirm=2131887443;

  public static final int mtrl_picker_date_header_selected=2131887444;

  public static final int mtrl_picker_date_header_title=2131887445;

  public static final int mtrl_picker_date_header_unselected=2131887446;

  public static final int mtrl_picker_day_of_week_column_header=2131887447;

  public static final int mtrl_picker_invalid_format=2131887448;

  public static final int mtrl_picker_invalid_format_example=2131887449;

  public static final int mtrl_picker_invalid_format_use=2131887450;

  public static final int mtrl_picker_invalid_range=2131887451;

  public static final int mtrl_picker_navigate_to_year_description=2131887452;

  public static final int mtrl_picker_out_of_range=2131887453;

  public static final int mtrl_picker_range_header_only_end_selected=2131887454;

  public static final int mtrl_picker_range_header_only_start_selected=2131887455;

  public static final int mtrl_picker_range_header_selected=2131887456;

  public static final int mtrl_picker_range_header_title=2131887457;

  public static final int mtrl_picker_range_header_unselected=2131887458;

  public static final int mtrl_picker_save=2131887459;

  public static final int mtrl_picker_text_input_date_hint=2131887460;

  public static final int mtrl_picker_text_input_date_range_end_hint=2131887461;

  public static final int mtrl_picker_text_input_date_range_start_hint=2131887462;

  public static final int mtrl_picker_text_input_day_abbr=2131887463;

  public static final int mtrl_picker_text_input_month_abbr=2131887464;

  public static final int mtrl_picker_text_input_year_abbr=2131887465;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=2131887466;

  public static final int mtrl_picker_toggle_to_day_selection=2131887467;

  public static final int mtrl_picker_toggle_to_text_input_mode=2131887468;

  public static final int mtrl_picker_toggle_to_year_selection=2131887469;

  /**
   * my_body_score, my_card and my_door_card (2131887470 to 2131887472) precede the my_fat_
   * entries, which start at 2131887473. my_fat_main_user and my_fat_rate come before my_fat_weight
   * because "ma" and "ra" sort before "we".
   */
  public static final int my_body_score=2131887470;

  public static final int my_card=2131887471;

  public static final int my_door_card=2131887472;

  public static final int my_fat_main_user=2131887473;

  public static final int my_fat_rate=2131887474;

  public static final int my_fat_weight=2131887475;

  public static final int my_fat_weight_add_success=2131887476;

  public static final int my_fat_weight_add_user_title=2131887477;

  public static final int my_fat_weight_connect_tip=2131887478;

  public static final int my_fat_weight_content_select=2131887479;

  public static final int my_fat_weight_delete_success=2131887480;

  public static final int my_fat_weight_dialog_msg=2131887481;

  public static final int my_fat_weight_edit_user_title=2131887482;

  public static final int my_fat_weight_height_unit=2131887483;

  public static final int my_fat_weight_history_bmi=2131887484;

  public static final int my_fat_weight_history_delete=2131887485;

  public static final int my_fat_weight_history_fat=2131887486;

  public static final int my_fat_weight_history_tips=2131887487;

  public static final int my_fat_weight_history_title=2131887488;

  public static final int my_fat_weight_history_weight=2131887489;

  public static final int my_fat_weight_no_bind_tip=2131887490;

  public static final int my_fat_weight_not_save=2131887491;

  public static final int my_fat_weight_record_clear=2131887492;

  public static final int my_fat_weight_record_empty=2131887493;

  public static final int my_fat_weight_record_save=2131887494;

  public static final int my_fat_weight_record_save_success=2131887495;

  /**
   * The my_fat_weight_report_ entries fill 2131887496 to 2131887536. Each *_desc entry follows its
   * base directly, for example my_fat_weight_report_bones at 2131887500 and bones_desc at
   * 2131887501.
   */
  public static final int my_fat_weight_report_bmi=2131887496;

  public static final int my_fat_weight_report_body_age=2131887497;

  public static final int my_fat_weight_report_body_age_desc=2131887498;

  public static final int my_fat_weight_report_body_fat=2131887499;

  public static final int my_fat_weight_report_bones=2131887500;

  public static final int my_fat_weight_report_bones_desc=2131887501;

  public static final int my_fat_weight_report_fat_free_weight=2131887502;

  public static final int my_fat_weight_report_fat_free_weight_desc=2131887503;

  public static final int my_fat_weight_report_metabolism=2131887504;

  public static final int my_fat_weight_report_metabolism_desc=2131887505;

  public static final int my_fat_weight_report_muscle=2131887506;

  public static final int my_fat_weight_report_muscle_desc=2131887507;

  public static final int my_fat_weight_report_protein=2131887508;

  public static final int my_fat_weight_report_score=2131887509;

  public static final int my_fat_weight_report_shape=2131887510;

  public static final int my_fat_weight_report_skeletal_muscle=2131887511;

  /**
   * The my_fat_weight_report_standard_ entries span 2131887512 to 2131887529. shape1 to shape9 are
   * consecutive at 2131887520 to 2131887528, so shape1 plus (k minus 1) equals shapek for k from 1
   * to 9; as a check, shape1 plus 8 is 2131887528, which is shape9.
   */
  public static final int my_fat_weight_report_standard_fat=2131887512;

  public static final int my_fat_weight_report_standard_fine=2131887513;

  public static final int my_fat_weight_report_standard_high=2131887514;

  public static final int my_fat_weight_report_standard_higher=2131887515;

  public static final int my_fat_weight_report_standard_lower=2131887516;

  public static final int my_fat_weight_report_standard_normal=2131887517;

  public static final int my_fat_weight_report_standard_over_weight=2131887518;

  public static final int my_fat_weight_report_standard_regular=2131887519;

  public static final int my_fat_weight_report_standard_shape1=2131887520;

  public static final int my_fat_weight_report_standard_shape2=2131887521;

  public static final int my_fat_weight_report_standard_shape3=2131887522;

  public static final int my_fat_weight_report_standard_shape4=2131887523;

  public static final int my_fat_weight_report_standard_shape5=2131887524;

  public static final int my_fat_weight_report_standard_shape6=2131887525;

  public static final int my_fat_weight_report_standard_shape7=2131887526;

  public static final int my_fat_weight_report_standard_shape8=2131887527;

  public static final int my_fat_weight_report_standard_shape9=2131887528;

  public static final int my_fat_weight_report_standard_thin=2131887529;

  public static final int my_fat_weight_report_subcutaneous_fat=2131887530;

  public static final int my_fat_weight_report_tips=2131887531;

  public static final int my_fat_weight_report_title=2131887532;

  public static final int my_fat_weight_report_visceral_fat=2131887533;

  public static final int my_fat_weight_report_water=2131887534;

  public static final int my_fat_weight_report_water_desc=2131887535;

  public static final int my_fat_weight_report_weight=2131887536;

  public static final int my_fat_weight_role_change=2131887537;

  public static final int my_fat_weight_role_manager_tips=2131887538;

  public static final int my_fat_weight_role_manager_tips1=2131887539;

  public static final int my_fat_weight_role_manager_title=2131887540;

  public static final int my_fat_weight_role_master=2131887541;

  public static final int my_fat_weight_role_master_tag=2131887542;

  public static final int my_fat_weight_save_success=2131887543;

  public static final int my_fat_weight_test_completed=2131887544;

  public static final int my_fat_weight_test_tip=2131887545;

  public static final int my_fat_weight_testing=2131887546;

  public static final int my_fat_weight_to_save=2131887547;

  public static final int my_fat_weight_unbind=2131887548;

  public static final int my_fat_weight_unit=2131887549;

  public static final int my_fat_weight_unit_change_tips=2131887550;

  public static final int my_fat_weight_unit_change_title=2131887551;

  public static final int my_fat_weight_unknow_tip=2131887552;

  public static final int my_fat_weight_unkonw_dailog_title=2131887553;

  public static final int my_fat_weight_unkonw_title=2131887554;

  public static final int my_fat_weight_user_birth=2131887555;

  public static final int my_fat_weight_user_save_empty_tip=2131887556;

  public static final int my_nickname=2131887557;

  /**
   * The five my_weight_more_ entries run 2131887558 to 2131887562, followed by my_weight_target
   * (2131887563), my_weight_target_upload_success (2131887564) and my_weight_upload_success
   * (2131887565). "more" sorts before "target", which sorts before "upload".
   */
  public static final int my_weight_more_device_info=2131887558;

  public static final int my_weight_more_device_setting=2131887559;

  public static final int my_weight_more_unit_manager=2131887560;

  public static final int my_weight_more_user_manager=2131887561;

  public static final int my_weight_more_weight_save=2131887562;

  public static final int my_weight_target=2131887563;

  public static final int my_weight_target_upload_success=2131887564;

  public static final int my_weight_upload_success=2131887565;

  public static final int nav_app_bar_navigate_up_description=2131887566;

  public static final int nav_app_bar_open_drawer_description=2131887567;

  public static final int need_allow_auto_open=2131887568;

  public static final int need_allow_keep_run_in_background=2131887569;

  public static final int need_allow_run_in_background=2131887570;

  public static final int need_allow_self_open=2131887571;

  public static final int need_ignore_battery_advance=2131887572;

  public static final int need_to_know=2131887573;

  public static final int need_to_know_tip=2131887574;

  /**
   * net_error (2131887575) leads the net_error_ run because it is their shared prefix; the
   * fourteen extensions follow up to net_error_timeout at 2131887589. net_un_available is
   * 2131887590 and network_error 2131887591, since "net_" sorts before "netw".
   */
  public static final int net_error=2131887575;

  public static final int net_error_base_header_param_missing=2131887576;

  public static final int net_error_db_error=2131887577;

  public static final int net_error_error=2131887578;

  public static final int net_error_failed=2131887579;

  public static final int net_error_illegal_request=2131887580;

  public static final int net_error_mail_config_error=2131887581;

  public static final int net_error_not_found=2131887582;

  public static final int net_error_param_error=2131887583;

  public static final int net_error_param_missing=2131887584;

  public static final int net_error_permission_error=2131887585;

  public static final int net_error_server_error=2131887586;

  public static final int net_error_server_exist=2131887587;

  public static final int net_error_sms_config_error=2131887588;

  public static final int net_error_timeout=2131887589;

  public static final int net_un_available=2131887590;

  public static final int network_error=2131887591;

  public static final int next_step=2131887592;

  public static final int nfc_read_data_error=2131887593;

  public static final int nickname_not_null=2131887594;

  public static final int no_characteristic=2131887595;

  public static final int no_clock=2131887596;

  public static final int no_cplc_tip=2131887597;

  public static final int not_enabled=2131887598;

  public static final int not_found_device=2131887599;

  public static final int note_card_name=2131887600;

  public static final int notify=2131887601;

  public static final int notify_permission_tips=2131887602;

  /**
   * numbers_radius_multiplier_inner, normal and outer hold 2131887603 to 2131887605. The
   * text_size_multiplier_ trio uses the same suffixes at 2131888181 to 2131888183, so each
   * text_size entry is its numbers_ counterpart plus 578: inner 2131887603 plus 578 is 2131888181,
   * and outer 2131887605 plus 578 is 2131888183.
   */
  public static final int numbers_radius_multiplier_inner=2131887603;

  public static final int numbers_radius_multiplier_normal=2131887604;

  public static final int numbers_radius_multiplier_outer=2131887605;

  public static final int ok=2131887606;

  /**
   * The eight online_ constants run 2131887607 to 2131887614: plate_tip, three state_update_
   * entries, sync_plate, three watch_ entries. The numbers only reflect this spelling order.
   */
  public static final int online_plate_tip=2131887607;

  public static final int online_state_update_error=2131887608;

  public static final int online_state_update_success=2131887609;

  public static final int online_state_updating=2131887610;

  public static final int online_sync_plate=2131887611;

  public static final int online_watch_plate_exist=2131887612;

  public static final int online_watch_plate_title=2131887613;

  public static final int online_watch_update_error=2131887614;

  /**
   * open, open_card_city, open_card_fail, open_location, open_now, open_time, opened, opening and
   * opening_tip1 to tip3 fill 2131887615 to 2131887625 without a gap. "open_" names come before
   * "opened" and "opening" because the underscore precedes e and i.
   */
  public static final int open=2131887615;

  public static final int open_card_city=2131887616;

  public static final int open_card_fail=2131887617;

  public static final int open_location=2131887618;

  public static final int open_now=2131887619;

  public static final int open_time=2131887620;

  public static final int opened=2131887621;

  public static final int opening=2131887622;

  public static final int opening_tip1=2131887623;

  public static final int opening_tip2=2131887624;

  public static final int opening_tip3=2131887625;

  public static final int operation_failed=2131887626;

  public static final int oppo_old_msg=2131887627;

  /**
   * The order_ constants run 2131887628 to 2131887647. order_status0 to order_status9 are
   * consecutive at 2131887633 to 2131887642, so order_status0 plus k equals order_statusk for k
   * from 0 to 9; for example 2131887633 plus 7 is 2131887640, which is order_status7. Past 9 that
   * arithmetic would reach order_time at 2131887643.
   */
  public static final int order_cancel=2131887628;

  public static final int order_details=2131887629;

  public static final int order_manage=2131887630;

  public static final int order_no=2131887631;

  public static final int order_number=2131887632;

  public static final int order_status0=2131887633;

  public static final int order_status1=2131887634;

  public static final int order_status2=2131887635;

  public static final int order_status3=2131887636;

  public static final int order_status4=2131887637;

  public static final int order_status5=2131887638;

  public static final int order_status6=2131887639;

  public static final int order_status7=2131887640;

  public static final int order_status8=2131887641;

  public static final int order_status9=2131887642;

  public static final int order_time=2131887643;

  /**
   * order_type0 to order_type3 hold 2131887644 to 2131887647, so order_type0 plus k equals
   * order_typek for k from 0 to 3. order_time precedes them because i sorts before y.
   */
  public static final int order_type0=2131887644;

  public static final int order_type1=2131887645;

  public static final int order_type2=2131887646;

  public static final int order_type3=2131887647;

  public static final int ordinary_door_card=2131887648;

  /**
   * ota_progress_unit through ota_updating_tip fill 2131887649 to 2131887658. The three
   * ota_update_dialog_ entries are ordered content0, content1, title, and ota_updating follows all
   * ota_update_ names since the underscore sorts before i.
   */
  public static final int ota_progress_unit=2131887649;

  public static final int ota_update=2131887650;

  public static final int ota_update_dialog_content0=2131887651;

  public static final int ota_update_dialog_content1=2131887652;

  public static final int ota_update_dialog_title=2131887653;

  public static final int ota_update_exit_tip=2131887654;

  public static final int ota_update_failed=2131887655;

  public static final int ota_update_successed=2131887656;

  public static final int ota_updating=2131887657;

  public static final int ota_updating_tip=2131887658;

  public static final int other=2131887659;

  public static final int other_sport=2131887660;

  public static final int outdoor_sport=2131887661;

  public static final int paddle_frequency=2131887662;

  public static final int partly_cloudy=2131887663;

  public static final int password_toggle_content_description=2131887664;

  public static final int path_password_eye=2131887665;

  public static final int path_password_eye_mask_strike_through=2131887666;

  public static final int path_password_eye_mask_visible=2131887667;

  public static final int path_password_strike_through=2131887668;

  /**
   * pay_channel, pay_time and pay_type (2131887669 to 2131887671) precede payment_amount
   * (2131887672), because "pay_" sorts before "paym". Code grouping payment-related ids must list
   * each field; the prefix split means no single range covers them.
   */
  public static final int pay_channel=2131887669;

  public static final int pay_time=2131887670;

  public static final int pay_type=2131887671;

  public static final int payment_amount=2131887672;

  public static final int permission_rationale=2131887673;

  public static final int personal=2131887674;

  public static final int personal_name=2131887675;

  public static final int phone=2131887676;

  public static final int phone_verification_tip=2131887677;

  public static final int photo_grid_capture=2131887678;

  public static final int pick_image_intent_chooser_title=2131887679;

  /**
   * The eight pickerview_ constants run 2131887680 to 2131887687 in alphabetical order: cancel,
   * day, hours, minutes, month, seconds, submit, year. Time units are therefore not in size order;
   * pickerview_day is 2131887681 and pickerview_year is 2131887687, with minutes and month between
   * them.
   */
  public static final int pickerview_cancel=2131887680;

  public static final int pickerview_day=2131887681;

  public static final int pickerview_hours=2131887682;

  public static final int pickerview_minutes=2131887683;

  public static final int pickerview_month=2131887684;

  public static final int pickerview_seconds=2131887685;

  public static final int pickerview_submit=2131887686;

  public static final int pickerview_year=2131887687;

  /**
   * The 64 picture_ constants are contiguous from picture_all_audio at 2131887688 to
   * picture_webp_tag at 2131887751. Because there is no gap, picture_all_audio plus 63 equals
   * picture_webp_tag, but any name inserted inside the run would require every later value to
   * shift.
   */
  public static final int picture_all_audio=2131887688;

  public static final int picture_audio=2131887689;

  public static final int picture_audio_empty=2131887690;

  public static final int picture_audio_error=2131887691;

  public static final int picture_camera=2131887692;

  public static final int picture_camera_roll=2131887693;

  public static final int picture_camera_roll_num=2131887694;

  public static final int picture_cancel=2131887695;

  public static final int picture_choose_limit_seconds=2131887696;

  public static final int picture_choose_max_seconds=2131887697;

  public static final int picture_choose_min_seconds=2131887698;

  public static final int picture_completed=2131887699;

  public static final int picture_confirm=2131887700;

  public static final int picture_data_exception=2131887701;

  public static final int picture_data_null=2131887702;

  public static final int picture_default_original_image=2131887703;

  public static final int picture_done=2131887704;

  public static final int picture_done_front_num=2131887705;

  public static final int picture_editor=2131887706;

  public static final int picture_empty=2131887707;

  public static final int picture_empty_audio_title=2131887708;

  public static final int picture_empty_title=2131887709;

  public static final int picture_error=2131887710;

  public static final int picture_gif_tag=2131887711;

  public static final int picture_go_setting=2131887712;

  public static final int picture_jurisdiction=2131887713;

  public static final int picture_know=2131887714;

  public static final int picture_long_chart=2131887715;

  public static final int picture_message_audio_max_num=2131887716;

  public static final int picture_message_max_num=2131887717;

  public static final int picture_message_video_max_num=2131887718;

  public static final int picture_min_img_num=2131887719;

  public static final int picture_min_video_num=2131887720;

  public static final int picture_not_crop_data=2131887721;

  public static final int picture_original_image=2131887722;

  public static final int picture_pause_audio=2131887723;

  public static final int picture_photo_camera=2131887724;

  public static final int picture_photo_pictures=2131887725;

  public static final int picture_photo_recording=2131887726;

  public static final int picture_photograph=2131887727;

  public static final int picture_play_audio=2131887728;

  public static final int picture_please=2131887729;

  public static final int picture_please_select=2131887730;

  public static final int picture_preview=2131887731;

  public static final int picture_preview_image_num=2131887732;

  public static final int picture_preview_num=2131887733;

  public static final int picture_prompt=2131887734;

  public static final int picture_prompt_content=2131887735;

  public static final int picture_quit_audio=2131887736;

  public static final int picture_record_video=2131887737;

  public static final int picture_recording_time_is_short=2131887738;

  public static final int picture_rule=2131887739;

  public static final int picture_save_error=2131887740;

  public static final int picture_save_success=2131887741;

  public static final int picture_select=2131887742;

  public static final int picture_send=2131887743;

  public static final int picture_send_num=2131887744;

  public static final int picture_stop_audio=2131887745;

  public static final int picture_take_picture=2131887746;

  public static final int picture_tape=2131887747;

  public static final int picture_video_error=2131887748;

  public static final int picture_video_toast=2131887749;

  public static final int picture_warning=2131887750;

  public static final int picture_webp_tag=2131887751;

  public static final int please_confirm=2131887752;

  public static final int please_input_nickname=2131887753;

  public static final int please_wait_earbug_rebooted=2131887754;

  public static final int pls_input_correct_img_code=2131887755;

  public static final int pls_input_correct_phone=2131887756;

  public static final int pls_input_correct_sms_code=2131887757;

  public static final int pounds=2131887758;

  public static final int privacy_policy=2131887759;

  public static final int processing=2131887760;

  public static final int pwd_tip1=2131887761;

  public static final int pwd_tip2=2131887762;

  public static final int pwd_tip3=2131887763;

  /**
   * read_data_complete and reading_data (2131887764, 2131887765) precede real_payment and the
   * recharge_ group. recharge_type1 and recharge_type2 hold 2131887774 and 2131887775, and
   * recharging (2131887776) comes after all recharge_ names because the underscore sorts before i.
   */
  public static final int read_data_complete=2131887764;

  public static final int reading_data=2131887765;

  public static final int real_payment=2131887766;

  public static final int recharge_amount=2131887767;

  public static final int recharge_fail=2131887768;

  public static final int recharge_now=2131887769;

  public static final int recharge_record=2131887770;

  public static final int recharge_reminder=2131887771;

  public static final int recharge_reminder1=2131887772;

  public static final int recharge_success=2131887773;

  public static final int recharge_type1=2131887774;

  public static final int recharge_type2=2131887775;

  public static final int recharging=2131887776;

  public static final int record_weight=2131887777;

  public static final int refresh_token_fail=2131887778;

  public static final int refund=2131887779;

  public static final int refund_balance=2131887780;

  public static final int refund_balance_tip=2131887781;

  public static final int remark=2131887782;

  public static final int remove_card=2131887783;

  public static final int remove_card_tip=2131887784;

  public static final int remove_card_tip2=2131887785;

  public static final int removing_card=2131887786;

  public static final int removing_card_tip1=2131887787;

  public static final int removing_card_tip2=2131887788;

  public static final int repeate_time=2131887789;

  public static final int reset=2131887790;

  public static final int reset_psd_succ=2131887791;

  /**
   * run_plan holds 2131887794, two above reset_psd_succ at 2131887791, so 2131887792 and
   * 2131887793 have no name here. run_walk_sport and running_plan follow at 2131887795 and
   * 2131887796.
   */
  public static final int run_plan=2131887794;

  public static final int run_walk_sport=2131887795;

  public static final int running_plan=2131887796;

  public static final int samsung_L_msg=2131887797;

  public static final int samsung_m=2131887798;

  public static final int sandstorm=2131887799;

  public static final int sat=2131887800;

  public static final int save=2131887801;

  public static final int save_qrcode=2131887802;

  public static final int save_succ=2131887803;

  public static final int scan_qrcode=2131887804;

  public static final int scan_qrcode_tip=2131887805;

  public static final int scan_qrcode_tip1=2131887806;

  public static final int screen_dur=2131887807;

  /**
   * search_menu_title, select_age, select_gender and selection_radius_multiplier occupy 2131887808
   * to 2131887811. selection_radius_multiplier is separate from the numbers_ and text_size_
   * multiplier trios and shares no offset pattern with them.
   */
  public static final int search_menu_title=2131887808;

  public static final int select_age=2131887809;

  public static final int select_gender=2131887810;

  public static final int selection_radius_multiplier=2131887811;

  /**
   * service_charge (2131887812) and set_watch_language_tip (2131887813) come before setting and
   * its extensions (2131887814 to 2131887817), because after "set" the underscore sorts ahead of
   * t.
   */
  public static final int service_charge=2131887812;

  public static final int set_watch_language_tip=2131887813;

  public static final int setting=2131887814;

  public static final int setting_unit_setting=2131887815;

  public static final int setting_user_agreement=2131887816;

  public static final int setting_watch_language_tip=2131887817;

  public static final int shaped_door_card=2131887818;

  /**
   * The eleven share_ constants are consecutive from share_download at 2131887819 to share_wechat
   * at 2131887829, ordered by the word after share_. share_qq and share_qq_zone are adjacent at
   * 2131887826 and 2131887827 since the second extends the first.
   */
  public static final int share_download=2131887819;

  public static final int share_facebook=2131887820;

  public static final int share_failed=2131887821;

  public static final int share_instagram=2131887822;

  public static final int share_microblog=2131887823;

  public static final int share_moments=2131887824;

  public static final int share_other=2131887825;

  public static final int share_qq=2131887826;

  public static final int share_qq_zone=2131887827;

  public static final int share_success=2131887828;

  public static final int share_wechat=2131887829;

  public static final int shower=2131887830;

  /**
   * sleep holds 2131887831, with sleep_dead, sleep_lightly and sleep_wake following at 2131887832
   * to 2131887834. Their order is alphabetical, not any progression of sleep stages, so numeric
   * comparisons between them mean nothing.
   */
  public static final int sleep=2131887831;

  public static final int sleep_dead=2131887832;

  public static final int sleep_lightly=2131887833;

  public static final int sleep_wake=2131887834;

  public static final int sleet=2131887835;

  public static final int smog=2131887836;

  public static final int sms_code=2131887837;

  public static final int snow=2131887838;

  public static final int snow_sports=2131887839;

  public static final int spo2_not_support_tips=2131887840;

  /**
   * sport holds 2131887841, and the next sport_ constants are far off: 2131887890, then the three
   * sport_state_ entries at 2131887907 to 2131887909, sport_target_setting at 2131887915 and
   * sport_times at 2131887920. Code should not assume sport_ names form a dense range.
   */
  public static final int sport=2131887841;

  public static final int sport_not_support_google=2131887890;

  public static final int sport_state_ble_disconnect=2131887907;

  public static final int sport_state_sync_data=2131887908;

  public static final int sport_state_wait_bind=2131887909;

  public static final int sport_target_setting=2131887915;

  public static final int sport_times=2131887920;

  /**
   * sport_type0 (2131887929) is followed by sport_type0a to sport_type0f at 2131887930 to
   * 2131887935. The suffixes are compared as text, digit by digit, so every name starting
   * sport_type0 comes before any starting sport_type1.
   */
  public static final int sport_type0=2131887929;

  public static final int sport_type0a=2131887930;

  public static final int sport_type0b=2131887931;

  public static final int sport_type0c=2131887932;

  public static final int sport_type0d=2131887933;

  public static final int sport_type0e=2131887934;

  public static final int sport_type0f=2131887935;

  /**
   * Because suffixes sort as text, sport_type1 (2131887936) is followed by sport_type10 through
   * sport_type19 and sport_type1a, sport_type1b before sport_type2 appears. As a worked case,
   * sport_type2 is 2131887949, thirteen above sport_type1, since twelve names sit between them;
   * numeric suffixes cannot be turned into ids by adding them to sport_type0.
   */
  public static final int sport_type1=2131887936;

  public static final int sport_type10=2131887937;

  public static final int sport_type11=2131887938;

  public static final int sport_type12=2131887939;

  public static final int sport_type13=2131887940;

  public static final int sport_type14=2131887941;

  public static final int sport_type15=2131887942;

  public static final int sport_type16=2131887943;

  public static final int sport_type17=2131887944;

  public static final int sport_type18=2131887945;

  public static final int sport_type19=2131887946;

  public static final int sport_type1a=2131887947;

  public static final int sport_type1b=2131887948;

  /**
   * sport_type2, 3, 4 and 5 are adjacent values, 2131887949 to 2131887952, because no other
   * sport_type name starts with 2, 3 or 4 followed by more characters. sport_type5 is then
   * followed by sport_type50 and its extensions.
   */
  public static final int sport_type2=2131887949;

  public static final int sport_type3=2131887950;

  public static final int sport_type4=2131887951;

  public static final int sport_type5=2131887952;

  /**
   * sport_type50 to sport_type5f run 2131887953 to 2131887968, so sport_type6 lands at 2131887969,
   * seventeen above sport_type5. The same pattern repeats for 6, 7 and 8: each single-digit name
   * is followed by sixteen two-character extensions before the next single digit.
   */
  public static final int sport_type50=2131887953;

  public static final int sport_type51=2131887954;

  public static final int sport_type52=2131887955;

  public static final int sport_type53=2131887956;

  public static final int sport_type54=2131887957;

  public static final int sport_type55=2131887958;

  public static final int sport_type56=2131887959;

  public static final int sport_type57=2131887960;

  public static final int sport_type58=2131887961;

  public static final int sport_type59=2131887962;

  public static final int sport_type5a=2131887963;

  public static final int sport_type5b=2131887964;

  public static final int sport_type5c=2131887965;

  public static final int sport_type5d=2131887966;

  public static final int sport_type5e=2131887967;

  public static final int sport_type5f=2131887968;

  public static final int sport_type6=2131887969;

  public static final int sport_type60=2131887970;

  public static final int sport_type61=2131887971;

  public static final int sport_type62=2131887972;

  public static final int sport_type63=2131887973;

  public static final int sport_type64=2131887974;

  public static final int sport_type65=2131887975;

  public static final int sport_type66=2131887976;

  public static final int sport_type67=2131887977;

  public static final int sport_type68=2131887978;

  public static final int sport_type69=2131887979;

  public static final int sport_type6a=2131887980;

  public static final int sport_type6b=2131887981;

  public static final int sport_type6c=2131887982;

  public static final int sport_type6d=2131887983;

  public static final int sport_type6e=2131887984;

  public static final int sport_type6f=2131887985;

  /**
   * sport_type7 is 2131887986 and sport_type70 to sport_type7f run 2131887987 to 2131888002;
   * sport_type8 follows at 2131888003, seventeen above sport_type7, matching the spacing seen
   * after sport_type5 and sport_type6.
   */
  public static final int sport_type7=2131887986;

  public static final int sport_type70=2131887987;

  public static final int sport_type71=2131887988;

  public static final int sport_type72=2131887989;

  public static final int sport_type73=2131887990;

  public static final int sport_type74=2131887991;

  public static final int sport_type75=2131887992;

  public static final int sport_type76=2131887993;

  public static final int sport_type77=2131887994;

  public static final int sport_type78=2131887995;

  public static final int sport_type79=2131887996;

  public static final int sport_type7a=2131887997;

  public static final int sport_type7b=2131887998;

  public static final int sport_type7c=2131887999;

  public static final int sport_type7d=2131888000;

  public static final int sport_type7e=2131888001;

  public static final int sport_type7f=2131888002;

  public static final int sport_type8=2131888003;

  public static final int sport_type80=2131888004;

  public static final int sport_type81=2131888005;

  public static final int sport_type82=2131888006;

  public static final int sport_type83=2131888007;

  public static final int sport_type84=2131888008;

  public static final int sport_type85=2131888009;

  public static final int sport_type86=2131888010;

  public static final int sport_type87=2131888011;

  public static final int sport_type88=2131888012;

  public static final int sport_type89=2131888013;

  public static final int sport_type8a=2131888014;

  public static final int sport_type8b=2131888015;

  public static final int sport_type8c=2131888016;

  public static final int sport_type8d=2131888017;

  public static final int sport_type8e=2131888018;

  public static final int sport_type8f=2131888019;

  /**
   * sport_type9 holds 2131888020 and its extensions run from sport_type90 at 2131888021 to
   * sport_type9f at 2131888035. Any code walking these ids in ascending order visits them in this
   * text order, not in order of any number read from the suffix.
   */
  public static final int sport_type9=2131888020;

  public static final int sport_type90=2131888021;

  public static final int sport_type91=2131888022;

  public static final int sport_type92=2131888023;

  public static final int sport_type93=2131888024;

  public static final int sport_type94=2131888025;

  public static final int sport_type95=2131888026;

  public static final int sport_type96=2131888027;

  public static final int sport_type97=2131888028;

  public static final int sport_type98=2131888029;

  public static final int sport_type99=2131888030;

  public static final int sport_type9a=2131888031;

  public static final int sport_type9b=2131888032;

  public static final int sport_type9c=2131888033;

  public static final int sport_type9d=2131888034;

  public static final int sport_type9f=2131888035;

  /**
   * sport_typea0 to sport_typea3 jump to 2131888143 to 2131888146, 108 above sport_type9f at
   * 2131888035. They come last because the character 9 sorts before a; within the four, the values
   * are consecutive.
   */
  public static final int sport_typea0=2131888143;

  public static final int sport_typea1=2131888144;

  public static final int sport_typea2=2131888145;

  public static final int sport_typea3=2131888146;

  /**
   * srl_component_falsify and srl_content_empty hold 2131888149 and 2131888150, followed by the
   * start_ entries at 2131888151 to 2131888154. status_bar_notification_info_overflow is
   * 2131888156, so 2131888155 has no name here.
   */
  public static final int srl_component_falsify=2131888149;

  public static final int srl_content_empty=2131888150;

  public static final int start_check=2131888151;

  public static final int start_checking=2131888152;

  public static final int start_checking_tip=2131888153;

  public static final int start_copy=2131888154;

  public static final int status_bar_notification_info_overflow=2131888156;

  /**
   * step, step_num and step_unit (2131888157 to 2131888159) precede steps (2131888160), because
   * "step_" sorts before "steps". The singular and plural are separate ids and never compare
   * equal.
   */
  public static final int step=2131888157;

  public static final int step_num=2131888158;

  public static final int step_unit=2131888159;

  public static final int steps=2131888160;

  public static final int still_having_an_unstable_connection=2131888161;

  public static final int string_count=2131888162;

  /**
   * success (2131888163) leads success_pay and success_use, then successfully_move_in, its _tip,
   * successfully_removed and its _tip at 2131888166 to 2131888169. "success_" sorts before
   * "successf" because the underscore precedes f.
   */
  public static final int success=2131888163;

  public static final int success_pay=2131888164;

  public static final int success_use=2131888165;

  public static final int successfully_move_in=2131888166;

  public static final int successfully_move_in_tip=2131888167;

  public static final int successfully_removed=2131888168;

  public static final int successfully_removed_tip=2131888169;

  public static final int suggestion_feedback=2131888170;

  public static final int sun=2131888171;

  public static final int sunny=2131888172;

  /**
   * The swim_ constants run 2131888173 to 2131888178: backstroke, breaststroke, butterfly,
   * free_style, medley, sport. Every name shares the prefix, so a range check against
   * swim_backstroke and swim_sport would cover all six, but it would also cover any future name
   * sorted between them.
   */
  public static final int swim_backstroke=2131888173;

  public static final int swim_breaststroke=2131888174;

  public static final int swim_butterfly=2131888175;

  public static final int swim_free_style=2131888176;

  public static final int swim_medley=2131888177;

  public static final int swim_sport=2131888178;

  public static final int switch_watch_language=2131888179;

  public static final int target_weight2=2131888180;

  /**
   * text_size_multiplier_inner, normal and outer hold 2131888181 to 2131888183, each 578 above its
   * numbers_radius_multiplier_ counterpart. Reordering either trio would break that fixed
   * difference, but nothing in this class depends on it.
   */
  public static final int text_size_multiplier_inner=2131888181;

  public static final int text_size_multiplier_normal=2131888182;

  public static final int text_size_multiplier_outer=2131888183;

  public static final int thu=2131888184;

  public static final int thundershower=2131888185;

  public static final int timeout_exception=2131888186;

  public static final int times=2131888187;

  /**
   * tip_content1 to tip_content5 are consecutive, 2131888188 to 2131888192, so tip_content1 plus
   * (k minus 1) equals tip_contentk for k from 1 to 5. tips follows at 2131888193, since "tip_"
   * sorts before "tips".
   */
  public static final int tip_content1=2131888188;

  public static final int tip_content2=2131888189;

  public static final int tip_content3=2131888190;

  public static final int tip_content4=2131888191;

  public static final int tip_content5=2131888192;

  public static final int tips=2131888193;

  public static final int title_share=2131888194;

  public static final int to_authorize=2131888195;

  public static final int to_authorize_tip=2131888196;

  public static final int to_open=2131888197;

  public static final int to_pay=2131888198;

  public static final int to_setting=2131888199;

  /**
   * today, today_km and today_step_goal hold 2131888200 to 2131888202, and the traffic_card
   * entries follow at 2131888203 to 2131888205. tue then takes 2131888207, so 2131888206 is
   * unassigned.
   */
  public static final int today=2131888200;

  public static final int today_km=2131888201;

  public static final int today_step_goal=2131888202;

  public static final int traffic_card=2131888203;

  public static final int traffic_card_tip=2131888204;

  public static final int traffic_card_tip2=2131888205;

  public static final int tue=2131888207;

  public static final int type_door_card=2131888208;

  public static final int type_door_card_tip=2131888209;

  public static final int ucrop_crop=2131888210;

  public static final int ucrop_gif_tag=2131888211;

  public static final int ucrop_label_edit_photo=2131888212;

  public static final int ucrop_label_original=2131888213;

  public static final int ucrop_menu_crop=2131888214;

  public static final int ucrop_rotate=2131888215;

  public static final int ucrop_scale=2131888216;

  /**
   * unKnow_device holds 2131888217 and comes before unconnected (2131888218) because the uppercase
   * K (75) sorts ahead of the lowercase c (99). It is also separate from unknown at 2131888221, so
   * the two spellings yield different numbers.
   */
  public static final int unKnow_device=2131888217;

  public static final int unconnected=2131888218;

  public static final int unit_card=2131888219;

  public static final int unit_set=2131888220;

  public static final int unknown=2131888221;

  public static final int unkonw_host_exception=2131888222;

  public static final int unnamed=2131888223;

  public static final int update=2131888224;

  public static final int update_succ=2131888225;

  /**
   * The eight updating_language_ constants are consecutive from ble_tip at 2131888226 to update at
   * 2131888233, in order of the word after the prefix: ble_tip, dialog_msg, fail, going,
   * net_error, no_update, tip, update.
   */
  public static final int updating_language_ble_tip=2131888226;

  public static final int updating_language_dialog_msg=2131888227;

  public static final int updating_language_fail=2131888228;

  public static final int updating_language_going=2131888229;

  public static final int updating_language_net_error=2131888230;

  public static final int updating_language_no_update=2131888231;

  public static final int updating_language_tip=2131888232;

  public static final int updating_language_update=2131888233;

  public static final int verify_cancel=2131888234;

  public static final int version=2131888235;

  public static final int vista_share_title=2131888236;

  public static final int vivo_god_msg=2131888237;

  /**
   * wait_moved_bus_card holds 2131888238, then wait_tip, wait_tip2 and wait_tip3 at 2131888239 to
   * 2131888241. The unnumbered wait_tip comes before wait_tip2 because it is its prefix.
   */
  public static final int wait_moved_bus_card=2131888238;

  public static final int wait_tip=2131888239;

  public static final int wait_tip2=2131888240;

  public static final int wait_tip3=2131888241;

  public static final int walk_sport=2131888242;

  /**
   * The watch_ constants are sparse: twenty names spread over 2131888243 to 2131888310. Examples
   * are watch_add_device at 2131888244 then watch_application at 2131888246, watch_item14 at
   * 2131888258, watch_rescan at 2131888287 and watch_skip at 2131888309, so neighbours in this
   * list can sit up to 22 values apart.
   */
  public static final int watch_add_clock_tip=2131888243;

  public static final int watch_add_device=2131888244;

  public static final int watch_application=2131888246;

  public static final int watch_complete=2131888248;

  public static final int watch_door_card_function=2131888250;

  public static final int watch_door_card_function_tip=2131888251;

  public static final int watch_item14=2131888258;

  public static final int watch_language=2131888260;

  /**
   * The eight watch_menu_ entries are consecutive at 2131888261 to 2131888268 in alphabetical
   * order: aliPay, breath, daily_status, heart, nfc, sleep, spo2, weather. Within this run,
   * watch_menu_aliPay plus 7 equals watch_menu_weather.
   */
  public static final int watch_menu_aliPay=2131888261;

  public static final int watch_menu_breath=2131888262;

  public static final int watch_menu_daily_status=2131888263;

  public static final int watch_menu_heart=2131888264;

  public static final int watch_menu_nfc=2131888265;

  public static final int watch_menu_sleep=2131888266;

  public static final int watch_menu_spo2=2131888267;

  public static final int watch_menu_weather=2131888268;

  public static final int watch_msg_notify03=2131888271;

  public static final int watch_rescan=2131888287;

  public static final int watch_skip=2131888309;

  public static final int watch_sport_start_tip=2131888310;

  /**
   * weather (2131888313) leads the seven weather_ weekday entries at 2131888314 to 2131888320,
   * ordered friday, monday, saturday, sunday, thursday, tuesday, wednesday. Each is exactly 2038
   * above the common_calendar_ entry for the same day, for example 2131886276 plus 2038 is
   * 2131888314 for friday.
   */
  public static final int weather=2131888313;

  public static final int weather_friday=2131888314;

  public static final int weather_monday=2131888315;

  public static final int weather_saturday=2131888316;

  public static final int weather_sunday=2131888317;

  public static final int weather_thursday=2131888318;

  public static final int weather_tuesday=2131888319;

  public static final int weather_wednesday=2131888320;

  public static final int wed=2131888321;

  /**
   * week (2131888322) is followed by week0 to week6 at 2131888323 to 2131888329, so week0 plus k
   * equals weekk for k from 0 to 6; for example week0 plus 3 is 2131888326, which is week3. Adding
   * 7 to week0 reaches week_day0, not another week entry.
   */
  public static final int week=2131888322;

  public static final int week0=2131888323;

  public static final int week1=2131888324;

  public static final int week2=2131888325;

  public static final int week3=2131888326;

  public static final int week4=2131888327;

  public static final int week5=2131888328;

  public static final int week6=2131888329;

  /**
   * week_day0 to week_day6 hold 2131888330 to 2131888336, each exactly 7 above the matching weekN;
   * for example week2 at 2131888325 plus 7 is 2131888332, which is week_day2. week_day_everyday
   * follows at 2131888337 because the underscore sorts after the digits.
   */
  public static final int week_day0=2131888330;

  public static final int week_day1=2131888331;

  public static final int week_day2=2131888332;

  public static final int week_day3=2131888333;

  public static final int week_day4=2131888334;

  public static final int week_day5=2131888335;

  public static final int week_day6=2131888336;

  public static final int week_day_everyday=2131888337;

  public static final int weight=2131888338;

  public static final int wind=2131888339;

  public static final int wx_pay=2131888340;

  public static final int xiaomi_god_msg=2131888341;

  public static final int xiaomi_god_title=2131888342;

  /**
   * The six xpopup_ constants are consecutive from 2131888343 to 2131888348: cancel,
   * image_not_exist, ok, save, saved_fail, saved_to_gallery. xpopup_save comes before
   * xpopup_saved_fail because it is a prefix of it.
   */
  public static final int xpopup_cancel=2131888343;

  public static final int xpopup_image_not_exist=2131888344;

  public static final int xpopup_ok=2131888345;

  public static final int xpopup_save=2131888346;

  public static final int xpopup_saved_fail=2131888347;

  public static final int xpopup_saved_to_gallery=2131888348;

  /**
   * year (2131888349) and years_old (2131888350) end the list; years_old holds the largest value
   * in the class. That value is 15,595,297 below Integer.MAX_VALUE (2147483647), so int arithmetic
   * that adds an offset to any of these ids overflows only if the offset exceeds that margin.
   */
  public static final int year=2131888349;

  public static final int years_old=2131888350;
}
