/*
 * Re-exports the generated styleable attribute tables of six custom views under one class in this
 * package, so callers can use them without naming the generated R class. Each view gets an int[]
 * field, which is the attribute set passed to Context.obtainStyledAttributes. That field is
 * followed by int fields that are positions within the set, used with the returned TypedArray's
 * getters before it is recycled. Every value comes from R.styleable, and none is written here as a
 * literal. The class holds no state of its own. The order the fields imply is obtain, read by
 * index, recycle.
 */
package app.resources2;

/** Resource ids (styleable attribute) that this package's callers use; pinned numbers where the app pins them. */
public final class SelectorAttrs {

    /**
     * The private constructor with an empty body means no other class can create an instance.
     * Every member is static, so callers read fields through the class name.
     */
    private SelectorAttrs() {
    }

    /**
     * This int[] field refers to the same array object as R.styleable.CircleProgressView, since
     * Java copies only the reference. It is the argument that tells obtainStyledAttributes which
     * attributes to pull from a layout. Writing to one of its elements would change it for every
     * reader of either name.
     */
    public static final int[] CircleProgressView = com.caldatro.alnovan.R.styleable.CircleProgressView;
    /**
     * Each int named after an array plus an attribute is a position inside that array, not a
     * resource ID. Here the value is the index passed to TypedArray getters such as
     * getColor(index, default) on a TypedArray obtained with the CircleProgressView array. A
     * TypedArray built from a different array holds a different attribute at the same position, so
     * the result would be wrong without any error.
     */
    public static final int CircleProgressView_bg_ring_color = com.caldatro.alnovan.R.styleable.CircleProgressView_bg_ring_color;
    public static final int CircleProgressView_bg_ring_width = com.caldatro.alnovan.R.styleable.CircleProgressView_bg_ring_width;
    public static final int CircleProgressView_center_image = com.caldatro.alnovan.R.styleable.CircleProgressView_center_image;
    public static final int CircleProgressView_inner_ring_color = com.caldatro.alnovan.R.styleable.CircleProgressView_inner_ring_color;
    public static final int CircleProgressView_inner_ring_width = com.caldatro.alnovan.R.styleable.CircleProgressView_inner_ring_width;
    public static final int CircleProgressView_isHiddenOuterRing = com.caldatro.alnovan.R.styleable.CircleProgressView_isHiddenOuterRing;
    public static final int CircleProgressView_outer_ring_color = com.caldatro.alnovan.R.styleable.CircleProgressView_outer_ring_color;
    public static final int CircleProgressView_outer_ring_width = com.caldatro.alnovan.R.styleable.CircleProgressView_outer_ring_width;
    public static final int CircleProgressView_startAngle = com.caldatro.alnovan.R.styleable.CircleProgressView_startAngle;
    /**
     * The CommItemView group is one array followed by fourteen indices, and like every group here,
     * its indices are valid only with a TypedArray obtained from this array. Mixing, say,
     * CommItemView_title with the HChartView array reads whatever attribute sits at that position
     * there.
     */
    public static final int[] CommItemView = com.caldatro.alnovan.R.styleable.CommItemView;
    public static final int CommItemView_drawable_left = com.caldatro.alnovan.R.styleable.CommItemView_drawable_left;
    public static final int CommItemView_drawable_left_size = com.caldatro.alnovan.R.styleable.CommItemView_drawable_left_size;
    public static final int CommItemView_drawable_right = com.caldatro.alnovan.R.styleable.CommItemView_drawable_right;
    /**
     * Attributes whose names read as flags, such as is_toggle, show_bottom_divider and turn_on,
     * are still read through a plain int index with a boolean getter. The index holds only the
     * position, and the default passed to the getter decides the result when the layout omits the
     * attribute.
     */
    public static final int CommItemView_is_toggle = com.caldatro.alnovan.R.styleable.CommItemView_is_toggle;
    public static final int CommItemView_show_bottom_divider = com.caldatro.alnovan.R.styleable.CommItemView_show_bottom_divider;
    public static final int CommItemView_show_left_icon = com.caldatro.alnovan.R.styleable.CommItemView_show_left_icon;
    public static final int CommItemView_show_right_icon = com.caldatro.alnovan.R.styleable.CommItemView_show_right_icon;
    public static final int CommItemView_title = com.caldatro.alnovan.R.styleable.CommItemView_title;
    public static final int CommItemView_title_color = com.caldatro.alnovan.R.styleable.CommItemView_title_color;
    public static final int CommItemView_title_size = com.caldatro.alnovan.R.styleable.CommItemView_title_size;
    public static final int CommItemView_turn_on = com.caldatro.alnovan.R.styleable.CommItemView_turn_on;
    public static final int CommItemView_value = com.caldatro.alnovan.R.styleable.CommItemView_value;
    public static final int CommItemView_value_color = com.caldatro.alnovan.R.styleable.CommItemView_value_color;
    public static final int CommItemView_value_size = com.caldatro.alnovan.R.styleable.CommItemView_value_size;
    /**
     * Names such as CommonBezierView_x_text_aligin_center_bez must match the generated R field
     * letter for letter. Renaming the attribute without updating this line, or the reverse, stops
     * the class from compiling rather than failing at run time.
     */
    public static final int[] CommonBezierView = com.caldatro.alnovan.R.styleable.CommonBezierView;
    public static final int CommonBezierView_space_bottom_bez = com.caldatro.alnovan.R.styleable.CommonBezierView_space_bottom_bez;
    public static final int CommonBezierView_space_left_bez = com.caldatro.alnovan.R.styleable.CommonBezierView_space_left_bez;
    public static final int CommonBezierView_space_right_bez = com.caldatro.alnovan.R.styleable.CommonBezierView_space_right_bez;
    public static final int CommonBezierView_space_top_bez = com.caldatro.alnovan.R.styleable.CommonBezierView_space_top_bez;
    public static final int CommonBezierView_x_text_aligin_center_bez = com.caldatro.alnovan.R.styleable.CommonBezierView_x_text_aligin_center_bez;
    public static final int[] HChartView = com.caldatro.alnovan.R.styleable.HChartView;
    public static final int HChartView_chartBgColor = com.caldatro.alnovan.R.styleable.HChartView_chartBgColor;
    public static final int HChartView_line_color = com.caldatro.alnovan.R.styleable.HChartView_line_color;
    public static final int HChartView_line_width = com.caldatro.alnovan.R.styleable.HChartView_line_width;
    public static final int HChartView_margin = com.caldatro.alnovan.R.styleable.HChartView_margin;
    public static final int HChartView_pointColor = com.caldatro.alnovan.R.styleable.HChartView_pointColor;
    public static final int HChartView_pointMargin = com.caldatro.alnovan.R.styleable.HChartView_pointMargin;
    public static final int HChartView_pointRadius = com.caldatro.alnovan.R.styleable.HChartView_pointRadius;
    public static final int HChartView_pointTextColor = com.caldatro.alnovan.R.styleable.HChartView_pointTextColor;
    public static final int HChartView_pointTextSize = com.caldatro.alnovan.R.styleable.HChartView_pointTextSize;
    public static final int HChartView_xAxisLineColor = com.caldatro.alnovan.R.styleable.HChartView_xAxisLineColor;
    public static final int HChartView_xAxisLineStoke = com.caldatro.alnovan.R.styleable.HChartView_xAxisLineStoke;
    public static final int HChartView_xAxisTextColor = com.caldatro.alnovan.R.styleable.HChartView_xAxisTextColor;
    public static final int HChartView_xAxisTextSize = com.caldatro.alnovan.R.styleable.HChartView_xAxisTextSize;
    public static final int HChartView_yAxisCount = com.caldatro.alnovan.R.styleable.HChartView_yAxisCount;
    public static final int HChartView_yAxisTextColor = com.caldatro.alnovan.R.styleable.HChartView_yAxisTextColor;
    public static final int HChartView_yAxisTextSize = com.caldatro.alnovan.R.styleable.HChartView_yAxisTextSize;
    public static final int HChartView_yMaxValue = com.caldatro.alnovan.R.styleable.HChartView_yMaxValue;
    public static final int HChartView_yMinValue = com.caldatro.alnovan.R.styleable.HChartView_yMinValue;
    /**
     * StepProgressBar follows the same pattern with seven indices. StepProgressBar_height and
     * StepProgressBar_textSize are positions in this array only, and they are not interchangeable
     * with any other group's index that has a similar name.
     */
    public static final int[] StepProgressBar = com.caldatro.alnovan.R.styleable.StepProgressBar;
    public static final int StepProgressBar_bgColor = com.caldatro.alnovan.R.styleable.StepProgressBar_bgColor;
    public static final int StepProgressBar_corner = com.caldatro.alnovan.R.styleable.StepProgressBar_corner;
    public static final int StepProgressBar_height = com.caldatro.alnovan.R.styleable.StepProgressBar_height;
    public static final int StepProgressBar_showBubble = com.caldatro.alnovan.R.styleable.StepProgressBar_showBubble;
    public static final int StepProgressBar_stepProgressColor = com.caldatro.alnovan.R.styleable.StepProgressBar_stepProgressColor;
    public static final int StepProgressBar_textColor = com.caldatro.alnovan.R.styleable.StepProgressBar_textColor;
    public static final int StepProgressBar_textSize = com.caldatro.alnovan.R.styleable.StepProgressBar_textSize;
    /**
     * TricyclicView's sixteen indices describe three rings with parallel inner, middle and outer
     * names. Only the inner ring has a radius entry. Code that handles the rings in a loop
     * therefore has to list each ring's indices explicitly instead of stepping by a fixed offset.
     */
    public static final int[] TricyclicView = com.caldatro.alnovan.R.styleable.TricyclicView;
    public static final int TricyclicView_anim_duration = com.caldatro.alnovan.R.styleable.TricyclicView_anim_duration;
    public static final int TricyclicView_inner_ring_bg = com.caldatro.alnovan.R.styleable.TricyclicView_inner_ring_bg;
    public static final int TricyclicView_inner_ring_progress = com.caldatro.alnovan.R.styleable.TricyclicView_inner_ring_progress;
    public static final int TricyclicView_inner_ring_progress_color = com.caldatro.alnovan.R.styleable.TricyclicView_inner_ring_progress_color;
    public static final int TricyclicView_inner_ring_radius = com.caldatro.alnovan.R.styleable.TricyclicView_inner_ring_radius;
    public static final int TricyclicView_inner_ring_start_icon = com.caldatro.alnovan.R.styleable.TricyclicView_inner_ring_start_icon;
    public static final int TricyclicView_middle_ring_bg = com.caldatro.alnovan.R.styleable.TricyclicView_middle_ring_bg;
    public static final int TricyclicView_middle_ring_progress = com.caldatro.alnovan.R.styleable.TricyclicView_middle_ring_progress;
    public static final int TricyclicView_middle_ring_progress_color = com.caldatro.alnovan.R.styleable.TricyclicView_middle_ring_progress_color;
    public static final int TricyclicView_middle_ring_start_icon = com.caldatro.alnovan.R.styleable.TricyclicView_middle_ring_start_icon;
    public static final int TricyclicView_outer_ring_bg = com.caldatro.alnovan.R.styleable.TricyclicView_outer_ring_bg;
    public static final int TricyclicView_outer_ring_progress = com.caldatro.alnovan.R.styleable.TricyclicView_outer_ring_progress;
    public static final int TricyclicView_outer_ring_progress_color = com.caldatro.alnovan.R.styleable.TricyclicView_outer_ring_progress_color;
    public static final int TricyclicView_outer_ring_start_icon = com.caldatro.alnovan.R.styleable.TricyclicView_outer_ring_start_icon;
    /**
     * show_anim and anim_duration are separate indices. A layout may set one without the other, so
     * each getter call needs its own default.
     */
    public static final int TricyclicView_show_anim = com.caldatro.alnovan.R.styleable.TricyclicView_show_anim;
    public static final int TricyclicView_width_margin_ratio = com.caldatro.alnovan.R.styleable.TricyclicView_width_margin_ratio;
}
