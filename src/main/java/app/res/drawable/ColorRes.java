/*
 * Builds a table of int identifiers in which Blue is the only literal and every other value is an
 * earlier field plus a small positive offset. Each initialized field is a constant expression over
 * earlier constants, so javac folds it to a literal and inlines it into every class that reads it.
 * Changing a value here therefore needs those readers recompiled. Five fields are blank finals
 * filled in the static initializer; they are not compile-time constants and are read from this
 * class at run time. All offsets are positive, so values rise in declaration order and no two
 * fields share a value.
 */
package app.res.drawable;

/**
 * The class holds no instance state: every member is a static int, so readers go through the class
 * name, and final only stops subclassing.
 */
public final class ColorRes {
    /**
     * This is the only literal in the table: every other field is Blue plus a sum of positive
     * offsets, so editing it shifts all of them by the same amount and keeps their spacing.
     */
    public static final int Blue = 0x7f060000;
    /**
     * Worked example: 0x7f060000 + 1 gives 0x7f060001, so Orange is 0x7f060002, White is
     * 0x7f060003 and Yellow is 0x7f060004.
     */
    public static final int Green = Blue + 1;
    public static final int Orange = Green + 1;
    public static final int White = Orange + 1;
    /**
     * 0x1 and 1 are the same step; the table mixes both spellings with no effect on any value.
     */
    public static final int Yellow = White + 0x1;

