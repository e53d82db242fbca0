/*
 * Maps drawable names to fixed int identifiers, one public static final int field per name, with
 * no methods and no mutable state. Most fields carry a literal initializer, which makes them
 * compile-time constants that the Java compiler copies into every class that reads them. A smaller
 * set is declared blank and assigned in the static initializer at the bottom, so those are read
 * from this class at run time and cause it to be initialized on first use. Values rise with the
 * sorted field names, with jumps wherever two neighbouring names are far apart numerically.
 */
package app.resources;

/**
 * Declared final, so nothing can subclass it. No constructor is declared, so the compiler supplies
 * a public no-argument one, and an instance holds no state; callers reach the values as
 * DrawableIds.name. A field with a literal initializer is inlined into callers when they compile,
 * so editing such a value here does not reach already-compiled callers until they are rebuilt.
 */
public final class DrawableIds {
    /**
     * Holds the lowest value in the table, 2131230920. It sorts first because an underscore comes
     * before any lowercase letter in character order. Every field after it holds a larger number
     * than the field declared before it, so declaration order and numeric order agree throughout
     * the class.
     */
    public static final int _xpopup_shadow = 2131230920;

    /**
     * The abc_ group runs with no gaps. abc_ab_share_pack_mtrl_alpha is 2131230921 and
     * abc_vector_test, the last of the group, is 2131230999. A name's position in the group is
     * therefore its value minus 2131230921, giving 79 names in all.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230921;

    public static final int abc_action_bar_item_background_material = 2131230922;

    public static final int abc_btn_borderless_material = 2131230923;

    public static final int abc_btn_check_material = 2131230924;

    public static final int abc_btn_check_material_anim = 2131230925;

    /**
     * The _000 and _015 endings are part of the names only. The two values are simply consecutive,
     * 2131230926 and 2131230927, and bear no arithmetic relation to those digits.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230926;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230927;

    public static final int abc_btn_colored_material = 2131230928;

    public static final int abc_btn_default_mtrl_shape = 2131230929;

    public static final int abc_btn_radio_material = 2131230930;

    public static final int abc_btn_radio_material_anim = 2131230931;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230932;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230933;

    /**
     * As with the _000 and _015 pair, the _00001 and _00012 endings do not feed into the values.
     * They sit at 2131230934 and 2131230935, one apart.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230934;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230935;

    public static final int abc_cab_background_internal_bg = 2131230936;

    public static final int abc_cab_background_top_material = 2131230937;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230938;

    public static final int abc_control_background_material = 2131230939;

    public static final int abc_dialog_material_background = 2131230940;

    public static final int abc_edit_text_material = 2131230941;

    public static final int abc_ic_ab_back_material = 2131230942;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230943;

    public static final int abc_ic_clear_material = 2131230944;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230945;

    public static final int abc_ic_go_search_api_material = 2131230946;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230947;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230948;

    public static final int abc_ic_menu_overflow_material = 2131230949;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230950;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230951;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230952;

    public static final int abc_ic_search_api_material = 2131230953;

    public static final int abc_ic_voice_search_api_material = 2131230954;

    public static final int abc_item_background_holo_dark = 2131230955;

    public static final int abc_item_background_holo_light = 2131230956;

    public static final int abc_list_divider_material = 2131230957;

    public static final int abc_list_divider_mtrl_alpha = 2131230958;

    public static final int abc_list_focused_holo = 2131230959;

    public static final int abc_list_longpressed_holo = 2131230960;

    public static final int abc_list_pressed_holo_dark = 2131230961;

    public static final int abc_list_pressed_holo_light = 2131230962;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230963;

    public static final int abc_list_selector_background_transition_holo_light = 2131230964;

    public static final int abc_list_selector_disabled_holo_dark = 2131230965;

    public static final int abc_list_selector_disabled_holo_light = 2131230966;

    public static final int abc_list_selector_holo_dark = 2131230967;

    public static final int abc_list_selector_holo_light = 2131230968;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230969;

    public static final int abc_popup_background_mtrl_mult = 2131230970;

    public static final int abc_ratingbar_indicator_material = 2131230971;

    public static final int abc_ratingbar_material = 2131230972;

    public static final int abc_ratingbar_small_material = 2131230973;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230974;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230975;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230976;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230977;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230978;

    public static final int abc_seekbar_thumb_material = 2131230979;

    public static final int abc_seekbar_tick_mark_material = 2131230980;

    public static final int abc_seekbar_track_material = 2131230981;

    public static final int abc_spinner_mtrl_am_alpha = 2131230982;

    public static final int abc_spinner_textfield_background_material = 2131230983;

    public static final int abc_star_black_48dp = 2131230984;

    public static final int abc_star_half_black_48dp = 2131230985;

    public static final int abc_switch_thumb_material = 2131230986;

    public static final int abc_switch_track_mtrl_alpha = 2131230987;

    public static final int abc_tab_indicator_material = 2131230988;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230989;

    public static final int abc_text_cursor_material = 2131230990;

    public static final int abc_text_select_handle_left_mtrl = 2131230991;

    public static final int abc_text_select_handle_middle_mtrl = 2131230992;

    public static final int abc_text_select_handle_right_mtrl = 2131230993;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230994;

    public static final int abc_textfield_default_mtrl_alpha = 2131230995;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230996;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230997;

    public static final int abc_textfield_search_material = 2131230998;

    public static final int abc_vector_test = 2131230999;

    /**
     * Follows abc_vector_test (2131230999) with 2131231000, one higher, so the numbering carries
     * on without a skip across the change of prefix.
     */
    public static final int anim_loading_view = 2131231000;

    public static final int animation_rotate = 2131231001;

    public static final int avd_hide_password = 2131231002;

    public static final int avd_show_password = 2131231003;

    public static final int base_ic_refresh = 2131231004;

    public static final int bg_selector1 = 2131231005;

    /**
     * Jumps by three from bg_selector1 (2131231005) to 2131231008. No field in this class holds
     * 2131231006 or 2131231007, so a search of these fields by either number finds nothing.
     */
    public static final int bg_toast = 2131231008;

    public static final int brvah_sample_footer_loading = 2131231009;

    public static final int brvah_sample_footer_loading_progress = 2131231010;

    public static final int btn_bg_click = 2131231011;

    /**
     * Skips one value. btn_bg_click is 2131231011 and this is 2131231013, so 2131231012 belongs to
     * no field here.
     */
    public static final int btn_bg_not_click = 2131231013;

    public static final int btn_bg_reset_blue = 2131231014;

    public static final int btn_blue_bg = 2131231015;

    public static final int btn_blue_bg_select = 2131231016;

    public static final int btn_blue_corner_selector = 2131231017;

    public static final int btn_checkbox_checked_mtrl = 2131231018;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231019;

    public static final int btn_checkbox_unchecked_mtrl = 2131231020;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231021;

    /**
     * Follows btn_checkbox_unchecked_to_checked_mtrl_animation (2131231021) at 2131231024, a step
     * of three, so two numbers between them have no field.
     */
    public static final int btn_duration_setting = 2131231024;

    public static final int btn_gray_bg = 2131231025;

    public static final int btn_radio_off_mtrl = 2131231026;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231027;

    public static final int btn_radio_on_mtrl = 2131231028;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231029;

    /**
     * The digits in btn_selector3, 5, 7, 8 and 9 skip around, but their values are the unbroken
     * run 2131231030 to 2131231034. The name's digit cannot be used to compute the value;
     * selector9 is 2131231034, not derived from 9.
     */
    public static final int btn_selector3 = 2131231030;

    public static final int btn_selector5 = 2131231031;

    public static final int btn_selector7 = 2131231032;

    public static final int btn_selector8 = 2131231033;

    public static final int btn_selector9 = 2131231034;

    public static final int btn_selector_f2f6ff = 2131231035;

    public static final int btn_selector_setting = 2131231036;

    public static final int btn_selector_setting_opacity = 2131231037;

    public static final int btn_white_bg = 2131231038;

    public static final int btn_white_bg_select = 2131231039;

