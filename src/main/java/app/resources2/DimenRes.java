package app.resources2;

/** Resource ids (dimension) that this package's callers use; pinned numbers where the app pins them. */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int sp_10 = com.caldatro.alnovan.R.dimen.sp_10;
    public static final int step_progress_height = com.caldatro.alnovan.R.dimen.step_progress_height;
}
