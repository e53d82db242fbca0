package app.ui.res;

/** Resource ids (styleable attribute) that this package's callers use; pinned numbers where the app pins them. */
public final class StyleableIds {

    private StyleableIds() {
    }

    public static final int[] YMWDDetailsBarChart = com.caldatro.alnovan.R.styleable.YMWDDetailsBarChart;
    public static final int YMWDDetailsBarChart_bar_color = com.caldatro.alnovan.R.styleable.YMWDDetailsBarChart_bar_color;
    public static final int YMWDDetailsBarChart_bar_select_color = com.caldatro.alnovan.R.styleable.YMWDDetailsBarChart_bar_select_color;
    public static final int YMWDDetailsBarChart_empty_icon = com.caldatro.alnovan.R.styleable.YMWDDetailsBarChart_empty_icon;
}