    public static final int btn_white_selector = 2131231040;

    public static final int btn_white_selector_n = 2131231041;

    public static final int btn_white_selector_p = 2131231042;

    public static final int btn_yellow_15_bg = 2131231043;

    public static final int btn_yellow_bg = 2131231044;

    public static final int checkbox_selector = 2131231045;

    public static final int checkbox_weight_user = 2131231046;

    /**
     * The com_ prefixed group spans 2131231047 through 2131231069 with no gap, which is 23 names.
     * Each auth, button, tooltip and related entry is exactly one above the entry before it.
     */
    public static final int com_facebook_auth_dialog_background = 2131231047;

    public static final int com_facebook_auth_dialog_cancel_background = 2131231048;

    public static final int com_facebook_auth_dialog_header_background = 2131231049;

    public static final int com_facebook_button_background = 2131231050;

    public static final int com_facebook_button_icon = 2131231051;

    public static final int com_facebook_button_like_background = 2131231052;

    public static final int com_facebook_button_like_icon_selected = 2131231053;

    public static final int com_facebook_button_send_background = 2131231054;

    public static final int com_facebook_button_send_icon_blue = 2131231055;

    public static final int com_facebook_button_send_icon_white = 2131231056;

    public static final int com_facebook_close = 2131231057;

    public static final int com_facebook_favicon_blue = 2131231058;

    public static final int com_facebook_profile_picture_blank_portrait = 2131231059;

    public static final int com_facebook_profile_picture_blank_square = 2131231060;

    public static final int com_facebook_send_button_icon = 2131231061;

    public static final int com_facebook_tooltip_black_background = 2131231062;

    public static final int com_facebook_tooltip_black_bottomnub = 2131231063;

    public static final int com_facebook_tooltip_black_topnub = 2131231064;

    public static final int com_facebook_tooltip_black_xout = 2131231065;

    public static final int com_facebook_tooltip_blue_background = 2131231066;

    public static final int com_facebook_tooltip_blue_bottomnub = 2131231067;

    public static final int com_facebook_tooltip_blue_topnub = 2131231068;

    public static final int com_facebook_tooltip_blue_xout = 2131231069;

    /**
     * Resumes directly after the com_ group at 2131231070, so the common_ names continue the same
     * unbroken count.
     */
    public static final int common_btn_select_text_color = 2131231070;

    public static final int common_button_selector = 2131231071;

    public static final int common_checkbox_protocol = 2131231072;

    public static final int common_checkbox_selector = 2131231073;

    public static final int common_content_dialog_bg = 2131231074;

    public static final int common_content_dialog_btn_bg = 2131231075;

    public static final int common_divider_line = 2131231076;

    public static final int common_edittext_cursor_color = 2131231077;

    public static final int common_edt_cursor = 2131231078;

    public static final int common_full_open_on_phone = 2131231079;

    /**
     * The signin_btn entries run from 2131231080 to 2131231097, eighteen consecutive values. Each
     * icon or text variant comes in dark and light forms, and sorting places the dark ones, the
     * disabled one and then the light ones in that order, which is also numeric order.
     */
    public static final int common_google_signin_btn_icon_dark = 2131231080;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231081;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231082;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231083;

    public static final int common_google_signin_btn_icon_disabled = 2131231084;

    public static final int common_google_signin_btn_icon_light = 2131231085;

    public static final int common_google_signin_btn_icon_light_focused = 2131231086;

    public static final int common_google_signin_btn_icon_light_normal = 2131231087;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231088;

    public static final int common_google_signin_btn_text_dark = 2131231089;

    public static final int common_google_signin_btn_text_dark_focused = 2131231090;

    public static final int common_google_signin_btn_text_dark_normal = 2131231091;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231092;

    public static final int common_google_signin_btn_text_disabled = 2131231093;

    public static final int common_google_signin_btn_text_light = 2131231094;

    public static final int common_google_signin_btn_text_light_focused = 2131231095;

    public static final int common_google_signin_btn_text_light_normal = 2131231096;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231097;

    public static final int common_ic_add = 2131231098;

    public static final int common_ic_refresh = 2131231099;

    /**
     * Declared without an initializer, so the compiler insists on exactly one assignment in the
     * static block, where it gets 2131231100. That fills the slot between common_ic_refresh
     * (2131231099) and common_list_dialog_bg (2131231101). Since it is not a constant variable, it
     * cannot be a switch case label or an annotation value, and reading it triggers initialization
     * of this class.
     */
    public static final int common_ic_vector_save;

    public static final int common_list_dialog_bg = 2131231101;

    public static final int common_selector_btn_bg = 2131231102;

    public static final int common_selector_btn_corner30_blue = 2131231103;

    public static final int common_shape_btn_enabled_bg = 2131231104;

    public static final int common_shape_btn_unenabled_bg = 2131231105;

    public static final int common_shape_item_list_dialog_bg = 2131231106;

    public static final int common_shape_layout_bg_corner15 = 2131231107;

    public static final int common_shape_layout_bg_corner16 = 2131231108;

    public static final int common_shape_layout_bg_gray_corner10 = 2131231109;

    public static final int common_shape_layout_bg_gray_corner100 = 2131231110;

    public static final int common_shape_layout_bg_top_corner16 = 2131231111;

    /**
     * A blank final like common_ic_vector_save. The static block gives it 2131231112, between
     * common_shape_layout_bg_top_corner16 (2131231111) and the purple entry (2131231113), so its
     * neighbour in the colour trio is inlined by callers while this one is read at run time.
     */
    public static final int common_shape_solid_corner10_blue;

    /**
     * Holds a literal, unlike the blue and red entries on either side. Code that switches over
     * these three colours can therefore use only this one as a case label; the other two must be
     * compared with if statements.
     */
    public static final int common_shape_solid_corner10_purple = 2131231113;

    /**
     * Assigned 2131231114 in the static block, one above the purple entry's 2131231113 and one
     * below common_solid_color_3e9dfb at 2131231115.
     */
    public static final int common_shape_solid_corner10_red;

    public static final int common_solid_color_3e9dfb = 2131231115;

    public static final int common_svg_about = 2131231116;

    public static final int common_svg_confirm = 2131231117;

    public static final int common_svg_default_round_watch = 2131231118;

    public static final int common_svg_default_square_watch = 2131231119;

    public static final int common_svg_finish = 2131231120;

    /**
     * Three crop menu names sit at 2131231121, 2131231122 and 2131231123. Flip, rotate_left and
     * rotate_right appear in sorted order, not in any order of use.
     */
    public static final int crop_image_menu_flip = 2131231121;

    public static final int crop_image_menu_rotate_left = 2131231122;

    public static final int crop_image_menu_rotate_right = 2131231123;

    public static final int customview_shadow = 2131231124;

    public static final int cv_bg_material = 2131231125;

    public static final int design_fab_background = 2131231126;

    public static final int design_ic_visibility = 2131231127;

    public static final int design_ic_visibility_off = 2131231128;

    public static final int design_password_eye = 2131231129;

    public static final int design_snackbar_background = 2131231130;

    /**
     * Steps from design_snackbar_background (2131231130) to 2131231133, so two numbers in between
     * have no field in this class.
     */
    public static final int device_btn_next = 2131231133;

    public static final int device_btn_setting = 2131231134;

    /**
     * Jumps from device_btn_setting (2131231134) to 2131231140. The five numbers between are not
     * held by any field here.
     */
    public static final int device_ico_failure = 2131231140;

    public static final int device_ico_loading = 2131231141;

    public static final int device_ico_success = 2131231142;

    /**
     * Sits exactly 100 above device_ico_success (2131231142). Code that walks the device_ names by
     * adding one to a value would leave the range of fields after device_ico_success.
     */
    public static final int device_svg_syn_error = 2131231242;

    public static final int device_svg_syn_success = 2131231243;

    /**
     * The device_t17_ names step by three in their suffix while their values step by one. For a
     * suffix n that is a multiple of 3 from 3 to 120, the value is 2131231250 + n/3 − 1. For
     * example, device_t17_060 gives 2131231250 + 20 − 1 = 2131231269, which matches its field.
     */
    public static final int device_t17_003 = 2131231250;

