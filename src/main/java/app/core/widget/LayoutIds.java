package app.core.widget;

/** Resource ids (layout) that this package's callers use; pinned numbers where the app pins them. */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int dialog_paste = com.caldatro.alnovan.R.layout.dialog_paste;
}
