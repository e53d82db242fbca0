/*
 * Holds named int constants so that callers can use a fixed number by name instead of writing it
 * out. There are no methods, no mutable state and no required call order; the only relation among
 * the fields is their values. Those values mostly rise in the ASCII order of the field names and
 * leave some numbers undeclared.
 */
package app.resources3;

/**
 * Every member is a public static final int with a constant initializer, so the compiler copies
 * each value into the bytecode of any class that reads it. After a number here changes, every
 * class that uses it must be recompiled, or it keeps the old value. The class is final, so it
 * cannot be subclassed. It declares no constructor, so Java supplies the implicit public
 * no-argument one, and an instance carries no data of its own.
 */
public final class ViewIds {
    /**
     * As constant expressions, these fields can serve as case labels in a switch over an int. Two
     * fields used in the same switch must hold different values, or that switch fails to compile,
     * so a renumbering that makes two values equal can break code far from here. BLOCK, at
     * 2131361793, is the smallest value declared in the class.
     */
    public static final int BLOCK = 2131361793;
    public static final int BOTH = 2131361794;
    /**
     * BOTTOM (2131361795) and the lowercase bottom further down (2131361973) are separate fields,
     * because Java identifiers are case-sensitive. Using the wrong one still compiles but yields a
     * different number. The same holds for the pairs LEFT/left, RIGHT/right, TOP/top, NONE/none,
     * NORMAL/normal, Scale/scale and TRIANGLE/triangle.
     */
    public static final int BOTTOM = 2131361795;
    public static final int BOTTOM_END = 2131361796;
    public static final int BOTTOM_START = 2131361797;
    /**
     * The four BaseQuickAdapter_ constants sit one apart, from 2131361798 to 2131361801, directly
     * after BOTTOM_START at 2131361797. Uppercase O sorts before lowercase a in ASCII, and the
     * values follow that name order rather than any grouping by prefix.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361798;
    public static final int BaseQuickAdapter_dragging_support = 2131361799;
    public static final int BaseQuickAdapter_swiping_support = 2131361800;
    public static final int BaseQuickAdapter_viewholder_support = 2131361801;
    /**
     * The four numbers 2131361802 to 2131361805, between BaseQuickAdapter_viewholder_support
     * (2131361801) and CropOverlayView (2131361806), are not declared. Neighbouring fields can
     * therefore differ by more than one, and adding an offset across such a gap does not land on
     * the next field.
     */
    public static final int CropOverlayView = 2131361806;
    public static final int CropProgressBar = 2131361807;
    /**
     * FixedBehind is 2131361813, six above CropProgressBar at 2131361807, and FixedFront follows
     * at 2131361814.
     */
    public static final int FixedBehind = 2131361813;
    public static final int FixedFront = 2131361814;
    public static final int ImageView_image = 2131361815;
    /**
     * LEFT (2131361816) sits between ImageView_image (2131361815) and MatchLayout (2131361819).
     * Its lowercase twin, left, is a different value, 2131363027.
     */
    public static final int LEFT = 2131361816;
    public static final int MatchLayout = 2131361819;
    /**
     * NONE (2131361820) and none (2131363241) differ by 1421, so an int comparison against one
     * never matches the other.
     */
    public static final int NONE = 2131361820;

