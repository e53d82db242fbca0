package app.base.core;

/** Resource ids (dimension) that this package's callers use; pinned numbers where the app pins them. */
public final class DimenRes2 {

    private DimenRes2() {
    }

    public static final int sp_12 = com.caldatro.alnovan.R.dimen.sp_12;
}
