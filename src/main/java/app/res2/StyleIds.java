package app.res2;

/** Resource ids (style) that this package's callers use; pinned numbers where the app pins them. */
public final class StyleIds {

    private StyleIds() {
    }

    public static final int CommonDialog = com.caldatro.alnovan.R.style.CommonDialog;
}
