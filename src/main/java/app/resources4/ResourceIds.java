/*
 * Gives other code a fixed set of named int identifiers, reached as ResourceIds.NAME, with no
 * methods, no mutable state and no required call order. Each field is public, static and final and
 * is set from a hexadecimal literal, so it is a compile-time constant that the Java compiler
 * copies into every class that reads it; a changed value here reaches those classes only once they
 * are recompiled as well. All values share the upper sixteen bits 0x7f0a and grow with each
 * declaration, so no two fields hold the same number. The class declares no constructor, so the
 * compiler supplies a public no-argument one.
 */
package app.resources4;

/**
 * View id constants of the app's layouts and libraries.
 */
public final class ResourceIds {

    /**
     * 0x7f0a0001 is the lowest value here. In decimal it is 2131361793, because 0x7f0a0000 alone
     * is 127 × 16777216 + 10 × 65536 = 2131361792, and that base helps when matching a logged
     * decimal id back to a field.
     */
    public static final int BLOCK = 0x7f0a0001;

    public static final int BOTH = 0x7f0a0002;

    /**
     * BOTTOM (0x7f0a0003) and bottom (0x7f0a00b5) are two fields because Java names are
     * case-sensitive. The same holds for LEFT and left, RIGHT and right, TOP and top, NONE and
     * none, NORMAL and normal, TRIANGLE and triangle, and Scale and scale. Choosing the wrong case
     * still compiles but yields a different number.
     */
    public static final int BOTTOM = 0x7f0a0003;

    public static final int BOTTOM_END = 0x7f0a0004;

    public static final int BOTTOM_START = 0x7f0a0005;

    /**
     * The four BaseQuickAdapter_ fields fill 0x7f0a0006 to 0x7f0a0009 in a row, while the next
     * field, CropOverlayView, starts at 0x7f0a000e. No field here holds 0x7f0a000a to 0x7f0a000d,
     * so a loop over a numeric range will meet numbers that no name stands for.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0006;

    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0007;

    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0008;

    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0009;

    public static final int CropOverlayView = 0x7f0a000e;

    public static final int CropProgressBar = 0x7f0a000f;

    /**
     * FixedBehind and FixedFront differ in one word and sit one apart, at 0x7f0a0015 and
     * 0x7f0a0016. Every field is a bare int, so the compiler accepts any field wherever another is
     * expected, and a swapped pair like this one raises no error.
     */
    public static final int FixedBehind = 0x7f0a0015;

    public static final int FixedFront = 0x7f0a0016;

    public static final int ImageView_image = 0x7f0a0017;

    /**
     * LEFT is 0x7f0a0018, which is 2131361792 + 24 = 2131361816 in decimal.
     */
    public static final int LEFT = 0x7f0a0018;

    public static final int MatchLayout = 0x7f0a001b;

    /**
     * NONE and NORMAL hold 0x7f0a001c and 0x7f0a001d. No two fields share a value, so any set of
     * these constants can appear together as case labels of one switch, or as keys of one map,
     * without a clash.
     */
    public static final int NONE = 0x7f0a001c;

    public static final int NORMAL = 0x7f0a001d;

    public static final int NO_DEBUG = 0x7f0a001e;

    public static final int RIGHT = 0x7f0a001f;

    /**
     * SELECT at 0x7f0a0022 is three above RIGHT at 0x7f0a001f, and SHOW_ALL at 0x7f0a0024 skips
     * one more. Neighbours in the listing are therefore not always neighbours in value.
     */
    public static final int SELECT = 0x7f0a0022;

    public static final int SHOW_ALL = 0x7f0a0024;

    public static final int SHOW_PATH = 0x7f0a0025;

    public static final int SHOW_PROGRESS = 0x7f0a0026;

    public static final int STYLE_BALL_JUMP = 0x7f0a0027;

    public static final int STYLE_BALL_PULSE = 0x7f0a0028;

    public static final int Scale = 0x7f0a002a;

    public static final int TOP = 0x7f0a002b;

    public static final int TOP_END = 0x7f0a002c;

    public static final int TOP_START = 0x7f0a002d;

    public static final int TRIANGLE = 0x7f0a002e;

    public static final int Translate = 0x7f0a002f;

    /**
     * A leading underscore is legal in a Java identifier, so _ll_temp is referenced exactly as
     * written. Its value 0x7f0a0030 is followed by accelerate at 0x7f0a0032, and no field here
     * holds 0x7f0a0031.
     */
    public static final int _ll_temp = 0x7f0a0030;

    public static final int accelerate = 0x7f0a0032;

    public static final int accessibility_action_clickable_span = 0x7f0a0033;

    /**
     * The thirty-two accessibility_custom_action_ fields run without a gap from 0x7f0a0034 to
     * 0x7f0a0053, but in the string order of their suffixes: 0, 1, 10 to 19, 2, 20 to 29, 3, 30,
     * 31, then 4 to 9. Adding n to the value of _0 therefore does not give _n. For example,
     * 0x7f0a0034 + 2 = 0x7f0a0036, which is the value of _10.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0034;

    public static final int accessibility_custom_action_1 = 0x7f0a0035;

    /**
     * _10 directly follows _1 at 0x7f0a0036. Code that maps an action index to one of these ids
     * needs an explicit lookup, such as an array written out name by name, rather than arithmetic
     * on a base value.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0036;

    public static final int accessibility_custom_action_11 = 0x7f0a0037;

    public static final int accessibility_custom_action_12 = 0x7f0a0038;

    public static final int accessibility_custom_action_13 = 0x7f0a0039;

    public static final int accessibility_custom_action_14 = 0x7f0a003a;

    public static final int accessibility_custom_action_15 = 0x7f0a003b;

    public static final int accessibility_custom_action_16 = 0x7f0a003c;

    public static final int accessibility_custom_action_17 = 0x7f0a003d;

    public static final int accessibility_custom_action_18 = 0x7f0a003e;

    public static final int accessibility_custom_action_19 = 0x7f0a003f;

    /**
     * _2 lands at 0x7f0a0040, twelve above _0 at 0x7f0a0034, because the eleven fields _1 and _10
     * to _19 sort between them.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0040;

    public static final int accessibility_custom_action_20 = 0x7f0a0041;

    public static final int accessibility_custom_action_21 = 0x7f0a0042;

    public static final int accessibility_custom_action_22 = 0x7f0a0043;

    public static final int accessibility_custom_action_23 = 0x7f0a0044;

    public static final int accessibility_custom_action_24 = 0x7f0a0045;

    public static final int accessibility_custom_action_25 = 0x7f0a0046;

    public static final int accessibility_custom_action_26 = 0x7f0a0047;

    public static final int accessibility_custom_action_27 = 0x7f0a0048;

    public static final int accessibility_custom_action_28 = 0x7f0a0049;

    public static final int accessibility_custom_action_29 = 0x7f0a004a;

    /**
     * _3 is 0x7f0a004b, eleven above _2, because _20 to _29 fill 0x7f0a0041 to 0x7f0a004a first.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a004b;

    public static final int accessibility_custom_action_30 = 0x7f0a004c;

    public static final int accessibility_custom_action_31 = 0x7f0a004d;

    /**
     * From _4 to _9 the values are consecutive again, 0x7f0a004e to 0x7f0a0053, because no
     * two-digit suffix sorts between them. _30 and _31 sit just before, at 0x7f0a004c and
     * 0x7f0a004d.
     */
    public static final int accessibility_custom_action_4 = 0x7f0a004e;

    public static final int accessibility_custom_action_5 = 0x7f0a004f;

    public static final int accessibility_custom_action_6 = 0x7f0a0050;

    public static final int accessibility_custom_action_7 = 0x7f0a0051;

    public static final int accessibility_custom_action_8 = 0x7f0a0052;

    public static final int accessibility_custom_action_9 = 0x7f0a0053;

    /**
     * action0 at 0x7f0a0054 follows directly after the accessibility group but belongs to no
     * numbered series. The trailing 0 in its name gives no offset.
     */
    public static final int action0 = 0x7f0a0054;

    public static final int actionDown = 0x7f0a0055;

    public static final int actionDownUp = 0x7f0a0056;

    public static final int actionUp = 0x7f0a0057;

    /**
     * The seven fields from action_bar to action_bar_title take 0x7f0a0058 to 0x7f0a005e in a row.
     * The bare name action_bar sorts before every longer name that starts with it, so it holds the
     * lowest value of that run.
     */
    public static final int action_bar = 0x7f0a0058;

    public static final int action_bar_activity_content = 0x7f0a0059;

    public static final int action_bar_container = 0x7f0a005a;

    public static final int action_bar_root = 0x7f0a005b;

    public static final int action_bar_spinner = 0x7f0a005c;

    public static final int action_bar_subtitle = 0x7f0a005d;

    public static final int action_bar_title = 0x7f0a005e;

    public static final int action_container = 0x7f0a005f;

    public static final int action_context_bar = 0x7f0a0060;

    public static final int action_divider = 0x7f0a0061;

    public static final int action_image = 0x7f0a0062;

    public static final int action_menu_divider = 0x7f0a0063;

    public static final int action_menu_presenter = 0x7f0a0064;

    public static final int action_mode_bar = 0x7f0a0065;

    public static final int action_mode_bar_stub = 0x7f0a0066;

    public static final int action_mode_close_button = 0x7f0a0067;

    public static final int action_text = 0x7f0a0068;

    public static final int actions = 0x7f0a0069;

    public static final int activity_chooser_view_content = 0x7f0a006a;

    public static final int activity_second = 0x7f0a006b;

    /**
     * add (0x7f0a006c) and addDel (0x7f0a006d) are adjacent, yet add_rl jumps to 0x7f0a0070. No
     * field here holds 0x7f0a006e or 0x7f0a006f.
     */
    public static final int add = 0x7f0a006c;

    public static final int addDel = 0x7f0a006d;

    public static final int add_rl = 0x7f0a0070;

    public static final int add_view_ll = 0x7f0a0071;

    public static final int adjust_height = 0x7f0a0072;

    public static final int adjust_width = 0x7f0a0073;

    public static final int album = 0x7f0a0075;

    public static final int album_cover = 0x7f0a0076;

    public static final int album_media_count = 0x7f0a0077;

    public static final int album_name = 0x7f0a0078;

    public static final int alertTitle = 0x7f0a0079;

    public static final int align = 0x7f0a007a;

    public static final int aligned = 0x7f0a007b;

    /**
     * all is 0x7f0a007c and allDown is 0x7f0a007e, two apart. allMonths and allStates then follow
     * at 0x7f0a007f and 0x7f0a0080.
     */
    public static final int all = 0x7f0a007c;

    public static final int allDown = 0x7f0a007e;

    public static final int allMonths = 0x7f0a007f;

    public static final int allStates = 0x7f0a0080;

    public static final int always = 0x7f0a0083;

    public static final int animateToEnd = 0x7f0a0085;

    public static final int animateToStart = 0x7f0a0086;

    public static final int antiClockwise = 0x7f0a0087;

    public static final int anticipate = 0x7f0a0088;

    /**
     * appoint_calendarview_item_rv at 0x7f0a008d follows anticipate at 0x7f0a0088, so the four
     * values 0x7f0a0089 to 0x7f0a008c belong to no field in this class.
     */
    public static final int appoint_calendarview_item_rv = 0x7f0a008d;

    public static final int arc = 0x7f0a008e;

    public static final int asConfigured = 0x7f0a008f;

    public static final int async = 0x7f0a0090;

    public static final int attachPopupContainer = 0x7f0a0091;

    public static final int auto = 0x7f0a0092;

    public static final int autoComplete = 0x7f0a0093;

    public static final int autoCompleteToEnd = 0x7f0a0094;

    public static final int autoCompleteToStart = 0x7f0a0095;

    public static final int auto_focus = 0x7f0a0096;

    public static final int automatic = 0x7f0a0097;

    public static final int background_style_default = 0x7f0a0098;

    public static final int background_style_ripple = 0x7f0a0099;

    public static final int background_style_static = 0x7f0a009a;

    public static final int banner_card = 0x7f0a009c;

    /**
     * banner_data_key and banner_pos_key are named like keys rather than views, but each is still
     * a plain int. The only guarantee this class gives them is that no other field shares their
     * value: 0x7f0a009d and 0x7f0a009e.
     */
    public static final int banner_data_key = 0x7f0a009d;

    public static final int banner_pos_key = 0x7f0a009e;

    public static final int barrier = 0x7f0a00a0;

    public static final int baseline = 0x7f0a00a1;

    public static final int beginning = 0x7f0a00a5;

    public static final int bestChoice = 0x7f0a00a6;

    public static final int bezierBannerView = 0x7f0a00a7;

    /**
     * bleFix at 0x7f0a00ad comes six above bezierBannerView at 0x7f0a00a7, leaving five unnamed
     * values. bleLogSend, bleTest1 and bleTest2 then follow one by one.
     */
    public static final int bleFix = 0x7f0a00ad;

    public static final int bleLogSend = 0x7f0a00ae;

    public static final int bleTest1 = 0x7f0a00af;

    public static final int bleTest2 = 0x7f0a00b0;

    public static final int blocking = 0x7f0a00b1;

    public static final int blood = 0x7f0a00b2;

    public static final int bmi_chart = 0x7f0a00b3;

    public static final int both_month_week_view = 0x7f0a00b4;

    public static final int bottom = 0x7f0a00b5;

    public static final int bottomLine = 0x7f0a00b6;

    public static final int bottomPopupContainer = 0x7f0a00b8;

    public static final int bottom_line = 0x7f0a00b9;

    public static final int bottom_navigation_bar_container = 0x7f0a00ba;

    public static final int bottom_navigation_bar_item_container = 0x7f0a00bb;

    public static final int bottom_navigation_bar_overLay = 0x7f0a00bc;

    public static final int bottom_to_top = 0x7f0a00bd;

    public static final int bottom_toolbar = 0x7f0a00be;

