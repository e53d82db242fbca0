package app.res;

/** Resource ids (style) that this package's callers use; pinned numbers where the app pins them. */
public final class Style {

    private Style() {
    }

    public static final int CommonDialog = com.caldatro.alnovan.R.style.CommonDialog;
}