    /**
     * NORMAL is 2131361821 and NO_DEBUG is 2131361822. R (82) sorts before the underscore (95) in
     * ASCII, and the values follow that order.
     */
    public static final int NORMAL = 2131361821;
    public static final int NO_DEBUG = 2131361822;
    public static final int RIGHT = 2131361823;
    /**
     * SELECT, at 2131361826, is three above RIGHT (2131361823), and SHOW_ALL at 2131361828 skips
     * 2131361827, so the uppercase values are not evenly spaced.
     */
    public static final int SELECT = 2131361826;
    public static final int SHOW_ALL = 2131361828;
    public static final int SHOW_PATH = 2131361829;
    public static final int SHOW_PROGRESS = 2131361830;
    /**
     * STYLE_BALL_JUMP and STYLE_BALL_PULSE take 2131361831 and 2131361832. Scale then skips to
     * 2131361834, and its lowercase twin scale is 2131363493.
     */
    public static final int STYLE_BALL_JUMP = 2131361831;
    public static final int STYLE_BALL_PULSE = 2131361832;
    public static final int Scale = 2131361834;
    /**
     * TOP, TOP_END and TOP_START run from 2131361835 to 2131361837, just as BOTTOM, BOTTOM_END and
     * BOTTOM_START run from 2131361795 to 2131361797. In both groups the _END variant is one above
     * its base and the _START variant two above.
     */
    public static final int TOP = 2131361835;
    public static final int TOP_END = 2131361836;
    public static final int TOP_START = 2131361837;
    /**
     * TRIANGLE (2131361838) and triangle (2131363685) are distinct fields. Translate, at
     * 2131361839, has no lowercase twin in this class.
     */
    public static final int TRIANGLE = 2131361838;
    public static final int Translate = 2131361839;
    /**
     * _ll_temp (2131361840) lies between Translate (2131361839) and about_device (2131361841). The
     * underscore's ASCII code, 95, is above every uppercase letter and below every lowercase one,
     * and the values keep that order with no gap across the boundary.
     */
    public static final int _ll_temp = 2131361840;
    public static final int about_device = 2131361841;
    public static final int accelerate = 2131361842;
    public static final int accessibility_action_clickable_span = 2131361843;
    /**
     * The thirty-two accessibility_custom_action_ fields fill 2131361844 to 2131361875 with no
     * gap, but their suffixes are ordered as text, not as numbers. So _0 is 2131361844, _1 is
     * 2131361845, _10 to _19 come next, and _2 arrives only at 2131361856. A suffix n therefore
     * cannot be added to _0 to reach a field: _0 plus 2 gives 2131361846, which is _10.
     */
    public static final int accessibility_custom_action_0 = 2131361844;
    public static final int accessibility_custom_action_1 = 2131361845;
    public static final int accessibility_custom_action_10 = 2131361846;
    public static final int accessibility_custom_action_11 = 2131361847;
    public static final int accessibility_custom_action_12 = 2131361848;
    public static final int accessibility_custom_action_13 = 2131361849;
    public static final int accessibility_custom_action_14 = 2131361850;
    public static final int accessibility_custom_action_15 = 2131361851;
    public static final int accessibility_custom_action_16 = 2131361852;
    public static final int accessibility_custom_action_17 = 2131361853;
    public static final int accessibility_custom_action_18 = 2131361854;
    public static final int accessibility_custom_action_19 = 2131361855;
    /**
     * _2 is 2131361856, twelve above _0, because _10 to _19 come before it. _3 (2131361867) and _4
     * (2131361870) show the same pattern, after _20 to _29 and after _30 and _31.
     */
    public static final int accessibility_custom_action_2 = 2131361856;
    public static final int accessibility_custom_action_20 = 2131361857;
    public static final int accessibility_custom_action_21 = 2131361858;
    public static final int accessibility_custom_action_22 = 2131361859;
    public static final int accessibility_custom_action_23 = 2131361860;
    public static final int accessibility_custom_action_24 = 2131361861;
    public static final int accessibility_custom_action_25 = 2131361862;
    public static final int accessibility_custom_action_26 = 2131361863;
    public static final int accessibility_custom_action_27 = 2131361864;
    public static final int accessibility_custom_action_28 = 2131361865;
    public static final int accessibility_custom_action_29 = 2131361866;
    public static final int accessibility_custom_action_3 = 2131361867;
    public static final int accessibility_custom_action_30 = 2131361868;
    public static final int accessibility_custom_action_31 = 2131361869;
    public static final int accessibility_custom_action_4 = 2131361870;
    public static final int accessibility_custom_action_5 = 2131361871;
    public static final int accessibility_custom_action_6 = 2131361872;
    public static final int accessibility_custom_action_7 = 2131361873;
    public static final int accessibility_custom_action_8 = 2131361874;
    public static final int accessibility_custom_action_9 = 2131361875;
    /**
     * action0, at 2131361876, directly follows accessibility_custom_action_9 at 2131361875, so the
     * custom-action run ends with no spare number.
     */
    public static final int action0 = 2131361876;
    /**
     * actionDown (2131361877), actionDownUp (2131361878) and actionUp (2131361879) precede
     * action_bar (2131361880), because uppercase letters sort before the underscore.
     */
    public static final int actionDown = 2131361877;
    public static final int actionDownUp = 2131361878;
    public static final int actionUp = 2131361879;
    public static final int action_bar = 2131361880;
    public static final int action_bar_activity_content = 2131361881;
    public static final int action_bar_container = 2131361882;
    public static final int action_bar_root = 2131361883;
    public static final int action_bar_spinner = 2131361884;
    public static final int action_bar_subtitle = 2131361885;
    public static final int action_bar_title = 2131361886;
    public static final int action_container = 2131361887;
    public static final int action_context_bar = 2131361888;
    public static final int action_divider = 2131361889;
    public static final int action_image = 2131361890;
    public static final int action_menu_divider = 2131361891;
    public static final int action_menu_presenter = 2131361892;
    public static final int action_mode_bar = 2131361893;
    public static final int action_mode_bar_stub = 2131361894;
    public static final int action_mode_close_button = 2131361895;
    public static final int action_text = 2131361896;
    public static final int actions = 2131361897;
    public static final int activity_chooser_view_content = 2131361898;
    public static final int activity_second = 2131361899;
    public static final int add = 2131361900;
    public static final int addDel = 2131361901;
    public static final int addTodo = 2131361902;
    /**
     * add_alarm and add_rl (2131361903 and 2131361904) follow addTodo (2131361902). Snake-case
     * names come after camel-case names that share the same prefix.
     */
    public static final int add_alarm = 2131361903;
    public static final int add_rl = 2131361904;
    public static final int add_view_ll = 2131361905;
    public static final int adjust_height = 2131361906;
    public static final int adjust_width = 2131361907;
    public static final int alarmTag = 2131361908;
    public static final int album = 2131361909;
    public static final int album_cover = 2131361910;
    public static final int album_media_count = 2131361911;
    public static final int album_name = 2131361912;
    public static final int alertTitle = 2131361913;
    /**
     * aligned is 2131361915, two above alertTitle at 2131361913, which leaves 2131361914
     * undeclared. Single-number gaps recur at 2131361924 and 2131361929.
     */
    public static final int aligned = 2131361915;
    public static final int all = 2131361916;
    public static final int allDayPressureMonitor = 2131361917;
    public static final int allDown = 2131361918;
    public static final int allMonths = 2131361919;
    public static final int allStates = 2131361920;
    public static final int alreadyAddedView = 2131361921;
    public static final int alreadyDelView = 2131361922;
    public static final int always = 2131361923;
    public static final int animateToEnd = 2131361925;
    public static final int animateToStart = 2131361926;
    public static final int antiClockwise = 2131361927;
    public static final int anticipate = 2131361928;
    public static final int app_icon = 2131361930;
    public static final int app_name = 2131361931;
    public static final int app_state = 2131361932;
    public static final int appoint_calendarview_item_rv = 2131361933;
    public static final int arc = 2131361934;
    public static final int asConfigured = 2131361935;
    public static final int async = 2131361936;
    public static final int attachPopupContainer = 2131361937;
    public static final int auto = 2131361938;
    public static final int autoComplete = 2131361939;
    public static final int autoCompleteToEnd = 2131361940;
    public static final int autoCompleteToStart = 2131361941;
    public static final int auto_focus = 2131361942;
    public static final int automatic = 2131361943;
    public static final int background_style_default = 2131361944;
    public static final int background_style_ripple = 2131361945;
    public static final int background_style_static = 2131361946;
    /**
     * banner_card, at 2131361948, comes after background_style_static at 2131361946. barrier, at
     * 2131361952, comes after banner_pos_key at 2131361950. So 2131361947 and 2131361951 are not
     * used here.
     */
    public static final int banner_card = 2131361948;
    public static final int banner_data_key = 2131361949;
    public static final int banner_pos_key = 2131361950;
    public static final int barrier = 2131361952;
    public static final int baseline = 2131361953;
    public static final int batteryView = 2131361954;
    public static final int batteryViewLowBattery = 2131361955;
    public static final int beginning = 2131361957;
    public static final int bestChoice = 2131361958;
    public static final int bezierBannerView = 2131361959;
    public static final int bgLayout = 2131361961;
    public static final int bg_run_permission_view = 2131361963;
    public static final int bleAddr = 2131361964;
    public static final int bleFix = 2131361965;
    public static final int bleLogSend = 2131361966;
    public static final int bleTest1 = 2131361967;
    public static final int bleTest2 = 2131361968;
    public static final int blocking = 2131361969;
    public static final int blood = 2131361970;
    public static final int bmi_chart = 2131361971;
    public static final int both_month_week_view = 2131361972;
    /**
     * bottom (2131361973), bottomLine (2131361974) and bottom_line (2131361977) are three separate
     * values whose names differ only in case and underscores. None of them equals BOTTOM
     * (2131361795).
     */
    public static final int bottom = 2131361973;
    public static final int bottomLine = 2131361974;
    public static final int bottomPopupContainer = 2131361976;
    public static final int bottom_line = 2131361977;
    public static final int bottom_navigation_bar_container = 2131361978;
    public static final int bottom_navigation_bar_item_container = 2131361979;
    public static final int bottom_navigation_bar_overLay = 2131361980;
    public static final int bottom_to_top = 2131361981;
    public static final int bottom_toolbar = 2131361982;
    public static final int bounce = 2131361983;
    public static final int box_count = 2131361987;
    public static final int browser_actions_header_text = 2131361988;
    public static final int browser_actions_menu_item_icon = 2131361989;
    public static final int browser_actions_menu_item_text = 2131361990;
    public static final int browser_actions_menu_items = 2131361991;
    public static final int browser_actions_menu_view = 2131361992;
    /**
     * The bt_ fields from bt_bind to bt_update are contiguous: 74 constants fill 2131361993 to
     * 2131362066 in name order. For example, bt_ota_update is 2131362013 and bt_ota_update1 is one
     * above it, at 2131362014.
     */
    public static final int bt_bind = 2131361993;
    public static final int bt_cancel_cmd = 2131361994;
    public static final int bt_collect = 2131361995;
    public static final int bt_copy_card = 2131361996;
    public static final int bt_create_test_data = 2131361997;
    public static final int bt_find_device = 2131361998;
    public static final int bt_get_batter_value = 2131361999;
    public static final int bt_get_device_info = 2131362000;
    public static final int bt_get_heart_data = 2131362001;
    public static final int bt_get_history_active_duration = 2131362002;
    public static final int bt_get_history_heart_data = 2131362003;
    public static final int bt_get_history_sleep_data = 2131362004;
    public static final int bt_get_history_spo2_data = 2131362005;
    public static final int bt_get_history_sport_data = 2131362006;
    public static final int bt_get_history_step_data = 2131362007;
    /**
     * bt_get_real_step (2131362008) sorts after the bt_get_history_ group because r follows h, so
     * adjacent values reflect spelling only.
     */
    public static final int bt_get_real_step = 2131362008;
    public static final int bt_get_watch_logo = 2131362009;
    public static final int bt_last = 2131362010;
    public static final int bt_music_control = 2131362011;
    public static final int bt_next = 2131362012;
    public static final int bt_ota_update = 2131362013;
    public static final int bt_ota_update1 = 2131362014;
    public static final int bt_query_distrub = 2131362015;
    public static final int bt_read_config = 2131362016;
    public static final int bt_rest = 2131362017;
    public static final int bt_sendAck = 2131362018;
    public static final int bt_send_big_data = 2131362019;
    public static final int bt_send_big_test_data = 2131362020;
    public static final int bt_send_bin = 2131362021;
    public static final int bt_send_contact = 2131362022;
    public static final int bt_send_font = 2131362023;
    public static final int bt_send_gps_file = 2131362024;
    public static final int bt_send_gps_fw = 2131362025;
    public static final int bt_send_group_cmd = 2131362026;
    public static final int bt_send_nfc_cmd = 2131362027;
    /**
     * bt_send_old_bin (2131362028) precedes bt_send_original_res (2131362029) because l sorts
     * before r. bt_send_res follows at 2131362030.
     */
    public static final int bt_send_old_bin = 2131362028;
    public static final int bt_send_original_res = 2131362029;
    public static final int bt_send_res = 2131362030;
    public static final int bt_send_spo2_warning = 2131362031;
    public static final int bt_send_zk = 2131362032;
    /**
     * bt_setMax_heart (2131362033) and bt_setMin_heart (2131362034) come before bt_set_alarm
     * (2131362035), because uppercase M sorts before the underscore.
     */
    public static final int bt_setMax_heart = 2131362033;
    public static final int bt_setMin_heart = 2131362034;
    public static final int bt_set_alarm = 2131362035;
    public static final int bt_set_country_info = 2131362036;
    public static final int bt_set_device_en_sn = 2131362037;
    public static final int bt_set_device_sn = 2131362038;
    public static final int bt_set_drink_duration = 2131362039;
    public static final int bt_set_heart_duration = 2131362040;
    public static final int bt_set_hr_warning = 2131362041;
    public static final int bt_set_hr_warning1 = 2131362042;
    public static final int bt_set_metric = 2131362043;
    public static final int bt_set_multi_notify = 2131362044;
    public static final int bt_set_no_dis = 2131362045;
    public static final int bt_set_notify = 2131362046;
    public static final int bt_set_screen_light = 2131362047;
    public static final int bt_set_sit_duration = 2131362048;
    public static final int bt_set_sport_target = 2131362049;
    public static final int bt_set_time_format = 2131362050;
    public static final int bt_set_watch_ui = 2131362051;
    public static final int bt_sport = 2131362052;
    public static final int bt_sport_continue = 2131362053;
    public static final int bt_sport_pause = 2131362054;
    public static final int bt_sport_start = 2131362055;
    public static final int bt_sport_stop = 2131362056;
    public static final int bt_stop_big_test_data = 2131362057;
    public static final int bt_sync_health_Data = 2131362058;
    public static final int bt_sync_mtu = 2131362059;
    public static final int bt_sync_phone = 2131362060;
    public static final int bt_sync_switcher = 2131362061;
    public static final int bt_sync_weather_info = 2131362062;
    public static final int bt_take_picture = 2131362063;
    public static final int bt_test_online_plate = 2131362064;
    public static final int bt_testss = 2131362065;
    public static final int bt_update = 2131362066;
    /**
     * From btn (2131362067) onward the numbers thin out. btnCancel is 2131362069, btnComfirm is
     * 2131362072, btnOk is 2131362075 and btn_add is 2131362096, with many undeclared numbers in
     * between.
     */
    public static final int btn = 2131362067;
    public static final int btnCancel = 2131362069;
    public static final int btnCheck = 2131362070;
    public static final int btnComfirm = 2131362072;
    public static final int btnOk = 2131362075;
    public static final int btnStart = 2131362078;
    public static final int btnSubmit = 2131362079;
    public static final int btnVideo = 2131362085;
    public static final int btn_add = 2131362096;
    /**
     * btn_cancel (2131362098) is not btnCancel (2131362069), so an id compared against one does
     * not equal the other.
     */
    public static final int btn_cancel = 2131362098;
    public static final int btn_check = 2131362099;
    public static final int btn_clear = 2131362100;
    public static final int btn_close = 2131362101;
    public static final int btn_commit = 2131362102;
    public static final int btn_complete = 2131362103;
    public static final int btn_del_gps_data = 2131362105;
    public static final int btn_delete = 2131362106;
    public static final int btn_empty = 2131362107;
    public static final int btn_gps_history_data = 2131362108;
    public static final int btn_gps_state = 2131362109;
    public static final int btn_next = 2131362111;
    public static final int btn_open = 2131362113;
    public static final int btn_pause = 2131362115;
    public static final int btn_payment = 2131362116;
    public static final int btn_recharge = 2131362117;
    public static final int btn_record_weight = 2131362118;
    public static final int btn_remove = 2131362119;
    public static final int btn_reset = 2131362121;
    public static final int btn_setting = 2131362122;
    public static final int btn_start_agps = 2131362124;
    public static final int btn_submit = 2131362126;
    public static final int btn_syn = 2131362127;
    public static final int btn_text = 2131362129;
    public static final int bubbleContainer = 2131362130;
    /**
     * button (2131362131), buttonDelete, buttonPanel and the three button_ fields run to
     * 2131362136 with no gap.
     */
    public static final int button = 2131362131;
    public static final int buttonDelete = 2131362132;
    public static final int buttonPanel = 2131362133;
    public static final int button_apply = 2131362134;
    public static final int button_back = 2131362135;
    public static final int button_preview = 2131362136;
    /**
     * calendLl (2131362138) through calendar_week_header (2131362143) are consecutive. Within that
     * run, calendarView (2131362139) and calendar_view (2131362142) are different values.
     */
    public static final int calendLl = 2131362138;
    public static final int calendarView = 2131362139;
    public static final int calendar_rv = 2131362140;
    public static final int calendar_title = 2131362141;
    public static final int calendar_view = 2131362142;
    public static final int calendar_week_header = 2131362143;
    public static final int callMeasure = 2131362144;
    public static final int cameraPreviewView = 2131362145;
    public static final int cameraView = 2131362146;
    public static final int cancel = 2131362147;
    public static final int cancel_action = 2131362148;
    public static final int cancel_button = 2131362149;
    public static final int capture_layout = 2131362150;
    public static final int cardStackView = 2131362151;
    public static final int card_heart_rate = 2131362152;
    public static final int card_root = 2131362153;
    public static final int card_sleep = 2131362154;
    public static final int card_step = 2131362155;
    public static final int card_view = 2131362156;
    public static final int carryVelocity = 2131362157;
    /**
     * The cb-prefixed camel-case fields from cb (2131362158) to cbTimeFormat (2131362168) skip
     * 2131362163 and 2131362167.
     */
    public static final int cb = 2131362158;
    public static final int cbAutoMonitor = 2131362159;
    public static final int cbEnable = 2131362160;
    public static final int cbLongSit = 2131362161;
    public static final int cbNoonNoReminder = 2131362162;
    public static final int cbSelect = 2131362164;
    public static final int cbState = 2131362165;
    public static final int cbState_reminder = 2131362166;
    public static final int cbTimeFormat = 2131362168;
    public static final int cb_all_day_pressure_monitor = 2131362169;
    public static final int cb_hr_auto_monitor = 2131362170;
    public static final int cb_night_monitor = 2131362171;
    public static final int cb_notify_state = 2131362172;
    public static final int cb_original = 2131362173;
    public static final int cb_raise_wrist_screen = 2131362174;
    /**
     * The seven cb_reminder_ weekday fields take 2131362175 to 2131362181 in alphabetical order:
     * friday, monday, saturday, sunday, thursday, tuesday, wednesday. That is not calendar order.
     * Monday is 2131362176, one above friday, and sunday is 2131362178, so adding a day index to a
     * base value does not reach the matching field.
     */
    public static final int cb_reminder_friday = 2131362175;
    public static final int cb_reminder_monday = 2131362176;
    public static final int cb_reminder_saturday = 2131362177;
    public static final int cb_reminder_sunday = 2131362178;
    public static final int cb_reminder_thursday = 2131362179;
    public static final int cb_reminder_tuesday = 2131362180;
    public static final int cb_reminder_wednesday = 2131362181;
    public static final int cb_select = 2131362182;
    public static final int cb_switch = 2131362184;
    /**
     * The cdc fields span 2131362186 to 2131362192 in name order, which puts the Bottom fields
     * before Content and Content before Title.
     */
    public static final int cdcBottomNegativeTv = 2131362186;
    public static final int cdcBottomPositiveTv = 2131362187;
    public static final int cdcBottomRl = 2131362188;
    public static final int cdcContentRl = 2131362189;
    public static final int cdcContentTv = 2131362190;
    public static final int cdcTitleRl = 2131362191;
    public static final int cdcTitleTv = 2131362192;

    public static final int center = 2131362193;
    public static final int centerCrop = 2131362194;
    public static final int centerInside = 2131362195;
    public static final int centerPopupContainer = 2131362196;
    public static final int center_horizontal = 2131362197;
    public static final int center_vertical = 2131362198;
    public static final int chain = 2131362199;
    public static final int chains = 2131362200;
    public static final int check = 2131362202;
    public static final int check_view = 2131362203;
    public static final int checkbox = 2131362204;
    public static final int checked = 2131362205;
    public static final int chip = 2131362206;
    /**
     * chip1 to chip3 are 2131362207 to 2131362209, so within this trio chipN equals chip
     * (2131362206) plus N. chip_group follows at 2131362210.
     */
    public static final int chip1 = 2131362207;
    public static final int chip2 = 2131362208;
    public static final int chip3 = 2131362209;
    public static final int chip_group = 2131362210;
    public static final int chronometer = 2131362211;
    public static final int cicle_down = 2131362212;
    public static final int cicle_up = 2131362213;
    public static final int circle = 2131362214;
    public static final int circlePercentView = 2131362215;
    public static final int circle_center = 2131362216;
    public static final int circularStepView = 2131362217;
    /**
     * clClockItem (2131362219) and clEditView (2131362220) precede cl_bottom_tips at 2131362232,
     * leaving 2131362221 to 2131362231 undeclared.
     */
    public static final int clClockItem = 2131362219;
    public static final int clEditView = 2131362220;
    public static final int cl_bottom_tips = 2131362232;
    public static final int cl_calendar = 2131362233;
    public static final int cl_clock_remark = 2131362234;
    public static final int cl_device_notification_tip = 2131362235;
    public static final int cl_device_spread_view = 2131362236;
    public static final int cl_dialCenter = 2131362237;
    public static final int cl_msg_tip = 2131362240;
    public static final int cl_reminder_top = 2131362243;
    public static final int cl_repeat_time = 2131362244;
    public static final int cl_target_weight = 2131362246;
    public static final int cl_time_system = 2131362247;
    public static final int cl_update_language_progress = 2131362248;
    public static final int cl_user = 2131362249;
    public static final int cl_weight_device_question = 2131362250;
    public static final int cl_weight_device_top = 2131362251;
    public static final int cl_weight_info = 2131362252;
    public static final int cl_weight_save = 2131362253;
    public static final int clear_text = 2131362255;
    public static final int clip_horizontal = 2131362256;
    public static final int clip_vertical = 2131362257;
    public static final int clockwise = 2131362258;
    public static final int closest = 2131362259;