    public static final int device_t17_006 = 2131231251;

    public static final int device_t17_009 = 2131231252;

    public static final int device_t17_012 = 2131231253;

    public static final int device_t17_015 = 2131231254;

    public static final int device_t17_018 = 2131231255;

    public static final int device_t17_021 = 2131231256;

    public static final int device_t17_024 = 2131231257;

    public static final int device_t17_027 = 2131231258;

    public static final int device_t17_030 = 2131231259;

    public static final int device_t17_033 = 2131231260;

    public static final int device_t17_036 = 2131231261;

    public static final int device_t17_039 = 2131231262;

    public static final int device_t17_042 = 2131231263;

    public static final int device_t17_045 = 2131231264;

    public static final int device_t17_048 = 2131231265;

    public static final int device_t17_051 = 2131231266;

    public static final int device_t17_054 = 2131231267;

    public static final int device_t17_057 = 2131231268;

    /**
     * Worked check of the device_t17_ rule: 60 / 3 = 20, and 2131231250 + 19 = 2131231269, the
     * value shown here.
     */
    public static final int device_t17_060 = 2131231269;

    public static final int device_t17_063 = 2131231270;

    public static final int device_t17_066 = 2131231271;

    public static final int device_t17_069 = 2131231272;

    public static final int device_t17_072 = 2131231273;

    public static final int device_t17_075 = 2131231274;

    public static final int device_t17_078 = 2131231275;

    public static final int device_t17_081 = 2131231276;

    public static final int device_t17_084 = 2131231277;

    public static final int device_t17_087 = 2131231278;

    public static final int device_t17_090 = 2131231279;

    public static final int device_t17_093 = 2131231280;

    public static final int device_t17_096 = 2131231281;

    public static final int device_t17_099 = 2131231282;

    public static final int device_t17_102 = 2131231283;

    public static final int device_t17_105 = 2131231284;

    public static final int device_t17_108 = 2131231285;

    public static final int device_t17_111 = 2131231286;

    public static final int device_t17_114 = 2131231287;

    public static final int device_t17_117 = 2131231288;

    /**
     * The last entry the divide-by-three rule covers: 120 / 3 − 1 = 39, and 2131231250 + 39 =
     * 2131231289.
     */
    public static final int device_t17_120 = 2131231289;

    /**
     * Its suffix rises by one rather than three from device_t17_120, yet its value is still one
     * higher at 2131231290. The formula that fits the other entries gives no whole result for 121,
     * so this name must be looked up directly.
     */
    public static final int device_t17_121 = 2131231290;

    /**
     * The four devicesearch entries take 2131231293 to 2131231296. The variants with an underscore
     * sort before devicesearcht16 and devicesearcht17 because an underscore precedes the letter t.
     */
    public static final int devicesearch_btn_earphone = 2131231293;

    public static final int devicesearch_gt1xr_btn_earphone = 2131231294;

    public static final int devicesearcht16_btn_earphone = 2131231295;

    public static final int devicesearcht17_btn_earphone = 2131231296;

    /**
     * Sits three above devicesearcht17_btn_earphone (2131231296), leaving 2131231297 and
     * 2131231298 without a field.
     */
    public static final int edt_selector1 = 2131231299;

    public static final int et_color = 2131231300;

    /**
     * Opens at 2131231555, 255 above et_color (2131231300). That is the widest step between
     * neighbouring fields anywhere in this table.
     */
    public static final int fragmentation_help = 2131231555;

    public static final int fragmentation_ic_expandable = 2131231556;

    public static final int fragmentation_ic_right = 2131231557;

    public static final int fragmentation_ic_stack = 2131231558;

    public static final int googleg_disabled_color_18 = 2131231559;

    public static final int googleg_standard_color_18 = 2131231560;

    /**
     * The seven home_ico names occupy 2131231575 to 2131231581, fifteen above
     * googleg_standard_color_18 (2131231560). The run is unbroken, so home_ico_weight is the
     * cardplus-add value 2131231575 plus six.
     */
    public static final int home_ico_cardopt_add = 2131231575;

    public static final int home_ico_heartrate = 2131231576;

    public static final int home_ico_plan = 2131231577;

    public static final int home_ico_sleep = 2131231578;

    public static final int home_ico_sort = 2131231579;

    public static final int home_ico_sport = 2131231580;

    public static final int home_ico_weight = 2131231581;

    /**
     * The ic_ group is not contiguous. It runs 2131231582 to 2131231585, then skips to 2131231587
     * and again to 2131231589, so counting from ic_arrow does not give the right value for later
     * names.
     */
    public static final int ic_arrow = 2131231582;

    public static final int ic_arrow_drop_down_white_24dp = 2131231583;

    public static final int ic_arrow_right_gray = 2131231584;

    public static final int ic_check_white_18dp = 2131231585;

    public static final int ic_clock_black_24dp = 2131231587;

    public static final int ic_empty_dracula = 2131231589;

    public static final int ic_empty_zhihu = 2131231590;

    public static final int ic_gif = 2131231591;

    /**
     * Jumps thirteen, from ic_gif (2131231591) to 2131231604, the largest skip inside the ic_
     * group.
     */
    public static final int ic_keyboard_black_24dp = 2131231604;

    public static final int ic_launcher_background = 2131231605;

    public static final int ic_launcher_foreground = 2131231606;

    public static final int ic_login_selected_on = 2131231607;

    public static final int ic_mtrl_checked_circle = 2131231608;

    public static final int ic_mtrl_chip_checked_black = 2131231609;

    public static final int ic_mtrl_chip_checked_circle = 2131231610;

    public static final int ic_mtrl_chip_close_circle = 2131231611;

    /**
     * Follows ic_mtrl_chip_close_circle (2131231611) at 2131231613; 2131231612 has no field.
     */
    public static final int ic_personal_weight_arrow = 2131231613;

    public static final int ic_photo_camera_white_24dp = 2131231614;

    public static final int ic_play_circle_outline_white_48dp = 2131231615;

    public static final int ic_preview_radio_off = 2131231616;

    public static final int ic_preview_radio_on = 2131231617;

    public static final int ic_switch_selected = 2131231618;

    public static final int ic_switch_selecttt = 2131231619;

    public static final int ic_switch_unselected = 2131231620;

    public static final int ic_vector_arrow_right_color323232 = 2131231621;

    public static final int ic_vector_arrow_right_gray = 2131231622;

    public static final int ic_video = 2131231623;

    /**
     * First of the ic_weather_ blank finals, assigned 2131231624 in the static block, right after
     * ic_video (2131231623). The weather family mixes literal fields (cloudy_daytime,
     * cloudy_evening, nodata, shower_evening, sunny_evening) with blank ones. Only the literal
     * ones are compile-time constants, so a switch over weather icons cannot list the others as
     * case labels.
     */
    public static final int ic_weather_cloudy;

    /**
     * A literal field inside the weather family, 2131231625. Callers compiled against it carry
     * this number in their own code.
     */
    public static final int ic_weather_cloudy_daytime = 2131231625;

    public static final int ic_weather_cloudy_evening = 2131231626;

    /**
     * Given 2131231627 in the static block, immediately after ic_weather_cloudy_evening
     * (2131231626).
     */
    public static final int ic_weather_haze;

    /**
     * Gets 2131231628 from the static block, one above haze.
     */
    public static final int ic_weather_heavy_rain;

    /**
     * Gets 2131231629, one below the literal ic_weather_nodata (2131231630).
     */
    public static final int ic_weather_light_rain;

    /**
     * A literal between blank neighbours. Its value, 2131231630, is one above light_rain's
     * 2131231629 and one below sand_storm's 2131231631, so numeric order still holds across the
     * mix of literal and blank fields.
     */
    public static final int ic_weather_nodata = 2131231630;

    /**
     * Assigned 2131231631 in the static block.
     */
    public static final int ic_weather_sand_storm;

