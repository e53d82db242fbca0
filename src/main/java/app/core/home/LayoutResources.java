package app.core.home;

/** Resource ids (layout) that this package's callers use; pinned numbers where the app pins them. */
public final class LayoutResources {

    private LayoutResources() {
    }

    public static final int activity_woman_health_welcome = 0x7f0d0095;
    public static final int fragment_consume_details_day = 0x7f0d016b;
    public static final int fragment_sleep_details_week = 0x7f0d0179;
}