    public static final int collapseActionView = 2131362260;
    /**
     * The com_facebook_ fields occupy 2131362262 to 2131362271 without a gap. 2131362261, between
     * collapseActionView (2131362260) and the first of them, is not used.
     */
    public static final int com_facebook_body_frame = 2131362262;
    public static final int com_facebook_button_xout = 2131362263;
    public static final int com_facebook_device_auth_instructions = 2131362264;
    public static final int com_facebook_fragment_container = 2131362265;
    public static final int com_facebook_login_fragment_progress_bar = 2131362266;
    public static final int com_facebook_smart_instructions_0 = 2131362267;
    public static final int com_facebook_smart_instructions_or = 2131362268;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362269;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362270;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362271;
    public static final int common_empty_img = 2131362272;
    public static final int common_horizontal_line = 2131362273;
    public static final int compatible = 2131362274;
    public static final int confirm = 2131362275;
    public static final int confirm_button = 2131362276;
    public static final int confirmation_code = 2131362277;
    public static final int constraint = 2131362278;

    /**
     * container is 2131362281 and constraint is 2131362278, so 2131362279 and 2131362280 are not
     * declared here.
     */
    public static final int container = 2131362281;
    public static final int content = 2131362282;

    public static final int contentPanel = 2131362283;

    public static final int content_container = 2131362284;

    public static final int content_img = 2131362285;
    public static final int contiguous = 2131362286;
    public static final int continuous = 2131362287;
    public static final int continuousVelocity = 2131362288;
    public static final int controls_shadow = 2131362289;
    public static final int controls_wrapper = 2131362290;
    public static final int coordinator = 2131362291;

    public static final int cos = 2131362292;
    public static final int counterclockwise = 2131362294;
    public static final int cp = 2131362295;
    public static final int cropImageView = 2131362296;
    public static final int crop_image_menu_crop = 2131362297;
    public static final int crop_image_menu_flip = 2131362298;
    public static final int crop_image_menu_flip_horizontally = 2131362299;
    public static final int crop_image_menu_flip_vertically = 2131362300;
    public static final int crop_image_menu_rotate_left = 2131362301;
    public static final int crop_image_menu_rotate_right = 2131362302;
    public static final int ct_root = 2131362304;
    public static final int currentState = 2131362305;
    public static final int custom = 2131362306;
    public static final int customFl = 2131362307;
    public static final int customPanel = 2131362308;

    public static final int custom_song_icon = 2131362309;
    public static final int cut = 2131362310;
    public static final int dark = 2131362311;
    public static final int dataBinding = 2131362312;

    /**
     * dateLinearLayout jumps to 2131362319 from dataBinding at 2131362312, skipping six numbers.
     */
    public static final int dateLinearLayout = 2131362319;
    public static final int dateTimeLinearlayout = 2131362320;
    public static final int date_picker_actions = 2131362321;

    public static final int day = 2131362322;
    public static final int decelerate = 2131362323;
    public static final int decelerateAndComplete = 2131362324;
    public static final int decode = 2131362325;
    public static final int decode_failed = 2131362326;
    public static final int decode_succeeded = 2131362327;

    public static final int decor_content_parent = 2131362328;
    public static final int default_activity_button = 2131362329;

    public static final int default_mode = 2131362330;
    public static final int deltaRelative = 2131362331;
    public static final int design_bottom_sheet = 2131362333;
    public static final int design_menu_item_action_area = 2131362334;
    public static final int design_menu_item_action_area_stub = 2131362335;

    public static final int design_menu_item_text = 2131362336;
    public static final int design_navigation_view = 2131362337;
    /**
     * The device-prefixed fields, from deviceIvAlarm (2131362338) to device_tv_setting_jump
     * (2131362476), fill that range without a gap. Camel-case entries come before every device_
     * entry because uppercase sorts before the underscore. So deviceTvAddAlarm (2131362342) and
     * device_tv_add_alarm (2131362444) are far apart.
     */
    public static final int deviceIvAlarm = 2131362338;
    public static final int deviceLinearlayout = 2131362339;
    public static final int deviceName = 2131362340;
    public static final int deviceTodoEmpty = 2131362341;
    public static final int deviceTvAddAlarm = 2131362342;
    public static final int device_btn_ota_update = 2131362343;
    public static final int device_button = 2131362344;
    public static final int device_cb_app_state = 2131362345;
    public static final int device_cl_alarm_empty = 2131362346;
    public static final int device_cl_auto_start_setting = 2131362347;
    public static final int device_cl_bg_battery_setting = 2131362348;
    public static final int device_cl_clear_protect_setting = 2131362349;
    public static final int device_cl_medicine_info = 2131362350;
    public static final int device_constraintlayout = 2131362351;
    public static final int device_divider = 2131362352;
    public static final int device_divider3 = 2131362353;
    public static final int device_divider4 = 2131362354;
    public static final int device_fl_data_container = 2131362355;
    public static final int device_group_rv = 2131362356;
    /**
     * device_imageview is 2131362357, and its numbered variants follow in text order. Suffixes 10
     * to 13 take 2131362358 to 2131362361, then device_imageview2 appears at 2131362362, and 9
     * comes last at 2131362369.
     */
    public static final int device_imageview = 2131362357;
    public static final int device_imageview10 = 2131362358;
    public static final int device_imageview11 = 2131362359;
    public static final int device_imageview12 = 2131362360;
    public static final int device_imageview13 = 2131362361;
    public static final int device_imageview2 = 2131362362;
    public static final int device_imageview3 = 2131362363;
    public static final int device_imageview4 = 2131362364;
    public static final int device_imageview5 = 2131362365;
    public static final int device_imageview6 = 2131362366;
    public static final int device_imageview7 = 2131362367;
    public static final int device_imageview8 = 2131362368;
    public static final int device_imageview9 = 2131362369;
    public static final int device_iv_alarm = 2131362370;
    public static final int device_iv_app_icon = 2131362371;
    public static final int device_iv_device_icon = 2131362372;
    public static final int device_iv_notify_guide = 2131362373;
    public static final int device_iv_ota_device = 2131362374;
    public static final int device_iv_setting_call = 2131362375;
    public static final int device_iv_setting_msg = 2131362376;
    public static final int device_linearlayout = 2131362377;
    public static final int device_ll_ota_state = 2131362378;
    public static final int device_ll_ota_tip = 2131362379;
    public static final int device_ll_setting_center = 2131362380;
    public static final int device_ll_setting_top = 2131362381;
    public static final int device_notification_app_list = 2131362382;
    public static final int device_opensource = 2131362383;
    public static final int device_phone_set = 2131362384;
    public static final int device_refresh_view = 2131362385;
    public static final int device_reminder_selector = 2131362386;
    public static final int device_scan_container = 2131362387;
    public static final int device_scan_qr_iv_back = 2131362388;
    public static final int device_search_fail_content = 2131362389;
    public static final int device_search_success_list = 2131362390;
    public static final int device_searching_tv_tip = 2131362391;
    public static final int device_searching_tv_title = 2131362392;
    public static final int device_setting = 2131362393;
    public static final int device_setting_guide_content = 2131362394;
    public static final int device_setting_guide_img = 2131362395;
    public static final int device_setting_iv_watch_icon = 2131362396;
    public static final int device_setting_lang_list = 2131362397;
    public static final int device_setting_ll_dot = 2131362398;
    public static final int device_setting_viewpager = 2131362399;
    public static final int device_sos = 2131362400;
    public static final int device_spread_view = 2131362401;
    /**
     * The device_textview run holds 42 fields, from 2131362402 to 2131362443. Its suffixes skip 1,
     * 20, 38, 43 to 46 and 48, but the missing suffixes leave no hole in the values. So
     * device_textview19 (2131362412), device_textview2 (2131362413) and device_textview21
     * (2131362414) are consecutive.
     */
    public static final int device_textview = 2131362402;
    public static final int device_textview10 = 2131362403;
    public static final int device_textview11 = 2131362404;
    public static final int device_textview12 = 2131362405;
    public static final int device_textview13 = 2131362406;
    public static final int device_textview14 = 2131362407;
    public static final int device_textview15 = 2131362408;
    public static final int device_textview16 = 2131362409;
    public static final int device_textview17 = 2131362410;
    public static final int device_textview18 = 2131362411;
    public static final int device_textview19 = 2131362412;
    public static final int device_textview2 = 2131362413;
    public static final int device_textview21 = 2131362414;
    public static final int device_textview22 = 2131362415;
    public static final int device_textview23 = 2131362416;
    public static final int device_textview24 = 2131362417;
    public static final int device_textview25 = 2131362418;
    public static final int device_textview26 = 2131362419;
    public static final int device_textview27 = 2131362420;
    public static final int device_textview28 = 2131362421;
    public static final int device_textview29 = 2131362422;
    public static final int device_textview3 = 2131362423;
    public static final int device_textview30 = 2131362424;
    public static final int device_textview31 = 2131362425;
    public static final int device_textview32 = 2131362426;
    public static final int device_textview33 = 2131362427;
    public static final int device_textview34 = 2131362428;
    public static final int device_textview35 = 2131362429;
    public static final int device_textview36 = 2131362430;
    public static final int device_textview37 = 2131362431;
    /**
     * device_textview39 is 2131362432, directly after device_textview37 at 2131362431, since no 38
     * is declared.
     */
    public static final int device_textview39 = 2131362432;
    public static final int device_textview4 = 2131362433;
    public static final int device_textview40 = 2131362434;
    public static final int device_textview41 = 2131362435;
    public static final int device_textview42 = 2131362436;
    public static final int device_textview47 = 2131362437;
    public static final int device_textview49 = 2131362438;
    public static final int device_textview5 = 2131362439;
    public static final int device_textview6 = 2131362440;
    public static final int device_textview7 = 2131362441;
    public static final int device_textview8 = 2131362442;
    public static final int device_textview9 = 2131362443;
    public static final int device_tv_add_alarm = 2131362444;
    public static final int device_tv_app_name = 2131362445;
    public static final int device_tv_apply_call = 2131362446;
    public static final int device_tv_apply_location = 2131362447;
    public static final int device_tv_apply_msg = 2131362448;
    public static final int device_tv_auto_start_result = 2131362449;
    public static final int device_tv_bg_battery_result = 2131362450;
    public static final int device_tv_button = 2131362451;
    public static final int device_tv_cancel = 2131362452;
    public static final int device_tv_clear_protect_result = 2131362453;
    public static final int device_tv_data_setting = 2131362454;
    public static final int device_tv_data_setting_state = 2131362455;
    public static final int device_tv_data_setting_tip = 2131362456;
    public static final int device_tv_device_mac = 2131362457;
    public static final int device_tv_device_name = 2131362458;
    public static final int device_tv_empty_button = 2131362459;
    public static final int device_tv_empty_content = 2131362460;
    public static final int device_tv_feedback = 2131362461;
    public static final int device_tv_go_setting = 2131362462;
    public static final int device_tv_license_content = 2131362463;
    public static final int device_tv_medicine_name = 2131362464;
    public static final int device_tv_medicine_repeat = 2131362465;
    public static final int device_tv_medicine_time = 2131362466;
    public static final int device_tv_notify_guide_known = 2131362467;
    public static final int device_tv_notify_setting_msg = 2131362468;
    public static final int device_tv_ota_file_size = 2131362469;
    public static final int device_tv_ota_state = 2131362470;
    public static final int device_tv_ota_version = 2131362471;
    public static final int device_tv_reminder_repeat = 2131362472;
    public static final int device_tv_reminder_time = 2131362473;
    public static final int device_tv_setting_confirm = 2131362474;
    public static final int device_tv_setting_finish = 2131362475;
    public static final int device_tv_setting_jump = 2131362476;
    /**
     * dialCenter (2131362477) and cl_dialCenter (2131362237) are separate values.
     */
    public static final int dialCenter = 2131362477;
    public static final int dialog_button = 2131362478;
    public static final int dimensions = 2131362479;
    public static final int direct = 2131362480;
    /**
     * disableHome is 2131362481 and disabled is 2131362485, leaving three numbers undeclared
     * between them.
     */
    public static final int disableHome = 2131362481;
    public static final int disabled = 2131362485;
    public static final int disjoint = 2131362486;
    public static final int display_always = 2131362487;
    public static final int diver0 = 2131362488;
    public static final int diver1 = 2131362489;
    public static final int diver2 = 2131362490;
    public static final int divider = 2131362491;
    public static final int division_line = 2131362492;
    /**
     * The eight drag fields run 2131362493 to 2131362500 in alphabetical order: Anticlockwise,
     * Clockwise, Down, End, Left, Right, Start, Up.
     */
    public static final int dragAnticlockwise = 2131362493;
    public static final int dragClockwise = 2131362494;
    public static final int dragDown = 2131362495;
    public static final int dragEnd = 2131362496;
    public static final int dragLeft = 2131362497;
    public static final int dragRight = 2131362498;
    public static final int dragStart = 2131362499;
    public static final int dragUp = 2131362500;
    public static final int draweeView = 2131362501;
    public static final int drawerContentContainer = 2131362502;
    public static final int drawerLayout = 2131362503;
    public static final int dropdown_menu = 2131362504;
    public static final int duv_calorie = 2131362505;
    public static final int duv_sport_time = 2131362506;
    public static final int duv_step = 2131362507;
    /**
     * easeIn, easeInOut and easeOut are 2131362508 to 2131362510, and east follows at 2131362511.
     */
    public static final int easeIn = 2131362508;
    public static final int easeInOut = 2131362509;
    public static final int easeOut = 2131362510;
    public static final int east = 2131362511;
    /**
     * ed_code1 and ed_code2 are adjacent, at 2131362513 and 2131362514.
     */
    public static final int ed_card_name = 2131362512;
    public static final int ed_code1 = 2131362513;
    public static final int ed_code2 = 2131362514;
    public static final int ed_phone = 2131362515;
    public static final int editTodoCancel = 2131362516;
    public static final int editTodoRemark = 2131362517;
    public static final int editTodoTitle = 2131362518;
    public static final int edit_query = 2131362519;
    /**
     * elastic jumps to 2131362526 from edit_query at 2131362519.
     */
    public static final int elastic = 2131362526;
    public static final int emptyLayout = 2131362527;
    public static final int empty_line = 2131362528;
    public static final int empty_view = 2131362529;
    public static final int empty_view_content = 2131362530;

