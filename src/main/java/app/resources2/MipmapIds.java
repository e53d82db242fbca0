/*
 * Holds integer ids for image resources as static final int constants, with no methods and no
 * instance state. Some fields get their value in the declaration, which makes them compile-time
 * constants that javac copies into each class that reads them. The others are blank finals filled
 * in by the static initializer at the end of the class, so reading one of them first initializes
 * this class and then fetches the value at run time. Before the final group, values rise in
 * declaration order and no two fields share a value, but the step between neighbours varies. The
 * final group of fifteen fields is listed out of numeric order, yet it fills one unbroken run of
 * values.
 */
package app.resources2;

/**
 * Resource ids of the app's mipmap images.
 */
public final class MipmapIds {

    /**
     * Declared without a value, so this is a blank final that the static block sets to 2131689472.
     * It is not a constant variable, so it cannot appear as a switch case label. Every read goes
     * through this class, which must be initialized first.
     */
    public static final int bg_default_permission;
    /**
     * Initialized inline with a constant, so javac treats this as a constant variable and writes
     * 2131689473 straight into every class that uses it. A new number here reaches those classes
     * only after they are recompiled too. Unlike its blank-final neighbours, it is legal as a
     * switch case label.
     */
    public static final int bg_no_weight_record = 2131689473;
    /**
     * The seven bg_watch_ fields from here are blank finals that the static block sets to
     * 2131689474 through 2131689480, one apart and in declaration order.
     */
    public static final int bg_watch_04_default;
    public static final int bg_watch_05_default;
    public static final int bg_watch_05s_default;
    public static final int bg_watch_09a_default;
    public static final int bg_watch_09b_default;
    public static final int bg_watch_10_default;
    public static final int bg_watch_12_default;
    /**
     * Counting from bg_default_permission, the values run 2131689472 to 2131689481, one apart in
     * declaration order, whether a field is set inline or in the static block. Which style a field
     * uses does not change its number.
     */
    public static final int bg_weight_body = 2131689481;
    public static final int bubble_bg;
    public static final int bubble_white = 2131689483;
    public static final int common_ic_checkbox_selected = 2131689484;
    public static final int common_ic_checkbox_unselected = 2131689485;
    public static final int common_ic_refresh = 2131689486;
    /**
     * The static block gives this field 2131689487, the one value between common_ic_refresh
     * (2131689486) and common_photo_boy (2131689488). Because no two fields share a value, a blank
     * final's number must avoid every inline number as well.
     */
    public static final int common_img_defalut_photo;
    public static final int common_photo_boy = 2131689488;
    public static final int common_photo_girl = 2131689489;
    public static final int device_btn_next = 2131689490;
    public static final int device_ico_loading = 2131689491;
    /**
     * Here the sequence jumps from 2131689491 to 2131689497, a step of six, and the next field
     * jumps again to 2131689504. One id cannot be found by adding an offset to another except
     * inside a run whose values are shown to be unbroken.
     */
    public static final int home_ico_sport = 2131689497;
    public static final int home_ico_step = 2131689498;
    public static final int ic_alarm = 2131689504;
    public static final int ic_archery;
    public static final int ic_avatar_v3;
    public static final int ic_beach_volleyball;
    public static final int ic_biathlon;
    public static final int ic_billiards;
    public static final int ic_bmx;
    public static final int ic_bright = 2131689511;
    public static final int ic_bungee_jumping;
    public static final int ic_call = 2131689513;
    public static final int ic_cancel = 2131689514;
    public static final int ic_cards = 2131689515;
    public static final int ic_climb_the_stairs;
    public static final int ic_copy_card = 2131689517;
    public static final int ic_curling;
    public static final int ic_darts;
    public static final int ic_date_triangle = 2131689526;
    public static final int ic_disco;
    public static final int ic_do_not_disturb = 2131689530;
    public static final int ic_dodge_ball;
    public static final int ic_drifting;
    public static final int ic_elliptical_machine;
    public static final int ic_fly_kite;
    public static final int ic_frisbee;
    public static final int ic_alnovan_logo;
    public static final int ic_health = 2131689550;
    public static final int ic_heart = 2131689551;
    public static final int ic_home_dropdown = 2131689563;
    public static final int ic_home_failure = 2131689564;
    public static final int ic_home_loading = 2131689567;
    public static final int ic_home_succeed = 2131689576;
    public static final int ic_home_up = 2131689577;
    public static final int ic_horizontal_bar;
    public static final int ic_horse_riding;
    public static final int ic_hula_hoop;
    public static final int ic_hunt;
    public static final int ic_indoor_skating;
    public static final int ic_indoor_walking;
    /**
     * ic_launcher and ic_launcher_round hold the adjacent inline values 2131689585 and 2131689586.
     * Both are compile-time constants that callers embed directly.
     */
    public static final int ic_launcher = 2131689585;
    public static final int ic_launcher_round = 2131689586;
    public static final int ic_list_refresh = 2131689587;
    public static final int ic_location;
    public static final int ic_logo_qr_code1 = 2131689604;
    public static final int ic_long_sit = 2131689605;
    public static final int ic_message = 2131689612;
    public static final int ic_more = 2131689613;
    public static final int ic_motorboat;
    public static final int ic_nav_calender1 = 2131689615;
    public static final int ic_nav_calender2 = 2131689616;
    public static final int ic_nav_cancel_off = 2131689617;
    public static final int ic_nav_confirm = 2131689618;
    public static final int ic_nav_explanation = 2131689619;
    public static final int ic_nav_more = 2131689621;
    public static final int ic_nav_refresh = 2131689622;
    public static final int ic_nav_return_on = 2131689623;
    public static final int ic_nav_scanning = 2131689625;
    public static final int ic_nav_share = 2131689626;
    public static final int ic_on_foot;
    public static final int ic_options_enter_on = 2131689629;
    public static final int ic_options_enter_on2 = 2131689630;
    public static final int ic_options_enter_on_gray = 2131689631;
    public static final int ic_options_message = 2131689632;
    public static final int ic_options_qq = 2131689633;
    public static final int ic_options_switch_off = 2131689636;
    public static final int ic_options_switch_on = 2131689637;
    public static final int ic_options_wechat = 2131689638;
    public static final int ic_outdoor_skating;
    public static final int ic_parallel_bars;
    public static final int ic_parkour;
    public static final int ic_personal_avatar_male_unknown = 2131689649;
    public static final int ic_personal_weight_arrow = 2131689655;
    public static final int ic_pop_success = 2131689656;
    public static final int ic_raise_wrist = 2131689657;
    public static final int ic_rock_climbing;
    public static final int ic_roller_skating;
    public static final int ic_rowing;
    public static final int ic_rowing_machine;
    public static final int ic_sailing;
    public static final int ic_skate;
    public static final int ic_skateboard;
    public static final int ic_ski;
    /**
     * ic_submit gets 2131689795 in the static block, while ic_ski just before it has 2131689675.
     * That gap of 120 is the widest step between neighbouring declarations in the class. From here
     * through ic_weight_history_more, the values climb by exactly one per field again.
     */
    public static final int ic_submit;
    public static final int ic_surf;
    public static final int ic_tap_dance;
    public static final int ic_time_format = 2131689798;
    public static final int ic_trail_running;
    public static final int ic_treadmill;
    public static final int ic_tug_of_war;
    public static final int ic_update = 2131689802;
    public static final int ic_usa_football;
    public static final int ic_walk_the_dog;
    public static final int ic_watch_menu = 2131689805;
    public static final int ic_watch_ui = 2131689806;
    public static final int ic_weather_sync = 2131689807;
    public static final int ic_weight_history_more;
    public static final int icon_about = 2131689810;
    /**
     * From icon_about (2131689810) to icon_agree_user_notice (2131689815), the values step by one
     * whichever way each field is set. The four blank finals in between receive 2131689811 to
     * 2131689814 in the static block.
     */
    public static final int icon_add_clock;
    public static final int icon_add_user;
    public static final int icon_aerobic_training;
    public static final int icon_age;
    public static final int icon_agree_user_notice = 2131689815;
    public static final int icon_air_daytime = 2131689816;
    public static final int icon_air_night = 2131689817;
    public static final int icon_alarm_slice = 2131689818;
    public static final int icon_alipay_slice = 2131689819;
    public static final int icon_anaerobic_training;
    public static final int icon_appbar_more = 2131689821;
    public static final int icon_arrow_calorie = 2131689822;
    /**
     * icon_arrow_down (2131689823) and icon_arrow_up (2131689826) are blank finals, and the two
     * inline icon_arrow_ fields between them take 2131689824 and 2131689825. The static block
     * therefore assigns these two with a gap of three, not one.
     */
    public static final int icon_arrow_down;
    public static final int icon_arrow_sport_time = 2131689824;
    public static final int icon_arrow_step = 2131689825;
    public static final int icon_arrow_up;
    /**
     * The four card simple slice fields from here are blank finals with consecutive values
     * 2131689827 to 2131689830. The static block assigns them in the same order as they are
     * declared.
     */
    public static final int icon_b_blue_card_simple_slice;
    public static final int icon_b_cyan_blue_card_simple_slice;
    public static final int icon_b_purple_card_simple_slice;
    public static final int icon_b_red_card_simple_slice;
    public static final int icon_back = 2131689831;
    public static final int icon_badminton;
    public static final int icon_balance_slice = 2131689833;
    public static final int icon_ballet;
    public static final int icon_ballroom_dance;
    public static final int icon_base_loading = 2131689836;
    public static final int icon_baseball;
    public static final int icon_basketball_slice;
    public static final int icon_batter_charge = 2131689839;
    public static final int icon_belly_dance;
    public static final int icon_black_delete;
    public static final int icon_bmi = 2131689842;
    public static final int icon_bone;
    public static final int icon_bowling;
    public static final int icon_boxing;
    public static final int icon_bus_card_slice = 2131689846;
    public static final int icon_calendar_next = 2131689847;
    public static final int icon_calendar_pre = 2131689848;
    public static final int icon_calorie_slice = 2131689849;
    public static final int icon_card_delete;
    public static final int icon_card_number_slice = 2131689851;
    public static final int icon_card_spo2;
    public static final int icon_charge_slice = 2131689853;
    public static final int icon_copy_card_bg1;
    public static final int icon_copy_card_bg2;
    public static final int icon_core_training;
    public static final int icon_cricket;
    public static final int icon_cycling_slice;
    public static final int icon_dancing;
    public static final int icon_data_arrow_left = 2131689862;
    public static final int icon_data_arrow_right = 2131689863;
    public static final int icon_day_centigrade = 2131689864;
    public static final int icon_delete_msg = 2131689865;
    public static final int icon_delete_slice = 2131689866;
    /**
     * The step from icon_delete_slice (2131689866) to icon_discount_slice (2131689877) is eleven.
     * Any code that walks ids numerically would pass through values that belong to no field in
     * this class.
     */
    public static final int icon_discount_slice = 2131689877;
    public static final int icon_distance_slice = 2131689878;
    public static final int icon_door_card_slice = 2131689879;
    public static final int icon_duration_slice = 2131689880;
    public static final int icon_edit_del;
    public static final int icon_edit_slice = 2131689882;
    public static final int icon_enable_slice = 2131689883;
    public static final int icon_error = 2131689884;
    public static final int icon_fat_rate;
    public static final int icon_fat_weight;
    public static final int icon_fencing;
    public static final int icon_fishing;
    public static final int icon_flexibility_training;
    public static final int icon_football_slice;
    public static final int icon_free_fight;
    public static final int icon_free_training_slice;
    public static final int icon_from_weigh = 2131689896;
    public static final int icon_gate_kick;
    public static final int icon_golf;
    public static final int icon_gymnastics_slice;
    public static final int icon_hand_slice = 2131689900;
    public static final int icon_handball;
    public static final int icon_alnovan_slice = 2131689902;
    public static final int icon_heart_empty;
    public static final int icon_heart_home;
    public static final int icon_heart_rate;
    public static final int icon_helper = 2131689906;
    public static final int icon_high_intensity_interval_training;
    public static final int icon_hip_hop;
    public static final int icon_home_step = 2131689909;
    public static final int icon_humidity_daytime = 2131689910;
    public static final int icon_humidity_night = 2131689911;
    public static final int icon_indoor_fitness;
    public static final int icon_indoor_runing_slice;
    public static final int icon_jazz;
    public static final int icon_judo;
    public static final int icon_karate;
    public static final int icon_knowlege_slice = 2131689917;
    public static final int icon_laoding_logo = 2131689918;
    public static final int icon_last_d_slice = 2131689919;
    public static final int icon_latin_dance;
    public static final int icon_lean_body;
    public static final int icon_loading_circle_slice_blue = 2131689922;
    public static final int icon_logo_share = 2131689923;
    public static final int icon_logo_sport_share = 2131689924;
    public static final int icon_map = 2131689925;
    public static final int icon_martial_arts;
    public static final int icon_meditation;
    public static final int icon_message = 2131689928;
    public static final int icon_metabolism;
    public static final int icon_mixed_aerobic;
    public static final int icon_moisture;
    public static final int icon_more = 2131689932;
    public static final int icon_more_slice;
    public static final int icon_more_slice_down = 2131689934;
    public static final int icon_more_slice_right = 2131689935;
    public static final int icon_mountaineering_slice;
    public static final int icon_move_out_slice = 2131689937;
    public static final int icon_muay_thai;
    public static final int icon_muscle;
    public static final int icon_narrow_slice = 2131689940;
    public static final int icon_next_d_slice = 2131689941;
    public static final int icon_next_slice = 2131689942;
    public static final int icon_no_data_slice = 2131689943;
    public static final int icon_nodata_gray;
    public static final int icon_normal_card_slice = 2131689945;
    public static final int icon_notification_slice = 2131689946;
    public static final int icon_open_water_swimming;
    public static final int icon_open_water_swimming_slice;
    public static final int icon_outdoor_running_slice;
    public static final int icon_payment_slice = 2131689950;
    public static final int icon_phone_slice = 2131689951;
    public static final int icon_pilates;
    public static final int icon_pool_swimming_slice;
    public static final int icon_previous_slice = 2131689954;
    public static final int icon_protein;
    public static final int icon_question_slice = 2131689956;
    public static final int icon_report_bmi;
    public static final int icon_return = 2131689958;
    public static final int icon_right_arrows = 2131689959;
    public static final int icon_rowing_slice;
    public static final int icon_rugby;
    public static final int icon_selected = 2131689963;
    public static final int icon_selected_slice;
    public static final int icon_service_fee_slice = 2131689965;
    /**
     * The nine icon_share_ blank finals starting here hold 2131689966 through 2131689974, one
     * apart. icon_share_white after them is set inline to 2131689975, so the run continues across
     * the change of style.
     */
    public static final int icon_share_download;
    public static final int icon_share_facebook;
    public static final int icon_share_instagram;
    public static final int icon_share_microblog;
    public static final int icon_share_moments;
    public static final int icon_share_other;
    public static final int icon_share_qq;
    public static final int icon_share_qqzone;
    public static final int icon_share_wechat;
    public static final int icon_share_white = 2131689975;
    public static final int icon_skeletal_muscle;
    public static final int icon_skip_slice = 2131689977;
    public static final int icon_sleep;
    public static final int icon_softball;
    public static final int icon_spinning_bike_slice;
    public static final int icon_sport_share_avatar_default = 2131689981;
    public static final int icon_square_dance;
    public static final int icon_squash;
    public static final int icon_step_narrow_slice;
    public static final int icon_step_slice;
    public static final int icon_step_training;
    public static final int icon_stepper;
    public static final int icon_strength_training;
    public static final int icon_stretch;
    public static final int icon_subcutaneous_fat;
    public static final int icon_success_slice = 2131689991;
    public static final int icon_switch_off = 2131689992;
    public static final int icon_switch_on = 2131689993;
    public static final int icon_table_tennis;
    public static final int icon_taekwondo;
    public static final int icon_tai_chi;
    public static final int icon_tango;
    public static final int icon_tennis;
    public static final int icon_transaction_slice = 2131689999;
    /**
     * This value follows icon_transaction_slice (2131689999) by one, and the run continues one
     * apart up to icon_white_back at 2131690019.
     */
    public static final int icon_transportation_card_slice = 2131690000;
    public static final int icon_unknown_weight = 2131690001;
    public static final int icon_unnormal_card_slice = 2131690002;
    public static final int icon_unselected_slice;
    public static final int icon_user_selected = 2131690004;
    public static final int icon_user_unselected = 2131690005;
    public static final int icon_uv_day = 2131690006;
    public static final int icon_uv_night = 2131690007;
    public static final int icon_visceral_fat;
    public static final int icon_volleyball;
    public static final int icon_walking_slice;
    public static final int icon_waltz;
    public static final int icon_watch_language_slice = 2131690012;
    public static final int icon_watch_slice = 2131690013;
    public static final int icon_wechat_pay_slice = 2131690014;
    public static final int icon_weight = 2131690015;
    public static final int icon_weight_device = 2131690016;
    public static final int icon_weight_slice;
    public static final int icon_weight_tips = 2131690018;
    public static final int icon_white_back = 2131690019;
    /**
     * After icon_white_back (2131690019), the numbering resumes at 2131690026 for this blank
     * final, a step of seven. icon_yoga_slice and icon_zumba then follow at 2131690027 and
     * 2131690028.
     */
    public static final int icon_wrestling;
    public static final int icon_yoga_slice;
    public static final int icon_zumba;
    public static final int img_dail_default;
    public static final int img_empty_device = 2131690031;
    public static final int img_fat_weight_01;
    public static final int img_home_heart_rate = 2131690035;
    public static final int img_radar_bg;
    public static final int img_radar_inner_bg;
    public static final int img_rect_dail_default;
    public static final int img_step_share_bg = 2131690040;
    public static final int img_type;
    public static final int img_update_rom_circle = 2131690042;
    public static final int img_video_bg = 2131690043;
    public static final int img_watch_ota = 2131690044;
    /**
     * The nine img_wristwatch_ fields are blank finals set in the static block to 2131690045
     * through 2131690053 in declaration order. The bg_watch_ group has seven suffixes and this one
     * has nine. A lookup from one group's suffix to the other's finds no bg_watch_ field for 02 or
     * 11.
     */
    public static final int img_wristwatch_02;
    public static final int img_wristwatch_04;
    public static final int img_wristwatch_05;
    public static final int img_wristwatch_05s;
    public static final int img_wristwatch_09a;
    public static final int img_wristwatch_09b;
    public static final int img_wristwatch_10;
    public static final int img_wristwatch_11;
    public static final int img_wristwatch_12;
    /**
     * The next three fields follow img_wristwatch_12 directly, at 2131690054, 2131690055 and
     * 2131690056. Then open_traffic_card_bg jumps to its inline 2131690071.
     */
    public static final int logo_alnovan;
    public static final int map_current_dot;
    public static final int map_start_dot;
    public static final int open_traffic_card_bg = 2131690071;
    public static final int picture_bg01_slice;
    public static final int picture_bg02_slice;
    public static final int picture_bg03_slice;
    public static final int picture_card_slice = 2131690075;
    public static final int picture_doorcard_slice = 2131690076;
    public static final int picture_hand_slice = 2131690077;
    public static final int picture_weight_slice = 2131690078;
    public static final int pticutre_heartrate_nodata_slice;
    public static final int refer_icon_warn = 2131690080;
    public static final int refresh_head_arrow = 2131690081;
    /**
     * refresh_loading01 through refresh_loading12 are inline constants from 2131690082 to
     * 2131690093, one apart. Within this run, the id of frame n equals refresh_loading01 + (n -
     * 1); for n = 12 that gives 2131690082 + 11 = 2131690093. Nothing in the class enforces this,
     * and the formula breaks as soon as any frame is renumbered.
     */
    public static final int refresh_loading01 = 2131690082;
    public static final int refresh_loading02 = 2131690083;
    public static final int refresh_loading03 = 2131690084;
    public static final int refresh_loading04 = 2131690085;
    public static final int refresh_loading05 = 2131690086;
    public static final int refresh_loading06 = 2131690087;
    public static final int refresh_loading07 = 2131690088;
    public static final int refresh_loading08 = 2131690089;
    public static final int refresh_loading09 = 2131690090;
    public static final int refresh_loading10 = 2131690091;
    public static final int refresh_loading11 = 2131690092;
    /**
     * This is the largest value before the final group. The next values used start at 2131690120,
     * so nothing between 2131690094 and 2131690119 is held by any field here.
     */
    public static final int refresh_loading12 = 2131690093;

