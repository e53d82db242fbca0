/*
 * Holds a fixed table that maps drawable names to int identifiers, one public constant per name,
 * with no methods and no instance state. Every value is a compile-time constant, so Java copies it
 * into any class that reads it when that class is compiled, and nothing is looked up here at run
 * time. The entries are listed in alphabetical order of name, and their values rise strictly from
 * top to bottom, so no two names share a value. Callers can also use these constants as switch
 * case labels.
 */
package app.res.drawable;

/**
 * Because each field is static final with a literal initializer, a changed value reaches other
 * classes only when they are recompiled. Classes already compiled keep the old number. Keep the
 * names and values in step with whatever produced them, and never hand-edit a single entry.
 */
public final class DrawableResources {
  /**
   * This name sorts ahead of the abc_ entries because the underscore comes before lowercase
   * letters in character order. Its value is the lowest in the table.
   */
  public static final int _xpopup_shadow = 2131230920;
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230921;
  /**
   * The declaration wraps onto a second line only because the name is long. Its value, 2131230922,
   * still follows the one above it by exactly one.
   */
  public static final int abc_action_bar_item_background_material =
      2131230922;
  public static final int abc_btn_borderless_material = 2131230923;
  public static final int abc_btn_check_material = 2131230924;
  public static final int abc_btn_check_material_anim = 2131230925;
  /**
   * The numeric suffixes are part of the names and are used as they stand. The value here,
   * 2131230926, is one more than the entry above it, so it continues the run.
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
   * Like the other wrapped declarations, this one spans two lines but holds a single constant. Its
   * value, 2131230934, sits between 2131230933 above and 2131230935 below.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 =
      2131230934;
  public static final int abc_btn_switch_to_on_mtrl_00012 =
      2131230935;
  public static final int abc_cab_background_internal_bg = 2131230936;
  public static final int abc_cab_background_top_material = 2131230937;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230938;
  public static final int abc_control_background_material = 2131230939;
  public static final int abc_dialog_material_background = 2131230940;
  public static final int abc_edit_text_material = 2131230941;
  public static final int abc_ic_ab_back_material = 2131230942;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230943;
  public static final int abc_ic_clear_material = 2131230944;
  public static final int abc_ic_commit_search_api_mtrl_alpha =
      2131230945;
  public static final int abc_ic_go_search_api_material = 2131230946;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230947;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230948;
  public static final int abc_ic_menu_overflow_material = 2131230949;
  public static final int abc_ic_menu_paste_mtrl_am_alpha =
      2131230950;
  public static final int abc_ic_menu_selectall_mtrl_alpha =
      2131230951;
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
  /**
   * This is one of the longest names in the table, but its length has no effect on its value. The
   * value, 2131230963, comes straight after 2131230962 above.
   */
  public static final int abc_list_selector_background_transition_holo_dark =
      2131230963;
  public static final int abc_list_selector_background_transition_holo_light =
      2131230964;
  public static final int abc_list_selector_disabled_holo_dark =
      2131230965;
  public static final int abc_list_selector_disabled_holo_light =
      2131230966;
  public static final int abc_list_selector_holo_dark = 2131230967;
  public static final int abc_list_selector_holo_light = 2131230968;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230969;
  public static final int abc_popup_background_mtrl_mult = 2131230970;
  public static final int abc_ratingbar_indicator_material = 2131230971;
  public static final int abc_ratingbar_material = 2131230972;
  public static final int abc_ratingbar_small_material = 2131230973;
  public static final int abc_scrubber_control_off_mtrl_alpha =
      2131230974;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 =
      2131230975;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 =
      2131230976;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230977;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230978;
  public static final int abc_seekbar_thumb_material = 2131230979;
  public static final int abc_seekbar_tick_mark_material = 2131230980;
  public static final int abc_seekbar_track_material = 2131230981;
  public static final int abc_spinner_mtrl_am_alpha = 2131230982;
  public static final int abc_spinner_textfield_background_material =
      2131230983;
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
  public static final int abc_textfield_search_activated_mtrl_alpha =
      2131230996;
  public static final int abc_textfield_search_default_mtrl_alpha =
      2131230997;
  public static final int abc_textfield_search_material = 2131230998;
  /**
   * This entry closes a gap-free run that starts at 2131230920 on the first constant. It ends at
   * 2131230999, which gives 80 consecutive values for the first 80 names.
   */
  public static final int abc_vector_test = 2131230999;
  /**
   * From here on, the values still rise but are no longer consecutive. Here 2131231000 is followed
   * by 2131231002, so 2131231001 belongs to no name in this table. Code must not assume that
   * neighbouring names differ by one.
   */
  public static final int anim_loading_view = 2131231000;
  public static final int avd_hide_password = 2131231002;
  public static final int avd_show_password = 2131231003;
  public static final int base_ic_refresh = 2131231004;
  /**
   * The value here, 2131231009, jumps by five from 2131231004 on the previous entry. The four
   * numbers in between are not bound to any constant in this class.
   */
  public static final int brvah_sample_footer_loading = 2131231009;
  public static final int brvah_sample_footer_loading_progress = 2131231010;
  /**
   * This value, 2131231018, is eight above 2131231010 on the previous entry. It shows again that
   * the spacing between entries varies and cannot be used to compute one value from another.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231018;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation =
      2131231019;
  public static final int btn_checkbox_unchecked_mtrl = 2131231020;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation =
      2131231021;
  public static final int btn_radio_off_mtrl = 2131231026;
  public static final int btn_radio_off_to_on_mtrl_animation =
      2131231027;
  public static final int btn_radio_on_mtrl = 2131231028;
  public static final int btn_radio_on_to_off_mtrl_animation =
      2131231029;
  /**
   * The value here, 2131231126, is 97 above 2131231029 on the previous entry. This is one of the
   * widest jumps between neighbouring names in the table.
   */
  public static final int design_fab_background = 2131231126;
  public static final int design_ic_visibility = 2131231127;
  public static final int design_ic_visibility_off = 2131231128;
  public static final int design_password_eye = 2131231129;
  public static final int design_snackbar_background = 2131231130;
  /**
   * A second large jump happens here, from 2131231130 up to 2131231242. The values then resume in
   * steps of one for this pair of names.
   */
  public static final int device_svg_syn_error = 2131231242;
  public static final int device_svg_syn_success = 2131231243;
  /**
   * These four names take 2131231555 through 2131231558 with no gaps, so the block is contiguous
   * even though it sits far above the entries before it.
   */
  public static final int fragmentation_help = 2131231555;
  public static final int fragmentation_ic_expandable = 2131231556;
  public static final int fragmentation_ic_right = 2131231557;
  public static final int fragmentation_ic_stack = 2131231558;
  public static final int ic_arrow = 2131231582;
  public static final int ic_clock_black_24dp = 2131231587;
  public static final int ic_keyboard_black_24dp = 2131231604;
  public static final int ic_mtrl_checked_circle = 2131231608;
  public static final int ic_mtrl_chip_checked_black = 2131231609;
  public static final int ic_mtrl_chip_checked_circle = 2131231610;
  public static final int ic_mtrl_chip_close_circle = 2131231611;
  /**
   * The value 2131231663 is followed by 2131231676 on the next name, which leaves a gap of
   * thirteen numbers between them.
   */
  public static final int lm_progressbar = 2131231663;
  public static final int material_cursor_drawable = 2131231676;
  public static final int material_ic_calendar_black_24dp = 2131231677;
  public static final int material_ic_clear_black_24dp = 2131231678;
  public static final int material_ic_edit_black_24dp = 2131231679;
  /**
   * These keyboard-arrow entries stay on single long lines, unlike the wrapped ones above. Line
   * layout does not change the constants, and their values rise by one, from 2131231680 to
   * 2131231683.
   */
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231680;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231681;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231682;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231683;
  public static final int material_ic_menu_arrow_down_black_24dp =
      2131231684;
  public static final int material_ic_menu_arrow_up_black_24dp =
      2131231685;
  /**
   * From 2131231725 up to 2131231747 on the notify_ entry, every value is consecutive. That run
   * spans the mtrl_, navigation_ and notification entries.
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
  /**
   * The value jumps from 2131231747 up to 2131231833 here. Only two names use the values in this
   * stretch.
   */
  public static final int recycler_view_default_divider = 2131231833;
  public static final int recycler_view_empty_divider = 2131231834;
  public static final int shape_bg_dash_line = 2131231883;
  /**
   * The shape_ entries skip single values, for example 2131231883 to 2131231885 and 2131231887 to
   * 2131231889. Ordering is still kept.
   */
  public static final int shape_black33_corners15 = 2131231885;
  public static final int shape_black_corners15 = 2131231886;
  public static final int shape_black_corners16 = 2131231887;
  public static final int shape_btn_bg_white_gray = 2131231889;
  public static final int shape_card_bg_white = 2131231890;
  public static final int shape_corners_15_solid_f7 = 2131231915;
  public static final int shape_devider = 2131231916;
  public static final int shape_user_selected = 2131231949;
  public static final int shape_user_unselect = 2131231950;
  /**
   * Another wide jump begins here, from 2131231950 up to 2131232088. It is followed by further
   * uneven steps to the end.
   */
  public static final int svg_titlebar_back = 2131232088;
  public static final int test_custom_background = 2131232156;
  public static final int tooltip_frame_dark = 2131232159;
  public static final int tooltip_frame_light = 2131232160;
  /**
   * This is the last and highest value, 2131232184. That is still 16251463 below
   * Integer.MAX_VALUE, so every constant fits in a positive int.
   */
  public static final int utils_toast_bg = 2131232184;
}
