/*
 * Defines a flat table of named int constants, grouped only by name prefix (abc_, btn_checkbox_,
 * picture_anim_, ucrop_ and so on) and listed alphabetically. Nothing here computes or looks up a
 * value; callers read a field by name and pass the number on. The final class has no methods or
 * instance state, and every field is public static final, so each value is fixed once the class is
 * initialized. Values rise strictly in declaration order, which makes a missing or reordered entry
 * easy to spot when editing.
 */
package app.res2;

public final class AnimRes {
    /**
     * Values rise by one per declaration from here through abc_tooltip_exit at 2130771979, then
     * skip to 2130771985.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int anim_rotate_loading = 2130771985;
    /**
     * After anim_rotate_loading the values skip again, to 2130771989, then run consecutively
     * through the btn_ entries.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771989;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771990;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771991;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771992;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771993;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771994;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771995;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771996;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771997;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771998;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771999;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772000;
    public static final int common_in_bottom = 2130772001;
    public static final int common_in_right = 2130772002;
    public static final int common_out_bottom = 2130772003;
    public static final int common_out_right = 2130772004;
    public static final int design_bottom_sheet_slide_in = 2130772005;
    public static final int design_bottom_sheet_slide_out = 2130772006;
    public static final int design_snackbar_in = 2130772007;
    public static final int design_snackbar_out = 2130772008;
    /**
     * Values skip from 2130772008 to 2130772011 here, then stay consecutive to the end.
     */
    public static final int enter_translate_dialog = 2130772011;
    public static final int exit_translate_dialog = 2130772012;
    public static final int fragment_fast_out_extra_slow_in = 2130772013;
    /**
     * The h_ and v_ groups each hold four entries in the order enter, exit, pop_enter, pop_exit at
     * consecutive values.
     */
    public static final int h_fragment_enter = 2130772014;
    public static final int h_fragment_exit = 2130772015;
    public static final int h_fragment_pop_enter = 2130772016;
    public static final int h_fragment_pop_exit = 2130772017;
    public static final int mtrl_bottom_sheet_slide_in = 2130772018;
    public static final int mtrl_bottom_sheet_slide_out = 2130772019;
    public static final int mtrl_card_lowers_interpolator = 2130772020;
    public static final int nav_default_enter_anim = 2130772021;
    public static final int nav_default_exit_anim = 2130772022;
    public static final int nav_default_pop_enter_anim = 2130772023;
    public static final int nav_default_pop_exit_anim = 2130772024;
    public static final int no_anim = 2130772025;
    public static final int pickerview_dialog_scale_in = 2130772026;
    public static final int pickerview_dialog_scale_out = 2130772027;
    public static final int pickerview_slide_in_bottom = 2130772028;
    public static final int pickerview_slide_out_bottom = 2130772029;
    public static final int picture_anim_album_dismiss = 2130772030;
    public static final int picture_anim_album_show = 2130772031;
    public static final int picture_anim_anticipate_interpolator = 2130772032;
    public static final int picture_anim_down_out = 2130772033;
    public static final int picture_anim_enter = 2130772034;
    public static final int picture_anim_exit = 2130772035;
    public static final int picture_anim_fade_in = 2130772036;
    public static final int picture_anim_fade_out = 2130772037;
    public static final int picture_anim_modal_in = 2130772038;
    public static final int picture_anim_modal_out = 2130772039;
    public static final int picture_anim_overshoot_interpolator = 2130772040;
    public static final int picture_anim_up_in = 2130772041;
    public static final int pop_exit_no_anim = 2130772042;
    /**
     * Declared blank and assigned in the static block, so unlike the other fields it is not a
     * constant expression: it cannot serve as a switch case label, and reading it from another
     * class triggers initialization of AnimRes.
     */
    public static final int rotaterepeat;
    public static final int ucrop_anim_fade_in = 2130772044;
    public static final int ucrop_close = 2130772045;
    public static final int ucrop_item_animation_fall_down = 2130772046;
    public static final int ucrop_layout_animation_fall_down = 2130772047;
    public static final int ucrop_loader_circle_path = 2130772048;
    public static final int ucrop_loader_circle_scale = 2130772049;
    public static final int v_fragment_enter = 2130772050;
    public static final int v_fragment_exit = 2130772051;
    public static final int v_fragment_pop_enter = 2130772052;
    /**
     * Highest value in the table; every value in the class is distinct.
     */
    public static final int v_fragment_pop_exit = 2130772053;

    static {
        // The value 2130772043 fills the step between pop_exit_no_anim and ucrop_anim_fade_in,
        // keeping the sequence ascending.
        rotaterepeat = 2130772043;
    }
}
