package app.home.res;

/** Resource ids (layout) that this package's callers use; pinned numbers where the app pins them. */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int home_fragment_home = 0x7f0d0189;
    public static final int item_day_task_view = 0x7f0d0198;
    public static final int item_details_consume_total_day_view = 0x7f0d019a;
    public static final int item_details_consume_total_ymw_view = 0x7f0d019b;
    public static final int view_notification_open_view = 0x7f0d02bf;
}
