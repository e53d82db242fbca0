package app.base.core;

/** Resource ids (dimension) that this package's callers use; pinned numbers where the app pins them. */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int sp_12 = com.caldatro.alnovan.R.dimen.sp_12;
}