    /**
     * Assigned 2131231632, one below the literal shower_evening entry at 2131231633.
     */
    public static final int ic_weather_shower_daytime;

    public static final int ic_weather_shower_evening = 2131231633;

    /**
     * Given 2131231634, one above shower_evening.
     */
    public static final int ic_weather_snow;

    /**
     * Given 2131231635. It sorts after ic_weather_snow because that name is a prefix of this one.
     */
    public static final int ic_weather_snow_and_rain;

    /**
     * Given 2131231636, one below the literal sunny_evening (2131231637).
     */
    public static final int ic_weather_sunny_day;

    public static final int ic_weather_sunny_evening = 2131231637;

    /**
     * Given 2131231638 in the static block.
     */
    public static final int ic_weather_thundershower;

    /**
     * Last ic_weather_ entry at 2131231639. ico_avatar_unknown then continues at 2131231640, so
     * the weather family fills 2131231624 to 2131231639 with no gap.
     */
    public static final int ic_weather_wind;

    public static final int ico_avatar_unknown = 2131231640;

    public static final int ico_warning = 2131231641;

    /**
     * The bare name icon sits at 2131231642. It sorts before icon_cactus_small because a name that
     * is a prefix of another comes first.
     */
    public static final int icon = 2131231642;

    public static final int icon_cactus_small = 2131231643;

    public static final int icon_cactus_trans = 2131231644;

    public static final int icon_cb_checked = 2131231645;

    public static final int icon_device_battery_setting = 2131231646;

    public static final int icon_device_call_setting = 2131231647;

    public static final int icon_device_weather_setting = 2131231648;

    public static final int icon_point_slice = 2131231649;

    /**
     * The img_ entries are 2131231650 to 2131231652. item_card_btn_bg then skips to 2131231654,
     * leaving 2131231653 without a field.
     */
    public static final int img_earphone = 2131231650;

    public static final int img_emptystate = 2131231651;

    public static final int img_track_pop_background = 2131231652;

    public static final int item_card_btn_bg = 2131231654;

    public static final int item_enable_btn_bg = 2131231655;

    public static final int item_order_cancel_btn_bg = 2131231656;

    public static final int item_order_open_btn_bg = 2131231657;

    public static final int item_order_pay_btn_bg = 2131231658;

    public static final int item_order_pay_btn_bg2 = 2131231659;

    public static final int layer_list_progress = 2131231660;

    public static final int ll_conner13_white = 2131231661;

    public static final int ll_conner16_white = 2131231662;

    public static final int lm_progressbar = 2131231663;

    /**
     * Steps five from lm_progressbar (2131231663) to 2131231669.
     */
    public static final int log_selector_personal_gender = 2131231669;

    /**
     * Follows log_selector_personal_gender (2131231669) at 2131231674, a step of five.
     */
    public static final int map_end_dot = 2131231674;

    public static final int map_start_dot = 2131231675;

    public static final int material_cursor_drawable = 2131231676;

    public static final int material_ic_calendar_black_24dp = 2131231677;

    public static final int material_ic_clear_black_24dp = 2131231678;

    public static final int material_ic_edit_black_24dp = 2131231679;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231680;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231681;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231682;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231683;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231684;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231685;

    /**
     * The nine messenger_ names run 2131231686 to 2131231694 without a gap.
     */
    public static final int messenger_bubble_large_blue = 2131231686;

    public static final int messenger_bubble_large_white = 2131231687;

    public static final int messenger_bubble_small_blue = 2131231688;

    public static final int messenger_bubble_small_white = 2131231689;

    public static final int messenger_button_blue_bg_round = 2131231690;

    public static final int messenger_button_blue_bg_selector = 2131231691;

    public static final int messenger_button_send_round_shadow = 2131231692;

    public static final int messenger_button_white_bg_round = 2131231693;

    public static final int messenger_button_white_bg_selector = 2131231694;

    /**
     * The mtrl_ group starts at 2131231725, 31 above the last messenger_ entry (2131231694). It
     * then runs unbroken to mtrl_tabs_default_indicator at 2131231734.
     */
    public static final int mtrl_dialog_background = 2131231725;

    public static final int mtrl_dropdown_arrow = 2131231726;

    public static final int mtrl_ic_arrow_drop_down = 2131231727;

    public static final int mtrl_ic_arrow_drop_up = 2131231728;

    public static final int mtrl_ic_cancel = 2131231729;

    public static final int mtrl_ic_error = 2131231730;

    public static final int mtrl_navigation_bar_item_background = 2131231731;

    public static final int mtrl_popupmenu_background = 2131231732;

    public static final int mtrl_popupmenu_background_dark = 2131231733;

    public static final int mtrl_tabs_default_indicator = 2131231734;

    public static final int navigation_empty_icon = 2131231735;

    /**
     * The notification_ entries occupy 2131231736 to 2131231746. The notify_ entry continues at
     * 2131231747 because notific sorts before notify.
     */
    public static final int notification_action_background = 2131231736;

    public static final int notification_bg = 2131231737;

    public static final int notification_bg_low = 2131231738;

    public static final int notification_bg_low_normal = 2131231739;

    public static final int notification_bg_low_pressed = 2131231740;

    public static final int notification_bg_normal = 2131231741;

    public static final int notification_bg_normal_pressed = 2131231742;

    public static final int notification_icon_background = 2131231743;

    public static final int notification_template_icon_bg = 2131231744;

    public static final int notification_template_icon_low_bg = 2131231745;

    public static final int notification_tile_bg = 2131231746;

    public static final int notify_panel_notification_icon_bg = 2131231747;

    public static final int oval_red = 2131231748;

    /**
     * The picture_ group is one unbroken run of 81 values, from 2131231749 here to
     * picture_wechat_select_cb at 2131231829. The value is 2131231749 plus the name's position in
     * the group counted from zero.
     */
    public static final int picture_album_bg = 2131231749;

    public static final int picture_anim_progress = 2131231750;

    public static final int picture_audio_placeholder = 2131231751;

    public static final int picture_btn_bottom_selector = 2131231752;

    public static final int picture_btn_left_bottom_selector = 2131231753;

    public static final int picture_btn_left_false = 2131231754;

    public static final int picture_btn_left_true = 2131231755;

    public static final int picture_btn_music_shape = 2131231756;

    public static final int picture_btn_right_bottom_selector = 2131231757;

    public static final int picture_btn_right_false = 2131231758;

    public static final int picture_btn_right_true = 2131231759;

    public static final int picture_check_green = 2131231760;

    public static final int picture_checkbox_num_selector = 2131231761;

    public static final int picture_checkbox_selector = 2131231762;

    public static final int picture_dialog_custom_bg = 2131231763;

    public static final int picture_dialog_shadow = 2131231764;

    public static final int picture_gif_tag = 2131231765;

    public static final int picture_ic_camera = 2131231766;

    public static final int picture_ic_flash_auto = 2131231767;

    public static final int picture_ic_flash_off = 2131231768;

    public static final int picture_ic_flash_on = 2131231769;

    public static final int picture_icon_arrow_down = 2131231770;

    public static final int picture_icon_arrow_up = 2131231771;

    public static final int picture_icon_audio = 2131231772;

    public static final int picture_icon_audio_bg = 2131231773;

    public static final int picture_icon_back = 2131231774;

    public static final int picture_icon_back_arrow = 2131231775;

    public static final int picture_icon_black_delete = 2131231776;

    public static final int picture_icon_blue_org_normal = 2131231777;

    public static final int picture_icon_camera = 2131231778;

    public static final int picture_icon_check = 2131231779;

    public static final int picture_icon_checked = 2131231780;

    public static final int picture_icon_close = 2131231781;

    public static final int picture_icon_data_error = 2131231782;

    public static final int picture_icon_def = 2131231783;

    public static final int picture_icon_def_qq = 2131231784;

    public static final int picture_icon_delete = 2131231785;

    public static final int picture_icon_delete_photo = 2131231786;

    public static final int picture_icon_editor = 2131231787;

