package app.base.res;

/** Resource ids (styleable attribute) that this package's callers use; pinned numbers where the app pins them. */
public final class StyleableRes {

    private StyleableRes() {
    }

    public static final int[] WeightView = com.caldatro.alnovan.R.styleable.WeightView;
    public static final int WeightView_weightUnitTextSize = com.caldatro.alnovan.R.styleable.WeightView_weightUnitTextSize;
    public static final int WeightView_weightValueTextSize = com.caldatro.alnovan.R.styleable.WeightView_weightValueTextSize;
}
