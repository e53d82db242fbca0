package app.core.login;

/** Resource ids (layout) that this package's callers use; pinned numbers where the app pins them. */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int customview_dialog_paste = 0x7f0d00c2;
}