    /**
     * Every field in this final group is set inline, and the group is not in numeric order. This
     * first field holds 2131690134, the highest value in the class, and the next eleven run from
     * 2131690120 upward with gaps at 2131690124, 2131690126 and 2131690127.
     */
    public static final int watch_icokakaotalk = 2131690134;
    public static final int watch_ico_facebook = 2131690120;
    public static final int watch_ico_instagram = 2131690121;
    public static final int watch_ico_line = 2131690122;
    public static final int watch_ico_linkedin = 2131690123;
    public static final int watch_ico_messenger = 2131690125;
    public static final int watch_ico_skype = 2131690128;
    public static final int watch_ico_twiter = 2131690129;
    public static final int watch_ico_viber = 2131690130;
    public static final int watch_ico_vk = 2131690131;
    public static final int watch_ico_wei = 2131690132;
    public static final int watch_ico_whatapp = 2131690133;
    /**
     * The last three fields hold 2131690126, 2131690127 and 2131690124, filling exactly the gaps
     * left above. Together the fifteen fields cover 2131690120 to 2131690134 with no value
     * repeated. Any field added to this group must pick a value outside that range.
     */
    public static final int watch_ico_qq = 2131690126;
    public static final int watch_ico_rili = 2131690127;
    public static final int watch_ico_mess = 2131690124;

