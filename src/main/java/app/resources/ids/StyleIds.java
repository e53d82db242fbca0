package app.resources.ids;

/** Resource ids (style) that this package's callers use; pinned numbers where the app pins them. */
public final class StyleIds {

    private StyleIds() {
    }

    public static final int animate_dialog_bottom_in = com.caldatro.alnovan.R.style.animate_dialog_bottom_in;
}
