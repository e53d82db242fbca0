/*
 * Maps each name to its own int identifier constant. The values run consecutively from 2130903040
 * to 2130903065 in declaration order, with no gaps. The fields are static final ints set from
 * literals, so they are compile-time constants. The compiler copies each value into every class
 * that reads it, so any class using one must be recompiled after its value changes here.
 */
package app.resources3;

/**
 * Final, so it cannot be subclassed. Each value is 2130903040 plus the field's zero-based
 * position. For example, month_arraylist is the thirteenth field, so it is 2130903040 + 12 =
 * 2130903052.
 */
public final class ArrayResources {
    public static final int branch_integer_array = 2130903040;
    public static final int branch_string_array = 2130903041;
    public static final int calendar_week_day_name_list = 2130903042;
    public static final int cards = 2130903043;
    public static final int country_codes = 2130903044;
    public static final int device_diy_dial_font_color_list = 2130903045;
    public static final int device_repeat_id_sort = 2130903046;
    public static final int device_temperature_unit = 2130903047;
    public static final int device_time_system_array = 2130903048;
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
    public static final int year_view_week_string_array = 2130903065;
}