    public static final int encode_failed = 2131362531;
    public static final int encode_succeeded = 2131362532;
    public static final int end = 2131362533;
    public static final int endOfGrid = 2131362534;
    public static final int endOfRow = 2131362535;
    public static final int endTimeView = 2131362536;
    public static final int endToStart = 2131362537;
    public static final int end_padder = 2131362538;
    /**
     * etContent is 2131362542 and et_code is 2131362543. From et_medicine_name (2131362546) to
     * et_user_nike_name (2131362554), seven numbers are skipped.
     */
    public static final int etContent = 2131362542;

    public static final int et_code = 2131362543;
    public static final int et_deviceName = 2131362544;
    public static final int et_input = 2131362545;
    public static final int et_medicine_name = 2131362546;
    public static final int et_user_nike_name = 2131362554;

    public static final int ex_header = 2131362556;
    public static final int expand = 2131362558;

    public static final int expand_activities_button = 2131362559;
    public static final int expandable_layout = 2131362560;
    public static final int expanded_menu = 2131362561;
    public static final int factory_reset = 2131362562;
    public static final int fade = 2131362563;

    public static final int fill = 2131362564;

    /**
     * fill, fillCenter, fillEnd, fillStart, fill_horizontal, fill_vertical and filled run
     * 2131362564 to 2131362570 without a gap. filled comes last because e (101) sorts after the
     * underscore (95).
     */
    public static final int fillCenter = 2131362565;
    public static final int fillEnd = 2131362566;
    public static final int fillStart = 2131362567;
    public static final int fill_horizontal = 2131362568;
    public static final int fill_vertical = 2131362569;
    public static final int filled = 2131362570;
    public static final int firmware_upgrade = 2131362571;
    public static final int firstMonth = 2131362572;
    public static final int first_day_of_month = 2131362573;
    public static final int first_image = 2131362574;
    public static final int first_menu_sort = 2131362575;
    /**
     * fitCenter, fitEnd and fitStart (2131362576 to 2131362578) follow the same order as
     * fillCenter, fillEnd and fillStart (2131362565 to 2131362567), but with different values.
     */
    public static final int fitCenter = 2131362576;
    public static final int fitEnd = 2131362577;
    public static final int fitStart = 2131362578;
    public static final int fixed = 2131362580;

    /**
     * The fixed_bottom_navigation_ fields span 2131362581 to 2131362585. In this group each suffix
     * sits at a fixed offset from the first field: badge 0, container 1, icon 2, icon_container 3,
     * title 4.
     */
    public static final int fixed_bottom_navigation_badge = 2131362581;
    public static final int fixed_bottom_navigation_container = 2131362582;
    public static final int fixed_bottom_navigation_icon = 2131362583;
    public static final int fixed_bottom_navigation_icon_container = 2131362584;
    public static final int fixed_bottom_navigation_title = 2131362585;
    public static final int flDisableLayout = 2131362587;
    /**
     * The fl_ fields skip some numbers, for example from fl_bmi_history (2131362590) to
     * fl_content_container (2131362592).
     */
    public static final int fl_bind_device_container = 2131362589;
    public static final int fl_bmi_history = 2131362590;
    public static final int fl_content_container = 2131362592;
    public static final int fl_device_bind_setting = 2131362594;
    public static final int fl_device_no_data = 2131362595;
    public static final int fl_device_search_container = 2131362596;
    public static final int fl_qrcode_container = 2131362600;
    public static final int fl_title_bar_container = 2131362601;
    public static final int fl_weight_history = 2131362602;
    public static final int flip = 2131362603;
    public static final int floating = 2131362604;

    public static final int flowTagLayout = 2131362606;
    public static final int folder_list = 2131362607;
    public static final int forever = 2131362608;

    public static final int fragment_container_view_tag = 2131362610;
    public static final int frameContent = 2131362612;
    public static final int frameLayoutTitle = 2131362613;
    public static final int frost = 2131362614;
    public static final int fullPopupContainer = 2131362615;
    public static final int ghost_view = 2131362617;
    public static final int ghost_view_holder = 2131362618;
    public static final int gif = 2131362619;
    public static final int glide_custom_view_target_tag = 2131362620;
    public static final int gone = 2131362621;
    public static final int gpVideo = 2131362622;
    public static final int grid = 2131362625;
    public static final int group_divider = 2131362629;
    public static final int guideline = 2131362633;
    /**
     * The head_ fields run 2131362638 to 2131362645 without a gap.
     */
    public static final int head_iv_right = 2131362638;
    public static final int head_iv_share = 2131362639;
    public static final int head_left = 2131362640;
    public static final int head_middle = 2131362641;
    public static final int head_right = 2131362642;
    public static final int head_tv_left = 2131362643;
    public static final int head_tv_right = 2131362644;
    public static final int head_view = 2131362645;
    public static final int header_title = 2131362646;
    public static final int health_monitor_view = 2131362647;
    public static final int heartRate = 2131362649;
    public static final int hide_bg = 2131362652;
    public static final int hierarchy = 2131362654;
    public static final int hint = 2131362655;
    public static final int home = 2131362656;
    public static final int homeAsUp = 2131362657;
    public static final int honorRequest = 2131362658;
    public static final int horizontal = 2131362659;
    public static final int horizontal_only = 2131362660;
    public static final int hour = 2131362661;

    /**
     * hour_wheelview (2131362662) and min_wheelview (2131363167) are far apart. By contrast,
     * wheel_hour (2131364419) and wheel_min (2131364420) are adjacent, and so are pickerHour and
     * pickerMin (2131363298 and 2131363299).
     */
    public static final int hour_wheelview = 2131362662;
    public static final int hr_monitor = 2131362663;
    public static final int hr_overtop_remind = 2131362664;
    public static final int hr_toolow_remind = 2131362665;
    public static final int hybrid = 2131362666;
    public static final int ib_delete = 2131362667;
    public static final int icIcon = 2131362668;
    public static final int ic_message = 2131362669;
    public static final int icon = 2131362670;
    public static final int icon_group = 2131362671;
    public static final int icon_only = 2131362672;
    public static final int id_recycler = 2131362673;
    public static final int ifRoom = 2131362674;
    public static final int ignore = 2131362675;
    public static final int ignoreRequest = 2131362676;
    public static final int image = 2131362677;
    public static final int imageView = 2131362678;
    public static final int imageView14 = 2131362680;
    public static final int image_flash = 2131362683;
    public static final int image_next = 2131362684;
    public static final int image_prev = 2131362685;
    public static final int image_preview = 2131362686;
    public static final int image_switch = 2131362687;
    public static final int image_view = 2131362688;
    public static final int image_view_crop = 2131362689;
    public static final int image_view_logo = 2131362690;
    public static final int image_view_state_aspect_ratio = 2131362691;
    public static final int image_view_state_rotate = 2131362692;
    public static final int image_view_state_scale = 2131362693;
    public static final int img = 2131362694;
    public static final int imgTitle = 2131362695;
    public static final int img_arrow = 2131362696;
    public static final int immediateStop = 2131362698;
    public static final int immersion_fits_layout_overlap = 2131362699;
    public static final int immersion_navigation_bar_view = 2131362700;
    public static final int immersion_status_bar_view = 2131362701;
    /**
     * incMonth is 2131362714 and includeBleError is 2131362727, leaving twelve numbers undeclared.
     */
    public static final int incMonth = 2131362714;
    public static final int includeBleError = 2131362727;
    /**
     * include_ble_error is written here, but its value, 2131362732, lies between includeTitleEdit
     * (2131362731) and include_card (2131362733), which matches its name order. Source order and
     * value order do not always agree.
     */
    public static final int include_ble_error = 2131362732;

    /**
     * includeEmptyTodo (2131362728) continues directly from includeBleError (2131362727) once
     * include_ble_error is set aside.
     */
    public static final int includeEmptyTodo = 2131362728;
    public static final int includeTitle = 2131362729;
    public static final int includeTitleAdd = 2131362730;
    public static final int includeTitleEdit = 2131362731;
    public static final int include_card = 2131362733;
    public static final int include_connect_state = 2131362734;
    public static final int include_content = 2131362735;
    public static final int include_dial = 2131362736;
    public static final int include_empty_alarm = 2131362737;
    public static final int include_layout_share_platform = 2131362738;
    public static final int include_more_tools = 2131362739;
    public static final int include_other = 2131362740;
    public static final int include_title = 2131362741;
    public static final int included = 2131362742;
    public static final int info = 2131362743;
    public static final int inline = 2131362744;

    public static final int invisible = 2131362746;

    public static final int inward = 2131362747;
    public static final int isexpand = 2131362748;
    public static final int italic = 2131362749;
    /**
     * item1 to item4 step by two (2131362750, 2131362752, 2131362754, 2131362756), so item2 is not
     * item1 plus one. item_data1 to item_data4, by contrast, are consecutive, from 2131362759 to
     * 2131362762.
     */
    public static final int item1 = 2131362750;
    public static final int item2 = 2131362752;
    public static final int item3 = 2131362754;
    public static final int item4 = 2131362756;
    public static final int item_app = 2131362757;

    public static final int item_data1 = 2131362759;
    public static final int item_data2 = 2131362760;
    public static final int item_data3 = 2131362761;
    public static final int item_data4 = 2131362762;
    public static final int item_image_key = 2131362763;
    public static final int item_master_switch = 2131362765;
    public static final int item_text = 2131362766;
    public static final int item_touch_helper_previous_elevation = 2131362767;
    /**
     * iv (2131362782) and the camel-case iv fields are sparse; for example, ivDot is 2131362802
     * and ivEditor is 2131362805.
     */
    public static final int iv = 2131362782;
    public static final int ivAffirm = 2131362786;
    public static final int ivArrow = 2131362787;
    public static final int ivBg = 2131362791;
    public static final int ivConfirm = 2131362794;
    public static final int ivDeviceLoading = 2131362800;
    public static final int ivDisconnect = 2131362801;
    public static final int ivDot = 2131362802;

    public static final int ivEditor = 2131362805;
    public static final int ivFinish = 2131362806;
    public static final int ivIcon = 2131362809;
    public static final int ivImage = 2131362810;
    public static final int ivLine = 2131362811;

    public static final int ivPicture = 2131362822;
    public static final int ivPlay = 2131362823;

    public static final int ivSport = 2131362838;

    public static final int ivTorch = 2131362847;