    public static final int picture_icon_grey_org_normal = 2131231788;

    public static final int picture_icon_more = 2131231789;

    public static final int picture_icon_no_data = 2131231790;

    public static final int picture_icon_orange_arrow_down = 2131231791;

    public static final int picture_icon_orange_arrow_up = 2131231792;

    public static final int picture_icon_org_normal = 2131231793;

    public static final int picture_icon_org_selected = 2131231794;

    public static final int picture_icon_placeholder = 2131231795;

    public static final int picture_icon_progress = 2131231796;

    public static final int picture_icon_sel = 2131231797;

    public static final int picture_icon_sel_qq = 2131231798;

    public static final int picture_icon_shadow_bg = 2131231799;

    public static final int picture_icon_video = 2131231800;

    public static final int picture_icon_video_play = 2131231801;

    public static final int picture_icon_warning = 2131231802;

    public static final int picture_icon_wechat_check = 2131231803;

    public static final int picture_icon_wechat_down = 2131231804;

    public static final int picture_icon_wechat_up = 2131231805;

    public static final int picture_image_placeholder = 2131231806;

    public static final int picture_item_select_bg = 2131231807;

    public static final int picture_layer_progress = 2131231808;

    public static final int picture_num_oval = 2131231809;

    public static final int picture_num_oval_blue = 2131231810;

    public static final int picture_num_oval_blue_def = 2131231811;

    public static final int picture_orange_oval = 2131231812;

    public static final int picture_original_blue_checkbox = 2131231813;

    public static final int picture_original_checkbox = 2131231814;

    public static final int picture_original_wechat_checkbox = 2131231815;

    public static final int picture_original_wechat_normal = 2131231816;

    public static final int picture_original_wechat_selected = 2131231817;

    public static final int picture_preview_gallery_border_bg = 2131231818;

    public static final int picture_sb_thumb = 2131231819;

    public static final int picture_seek_bar_thumb_normal = 2131231820;

    public static final int picture_seek_bar_thumb_pressed = 2131231821;

    public static final int picture_send_button_bg = 2131231822;

    public static final int picture_send_button_default_bg = 2131231823;

    public static final int picture_view_normal = 2131231824;

    public static final int picture_view_press = 2131231825;

    public static final int picture_wechat_num_oval_normal = 2131231826;

    public static final int picture_wechat_num_oval_selected = 2131231827;

    public static final int picture_wechat_num_selector = 2131231828;

    public static final int picture_wechat_select_cb = 2131231829;

    /**
     * Sits at 2131231830, one after picture_wechat_select_cb. The recycler_view_ entries that
     * follow start at 2131231833, two numbers later.
     */
    public static final int progress_bar = 2131231830;

    public static final int recycler_view_default_divider = 2131231833;

    public static final int recycler_view_empty_divider = 2131231834;

    public static final int scan_light_1 = 2131231835;

    /**
     * Frames of scene2_gt1xr_ step by three in their suffix, but no _0006 name exists. _0000 and
     * _0003 take 2131231836 and 2131231837. From _0009 on, a suffix n maps to 2131231838 + (n − 9)
     * / 3; for _0120, that is 2131231838 + 37 = 2131231875.
     */
    public static final int scene2_gt1xr_0000 = 2131231836;

    public static final int scene2_gt1xr_0003 = 2131231837;

    /**
     * Because _0006 has no field, this entry is only one above _0003's 2131231837. The scene2
     * frames cannot use the single divide-by-three formula that the device_t17_ frames use.
     */
    public static final int scene2_gt1xr_0009 = 2131231838;

    public static final int scene2_gt1xr_0012 = 2131231839;

    public static final int scene2_gt1xr_0015 = 2131231840;

    public static final int scene2_gt1xr_0018 = 2131231841;

    public static final int scene2_gt1xr_0021 = 2131231842;

    public static final int scene2_gt1xr_0024 = 2131231843;

    public static final int scene2_gt1xr_0027 = 2131231844;

    public static final int scene2_gt1xr_0030 = 2131231845;

    public static final int scene2_gt1xr_0033 = 2131231846;

    public static final int scene2_gt1xr_0036 = 2131231847;

    public static final int scene2_gt1xr_0039 = 2131231848;

    public static final int scene2_gt1xr_0042 = 2131231849;

    public static final int scene2_gt1xr_0045 = 2131231850;

    public static final int scene2_gt1xr_0048 = 2131231851;

    public static final int scene2_gt1xr_0051 = 2131231852;

    public static final int scene2_gt1xr_0054 = 2131231853;

    public static final int scene2_gt1xr_0057 = 2131231854;

    public static final int scene2_gt1xr_0060 = 2131231855;

    public static final int scene2_gt1xr_0063 = 2131231856;

    public static final int scene2_gt1xr_0066 = 2131231857;

    public static final int scene2_gt1xr_0069 = 2131231858;

    public static final int scene2_gt1xr_0072 = 2131231859;

    public static final int scene2_gt1xr_0075 = 2131231860;

    public static final int scene2_gt1xr_0078 = 2131231861;

    public static final int scene2_gt1xr_0081 = 2131231862;

    public static final int scene2_gt1xr_0084 = 2131231863;

    public static final int scene2_gt1xr_0087 = 2131231864;

    public static final int scene2_gt1xr_0090 = 2131231865;

    public static final int scene2_gt1xr_0093 = 2131231866;

    public static final int scene2_gt1xr_0096 = 2131231867;

    public static final int scene2_gt1xr_0099 = 2131231868;

    public static final int scene2_gt1xr_0102 = 2131231869;

    public static final int scene2_gt1xr_0105 = 2131231870;

    public static final int scene2_gt1xr_0108 = 2131231871;

    public static final int scene2_gt1xr_0111 = 2131231872;

    public static final int scene2_gt1xr_0114 = 2131231873;

    public static final int scene2_gt1xr_0117 = 2131231874;

    /**
     * Last scene2 frame. (120 − 9) / 3 = 37, and 2131231838 + 37 gives its value, 2131231875.
     */
    public static final int scene2_gt1xr_0120 = 2131231875;

    /**
     * Skips from 2131231875 to 2131231878, leaving two numbers without a field.
     */
    public static final int selector_pickerview_btn = 2131231878;

    public static final int selector_text_blue = 2131231879;

    /**
     * Sits at 2131231881, two above selector_text_blue. shape_bg_dash_line then follows at
     * 2131231883, two above this.
     */
    public static final int shape20_1bd9bd_to_3e9dfb = 2131231881;

    public static final int shape_bg_dash_line = 2131231883;

    public static final int shape_birth_dialog = 2131231884;

    public static final int shape_black33_corners15 = 2131231885;

    public static final int shape_black_corners15 = 2131231886;

    public static final int shape_black_corners16 = 2131231887;

    public static final int shape_bottom_round_white_bg = 2131231888;

    public static final int shape_btn_bg_white_gray = 2131231889;

    public static final int shape_card_bg_white = 2131231890;

    /**
     * The six shape_cicle entries are consecutive. The digit d at the end maps to 2131231890 + d;
     * shape_cicle4 is 2131231894.
     */
    public static final int shape_cicle1 = 2131231891;

    public static final int shape_cicle2 = 2131231892;

    public static final int shape_cicle3 = 2131231893;

    public static final int shape_cicle4 = 2131231894;

    public static final int shape_cicle5 = 2131231895;

    public static final int shape_cicle6 = 2131231896;

    /**
     * Jumps three from shape_cicle6 (2131231896) to 2131231899. The white conner16 entry after it
     * jumps two more, to 2131231901.
     */
    public static final int shape_conner16_ff5a70 = 2131231899;

    public static final int shape_conner16_white = 2131231901;

    public static final int shape_conner20_333e9dfb = 2131231902;

    public static final int shape_conner20_33ce66ec = 2131231903;

    public static final int shape_conner20_33fb5385 = 2131231904;

    public static final int shape_conner20_3e9dfb = 2131231905;

    public static final int shape_conner20_f7f7f7 = 2131231906;

    public static final int shape_conner20_ffffff = 2131231907;

