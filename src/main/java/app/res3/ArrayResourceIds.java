/*
 * Holds fixed integer identifiers for named array entries, one compile-time constant per name,
 * which the compiler copies into any code that uses them.
 */
package app.res3;

public final class ArrayResourceIds {
    public static final int branch_integer_array = 2130903040;

    public static final int branch_string_array = 2130903041;

    public static final int calendar_week_day_name_list = 2130903042;

    public static final int cards = 2130903043;

    public static final int country_codes = 2130903044;

    /**
     * Values step by one from name to name except here, where four numbers after country_codes are
     * skipped.
     */
    public static final int gt1_xr = 2130903049;

    public static final int lunar_first_of_month = 2130903050;

    public static final int lunar_str = 2130903051;

    public static final int month_arraylist = 2130903052;

    public static final int month_string_array = 2130903053;

    public static final int solar_festival = 2130903054;

    public static final int solar_term = 2130903055;

    public static final int special_festivals = 2130903056;

    public static final int t17_items = 2130903057;

    public static final int t19_items = 2130903058;

    public static final int tradition_festival = 2130903059;

    public static final int trunk_integer_array = 2130903060;

    public static final int trunk_string_array = 2130903061;

    public static final int watch_face_font_color_list = 2130903062;

    public static final int week_day_name_list = 2130903063;

    public static final int week_string_array = 2130903064;

    /**
     * Highest value in the list; throughout, names run in alphabetical order and values rise with
     * them.
     */
    public static final int year_view_week_string_array = 2130903065;
}