    static {
        // Runs once, when the JVM initializes MipmapIds. That happens on the first read of a
        // blank-final field, not on reads of inline constants, which callers already hold as
        // literals. Java requires each blank final above to be assigned here exactly once: leaving
        // one out, assigning one twice or assigning an inline field is a compile error. Adding a
        // blank-final field therefore means adding its line in this block.
        bg_default_permission = 2131689472;
        bg_watch_04_default = 2131689474;
        bg_watch_05_default = 2131689475;
        bg_watch_05s_default = 2131689476;
        bg_watch_09a_default = 2131689477;
        bg_watch_09b_default = 2131689478;
        bg_watch_10_default = 2131689479;
        bg_watch_12_default = 2131689480;
        bubble_bg = 2131689482;
        common_img_defalut_photo = 2131689487;
        ic_archery = 2131689505;
        ic_avatar_v3 = 2131689506;
        ic_beach_volleyball = 2131689507;
        ic_biathlon = 2131689508;
        ic_billiards = 2131689509;
        ic_bmx = 2131689510;
        ic_bungee_jumping = 2131689512;
        ic_climb_the_stairs = 2131689516;
        ic_curling = 2131689518;
        ic_darts = 2131689525;
        ic_disco = 2131689529;
        ic_dodge_ball = 2131689531;
        ic_drifting = 2131689532;
        ic_elliptical_machine = 2131689533;
        ic_fly_kite = 2131689544;
        ic_frisbee = 2131689545;
        ic_alnovan_logo = 2131689548;
        ic_horizontal_bar = 2131689579;
        ic_horse_riding = 2131689580;
        ic_hula_hoop = 2131689581;
        ic_hunt = 2131689582;
        ic_indoor_skating = 2131689583;
        ic_indoor_walking = 2131689584;
        ic_location = 2131689590;
        ic_motorboat = 2131689614;
        ic_on_foot = 2131689628;
        ic_outdoor_skating = 2131689639;
        ic_parallel_bars = 2131689646;
        ic_parkour = 2131689647;
        ic_rock_climbing = 2131689658;
        ic_roller_skating = 2131689659;
        ic_rowing = 2131689660;
        ic_rowing_machine = 2131689661;
        ic_sailing = 2131689662;
        ic_skate = 2131689673;
        ic_skateboard = 2131689674;
        ic_ski = 2131689675;
        // ic_submit's 2131689795 sits just below ic_time_format's inline 2131689798, with ic_surf
        // and ic_tap_dance taking 2131689796 and 2131689797 between them. Numbers chosen here and
        // inline interleave, so a change to either side must be checked against both.
        ic_submit = 2131689795;
        ic_surf = 2131689796;
        ic_tap_dance = 2131689797;
        ic_trail_running = 2131689799;
        ic_treadmill = 2131689800;
        ic_tug_of_war = 2131689801;
        ic_usa_football = 2131689803;
        ic_walk_the_dog = 2131689804;
        ic_weight_history_more = 2131689808;
        icon_add_clock = 2131689811;
        icon_add_user = 2131689812;
        icon_aerobic_training = 2131689813;
        icon_age = 2131689814;
        icon_anaerobic_training = 2131689820;
        // icon_arrow_down and icon_arrow_up are assigned 2131689823 and 2131689826, leaving
        // 2131689824 and 2131689825 to the inline icon_arrow_sport_time and icon_arrow_step.
        icon_arrow_down = 2131689823;
        icon_arrow_up = 2131689826;
        icon_b_blue_card_simple_slice = 2131689827;
        icon_b_cyan_blue_card_simple_slice = 2131689828;
        icon_b_purple_card_simple_slice = 2131689829;
        icon_b_red_card_simple_slice = 2131689830;
        icon_badminton = 2131689832;
        icon_ballet = 2131689834;
        icon_ballroom_dance = 2131689835;
        icon_baseball = 2131689837;
        icon_basketball_slice = 2131689838;
        icon_belly_dance = 2131689840;
        icon_black_delete = 2131689841;
        icon_bone = 2131689843;
        icon_bowling = 2131689844;
        icon_boxing = 2131689845;
        icon_card_delete = 2131689850;
        icon_card_spo2 = 2131689852;
        icon_copy_card_bg1 = 2131689854;
        icon_copy_card_bg2 = 2131689855;
        icon_core_training = 2131689856;
        icon_cricket = 2131689857;
        icon_cycling_slice = 2131689860;
        icon_dancing = 2131689861;
        icon_edit_del = 2131689881;
        icon_fat_rate = 2131689885;
        icon_fat_weight = 2131689886;
        icon_fencing = 2131689888;
        icon_fishing = 2131689889;
        icon_flexibility_training = 2131689892;
        icon_football_slice = 2131689893;
        icon_free_fight = 2131689894;
        icon_free_training_slice = 2131689895;
        icon_gate_kick = 2131689897;
        icon_golf = 2131689898;
        icon_gymnastics_slice = 2131689899;
        icon_handball = 2131689901;
        icon_heart_empty = 2131689903;
        icon_heart_home = 2131689904;
        icon_heart_rate = 2131689905;
        icon_high_intensity_interval_training = 2131689907;
        icon_hip_hop = 2131689908;
        icon_indoor_fitness = 2131689912;
        icon_indoor_runing_slice = 2131689913;
        icon_jazz = 2131689914;
        icon_judo = 2131689915;
        icon_karate = 2131689916;
        icon_latin_dance = 2131689920;
        icon_lean_body = 2131689921;
        icon_martial_arts = 2131689926;
        icon_meditation = 2131689927;
        icon_metabolism = 2131689929;
        icon_mixed_aerobic = 2131689930;
        icon_moisture = 2131689931;
        icon_more_slice = 2131689933;
        icon_mountaineering_slice = 2131689936;
        icon_muay_thai = 2131689938;
        icon_muscle = 2131689939;
        icon_nodata_gray = 2131689944;
        icon_open_water_swimming = 2131689947;
        icon_open_water_swimming_slice = 2131689948;
        icon_outdoor_running_slice = 2131689949;
        icon_pilates = 2131689952;
        icon_pool_swimming_slice = 2131689953;
        icon_protein = 2131689955;
        icon_report_bmi = 2131689957;
        icon_rowing_slice = 2131689960;
        icon_rugby = 2131689961;
        icon_selected_slice = 2131689964;
        icon_share_download = 2131689966;
        icon_share_facebook = 2131689967;
        icon_share_instagram = 2131689968;
        icon_share_microblog = 2131689969;
        icon_share_moments = 2131689970;
        icon_share_other = 2131689971;
        icon_share_qq = 2131689972;
        icon_share_qqzone = 2131689973;
        icon_share_wechat = 2131689974;
        icon_skeletal_muscle = 2131689976;
        icon_sleep = 2131689978;
        icon_softball = 2131689979;
        icon_spinning_bike_slice = 2131689980;
        icon_square_dance = 2131689982;
        icon_squash = 2131689983;
        icon_step_narrow_slice = 2131689984;
        icon_step_slice = 2131689985;
        icon_step_training = 2131689986;
        icon_stepper = 2131689987;
        icon_strength_training = 2131689988;
        icon_stretch = 2131689989;
        icon_subcutaneous_fat = 2131689990;
        icon_table_tennis = 2131689994;
        icon_taekwondo = 2131689995;
        icon_tai_chi = 2131689996;
        icon_tango = 2131689997;
        icon_tennis = 2131689998;
        icon_unselected_slice = 2131690003;
        icon_visceral_fat = 2131690008;
        icon_volleyball = 2131690009;
        icon_walking_slice = 2131690010;
        icon_waltz = 2131690011;
        icon_weight_slice = 2131690017;
        icon_wrestling = 2131690026;
        icon_yoga_slice = 2131690027;
        icon_zumba = 2131690028;
        // img_dail_default takes 2131690029, one past icon_zumba's 2131690028 on the line before.
        // In this stretch, the block's assignment order matches the numeric order of the values.
        img_dail_default = 2131690029;
        img_fat_weight_01 = 2131690032;
        img_radar_bg = 2131690036;
        img_radar_inner_bg = 2131690037;
        img_rect_dail_default = 2131690038;
        img_type = 2131690041;
        img_wristwatch_02 = 2131690045;
        img_wristwatch_04 = 2131690046;
        img_wristwatch_05 = 2131690047;
        img_wristwatch_05s = 2131690048;
        img_wristwatch_09a = 2131690049;
        img_wristwatch_09b = 2131690050;
        img_wristwatch_10 = 2131690051;
        img_wristwatch_11 = 2131690052;
        img_wristwatch_12 = 2131690053;
        logo_alnovan = 2131690054;
        map_current_dot = 2131690055;
        map_start_dot = 2131690056;
        picture_bg01_slice = 2131690072;
        picture_bg02_slice = 2131690073;
        picture_bg03_slice = 2131690074;
        // The last assignment of the block gives 2131690079, one below refer_icon_warn's inline
        // 2131690080. The final group of fifteen fields needs no lines here because each of them
        // is set in its declaration.
        pticutre_heartrate_nodata_slice = 2131690079;
    }
}
