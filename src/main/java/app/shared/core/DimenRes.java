package app.shared.core;

/** Resource ids (dimension) that this package's callers use; pinned numbers where the app pins them. */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int space_8 = com.caldatro.alnovan.R.dimen.space_8;
}
