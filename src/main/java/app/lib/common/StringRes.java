package app.lib.common;

/** Resource ids (string) that this package's callers use; pinned numbers where the app pins them. */
public final class StringRes {

    private StringRes() {
    }

    public static final int common_background_location_search_device_content = 0x7f1200b7;
}