    /**
     * iv_Icon (2131362850) and iv_icon (2131362913) are different fields whose names differ only
     * in case.
     */
    public static final int iv_Icon = 2131362850;
    public static final int iv_access_card = 2131362851;
    public static final int iv_add_about = 2131362853;
    public static final int iv_add_reminder = 2131362854;
    public static final int iv_add_user = 2131362855;
    public static final int iv_ali_pay = 2131362856;
    public static final int iv_app_logo = 2131362857;
    public static final int iv_arrow = 2131362858;
    /**
     * iv_arrow, iv_arrow0 and iv_arrow1 are consecutive, from 2131362858 to 2131362860.
     */
    public static final int iv_arrow0 = 2131362859;
    public static final int iv_arrow1 = 2131362860;
    public static final int iv_avatar = 2131362862;
    public static final int iv_back = 2131362863;
    public static final int iv_back_icon = 2131362864;
    public static final int iv_balance = 2131362865;
    public static final int iv_bmi_icon = 2131362866;
    public static final int iv_calendar_next = 2131362868;
    public static final int iv_calendar_pre = 2131362869;
    public static final int iv_cancel = 2131362870;
    public static final int iv_card = 2131362871;
    public static final int iv_card_number = 2131362872;
    public static final int iv_card_type = 2131362873;
    public static final int iv_check = 2131362875;
    public static final int iv_choose = 2131362876;
    public static final int iv_code = 2131362879;
    public static final int iv_common_full_icon = 2131362880;
    public static final int iv_common_problem = 2131362881;
    /**
     * iv_delete (2131362885) is written before iv_del_msg_tip, yet iv_del_msg_tip holds the
     * smaller value, 2131362884, because the underscore sorts before e.
     */
    public static final int iv_delete = 2131362885;
    public static final int iv_del_msg_tip = 2131362884;
    public static final int iv_delete_card = 2131362886;
    public static final int iv_device_bind_watch = 2131362888;
    public static final int iv_device_icon = 2131362889;
    public static final int iv_device_right_arrow = 2131362890;
    /**
     * iv_device_right_arrow0 to iv_device_right_arrow2 directly follow iv_device_right_arrow
     * (2131362890) and run to 2131362893.
     */
    public static final int iv_device_right_arrow0 = 2131362891;
    public static final int iv_device_right_arrow1 = 2131362892;
    public static final int iv_device_right_arrow2 = 2131362893;
    public static final int iv_device_setting_weather = 2131362894;
    public static final int iv_dial_icon = 2131362896;
    public static final int iv_discount_slice = 2131362897;
    public static final int iv_dot = 2131362899;
    public static final int iv_empty_content = 2131362900;
    public static final int iv_empty_icon = 2131362901;
    public static final int iv_enable_card = 2131362902;
    public static final int iv_enabled_card = 2131362903;
    public static final int iv_exit_edit_status = 2131362904;
    public static final int iv_expand_status = 2131362905;
    public static final int iv_hand = 2131362908;
    public static final int iv_heart = 2131362909;
    public static final int iv_heart_rate_graph = 2131362910;
    public static final int iv_helper = 2131362911;
    public static final int iv_helper_next = 2131362912;
    public static final int iv_icon = 2131362913;
    public static final int iv_image = 2131362914;
    public static final int iv_left = 2131362918;
    public static final int iv_loading = 2131362919;
    public static final int iv_more = 2131362923;
    public static final int iv_more_user = 2131362924;
    /**
     * iv_next, iv_next1 and iv_next3 are consecutive, from 2131362926 to 2131362928, although no
     * iv_next2 is declared, so the suffix does not predict the value.
     */
    public static final int iv_next = 2131362926;
    public static final int iv_next1 = 2131362927;
    public static final int iv_next3 = 2131362928;
    public static final int iv_ope = 2131362931;
    public static final int iv_payment_slice = 2131362932;
    public static final int iv_phone_slice = 2131362933;
    public static final int iv_photo = 2131362934;
    public static final int iv_play = 2131362936;
    /**
     * iv_point1 to iv_point3 are 2131362937 to 2131362939.
     */
    public static final int iv_point1 = 2131362937;
    public static final int iv_point2 = 2131362938;
    public static final int iv_point3 = 2131362939;
    public static final int iv_progress_circle = 2131362941;
    public static final int iv_record_empty = 2131362944;
    public static final int iv_remove_card = 2131362945;
    public static final int iv_report_tips = 2131362947;
    public static final int iv_right = 2131362948;
    public static final int iv_right_icon = 2131362949;
    public static final int iv_runbg_img = 2131362950;
    public static final int iv_select = 2131362952;
    public static final int iv_service_charge = 2131362953;
    public static final int iv_share = 2131362955;
    public static final int iv_sleep = 2131362957;
    public static final int iv_spo2 = 2131362958;
    public static final int iv_state = 2131362962;
    public static final int iv_stateing = 2131362963;
    public static final int iv_submit = 2131362965;
    public static final int iv_tab_icon = 2131362966;
    public static final int iv_tip = 2131362968;
    public static final int iv_traffic_card = 2131362973;
    public static final int iv_transaction_record = 2131362974;
    public static final int iv_user_avatar = 2131362977;
    public static final int iv_video = 2131362978;
    public static final int iv_watch_plate = 2131362980;
    public static final int iv_weather_icon = 2131362982;
    public static final int iv_weight = 2131362983;
    public static final int iv_weight_avatar = 2131362984;
    public static final int iv_weight_body = 2131362985;
    public static final int iv_weight_device = 2131362986;
    public static final int iv_weight_history_device = 2131362987;
    public static final int iv_weight_icon = 2131362988;
    public static final int iv_weight_master_avatar = 2131362989;
    public static final int iv_weight_msg = 2131362990;
    public static final int iv_weight_report_item_icon = 2131362991;
    public static final int iv_weight_tips = 2131362992;
    public static final int iv_weight_user_avatar = 2131362993;
    public static final int iv_wx_pay = 2131362994;
    public static final int jumpToEnd = 2131362996;
    public static final int jumpToStart = 2131362997;
    public static final int labeled = 2131362998;

    public static final int large = 2131362999;
    public static final int last_select_day = 2131363000;
    public static final int last_select_day_ignore_current = 2131363001;
    public static final int launch_product_query = 2131363002;
    /**
     * layout, layout10, layout15 and layout5 are 2131363003 to 2131363006. The suffixes sort as
     * text, so layout5 has the largest value of the four. rb10, rb15 and rb5 (2131363335 to
     * 2131363337) follow the same rule.
     */
    public static final int layout = 2131363003;
    public static final int layout10 = 2131363004;
    public static final int layout15 = 2131363005;
    public static final int layout5 = 2131363006;
    public static final int layoutIndicate = 2131363007;

    public static final int layoutMore = 2131363008;
    public static final int layout_aspect_ratio = 2131363009;
    public static final int layout_container = 2131363010;
    public static final int layout_content = 2131363011;
    public static final int layout_data = 2131363012;
    public static final int layout_data_card = 2131363013;
    public static final int layout_empty = 2131363014;
    public static final int layout_head = 2131363015;
    public static final int layout_item = 2131363016;
    public static final int layout_logo = 2131363017;
    public static final int layout_msg = 2131363018;
    public static final int layout_root = 2131363019;
    public static final int layout_rotate_wheel = 2131363020;
    public static final int layout_scale_wheel = 2131363021;
    public static final int layout_share_module = 2131363022;
    public static final int layout_test = 2131363023;
    public static final int layout_time = 2131363024;
    public static final int layout_top = 2131363025;
    public static final int layout_user_info = 2131363026;
    /**
     * left (2131363027) differs from LEFT (2131361816). leftToRight (2131363028) and left_to_right
     * (2131363031) are also distinct.
     */
    public static final int left = 2131363027;
    public static final int leftToRight = 2131363028;
    public static final int left_back = 2131363029;
    public static final int left_line = 2131363030;
    public static final int left_to_right = 2131363031;
    public static final int legendLayout = 2131363033;
    /**
     * legendText1 to legendText7 hold 2131363034 to 2131363040, in step with their single-digit
     * suffixes, so legendText1 plus 6 equals legendText7.
     */
    public static final int legendText1 = 2131363034;
    public static final int legendText2 = 2131363035;
    public static final int legendText3 = 2131363036;
    public static final int legendText4 = 2131363037;
    public static final int legendText5 = 2131363038;
    public static final int legendText6 = 2131363039;
    public static final int legendText7 = 2131363040;

    public static final int light = 2131363041;
    public static final int line = 2131363042;
    /**
     * line1 to line4 run 2131363043 to 2131363046, directly after line at 2131363042.
     */
    public static final int line1 = 2131363043;
    public static final int line2 = 2131363044;
    public static final int line3 = 2131363045;
    public static final int line4 = 2131363046;
    public static final int linear = 2131363047;
    public static final int list = 2131363050;
    public static final int listDay = 2131363051;
    public static final int listMode = 2131363052;
    public static final int listMonth = 2131363053;
    public static final int listWeek = 2131363054;
    public static final int listYear = 2131363055;
    public static final int list_item = 2131363056;
    public static final int ll = 2131363057;
    /**
     * llAlarmTop (2131363058) and ll_alarm_top (2131363077) are separate values.
     */
    public static final int llAlarmTop = 2131363058;
    public static final int llCenter = 2131363059;
    public static final int llDeleteToDo = 2131363060;
    public static final int llLowBattery = 2131363061;
    public static final int llRecycle = 2131363065;

    public static final int ll_alarm_top = 2131363077;

    public static final int ll_btn = 2131363078;
    public static final int ll_bubble_layout = 2131363079;

    public static final int ll_center_title = 2131363081;
    public static final int ll_custom_button1 = 2131363083;
    public static final int ll_custom_button2 = 2131363084;
    public static final int ll_device_bind_bottom = 2131363085;
    public static final int ll_device_bind_top = 2131363086;
    public static final int ll_device_notification_app = 2131363087;
    public static final int ll_device_search_bottom = 2131363088;
    public static final int ll_device_search_fail_top = 2131363089;
    public static final int ll_device_search_top = 2131363090;
    public static final int ll_function_layout = 2131363092;

    public static final int ll_tap = 2131363100;
    public static final int ll_update_language_top = 2131363103;
    public static final int ll_week = 2131363104;
    public static final int llyt_card_order = 2131363105;
    public static final int llyt_content = 2131363106;
    public static final int llyt_custom_card = 2131363107;
    public static final int llyt_delete_card_record = 2131363108;
    public static final int llyt_enabled = 2131363109;
    public static final int llyt_get_code = 2131363110;
    public static final int llyt_img_code = 2131363111;
    public static final int llyt_normal = 2131363112;
    public static final int llyt_order = 2131363113;
    public static final int llyt_shaped = 2131363114;
    public static final int llyt_user_notice = 2131363115;
    public static final int loadProgress = 2131363116;
    /**
     * The load_more_ fields run 2131363117 to 2131363120.
     */
    public static final int load_more_load_complete_view = 2131363117;
    public static final int load_more_load_end_view = 2131363118;
    public static final int load_more_load_fail_view = 2131363119;
    public static final int load_more_loading_view = 2131363120;
    public static final int loading = 2131363121;
    public static final int loading_progress = 2131363122;
    public static final int loading_text = 2131363123;
    public static final int loadview = 2131363124;

    public static final int longImg = 2131363126;
    public static final int longSitView = 2131363127;
    public static final int ltAddDot = 2131363129;
    public static final int mRecyclerView = 2131363130;
    public static final int mViewPager = 2131363131;
    public static final int masked = 2131363134;
    public static final int match_constraint = 2131363135;
    public static final int match_parent = 2131363136;
    /**
     * The material_ fields cover 2131363137 to 2131363155 without a gap.
     */
    public static final int material_clock_display = 2131363137;
    public static final int material_clock_face = 2131363138;
    public static final int material_clock_hand = 2131363139;
    public static final int material_clock_period_am_button = 2131363140;
    public static final int material_clock_period_pm_button = 2131363141;
    public static final int material_clock_period_toggle = 2131363142;
    public static final int material_hour_text_input = 2131363143;
    public static final int material_hour_tv = 2131363144;
    public static final int material_label = 2131363145;
    public static final int material_minute_text_input = 2131363146;
    public static final int material_minute_tv = 2131363147;
    public static final int material_textinput_timepicker = 2131363148;
    public static final int material_timepicker_cancel_button = 2131363149;
    public static final int material_timepicker_container = 2131363150;
    public static final int material_timepicker_edit_text = 2131363151;
    public static final int material_timepicker_mode_button = 2131363152;
    public static final int material_timepicker_ok_button = 2131363153;
    public static final int material_timepicker_view = 2131363154;
    public static final int material_value_index = 2131363155;
    public static final int media_actions = 2131363156;
    public static final int media_thumbnail = 2131363157;

    public static final int menu_crop = 2131363158;
    public static final int menu_loader = 2131363160;
    public static final int message = 2131363163;
    public static final int messenger_send_button = 2131363164;
    public static final int middle = 2131363165;
    public static final int min = 2131363166;
    public static final int min_wheelview = 2131363167;
    public static final int mineRunBgFinish = 2131363168;
    public static final int mineRunBgUnFinish = 2131363169;
    public static final int mini = 2131363172;
    /**
     * The mode_ fields run 2131363173 to 2131363180.
     */
    public static final int mode_all = 2131363173;
    public static final int mode_default = 2131363174;
    public static final int mode_fix = 2131363175;
    public static final int mode_fixed = 2131363176;
    public static final int mode_fixed_no_title = 2131363177;
    public static final int mode_only_current = 2131363178;
    public static final int mode_shifting = 2131363179;
    public static final int mode_shifting_no_title = 2131363180;
    public static final int modifyTodo = 2131363181;
    public static final int mon = 2131363182;

    public static final int month = 2131363183;
    public static final int month_grid = 2131363184;
    public static final int month_header = 2131363185;
    public static final int month_navigation_bar = 2131363186;
    public static final int month_navigation_fragment_toggle = 2131363187;
    /**
     * month_navigation_next (2131363188) sorts before month_navigation_previous (2131363189).
     */
    public static final int month_navigation_next = 2131363188;
    public static final int month_navigation_previous = 2131363189;
    public static final int month_title = 2131363190;
    public static final int motion_base = 2131363191;
    public static final int msg_notify_view = 2131363192;