    public static final int bounce = 0x7f0a00bf;

    public static final int box_count = 0x7f0a00c3;

    public static final int browser_actions_header_text = 0x7f0a00c4;

    public static final int browser_actions_menu_item_icon = 0x7f0a00c5;

    public static final int browser_actions_menu_item_text = 0x7f0a00c6;

    public static final int browser_actions_menu_items = 0x7f0a00c7;

    public static final int browser_actions_menu_view = 0x7f0a00c8;

    /**
     * The bt_ fields from bt_bind (0x7f0a00c9) through bt_update (0x7f0a0112) take 74 consecutive
     * values, since 0x112 − 0xc9 = 0x49 = 73 steps. No other name falls between them.
     */
    public static final int bt_bind = 0x7f0a00c9;

    public static final int bt_cancel_cmd = 0x7f0a00ca;

    public static final int bt_collect = 0x7f0a00cb;

    public static final int bt_copy_card = 0x7f0a00cc;

    public static final int bt_create_test_data = 0x7f0a00cd;

    public static final int bt_find_device = 0x7f0a00ce;

    public static final int bt_get_batter_value = 0x7f0a00cf;

    public static final int bt_get_device_info = 0x7f0a00d0;

    public static final int bt_get_heart_data = 0x7f0a00d1;

    public static final int bt_get_history_active_duration = 0x7f0a00d2;

    public static final int bt_get_history_heart_data = 0x7f0a00d3;

    public static final int bt_get_history_sleep_data = 0x7f0a00d4;

    public static final int bt_get_history_spo2_data = 0x7f0a00d5;

    public static final int bt_get_history_sport_data = 0x7f0a00d6;

    public static final int bt_get_history_step_data = 0x7f0a00d7;

    public static final int bt_get_real_step = 0x7f0a00d8;

    public static final int bt_get_watch_logo = 0x7f0a00d9;

    public static final int bt_last = 0x7f0a00da;

    public static final int bt_music_control = 0x7f0a00db;

    public static final int bt_next = 0x7f0a00dc;

    public static final int bt_ota_update = 0x7f0a00dd;

    /**
     * bt_ota_update1 (0x7f0a00de) directly follows bt_ota_update (0x7f0a00dd), and the same holds
     * for bt_set_hr_warning1 after bt_set_hr_warning (0x7f0a00fa after 0x7f0a00f9). A trailing 1
     * marks a separate id, not an index.
     */
    public static final int bt_ota_update1 = 0x7f0a00de;

    public static final int bt_query_distrub = 0x7f0a00df;

    public static final int bt_read_config = 0x7f0a00e0;

    public static final int bt_rest = 0x7f0a00e1;

    public static final int bt_sendAck = 0x7f0a00e2;

    public static final int bt_send_big_data = 0x7f0a00e3;

    public static final int bt_send_big_test_data = 0x7f0a00e4;

    public static final int bt_send_bin = 0x7f0a00e5;

    public static final int bt_send_contact = 0x7f0a00e6;

    public static final int bt_send_font = 0x7f0a00e7;

    public static final int bt_send_gps_file = 0x7f0a00e8;

    public static final int bt_send_gps_fw = 0x7f0a00e9;

    public static final int bt_send_group_cmd = 0x7f0a00ea;

    public static final int bt_send_nfc_cmd = 0x7f0a00eb;

    public static final int bt_send_old_bin = 0x7f0a00ec;

    public static final int bt_send_original_res = 0x7f0a00ed;

    public static final int bt_send_res = 0x7f0a00ee;

    public static final int bt_send_spo2_warning = 0x7f0a00ef;

    public static final int bt_send_zk = 0x7f0a00f0;

    /**
     * bt_setMax_heart and bt_setMin_heart come before bt_set_alarm because an upper-case letter
     * sorts below the underscore. All three still lie inside the unbroken bt_ run, at 0x7f0a00f1
     * to 0x7f0a00f3.
     */
    public static final int bt_setMax_heart = 0x7f0a00f1;

    public static final int bt_setMin_heart = 0x7f0a00f2;

    public static final int bt_set_alarm = 0x7f0a00f3;

    public static final int bt_set_country_info = 0x7f0a00f4;

    public static final int bt_set_device_en_sn = 0x7f0a00f5;

    public static final int bt_set_device_sn = 0x7f0a00f6;

    public static final int bt_set_drink_duration = 0x7f0a00f7;

    public static final int bt_set_heart_duration = 0x7f0a00f8;

    public static final int bt_set_hr_warning = 0x7f0a00f9;

    public static final int bt_set_hr_warning1 = 0x7f0a00fa;

    public static final int bt_set_metric = 0x7f0a00fb;

    public static final int bt_set_multi_notify = 0x7f0a00fc;

    public static final int bt_set_no_dis = 0x7f0a00fd;

    public static final int bt_set_notify = 0x7f0a00fe;

    public static final int bt_set_screen_light = 0x7f0a00ff;

    public static final int bt_set_sit_duration = 0x7f0a0100;

    public static final int bt_set_sport_target = 0x7f0a0101;

    public static final int bt_set_time_format = 0x7f0a0102;

    public static final int bt_set_watch_ui = 0x7f0a0103;

    public static final int bt_sport = 0x7f0a0104;

    public static final int bt_sport_continue = 0x7f0a0105;

    public static final int bt_sport_pause = 0x7f0a0106;

    public static final int bt_sport_start = 0x7f0a0107;

    public static final int bt_sport_stop = 0x7f0a0108;

    public static final int bt_stop_big_test_data = 0x7f0a0109;

    public static final int bt_sync_health_Data = 0x7f0a010a;

    public static final int bt_sync_mtu = 0x7f0a010b;

    public static final int bt_sync_phone = 0x7f0a010c;

    public static final int bt_sync_switcher = 0x7f0a010d;

    public static final int bt_sync_weather_info = 0x7f0a010e;

    public static final int bt_take_picture = 0x7f0a010f;

    public static final int bt_test_online_plate = 0x7f0a0110;

    public static final int bt_testss = 0x7f0a0111;

    public static final int bt_update = 0x7f0a0112;

    /**
     * btnCancel (0x7f0a0115) and btn_cancel (0x7f0a0132) are different ids. So are btnCheck and
     * btn_check (0x7f0a0116, 0x7f0a0133), and btnSubmit and btn_submit (0x7f0a011f, 0x7f0a014e). A
     * comparison made with one spelling never equals the value of the other.
     */
    public static final int btnCancel = 0x7f0a0115;

    public static final int btnCheck = 0x7f0a0116;

    public static final int btnOk = 0x7f0a011b;

    public static final int btnSubmit = 0x7f0a011f;

    public static final int btnVideo = 0x7f0a0125;

    public static final int btn_add = 0x7f0a0130;

    public static final int btn_cancel = 0x7f0a0132;

    public static final int btn_check = 0x7f0a0133;

    public static final int btn_clear = 0x7f0a0134;

    public static final int btn_close = 0x7f0a0135;

    public static final int btn_commit = 0x7f0a0136;

    public static final int btn_complete = 0x7f0a0137;

    public static final int btn_del_gps_data = 0x7f0a0139;

    public static final int btn_delete = 0x7f0a013a;

    public static final int btn_empty = 0x7f0a013b;

    public static final int btn_gps_history_data = 0x7f0a013c;

    public static final int btn_gps_state = 0x7f0a013d;

    public static final int btn_next = 0x7f0a013f;

    public static final int btn_open = 0x7f0a0141;

    public static final int btn_pause = 0x7f0a0143;

    public static final int btn_payment = 0x7f0a0144;

    public static final int btn_recharge = 0x7f0a0145;

    public static final int btn_record_weight = 0x7f0a0146;

    public static final int btn_remove = 0x7f0a0147;

    public static final int btn_reset = 0x7f0a0149;

    public static final int btn_setting = 0x7f0a014a;

    public static final int btn_start_agps = 0x7f0a014c;

    public static final int btn_submit = 0x7f0a014e;

    public static final int btn_text = 0x7f0a0151;

    public static final int bubbleContainer = 0x7f0a0152;

    public static final int button = 0x7f0a0153;

    public static final int buttonPanel = 0x7f0a0155;

    public static final int button_apply = 0x7f0a0156;

    public static final int button_back = 0x7f0a0157;

    public static final int button_preview = 0x7f0a0158;

    public static final int calendar_rv = 0x7f0a015c;

    public static final int calendar_title = 0x7f0a015d;

    public static final int calendar_view = 0x7f0a015e;

    public static final int calendar_week_header = 0x7f0a015f;

    public static final int callMeasure = 0x7f0a0160;

    public static final int cameraPreviewView = 0x7f0a0161;

    public static final int cameraView = 0x7f0a0162;

    public static final int cancel = 0x7f0a0163;

    public static final int cancel_action = 0x7f0a0164;

    public static final int cancel_button = 0x7f0a0165;

    public static final int capture_layout = 0x7f0a0166;

    public static final int cardStackView = 0x7f0a0167;

    public static final int card_heart_rate = 0x7f0a0168;

    public static final int card_root = 0x7f0a0169;

    public static final int card_sleep = 0x7f0a016a;

    public static final int card_step = 0x7f0a016b;

    public static final int carryVelocity = 0x7f0a016d;

    /**
     * cb holds 0x7f0a016e, and cbStatus follows at 0x7f0a0177, nine values later. cbStatus and
     * cb_status (0x7f0a0187) are separate ids that differ only in case and an underscore.
     */
    public static final int cb = 0x7f0a016e;

    public static final int cbStatus = 0x7f0a0177;

    public static final int cb_original = 0x7f0a017d;

    /**
     * The seven cb_reminder_ fields run from 0x7f0a017f to 0x7f0a0185 in alphabetical order of the
     * day names, friday first and wednesday last. Weekday arithmetic does not work on them: adding
     * 1 to monday's 0x7f0a0180 gives 0x7f0a0181, which is saturday, not tuesday.
     */
    public static final int cb_reminder_friday = 0x7f0a017f;

    public static final int cb_reminder_monday = 0x7f0a0180;

    public static final int cb_reminder_saturday = 0x7f0a0181;

    public static final int cb_reminder_sunday = 0x7f0a0182;

    public static final int cb_reminder_thursday = 0x7f0a0183;

    public static final int cb_reminder_tuesday = 0x7f0a0184;

    public static final int cb_reminder_wednesday = 0x7f0a0185;

    public static final int cb_select = 0x7f0a0186;

    public static final int cb_status = 0x7f0a0187;

    public static final int cb_switch = 0x7f0a0188;

    /**
     * The seven cdc fields fill 0x7f0a018a to 0x7f0a0190 in a row. cdcBottomNegativeTv and
     * cdcBottomRl differ by two, not one, because cdcBottomPositiveTv sorts between them.
     */
    public static final int cdcBottomNegativeTv = 0x7f0a018a;

    public static final int cdcBottomPositiveTv = 0x7f0a018b;

    public static final int cdcBottomRl = 0x7f0a018c;

    public static final int cdcContentRl = 0x7f0a018d;

    public static final int cdcContentTv = 0x7f0a018e;

    public static final int cdcTitleRl = 0x7f0a018f;

    public static final int cdcTitleTv = 0x7f0a0190;

    public static final int center = 0x7f0a0191;

    public static final int centerCrop = 0x7f0a0192;

    public static final int centerInside = 0x7f0a0193;

    public static final int centerPopupContainer = 0x7f0a0194;

    public static final int center_horizontal = 0x7f0a0195;

    public static final int center_vertical = 0x7f0a0196;

    public static final int chain = 0x7f0a0197;

    public static final int chains = 0x7f0a0198;

    public static final int check = 0x7f0a019a;

    public static final int check_view = 0x7f0a019b;

    public static final int checkbox = 0x7f0a019c;

    public static final int checked = 0x7f0a019d;

    public static final int chip = 0x7f0a019e;

    /**
     * chip1 to chip3 take 0x7f0a019f to 0x7f0a01a1 in a row, so chip1 + 2 equals chip3 for these
     * values. This works because one-digit suffixes alone sort in numeric order, unlike the
     * accessibility group.
     */
    public static final int chip1 = 0x7f0a019f;

    public static final int chip2 = 0x7f0a01a0;

    public static final int chip3 = 0x7f0a01a1;

    public static final int chip_group = 0x7f0a01a2;

    public static final int chronometer = 0x7f0a01a3;

    public static final int circle = 0x7f0a01a6;

    public static final int circlePercentView = 0x7f0a01a7;

    public static final int circle_center = 0x7f0a01a8;

    public static final int circularStepView = 0x7f0a01a9;

    /**
     * clClockItem at 0x7f0a01ab is two above circularStepView at 0x7f0a01a9. The next field,
     * cl_bottom_tips at 0x7f0a01b8, is thirteen further on, so the cl names do not form one block.
     */
    public static final int clClockItem = 0x7f0a01ab;

    public static final int cl_bottom_tips = 0x7f0a01b8;

    public static final int cl_calendar = 0x7f0a01b9;

    public static final int cl_clock_remark = 0x7f0a01ba;

    public static final int cl_msg_tip = 0x7f0a01c0;

    public static final int cl_repeat_time = 0x7f0a01c4;

    public static final int cl_target_weight = 0x7f0a01c6;

    public static final int cl_update_language_progress = 0x7f0a01c8;

    public static final int cl_user = 0x7f0a01c9;

    public static final int cl_weight_device_question = 0x7f0a01ca;

    public static final int cl_weight_device_top = 0x7f0a01cb;

    public static final int cl_weight_info = 0x7f0a01cc;

    public static final int cl_weight_save = 0x7f0a01cd;

    public static final int clear_text = 0x7f0a01cf;

    public static final int clip_horizontal = 0x7f0a01d0;

    public static final int clip_vertical = 0x7f0a01d1;

    public static final int clockwise = 0x7f0a01d2;

    public static final int closest = 0x7f0a01d3;

    public static final int collapseActionView = 0x7f0a01d4;

