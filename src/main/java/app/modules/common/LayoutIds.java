package app.modules.common;

/** Resource ids (layout) that this package's callers use; pinned numbers where the app pins them. */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int common_dialog_run_bg_setting = 0x7f0d00b4;
}
