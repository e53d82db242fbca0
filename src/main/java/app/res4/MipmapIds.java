/*
 * Maps image resource names to int IDs through static final fields, with no methods and no
 * per-instance state. Most fields get their value in the declaration, which makes them constant
 * variables that the compiler copies into each class that reads them. Twelve fields are declared
 * blank and get their values in the static block at the end. Those twelve are ordinary run-time
 * reads that start class initialization, and they cannot serve as switch case labels. Taken
 * together, the twelve fill the empty slots in the rising run of values, so no declaration and no
 * static-block assignment can be reordered freely.
 */
package app.res4;

/**
 * Holds the integer IDs of mipmap resources, one public constant per name. The values rise in
 * the same order as the names, and each is unique within the class. Code refers to images by these
 * fields, so a value here must match the one the resource table holds for that name.
 */
public final class MipmapIds {
    /**
     * The first and smallest value. From here through device_ico_loading, each field is one more
     * than the one before it, so the twenty fields cover 2131689472 to 2131689491 with no gaps.
     */
    public static final int bg_default_permission = 2131689472;
    public static final int bg_no_weight_record = 2131689473;
    public static final int bg_watch_04_default = 2131689474;
    public static final int bg_watch_05_default = 2131689475;
    public static final int bg_watch_05s_default = 2131689476;
    public static final int bg_watch_09a_default = 2131689477;
    public static final int bg_watch_09b_default = 2131689478;
    public static final int bg_watch_10_default = 2131689479;
    public static final int bg_watch_12_default = 2131689480;
    public static final int bg_weight_body = 2131689481;
    public static final int bubble_bg = 2131689482;
    public static final int bubble_white = 2131689483;
    public static final int common_ic_checkbox_selected = 2131689484;
    public static final int common_ic_checkbox_unselected = 2131689485;
    public static final int common_ic_refresh = 2131689486;
    public static final int common_img_defalut_photo = 2131689487;
    public static final int common_photo_boy = 2131689488;
    public static final int common_photo_girl = 2131689489;
    public static final int device_btn_next = 2131689490;
    public static final int device_ico_loading = 2131689491;
    /**
     * The run jumps from 2131689491 to 2131689497, so 2131689492 through 2131689496 have no field
     * here, and a lookup of those values finds no name in this class.
     */
    public static final int home_ico_sport = 2131689497;
    public static final int home_ico_step = 2131689498;
    public static final int ic_add_body_fatscale = 2131689499;
    public static final int ic_add_fail = 2131689500;
    public static final int ic_add_scanning = 2131689501;
    /**
     * This is a blank final, so the static block must assign it exactly once, or compilation
     * fails. It gets 2131689502, which falls between ic_add_scanning (2131689501) and
     * ic_add_watch2 (2131689503). Because it is not a constant variable, it cannot be a case
     * label, and a read of it makes the class initialize first.
     */
    public static final int ic_add_watch;
    /**
     * Its value of 2131689503 comes straight after the 2131689502 that the static block gives
     * ic_add_watch. The run from ic_add_body_fatscale to ic_curling is therefore unbroken, even
     * though one of its members is set elsewhere.
     */
    public static final int ic_add_watch2 = 2131689503;
    public static final int ic_alarm = 2131689504;
    public static final int ic_archery = 2131689505;
    public static final int ic_avatar_v3 = 2131689506;
    public static final int ic_beach_volleyball = 2131689507;
    public static final int ic_biathlon = 2131689508;
    public static final int ic_billiards = 2131689509;
    public static final int ic_bmx = 2131689510;
    public static final int ic_bright = 2131689511;
    public static final int ic_bungee_jumping = 2131689512;
    public static final int ic_call = 2131689513;
    public static final int ic_cancel = 2131689514;
    public static final int ic_cards = 2131689515;
    public static final int ic_climb_the_stairs = 2131689516;
    public static final int ic_copy_card = 2131689517;
    public static final int ic_curling = 2131689518;
    /**
     * The jump from ic_curling (2131689518) to 2131689525 leaves six values without a field.
     * ic_date_triangle then continues at 2131689526.
     */
    public static final int ic_darts = 2131689525;
    public static final int ic_date_triangle = 2131689526;
    /**
     * The values 2131689527 and 2131689528 are skipped here. The next run climbs by one up to
     * ic_elliptical_machine at 2131689533.
     */
    public static final int ic_disco = 2131689529;
    public static final int ic_do_not_disturb = 2131689530;
    public static final int ic_dodge_ball = 2131689531;
    public static final int ic_drifting = 2131689532;
    public static final int ic_elliptical_machine = 2131689533;
    /**
     * This gap is wider: 2131689534 through 2131689543 have no field before ic_fly_kite.
     */
    public static final int ic_fly_kite = 2131689544;
    public static final int ic_frisbee = 2131689545;
    /**
     * By spelling, this name belongs much earlier, yet its value of 2131689548 sits between
     * ic_frisbee (2131689545) and ic_health (2131689550). The values follow the order of the
     * declarations rather than alphabetical order, so sorting the fields by name would break the
     * rising sequence.
     */
    public static final int ic_alnovan_logo = 2131689548;
    public static final int ic_health = 2131689550;
    public static final int ic_heart = 2131689551;
    /**
     * The value rises from ic_heart (2131689551) to 2131689563, and small gaps follow at
     * 2131689565–2131689566 and 2131689568–2131689575.
     */
    public static final int ic_home_dropdown = 2131689563;
    public static final int ic_home_failure = 2131689564;
    public static final int ic_home_loading = 2131689567;
    public static final int ic_home_succeed = 2131689576;
    public static final int ic_home_up = 2131689577;
    public static final int ic_horizontal_bar = 2131689579;
    public static final int ic_horse_riding = 2131689580;
    public static final int ic_hula_hoop = 2131689581;
    public static final int ic_hunt = 2131689582;
    public static final int ic_indoor_skating = 2131689583;
    public static final int ic_indoor_walking = 2131689584;
    public static final int ic_launcher = 2131689585;
    public static final int ic_launcher_round = 2131689586;
    public static final int ic_list_refresh = 2131689587;
    public static final int ic_location = 2131689590;
    /**
     * No field holds 2131689591 through 2131689603. The value then rises from ic_location
     * (2131689590) straight to 2131689604.
     */
    public static final int ic_logo_qr_code1 = 2131689604;
    public static final int ic_long_sit = 2131689605;
    public static final int ic_message = 2131689612;
    public static final int ic_more = 2131689613;
    public static final int ic_motorboat = 2131689614;
    public static final int ic_nav_calender1 = 2131689615;
    public static final int ic_nav_calender2 = 2131689616;
    public static final int ic_nav_cancel_off = 2131689617;
    public static final int ic_nav_confirm = 2131689618;
    public static final int ic_nav_explanation = 2131689619;
    public static final int ic_nav_more = 2131689621;
    public static final int ic_nav_refresh = 2131689622;
    public static final int ic_nav_return_on = 2131689623;
    public static final int ic_nav_return_white = 2131689624;
    public static final int ic_nav_scanning = 2131689625;
    public static final int ic_nav_share = 2131689626;
    public static final int ic_on_foot = 2131689628;
    public static final int ic_options_enter_on = 2131689629;
    public static final int ic_options_enter_on2 = 2131689630;
    public static final int ic_options_enter_on_gray = 2131689631;
    public static final int ic_options_message = 2131689632;
    public static final int ic_options_qq = 2131689633;
    public static final int ic_options_switch_off = 2131689636;
    public static final int ic_options_switch_on = 2131689637;
    public static final int ic_options_wechat = 2131689638;
    public static final int ic_outdoor_skating = 2131689639;
    /**
     * This is a blank final, and the static block sets it to 2131689640. That places it between
     * ic_outdoor_skating (2131689639) and ic_pair_fail_electricity (2131689641), so switch code
     * must use if-tests for it instead of a case label.
     */
    public static final int ic_pair_fail_bluetooth;
    public static final int ic_pair_fail_electricity = 2131689641;
    public static final int ic_pair_fail_internet = 2131689642;
    /**
     * These three blank finals receive 2131689643, 2131689644 and 2131689645 in the static block.
     * Together with ic_pair_fail_bluetooth, they make 2131689639 through 2131689647 a gap-free run
     * up to ic_parkour.
     */
    public static final int ic_pair_ready;
    public static final int ic_pair_ready_confirm;
    public static final int ic_pair_success;
    public static final int ic_parallel_bars = 2131689646;
    public static final int ic_parkour = 2131689647;
    public static final int ic_personal_avatar_male_unknown = 2131689649;
    public static final int ic_personal_weight_arrow = 2131689655;
    public static final int ic_pop_success = 2131689656;
    public static final int ic_raise_wrist = 2131689657;
    public static final int ic_rock_climbing = 2131689658;
    public static final int ic_roller_skating = 2131689659;
    public static final int ic_rowing = 2131689660;
    public static final int ic_rowing_machine = 2131689661;
    public static final int ic_sailing = 2131689662;
    /**
     * ic_set_operate1 through ic_set_operate5 are blank finals. The static block gives them
     * 2131689663 through 2131689667, so operateN equals 2131689662 + N; for example, operate3
     * gives 2131689662 + 3 = 2131689665.
     */
    public static final int ic_set_operate1;
    public static final int ic_set_operate2;
    public static final int ic_set_operate3;
    public static final int ic_set_operate4;
    public static final int ic_set_operate5;
    /**
     * ic_set_receive gets 2131689668 in the static block, one below its constant-valued neighbour
     * ic_set_receive_en (2131689669). Only the neighbour can appear as a case label.
     */
    public static final int ic_set_receive;
    public static final int ic_set_receive_en = 2131689669;
    public static final int ic_set_telephone = 2131689670;
    /**
     * ic_set_weather gets 2131689671 at class initialization and sits between ic_set_telephone
     * (2131689670) and ic_set_weather_en (2131689672). This closes the run from ic_sailing to
     * ic_ski.
     */
    public static final int ic_set_weather;
    public static final int ic_set_weather_en = 2131689672;
    public static final int ic_skate = 2131689673;
    public static final int ic_skateboard = 2131689674;
    public static final int ic_ski = 2131689675;
    /**
     * The largest gap in the class appears here. After ic_ski at 2131689675, the next value is
     * 2131689795, which leaves 119 values, 2131689676 through 2131689794, with no field.
     */
    public static final int ic_submit = 2131689795;
    public static final int ic_surf = 2131689796;
    public static final int ic_tap_dance = 2131689797;
    public static final int ic_time_format = 2131689798;
    public static final int ic_trail_running = 2131689799;
    public static final int ic_treadmill = 2131689800;
    public static final int ic_tug_of_war = 2131689801;
    public static final int ic_update = 2131689802;
    public static final int ic_usa_football = 2131689803;
    public static final int ic_walk_the_dog = 2131689804;
    public static final int ic_watch_menu = 2131689805;
    public static final int ic_watch_ui = 2131689806;
    public static final int ic_weather_sync = 2131689807;
    public static final int ic_weight_history_more = 2131689808;
    /**
     * The value 2131689809 is skipped between ic_weight_history_more and icon_about, and the icon_
     * fields then rise again from 2131689810.
     */
    public static final int icon_about = 2131689810;
    public static final int icon_add_clock = 2131689811;
    public static final int icon_add_user = 2131689812;
    public static final int icon_aerobic_training = 2131689813;
    public static final int icon_age = 2131689814;
    public static final int icon_agree_user_notice = 2131689815;
    public static final int icon_air_daytime = 2131689816;
    public static final int icon_air_night = 2131689817;
    public static final int icon_alarm_slice = 2131689818;
    public static final int icon_alipay_slice = 2131689819;
    public static final int icon_anaerobic_training = 2131689820;
    public static final int icon_appbar_more = 2131689821;
    public static final int icon_arrow_calorie = 2131689822;
    public static final int icon_arrow_down = 2131689823;
    public static final int icon_arrow_sport_time = 2131689824;
    public static final int icon_arrow_step = 2131689825;
    public static final int icon_arrow_up = 2131689826;
    public static final int icon_b_blue_card_simple_slice = 2131689827;
    public static final int icon_b_cyan_blue_card_simple_slice = 2131689828;
    public static final int icon_b_purple_card_simple_slice = 2131689829;
    public static final int icon_b_red_card_simple_slice = 2131689830;
    public static final int icon_back = 2131689831;
    public static final int icon_badminton = 2131689832;
    public static final int icon_balance_slice = 2131689833;
    public static final int icon_ballet = 2131689834;
    public static final int icon_ballroom_dance = 2131689835;
    public static final int icon_base_loading = 2131689836;
    public static final int icon_baseball = 2131689837;
    public static final int icon_basketball_slice = 2131689838;
    public static final int icon_batter_charge = 2131689839;
    public static final int icon_belly_dance = 2131689840;
    public static final int icon_black_delete = 2131689841;
    public static final int icon_bmi = 2131689842;
    public static final int icon_bone = 2131689843;
    public static final int icon_bowling = 2131689844;
    public static final int icon_boxing = 2131689845;
    public static final int icon_bus_card_slice = 2131689846;
    public static final int icon_calendar_next = 2131689847;
    public static final int icon_calendar_pre = 2131689848;
    public static final int icon_calorie_slice = 2131689849;
    public static final int icon_card_delete = 2131689850;
    public static final int icon_card_number_slice = 2131689851;
    public static final int icon_card_spo2 = 2131689852;
    public static final int icon_charge_slice = 2131689853;
    public static final int icon_copy_card_bg1 = 2131689854;
    public static final int icon_copy_card_bg2 = 2131689855;
    public static final int icon_core_training = 2131689856;
    public static final int icon_cricket = 2131689857;
    /**
     * There is no field for 2131689858 or 2131689859, which lie between icon_cricket and
     * icon_cycling_slice.
     */
    public static final int icon_cycling_slice = 2131689860;
    public static final int icon_dancing = 2131689861;
    public static final int icon_data_arrow_left = 2131689862;
    public static final int icon_data_arrow_right = 2131689863;
    public static final int icon_day_centigrade = 2131689864;
    public static final int icon_delete_msg = 2131689865;
    public static final int icon_delete_slice = 2131689866;
    /**
     * Ten values, 2131689867 through 2131689876, are unused between icon_delete_slice and
     * icon_discount_slice.
     */
    public static final int icon_discount_slice = 2131689877;
    public static final int icon_distance_slice = 2131689878;
    public static final int icon_door_card_slice = 2131689879;
    public static final int icon_duration_slice = 2131689880;
    public static final int icon_edit_del = 2131689881;
    public static final int icon_edit_slice = 2131689882;
    public static final int icon_enable_slice = 2131689883;
    public static final int icon_error = 2131689884;
    public static final int icon_fat_rate = 2131689885;
    public static final int icon_fat_weight = 2131689886;
    /**
     * The value 2131689887 is skipped between icon_fat_weight and icon_fencing.
     */
    public static final int icon_fencing = 2131689888;
    public static final int icon_fishing = 2131689889;
    public static final int icon_flashlight_off = 2131689890;
    public static final int icon_flashlight_on = 2131689891;
    public static final int icon_flexibility_training = 2131689892;
    public static final int icon_football_slice = 2131689893;
    public static final int icon_free_fight = 2131689894;
    public static final int icon_free_training_slice = 2131689895;
    public static final int icon_from_weigh = 2131689896;
    public static final int icon_gate_kick = 2131689897;
    public static final int icon_golf = 2131689898;
    public static final int icon_gymnastics_slice = 2131689899;
    public static final int icon_hand_slice = 2131689900;
    public static final int icon_handball = 2131689901;
    /**
     * As with ic_alnovan_logo, the name falls outside alphabetical order. Its value of 2131689902
     * still sits between icon_handball (2131689901) and icon_heart_empty (2131689903), as the
     * rising sequence requires.
     */
    public static final int icon_alnovan_slice = 2131689902;
    public static final int icon_heart_empty = 2131689903;
    public static final int icon_heart_home = 2131689904;
    public static final int icon_heart_rate = 2131689905;
    public static final int icon_helper = 2131689906;
    public static final int icon_high_intensity_interval_training = 2131689907;
    public static final int icon_hip_hop = 2131689908;
    public static final int icon_home_step = 2131689909;
    public static final int icon_humidity_daytime = 2131689910;
    public static final int icon_humidity_night = 2131689911;
    public static final int icon_indoor_fitness = 2131689912;
    public static final int icon_indoor_runing_slice = 2131689913;
    public static final int icon_jazz = 2131689914;
    public static final int icon_judo = 2131689915;
    public static final int icon_karate = 2131689916;
    public static final int icon_knowlege_slice = 2131689917;
    public static final int icon_laoding_logo = 2131689918;
    public static final int icon_last_d_slice = 2131689919;
    public static final int icon_latin_dance = 2131689920;
    public static final int icon_lean_body = 2131689921;
    public static final int icon_loading_circle_slice_blue = 2131689922;
    public static final int icon_logo_share = 2131689923;
    public static final int icon_logo_sport_share = 2131689924;
    public static final int icon_map = 2131689925;
    public static final int icon_martial_arts = 2131689926;
    public static final int icon_meditation = 2131689927;
    public static final int icon_message = 2131689928;
    public static final int icon_metabolism = 2131689929;
    public static final int icon_mixed_aerobic = 2131689930;
    public static final int icon_moisture = 2131689931;
    public static final int icon_more = 2131689932;
    public static final int icon_more_slice = 2131689933;
    public static final int icon_more_slice_down = 2131689934;
    public static final int icon_more_slice_right = 2131689935;
    public static final int icon_mountaineering_slice = 2131689936;
    public static final int icon_move_out_slice = 2131689937;
    public static final int icon_muay_thai = 2131689938;
    public static final int icon_muscle = 2131689939;
    public static final int icon_narrow_slice = 2131689940;
    public static final int icon_next_d_slice = 2131689941;
    public static final int icon_next_slice = 2131689942;
    public static final int icon_no_data_slice = 2131689943;
    public static final int icon_nodata_gray = 2131689944;
    public static final int icon_normal_card_slice = 2131689945;
    public static final int icon_notification_slice = 2131689946;
    public static final int icon_open_water_swimming = 2131689947;
    public static final int icon_open_water_swimming_slice = 2131689948;
    public static final int icon_outdoor_running_slice = 2131689949;
    public static final int icon_payment_slice = 2131689950;
    public static final int icon_phone_slice = 2131689951;
    public static final int icon_pilates = 2131689952;
    public static final int icon_pool_swimming_slice = 2131689953;
    public static final int icon_previous_slice = 2131689954;
    public static final int icon_protein = 2131689955;
    public static final int icon_question_slice = 2131689956;
    public static final int icon_report_bmi = 2131689957;
    public static final int icon_return = 2131689958;
    public static final int icon_right_arrows = 2131689959;
    public static final int icon_rowing_slice = 2131689960;
    public static final int icon_rugby = 2131689961;
    /**
     * The value 2131689962, between icon_rugby and icon_selected, has no field.
     */
    public static final int icon_selected = 2131689963;
    public static final int icon_selected_slice = 2131689964;
    public static final int icon_service_fee_slice = 2131689965;
    public static final int icon_share_download = 2131689966;
    public static final int icon_share_facebook = 2131689967;
    public static final int icon_share_instagram = 2131689968;
    public static final int icon_share_microblog = 2131689969;
    public static final int icon_share_moments = 2131689970;
    public static final int icon_share_other = 2131689971;
    public static final int icon_share_qq = 2131689972;
    public static final int icon_share_qqzone = 2131689973;
    public static final int icon_share_wechat = 2131689974;
    public static final int icon_share_white = 2131689975;
    public static final int icon_skeletal_muscle = 2131689976;
    public static final int icon_skip_slice = 2131689977;
    public static final int icon_sleep = 2131689978;
    public static final int icon_softball = 2131689979;
    public static final int icon_spinning_bike_slice = 2131689980;
    public static final int icon_sport_share_avatar_default = 2131689981;
    public static final int icon_square_dance = 2131689982;
    public static final int icon_squash = 2131689983;
    public static final int icon_step_narrow_slice = 2131689984;
    public static final int icon_step_slice = 2131689985;
    public static final int icon_step_training = 2131689986;
    public static final int icon_stepper = 2131689987;
    public static final int icon_strength_training = 2131689988;
    public static final int icon_stretch = 2131689989;
    public static final int icon_subcutaneous_fat = 2131689990;
    public static final int icon_success_slice = 2131689991;
    public static final int icon_switch_off = 2131689992;
    public static final int icon_switch_on = 2131689993;
    public static final int icon_table_tennis = 2131689994;
    public static final int icon_taekwondo = 2131689995;
    public static final int icon_tai_chi = 2131689996;
    public static final int icon_tango = 2131689997;
    public static final int icon_tennis = 2131689998;
    public static final int icon_transaction_slice = 2131689999;
    public static final int icon_transportation_card_slice = 2131690000;
    public static final int icon_unknown_weight = 2131690001;
    public static final int icon_unnormal_card_slice = 2131690002;
    public static final int icon_unselected_slice = 2131690003;
    public static final int icon_user_selected = 2131690004;
    public static final int icon_user_unselected = 2131690005;
    public static final int icon_uv_day = 2131690006;
    public static final int icon_uv_night = 2131690007;
    public static final int icon_visceral_fat = 2131690008;
    public static final int icon_volleyball = 2131690009;
    public static final int icon_walking_slice = 2131690010;
    public static final int icon_waltz = 2131690011;
    public static final int icon_watch_language_slice = 2131690012;
    public static final int icon_watch_slice = 2131690013;
    public static final int icon_wechat_pay_slice = 2131690014;
    public static final int icon_weight = 2131690015;
    public static final int icon_weight_device = 2131690016;
    public static final int icon_weight_slice = 2131690017;
    public static final int icon_weight_tips = 2131690018;
    public static final int icon_white_back = 2131690019;
    /**
     * The values 2131690020 through 2131690025 are skipped after icon_white_back.
     */
    public static final int icon_wrestling = 2131690026;
    public static final int icon_yoga_slice = 2131690027;
    public static final int icon_zumba = 2131690028;
    public static final int img_dail_default = 2131690029;
    /**
     * 2131690030 is skipped here, and later 2131690033–2131690034 and 2131690039 have no field
     * among the img_ entries.
     */
    public static final int img_empty_device = 2131690031;
    public static final int img_fat_weight_01 = 2131690032;
    public static final int img_home_heart_rate = 2131690035;
    public static final int img_radar_bg = 2131690036;
    public static final int img_radar_inner_bg = 2131690037;
    public static final int img_rect_dail_default = 2131690038;
    public static final int img_step_share_bg = 2131690040;
    public static final int img_type = 2131690041;
    public static final int img_update_rom_circle = 2131690042;
    public static final int img_video_bg = 2131690043;
    public static final int img_watch_ota = 2131690044;
    public static final int img_wristwatch_02 = 2131690045;
    public static final int img_wristwatch_04 = 2131690046;
    public static final int img_wristwatch_05 = 2131690047;
    public static final int img_wristwatch_05s = 2131690048;
    public static final int img_wristwatch_09a = 2131690049;
    public static final int img_wristwatch_09b = 2131690050;
    public static final int img_wristwatch_10 = 2131690051;
    public static final int img_wristwatch_11 = 2131690052;
    public static final int img_wristwatch_12 = 2131690053;
    public static final int logo_alnovan = 2131690054;
    public static final int map_current_dot = 2131690055;
    public static final int map_start_dot = 2131690056;
    /**
     * Fourteen values, 2131690057 through 2131690070, lie unused between map_start_dot and
     * open_traffic_card_bg.
     */
    public static final int open_traffic_card_bg = 2131690071;
    public static final int picture_bg01_slice = 2131690072;
    public static final int picture_bg02_slice = 2131690073;
    public static final int picture_bg03_slice = 2131690074;
    public static final int picture_card_slice = 2131690075;
    public static final int picture_doorcard_slice = 2131690076;
    public static final int picture_hand_slice = 2131690077;
    public static final int picture_weight_slice = 2131690078;
    public static final int pticutre_heartrate_nodata_slice = 2131690079;
    public static final int refer_icon_warn = 2131690080;
    public static final int refresh_head_arrow = 2131690081;
    /**
     * The twelve refresh_loading frames are consecutive, so frame N has the value 2131690081 + N;
     * frame 07, for example, gives 2131690088. Adding or removing a field inside this run would
     * break that relation for every later frame.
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
    public static final int refresh_loading12 = 2131690093;
    public static final int scan_light = 2131690094;
    /**
     * The values 2131690095 through 2131690119 are unused before the watch_ico_ group begins.
     */
    public static final int watch_ico_facebook = 2131690120;
    public static final int watch_ico_instagram = 2131690121;
    public static final int watch_ico_line = 2131690122;
    public static final int watch_ico_linkedin = 2131690123;
    public static final int watch_ico_mess = 2131690124;
    public static final int watch_ico_messenger = 2131690125;
    public static final int watch_ico_qq = 2131690126;
    public static final int watch_ico_rili = 2131690127;
    public static final int watch_ico_skype = 2131690128;
    public static final int watch_ico_twiter = 2131690129;
    public static final int watch_ico_viber = 2131690130;
    public static final int watch_ico_vk = 2131690131;
    public static final int watch_ico_wei = 2131690132;
    public static final int watch_ico_whatapp = 2131690133;
    /**
     * This is the last and largest value. It lies 662 above the first, 2131689472, but only 401
     * fields are declared, so many values in that range have no name here.
     */
    public static final int watch_icokakaotalk = 2131690134;

    static {
        // This block runs once, when the class initializes, and it must give each of the twelve
        // blank finals exactly one value. A missing or repeated assignment is a compile error.
        // These assignments run in declaration order, and no other field depends on them.
        ic_add_watch = 2131689502;
        // This is 2131689640, one above ic_outdoor_skating. The declaration order above keeps the
        // rising sequence only while this number stays in that slot.
        ic_pair_fail_bluetooth = 2131689640;
        ic_pair_ready = 2131689643;
        ic_pair_ready_confirm = 2131689644;
        ic_pair_success = 2131689645;
        // These five lines give operate1 through operate5 the values 2131689663 to 2131689667, one
        // per line. ic_set_receive takes 2131689668 next, so the series runs straight on into the
        // constant-valued ic_set_receive_en.
        ic_set_operate1 = 2131689663;
        ic_set_operate2 = 2131689664;
        ic_set_operate3 = 2131689665;
        ic_set_operate4 = 2131689666;
        ic_set_operate5 = 2131689667;
        ic_set_receive = 2131689668;
        // 2131689671 is the last assignment, and it fills the only remaining slot between
        // ic_set_telephone and ic_set_weather_en.
        ic_set_weather = 2131689671;
    }
}