    /**
     * The ten com_facebook_ fields fill 0x7f0a01d6 to 0x7f0a01df without a gap, from
     * com_facebook_body_frame to com_facebook_tooltip_bubble_view_top_pointer.
     */
    public static final int com_facebook_body_frame = 0x7f0a01d6;

    public static final int com_facebook_button_xout = 0x7f0a01d7;

    public static final int com_facebook_device_auth_instructions = 0x7f0a01d8;

    public static final int com_facebook_fragment_container = 0x7f0a01d9;

    public static final int com_facebook_login_fragment_progress_bar = 0x7f0a01da;

    public static final int com_facebook_smart_instructions_0 = 0x7f0a01db;

    public static final int com_facebook_smart_instructions_or = 0x7f0a01dc;

    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a01dd;

    public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a01de;

    public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a01df;

    public static final int common_empty_img = 0x7f0a01e0;

    public static final int common_horizontal_line = 0x7f0a01e1;

    public static final int compatible = 0x7f0a01e2;

    public static final int confirm_button = 0x7f0a01e4;

    public static final int confirmation_code = 0x7f0a01e5;

    public static final int constraint = 0x7f0a01e6;

    public static final int container = 0x7f0a01e9;

    public static final int content = 0x7f0a01ea;

    public static final int contentPanel = 0x7f0a01eb;

    public static final int content_container = 0x7f0a01ec;

    public static final int content_img = 0x7f0a01ed;

    public static final int contiguous = 0x7f0a01ee;

    public static final int continuous = 0x7f0a01ef;

    public static final int continuousVelocity = 0x7f0a01f0;

    public static final int controls_shadow = 0x7f0a01f1;

    public static final int controls_wrapper = 0x7f0a01f2;

    public static final int coordinator = 0x7f0a01f3;

    public static final int cos = 0x7f0a01f4;

    public static final int counterclockwise = 0x7f0a01f6;

    /**
     * cp is 0x7f0a01f7, which is 2131361792 + 503 = 2131362295 in decimal.
     */
    public static final int cp = 0x7f0a01f7;

    public static final int cropImageView = 0x7f0a01f8;

    /**
     * The six crop_image_menu_ fields run from 0x7f0a01f9 to 0x7f0a01fe. The flip,
     * flip_horizontally and flip_vertically entries sit at 0x7f0a01fa to 0x7f0a01fc, and the two
     * rotate entries close the run.
     */
    public static final int crop_image_menu_crop = 0x7f0a01f9;

    public static final int crop_image_menu_flip = 0x7f0a01fa;

    public static final int crop_image_menu_flip_horizontally = 0x7f0a01fb;

    public static final int crop_image_menu_flip_vertically = 0x7f0a01fc;

    public static final int crop_image_menu_rotate_left = 0x7f0a01fd;

    public static final int crop_image_menu_rotate_right = 0x7f0a01fe;

    /**
     * currentState at 0x7f0a0201 comes three above crop_image_menu_rotate_right at 0x7f0a01fe, so
     * 0x7f0a01ff and 0x7f0a0200 are named by no field here.
     */
    public static final int currentState = 0x7f0a0201;

    public static final int custom = 0x7f0a0202;

    public static final int customPanel = 0x7f0a0204;

    public static final int custom_song_icon = 0x7f0a0205;

    public static final int cut = 0x7f0a0206;

    public static final int dark = 0x7f0a0207;

    public static final int dataBinding = 0x7f0a0208;

    /**
     * date_picker_actions at 0x7f0a0211 is nine above dataBinding at 0x7f0a0208, which leaves
     * eight values between them unnamed in this class.
     */
    public static final int date_picker_actions = 0x7f0a0211;

    public static final int day = 0x7f0a0212;

    public static final int decelerate = 0x7f0a0213;

    public static final int decelerateAndComplete = 0x7f0a0214;

    public static final int decode = 0x7f0a0215;

    /**
     * decode_failed and decode_succeeded are one apart, as encode_failed and encode_succeeded are.
     * The two pairs lie far from each other, 0x7f0a0216 against 0x7f0a02e3, so they cannot be
     * handled as one contiguous block.
     */
    public static final int decode_failed = 0x7f0a0216;

    public static final int decode_succeeded = 0x7f0a0217;

    public static final int decor_content_parent = 0x7f0a0218;

    public static final int default_activity_button = 0x7f0a0219;

    public static final int default_mode = 0x7f0a021a;

    public static final int deltaRelative = 0x7f0a021b;

    public static final int design_bottom_sheet = 0x7f0a021d;

    public static final int design_menu_item_action_area = 0x7f0a021e;

    public static final int design_menu_item_action_area_stub = 0x7f0a021f;

    public static final int design_menu_item_text = 0x7f0a0220;

    public static final int design_navigation_view = 0x7f0a0221;

    /**
     * device_cl_alarm_empty at 0x7f0a022a is followed by device_tv_empty_button at 0x7f0a029b. The
     * difference is 0x71 = 113, so 112 values between them belong to no field in this class.
     */
    public static final int device_cl_alarm_empty = 0x7f0a022a;

    public static final int device_tv_empty_button = 0x7f0a029b;

    public static final int device_tv_empty_content = 0x7f0a029c;

    public static final int device_tv_go_setting = 0x7f0a029e;

    public static final int dialog_button = 0x7f0a02ae;

    public static final int dimensions = 0x7f0a02af;

    public static final int direct = 0x7f0a02b0;

    public static final int disableHome = 0x7f0a02b1;

    public static final int disabled = 0x7f0a02b5;

    public static final int disjoint = 0x7f0a02b6;

    public static final int display_always = 0x7f0a02b7;

    /**
     * diver0 to diver2 are consecutive (0x7f0a02b8 to 0x7f0a02ba). Their suffix counts from 0
     * while chip1 counts from 1, so one shared index scheme cannot cover both groups.
     */
    public static final int diver0 = 0x7f0a02b8;

    public static final int diver1 = 0x7f0a02b9;

    public static final int diver2 = 0x7f0a02ba;

    public static final int divider = 0x7f0a02bb;

    public static final int division_line = 0x7f0a02bc;

    public static final int dragAnticlockwise = 0x7f0a02bd;

    public static final int dragClockwise = 0x7f0a02be;

    public static final int dragDown = 0x7f0a02bf;

    public static final int dragEnd = 0x7f0a02c0;

    public static final int dragLeft = 0x7f0a02c1;

    public static final int dragRight = 0x7f0a02c2;

    public static final int dragStart = 0x7f0a02c3;

    public static final int dragUp = 0x7f0a02c4;

    public static final int draweeView = 0x7f0a02c5;

    public static final int drawerContentContainer = 0x7f0a02c6;

    public static final int drawerLayout = 0x7f0a02c7;

    public static final int dropdown_menu = 0x7f0a02c8;

    public static final int duv_calorie = 0x7f0a02c9;

    public static final int duv_sport_time = 0x7f0a02ca;

    public static final int duv_step = 0x7f0a02cb;

    public static final int easeIn = 0x7f0a02cc;

    public static final int easeInOut = 0x7f0a02cd;

    public static final int easeOut = 0x7f0a02ce;

    public static final int east = 0x7f0a02cf;

    public static final int ed_card_name = 0x7f0a02d0;

    public static final int ed_code1 = 0x7f0a02d1;

    public static final int ed_code2 = 0x7f0a02d2;

    public static final int ed_phone = 0x7f0a02d3;

    public static final int edit_query = 0x7f0a02d7;

    /**
     * The six edt fields, edtEmail through edtSmsCode, fill 0x7f0a02d8 to 0x7f0a02dd in a row,
     * while ed_phone sits apart at 0x7f0a02d3.
     */
    public static final int edtEmail = 0x7f0a02d8;

    public static final int edtNick = 0x7f0a02d9;

    public static final int edtPhone = 0x7f0a02da;

    public static final int edtPsd = 0x7f0a02db;

    public static final int edtRePsd = 0x7f0a02dc;

    public static final int edtSmsCode = 0x7f0a02dd;

    public static final int elastic = 0x7f0a02de;

    public static final int empty_line = 0x7f0a02e0;

    public static final int empty_view = 0x7f0a02e1;

    public static final int empty_view_content = 0x7f0a02e2;

    public static final int encode_failed = 0x7f0a02e3;

    public static final int encode_succeeded = 0x7f0a02e4;

    public static final int end = 0x7f0a02e5;

    public static final int endOfGrid = 0x7f0a02e6;

    public static final int endOfRow = 0x7f0a02e7;

    public static final int endToStart = 0x7f0a02e9;

    public static final int end_padder = 0x7f0a02ea;

    public static final int et_code = 0x7f0a02ef;

    public static final int et_deviceName = 0x7f0a02f0;

    public static final int et_input = 0x7f0a02f1;

    public static final int et_search = 0x7f0a02f9;

    public static final int et_user_nike_name = 0x7f0a02fa;

    public static final int ex_header = 0x7f0a02fc;

    public static final int expand = 0x7f0a02fe;

    public static final int expand_activities_button = 0x7f0a02ff;

    public static final int expandable_layout = 0x7f0a0300;

    public static final int expanded_menu = 0x7f0a0301;

    public static final int fade = 0x7f0a0303;

    public static final int fill = 0x7f0a0304;

    public static final int fillCenter = 0x7f0a0305;

    public static final int fillEnd = 0x7f0a0306;

    public static final int fillStart = 0x7f0a0307;

    public static final int fill_horizontal = 0x7f0a0308;

    public static final int fill_vertical = 0x7f0a0309;

    public static final int filled = 0x7f0a030a;

    public static final int firstMonth = 0x7f0a030c;

    public static final int first_day_of_month = 0x7f0a030d;

    public static final int first_image = 0x7f0a030e;

    public static final int fitCenter = 0x7f0a0310;

    public static final int fitEnd = 0x7f0a0311;

    public static final int fitStart = 0x7f0a0312;

    public static final int fixed = 0x7f0a0314;

    /**
     * The five fixed_bottom_navigation_ fields (0x7f0a0315 to 0x7f0a0319) and the five
     * shifting_bottom_navigation_ fields (0x7f0a06c8 to 0x7f0a06cc) use the same suffixes in the
     * same order. Each suffix therefore has the same offset from its group's first field: both
     * _title fields are their _badge value + 4.
     */
    public static final int fixed_bottom_navigation_badge = 0x7f0a0315;

    public static final int fixed_bottom_navigation_container = 0x7f0a0316;

    public static final int fixed_bottom_navigation_icon = 0x7f0a0317;

    public static final int fixed_bottom_navigation_icon_container = 0x7f0a0318;

    public static final int fixed_bottom_navigation_title = 0x7f0a0319;

    public static final int flContainer = 0x7f0a031a;

    public static final int fl_bmi_history = 0x7f0a031e;

    public static final int fl_content_container = 0x7f0a0320;

    public static final int fl_qrcode_container = 0x7f0a0328;

    public static final int fl_title_bar_container = 0x7f0a0329;

    public static final int fl_weight_history = 0x7f0a032a;

    public static final int flip = 0x7f0a032b;

    public static final int floating = 0x7f0a032c;

    public static final int flowTagLayout = 0x7f0a032e;

    public static final int folder_list = 0x7f0a032f;

    public static final int forever = 0x7f0a0330;

    public static final int fragment_container_view_tag = 0x7f0a0332;

    public static final int frameContent = 0x7f0a0334;

    public static final int frost = 0x7f0a0336;

    public static final int fullPopupContainer = 0x7f0a0337;

    public static final int fullVideoView = 0x7f0a0338;

    public static final int ghost_view = 0x7f0a0339;

    public static final int ghost_view_holder = 0x7f0a033a;

    public static final int gif = 0x7f0a033b;

    public static final int glide_custom_view_target_tag = 0x7f0a033c;

    public static final int gone = 0x7f0a033d;

    public static final int gpVideo = 0x7f0a033e;

    public static final int grid = 0x7f0a0341;

    public static final int group_divider = 0x7f0a0345;

    public static final int guideline = 0x7f0a0349;

    /**
     * The seven head_ fields fill 0x7f0a034e to 0x7f0a0354 in a row. head_left and head_right are
     * two apart because head_middle sorts between them.
     */
    public static final int head_iv_right = 0x7f0a034e;

    public static final int head_iv_share = 0x7f0a034f;

    public static final int head_left = 0x7f0a0350;

    public static final int head_middle = 0x7f0a0351;

    public static final int head_right = 0x7f0a0352;

    public static final int head_tv_left = 0x7f0a0353;

    public static final int head_tv_right = 0x7f0a0354;

    public static final int header_title = 0x7f0a0356;

    public static final int heartRate = 0x7f0a0359;

    public static final int heightVerticalRulerValuePicker = 0x7f0a035b;

    public static final int hierarchy = 0x7f0a035e;

    public static final int hint = 0x7f0a035f;

    public static final int home = 0x7f0a0360;

    public static final int homeAsUp = 0x7f0a0361;

    public static final int honorRequest = 0x7f0a0362;

    public static final int horizontal = 0x7f0a0363;

    public static final int horizontal_only = 0x7f0a0364;

    public static final int hour = 0x7f0a0365;

    public static final int hybrid = 0x7f0a036a;

    public static final int ib_delete = 0x7f0a036b;

    public static final int ic_message = 0x7f0a036d;

    public static final int icon = 0x7f0a036e;

    public static final int icon_group = 0x7f0a036f;

    public static final int icon_only = 0x7f0a0370;

    public static final int id_recycler = 0x7f0a0371;

    public static final int ifRoom = 0x7f0a0372;

    public static final int ignore = 0x7f0a0373;

    public static final int ignoreRequest = 0x7f0a0374;

    public static final int image = 0x7f0a0375;

    /**
     * The 14 in imageView14 is part of the name only. The field's value, 0x7f0a0378, has no
     * relation to that number.
     */
    public static final int imageView14 = 0x7f0a0378;

    public static final int image_flash = 0x7f0a037b;