    /**
     * The run continues with no gap: Yellow + 1 is 0x7f060005, and the seven _xpopup_ fields fill
     * 0x7f060005 through 0x7f06000b.
     */
    public static final int _xpopup_content_color = Yellow + 1;
    public static final int _xpopup_dark_color = _xpopup_content_color + 0x1;
    public static final int _xpopup_light_color = _xpopup_dark_color + 0x1;
    public static final int _xpopup_list_dark_divider = _xpopup_light_color + 0x1;
    public static final int _xpopup_list_divider = _xpopup_list_dark_divider + 0x1;
    public static final int _xpopup_title_color = _xpopup_list_divider + 0x1;
    public static final int _xpopup_white_color = _xpopup_title_color + 1;
    /**
     * The abc_ run starts at 0x7f06000c, one past _xpopup_white_color; each abc_ field steps by
     * one, ending with abc_tint_switch_track at 0x7f060024.
     */
    public static final int abc_background_cache_hint_selector_material_dark = _xpopup_white_color + 0x1;
    public static final int abc_background_cache_hint_selector_material_light = abc_background_cache_hint_selector_material_dark + 0x1;
    public static final int abc_btn_colored_borderless_text_material = abc_background_cache_hint_selector_material_light + 0x1;
    public static final int abc_btn_colored_text_material = abc_btn_colored_borderless_text_material + 1;
    public static final int abc_color_highlight_material = abc_btn_colored_text_material + 0x1;
    public static final int abc_decor_view_status_guard = abc_color_highlight_material + 0x1;
    public static final int abc_decor_view_status_guard_light = abc_decor_view_status_guard + 1;
    public static final int abc_hint_foreground_material_dark = abc_decor_view_status_guard_light + 1;
    public static final int abc_hint_foreground_material_light = abc_hint_foreground_material_dark + 0x1;
    public static final int abc_primary_text_disable_only_material_dark = abc_hint_foreground_material_light + 0x1;
    public static final int abc_primary_text_disable_only_material_light = abc_primary_text_disable_only_material_dark + 0x1;
    public static final int abc_primary_text_material_dark = abc_primary_text_disable_only_material_light + 0x1;
    public static final int abc_primary_text_material_light = abc_primary_text_material_dark + 0x1;
    /**
     * An initializer may name a field by simple name only after that field's declaration. Any
     * reordering must keep each base above the field that uses it, or compilation fails with an
     * illegal forward reference.
     */
    public static final int abc_search_url_text = abc_primary_text_material_light + 1;
    public static final int abc_search_url_text_normal = abc_search_url_text + 0x1;
    public static final int abc_search_url_text_pressed = abc_search_url_text_normal + 1;
    public static final int abc_search_url_text_selected = abc_search_url_text_pressed + 0x1;
    public static final int abc_secondary_text_material_dark = abc_search_url_text_selected + 1;
    public static final int abc_secondary_text_material_light = abc_secondary_text_material_dark + 0x1;
    public static final int abc_tint_btn_checkable = abc_secondary_text_material_light + 1;
    public static final int abc_tint_default = abc_tint_btn_checkable + 0x1;
    public static final int abc_tint_edittext = abc_tint_default + 1;
    public static final int abc_tint_seek_thumb = abc_tint_edittext + 1;
    public static final int abc_tint_spinner = abc_tint_seek_thumb + 0x1;
    public static final int abc_tint_switch_track = abc_tint_spinner + 0x1;
    public static final int accent_material_dark = abc_tint_switch_track + 1;
    public static final int accent_material_light = accent_material_dark + 0x1;
    public static final int androidx_core_ripple_material_light = accent_material_light + 0x1;
    public static final int androidx_core_secondary_text_default_material_light = androidx_core_ripple_material_light + 0x1;
    /**
     * This comes to 0x7f060029; the next field jumps ahead from here instead of adding one.
     */
    public static final int app_title_bar_color = androidx_core_secondary_text_default_material_light + 1;
    /**
     * The step of 0x5 skips four values: with app_title_bar_color at 0x7f060029 this is
     * 0x7f06002e, and 0x7f06002a to 0x7f06002d belong to no field in this class.
     */
    public static final int background_floating_material_dark = app_title_bar_color + 0x5;
    public static final int background_floating_material_light = background_floating_material_dark + 1;
    public static final int background_material_dark = background_floating_material_light + 1;
    public static final int background_material_light = background_material_dark + 1;
    /**
     * A step of 0x7 leaves six values between background_material_light and black that no field
     * here takes; larger steps further down, such as 0x29, 0x35 and 0x3f, work the same way.
     */
    public static final int black = background_material_light + 0x7;
    /**
     * Adding 0x8 puts seven untaken values before this field; with black at 0x7f060038 it comes to
     * 0x7f060040.
     */
    public static final int bright_foreground_disabled_material_dark = black + 0x8;
    public static final int bright_foreground_disabled_material_light = bright_foreground_disabled_material_dark + 0x1;
    public static final int bright_foreground_inverse_material_dark = bright_foreground_disabled_material_light + 1;
    public static final int bright_foreground_inverse_material_light = bright_foreground_inverse_material_dark + 0x1;
    public static final int bright_foreground_material_dark = bright_foreground_inverse_material_light + 1;
    public static final int bright_foreground_material_light = bright_foreground_material_dark + 1;
    /**
     * bright_foreground_material_light sits at 0x7f060045, so adding 0x7 gives 0x7f06004c here.
     */
    public static final int btn_default_color = bright_foreground_material_light + 0x7;
    public static final int btn_default_disabled_color = btn_default_color + 0x1;
    public static final int btn_default_pressed_color = btn_default_disabled_color + 1;
    public static final int button_material_dark = btn_default_pressed_color + 0x3;
    public static final int button_material_light = button_material_dark + 0x1;
    /**
     * The steps of 0x3 here and on the line above each skip two values, which brings
     * cardview_dark_background to 0x7f060055.
     */
    public static final int cardview_dark_background = button_material_light + 0x3;
    public static final int cardview_light_background = cardview_dark_background + 0x1;
    public static final int cardview_shadow_end_color = cardview_light_background + 1;
    public static final int cardview_shadow_start_color = cardview_shadow_end_color + 0x1;
    public static final int checkbox_themeable_attribute_color = cardview_shadow_start_color + 0x3;
    /**
     * checkbox_themeable_attribute_color is 0x7f06005b, and adding 0xc gives 0x7f060067; the value
     * comes only from this chain.
     */
    public static final int color_00479D = checkbox_themeable_attribute_color + 0xc;
    public static final int color_0068B7 = color_00479D + 1;
    public static final int color_007aff = color_0068B7 + 1;
    public static final int color_0086D1 = color_007aff + 1;
    public static final int color_009944 = color_0086D1 + 1;
    public static final int color_009B6B = color_009944 + 1;
    public static final int color_009E96 = color_009B6B + 1;
    public static final int color_00A0E9 = color_009E96 + 1;
    public static final int color_00D3FF = color_00A0E9 + 0x4;
    public static final int color_02c8ca = color_00D3FF + 0x3;
    /**
     * Two steps of 0x7 in a row, from color_02c8ca to here and on to color_1C8EFF, each skip six
     * values.
     */
    public static final int color_159EF2 = color_02c8ca + 0x7;
    public static final int color_1C8EFF = color_159EF2 + 0x7;
    public static final int color_1D2088 = color_1C8EFF + 1;
    public static final int color_1EEB58 = color_1D2088 + 1;
    public static final int color_222339 = color_1EEB58 + 0x4;
    public static final int color_22AC38 = color_222339 + 1;
    public static final int color_31d0bb = color_22AC38 + 0x4;
    public static final int color_333333 = color_31d0bb + 0x3;
    /**
     * This resolves to 0x7f060097 and is the base both for color_3cbcb6 in the static block (+0xd)
     * and for color_558aff (+0x1a), which keeps those two apart.
     */
    public static final int color_343434 = color_333333 + 0x6;
    /**
     * This blank final gets its value only in the static initializer below. It is therefore not a
     * constant variable, is not inlined into other classes and cannot be a switch case label.
     * Leaving out that assignment, or assigning it twice, fails to compile.
     */
    public static final int color_3cbcb6;
    /**
     * Its base is color_343434 rather than the blank final just above, so it stays a compile-time
     * constant: 0x7f060097 + 0x1a = 0x7f0600b1.
     */
    public static final int color_558aff = color_343434 + 0x1a;
    public static final int color_601986 = color_558aff + 0x6;
    public static final int color_666666 = color_601986 + 0x3;
    public static final int color_676767 = color_666666 + 0x2;
    public static final int color_6e6e6e = color_676767 + 0x5;
    public static final int color_7d8085 = color_6e6e6e + 0x9;
    public static final int color_7fffffff = color_7d8085 + 0x2;
    /**
     * This comes to 0x7f0600d1 and is the base for color_888688 (+1, in the static block) and for
     * color_920783 (+0x7).
     */
    public static final int color_878787 = color_7fffffff + 0x5;
    /**
     * This blank final is set in the static initializer to color_878787 + 1, which falls between
     * color_878787 and color_920783.
     */
    public static final int color_888688;
    /**
     * This also builds past the blank final above, from color_878787: 0x7f0600d1 + 0x7 =
     * 0x7f0600d8.
     */
    public static final int color_920783 = color_878787 + 0x7;
    public static final int color_999999 = color_920783 + 0x4;
    public static final int color_AC6DF5 = color_999999 + 0x5;
    public static final int color_ACEA25 = color_AC6DF5 + 1;
    public static final int color_BE0081 = color_ACEA25 + 0x5;
    public static final int color_CCCCCC = color_BE0081 + 0x5;
    public static final int color_CEA7FC = color_CCCCCC + 0x2;
    public static final int color_CFDB00 = color_CEA7FC + 1;
    public static final int color_E0E0E0 = color_CFDB00 + 0x6;
    public static final int color_E4007F = color_E0E0E0 + 0x2;
    public static final int color_E5004F = color_E4007F + 1;
    public static final int color_E5006A = color_E5004F + 1;
    public static final int color_E60012 = color_E5006A + 1;
    public static final int color_E60033 = color_E60012 + 1;
    public static final int color_E6FFDDE3 = color_E60033 + 1;
    public static final int color_EDF4FC = color_E6FFDDE3 + 0x6;
    public static final int color_F39800 = color_EDF4FC + 0x5;
    /**
     * A step of 0xf from color_F39800 leaves fourteen values untaken.
     */
    public static final int color_FCC800 = color_F39800 + 0xf;
    public static final int color_FE8E5E = color_FCC800 + 0x3;
    public static final int color_FF4141_20 = color_FE8E5E + 0x5;
    /**
     * 0x10 skips fifteen values after color_FF4141_20.
     */
    public static final int color_FFF100 = color_FF4141_20 + 0x10;
    public static final int color_a4a9ab = color_FFF100 + 0x4;
    /**
     * This lands at 0x7f060134; color_c2bec0 (+0x8) and color_cbcbcb (+0xa) both build on it.
     */
    public static final int color_adadad = color_a4a9ab + 0x2;
    /**
     * This blank final is set in the static block to color_adadad + 0x8, two below color_cbcbcb,
     * so the two never meet.
     */
    public static final int color_c2bec0;
    /**
     * The base is color_adadad, not the blank final above: 0x7f060134 + 0xa = 0x7f06013e.
     */
    public static final int color_cbcbcb = color_adadad + 0xa;
    public static final int color_d3d3d3 = color_cbcbcb + 0x8;
    public static final int color_df2679 = color_d3d3d3 + 0x4;
    public static final int color_e5e5e5 = color_df2679 + 0x2;
    public static final int color_e6fafa = color_e5e5e5 + 0x2;
    /**
     * 0x10 skips fifteen values after color_e6fafa.
     */
    public static final int color_f5f5f5 = color_e6fafa + 0x10;
    public static final int color_f7f7f7 = color_f5f5f5 + 0x5;
    /**
     * This comes to 0x7f060168 and is the base for color_ff0000 (+0x3, in the static block) and
     * for color_ff7d32 (+0x6).
     */
    public static final int color_fceaf2 = color_f7f7f7 + 0x5;
    /**
     * This blank final is assigned color_fceaf2 + 0x3 in the static initializer, which lands three
     * values below color_ff7d32.
     */
    public static final int color_ff0000;
    /**
     * The base is color_fceaf2 rather than the blank final above: 0x7f060168 + 0x6 = 0x7f06016e.
     */
    public static final int color_ff7d32 = color_fceaf2 + 0x6;
    public static final int color_ff9f1c = color_ff7d32 + 0x6;
    /**
     * 0xe skips thirteen values after color_ff9f1c.
     */
    public static final int color_fff2eb = color_ff9f1c + 0xe;
    /**
     * The step of 0x35 leaves 52 values that no field here takes before this one.
     */
    public static final int design_bottom_navigation_shadow_color = color_fff2eb + 0x35;
    public static final int design_box_stroke_color = design_bottom_navigation_shadow_color + 1;
    /**
     * The design_dark_default_ run and the design_default_ run after it each step by one and list
     * the same thirteen suffixes in the same order, so each design_default_ field is exactly
     * thirteen above its dark counterpart.
     */
    public static final int design_dark_default_color_background = design_box_stroke_color + 1;
    public static final int design_dark_default_color_error = design_dark_default_color_background + 0x1;
    public static final int design_dark_default_color_on_background = design_dark_default_color_error + 0x1;
    public static final int design_dark_default_color_on_error = design_dark_default_color_on_background + 1;
    public static final int design_dark_default_color_on_primary = design_dark_default_color_on_error + 0x1;
    public static final int design_dark_default_color_on_secondary = design_dark_default_color_on_primary + 0x1;
    public static final int design_dark_default_color_on_surface = design_dark_default_color_on_secondary + 0x1;
    public static final int design_dark_default_color_primary = design_dark_default_color_on_surface + 1;
    public static final int design_dark_default_color_primary_dark = design_dark_default_color_primary + 0x1;
    public static final int design_dark_default_color_primary_variant = design_dark_default_color_primary_dark + 0x1;
    public static final int design_dark_default_color_secondary = design_dark_default_color_primary_variant + 1;
    public static final int design_dark_default_color_secondary_variant = design_dark_default_color_secondary + 0x1;
    public static final int design_dark_default_color_surface = design_dark_default_color_secondary_variant + 1;
    public static final int design_default_color_background = design_dark_default_color_surface + 0x1;
    public static final int design_default_color_error = design_default_color_background + 0x1;
    public static final int design_default_color_on_background = design_default_color_error + 0x1;
    public static final int design_default_color_on_error = design_default_color_on_background + 1;
    public static final int design_default_color_on_primary = design_default_color_on_error + 0x1;
    public static final int design_default_color_on_secondary = design_default_color_on_primary + 0x1;
    public static final int design_default_color_on_surface = design_default_color_on_secondary + 0x1;
    public static final int design_default_color_primary = design_default_color_on_surface + 1;
    public static final int design_default_color_primary_dark = design_default_color_primary + 0x1;
    public static final int design_default_color_primary_variant = design_default_color_primary_dark + 0x1;
    public static final int design_default_color_secondary = design_default_color_primary_variant + 1;
    public static final int design_default_color_secondary_variant = design_default_color_secondary + 0x1;
    public static final int design_default_color_surface = design_default_color_secondary_variant + 1;
    public static final int design_error = design_default_color_surface + 0x1;
    public static final int design_fab_shadow_end_color = design_error + 0x1;
    public static final int design_fab_shadow_mid_color = design_fab_shadow_end_color + 0x1;
    public static final int design_fab_shadow_start_color = design_fab_shadow_mid_color + 1;
    public static final int design_fab_stroke_end_inner_color = design_fab_shadow_start_color + 0x1;
    public static final int design_fab_stroke_end_outer_color = design_fab_stroke_end_inner_color + 1;
    public static final int design_fab_stroke_top_inner_color = design_fab_stroke_end_outer_color + 0x1;
    public static final int design_fab_stroke_top_outer_color = design_fab_stroke_top_inner_color + 0x1;
    public static final int design_icon_tint = design_fab_stroke_top_outer_color + 1;
    public static final int design_snackbar_background_color = design_icon_tint + 0x1;
    /**
     * 0x29 skips forty values after design_snackbar_background_color.
     */
    public static final int dim_foreground_disabled_material_dark = design_snackbar_background_color + 0x29;
    public static final int dim_foreground_disabled_material_light = dim_foreground_disabled_material_dark + 0x1;
    public static final int dim_foreground_material_dark = dim_foreground_disabled_material_light + 1;
    public static final int dim_foreground_material_light = dim_foreground_material_dark + 0x1;
    public static final int divider_color = dim_foreground_material_light + 1;
    /**
     * 0x1b leaves 26 values untaken after divider_color.
     */
    public static final int error_color_material_dark = divider_color + 0x1b;
    public static final int error_color_material_light = error_color_material_dark + 0x1;
    public static final int foreground_material_dark = error_color_material_light + 1;
    public static final int foreground_material_light = foreground_material_dark + 0x1;
    /**
     * global_black is foreground_material_light + 0x3; global_white (+1, in the static block) and
     * highlighted_text_material_dark (+0x11) both build on it.
     */
    public static final int global_black = foreground_material_light + 0x3;
    /**
     * This blank final is set to global_black + 1 in the static initializer, below
     * highlighted_text_material_dark, which is global_black + 0x11.
     */
    public static final int global_white;
    /**
     * The base is global_black rather than the blank final above, which keeps this a constant;
     * sixteen values separate the two, and global_white takes one of them.
     */
    public static final int highlighted_text_material_dark = global_black + 0x11;
    public static final int highlighted_text_material_light = highlighted_text_material_dark + 0x1;
    /**
     * 0x1d skips 28 values after highlighted_text_material_light.
     */
    public static final int list_line_bg_color = highlighted_text_material_light + 0x1d;
    /**
     * 0x7 skips six values; from here through material_timepicker_modebutton_tint every field
     * steps by one.
     */
    public static final int material_blue_grey_800 = list_line_bg_color + 0x7;
    public static final int material_blue_grey_900 = material_blue_grey_800 + 0x1;
    public static final int material_blue_grey_950 = material_blue_grey_900 + 0x1;
    public static final int material_cursor_color = material_blue_grey_950 + 0x1;
    public static final int material_deep_teal_200 = material_cursor_color + 0x1;
    public static final int material_deep_teal_500 = material_deep_teal_200 + 0x1;
    public static final int material_grey_100 = material_deep_teal_500 + 0x1;
    public static final int material_grey_300 = material_grey_100 + 0x1;
    public static final int material_grey_50 = material_grey_300 + 1;
    public static final int material_grey_600 = material_grey_50 + 0x1;
    public static final int material_grey_800 = material_grey_600 + 0x1;
    public static final int material_grey_850 = material_grey_800 + 1;
    public static final int material_grey_900 = material_grey_850 + 0x1;
    public static final int material_on_background_disabled = material_grey_900 + 0x1;
    public static final int material_on_background_emphasis_high_type = material_on_background_disabled + 0x1;
    public static final int material_on_background_emphasis_medium = material_on_background_emphasis_high_type + 0x1;
    public static final int material_on_primary_disabled = material_on_background_emphasis_medium + 1;
    public static final int material_on_primary_emphasis_high_type = material_on_primary_disabled + 0x1;
    public static final int material_on_primary_emphasis_medium = material_on_primary_emphasis_high_type + 0x1;
    public static final int material_on_surface_disabled = material_on_primary_emphasis_medium + 0x1;
    public static final int material_on_surface_emphasis_high_type = material_on_surface_disabled + 0x1;
    public static final int material_on_surface_emphasis_medium = material_on_surface_emphasis_high_type + 1;
    public static final int material_on_surface_stroke = material_on_surface_emphasis_medium + 0x1;
    public static final int material_slider_active_tick_marks_color = material_on_surface_stroke + 0x1;
    public static final int material_slider_active_track_color = material_slider_active_tick_marks_color + 0x1;
    public static final int material_slider_halo_color = material_slider_active_track_color + 1;
    public static final int material_slider_inactive_tick_marks_color = material_slider_halo_color + 0x1;
    public static final int material_slider_inactive_track_color = material_slider_inactive_tick_marks_color + 0x1;
    public static final int material_slider_thumb_color = material_slider_inactive_track_color + 0x1;
    public static final int material_timepicker_button_background = material_slider_thumb_color + 1;
    public static final int material_timepicker_button_stroke = material_timepicker_button_background + 0x1;
    public static final int material_timepicker_clock_text_color = material_timepicker_button_stroke + 0x1;
    public static final int material_timepicker_clockface = material_timepicker_clock_text_color + 1;
    public static final int material_timepicker_modebutton_tint = material_timepicker_clockface + 0x1;
    /**
     * 0x5 skips four values; the run after it steps by one up to
     * notification_material_background_media_default_color.
     */
    public static final int mtrl_btn_bg_color_selector = material_timepicker_modebutton_tint + 0x5;
    public static final int mtrl_btn_ripple_color = mtrl_btn_bg_color_selector + 0x1;
    public static final int mtrl_btn_stroke_color_selector = mtrl_btn_ripple_color + 0x1;
    public static final int mtrl_btn_text_btn_bg_color_selector = mtrl_btn_stroke_color_selector + 1;
    public static final int mtrl_btn_text_btn_ripple_color = mtrl_btn_text_btn_bg_color_selector + 0x1;
    public static final int mtrl_btn_text_color_disabled = mtrl_btn_text_btn_ripple_color + 1;
    public static final int mtrl_btn_text_color_selector = mtrl_btn_text_color_disabled + 0x1;
    public static final int mtrl_btn_transparent_bg_color = mtrl_btn_text_color_selector + 1;
    public static final int mtrl_calendar_item_stroke_color = mtrl_btn_transparent_bg_color + 0x1;
    public static final int mtrl_calendar_selected_range = mtrl_calendar_item_stroke_color + 1;
    public static final int mtrl_card_view_foreground = mtrl_calendar_selected_range + 0x1;
    public static final int mtrl_card_view_ripple = mtrl_card_view_foreground + 1;
    public static final int mtrl_chip_background_color = mtrl_card_view_ripple + 1;
    public static final int mtrl_chip_close_icon_tint = mtrl_chip_background_color + 0x1;
    public static final int mtrl_chip_surface_color = mtrl_chip_close_icon_tint + 1;
    public static final int mtrl_chip_text_color = mtrl_chip_surface_color + 1;
    public static final int mtrl_choice_chip_background_color = mtrl_chip_text_color + 0x1;
    public static final int mtrl_choice_chip_ripple_color = mtrl_choice_chip_background_color + 1;
    public static final int mtrl_choice_chip_text_color = mtrl_choice_chip_ripple_color + 0x1;
    public static final int mtrl_error = mtrl_choice_chip_text_color + 0x1;
    public static final int mtrl_fab_bg_color_selector = mtrl_error + 0x1;
    public static final int mtrl_fab_icon_text_color_selector = mtrl_fab_bg_color_selector + 1;
    public static final int mtrl_fab_ripple_color = mtrl_fab_icon_text_color_selector + 1;
    public static final int mtrl_filled_background_color = mtrl_fab_ripple_color + 0x1;
    public static final int mtrl_filled_icon_tint = mtrl_filled_background_color + 1;
    public static final int mtrl_filled_stroke_color = mtrl_filled_icon_tint + 1;
    public static final int mtrl_indicator_text_color = mtrl_filled_stroke_color + 1;
    public static final int mtrl_navigation_bar_colored_item_tint = mtrl_indicator_text_color + 0x1;
    public static final int mtrl_navigation_bar_colored_ripple_color = mtrl_navigation_bar_colored_item_tint + 1;
    public static final int mtrl_navigation_bar_item_tint = mtrl_navigation_bar_colored_ripple_color + 0x1;
    public static final int mtrl_navigation_bar_ripple_color = mtrl_navigation_bar_item_tint + 1;
    public static final int mtrl_navigation_item_background_color = mtrl_navigation_bar_ripple_color + 1;
    public static final int mtrl_navigation_item_icon_tint = mtrl_navigation_item_background_color + 0x1;
    public static final int mtrl_navigation_item_text_color = mtrl_navigation_item_icon_tint + 1;
    public static final int mtrl_on_primary_text_btn_text_color_selector = mtrl_navigation_item_text_color + 1;
    public static final int mtrl_on_surface_ripple_color = mtrl_on_primary_text_btn_text_color_selector + 0x1;
    public static final int mtrl_outlined_icon_tint = mtrl_on_surface_ripple_color + 1;
    public static final int mtrl_outlined_stroke_color = mtrl_outlined_icon_tint + 1;
    public static final int mtrl_popupmenu_overlay_color = mtrl_outlined_stroke_color + 0x1;
    public static final int mtrl_scrim_color = mtrl_popupmenu_overlay_color + 0x1;
    public static final int mtrl_tabs_colored_ripple_color = mtrl_scrim_color + 0x1;
    public static final int mtrl_tabs_icon_color_selector = mtrl_tabs_colored_ripple_color + 0x1;
    public static final int mtrl_tabs_icon_color_selector_colored = mtrl_tabs_icon_color_selector + 1;
    public static final int mtrl_tabs_legacy_text_color_selector = mtrl_tabs_icon_color_selector_colored + 1;
    public static final int mtrl_tabs_ripple_color = mtrl_tabs_legacy_text_color_selector + 0x1;
    public static final int mtrl_text_btn_text_color_selector = mtrl_tabs_ripple_color + 1;
    public static final int mtrl_textinput_default_box_stroke_color = mtrl_text_btn_text_color_selector + 0x1;
    public static final int mtrl_textinput_disabled_color = mtrl_textinput_default_box_stroke_color + 0x1;
    public static final int mtrl_textinput_filled_box_default_background_color = mtrl_textinput_disabled_color + 0x1;
    public static final int mtrl_textinput_focused_box_stroke_color = mtrl_textinput_filled_box_default_background_color + 0x1;
    public static final int mtrl_textinput_hovered_box_stroke_color = mtrl_textinput_focused_box_stroke_color + 1;
    public static final int notification_action_color_filter = mtrl_textinput_hovered_box_stroke_color + 0x1;
    public static final int notification_icon_bg_color = notification_action_color_filter + 0x1;
    public static final int notification_material_background_media_default_color = notification_icon_bg_color + 0x1;
    /**
     * 0x3f is the largest step in the class and leaves 62 values that no field takes.
     */
    public static final int primary_dark_material_dark = notification_material_background_media_default_color + 0x3f;
    public static final int primary_dark_material_light = primary_dark_material_dark + 0x1;
    public static final int primary_material_dark = primary_dark_material_light + 1;
    public static final int primary_material_light = primary_material_dark + 0x1;
    public static final int primary_text_default_material_dark = primary_material_light + 1;
    public static final int primary_text_default_material_light = primary_text_default_material_dark + 0x1;
    public static final int primary_text_disabled_material_dark = primary_text_default_material_light + 1;
    public static final int primary_text_disabled_material_light = primary_text_disabled_material_dark + 0x1;
    /**
     * 0x8 skips seven values before this field, and the 0x7 on the next line skips six more.
     */
    public static final int radiobutton_themeable_attribute_color = primary_text_disabled_material_light + 0x8;
    public static final int ripple_material_dark = radiobutton_themeable_attribute_color + 0x7;
    public static final int ripple_material_light = ripple_material_dark + 1;
    /**
     * 0x8 again skips seven values after ripple_material_light.
     */
    public static final int secondary_text_default_material_dark = ripple_material_light + 0x8;
    public static final int secondary_text_default_material_light = secondary_text_default_material_dark + 0x1;
    public static final int secondary_text_disabled_material_dark = secondary_text_default_material_light + 1;
    public static final int secondary_text_disabled_material_light = secondary_text_disabled_material_dark + 0x1;
    public static final int status_layout_text_color = secondary_text_disabled_material_light + 0x8;
    public static final int switch_thumb_disabled_material_dark = status_layout_text_color + 0x5;
    public static final int switch_thumb_disabled_material_light = switch_thumb_disabled_material_dark + 0x1;
    public static final int switch_thumb_material_dark = switch_thumb_disabled_material_light + 1;
    public static final int switch_thumb_material_light = switch_thumb_material_dark + 0x1;
    public static final int switch_thumb_normal_material_dark = switch_thumb_material_light + 1;
    public static final int switch_thumb_normal_material_light = switch_thumb_normal_material_dark + 0x1;
    /**
     * 0x3 skips two values before test_mtrl_calendar_day.
     */
    public static final int test_mtrl_calendar_day = switch_thumb_normal_material_light + 0x3;
    public static final int test_mtrl_calendar_day_selected = test_mtrl_calendar_day + 0x1;
    /**
     * 0x27 skips 38 values after test_mtrl_calendar_day_selected.
     */
    public static final int tooltip_background_dark = test_mtrl_calendar_day_selected + 0x27;
    public static final int tooltip_background_light = tooltip_background_dark + 0x1;
    /**
     * This is the last and highest value in the class: every offset is positive and each blank
     * final lies below a later initialized field, so no field exceeds it. The step of 0x2 skips
     * one value.
     */
    public static final int transparent = tooltip_background_light + 0x2;

    static {
        // Runs once when the class is initialized and fills the five blank finals. Each right-hand
        // side reads only compile-time constants, so the order of these five lines does not
        // matter. Example: 0x7f060097 + 0xd = 0x7f0600a4, which lies between color_343434 and
        // color_558aff.
        color_3cbcb6 = color_343434 + 0xd;
        // 0x7f0600d1 + 1 = 0x7f0600d2, just above color_878787 and below color_920783 at
        // 0x7f0600d8.
        color_888688 = color_878787 + 0x1;
        // 0x7f060134 + 0x8 = 0x7f06013c, below color_cbcbcb at 0x7f06013e.
        color_c2bec0 = color_adadad + 0x8;
        // 0x7f060168 + 0x3 = 0x7f06016b, below color_ff7d32 at 0x7f06016e.
        color_ff0000 = color_fceaf2 + 0x3;
        // This takes the slot just above global_black; highlighted_text_material_dark sits sixteen
        // higher.
        global_white = global_black + 1;
    }
}
