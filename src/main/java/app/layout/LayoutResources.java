/*
 * Holds int identifiers for layouts as static constants that other code reads through the class
 * name, one field per layout name. Nothing here computes anything: every field but
 * fragment_capture is set from a literal, while fragment_capture is a blank final assigned in the
 * static block during class initialization. Values rise strictly in declaration order, so no two
 * fields share a value. The class declares no constructor, so Java supplies a public no-argument
 * one, but an instance carries no state because every field is static.
 */
package app.layout;

/**
 * job:使用类的静态变量来生成布局变量
 */
public final class LayoutResources {
    /**
     * Because this initializer is a literal, the field is a compile-time constant: javac copies
     * the number into each class that reads it, so changing a value here only reaches those
     * readers once they are recompiled too.
     */
    public static final int abc_action_bar_title_item = 2131558417;
    public static final int abc_action_bar_up_container = 2131558418;
    public static final int abc_action_menu_item_layout = 2131558419;
    public static final int abc_action_menu_layout = 2131558420;
    public static final int abc_action_mode_bar = 2131558421;
    public static final int abc_action_mode_close_item_material = 2131558422;
    /**
     * Values in the abc_ group run without gaps, from 2131558417 up to 2131558444, one step per
     * entry.
     */
    public static final int abc_activity_chooser_view = 2131558423;
    public static final int abc_activity_chooser_view_list_item = 2131558424;
    public static final int abc_alert_dialog_button_bar_material = 2131558425;
    public static final int abc_alert_dialog_material = 2131558426;
    public static final int abc_alert_dialog_title_material = 2131558427;
    public static final int abc_cascading_menu_item_layout = 2131558428;
    public static final int abc_dialog_title_material = 2131558429;
    public static final int abc_expanded_menu_layout = 2131558430;
    public static final int abc_list_menu_item_checkbox = 2131558431;
    public static final int abc_list_menu_item_icon = 2131558432;
    public static final int abc_list_menu_item_layout = 2131558433;
    public static final int abc_list_menu_item_radio = 2131558434;
    public static final int abc_popup_menu_header_item_layout = 2131558435;
    public static final int abc_popup_menu_item_layout = 2131558436;
    public static final int abc_screen_content_include = 2131558437;
    public static final int abc_screen_simple = 2131558438;
    public static final int abc_screen_simple_overlay_action_mode = 2131558439;
    public static final int abc_screen_toolbar = 2131558440;
    public static final int abc_search_dropdown_item_icons_2line = 2131558441;
    public static final int abc_search_view = 2131558442;
    public static final int abc_select_dialog_material = 2131558443;
    public static final int abc_tooltip = 2131558444;
    /**
     * The values jump here from 2131558444 to 2131558480. Entries ascend but are not contiguous,
     * so a value cannot be turned into an index by subtracting the first one.
     */
    public static final int activity_main = 2131558480;
    /**
     * The next jump is from 2131558480 to 2131558592, and then to 2131558600 for the design_
     * group, which again steps by one through 2131558614.
     */
    public static final int custom_dialog = 2131558592;
    public static final int design_bottom_navigation_item = 2131558600;
    public static final int design_bottom_sheet_dialog = 2131558601;
    public static final int design_layout_snackbar = 2131558602;
    public static final int design_layout_snackbar_include = 2131558603;
    public static final int design_layout_tab_icon = 2131558604;
    public static final int design_layout_tab_text = 2131558605;
    public static final int design_menu_item_action_area = 2131558606;
    public static final int design_navigation_item = 2131558607;
    public static final int design_navigation_item_header = 2131558608;
    public static final int design_navigation_item_separator = 2131558609;
    public static final int design_navigation_item_subheader = 2131558610;
    public static final int design_navigation_menu = 2131558611;
    public static final int design_navigation_menu_item = 2131558612;
    public static final int design_text_input_end_icon = 2131558613;
    public static final int design_text_input_start_icon = 2131558614;
    /**
     * This is a blank final, so the static block must assign it exactly once before class
     * initialization completes; dropping that assignment or adding a second one is a compile
     * error. Unlike its neighbours it is not a constant expression, so it cannot serve as a switch
     * case label, and any read of it triggers this class's static initialization.
     */
    public static final int fragment_capture;
    /**
     * fragment_capture's value, 2131558762, falls between 2131558614 and this 2131558907, so the
     * ascending order also holds for the field set in the static block.
     */
    public static final int material_chip_input_combo = 2131558907;
    public static final int material_clock_display = 2131558908;
    public static final int material_clock_display_divider = 2131558909;
    public static final int material_clock_period_toggle = 2131558910;
    public static final int material_clock_period_toggle_land = 2131558911;
    public static final int material_clockface_textview = 2131558912;
    public static final int material_clockface_view = 2131558913;
    public static final int material_radial_view_group = 2131558914;
    public static final int material_textinput_timepicker = 2131558915;
    public static final int material_time_chip = 2131558916;
    public static final int material_time_input = 2131558917;
    public static final int material_timepicker = 2131558918;
    public static final int material_timepicker_dialog = 2131558919;
    public static final int material_timepicker_textinput_display = 2131558920;
    /**
     * The values jump here from 2131558920 to 2131558959; the mtrl_ entries then run consecutively
     * through 2131558987.
     */
    public static final int mtrl_alert_dialog = 2131558959;
    public static final int mtrl_alert_dialog_actions = 2131558960;
    public static final int mtrl_alert_dialog_title = 2131558961;
    public static final int mtrl_alert_select_dialog_item = 2131558962;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558963;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558964;
    public static final int mtrl_calendar_day = 2131558965;
    public static final int mtrl_calendar_day_of_week = 2131558966;
    public static final int mtrl_calendar_days_of_week = 2131558967;
    public static final int mtrl_calendar_horizontal = 2131558968;
    public static final int mtrl_calendar_month = 2131558969;
    public static final int mtrl_calendar_month_labeled = 2131558970;
    public static final int mtrl_calendar_month_navigation = 2131558971;
    public static final int mtrl_calendar_months = 2131558972;
    public static final int mtrl_calendar_vertical = 2131558973;
    public static final int mtrl_calendar_year = 2131558974;
    public static final int mtrl_layout_snackbar = 2131558975;
    public static final int mtrl_layout_snackbar_include = 2131558976;
    public static final int mtrl_navigation_rail_item = 2131558977;
    public static final int mtrl_picker_actions = 2131558978;
    public static final int mtrl_picker_dialog = 2131558979;
    public static final int mtrl_picker_fullscreen = 2131558980;
    public static final int mtrl_picker_header_dialog = 2131558981;
    public static final int mtrl_picker_header_fullscreen = 2131558982;
    public static final int mtrl_picker_header_selection_text = 2131558983;
    public static final int mtrl_picker_header_title_text = 2131558984;
    public static final int mtrl_picker_header_toggle = 2131558985;
    public static final int mtrl_picker_text_input_date = 2131558986;
    public static final int mtrl_picker_text_input_date_range = 2131558987;
    /**
     * The notification_ values are not consecutive: they skip from 2131558992 to 2131558999 and
     * from 2131559000 to 2131559004.
     */
    public static final int notification_action = 2131558991;
    public static final int notification_action_tombstone = 2131558992;
    public static final int notification_template_custom_big = 2131558999;
    public static final int notification_template_icon_group = 2131559000;
    public static final int notification_template_part_chronometer = 2131559004;
    public static final int notification_template_part_time = 2131559005;
    /**
     * The select_dialog_ trio takes 2131559034 through 2131559036, and the single support_ entry
     * that follows takes 2131559058.
     */
    public static final int select_dialog_item_material = 2131559034;
    public static final int select_dialog_multichoice_material = 2131559035;
    public static final int select_dialog_singlechoice_material = 2131559036;
    public static final int support_simple_spinner_dropdown_item = 2131559058;
    /**
     * The test_ and text_view_ entries form one unbroken run, from 2131559060 up to 2131559074.
     */
    public static final int test_action_chip = 2131559060;
    public static final int test_chip_zero_corner_radius = 2131559061;
    public static final int test_design_checkbox = 2131559062;
    public static final int test_design_radiobutton = 2131559063;
    public static final int test_navigation_bar_item_layout = 2131559064;
    public static final int test_reflow_chipgroup = 2131559065;
    public static final int test_toolbar = 2131559066;
    public static final int test_toolbar_custom_background = 2131559067;
    public static final int test_toolbar_elevation = 2131559068;
    public static final int test_toolbar_surface = 2131559069;
    public static final int text_view_with_line_height_from_appearance = 2131559070;
    public static final int text_view_with_line_height_from_layout = 2131559071;
    public static final int text_view_with_line_height_from_style = 2131559072;
    public static final int text_view_with_theme_line_height = 2131559073;
    public static final int text_view_without_line_height = 2131559074;
    /**
     * This is the largest value in the class. Any entry added after it in the same order would
     * need a number above 2131559109 to keep the values ascending and distinct.
     */
    public static final int zxl_capture = 2131559109;

    // Assigned at class initialization, so the value is not inlined as a compile-time constant
    static {
        // This is the only assignment to fragment_capture. Moving the literal onto the declaration
        // would make the field a compile-time constant like the others, and then its value would
        // be inlined into reading classes.
        fragment_capture = 2131558762;
    }
}