    public static final int image_preview = 0x7f0a037e;

    public static final int image_switch = 0x7f0a037f;

    public static final int image_view = 0x7f0a0380;

    public static final int image_view_crop = 0x7f0a0381;

    public static final int image_view_logo = 0x7f0a0382;

    /**
     * image_view_state_aspect_ratio, _rotate and _scale (0x7f0a0383 to 0x7f0a0385) repeat the
     * suffixes of state_aspect_ratio, state_rotate and state_scale (0x7f0a06fb to 0x7f0a06fd).
     * They keep the same order, yet every pair has distinct values.
     */
    public static final int image_view_state_aspect_ratio = 0x7f0a0383;

    public static final int image_view_state_rotate = 0x7f0a0384;

    public static final int image_view_state_scale = 0x7f0a0385;

    public static final int img = 0x7f0a0386;

    public static final int imgTitle = 0x7f0a0387;

    public static final int img_arrow = 0x7f0a0388;

    public static final int immediateStop = 0x7f0a038a;

    public static final int immersion_fits_layout_overlap = 0x7f0a038b;

    public static final int immersion_navigation_bar_view = 0x7f0a038c;

    public static final int immersion_status_bar_view = 0x7f0a038d;

    /**
     * include_layout_share_platform at 0x7f0a03b2 follows immersion_status_bar_view at 0x7f0a038d.
     * The step is 0x25 = 37, so 36 values between them are named by no field here.
     */
    public static final int include_layout_share_platform = 0x7f0a03b2;

    public static final int included = 0x7f0a03b6;

    public static final int info = 0x7f0a03b7;

    public static final int inline = 0x7f0a03b8;

    public static final int invisible = 0x7f0a03ba;

    public static final int inward = 0x7f0a03bb;

    public static final int isexpand = 0x7f0a03bc;

    public static final int italic = 0x7f0a03bd;

    /**
     * item1 to item4 step by two (0x7f0a03be, 0x7f0a03c0, 0x7f0a03c2, 0x7f0a03c4). item1 + 1 gives
     * 0x7f0a03bf, which no field holds, so the suffix cannot be turned into an offset.
     */
    public static final int item1 = 0x7f0a03be;

    public static final int item2 = 0x7f0a03c0;

    public static final int item3 = 0x7f0a03c2;

    public static final int item4 = 0x7f0a03c4;

    public static final int item_app = 0x7f0a03c5;

    /**
     * item_data1 to item_data4 take 0x7f0a03c7 to 0x7f0a03ca in a row. Here item_data1 + n − 1
     * does give item_data n, unlike the item1 group just above.
     */
    public static final int item_data1 = 0x7f0a03c7;

    public static final int item_data2 = 0x7f0a03c8;

    public static final int item_data3 = 0x7f0a03c9;

    public static final int item_data4 = 0x7f0a03ca;

    public static final int item_image_key = 0x7f0a03cb;

    public static final int item_master_switch = 0x7f0a03cd;

    public static final int item_text = 0x7f0a03ce;

    public static final int item_touch_helper_previous_elevation = 0x7f0a03cf;

    /**
     * iv is 0x7f0a03de, which is 2131361792 + 990 = 2131362782 in decimal. iv3vLogo follows at
     * 0x7f0a03e1.
     */
    public static final int iv = 0x7f0a03de;

    public static final int iv3vLogo = 0x7f0a03e1;

    public static final int ivAffirm = 0x7f0a03e2;

    public static final int ivArrow = 0x7f0a03e3;

    /**
     * ivBack (0x7f0a03e6) and iv_back (0x7f0a042f) are distinct ids, as are ivSelect and iv_select
     * (0x7f0a040f, 0x7f0a0488). The underscore changes the value even though the names read alike.
     */
    public static final int ivBack = 0x7f0a03e6;

    public static final int ivConfirm = 0x7f0a03ea;

    public static final int ivEditor = 0x7f0a03f5;

    public static final int ivFinish = 0x7f0a03f6;

    public static final int ivIcon = 0x7f0a03f9;

    public static final int ivImage = 0x7f0a03fa;

    public static final int ivLine = 0x7f0a03fb;

    public static final int ivLogoFacebook = 0x7f0a03fd;

    public static final int ivLogoQQ = 0x7f0a03fe;

    public static final int ivLogoTwitter = 0x7f0a03ff;

    public static final int ivLogoWechat = 0x7f0a0400;

    public static final int ivPhoneClear = 0x7f0a0404;

    public static final int ivPhoto = 0x7f0a0405;

    public static final int ivPicture = 0x7f0a0406;

    public static final int ivPlay = 0x7f0a0407;

    public static final int ivPsd = 0x7f0a040b;

    public static final int ivPsdClear = 0x7f0a040c;

    /**
     * ivPsdTips1 and ivPsdTips2 are one apart (0x7f0a040d, 0x7f0a040e), as are tvPsdTips1 and
     * tvPsdTips2 (0x7f0a07df, 0x7f0a07e0). The two pairs are unrelated in value.
     */
    public static final int ivPsdTips1 = 0x7f0a040d;

    public static final int ivPsdTips2 = 0x7f0a040e;

    public static final int ivSelect = 0x7f0a040f;

    public static final int ivShowPsd = 0x7f0a0411;

    public static final int ivShowRePsd = 0x7f0a0412;

    public static final int ivSport = 0x7f0a0416;

    public static final int ivTorch = 0x7f0a041f;

    public static final int ivVideoBg = 0x7f0a0420;

    public static final int iv_access_card = 0x7f0a0423;

    public static final int iv_add_user = 0x7f0a0427;

    public static final int iv_ali_pay = 0x7f0a0428;

    public static final int iv_app_logo = 0x7f0a0429;

    public static final int iv_arrow = 0x7f0a042a;

    /**
     * iv_arrow (0x7f0a042a) sorts before iv_arrow0 and iv_arrow1, so the unsuffixed name holds the
     * lowest value. The suffix 0 does not mean the same value as the bare name.
     */
    public static final int iv_arrow0 = 0x7f0a042b;

    public static final int iv_arrow1 = 0x7f0a042c;

    public static final int iv_avatar = 0x7f0a042e;

    public static final int iv_back = 0x7f0a042f;

    public static final int iv_back_icon = 0x7f0a0430;

    public static final int iv_balance = 0x7f0a0431;

    public static final int iv_bmi_icon = 0x7f0a0432;

    public static final int iv_calendar_next = 0x7f0a0434;

    public static final int iv_calendar_pre = 0x7f0a0435;

    public static final int iv_cancel = 0x7f0a0436;

    public static final int iv_card = 0x7f0a0437;

    public static final int iv_card_number = 0x7f0a0438;

    public static final int iv_card_type = 0x7f0a0439;

    public static final int iv_choose = 0x7f0a043c;

    public static final int iv_code = 0x7f0a043f;

    public static final int iv_common_full_icon = 0x7f0a0440;

    public static final int iv_common_problem = 0x7f0a0441;

    public static final int iv_del_msg_tip = 0x7f0a0444;

    public static final int iv_delete_card = 0x7f0a0446;

    public static final int iv_discount_slice = 0x7f0a0451;

    public static final int iv_dot = 0x7f0a0453;

    public static final int iv_empty_content = 0x7f0a0454;

    public static final int iv_empty_icon = 0x7f0a0455;

    public static final int iv_enable_card = 0x7f0a0456;

    public static final int iv_enabled_card = 0x7f0a0457;

    public static final int iv_exit_edit_status = 0x7f0a0458;

    public static final int iv_expand_status = 0x7f0a0459;

    public static final int iv_flag = 0x7f0a045b;

    public static final int iv_hand = 0x7f0a045c;

    public static final int iv_heart = 0x7f0a045d;

    public static final int iv_heart_rate_graph = 0x7f0a045e;

    public static final int iv_helper = 0x7f0a045f;

    public static final int iv_helper_next = 0x7f0a0460;

    public static final int iv_icon = 0x7f0a0461;

    public static final int iv_image = 0x7f0a0462;

    public static final int iv_left = 0x7f0a0466;

    public static final int iv_loading = 0x7f0a0467;

    public static final int iv_more = 0x7f0a046b;

    public static final int iv_more_user = 0x7f0a046c;

    /**
     * iv_next, iv_next1 and iv_next3 are consecutive (0x7f0a046e to 0x7f0a0470). iv_next3 is only
     * two above iv_next, so the digit is not an offset.
     */
    public static final int iv_next = 0x7f0a046e;

    public static final int iv_next1 = 0x7f0a046f;

    public static final int iv_next3 = 0x7f0a0470;

    public static final int iv_payment_slice = 0x7f0a0474;

    public static final int iv_phone_slice = 0x7f0a0475;

    public static final int iv_photo = 0x7f0a0476;

    public static final int iv_play = 0x7f0a0478;

    /**
     * iv_point1 to iv_point3 fill 0x7f0a0479 to 0x7f0a047b in a row.
     */
    public static final int iv_point1 = 0x7f0a0479;

    public static final int iv_point2 = 0x7f0a047a;

    public static final int iv_point3 = 0x7f0a047b;

    public static final int iv_progress_circle = 0x7f0a047d;

    public static final int iv_record_empty = 0x7f0a0480;

    public static final int iv_remove_card = 0x7f0a0481;

    public static final int iv_report_tips = 0x7f0a0483;

    public static final int iv_right = 0x7f0a0484;

    public static final int iv_right_icon = 0x7f0a0485;

    public static final int iv_runbg_img = 0x7f0a0486;

    public static final int iv_select = 0x7f0a0488;

    public static final int iv_service_charge = 0x7f0a0489;

    public static final int iv_share = 0x7f0a048b;

    public static final int iv_sleep = 0x7f0a048d;

    public static final int iv_spo2 = 0x7f0a048e;

    public static final int iv_submit = 0x7f0a0495;

    public static final int iv_tab_icon = 0x7f0a0496;

    public static final int iv_tip = 0x7f0a0498;

    public static final int iv_traffic_card = 0x7f0a049d;

    public static final int iv_transaction_record = 0x7f0a049e;

    public static final int iv_user_avatar = 0x7f0a04a1;

    public static final int iv_video = 0x7f0a04a2;

    public static final int iv_watch_plate = 0x7f0a04a4;

    public static final int iv_weather_icon = 0x7f0a04a6;

    public static final int iv_weight = 0x7f0a04a7;

    public static final int iv_weight_avatar = 0x7f0a04a8;

    public static final int iv_weight_body = 0x7f0a04a9;

    public static final int iv_weight_device = 0x7f0a04aa;

    public static final int iv_weight_history_device = 0x7f0a04ab;

    public static final int iv_weight_icon = 0x7f0a04ac;

    public static final int iv_weight_master_avatar = 0x7f0a04ad;

    public static final int iv_weight_msg = 0x7f0a04ae;

    public static final int iv_weight_report_item_icon = 0x7f0a04af;

    public static final int iv_weight_tips = 0x7f0a04b0;

    public static final int iv_weight_user_avatar = 0x7f0a04b1;

    public static final int iv_wx_pay = 0x7f0a04b2;

    public static final int jumpToEnd = 0x7f0a04b4;

    public static final int jumpToStart = 0x7f0a04b5;

    public static final int labeled = 0x7f0a04b6;

    public static final int large = 0x7f0a04b7;

    public static final int last_select_day = 0x7f0a04b8;

    public static final int last_select_day_ignore_current = 0x7f0a04b9;

    public static final int launch_product_query = 0x7f0a04ba;

    public static final int layout = 0x7f0a04bb;

    /**
     * layout10, layout15 and layout5 take 0x7f0a04bc to 0x7f0a04be in that string order, so
     * layout5 holds the highest value. rb10, rb15 and rb5 follow the same pattern at 0x7f0a0607 to
     * 0x7f0a0609.
     */
    public static final int layout10 = 0x7f0a04bc;

    public static final int layout15 = 0x7f0a04bd;

    public static final int layout5 = 0x7f0a04be;

    public static final int layoutIndicate = 0x7f0a04bf;

    public static final int layoutMore = 0x7f0a04c0;

    public static final int layout_aspect_ratio = 0x7f0a04c1;

    public static final int layout_container = 0x7f0a04c2;

    public static final int layout_content = 0x7f0a04c3;

    public static final int layout_data = 0x7f0a04c4;

    public static final int layout_data_card = 0x7f0a04c5;

    public static final int layout_empty = 0x7f0a04c6;

    public static final int layout_head = 0x7f0a04c7;

    public static final int layout_item = 0x7f0a04c8;

    public static final int layout_logo = 0x7f0a04c9;

    public static final int layout_msg = 0x7f0a04ca;

    public static final int layout_root = 0x7f0a04cb;

    public static final int layout_rotate_wheel = 0x7f0a04cc;

    public static final int layout_scale_wheel = 0x7f0a04cd;

    public static final int layout_share_module = 0x7f0a04ce;

    public static final int layout_test = 0x7f0a04cf;

    public static final int layout_time = 0x7f0a04d0;

    public static final int layout_top = 0x7f0a04d1;

    public static final int layout_user_info = 0x7f0a04d2;

    public static final int left = 0x7f0a04d3;

    public static final int leftToRight = 0x7f0a04d4;

    public static final int left_back = 0x7f0a04d5;

    public static final int left_line = 0x7f0a04d6;

    public static final int left_to_right = 0x7f0a04d7;

    public static final int light = 0x7f0a04e1;

    public static final int line = 0x7f0a04e2;

    /**
     * line1 to line4 fill 0x7f0a04e3 to 0x7f0a04e6 without a gap, directly after line at
     * 0x7f0a04e2.
     */
    public static final int line1 = 0x7f0a04e3;

    public static final int line2 = 0x7f0a04e4;

    public static final int line3 = 0x7f0a04e5;

    public static final int line4 = 0x7f0a04e6;

    public static final int linear = 0x7f0a04e7;

    public static final int list = 0x7f0a04ea;

