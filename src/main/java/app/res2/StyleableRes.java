/*
 * Re-exports the styleable attribute arrays and their index constants from the app's generated R
 * class under this package's name, so callers here can read custom view attributes. Each int[]
 * field is passed to obtainStyledAttributes, and the int fields that share its prefix index the
 * TypedArray that call returns.
 */
package app.res2;

/** Resource ids (styleable attribute) that this package's callers use; pinned numbers where the app pins them. */
public final class StyleableRes {

    private StyleableRes() {
    }

    /**
     * This field holds the same array object as the R field, not a copy, so writing into its
     * elements changes what every caller passes to obtainStyledAttributes.
     */
    public static final int[] CommItemView = com.caldatro.alnovan.R.styleable.CommItemView;
    /**
     * Each CommItemView_ value is a position in the CommItemView array. It only selects the
     * intended attribute in a TypedArray built from that same array.
     */
    public static final int CommItemView_drawable_left = com.caldatro.alnovan.R.styleable.CommItemView_drawable_left;
    public static final int CommItemView_drawable_left_size = com.caldatro.alnovan.R.styleable.CommItemView_drawable_left_size;
    public static final int CommItemView_drawable_right = com.caldatro.alnovan.R.styleable.CommItemView_drawable_right;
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
     * NumberTextView_isMedium is a position in this array alone, not in CommItemView.
     */
    public static final int[] NumberTextView = com.caldatro.alnovan.R.styleable.NumberTextView;
    public static final int NumberTextView_isMedium = com.caldatro.alnovan.R.styleable.NumberTextView_isMedium;
}
