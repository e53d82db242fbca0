package app.core.res;

/** Resource ids (layout) that this package's callers use; pinned numbers where the app pins them. */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int fragment_sleep_details_month = 0x7f0d0178;
    public static final int fragment_sleep_details_week = 0x7f0d0179;
    public static final int item_details_sleep_score_view = 0x7f0d01a7;
    public static final int view_calendar_details_top_title = 0x7f0d02b5;
}