    public static final int listDay = 0x7f0a04eb;

    public static final int listMode = 0x7f0a04ec;

    public static final int listMonth = 0x7f0a04ed;

    public static final int listWeek = 0x7f0a04ee;

    public static final int listYear = 0x7f0a04ef;

    public static final int list_item = 0x7f0a04f0;

    /**
     * ll is 0x7f0a04f1, which is 2131361792 + 1265 = 2131363057 in decimal.
     */
    public static final int ll = 0x7f0a04f1;

    public static final int llRecommend = 0x7f0a04f8;

    public static final int llUserProtocol = 0x7f0a0504;

    public static final int ll_btn = 0x7f0a0506;

    public static final int ll_bubble_layout = 0x7f0a0507;

    public static final int ll_center_title = 0x7f0a0509;

    public static final int ll_custom_button1 = 0x7f0a050b;

    public static final int ll_custom_button2 = 0x7f0a050c;

    public static final int ll_function_layout = 0x7f0a0514;

    public static final int ll_tap = 0x7f0a051c;

    public static final int ll_update_language_top = 0x7f0a051f;

    public static final int ll_week = 0x7f0a0520;

    /**
     * The eleven llyt_ fields take 0x7f0a0521 to 0x7f0a052b in a row, since 0x52b − 0x521 = 10
     * steps.
     */
    public static final int llyt_card_order = 0x7f0a0521;

    public static final int llyt_content = 0x7f0a0522;

    public static final int llyt_custom_card = 0x7f0a0523;

    public static final int llyt_delete_card_record = 0x7f0a0524;

    public static final int llyt_enabled = 0x7f0a0525;

    public static final int llyt_get_code = 0x7f0a0526;

    public static final int llyt_img_code = 0x7f0a0527;

    public static final int llyt_normal = 0x7f0a0528;

    public static final int llyt_order = 0x7f0a0529;

    public static final int llyt_shaped = 0x7f0a052a;

    public static final int llyt_user_notice = 0x7f0a052b;

    public static final int loadProgress = 0x7f0a052c;

    /**
     * The four load_more_ fields (complete, end, fail, loading) fill 0x7f0a052d to 0x7f0a0530 in
     * alphabetical order, not in any order of states.
     */
    public static final int load_more_load_complete_view = 0x7f0a052d;

    public static final int load_more_load_end_view = 0x7f0a052e;

    public static final int load_more_load_fail_view = 0x7f0a052f;

    public static final int load_more_loading_view = 0x7f0a0530;

    public static final int loading = 0x7f0a0531;

    public static final int loading_progress = 0x7f0a0532;

    public static final int loading_text = 0x7f0a0533;

    public static final int loadview = 0x7f0a0534;

    public static final int longImg = 0x7f0a0536;

    public static final int ltAddDot = 0x7f0a0539;

    public static final int mRecyclerView = 0x7f0a053a;

    public static final int mViewPager = 0x7f0a053b;

    public static final int masked = 0x7f0a053e;

    public static final int match_constraint = 0x7f0a053f;

    public static final int match_parent = 0x7f0a0540;

    /**
     * The nineteen material_ fields from material_clock_display to material_value_index fill
     * 0x7f0a0541 to 0x7f0a0553 without a gap, since 0x553 − 0x541 = 18 steps.
     */
    public static final int material_clock_display = 0x7f0a0541;

    public static final int material_clock_face = 0x7f0a0542;

    public static final int material_clock_hand = 0x7f0a0543;

    public static final int material_clock_period_am_button = 0x7f0a0544;

    public static final int material_clock_period_pm_button = 0x7f0a0545;

    public static final int material_clock_period_toggle = 0x7f0a0546;

    public static final int material_hour_text_input = 0x7f0a0547;

    public static final int material_hour_tv = 0x7f0a0548;

    public static final int material_label = 0x7f0a0549;

    public static final int material_minute_text_input = 0x7f0a054a;

    public static final int material_minute_tv = 0x7f0a054b;

    public static final int material_textinput_timepicker = 0x7f0a054c;

    public static final int material_timepicker_cancel_button = 0x7f0a054d;

    public static final int material_timepicker_container = 0x7f0a054e;

    public static final int material_timepicker_edit_text = 0x7f0a054f;

    public static final int material_timepicker_mode_button = 0x7f0a0550;

    public static final int material_timepicker_ok_button = 0x7f0a0551;

    public static final int material_timepicker_view = 0x7f0a0552;

    public static final int material_value_index = 0x7f0a0553;

    public static final int media_actions = 0x7f0a0554;

    public static final int media_thumbnail = 0x7f0a0555;

    public static final int menu_crop = 0x7f0a0556;

    public static final int menu_loader = 0x7f0a0558;

    public static final int message = 0x7f0a055b;

    public static final int messenger_send_button = 0x7f0a055c;

    public static final int middle = 0x7f0a055d;

    public static final int min = 0x7f0a055e;

    public static final int mineRunBgFinish = 0x7f0a0560;

    public static final int mineRunBgUnFinish = 0x7f0a0561;

    public static final int mini = 0x7f0a0564;

    public static final int mode_all = 0x7f0a0565;

    public static final int mode_default = 0x7f0a0566;

    public static final int mode_fix = 0x7f0a0567;

    public static final int mode_fixed = 0x7f0a0568;

    public static final int mode_fixed_no_title = 0x7f0a0569;

    public static final int mode_only_current = 0x7f0a056a;

    public static final int mode_shifting = 0x7f0a056b;

    public static final int mode_shifting_no_title = 0x7f0a056c;

    public static final int mon = 0x7f0a056e;

    public static final int month = 0x7f0a056f;

    public static final int month_grid = 0x7f0a0570;

    public static final int month_navigation_bar = 0x7f0a0572;

    public static final int month_navigation_fragment_toggle = 0x7f0a0573;

    public static final int month_navigation_next = 0x7f0a0574;

    public static final int month_navigation_previous = 0x7f0a0575;

    public static final int month_title = 0x7f0a0576;

    public static final int motion_base = 0x7f0a0577;

    public static final int msg_point_tv = 0x7f0a0579;

    /**
     * The twenty-three mtrl_ fields from mtrl_anchor_parent to mtrl_view_tag_bottom_padding take
     * 0x7f0a057a to 0x7f0a0590 in a row, 22 steps apart end to end.
     */
    public static final int mtrl_anchor_parent = 0x7f0a057a;

    public static final int mtrl_calendar_day_selector_frame = 0x7f0a057b;

    public static final int mtrl_calendar_days_of_week = 0x7f0a057c;

    public static final int mtrl_calendar_frame = 0x7f0a057d;

    public static final int mtrl_calendar_main_pane = 0x7f0a057e;

    public static final int mtrl_calendar_months = 0x7f0a057f;

    public static final int mtrl_calendar_selection_frame = 0x7f0a0580;

    public static final int mtrl_calendar_text_input_frame = 0x7f0a0581;

    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0582;

    public static final int mtrl_card_checked_layer_id = 0x7f0a0583;

    public static final int mtrl_child_content_container = 0x7f0a0584;

    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0585;

    public static final int mtrl_motion_snapshot_view = 0x7f0a0586;

    public static final int mtrl_picker_fullscreen = 0x7f0a0587;

    public static final int mtrl_picker_header = 0x7f0a0588;

    public static final int mtrl_picker_header_selection_text = 0x7f0a0589;

    public static final int mtrl_picker_header_title_and_selection = 0x7f0a058a;

    public static final int mtrl_picker_header_toggle = 0x7f0a058b;

    public static final int mtrl_picker_text_input_date = 0x7f0a058c;

    public static final int mtrl_picker_text_input_range_end = 0x7f0a058d;

    public static final int mtrl_picker_text_input_range_start = 0x7f0a058e;

    public static final int mtrl_picker_title_text = 0x7f0a058f;

    public static final int mtrl_view_tag_bottom_padding = 0x7f0a0590;

    public static final int multi_mode = 0x7f0a0591;

    public static final int multi_progress = 0x7f0a0592;

    public static final int multiply = 0x7f0a0593;

    public static final int musicSeekBar = 0x7f0a0594;

    public static final int nameText = 0x7f0a0595;

    public static final int nav_controller_view_tag = 0x7f0a0596;

    public static final int nav_host_fragment_container = 0x7f0a0597;

    public static final int navigation_bar_item_icon_view = 0x7f0a0598;

    public static final int navigation_bar_item_labels_group = 0x7f0a0599;

    public static final int navigation_bar_item_large_label_view = 0x7f0a059a;

    public static final int navigation_bar_item_small_label_view = 0x7f0a059b;

    public static final int navigation_header_container = 0x7f0a059c;

    public static final int navigation_ll = 0x7f0a059d;

    /**
     * never, neverCompleteToEnd, neverCompleteToStart and never_display run from 0x7f0a059f to
     * 0x7f0a05a2. The capital C sorts below the underscore, so never_display comes last.
     */
    public static final int never = 0x7f0a059f;

    public static final int neverCompleteToEnd = 0x7f0a05a0;

    public static final int neverCompleteToStart = 0x7f0a05a1;

    public static final int never_display = 0x7f0a05a2;

    public static final int noState = 0x7f0a05a5;

    public static final int none = 0x7f0a05a9;

    public static final int normal = 0x7f0a05ab;

    public static final int north = 0x7f0a05ac;

    public static final int notification_background = 0x7f0a05ad;

    public static final int notification_main_column = 0x7f0a05ae;

    public static final int notification_main_column_container = 0x7f0a05af;

    /**
     * off and on are adjacent (0x7f0a05b0, 0x7f0a05b1), but neither is 0 or 1. Their values cannot
     * stand in for a boolean, so code must compare against the constants by name.
     */
    public static final int off = 0x7f0a05b0;

    public static final int on = 0x7f0a05b1;

    public static final int onAttachStateChangeListener = 0x7f0a05b2;

    public static final int onDateChanged = 0x7f0a05b3;

    public static final int onTouch = 0x7f0a05b5;

    public static final int only_month_view = 0x7f0a05b6;

    public static final int only_week_view = 0x7f0a05b7;

    public static final int open_graph = 0x7f0a05b8;

    /**
     * options1 to options3 fill 0x7f0a05bb to 0x7f0a05bd in a row, with optionspicker right after
     * at 0x7f0a05be.
     */
    public static final int options1 = 0x7f0a05bb;

    public static final int options2 = 0x7f0a05bc;

    public static final int options3 = 0x7f0a05bd;

    public static final int optionspicker = 0x7f0a05be;

    public static final int original = 0x7f0a05bf;

    public static final int originalLayout = 0x7f0a05c0;

    public static final int outline = 0x7f0a05c1;

    public static final int outmost_container = 0x7f0a05c2;

    public static final int outward = 0x7f0a05c3;

    public static final int oval = 0x7f0a05c4;

    public static final int overshoot = 0x7f0a05c5;

    public static final int packed = 0x7f0a05c6;

    public static final int page = 0x7f0a05c7;

    public static final int pageConstraintLayout = 0x7f0a05c8;

    /**
     * The six page_title_ fields take 0x7f0a05c9 to 0x7f0a05ce in a row. page_title_right_icon2
     * directly follows page_title_right_icon, one value above it.
     */
    public static final int page_title_layout = 0x7f0a05c9;

    public static final int page_title_left_icon = 0x7f0a05ca;

    public static final int page_title_left_text = 0x7f0a05cb;

    public static final int page_title_right_icon = 0x7f0a05cc;

    public static final int page_title_right_icon2 = 0x7f0a05cd;

    public static final int page_title_right_text = 0x7f0a05ce;

    public static final int paged = 0x7f0a05cf;

    public static final int pager = 0x7f0a05d0;

    public static final int parallax = 0x7f0a05d1;

    public static final int parent = 0x7f0a05d2;

    public static final int parentPanel = 0x7f0a05d3;

    public static final int parentRelative = 0x7f0a05d4;

    public static final int parent_matrix = 0x7f0a05d5;

    public static final int parse_log = 0x7f0a05d6;

    public static final int password_toggle = 0x7f0a05d7;

    public static final int path = 0x7f0a05d8;

    public static final int pathRelative = 0x7f0a05d9;

    public static final int percent = 0x7f0a05db;

    public static final int performance = 0x7f0a05dd;

    public static final int photo = 0x7f0a05de;

    public static final int photoView = 0x7f0a05df;

    public static final int photoViewContainer = 0x7f0a05e0;

    public static final int picker = 0x7f0a05e1;

    public static final int pickerHour = 0x7f0a05e2;

    public static final int pickerMin = 0x7f0a05e3;

    public static final int pickerView = 0x7f0a05e4;

    public static final int pictureLeftBack = 0x7f0a05e5;

    /**
     * The nine picture_ fields fill 0x7f0a05e6 to 0x7f0a05ee in a row. pictureLeftBack sits just
     * before them, at 0x7f0a05e5, because the capital L sorts below the underscore.
     */
    public static final int picture_id_editor = 0x7f0a05e6;

    public static final int picture_id_preview = 0x7f0a05e7;

    public static final int picture_recycler = 0x7f0a05e8;

    public static final int picture_right = 0x7f0a05e9;

    public static final int picture_title = 0x7f0a05ea;

    public static final int picture_tv_cancel = 0x7f0a05eb;

    public static final int picture_tv_ok = 0x7f0a05ec;

    public static final int picture_tv_photo = 0x7f0a05ed;

    public static final int picture_tv_video = 0x7f0a05ee;

    public static final int pin = 0x7f0a05ef;

    public static final int placeholderView = 0x7f0a05f0;

    public static final int position = 0x7f0a05f1;

    public static final int positionPopupContainer = 0x7f0a05f2;

    public static final int postLayout = 0x7f0a05f3;

    public static final int preview_image = 0x7f0a05f4;

    public static final int preview_pager = 0x7f0a05f5;

    public static final int preview_view = 0x7f0a05f6;

    public static final int progressBar = 0x7f0a05f7;