    public static final int shape_conner20_white = 2131231908;

    /**
     * Follows shape_conner20_white (2131231908) at 2131231910. shape_conner_3e9dfb then comes next
     * at 2131231911 because an underscore sorts after digits.
     */
    public static final int shape_conner40_3e9dfb = 2131231910;

    public static final int shape_conner_3e9dfb = 2131231911;

    public static final int shape_corners16_top_ffffff = 2131231912;

    public static final int shape_corners32_e32e27 = 2131231913;

    public static final int shape_corners32_f2f3f5 = 2131231914;

    public static final int shape_corners_15_solid_f7 = 2131231915;

    public static final int shape_devider = 2131231916;

    public static final int shape_dialog_whitebg_round = 2131231917;

    /**
     * Steps four from shape_dialog_whitebg_round (2131231917) to 2131231921.
     */
    public static final int shape_gray_bg = 2131231921;

    public static final int shape_heart_rate_fill_bg = 2131231922;

    public static final int shape_home_step_card_bg = 2131231923;

    public static final int shape_home_top_round_bg = 2131231924;

    public static final int shape_open_card_point_black = 2131231925;

    public static final int shape_open_card_point_gray = 2131231926;

    public static final int shape_orange_bg = 2131231927;

    public static final int shape_progressbar_bg = 2131231928;

    public static final int shape_progressbar_progress = 2131231929;

    public static final int shape_red_cicle = 2131231930;

    /**
     * The shape_round_bg entries follow string order, not numeric order. bg12, bg15, bg16, bg17
     * and bg18 come first, then bg2, bg21 and bg5, taking 2131231931 to 2131231938 in that
     * sequence, so bg2 (2131231936) is larger than bg18 (2131231935).
     */
    public static final int shape_round_bg12 = 2131231931;

    public static final int shape_round_bg15 = 2131231932;

    public static final int shape_round_bg16 = 2131231933;

    public static final int shape_round_bg17 = 2131231934;

    public static final int shape_round_bg18 = 2131231935;

    public static final int shape_round_bg2 = 2131231936;

    public static final int shape_round_bg21 = 2131231937;

    public static final int shape_round_bg5 = 2131231938;

    /**
     * Jumps four from shape_round_bg5 (2131231938) to 2131231942.
     */
    public static final int shape_solid_ff885e_25 = 2131231942;

    /**
     * String sorting places shape_solid_white_5 after the _10, _12 and _15 entries. Its value,
     * 2131231946, is therefore the highest of the four even though its number is the smallest.
     */
    public static final int shape_solid_white_10 = 2131231943;

    public static final int shape_solid_white_12 = 2131231944;

    public static final int shape_solid_white_15 = 2131231945;

    public static final int shape_solid_white_5 = 2131231946;

    public static final int shape_sport_share_shadow = 2131231947;

    public static final int shape_stroke_33fb5385 = 2131231948;

    public static final int shape_user_selected = 2131231949;

    public static final int shape_user_unselect = 2131231950;

    public static final int shape_weather_bg = 2131231951;

    public static final int shape_weather_bg_cur_daytime = 2131231952;

    public static final int shape_weight_msg_bg = 2131231953;

    /**
     * The shot2_ frames have no holes. Suffix n, always a multiple of 3 from 0 to 126, maps to
     * 2131231954 + n / 3. For shot2_00126, that is 2131231954 + 42 = 2131231996, 43 frames in all.
     */
    public static final int shot2_00000 = 2131231954;

    public static final int shot2_00003 = 2131231955;

    public static final int shot2_00006 = 2131231956;

    public static final int shot2_00009 = 2131231957;

    public static final int shot2_00012 = 2131231958;

    public static final int shot2_00015 = 2131231959;

    public static final int shot2_00018 = 2131231960;

    public static final int shot2_00021 = 2131231961;

    public static final int shot2_00024 = 2131231962;

    public static final int shot2_00027 = 2131231963;

    public static final int shot2_00030 = 2131231964;

    public static final int shot2_00033 = 2131231965;

    public static final int shot2_00036 = 2131231966;

    public static final int shot2_00039 = 2131231967;

    public static final int shot2_00042 = 2131231968;

    public static final int shot2_00045 = 2131231969;

    public static final int shot2_00048 = 2131231970;

    public static final int shot2_00051 = 2131231971;

    public static final int shot2_00054 = 2131231972;

    public static final int shot2_00057 = 2131231973;

    public static final int shot2_00060 = 2131231974;

    public static final int shot2_00063 = 2131231975;

    public static final int shot2_00066 = 2131231976;

    public static final int shot2_00069 = 2131231977;

    public static final int shot2_00072 = 2131231978;

    public static final int shot2_00075 = 2131231979;

    public static final int shot2_00078 = 2131231980;

    public static final int shot2_00081 = 2131231981;

    public static final int shot2_00084 = 2131231982;

    public static final int shot2_00087 = 2131231983;

    public static final int shot2_00090 = 2131231984;

    public static final int shot2_00093 = 2131231985;

    public static final int shot2_00096 = 2131231986;

    public static final int shot2_00099 = 2131231987;

    public static final int shot2_00102 = 2131231988;

    public static final int shot2_00105 = 2131231989;

    public static final int shot2_00108 = 2131231990;

    public static final int shot2_00111 = 2131231991;

    public static final int shot2_00114 = 2131231992;

    public static final int shot2_00117 = 2131231993;

    public static final int shot2_00120 = 2131231994;

    public static final int shot2_00123 = 2131231995;

    public static final int shot2_00126 = 2131231996;

    /**
     * Sits at 2131231997, right after shot2_00126, and just before the sport_ group.
     */
    public static final int showlogo = 2131231997;

    public static final int sport_ic_back_black = 2131231998;

    /**
     * First of the sport_ blank finals, given 2131231999 by the static block, between
     * sport_ic_back_black (2131231998) and sport_ic_close_black (2131232000). The sport_ic_ group
     * alternates literal and blank fields, yet its values form one unbroken run from 2131231998 to
     * 2131232026.
     */
    public static final int sport_ic_cal;

    public static final int sport_ic_close_black = 2131232000;

    /**
     * Assigned 2131232001 in the static block, between close_black's 2131232000 and
     * down_triangle's 2131232002.
     */
    public static final int sport_ic_distance;

    public static final int sport_ic_down_triangle = 2131232002;

    public static final int sport_ic_float_tips = 2131232003;

    /**
     * Gets 2131232004, one below the literal sport_ic_location (2131232005).
     */
    public static final int sport_ic_heart;

    public static final int sport_ic_location = 2131232005;

    public static final int sport_ic_record_cal = 2131232006;

    /**
     * Gets 2131232007, between the literal record_cal (2131232006) and record_time (2131232008).
     */
    public static final int sport_ic_record_mobile;

    public static final int sport_ic_record_time = 2131232008;

    /**
     * Gets 2131232009, one below sport_ic_running_startmode (2131232010).
     */
    public static final int sport_ic_record_watch;

    public static final int sport_ic_running_startmode = 2131232010;

    /**
     * Gets 2131232011. The three gps entries after it, also blank, take 2131232012 to 2131232014.
     */
    public static final int sport_ic_speed;

    /**
     * First of three gps numbered entries. Their suffix digit d maps to 2131232011 + d, so gps3 is
     * 2131232014.
     */
    public static final int sport_ic_sport_gps1;

    /**
     * Assigned 2131232013, consistent with 2131232011 + 2.
     */
    public static final int sport_ic_sport_gps2;

    /**
     * Assigned 2131232014. The literal gps_nosignal follows at 2131232015 because an underscore
     * sorts after digits.
     */
    public static final int sport_ic_sport_gps3;

    public static final int sport_ic_sport_gps_nosignal = 2131232015;

    public static final int sport_ic_sport_map = 2131232016;

    public static final int sport_ic_sport_mode_dark = 2131232017;

    public static final int sport_ic_sport_mode_light = 2131232018;

