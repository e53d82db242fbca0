package app.common.res;

/** Resource ids (dimension) that this package's callers use; pinned numbers where the app pins them. */
public final class DimenIds {

    private DimenIds() {
    }

    public static final int sp_14 = com.caldatro.alnovan.R.dimen.sp_14;
    public static final int sp_17 = com.caldatro.alnovan.R.dimen.sp_17;
}