    public static final int progressBar3 = 0x7f0a05f8;

    public static final int progress_bar = 0x7f0a05fa;

    public static final int progress_circular = 0x7f0a05fc;

    public static final int progress_horizontal = 0x7f0a05fd;

    public static final int progressbar = 0x7f0a05fe;

    public static final int quit = 0x7f0a05ff;

    public static final int radio = 0x7f0a0600;

    public static final int range_mode = 0x7f0a0605;

    public static final int rb10 = 0x7f0a0607;

    public static final int rb15 = 0x7f0a0608;

    public static final int rb5 = 0x7f0a0609;

    public static final int rb_cm = 0x7f0a060a;

    public static final int rb_inch = 0x7f0a060b;

    public static final int rb_kg = 0x7f0a060c;

    public static final int rb_lb = 0x7f0a060d;

    /**
     * rb_reminder_custom, _every_day, _once and _work_day take 0x7f0a060e to 0x7f0a0611 in
     * alphabetical order. Any mapping from a repeat choice to these ids has to name each field.
     */
    public static final int rb_reminder_custom = 0x7f0a060e;

    public static final int rb_reminder_every_day = 0x7f0a060f;

    public static final int rb_reminder_once = 0x7f0a0610;

    public static final int rb_reminder_work_day = 0x7f0a0611;

    public static final int rb_st = 0x7f0a0612;

    public static final int rdbBoy = 0x7f0a0614;

    public static final int rdgGender = 0x7f0a0615;

    public static final int rdgGirl = 0x7f0a0616;

    public static final int rect = 0x7f0a0617;

    public static final int rectangle = 0x7f0a0618;

    public static final int rectangles = 0x7f0a0619;

    /**
     * recyclerView (0x7f0a061a), recycler_view (0x7f0a061f) and recyclerview (0x7f0a0621) are
     * three separate ids. A lookup with one spelling never finds a value stored under another.
     */
    public static final int recyclerView = 0x7f0a061a;

    public static final int recycler_view = 0x7f0a061f;

    public static final int recycler_view_share = 0x7f0a0620;

    public static final int recyclerview = 0x7f0a0621;

    public static final int recyclerview_del = 0x7f0a0622;

    public static final int red_point = 0x7f0a0623;

    public static final int restart_preview = 0x7f0a0627;

    public static final int return_scan_result = 0x7f0a0628;

    public static final int reverseSawtooth = 0x7f0a0629;

    public static final int rg_reminder = 0x7f0a062a;

    public static final int rg_user_height = 0x7f0a062b;

    public static final int rg_user_weight = 0x7f0a062c;

    public static final int right = 0x7f0a062d;

    public static final int rightToLeft = 0x7f0a062e;

    public static final int right_icon = 0x7f0a062f;

    public static final int right_line = 0x7f0a0630;

    public static final int right_side = 0x7f0a0631;

    public static final int right_to_left = 0x7f0a0632;

    public static final int ring = 0x7f0a0633;

    public static final int ripple = 0x7f0a0634;

    public static final int rlAlbum = 0x7f0a0635;

    public static final int rlSeekBar = 0x7f0a063a;

    public static final int rl_sport_hour = 0x7f0a0651;

    public static final int rl_sport_min = 0x7f0a0652;

    public static final int rlyr_add = 0x7f0a0667;

    public static final int rlyr_copy = 0x7f0a0668;

    /**
     * The eighteen rlyt_ fields, from rlyt_access_card to rlyt_transaction_record, fill 0x7f0a0669
     * to 0x7f0a067a without a gap, since 0x67a − 0x669 = 17 steps.
     */
    public static final int rlyt_access_card = 0x7f0a0669;

    public static final int rlyt_add_card = 0x7f0a066a;

    public static final int rlyt_card = 0x7f0a066b;

    public static final int rlyt_card_bg = 0x7f0a066c;

    public static final int rlyt_common_problem = 0x7f0a066d;

    public static final int rlyt_delete_card = 0x7f0a066e;

    public static final int rlyt_enable_card = 0x7f0a066f;

    public static final int rlyt_exit_app = 0x7f0a0670;

    public static final int rlyt_exit_home = 0x7f0a0671;

    public static final int rlyt_expenses_record = 0x7f0a0672;

    public static final int rlyt_invoice_description = 0x7f0a0673;

    public static final int rlyt_pay_money = 0x7f0a0674;

    public static final int rlyt_phone = 0x7f0a0675;

    public static final int rlyt_recharge_record = 0x7f0a0676;

    public static final int rlyt_remove_card = 0x7f0a0677;

    public static final int rlyt_service_fee_invoice = 0x7f0a0678;

    public static final int rlyt_traffic_card = 0x7f0a0679;

    public static final int rlyt_transaction_record = 0x7f0a067a;

    /**
     * root, rootView and rootViewBg take 0x7f0a067b to 0x7f0a067d, each one above the last.
     */
    public static final int root = 0x7f0a067b;

    public static final int rootView = 0x7f0a067c;

    public static final int rootViewBg = 0x7f0a067d;

    public static final int rotate_scroll_wheel = 0x7f0a067f;

    public static final int round = 0x7f0a0680;

    public static final int round1 = 0x7f0a0681;

    public static final int round2 = 0x7f0a0682;

    public static final int rounded = 0x7f0a0683;

    public static final int row_index_key = 0x7f0a0685;

    public static final int rtv_msg_tip = 0x7f0a0686;

    public static final int rulerValuePicker = 0x7f0a0687;

    public static final int rulerView = 0x7f0a0688;

    public static final int rv_country = 0x7f0a068c;

    public static final int rv_gallery = 0x7f0a068f;

    public static final int rv_permission = 0x7f0a0691;

    public static final int rv_pick = 0x7f0a0692;

    public static final int rv_runbg_settting_imgs = 0x7f0a0695;

    public static final int rv_topbar = 0x7f0a0699;

    public static final int rv_unknow_weight_list = 0x7f0a069a;

    public static final int rv_watch_plate = 0x7f0a069b;

    public static final int rv_weight_history = 0x7f0a069c;

    public static final int rv_weight_report_list = 0x7f0a069d;

    public static final int rv_weight_user_list = 0x7f0a069e;

    public static final int sat = 0x7f0a069f;

    public static final int satellite = 0x7f0a06a0;

    public static final int save_non_transition_alpha = 0x7f0a06a2;

    public static final int save_overlay_view = 0x7f0a06a3;

    public static final int sawtooth = 0x7f0a06a4;

    public static final int scale = 0x7f0a06a5;

    public static final int scale_scroll_wheel = 0x7f0a06a6;

    public static final int screen = 0x7f0a06a7;

    public static final int scroll = 0x7f0a06aa;

    public static final int scrollIndicatorDown = 0x7f0a06ab;

    public static final int scrollIndicatorUp = 0x7f0a06ac;

    public static final int scrollView = 0x7f0a06ad;

    public static final int scrollable = 0x7f0a06af;

    /**
     * scrollView (0x7f0a06ad) and scrollview (0x7f0a06b0) differ only in case, yet they are three
     * apart, with scrollable between them at 0x7f0a06af.
     */
    public static final int scrollview = 0x7f0a06b0;

    /**
     * The twelve search_ fields from search_badge to search_voice_btn fill 0x7f0a06b1 to
     * 0x7f0a06bc in a row, 11 steps end to end.
     */
    public static final int search_badge = 0x7f0a06b1;

    public static final int search_bar = 0x7f0a06b2;

    public static final int search_book_contents_failed = 0x7f0a06b3;

    public static final int search_book_contents_succeeded = 0x7f0a06b4;

    public static final int search_button = 0x7f0a06b5;

    public static final int search_close_btn = 0x7f0a06b6;

    public static final int search_edit_frame = 0x7f0a06b7;

    public static final int search_go_btn = 0x7f0a06b8;

    public static final int search_mag_icon = 0x7f0a06b9;

    public static final int search_plate = 0x7f0a06ba;

    public static final int search_src_text = 0x7f0a06bb;

    public static final int search_voice_btn = 0x7f0a06bc;

    public static final int second = 0x7f0a06bd;

    public static final int selectLayout = 0x7f0a06be;

    public static final int select_bar_layout = 0x7f0a06bf;

    public static final int select_dialog_listview = 0x7f0a06c0;

    public static final int selected = 0x7f0a06c2;

    public static final int selected_album = 0x7f0a06c3;

    public static final int selection_type = 0x7f0a06c4;

    public static final int separatedEditText = 0x7f0a06c5;

    public static final int sharedValueSet = 0x7f0a06c6;

    public static final int sharedValueUnset = 0x7f0a06c7;

    /**
     * These five fields repeat the suffix order of the fixed_bottom_navigation_ group at a base of
     * 0x7f0a06c8 instead of 0x7f0a0315. The gap between the two bases is 0x3b3 = 947.
     */
    public static final int shifting_bottom_navigation_badge = 0x7f0a06c8;

    public static final int shifting_bottom_navigation_container = 0x7f0a06c9;

    public static final int shifting_bottom_navigation_icon = 0x7f0a06ca;

    public static final int shifting_bottom_navigation_icon_container = 0x7f0a06cb;

    public static final int shifting_bottom_navigation_title = 0x7f0a06cc;

    public static final int shortcut = 0x7f0a06cd;

    public static final int showCustom = 0x7f0a06ce;

    public static final int showHome = 0x7f0a06cf;

    public static final int showTitle = 0x7f0a06d0;

    public static final int shrink = 0x7f0a06d1;

    public static final int side = 0x7f0a06d2;

    public static final int sin = 0x7f0a06d3;

    public static final int single_mode = 0x7f0a06d4;

    public static final int size = 0x7f0a06d5;

    public static final int skipped = 0x7f0a06d7;

    public static final int sleep = 0x7f0a06d8;

    public static final int slide = 0x7f0a06de;

    public static final int small = 0x7f0a06df;

    public static final int snackbar_action = 0x7f0a06e1;

    public static final int snackbar_text = 0x7f0a06e2;

    public static final int south = 0x7f0a06e7;

    public static final int spacer = 0x7f0a06e8;

    public static final int special_effects_controller_view_tag = 0x7f0a06e9;

    public static final int spline = 0x7f0a06ea;

    public static final int split_action_bar = 0x7f0a06eb;

    public static final int spo2View = 0x7f0a06ec;

    public static final int spread = 0x7f0a06ee;

    public static final int spread_inside = 0x7f0a06ef;

    public static final int spring = 0x7f0a06f0;

    public static final int square = 0x7f0a06f1;

    public static final int src_atop = 0x7f0a06f2;

    public static final int src_in = 0x7f0a06f3;

    public static final int src_over = 0x7f0a06f4;

    public static final int standard = 0x7f0a06f5;

    public static final int start = 0x7f0a06f6;

    public static final int startHorizontal = 0x7f0a06f7;

    public static final int startToEnd = 0x7f0a06f9;

    public static final int startVertical = 0x7f0a06fa;

    /**
     * state_aspect_ratio, state_rotate and state_scale occupy 0x7f0a06fb to 0x7f0a06fd.
     * text_view_crop, text_view_rotate and text_view_scale occupy 0x7f0a073c to 0x7f0a073e, so the
     * two groups share only part of their suffixes and none of their values.
     */
    public static final int state_aspect_ratio = 0x7f0a06fb;

    public static final int state_rotate = 0x7f0a06fc;

    public static final int state_scale = 0x7f0a06fd;

    public static final int staticLayout = 0x7f0a06fe;

    public static final int staticPostLayout = 0x7f0a06ff;

    public static final int status_bar_latest_event_content = 0x7f0a0700;

    public static final int statusbarutil_fake_status_bar_view = 0x7f0a0701;

    public static final int statusbarutil_translucent_view = 0x7f0a0702;

    public static final int step = 0x7f0a0703;

    public static final int stop = 0x7f0a0706;

    public static final int stretch = 0x7f0a0707;

    public static final int submenuarrow = 0x7f0a0708;

    public static final int submit_area = 0x7f0a0709;

    public static final int sun = 0x7f0a070a;

    public static final int surfaceView = 0x7f0a070c;

    public static final int swipe_menu = 0x7f0a070d;

    public static final int tabMode = 0x7f0a0710;

    public static final int tab_icon_iv = 0x7f0a0711;

    public static final int tab_text_tv = 0x7f0a0713;

    /**
     * The thirteen tag_ fields from tag_accessibility_actions to
     * tag_window_insets_animation_callback take 0x7f0a0716 to 0x7f0a0722 in a row, since 0x722 −
     * 0x716 = 12 steps.
     */
    public static final int tag_accessibility_actions = 0x7f0a0716;

    public static final int tag_accessibility_clickable_spans = 0x7f0a0717;

    public static final int tag_accessibility_heading = 0x7f0a0718;

    public static final int tag_accessibility_pane_title = 0x7f0a0719;

    public static final int tag_on_apply_window_listener = 0x7f0a071a;

    public static final int tag_on_receive_content_listener = 0x7f0a071b;

    public static final int tag_on_receive_content_mime_types = 0x7f0a071c;

    public static final int tag_screen_reader_focusable = 0x7f0a071d;

    public static final int tag_state_description = 0x7f0a071e;

    public static final int tag_transition_group = 0x7f0a071f;

    public static final int tag_unhandled_key_event_manager = 0x7f0a0720;

    public static final int tag_unhandled_key_listeners = 0x7f0a0721;

    public static final int tag_window_insets_animation_callback = 0x7f0a0722;

    public static final int terrain = 0x7f0a0723;

    public static final int test_checkbox_android_button_tint = 0x7f0a0724;

    public static final int test_checkbox_app_button_tint = 0x7f0a0725;

    public static final int test_radiobutton_android_button_tint = 0x7f0a0726;

    public static final int test_radiobutton_app_button_tint = 0x7f0a0727;

    public static final int text = 0x7f0a0729;

    public static final int text2 = 0x7f0a072a;

    public static final int textSpacerNoButtons = 0x7f0a072c;

