package app.base.common;

/** Resource ids (style) that this package's callers use; pinned numbers where the app pins them. */
public final class StyleIds {

    private StyleIds() {
    }

    public static final int customProgressDialog = com.caldatro.alnovan.R.style.customProgressDialog;
}
