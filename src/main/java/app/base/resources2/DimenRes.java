package app.base.resources2;

/** Resource ids (dimension) that this package's callers use; pinned numbers where the app pins them. */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int sp_10 = com.caldatro.alnovan.R.dimen.sp_10;
    public static final int sp_14 = com.caldatro.alnovan.R.dimen.sp_14;
    public static final int sp_16 = com.caldatro.alnovan.R.dimen.sp_16;
    public static final int space_34 = com.caldatro.alnovan.R.dimen.space_34;
}