    public static final int textSpacerNoTitle = 0x7f0a072d;

    /**
     * textView1 and textView2 are 0x7f0a0731 and 0x7f0a0732. textView41, textView44 and textView47
     * then run consecutively from 0x7f0a0734, so their digits do not match their offsets.
     */
    public static final int textView1 = 0x7f0a0731;

    public static final int textView2 = 0x7f0a0732;

    public static final int textView41 = 0x7f0a0734;

    public static final int textView44 = 0x7f0a0735;

    public static final int textView47 = 0x7f0a0736;

    public static final int textWatcher = 0x7f0a0737;

    public static final int text_input_end_icon = 0x7f0a0738;

    public static final int text_input_error_icon = 0x7f0a0739;

    public static final int text_input_start_icon = 0x7f0a073a;

    public static final int text_view = 0x7f0a073b;

    public static final int text_view_crop = 0x7f0a073c;

    public static final int text_view_rotate = 0x7f0a073d;

    public static final int text_view_scale = 0x7f0a073e;

    /**
     * The six textinput_ fields fill 0x7f0a073f to 0x7f0a0744 in alphabetical order of their
     * suffixes, from counter to suffix_text.
     */
    public static final int textinput_counter = 0x7f0a073f;

    public static final int textinput_error = 0x7f0a0740;

    public static final int textinput_helper_text = 0x7f0a0741;

    public static final int textinput_placeholder = 0x7f0a0742;

    public static final int textinput_prefix_text = 0x7f0a0743;

    public static final int textinput_suffix_text = 0x7f0a0744;

    public static final int time = 0x7f0a0745;

    public static final int timepicker = 0x7f0a0748;

    public static final int title = 0x7f0a0749;

    public static final int titleBar = 0x7f0a074a;

    public static final int titleDividerNoCustom = 0x7f0a074c;

    public static final int title_template = 0x7f0a074e;

    public static final int toolbar = 0x7f0a0753;

    public static final int toolbar_title = 0x7f0a0754;

    public static final int top = 0x7f0a0755;

    public static final int topPanel = 0x7f0a0756;

    public static final int top_line = 0x7f0a0758;

    public static final int top_to_bottom = 0x7f0a075a;

    public static final int top_toolbar = 0x7f0a075b;

    public static final int top_view = 0x7f0a075c;

    public static final int touch_outside = 0x7f0a075d;

    public static final int transition_current_scene = 0x7f0a0760;

    public static final int transition_layout_save = 0x7f0a0761;

    public static final int transition_position = 0x7f0a0762;

    public static final int transition_scene_layoutid_cache = 0x7f0a0763;

    public static final int transition_transform = 0x7f0a0764;

    public static final int triangle = 0x7f0a0765;

    public static final int tricyclic_view = 0x7f0a0766;

    /**
     * tv is 0x7f0a0767, which is 2131361792 + 1895 = 2131363687 in decimal. tv1 and tv2 follow at
     * 0x7f0a0768 and 0x7f0a0769.
     */
    public static final int tv = 0x7f0a0767;

    public static final int tv1 = 0x7f0a0768;

    public static final int tv2 = 0x7f0a0769;

    public static final int tvAgreeContinue = 0x7f0a076b;

    public static final int tvBMI = 0x7f0a0774;

    public static final int tvBMIValue = 0x7f0a0775;

    public static final int tvCal = 0x7f0a0778;

    public static final int tvCamera = 0x7f0a077d;

    public static final int tvCancel = 0x7f0a077e;

    public static final int tvChakremix = 0x7f0a077f;

    public static final int tvCheck = 0x7f0a0780;

    public static final int tvComplete = 0x7f0a0783;

    public static final int tvContent = 0x7f0a078b;

    public static final int tvContext1 = 0x7f0a078c;

    public static final int tvContext2 = 0x7f0a078d;

    public static final int tvContext3 = 0x7f0a078e;

    public static final int tvContext4 = 0x7f0a078f;

    public static final int tvContext5 = 0x7f0a0790;

    public static final int tvContinue = 0x7f0a0791;

    public static final int tvDate = 0x7f0a0792;

    public static final int tvDistanceUnit = 0x7f0a0799;

    public static final int tvDurHour = 0x7f0a079d;

    public static final int tvDurHourUnit = 0x7f0a079e;

    public static final int tvDurMin = 0x7f0a079f;

    public static final int tvDurationNot = 0x7f0a07a0;

    public static final int tvEmailErrorTips = 0x7f0a07a5;

    public static final int tvFeedback = 0x7f0a07a8;

    public static final int tvFindByEmail = 0x7f0a07a9;

    public static final int tvForgetPassword = 0x7f0a07aa;

    public static final int tvAlnovanFun = 0x7f0a07ab;

    public static final int tvHeightValue = 0x7f0a07b1;

    public static final int tvKmToday = 0x7f0a07be;

    public static final int tvLogin = 0x7f0a07bf;

    public static final int tvLoginErrorTips = 0x7f0a07c0;

    public static final int tvName = 0x7f0a07ce;

    public static final int tvNext = 0x7f0a07cf;

    public static final int tvOut = 0x7f0a07d3;

    public static final int tvPhoneArrow = 0x7f0a07d6;

    public static final int tvPhoneCode = 0x7f0a07d7;

    public static final int tvPhoneErrorTips = 0x7f0a07d8;

    public static final int tvPhoto = 0x7f0a07d9;

    public static final int tvPrivacyPolicy = 0x7f0a07dc;

    public static final int tvProtocol = 0x7f0a07dd;

    public static final int tvProtocolPrivacyPolicy = 0x7f0a07de;

    public static final int tvPsdTips1 = 0x7f0a07df;

    public static final int tvPsdTips2 = 0x7f0a07e0;

    public static final int tvRecommend = 0x7f0a07e1;

    public static final int tvRegain = 0x7f0a07e3;

    public static final int tvRegister = 0x7f0a07e4;

    public static final int tvSelectRegion = 0x7f0a07ed;

    public static final int tvSendCode = 0x7f0a07ee;

    public static final int tvSetting = 0x7f0a07ef;

    public static final int tvSkip = 0x7f0a07f0;

    /**
     * tvSpO2 at 0x7f0a0822 is 0x32 = 50 above tvSkip at 0x7f0a07f0, so 49 values between them are
     * named by no field in this class.
     */
    public static final int tvSpO2 = 0x7f0a0822;

    public static final int tvSpeedNot = 0x7f0a0823;

    /**
     * tvStepsToday at 0x7f0a0844 is 0x21 = 33 above tvSpeedNot at 0x7f0a0823, which leaves 32
     * unnamed values between them.
     */
    public static final int tvStepsToday = 0x7f0a0844;

    public static final int tvSure = 0x7f0a0847;

    public static final int tvTime = 0x7f0a084f;

    public static final int tvTitle = 0x7f0a0858;

    public static final int tvTitleErrorTips = 0x7f0a0859;

    public static final int tvTitleTips = 0x7f0a085b;

    public static final int tvUnit = 0x7f0a086f;

    public static final int tvUserMame = 0x7f0a0871;

    public static final int tvValue = 0x7f0a0872;

    public static final int tvVerificationCode = 0x7f0a0873;

    public static final int tvWeightState = 0x7f0a0877;

    public static final int tvWeightValue = 0x7f0a0878;

    public static final int tvYouName = 0x7f0a087c;

    public static final int tvYouNick = 0x7f0a087d;

    /**
     * tv_PlayPause, tv_Quit and tv_Stop (0x7f0a087e to 0x7f0a0880) sort before tv_add_access_card
     * at 0x7f0a0881 because capitals come before lower-case letters.
     */
    public static final int tv_PlayPause = 0x7f0a087e;

    public static final int tv_Quit = 0x7f0a087f;

    public static final int tv_Stop = 0x7f0a0880;

    public static final int tv_add_access_card = 0x7f0a0881;

    public static final int tv_age = 0x7f0a0884;

    public static final int tv_age_unit = 0x7f0a0885;

    public static final int tv_agree = 0x7f0a0887;

    public static final int tv_ali_pay = 0x7f0a0888;

    public static final int tv_app_name = 0x7f0a088c;

    public static final int tv_bind_device = 0x7f0a0899;

    public static final int tv_birth = 0x7f0a089b;

    public static final int tv_birth_title = 0x7f0a089c;

    public static final int tv_body_score = 0x7f0a08a1;

    public static final int tv_body_score_value = 0x7f0a08a2;

    public static final int tv_body_shape = 0x7f0a08a3;

    public static final int tv_body_shape_value = 0x7f0a08a4;

    public static final int tv_button = 0x7f0a08a5;

    public static final int tv_cal = 0x7f0a08a6;

    public static final int tv_calendar_date = 0x7f0a08a8;

    public static final int tv_cancel = 0x7f0a08a9;

    public static final int tv_card_balance = 0x7f0a08aa;

    public static final int tv_card_code = 0x7f0a08ab;

    public static final int tv_card_function = 0x7f0a08ac;

    public static final int tv_card_function_tip = 0x7f0a08ad;

    public static final int tv_card_no = 0x7f0a08ae;

    public static final int tv_card_title = 0x7f0a08af;

    public static final int tv_center_title = 0x7f0a08b0;

    public static final int tv_change_avatar = 0x7f0a08b1;

    public static final int tv_check_tip = 0x7f0a08b2;

    public static final int tv_check_title = 0x7f0a08b3;

    public static final int tv_city = 0x7f0a08b4;

    public static final int tv_close = 0x7f0a08b5;

    public static final int tv_code = 0x7f0a08b6;

    public static final int tv_code_validity_period = 0x7f0a08b7;

    public static final int tv_common_cancel = 0x7f0a08b8;

    public static final int tv_common_confirm = 0x7f0a08b9;

    public static final int tv_common_content = 0x7f0a08ba;

    public static final int tv_common_full_content = 0x7f0a08bb;

    public static final int tv_common_title = 0x7f0a08bc;

    public static final int tv_community_card = 0x7f0a08bd;

    public static final int tv_company_card = 0x7f0a08be;

    public static final int tv_confirm = 0x7f0a08c0;

    public static final int tv_conn_state = 0x7f0a08c1;

    public static final int tv_content = 0x7f0a08c2;

    public static final int tv_copy_access_card = 0x7f0a08c3;

    /**
     * tv_data_1 and tv_data_2 are one apart (0x7f0a08c5, 0x7f0a08c6). tv_unit_1 and tv_unit_2
     * behave the same at 0x7f0a09b3 and 0x7f0a09b4.
     */
    public static final int tv_data_1 = 0x7f0a08c5;

    public static final int tv_data_2 = 0x7f0a08c6;

    public static final int tv_data_section = 0x7f0a08c7;

    public static final int tv_data_sources = 0x7f0a08c8;

    public static final int tv_date = 0x7f0a08c9;

    public static final int tv_day = 0x7f0a08ca;

    public static final int tv_delete_card = 0x7f0a08ce;

    public static final int tv_description = 0x7f0a08cf;

    public static final int tv_device_info = 0x7f0a08d4;

    public static final int tv_device_mac = 0x7f0a08d5;

    public static final int tv_device_name = 0x7f0a08d6;

    public static final int tv_diver = 0x7f0a08de;

    public static final int tv_door_card = 0x7f0a08df;

    public static final int tv_door_card_range = 0x7f0a08e0;

    public static final int tv_door_card_tip = 0x7f0a08e1;

    public static final int tv_duration = 0x7f0a08e2;

    public static final int tv_empty = 0x7f0a08e4;

    public static final int tv_empty_tip = 0x7f0a08e5;

    public static final int tv_enable_card = 0x7f0a08e6;

    public static final int tv_enabled = 0x7f0a08e7;

    public static final int tv_exit_app = 0x7f0a08e8;

    public static final int tv_exit_home = 0x7f0a08e9;

    public static final int tv_feedback = 0x7f0a08ed;

    public static final int tv_finish = 0x7f0a08ee;

    public static final int tv_folder_name = 0x7f0a08ef;

    public static final int tv_gender = 0x7f0a08f0;

    public static final int tv_get_code = 0x7f0a08f1;

    public static final int tv_get_history_sport_cmd = 0x7f0a08f2;

    public static final int tv_get_watch_sport_state = 0x7f0a08f3;

    public static final int tv_gif = 0x7f0a08f4;

    public static final int tv_goto_save = 0x7f0a08f5;

    public static final int tv_height = 0x7f0a08f8;

    public static final int tv_home_card = 0x7f0a08fa;

    public static final int tv_image_mime_type = 0x7f0a08fb;

    public static final int tv_invoice_notes = 0x7f0a08fc;

    public static final int tv_language_progress = 0x7f0a08fe;

    public static final int tv_letter = 0x7f0a08ff;

    public static final int tv_loading_msg = 0x7f0a0904;

    public static final int tv_long_chart = 0x7f0a0908;

    public static final int tv_media_num = 0x7f0a0912;

    public static final int tv_money = 0x7f0a0914;

    public static final int tv_money_discount = 0x7f0a0915;

    public static final int tv_money_pay = 0x7f0a0916;

    public static final int tv_money_unit = 0x7f0a0917;

    public static final int tv_money_unit2 = 0x7f0a0918;

    public static final int tv_month = 0x7f0a0919;

    public static final int tv_msg = 0x7f0a0921;

    public static final int tv_musicStatus = 0x7f0a0923;

    public static final int tv_musicTime = 0x7f0a0924;

    public static final int tv_musicTotal = 0x7f0a0925;

    public static final int tv_my_fat_rate = 0x7f0a0927;

    public static final int tv_my_fat_rate_value = 0x7f0a0928;

    public static final int tv_my_fat_weight = 0x7f0a0929;

    public static final int tv_name = 0x7f0a092a;

    public static final int tv_name_repeat = 0x7f0a092b;

    public static final int tv_nickname = 0x7f0a092c;

    public static final int tv_not_save = 0x7f0a0932;