    public static final int msg_point_tv = 2131363193;
    /**
     * The mtrl_ fields fill 2131363194 to 2131363216 without a gap.
     */
    public static final int mtrl_anchor_parent = 2131363194;
    public static final int mtrl_calendar_day_selector_frame = 2131363195;
    public static final int mtrl_calendar_days_of_week = 2131363196;
    public static final int mtrl_calendar_frame = 2131363197;
    public static final int mtrl_calendar_main_pane = 2131363198;
    public static final int mtrl_calendar_months = 2131363199;
    public static final int mtrl_calendar_selection_frame = 2131363200;
    public static final int mtrl_calendar_text_input_frame = 2131363201;
    public static final int mtrl_calendar_year_selector_frame = 2131363202;
    public static final int mtrl_card_checked_layer_id = 2131363203;
    public static final int mtrl_child_content_container = 2131363204;
    public static final int mtrl_internal_children_alpha_tag = 2131363205;
    public static final int mtrl_motion_snapshot_view = 2131363206;
    public static final int mtrl_picker_fullscreen = 2131363207;
    public static final int mtrl_picker_header = 2131363208;
    public static final int mtrl_picker_header_selection_text = 2131363209;
    public static final int mtrl_picker_header_title_and_selection = 2131363210;
    public static final int mtrl_picker_header_toggle = 2131363211;
    public static final int mtrl_picker_text_input_date = 2131363212;
    public static final int mtrl_picker_text_input_range_end = 2131363213;
    public static final int mtrl_picker_text_input_range_start = 2131363214;
    public static final int mtrl_picker_title_text = 2131363215;
    public static final int mtrl_view_tag_bottom_padding = 2131363216;
    public static final int multi_mode = 2131363217;
    public static final int multi_progress = 2131363218;
    public static final int multiply = 2131363219;
    public static final int musicSeekBar = 2131363220;
    public static final int nameText = 2131363221;
    public static final int nav_controller_view_tag = 2131363222;
    public static final int nav_host_fragment_container = 2131363223;
    public static final int navigation_bar_item_icon_view = 2131363224;
    public static final int navigation_bar_item_labels_group = 2131363225;
    public static final int navigation_bar_item_large_label_view = 2131363226;
    public static final int navigation_bar_item_small_label_view = 2131363227;
    public static final int navigation_header_container = 2131363228;
    public static final int navigation_ll = 2131363229;
    public static final int network_error_view = 2131363230;
    public static final int never = 2131363231;
    public static final int neverCompleteToEnd = 2131363232;
    public static final int neverCompleteToStart = 2131363233;
    public static final int never_display = 2131363234;
    public static final int nightMonitor = 2131363235;
    public static final int noState = 2131363237;
    public static final int no_data_view = 2131363239;
    public static final int no_permission = 2131363240;
    /**
     * none (2131363241) is not NONE (2131361820). never_display is 2131363234.
     */
    public static final int none = 2131363241;
    public static final int noonNoReminderView = 2131363242;
    /**
     * normal is 2131363243, not NORMAL's 2131361821.
     */
    public static final int normal = 2131363243;
    public static final int north = 2131363244;
    public static final int notification_background = 2131363245;
    public static final int notification_main_column = 2131363246;
    public static final int notification_main_column_container = 2131363247;
    public static final int off = 2131363248;
    public static final int on = 2131363249;

    public static final int onAttachStateChangeListener = 2131363250;

    public static final int onDateChanged = 2131363251;

    public static final int onTouch = 2131363253;
    public static final int only_month_view = 2131363254;
    public static final int only_week_view = 2131363255;

    public static final int open_graph = 2131363256;

    /**
     * options1 to options3 are 2131363259 to 2131363261.
     */
    public static final int options1 = 2131363259;
    public static final int options2 = 2131363260;
    public static final int options3 = 2131363261;
    public static final int optionspicker = 2131363262;
    public static final int original = 2131363263;
    public static final int originalLayout = 2131363264;
    public static final int outline = 2131363265;
    public static final int outmost_container = 2131363266;
    public static final int outward = 2131363267;
    public static final int oval = 2131363268;
    public static final int overshoot = 2131363269;
    public static final int packed = 2131363270;
    public static final int page = 2131363271;
    public static final int pageConstraintLayout = 2131363272;
    /**
     * The page_title_ fields run 2131363273 to 2131363278, and page_title_right_icon2 (2131363277)
     * directly follows page_title_right_icon.
     */
    public static final int page_title_layout = 2131363273;
    public static final int page_title_left_icon = 2131363274;
    public static final int page_title_left_text = 2131363275;
    public static final int page_title_right_icon = 2131363276;
    public static final int page_title_right_icon2 = 2131363277;
    public static final int page_title_right_text = 2131363278;
    public static final int paged = 2131363279;

    public static final int pager = 2131363280;

    public static final int parallax = 2131363281;
    public static final int parent = 2131363282;
    public static final int parentPanel = 2131363283;
    public static final int parentRelative = 2131363284;

    public static final int parent_matrix = 2131363285;
    public static final int parse_log = 2131363286;
    public static final int password_toggle = 2131363287;
    public static final int path = 2131363288;
    public static final int pathRelative = 2131363289;

    public static final int percent = 2131363291;

    public static final int performance = 2131363293;
    public static final int photo = 2131363294;
    public static final int photoView = 2131363295;
    public static final int photoViewContainer = 2131363296;

    public static final int picker = 2131363297;
    public static final int pickerHour = 2131363298;

    public static final int pickerMin = 2131363299;
    public static final int pictureLeftBack = 2131363301;
    public static final int picture_id_editor = 2131363302;
    public static final int picture_id_preview = 2131363303;
    public static final int picture_recycler = 2131363304;
    public static final int picture_right = 2131363305;
    public static final int picture_title = 2131363306;
    public static final int picture_tv_cancel = 2131363307;
    public static final int picture_tv_ok = 2131363308;
    public static final int picture_tv_photo = 2131363309;
    public static final int picture_tv_video = 2131363310;
    public static final int pin = 2131363311;

    public static final int placeholderView = 2131363312;

    public static final int position = 2131363313;
    public static final int positionPopupContainer = 2131363314;

    public static final int postLayout = 2131363315;

    public static final int preview_image = 2131363316;
    public static final int preview_pager = 2131363317;

    public static final int preview_view = 2131363318;
    /**
     * progressBar (2131363319), progressBar3 (2131363320), progress_bar (2131363322) and
     * progressbar (2131363326) are four distinct values.
     */
    public static final int progressBar = 2131363319;
    public static final int progressBar3 = 2131363320;
    public static final int progress_bar = 2131363322;
    public static final int progress_bar_search = 2131363323;
    public static final int progress_circular = 2131363324;
    public static final int progress_horizontal = 2131363325;
    public static final int progressbar = 2131363326;
    public static final int quit = 2131363327;

    public static final int radio = 2131363328;
    public static final int raise_wrist_screen = 2131363332;

    public static final int range_mode = 2131363333;

    public static final int rb10 = 2131363335;

    public static final int rb15 = 2131363336;
    public static final int rb5 = 2131363337;
    public static final int rb_cm = 2131363338;
    public static final int rb_inch = 2131363339;
    public static final int rb_kg = 2131363340;
    public static final int rb_lb = 2131363341;
    /**
     * rb_reminder_custom, every_day, once and work_day take 2131363342 to 2131363345 in
     * alphabetical order.
     */
    public static final int rb_reminder_custom = 2131363342;
    public static final int rb_reminder_every_day = 2131363343;
    public static final int rb_reminder_once = 2131363344;
    public static final int rb_reminder_work_day = 2131363345;
    public static final int rb_st = 2131363346;

    public static final int rect = 2131363351;

    public static final int rectangle = 2131363352;
    public static final int rectangles = 2131363353;
    /**
     * recyclerView (2131363354), recycler_View (2131363357), recycler_view (2131363359) and
     * recyclerview (2131363361) are distinct even though they spell the same word, so mixing them
     * up yields a different int.
     */
    public static final int recyclerView = 2131363354;
    public static final int recyclerViewStyle = 2131363355;
    public static final int recyclerView_dial = 2131363356;
    public static final int recycler_View = 2131363357;
    public static final int recycler_View_custom = 2131363358;
    public static final int recycler_view = 2131363359;
    public static final int recycler_view_share = 2131363360;
    public static final int recyclerview = 2131363361;
    public static final int recyclerview_del = 2131363362;

    public static final int red_point = 2131363363;
    public static final int repeatLinearLayout = 2131363365;
    public static final int repeatTime = 2131363366;

    public static final int restart_preview = 2131363367;
    public static final int return_scan_result = 2131363368;
    public static final int reverseSawtooth = 2131363369;

    public static final int rg_reminder = 2131363370;
    public static final int rg_user_height = 2131363371;
    public static final int rg_user_weight = 2131363372;
    /**
     * right (2131363373) is not RIGHT (2131361823). rightToLeft and right_to_left are also
     * distinct, at 2131363374 and 2131363378.
     */
    public static final int right = 2131363373;

    public static final int rightToLeft = 2131363374;

    public static final int right_icon = 2131363375;
    public static final int right_line = 2131363376;
    public static final int right_side = 2131363377;
    public static final int right_to_left = 2131363378;
    public static final int ring = 2131363379;
    public static final int ripple = 2131363380;

    public static final int rlAlbum = 2131363381;
    public static final int rlDay = 2131363384;

    public static final int rlSeekBar = 2131363386;

    public static final int rl_sport_hour = 2131363409;
    public static final int rl_sport_min = 2131363410;
    public static final int rlyr_add = 2131363431;
    public static final int rlyr_copy = 2131363432;
    public static final int rlyt_access_card = 2131363433;
    public static final int rlyt_add_card = 2131363434;
    public static final int rlyt_card = 2131363435;
    public static final int rlyt_card_bg = 2131363436;
    public static final int rlyt_common_problem = 2131363437;
    public static final int rlyt_delete_card = 2131363438;
    public static final int rlyt_enable_card = 2131363439;
    public static final int rlyt_exit_app = 2131363440;
    public static final int rlyt_exit_home = 2131363441;
    public static final int rlyt_expenses_record = 2131363442;
    public static final int rlyt_invoice_description = 2131363443;
    public static final int rlyt_pay_money = 2131363444;
    public static final int rlyt_phone = 2131363445;
    public static final int rlyt_recharge_record = 2131363446;
    public static final int rlyt_remove_card = 2131363447;
    public static final int rlyt_service_fee_invoice = 2131363448;
    public static final int rlyt_traffic_card = 2131363449;
    public static final int rlyt_transaction_record = 2131363450;
    /**
     * root, rootView, rootViewBg and root_view run 2131363451 to 2131363454.
     */
    public static final int root = 2131363451;
    public static final int rootView = 2131363452;
    public static final int rootViewBg = 2131363453;
    public static final int root_view = 2131363454;
    public static final int rotate_scroll_wheel = 2131363455;

    /**
     * round, round1 and round2 are consecutive, from 2131363456 to 2131363458.
     */
    public static final int round = 2131363456;

    public static final int round1 = 2131363457;

    public static final int round2 = 2131363458;
    public static final int rounded = 2131363459;
    public static final int roundedView = 2131363460;

    public static final int row_index_key = 2131363461;

    public static final int rtv_msg_tip = 2131363462;

    public static final int rulerView = 2131363464;
    public static final int rvTodoChild = 2131363466;
    public static final int rv_device_child = 2131363469;

    public static final int rv_gallery = 2131363471;

    public static final int rv_permission = 2131363473;

    public static final int rv_reminder_list = 2131363476;
    public static final int rv_runbg_settting_imgs = 2131363477;

    public static final int rv_topbar = 2131363481;
    public static final int rv_unknow_weight_list = 2131363482;
    public static final int rv_watch_plate = 2131363483;
    public static final int rv_weight_history = 2131363484;
    public static final int rv_weight_report_list = 2131363485;
    public static final int rv_weight_user_list = 2131363486;
    public static final int sat = 2131363487;
    public static final int satellite = 2131363488;
    public static final int save_non_transition_alpha = 2131363490;
    public static final int save_overlay_view = 2131363491;
    public static final int sawtooth = 2131363492;
    /**
     * saveToDo is written after sawtooth, but its value, 2131363489, lies between satellite
     * (2131363488) and save_non_transition_alpha (2131363490). That fits uppercase T sorting
     * before the underscore.
     */
    public static final int saveToDo = 2131363489;

    /**
     * scale (2131363493) is not Scale (2131361834).
     */
    public static final int scale = 2131363493;
    public static final int scale_scroll_wheel = 2131363494;
    public static final int screen = 2131363495;

    public static final int scroll = 2131363498;
    public static final int scrollIndicatorDown = 2131363499;
    public static final int scrollIndicatorUp = 2131363500;
    /**
     * scrollView (2131363501) and scrollview (2131363504) differ.
     */
    public static final int scrollView = 2131363501;
    public static final int scrollable = 2131363503;
    public static final int scrollview = 2131363504;
    public static final int search_badge = 2131363505;
    public static final int search_bar = 2131363506;
    public static final int search_book_contents_failed = 2131363507;
    public static final int search_book_contents_succeeded = 2131363508;
    public static final int search_button = 2131363509;
    public static final int search_close_btn = 2131363510;
    public static final int search_edit_frame = 2131363511;
    public static final int search_go_btn = 2131363512;
    public static final int search_mag_icon = 2131363513;
    public static final int search_plate = 2131363514;
    public static final int search_src_text = 2131363515;
    public static final int search_voice_btn = 2131363516;
    public static final int second = 2131363517;
    public static final int selectLayout = 2131363518;
    public static final int select_bar_layout = 2131363519;
    public static final int select_dialog_listview = 2131363520;
    public static final int select_pic = 2131363521;
    public static final int selected = 2131363522;
    public static final int selected_album = 2131363523;
    public static final int selection_type = 2131363524;

