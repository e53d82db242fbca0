/*
 * Holds 206 int constants that are Android resource IDs, so other code can pass a fixed number
 * wherever a resource ID is expected. Every value has the form 0x7f0dNNNN. In Android's ID layout
 * the top byte is the package, the next byte the resource type and the low 16 bits the entry
 * index, so all of them share one package and one type and differ only in entry. Values rise in
 * declaration order but with gaps, so no ID can be computed from a neighbour. As static final ints
 * set from literals they are compile-time constants that javac copies into callers, so an edited
 * value reaches a caller only once that caller is recompiled.
 */
package app.res2;

/**
 * 布局文件Id
 * */
public final class LayoutIds {

    /**
     * Lowest value in the class, entry index 0 (0x7f0d0000). From here the entries rise by exactly
     * one per constant up to 0x7f0d002c, so this first run holds 45 consecutive IDs.
     */
    public static final int _xpopup_adapter_text = 0x7f0d0000;

    public static final int _xpopup_adapter_text_match = 0x7f0d0001;

    public static final int _xpopup_attach_impl_list = 0x7f0d0002;

    public static final int _xpopup_attach_popup_view = 0x7f0d0003;

    public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

    public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

    public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

    public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

    public static final int _xpopup_center_impl_list = 0x7f0d0008;

    public static final int _xpopup_center_impl_loading = 0x7f0d0009;

    /**
     * Entry indices count in hex, so 0x000a here is the eleventh entry, index 10, and the next
     * constant is 0x000b, not 0x0011.
     */
    public static final int _xpopup_center_popup_view = 0x7f0d000a;

    public static final int _xpopup_divider = 0x7f0d000b;

    public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

    public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;

    public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;

    public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

    public static final int _xpopup_position_popup_view = 0x7f0d0010;

    /**
     * Continues the run without a gap: the previous constant is 0x0010 and this one is 0x0011. The
     * prefix change alone does not mark any break in numbering.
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
     * The first break in numbering. The previous value is 0x002c (44) and this one is 0x0033 (51),
     * so the six indices 0x002d to 0x0032 have no constant here. Adding an offset to a nearby
     * field would give one of those undeclared IDs.
     */
    public static final int activity_base_simple = 0x7f0d0033;

    /**
     * Jumps from 0x0033 (51) to 0x0098 (152), so the 100 indices from 52 through 151 are not named
     * in this class.
     */
    public static final int base_activity_web_view = 0x7f0d0098;

    public static final int base_dialog_loading = 0x7f0d0099;

    public static final int brvah_quick_view_load_more = 0x7f0d009d;

    /**
     * Starts a run of thirteen constants from 0x00af through 0x00bc, broken only once, at 0x00b5.
     */
    public static final int common_blank = 0x7f0d00af;

    public static final int common_daily_manage_filter_pop = 0x7f0d00b0;

    public static final int common_daily_manage_filter_pop_item = 0x7f0d00b1;

    public static final int common_dialog_content = 0x7f0d00b2;

    public static final int common_dialog_lay1 = 0x7f0d00b3;

    public static final int common_dialog_run_bg_setting = 0x7f0d00b4;

    /**
     * Index 0x00b5 sits between the previous constant (0x00b4) and this one (0x00b6) and has no
     * field, so this run is not contiguous.
     */
    public static final int common_dialog_select_photo = 0x7f0d00b6;

    public static final int common_empty_view = 0x7f0d00b7;

    public static final int common_full_loading = 0x7f0d00b8;

    public static final int common_item_list_dialog = 0x7f0d00b9;

    public static final int common_list_dialog = 0x7f0d00ba;

    public static final int common_mvvm = 0x7f0d00bb;

    public static final int common_view_comm_item = 0x7f0d00bc;

    /**
     * Skips from 0x00bc to 0x00c0, leaving the three indices 0x00bd to 0x00bf unnamed.
     */
    public static final int custom_dialog = 0x7f0d00c0;

    public static final int customview_dialog_paste = 0x7f0d00c2;

    public static final int cv_layout_calendar_view = 0x7f0d00c3;

    public static final int cv_week_bar = 0x7f0d00c4;

    /**
     * Runs from 0x00c8 through 0x00d6 with no gaps, fifteen consecutive IDs after the skip from
     * 0x00c4.
     */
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
     * The largest jump so far, from 0x00d6 (214) to 0x0167 (359): 144 indices with no constant
     * here.
     */
    public static final int fragment_base = 0x7f0d0167;

    public static final int fragment_base_simple = 0x7f0d0168;

    /**
     * Jumps from 0x0168 to 0x0183, so this constant stands alone between two gaps.
     */
    public static final int fragment_test = 0x7f0d0183;

    public static final int include_pickerview_topbar = 0x7f0d018d;

    public static final int layout_basepickerview = 0x7f0d01d7;

    public static final int layout_ble_state_error = 0x7f0d01d8;

    public static final int layout_frame_container = 0x7f0d01da;

    /**
     * Begins a gap-free run of 14 IDs, 0x01fb through 0x0208, in which each constant is exactly
     * one above the one before.
     */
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

    /**
     * Begins the longest gap-free run in the class: 29 IDs from 0x022f through 0x024b. Any index
     * in that range is declared here.
     */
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

    /**
     * The indices 0x024c to 0x024e are skipped. A new gap-free run of 15 IDs starts here, from
     * 0x024f through 0x025d.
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

    /**
     * Index 0x025e has no field, so this value is two above the previous constant, not one.
     */
    public static final int pickerview_options = 0x7f0d025f;

    public static final int pickerview_time = 0x7f0d0260;

    /**
     * Starts 25 consecutive IDs, 0x0261 through 0x0279. The three constants after them continue
     * the count to 0x027c with no break.
     */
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

    /**
     * Jumps from 0x027c to 0x0292, leaving 21 indices unnamed.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0d0292;

    /**
     * Index 0x0293 is skipped. Values then rise by one through 0x02a5, covering all 18 constants
     * down to the end of that stretch.
     */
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

    /**
     * Still inside the same gap-free stretch: these five constants take 0x029e through 0x02a2.
     */
    public static final int text_view_with_line_height_from_appearance = 0x7f0d029e;

    public static final int text_view_with_line_height_from_layout = 0x7f0d029f;

    public static final int text_view_with_line_height_from_style = 0x7f0d02a0;

    public static final int text_view_with_theme_line_height = 0x7f0d02a1;

    public static final int text_view_without_line_height = 0x7f0d02a2;

    public static final int title_bar_layout = 0x7f0d02a3;

    public static final int toast_rectangle = 0x7f0d02a4;

    public static final int toast_square = 0x7f0d02a5;

    /**
     * Index 0x02a6 has no constant. A new gap-free run of nine IDs starts here and ends at 0x02af.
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

    /**
     * Jumps from 0x02af to 0x02c1, skipping 17 indices.
     */
    public static final int view_sinaheader = 0x7f0d02c1;

    /**
     * Highest value in the class: 0x7f0d02c2, entry index 706 (2 × 256 + 0xc2 = 512 + 194).
     */
    public static final int view_title_bar = 0x7f0d02c2;
}