    public static final int tv_online_plate_tip = 0x7f0a0933;

    public static final int tv_open_time = 0x7f0a0935;

    public static final int tv_opening = 0x7f0a0936;

    public static final int tv_options_unit = 0x7f0a0937;

    public static final int tv_order_no = 0x7f0a0938;

    public static final int tv_order_number = 0x7f0a0939;

    public static final int tv_order_status = 0x7f0a093a;

    public static final int tv_order_time = 0x7f0a093b;

    public static final int tv_pager_indicator = 0x7f0a093c;

    public static final int tv_pay_channel = 0x7f0a093f;

    public static final int tv_pay_time = 0x7f0a0940;

    public static final int tv_payment_amount = 0x7f0a0941;

    public static final int tv_permission_content = 0x7f0a0943;

    public static final int tv_permission_name = 0x7f0a0944;

    public static final int tv_permission_status = 0x7f0a0947;

    public static final int tv_permission_title = 0x7f0a0948;

    public static final int tv_phone = 0x7f0a0949;

    public static final int tv_plate_name = 0x7f0a094b;

    public static final int tv_plate_size = 0x7f0a094c;

    public static final int tv_progress = 0x7f0a0952;

    public static final int tv_prompt = 0x7f0a0954;

    public static final int tv_query_alarm_count = 0x7f0a0957;

    public static final int tv_recent = 0x7f0a0958;

    public static final int tv_recharge_amount = 0x7f0a0959;

    public static final int tv_recharge_reminder = 0x7f0a095a;

    public static final int tv_recharge_reminder1 = 0x7f0a095b;

    public static final int tv_redTip = 0x7f0a095c;

    public static final int tv_remark = 0x7f0a095d;

    public static final int tv_remark_content = 0x7f0a095e;

    public static final int tv_remark_title = 0x7f0a095f;

    public static final int tv_remove_card = 0x7f0a0962;

    public static final int tv_remove_card_tip = 0x7f0a0963;

    public static final int tv_repeat_content = 0x7f0a0964;

    public static final int tv_repeat_title = 0x7f0a0966;

    public static final int tv_right_del = 0x7f0a096a;

    public static final int tv_runbg_setting_content = 0x7f0a096b;

    public static final int tv_runbg_setting_title = 0x7f0a096c;

    public static final int tv_save = 0x7f0a096d;

    public static final int tv_save_record = 0x7f0a096e;

    public static final int tv_selected = 0x7f0a0972;

    public static final int tv_share_item = 0x7f0a097a;

    public static final int tv_sign = 0x7f0a097b;

    /**
     * tv_sport_continue_cmd (0x7f0a097f), tv_sport_finish_cmd (0x7f0a0983), tv_sport_pause_cmd,
     * tv_sport_start_cmd (0x7f0a0984, 0x7f0a0985) and tv_sport_update_cmd (0x7f0a098c) share a
     * pattern of names but are spread out. They do not form a range that can be scanned.
     */
    public static final int tv_sport_continue_cmd = 0x7f0a097f;

    public static final int tv_sport_finish_cmd = 0x7f0a0983;

    public static final int tv_sport_pause_cmd = 0x7f0a0984;

    public static final int tv_sport_start_cmd = 0x7f0a0985;

    public static final int tv_sport_times = 0x7f0a0988;

    public static final int tv_sport_update_cmd = 0x7f0a098c;

    public static final int tv_standard_value = 0x7f0a098e;

    public static final int tv_state = 0x7f0a098f;

    public static final int tv_status = 0x7f0a0990;

    public static final int tv_step_goal = 0x7f0a0991;

    public static final int tv_submit = 0x7f0a0993;

    public static final int tv_sync_plate = 0x7f0a0995;

    public static final int tv_tab_title = 0x7f0a0997;

    public static final int tv_target_value = 0x7f0a0998;

    public static final int tv_target_weight = 0x7f0a0999;

    public static final int tv_temp = 0x7f0a099a;

    public static final int tv_text = 0x7f0a099b;

    public static final int tv_time = 0x7f0a099c;

    public static final int tv_times = 0x7f0a099f;

    public static final int tv_tip = 0x7f0a09a0;

    public static final int tv_tip1 = 0x7f0a09a1;

    public static final int tv_tip2 = 0x7f0a09a2;

    public static final int tv_tip_content = 0x7f0a09a3;

    public static final int tv_tips = 0x7f0a09a4;

    public static final int tv_title = 0x7f0a09a5;

    public static final int tv_title_bottom = 0x7f0a09a6;

    public static final int tv_to_setting = 0x7f0a09a7;

    public static final int tv_traffic_card_tip = 0x7f0a09af;

    public static final int tv_traffic_card_tip2 = 0x7f0a09b0;

    public static final int tv_unbind_weight = 0x7f0a09b1;

    public static final int tv_unit_1 = 0x7f0a09b3;

    public static final int tv_unit_2 = 0x7f0a09b4;

    public static final int tv_unit_card = 0x7f0a09b5;

    public static final int tv_unit_manager = 0x7f0a09b6;

    public static final int tv_update_language = 0x7f0a09b8;

    public static final int tv_update_language_state = 0x7f0a09b9;

    public static final int tv_user_manager = 0x7f0a09ba;

    public static final int tv_user_nike = 0x7f0a09bb;

    public static final int tv_user_tips = 0x7f0a09bc;

    public static final int tv_validity_period = 0x7f0a09bd;

    public static final int tv_value = 0x7f0a09be;

    public static final int tv_watch_plate_name = 0x7f0a09c4;

    public static final int tv_week = 0x7f0a09c7;

    public static final int tv_week_day = 0x7f0a09c8;

    public static final int tv_weekday = 0x7f0a09c9;

    /**
     * The twenty-five tv_weight fields from tv_weight to tv_weight_value fill 0x7f0a09ca to
     * 0x7f0a09e2 without a gap, 0x18 = 24 steps end to end.
     */
    public static final int tv_weight = 0x7f0a09ca;

    public static final int tv_weight_date = 0x7f0a09cb;

    public static final int tv_weight_history_data0 = 0x7f0a09cc;

    public static final int tv_weight_history_data1 = 0x7f0a09cd;

    public static final int tv_weight_history_time = 0x7f0a09ce;

    public static final int tv_weight_master_tag = 0x7f0a09cf;

    public static final int tv_weight_master_user_name = 0x7f0a09d0;

    public static final int tv_weight_msg = 0x7f0a09d1;

    public static final int tv_weight_msg_count = 0x7f0a09d2;

    public static final int tv_weight_record_date = 0x7f0a09d3;

    public static final int tv_weight_report_item_data = 0x7f0a09d4;

    public static final int tv_weight_report_item_data_unit = 0x7f0a09d5;

    public static final int tv_weight_report_item_desc = 0x7f0a09d6;

    public static final int tv_weight_report_item_name = 0x7f0a09d7;

    public static final int tv_weight_save = 0x7f0a09d8;

    public static final int tv_weight_status = 0x7f0a09d9;

    public static final int tv_weight_time = 0x7f0a09da;

    public static final int tv_weight_unit = 0x7f0a09db;

    public static final int tv_weight_user_age = 0x7f0a09dc;

    public static final int tv_weight_user_birth = 0x7f0a09dd;

    public static final int tv_weight_user_gender = 0x7f0a09de;

    public static final int tv_weight_user_height = 0x7f0a09df;

    public static final int tv_weight_user_name = 0x7f0a09e0;

    public static final int tv_weight_user_nikeName = 0x7f0a09e1;

    public static final int tv_weight_value = 0x7f0a09e2;

    public static final int tv_year = 0x7f0a09e4;

    public static final int ucrop = 0x7f0a09e5;

    public static final int ucrop_frame = 0x7f0a09e6;

    public static final int ucrop_photobox = 0x7f0a09e7;

    public static final int unchecked = 0x7f0a09e9;

    public static final int uniform = 0x7f0a09ea;

    public static final int unknown = 0x7f0a09eb;

    public static final int unlabeled = 0x7f0a09ec;

    public static final int up = 0x7f0a09ed;

    public static final int upDown = 0x7f0a09ee;

    public static final int upDownStack = 0x7f0a09ef;

    public static final int useLogo = 0x7f0a09f0;

    /**
     * utvBottomIconView, utvLeftIconView, utvRightIconView and utvTopIconView take 0x7f0a09f1 to
     * 0x7f0a09f4 in alphabetical order. Their values do not follow the order of the sides around a
     * box.
     */
    public static final int utvBottomIconView = 0x7f0a09f1;

    public static final int utvLeftIconView = 0x7f0a09f2;

    public static final int utvRightIconView = 0x7f0a09f3;

    public static final int utvTopIconView = 0x7f0a09f4;

    public static final int uv_icon = 0x7f0a09f5;

    public static final int vEmailLine = 0x7f0a09fb;

    public static final int vLine1 = 0x7f0a09ff;

    public static final int vLine2 = 0x7f0a0a00;

    public static final int vPhoneLine = 0x7f0a0a04;

    public static final int vPsdLine = 0x7f0a0a05;

    public static final int vSelectRegion = 0x7f0a0a07;

    public static final int vSmsCode = 0x7f0a0a09;

    public static final int vTopHead = 0x7f0a0a0e;

    /**
     * v_line, v_line1, v_line2, v_line3 and v_line_remove are consecutive from 0x7f0a0a13 to
     * 0x7f0a0a17. Here the bare name holds the lowest value and the digits match the offsets.
     */
    public static final int v_line = 0x7f0a0a13;

    public static final int v_line1 = 0x7f0a0a14;

    public static final int v_line2 = 0x7f0a0a15;

    public static final int v_line3 = 0x7f0a0a16;

    public static final int v_line_remove = 0x7f0a0a17;

    public static final int vertical = 0x7f0a0a19;

    public static final int vertical_only = 0x7f0a0a1a;

    public static final int video_duration = 0x7f0a0a1b;

    public static final int video_line = 0x7f0a0a1c;

    public static final int video_play_button = 0x7f0a0a1d;

    public static final int video_play_preview = 0x7f0a0a1e;

    public static final int video_view = 0x7f0a0a1f;

    public static final int viewBg = 0x7f0a0a20;

    public static final int viewBorder = 0x7f0a0a21;

    public static final int viewClickMask = 0x7f0a0a22;

    /**
     * viewPager (0x7f0a0a23), mViewPager (0x7f0a053b) and pager (0x7f0a05d0) are three unrelated
     * ids despite their similar names.
     */
    public static final int viewPager = 0x7f0a0a23;

    public static final int view_count_tag = 0x7f0a0a25;

    public static final int view_index_tag = 0x7f0a0a26;

    public static final int view_line = 0x7f0a0a28;

    public static final int view_offset_helper = 0x7f0a0a29;

    public static final int view_overlay = 0x7f0a0a2a;

    public static final int view_tag = 0x7f0a0a2d;

    public static final int view_transition = 0x7f0a0a2e;

    public static final int view_tree_lifecycle_owner = 0x7f0a0a2f;

    public static final int view_tree_saved_state_registry_owner = 0x7f0a0a30;

    public static final int view_tree_view_model_store_owner = 0x7f0a0a31;

    /**
     * viewfinderView (0x7f0a0a32) and viewfinder_view (0x7f0a0a33) are adjacent but distinct.
     * Mixing the two spellings yields a value that is off by one.
     */
    public static final int viewfinderView = 0x7f0a0a32;

    public static final int viewfinder_view = 0x7f0a0a33;

    public static final int visible = 0x7f0a0a35;

    public static final int visible_removing_fragment_view_tag = 0x7f0a0a36;

    public static final int vp_month = 0x7f0a0a38;

    public static final int vp_week = 0x7f0a0a39;

    public static final int vv_divider = 0x7f0a0a3b;

    public static final int webView = 0x7f0a0a3d;

    public static final int weightBarView = 0x7f0a0a3e;

    public static final int weightView = 0x7f0a0a40;

    public static final int weight_chart = 0x7f0a0a41;

    /**
     * east (0x7f0a02cf), north (0x7f0a05ac), south (0x7f0a06e7) and west (0x7f0a0a42) rise in
     * alphabetical order rather than compass order. Their values cannot be used to step around the
     * directions.
     */
    public static final int west = 0x7f0a0a42;

    public static final int wheel_hour = 0x7f0a0a43;

    public static final int wheel_min = 0x7f0a0a44;

    /**
     * wheel_view (0x7f0a0a45) and wheelview (0x7f0a0a46) are adjacent but separate ids, and
     * wheel_hour and wheel_min precede them at 0x7f0a0a43 and 0x7f0a0a44.
     */
    public static final int wheel_view = 0x7f0a0a45;

    public static final int wheelview = 0x7f0a0a46;

    public static final int wide = 0x7f0a0a47;

    public static final int withText = 0x7f0a0a48;

    public static final int withinBounds = 0x7f0a0a49;

    public static final int wrap = 0x7f0a0a4b;

    public static final int wrap_content = 0x7f0a0a4c;

    public static final int wrap_content_constrained = 0x7f0a0a4d;

    public static final int wrapper_controls = 0x7f0a0a4e;

    public static final int wrapper_reset_rotate = 0x7f0a0a4f;

    public static final int wrapper_rotate_by_angle = 0x7f0a0a50;

    public static final int wrapper_states = 0x7f0a0a51;

    public static final int x_left = 0x7f0a0a53;

    public static final int x_right = 0x7f0a0a54;

    public static final int xpopup_divider = 0x7f0a0a55;

    public static final int xpopup_divider1 = 0x7f0a0a56;

    public static final int xpopup_divider2 = 0x7f0a0a57;

    public static final int year = 0x7f0a0a58;

    /**
     * 0x7f0a0a59 is the highest value here, which is 2131361792 + 2649 = 2131364441 in decimal.
     * The low sixteen bits of every field therefore lie between 0x0001 and 0x0a59, and many
     * numbers in that span belong to no field.
     */
    public static final int zero_corner_chip = 0x7f0a0a59;
}