    public static final int sharedValueSet = 2131363526;
    public static final int sharedValueUnset = 2131363527;
    /**
     * The shifting_bottom_navigation_ fields span 2131363528 to 2131363532 and use the same suffix
     * offsets as the fixed_ group. The two groups lie 947 apart: 2131363528 minus 2131362581.
     */
    public static final int shifting_bottom_navigation_badge = 2131363528;
    public static final int shifting_bottom_navigation_container = 2131363529;
    public static final int shifting_bottom_navigation_icon = 2131363530;
    public static final int shifting_bottom_navigation_icon_container = 2131363531;
    public static final int shifting_bottom_navigation_title = 2131363532;
    public static final int shortcut = 2131363533;
    public static final int showCustom = 2131363534;
    public static final int showHome = 2131363535;
    public static final int showTitle = 2131363536;
    public static final int shrink = 2131363537;
    public static final int sin = 2131363539;

    public static final int single_mode = 2131363540;
    public static final int size = 2131363541;
    public static final int skipped = 2131363543;

    public static final int sleep = 2131363544;

    public static final int slide = 2131363550;
    public static final int small = 2131363551;
    public static final int smartRefreshLayout = 2131363552;

    public static final int snackbar_action = 2131363553;
    public static final int snackbar_text = 2131363554;
    public static final int softwareVersion = 2131363557;
    public static final int sortBar = 2131363558;
    public static final int south = 2131363559;

    public static final int spacer = 2131363560;
    public static final int special_effects_controller_view_tag = 2131363561;

    public static final int spline = 2131363562;
    public static final int split_action_bar = 2131363563;
    public static final int spo2View = 2131363564;

    public static final int spread = 2131363566;

    public static final int spread_inside = 2131363567;
    public static final int spring = 2131363568;
    public static final int square = 2131363569;
    public static final int src_atop = 2131363570;
    public static final int src_in = 2131363571;
    public static final int src_over = 2131363572;

    public static final int standard = 2131363573;
    public static final int start = 2131363574;
    public static final int startHorizontal = 2131363575;

    public static final int startTimeView = 2131363576;
    public static final int startToEnd = 2131363577;
    public static final int startVertical = 2131363578;
    public static final int state_aspect_ratio = 2131363579;
    public static final int state_rotate = 2131363580;
    public static final int state_scale = 2131363581;
    public static final int staticLayout = 2131363582;
    public static final int staticPostLayout = 2131363583;
    public static final int status_bar_latest_event_content = 2131363584;
    public static final int statusbarutil_fake_status_bar_view = 2131363585;
    public static final int statusbarutil_translucent_view = 2131363586;
    public static final int step = 2131363587;

    public static final int stop = 2131363590;

    public static final int stretch = 2131363591;

    public static final int submenuarrow = 2131363592;
    public static final int submit_area = 2131363593;

    public static final int sun = 2131363594;

    public static final int surfaceView = 2131363596;
    public static final int swipe_menu = 2131363597;

    public static final int syn_weather = 2131363598;

    public static final int tabMode = 2131363600;
    public static final int tab_icon_iv = 2131363601;
    public static final int tab_layout = 2131363602;
    public static final int tab_text_tv = 2131363603;
    public static final int tagViewHolder = 2131363605;
    /**
     * The tag_ fields run 2131363606 to 2131363618 without a gap.
     */
    public static final int tag_accessibility_actions = 2131363606;
    public static final int tag_accessibility_clickable_spans = 2131363607;
    public static final int tag_accessibility_heading = 2131363608;
    public static final int tag_accessibility_pane_title = 2131363609;
    public static final int tag_on_apply_window_listener = 2131363610;
    public static final int tag_on_receive_content_listener = 2131363611;
    public static final int tag_on_receive_content_mime_types = 2131363612;
    public static final int tag_screen_reader_focusable = 2131363613;
    public static final int tag_state_description = 2131363614;
    public static final int tag_transition_group = 2131363615;
    public static final int tag_unhandled_key_event_manager = 2131363616;
    public static final int tag_unhandled_key_listeners = 2131363617;
    public static final int tag_window_insets_animation_callback = 2131363618;

    public static final int terrain = 2131363619;
    public static final int test_checkbox_android_button_tint = 2131363620;
    public static final int test_checkbox_app_button_tint = 2131363621;
    public static final int test_radiobutton_android_button_tint = 2131363622;
    public static final int test_radiobutton_app_button_tint = 2131363623;
    public static final int text = 2131363625;
    public static final int text2 = 2131363626;
    public static final int textSpacerNoButtons = 2131363628;
    public static final int textSpacerNoTitle = 2131363629;
    /**
     * textView (2131363632), textView1 and textView2 are consecutive. textView41 follows at
     * 2131363636, after a skipped 2131363635. text_view, at 2131363643, is another value.
     */
    public static final int textView = 2131363632;

    public static final int textView1 = 2131363633;
    public static final int textView2 = 2131363634;
    public static final int textView41 = 2131363636;
    public static final int textView44 = 2131363637;
    public static final int textView47 = 2131363638;

    public static final int textWatcher = 2131363639;
    public static final int text_input_end_icon = 2131363640;
    public static final int text_input_error_icon = 2131363641;
    public static final int text_input_start_icon = 2131363642;
    public static final int text_view = 2131363643;
    public static final int text_view_crop = 2131363644;
    public static final int text_view_rotate = 2131363645;
    public static final int text_view_scale = 2131363646;
    public static final int textinput_counter = 2131363647;
    public static final int textinput_error = 2131363648;
    public static final int textinput_helper_text = 2131363649;
    public static final int textinput_placeholder = 2131363650;
    public static final int textinput_prefix_text = 2131363651;
    public static final int textinput_suffix_text = 2131363652;
    public static final int time = 2131363653;
    public static final int timeLinearLayout = 2131363654;
    public static final int time_system = 2131363655;

    public static final int timepicker = 2131363656;
    /**
     * title (2131363657), titleBar (2131363658) and title_bar (2131363661) are separate values.
     */
    public static final int title = 2131363657;
    public static final int titleBar = 2131363658;
    public static final int titleCheckbox = 2131363659;
    public static final int titleDividerNoCustom = 2131363660;
    public static final int title_bar = 2131363661;
    public static final int title_template = 2131363662;

    public static final int todoCheckbox = 2131363663;
    public static final int todoLinearlayout = 2131363664;
    public static final int todo_linearlayout = 2131363665;

    public static final int toolbar = 2131363667;
    public static final int toolbar_title = 2131363668;
    /**
     * top is 2131363669, far from TOP at 2131361835.
     */
    public static final int top = 2131363669;
    public static final int topPanel = 2131363670;
    public static final int topTitle = 2131363671;

    public static final int top_line = 2131363672;
    public static final int top_title = 2131363673;
    public static final int top_to_bottom = 2131363674;
    public static final int top_toolbar = 2131363675;
    public static final int top_view = 2131363676;
    public static final int touch_outside = 2131363677;
    public static final int transition_current_scene = 2131363680;
    public static final int transition_layout_save = 2131363681;
    public static final int transition_position = 2131363682;
    public static final int transition_scene_layoutid_cache = 2131363683;
    public static final int transition_transform = 2131363684;
    /**
     * triangle (2131363685) differs from TRIANGLE (2131361838).
     */
    public static final int triangle = 2131363685;
    public static final int tricyclic_view = 2131363686;
    public static final int tv = 2131363687;
    public static final int tv1 = 2131363688;
    public static final int tv2 = 2131363689;

    public static final int tvAlarmTag = 2131363692;

    public static final int tvCal = 2131363704;

    public static final int tvCalendarTitle = 2131363706;
    public static final int tvCamera = 2131363709;
    /**
     * tvCancel (2131363710) and tv_cancel (2131364009) are different values.
     */
    public static final int tvCancel = 2131363710;
    public static final int tvCheck = 2131363712;

    public static final int tvDate = 2131363730;
    public static final int tvDay = 2131363731;
    public static final int tvDeviceConnect = 2131363732;
    public static final int tvDeviceConnectStatus = 2131363733;
    public static final int tvDistanceUnit = 2131363737;

    public static final int tvDurHour = 2131363741;
    public static final int tvDurHourUnit = 2131363742;
    public static final int tvDurMin = 2131363743;
    public static final int tvDurationNot = 2131363744;

    public static final int tvEndTime = 2131363751;

    public static final int tvHeartHighTip = 2131363757;
    public static final int tvHeartLowTip = 2131363758;
    public static final int tvHelp = 2131363762;

    public static final int tvHighSide = 2131363763;
    public static final int tvHightWarn = 2131363764;
    public static final int tvHour = 2131363766;
    public static final int tvItemName = 2131363773;
    public static final int tvKmToday = 2131363774;
    public static final int tvLowWarn = 2131363777;

    public static final int tvMark = 2131363778;
    public static final int tvMedium = 2131363779;
    public static final int tvMinute = 2131363788;
    public static final int tvName = 2131363790;
    public static final int tvNormal = 2131363792;
    public static final int tvPhoto = 2131363801;
    public static final int tvPowerSave = 2131363802;

    public static final int tvRecycle = 2131363810;
    public static final int tvRelax = 2131363813;
    public static final int tvRemarkNum = 2131363814;
    public static final int tvRemindTimeGrayTip = 2131363815;
    public static final int tvRemindTimeRedTip = 2131363816;
    public static final int tvRepeatTime = 2131363817;

    public static final int tvSpO2 = 2131363874;
    public static final int tvSpeedNot = 2131363875;

    public static final int tvStartTime = 2131363898;
    public static final int tvState = 2131363899;
    public static final int tvStepsToday = 2131363908;
    public static final int tvStyle = 2131363909;
    public static final int tvSure = 2131363911;
    public static final int tvTime = 2131363919;
    public static final int tvTip = 2131363925;
    public static final int tvTips = 2131363926;

    public static final int tvTitle = 2131363928;
    public static final int tvTodoState = 2131363932;
    public static final int tvUnit = 2131363951;

    public static final int tvUserMame = 2131363953;
    public static final int tvValue = 2131363954;
    public static final int tvWeather = 2131363957;
    public static final int tv_PlayPause = 2131363966;
    public static final int tv_Quit = 2131363967;
    public static final int tv_Stop = 2131363968;
    public static final int tv_add_access_card = 2131363969;
    public static final int tv_add_reminder = 2131363971;
    public static final int tv_age = 2131363972;
    public static final int tv_age_unit = 2131363973;

    public static final int tv_agree = 2131363975;
    public static final int tv_ali_pay = 2131363976;

    public static final int tv_app_name = 2131363980;

    public static final int tv_battery = 2131363988;
    public static final int tv_batteryLowBattery = 2131363989;

    public static final int tv_bg_run_permission_status = 2131363990;

    public static final int tv_bind_device = 2131363993;
    public static final int tv_birth = 2131363995;
    public static final int tv_birth_title = 2131363996;
    public static final int tv_ble_state = 2131363999;

    public static final int tv_body_score = 2131364001;
    public static final int tv_body_score_value = 2131364002;
    public static final int tv_body_shape = 2131364003;
    public static final int tv_body_shape_value = 2131364004;
    public static final int tv_button = 2131364005;

    public static final int tv_cal = 2131364006;
    public static final int tv_cancel = 2131364009;
    /**
     * tv_calendar_date is written after tv_cancel but holds the lower value, 2131364008, because l
     * sorts before n.
     */
    public static final int tv_calendar_date = 2131364008;
    public static final int tv_card_balance = 2131364010;
    public static final int tv_card_code = 2131364011;
    public static final int tv_card_function = 2131364012;
    public static final int tv_card_function_tip = 2131364013;
    public static final int tv_card_no = 2131364014;

    public static final int tv_card_title = 2131364015;

    public static final int tv_center_title = 2131364016;
    public static final int tv_change_avatar = 2131364017;
    public static final int tv_check_tip = 2131364018;
    public static final int tv_check_title = 2131364019;
    public static final int tv_city = 2131364020;

    public static final int tv_close = 2131364021;

    public static final int tv_code_validity_period = 2131364023;
    public static final int tv_common_cancel = 2131364024;
    public static final int tv_common_confirm = 2131364025;
    public static final int tv_common_content = 2131364026;
    public static final int tv_common_full_content = 2131364027;

    public static final int tv_common_title = 2131364028;

    public static final int tv_community_card = 2131364029;
    public static final int tv_company_card = 2131364030;
    public static final int tv_confirm = 2131364032;
    public static final int tv_conn_state = 2131364033;
    public static final int tv_content = 2131364034;
    public static final int tv_copy_access_card = 2131364035;
    public static final int tv_data_1 = 2131364037;
    public static final int tv_data_2 = 2131364038;
    public static final int tv_data_section = 2131364039;
    public static final int tv_data_sources = 2131364040;

    public static final int tv_date = 2131364041;
    public static final int tv_day = 2131364042;

    public static final int tv_delete_card = 2131364046;
    public static final int tv_description = 2131364047;
    public static final int tv_device_bind_state = 2131364048;
    public static final int tv_device_bind_tip = 2131364049;
    public static final int tv_device_child_name = 2131364050;
    public static final int tv_device_group_name = 2131364051;
    public static final int tv_device_info = 2131364052;
    public static final int tv_device_mac = 2131364053;
    public static final int tv_device_name = 2131364054;
    public static final int tv_device_not_found = 2131364055;
    public static final int tv_device_retry = 2131364056;
    public static final int tv_device_search_again = 2131364057;
    public static final int tv_device_state = 2131364058;

    public static final int tv_dial_name = 2131364059;

