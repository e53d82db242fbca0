package app.base.common;

/** Resource ids (dimension) that this package's callers use; pinned numbers where the app pins them. */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int dp_1 = com.caldatro.alnovan.R.dimen.dp_1;
    public static final int dp_10 = com.caldatro.alnovan.R.dimen.dp_10;
    public static final int dp_2 = com.caldatro.alnovan.R.dimen.dp_2;
    public static final int dp_4 = com.caldatro.alnovan.R.dimen.dp_4;
    public static final int dp_5 = com.caldatro.alnovan.R.dimen.dp_5;
    public static final int sp_12 = com.caldatro.alnovan.R.dimen.sp_12;
    public static final int sp_16 = com.caldatro.alnovan.R.dimen.sp_16;
}