    /**
     * Gets 2131232019, between sport_ic_sport_mode_light (2131232018) and sport_ic_sport_setting
     * (2131232020).
     */
    public static final int sport_ic_sport_path_start;

    public static final int sport_ic_sport_setting = 2131232020;

    public static final int sport_ic_sport_share_dark = 2131232021;

    public static final int sport_ic_sport_share_light = 2131232022;

    public static final int sport_ic_sport_start = 2131232023;

    public static final int sport_ic_sport_stop = 2131232024;

    /**
     * Gets 2131232025, between sport_ic_sport_stop (2131232024) and sport_ic_top_share
     * (2131232026). It sorts after the sport_ic_sport_ names because the letter t follows p.
     */
    public static final int sport_ic_step;

    public static final int sport_ic_top_share = 2131232026;

    /**
     * The sport_ non-icon entries continue at 2131232027, and the sports_ prefix takes over at
     * 2131232033. The sport_ names come first because an underscore sorts before the letter s.
     */
    public static final int sport_longclick_tips_arrow = 2131232027;

    public static final int sport_shape_btn_bg_solid_blue = 2131232028;

    public static final int sport_shape_map_end_dot = 2131232029;

    public static final int sport_shape_map_start_dot = 2131232030;

    public static final int sport_shape_sport_share_shadow = 2131232031;

    public static final int sport_target_progress_bg = 2131232032;

    public static final int sports_ic_arrow_right_black = 2131232033;

    /**
     * Blank final set to 2131232034 in the static block, right after sports_ic_arrow_right_black
     * (2131232033). The similar sport_ic_sport_gps_nosignal is a literal, so the two GPS-off icons
     * differ in whether they can be switch case labels.
     */
    public static final int sports_ic_gps_nosignal;

    public static final int sports_ic_menu_home_selected = 2131232035;

    public static final int sports_ic_menu_home_unselected = 2131232036;

    public static final int sports_ic_menu_my_selected = 2131232037;

    public static final int sports_ic_menu_my_unselected = 2131232038;

    public static final int sports_ic_menu_sport_selected = 2131232039;

    public static final int sports_ic_menu_sport_unselected = 2131232040;

    public static final int sports_ic_sport_end = 2131232041;

    /**
     * Given 2131232042 in the static block. It sorts after sports_ic_sport_end (2131232041)
     * because r follows e.
     */
    public static final int sports_ic_sport_riding_start;

    /**
     * Given 2131232043, one above the riding entry.
     */
    public static final int sports_ic_sport_run_start;

    /**
     * Given 2131232044. sports_ic_weather_cloud then resumes literal values at 2131232045.
     */
    public static final int sports_ic_sport_walk_start;

    public static final int sports_ic_weather_cloud = 2131232045;

    public static final int sports_selector_home = 2131232046;

    public static final int sports_selector_itme_bottom_navigation = 2131232047;

    public static final int sports_selector_mine = 2131232048;

    public static final int sports_selector_sport = 2131232049;

    public static final int sports_shape_btn_bg_corner100 = 2131232050;

    public static final int sports_shape_guide_tips = 2131232051;

    /**
     * The six heart-state shape entries run 2131232052 to 2131232057 in alphabetical order of
     * their state names.
     */
    public static final int sports_shape_ic_anaerobic_state = 2131232052;

    public static final int sports_shape_ic_decompression_state = 2131232053;

    public static final int sports_shape_ic_fat_burning_state = 2131232054;

    public static final int sports_shape_ic_limit_state = 2131232055;

    public static final int sports_shape_ic_lung_state = 2131232056;

    public static final int sports_shape_ic_rest_state = 2131232057;

    public static final int sports_shape_layout_bg_corner10 = 2131232058;

    public static final int sports_shape_layout_bg_corner100 = 2131232059;

    public static final int sports_shape_layout_bg_corner12 = 2131232060;

    public static final int sports_shape_layout_bg_corner16 = 2131232061;

    public static final int sports_shape_layout_bg_corner20 = 2131232062;

    public static final int sports_shape_layout_bg_gray_corner100 = 2131232063;

    public static final int sports_shape_layout_bg_light_red_corner100 = 2131232064;

    public static final int sports_shape_layout_color_ffe2db_top_corner16 = 2131232065;

    public static final int sports_shape_layout_common_gray_bg_top_corner12 = 2131232066;

    public static final int sports_shape_layout_white_bg_top_corner12 = 2131232067;

    public static final int sports_shape_tab_indicateor_bg_corner2 = 2131232068;

    public static final int sports_shape_tv_bg_color_f1f1f1_corner100 = 2131232069;

    /**
     * The svg_ group runs unbroken from 2131232070 to 2131232153, directly after the last sports_
     * entry at 2131232069.
     */
    public static final int svg_ble_state_warn = 2131232070;

    /**
     * The thirteen svg_home_weather_ names take 2131232071 to 2131232083, one per weather kind, in
     * alphabetical order.
     */
    public static final int svg_home_weather_cloudy = 2131232071;

    public static final int svg_home_weather_haze = 2131232072;

    public static final int svg_home_weather_heavy_rain = 2131232073;

    public static final int svg_home_weather_light_rain = 2131232074;

    public static final int svg_home_weather_overcast = 2131232075;

    public static final int svg_home_weather_sandstorm = 2131232076;

    public static final int svg_home_weather_shower = 2131232077;

    public static final int svg_home_weather_sleet = 2131232078;

    public static final int svg_home_weather_snow = 2131232079;

    public static final int svg_home_weather_sunny = 2131232080;

    public static final int svg_home_weather_t_storm = 2131232081;

    public static final int svg_home_weather_unknown = 2131232082;

    public static final int svg_home_weather_windy = 2131232083;

    public static final int svg_left_arrow = 2131232084;

    public static final int svg_location = 2131232085;

    public static final int svg_return = 2131232086;

    public static final int svg_return_black = 2131232087;

    public static final int svg_titlebar_back = 2131232088;

    /**
     * The svg_weather_detail_ names take 2131232089 to 2131232148 in string order. Plain, _night,
     * not_today_ and today_ variants are interleaved by spelling rather than grouped by weather
     * kind, so the value for a kind must be read from its own field, not computed from another
     * kind's.
     */
    public static final int svg_weather_detail_cloudy = 2131232089;

    public static final int svg_weather_detail_cloudy_night = 2131232090;

    public static final int svg_weather_detail_haze = 2131232091;

    public static final int svg_weather_detail_haze_night = 2131232092;

    public static final int svg_weather_detail_heavy_rain = 2131232093;

    public static final int svg_weather_detail_heavy_rain_night = 2131232094;

    public static final int svg_weather_detail_light_rain = 2131232095;

    public static final int svg_weather_detail_light_rain_night = 2131232096;

    /**
     * The not_today_ entries pair each weather kind with a _night twin one value higher. For
     * example, not_today_cloudy is 2131232097 and its night form is 2131232098.
     */
    public static final int svg_weather_detail_not_today_cloudy = 2131232097;

    public static final int svg_weather_detail_not_today_cloudy_night = 2131232098;

    public static final int svg_weather_detail_not_today_haze = 2131232099;

    public static final int svg_weather_detail_not_today_haze_night = 2131232100;

    public static final int svg_weather_detail_not_today_heavy_rain = 2131232101;

    public static final int svg_weather_detail_not_today_heavy_rain_night = 2131232102;

    public static final int svg_weather_detail_not_today_light_rain = 2131232103;

    public static final int svg_weather_detail_not_today_light_rain_night = 2131232104;

    public static final int svg_weather_detail_not_today_sandstorm = 2131232105;

    public static final int svg_weather_detail_not_today_sandstorm_night = 2131232106;

    public static final int svg_weather_detail_not_today_shower = 2131232107;

    public static final int svg_weather_detail_not_today_shower_night = 2131232108;

    public static final int svg_weather_detail_not_today_sleet = 2131232109;

    public static final int svg_weather_detail_not_today_sleet_night = 2131232110;

    public static final int svg_weather_detail_not_today_snow = 2131232111;

    public static final int svg_weather_detail_not_today_snow_night = 2131232112;