    public static final int tv_diver = 2131364062;
    public static final int tv_door_card = 2131364063;
    public static final int tv_door_card_range = 2131364064;
    public static final int tv_door_card_tip = 2131364065;
    public static final int tv_duration = 2131364066;

    public static final int tv_empty = 2131364068;
    public static final int tv_empty_tip = 2131364069;
    public static final int tv_enable_card = 2131364070;
    public static final int tv_enabled = 2131364071;

    public static final int tv_exit_app = 2131364072;
    public static final int tv_exit_home = 2131364073;

    public static final int tv_feedback = 2131364077;
    public static final int tv_finish = 2131364078;

    public static final int tv_folder_name = 2131364079;
    public static final int tv_gender = 2131364080;

    public static final int tv_get_code = 2131364081;
    public static final int tv_get_history_sport_cmd = 2131364082;
    public static final int tv_get_watch_sport_state = 2131364083;
    public static final int tv_gif = 2131364084;

    public static final int tv_goto_save = 2131364085;

    public static final int tv_height = 2131364088;
    public static final int tv_home_card = 2131364090;
    public static final int tv_image_mime_type = 2131364091;
    public static final int tv_invoice_notes = 2131364092;

    public static final int tv_language_name = 2131364093;

    public static final int tv_language_progress = 2131364094;

    public static final int tv_loading_msg = 2131364100;
    public static final int tv_location_city = 2131364101;

    public static final int tv_long_chart = 2131364104;

    public static final int tv_media_num = 2131364114;

    public static final int tv_mg_notify_state = 2131364115;

    public static final int tv_money = 2131364116;
    public static final int tv_money_discount = 2131364117;
    public static final int tv_money_pay = 2131364118;
    public static final int tv_money_unit = 2131364119;
    public static final int tv_money_unit2 = 2131364120;
    public static final int tv_month = 2131364121;

    public static final int tv_msg = 2131364129;

    public static final int tv_musicStatus = 2131364131;
    public static final int tv_musicTime = 2131364132;
    public static final int tv_musicTotal = 2131364133;
    public static final int tv_my_custom_dial = 2131364134;
    public static final int tv_my_fat_rate = 2131364135;
    public static final int tv_my_fat_rate_value = 2131364136;
    public static final int tv_my_fat_weight = 2131364137;
    public static final int tv_name = 2131364138;
    public static final int tv_name_repeat = 2131364139;
    public static final int tv_nickname = 2131364140;

    public static final int tv_no_data = 2131364143;
    public static final int tv_not_save = 2131364146;
    public static final int tv_online_plate_tip = 2131364147;

    public static final int tv_ope = 2131364148;
    public static final int tv_open_time = 2131364149;
    public static final int tv_opening = 2131364150;
    public static final int tv_options_unit = 2131364151;
    public static final int tv_order_no = 2131364152;
    public static final int tv_order_number = 2131364153;
    public static final int tv_order_status = 2131364154;
    public static final int tv_order_time = 2131364155;
    public static final int tv_pager_indicator = 2131364156;

    public static final int tv_pay_channel = 2131364159;
    public static final int tv_pay_time = 2131364160;
    public static final int tv_payment_amount = 2131364161;
    public static final int tv_percent = 2131364162;

    public static final int tv_permission_content = 2131364163;
    public static final int tv_permission_name = 2131364164;
    public static final int tv_permission_status = 2131364167;
    public static final int tv_permission_title = 2131364168;
    public static final int tv_phone = 2131364169;
    public static final int tv_plate_name = 2131364171;
    public static final int tv_plate_size = 2131364172;

    public static final int tv_progress = 2131364178;

    public static final int tv_prompt = 2131364180;

    public static final int tv_query_alarm_count = 2131364183;
    public static final int tv_recent = 2131364184;
    public static final int tv_recharge_amount = 2131364185;
    public static final int tv_recharge_reminder = 2131364186;
    public static final int tv_recharge_reminder1 = 2131364187;
    public static final int tv_redTip = 2131364188;
    public static final int tv_remark = 2131364189;
    public static final int tv_remark_content = 2131364190;
    public static final int tv_remark_title = 2131364191;
    public static final int tv_reminder_tip = 2131364192;
    public static final int tv_reminder_title = 2131364193;
    public static final int tv_remove_card = 2131364194;
    public static final int tv_remove_card_tip = 2131364195;
    public static final int tv_repeat_content = 2131364196;

    public static final int tv_repeat_duration = 2131364197;

    public static final int tv_repeat_title = 2131364198;

    public static final int tv_right_del = 2131364202;
    public static final int tv_runbg_setting_content = 2131364203;
    public static final int tv_runbg_setting_title = 2131364204;
    public static final int tv_save = 2131364205;
    public static final int tv_save_record = 2131364206;
    public static final int tv_search_device = 2131364208;

    public static final int tv_selected = 2131364210;
    public static final int tv_share_item = 2131364218;

    public static final int tv_sign = 2131364219;

    public static final int tv_sport_continue_cmd = 2131364223;

    public static final int tv_sport_finish_cmd = 2131364227;
    public static final int tv_sport_pause_cmd = 2131364228;
    public static final int tv_sport_start_cmd = 2131364229;

    public static final int tv_sport_times = 2131364232;

    public static final int tv_sport_update_cmd = 2131364236;
    public static final int tv_standard_value = 2131364238;
    public static final int tv_state = 2131364239;
    public static final int tv_status = 2131364240;

    public static final int tv_step_goal = 2131364241;

    public static final int tv_submit = 2131364243;

    public static final int tv_sync_plate = 2131364245;

    public static final int tv_tab = 2131364246;

    public static final int tv_tab_title = 2131364247;

    public static final int tv_target_value = 2131364248;
    public static final int tv_target_weight = 2131364249;

    public static final int tv_temp = 2131364250;
    public static final int tv_text = 2131364251;
    public static final int tv_time = 2131364252;
    public static final int tv_times = 2131364255;
    public static final int tv_tip = 2131364256;

    /**
     * tv_tip (2131364256), tv_tip1 and tv_tip2 are consecutive.
     */
    public static final int tv_tip1 = 2131364257;
    public static final int tv_tip2 = 2131364258;
    public static final int tv_tip_content = 2131364259;
    public static final int tv_tips = 2131364260;
    public static final int tv_title = 2131364261;

    public static final int tv_title_bottom = 2131364262;

    public static final int tv_to_setting = 2131364263;

    public static final int tv_traffic_card_tip = 2131364271;
    public static final int tv_traffic_card_tip2 = 2131364272;

    public static final int tv_unbind_weight = 2131364273;

    public static final int tv_unit_1 = 2131364275;

    public static final int tv_unit_2 = 2131364276;

    public static final int tv_unit_card = 2131364277;
    public static final int tv_unit_manager = 2131364278;

    public static final int tv_update_language = 2131364280;
    public static final int tv_update_language_state = 2131364281;
    public static final int tv_user_manager = 2131364282;
    public static final int tv_user_nike = 2131364283;
    public static final int tv_user_tips = 2131364284;
    public static final int tv_validity_period = 2131364285;

    public static final int tv_value = 2131364286;

    public static final int tv_watch_plate_name = 2131364292;
    public static final int tv_week = 2131364295;
    public static final int tv_week_day = 2131364296;
    public static final int tv_weekday = 2131364297;
    /**
     * The tv_weight fields, from tv_weight (2131364298) to tv_weight_value (2131364322), are
     * contiguous.
     */
    public static final int tv_weight = 2131364298;
    public static final int tv_weight_date = 2131364299;
    public static final int tv_weight_history_data0 = 2131364300;
    public static final int tv_weight_history_data1 = 2131364301;
    public static final int tv_weight_history_time = 2131364302;
    public static final int tv_weight_master_tag = 2131364303;
    public static final int tv_weight_master_user_name = 2131364304;
    public static final int tv_weight_msg = 2131364305;
    public static final int tv_weight_msg_count = 2131364306;
    public static final int tv_weight_record_date = 2131364307;
    public static final int tv_weight_report_item_data = 2131364308;
    public static final int tv_weight_report_item_data_unit = 2131364309;
    public static final int tv_weight_report_item_desc = 2131364310;
    public static final int tv_weight_report_item_name = 2131364311;
    public static final int tv_weight_save = 2131364312;
    public static final int tv_weight_status = 2131364313;
    public static final int tv_weight_time = 2131364314;
    public static final int tv_weight_unit = 2131364315;
    public static final int tv_weight_user_age = 2131364316;
    public static final int tv_weight_user_birth = 2131364317;
    public static final int tv_weight_user_gender = 2131364318;
    public static final int tv_weight_user_height = 2131364319;
    public static final int tv_weight_user_name = 2131364320;
    public static final int tv_weight_user_nikeName = 2131364321;
    public static final int tv_weight_value = 2131364322;
    public static final int tv_wrist_screen_time = 2131364323;
    public static final int tv_year = 2131364324;

    public static final int ucrop = 2131364325;
    public static final int ucrop_frame = 2131364326;
    public static final int ucrop_photobox = 2131364327;
    public static final int unBind = 2131364328;

    public static final int unchecked = 2131364329;
    public static final int uniform = 2131364330;
    public static final int unknown = 2131364331;
    public static final int unlabeled = 2131364332;
    public static final int up = 2131364333;
    public static final int upDown = 2131364334;
    public static final int upDownStack = 2131364335;
    public static final int useLogo = 2131364336;

    /**
     * vLine1 and vLine2 are written before the utv fields, yet their values, 2131364351 and
     * 2131364352, are above uv_icon (2131364341), with nine numbers undeclared in between.
     */
    public static final int vLine1 = 2131364351;
    public static final int vLine2 = 2131364352;
    public static final int utvBottomIconView = 2131364337;
    public static final int utvLeftIconView = 2131364338;
    public static final int utvRightIconView = 2131364339;
    public static final int utvTopIconView = 2131364340;
    public static final int uv_icon = 2131364341;
    /**
     * v_line through v_line_remove are 2131364371 to 2131364375, different from vLine1 and vLine2.
     */
    public static final int v_line = 2131364371;
    public static final int v_line1 = 2131364372;
    public static final int v_line2 = 2131364373;
    public static final int v_line3 = 2131364374;
    public static final int v_line_remove = 2131364375;

    public static final int vertical = 2131364377;
    public static final int vertical_only = 2131364378;
    public static final int video_duration = 2131364379;
    public static final int video_line = 2131364380;
    public static final int video_play_button = 2131364381;

    public static final int video_play_preview = 2131364382;
    public static final int video_view = 2131364383;
    public static final int viewBg = 2131364384;
    public static final int viewBorder = 2131364385;
    public static final int viewClickMask = 2131364386;
    /**
     * viewPager (2131364387) and view_pager (2131364395) are distinct, as are viewfinderView
     * (2131364402) and viewfinder_view (2131364403).
     */
    public static final int viewPager = 2131364387;

    public static final int view_count_tag = 2131364389;

    public static final int view_index_tag = 2131364390;

    public static final int view_line = 2131364392;
    public static final int view_offset_helper = 2131364393;
    public static final int view_overlay = 2131364394;
    public static final int view_pager = 2131364395;
    public static final int view_tag = 2131364397;
    public static final int view_transition = 2131364398;
    public static final int view_tree_lifecycle_owner = 2131364399;
    public static final int view_tree_saved_state_registry_owner = 2131364400;
    public static final int view_tree_view_model_store_owner = 2131364401;
    public static final int viewfinderView = 2131364402;
    public static final int viewfinder_view = 2131364403;

    public static final int visible = 2131364405;
    public static final int visible_removing_fragment_view_tag = 2131364406;

    /**
     * vp_month and vp_week are 2131364408 and 2131364409.
     */
    public static final int vp_month = 2131364408;
    public static final int vp_week = 2131364409;
    public static final int vv_divider = 2131364411;

    public static final int watch_language = 2131364412;
    public static final int webView = 2131364413;
    public static final int weightView = 2131364416;
    public static final int weight_chart = 2131364417;
    public static final int west = 2131364418;
    public static final int wheel_hour = 2131364419;
    public static final int wheel_min = 2131364420;
    /**
     * wheel_view (2131364421) and wheelview (2131364422) differ.
     */
    public static final int wheel_view = 2131364421;
    public static final int wheelview = 2131364422;

    public static final int wide = 2131364423;
    public static final int withText = 2131364424;
    public static final int withinBounds = 2131364425;

    public static final int wrap = 2131364427;

    public static final int wrap_content = 2131364428;
    public static final int wrap_content_constrained = 2131364429;
    public static final int wrapper_controls = 2131364430;
    public static final int wrapper_reset_rotate = 2131364431;
    public static final int wrapper_rotate_by_angle = 2131364432;
    public static final int wrapper_states = 2131364433;
    public static final int wrist_screen_time = 2131364434;
    public static final int x_left = 2131364435;
    public static final int x_right = 2131364436;
    /**
     * xpopup_divider to xpopup_divider2 run 2131364437 to 2131364439.
     */
    public static final int xpopup_divider = 2131364437;
    public static final int xpopup_divider1 = 2131364438;
    public static final int xpopup_divider2 = 2131364439;
    public static final int year = 2131364440;

    /**
     * zero_corner_chip, at 2131364441, is the largest value in the class, so the declared values
     * span 2131361793 to 2131364441, a difference of 2648.
     */
    public static final int zero_corner_chip = 2131364441;


}
