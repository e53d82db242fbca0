package app.res.drawable;

/** Resource ids (layout) that this package's callers use; pinned numbers where the app pins them. */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int base_dialog_loading = 0x7f0d0099;
    public static final int view_title_bar = 0x7f0d02c2;
}