    public static final int svg_weather_detail_not_today_sunny = 2131232113;

    public static final int svg_weather_detail_not_today_sunny_night = 2131232114;

    public static final int svg_weather_detail_not_today_tstorm = 2131232115;

    public static final int svg_weather_detail_not_today_tstorm_night = 2131232116;

    public static final int svg_weather_detail_not_today_windy = 2131232117;

    public static final int svg_weather_detail_not_today_windy_night = 2131232118;

    public static final int svg_weather_detail_overcast = 2131232119;

    public static final int svg_weather_detail_overcast_today = 2131232120;

    public static final int svg_weather_detail_sandstorm = 2131232121;

    public static final int svg_weather_detail_sandstorm_night = 2131232122;

    public static final int svg_weather_detail_shower = 2131232123;

    public static final int svg_weather_detail_shower_night = 2131232124;

    public static final int svg_weather_detail_sleet = 2131232125;

    public static final int svg_weather_detail_sleet_night = 2131232126;

    public static final int svg_weather_detail_snow = 2131232127;

    public static final int svg_weather_detail_snow_night = 2131232128;

    public static final int svg_weather_detail_sunny = 2131232129;

    /**
     * The today_ entries have no _night twins except today_overcast_night (2131232135), so their
     * values are mostly one apart per weather kind.
     */
    public static final int svg_weather_detail_today_cloudy = 2131232130;

    public static final int svg_weather_detail_today_haze = 2131232131;

    public static final int svg_weather_detail_today_heavy_rain = 2131232132;

    public static final int svg_weather_detail_today_light_rain = 2131232133;

    public static final int svg_weather_detail_today_overcast = 2131232134;

    public static final int svg_weather_detail_today_overcast_night = 2131232135;

    public static final int svg_weather_detail_today_sandstorm = 2131232136;

    public static final int svg_weather_detail_today_shower = 2131232137;

    public static final int svg_weather_detail_today_sleet = 2131232138;

    public static final int svg_weather_detail_today_snow = 2131232139;

    public static final int svg_weather_detail_today_sunny = 2131232140;

    public static final int svg_weather_detail_today_tstorm = 2131232141;

    public static final int svg_weather_detail_today_windy = 2131232142;

    public static final int svg_weather_detail_tstorm = 2131232143;

    public static final int svg_weather_detail_tstorm_night = 2131232144;

    public static final int svg_weather_detail_unknown = 2131232145;

    public static final int svg_weather_detail_unknown_night = 2131232146;

    public static final int svg_weather_detail_windy = 2131232147;

    public static final int svg_weather_detail_windy_night = 2131232148;

    /**
     * The two top background entries sit at 2131232149 and 2131232150, after
     * svg_weather_detail_windy_night.
     */
    public static final int svg_weather_top_bg = 2131232149;

    public static final int svg_weather_top_bg_night = 2131232150;

    /**
     * The svg_wether_ names sort after every svg_weather_ name because the third letter t follows
     * a. They take the last three svg_ values, 2131232151 to 2131232153.
     */
    public static final int svg_wether_detail_not_today_unknown = 2131232151;

    public static final int svg_wether_detail_today_unknown = 2131232152;

    public static final int svg_wether_detail_today_unknown_night = 2131232153;

    /**
     * Resumes at 2131232154, straight after the last svg_ entry, with no gap before the t names.
     */
    public static final int tab_indicator = 2131232154;

    public static final int tab_indicator_bg = 2131232155;

    public static final int test_custom_background = 2131232156;

    public static final int test_level_drawable = 2131232157;

    public static final int title_right_selector = 2131232158;

    public static final int tooltip_frame_dark = 2131232159;

    public static final int tooltip_frame_light = 2131232160;

    public static final int track_loac_bkg = 2131232161;

    /**
     * The ucrop_ group takes 22 consecutive values, 2131232162 to 2131232183. Each _unselected
     * twin sits one above its selected form; ucrop_ic_crop is 2131232165 and
     * ucrop_ic_crop_unselected is 2131232166.
     */
    public static final int ucrop_crop = 2131232162;

    public static final int ucrop_gif_bg = 2131232163;

    public static final int ucrop_ic_angle = 2131232164;

    public static final int ucrop_ic_crop = 2131232165;

    public static final int ucrop_ic_crop_unselected = 2131232166;

    public static final int ucrop_ic_cross = 2131232167;

    public static final int ucrop_ic_default_video = 2131232168;

    public static final int ucrop_ic_done = 2131232169;

    public static final int ucrop_ic_next = 2131232170;

    public static final int ucrop_ic_reset = 2131232171;

    public static final int ucrop_ic_rotate = 2131232172;

    public static final int ucrop_ic_rotate_unselected = 2131232173;

    public static final int ucrop_ic_scale = 2131232174;

    public static final int ucrop_ic_scale_unselected = 2131232175;

    public static final int ucrop_oval_true = 2131232176;

    public static final int ucrop_rotate = 2131232177;

    public static final int ucrop_scale = 2131232178;

    public static final int ucrop_shadow_upside = 2131232179;

    public static final int ucrop_vector_ic_crop = 2131232180;

    public static final int ucrop_vector_loader = 2131232181;

    public static final int ucrop_vector_loader_animated = 2131232182;

    public static final int ucrop_wrapper_controls_shape = 2131232183;

    public static final int utils_toast_bg = 2131232184;

    public static final int watch_img = 2131232185;

    public static final int weight_master_bg = 2131232186;

    public static final int zxl_torch_off = 2131232187;

    public static final int zxl_torch_on = 2131232188;

    /**
     * Holds 2131232189, the highest value in the class. That is still well below Integer.MAX_VALUE
     * (2147483647), so every entry fits in an int without overflow.
     */
    public static final int zxl_torch_selector = 2131232189;

    static {
        // Runs once, when the class is first initialized, and gives each blank final above its
        // only value. The compiler rejects the class if any of them is left unassigned or assigned
        // twice. The assignments follow declaration order and their values also rise from top to
        // bottom.
        common_ic_vector_save = 2131231100;
        common_shape_solid_corner10_blue = 2131231112;
        common_shape_solid_corner10_red = 2131231114;
        // Gives the weather blank finals 2131231624, 2131231627 to 2131231629, 2131231631 and
        // 2131231632, 2131231634 to 2131231636, 2131231638 and 2131231639. The numbers skipped
        // between them belong to the literal weather fields.
        ic_weather_cloudy = 2131231624;
        ic_weather_haze = 2131231627;
        ic_weather_heavy_rain = 2131231628;
        ic_weather_light_rain = 2131231629;
        ic_weather_sand_storm = 2131231631;
        ic_weather_shower_daytime = 2131231632;
        ic_weather_snow = 2131231634;
        ic_weather_snow_and_rain = 2131231635;
        ic_weather_sunny_day = 2131231636;
        ic_weather_thundershower = 2131231638;
        ic_weather_wind = 2131231639;
        // The sport_ assignments fill the gaps between literal sport_ic_ fields, so together they
        // cover 2131231998 to 2131232026 with no number missing.
        sport_ic_cal = 2131231999;
        sport_ic_distance = 2131232001;
        sport_ic_heart = 2131232004;
        sport_ic_record_mobile = 2131232007;
        sport_ic_record_watch = 2131232009;
        sport_ic_speed = 2131232011;
        sport_ic_sport_gps1 = 2131232012;
        sport_ic_sport_gps2 = 2131232013;
        sport_ic_sport_gps3 = 2131232014;
        sport_ic_sport_path_start = 2131232019;
        sport_ic_step = 2131232025;
        // The four sports_ assignments take 2131232034 and 2131232042 to 2131232044.
        // sports_ic_sport_end (2131232041) and sports_ic_weather_cloud (2131232045) keep literal
        // values on either side of the last three.
        sports_ic_gps_nosignal = 2131232034;
        sports_ic_sport_riding_start = 2131232042;
        sports_ic_sport_run_start = 2131232043;
        sports_ic_sport_walk_start = 2131232044;
    }
}
