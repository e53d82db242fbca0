package app.res.drawable;

/** Resource ids (styleable attribute) that this package's callers use; pinned numbers where the app pins them. */
public final class StyleableRes {

    private StyleableRes() {
    }

    public static final int[] LineDividerTextView = com.caldatro.alnovan.R.styleable.LineDividerTextView;
    public static final int LineDividerTextView_line_divider = com.caldatro.alnovan.R.styleable.LineDividerTextView_line_divider;
    public static final int LineDividerTextView_line_divider_height = com.caldatro.alnovan.R.styleable.LineDividerTextView_line_divider_height;
    public static final int LineDividerTextView_show_divider = com.caldatro.alnovan.R.styleable.LineDividerTextView_show_divider;
}
