/*
 * Re-exports the BatteryView styleable entries from the app's R.styleable under a second name,
 * adding no values of its own. BatteryView is the attribute array handed to
 * obtainStyledAttributes, and each BatteryView_ field is an index into the TypedArray that call
 * returns, not a resource id.
 */
package app.res.drawable;

/** Resource ids (styleable attribute) that this package's callers use; pinned numbers where the app pins them. */
public final class StyleableIds {

    private StyleableIds() {
    }

    /**
     * Pass this array with the AttributeSet when reading a BatteryView's attributes; the ten
     * BatteryView_ indices below are only valid against a TypedArray obtained for this same array.
     */
    public static final int[] BatteryView = com.caldatro.alnovan.R.styleable.BatteryView;
    public static final int BatteryView_bvBatteryDisEnableColor = com.caldatro.alnovan.R.styleable.BatteryView_bvBatteryDisEnableColor;
    public static final int BatteryView_bvBatteryEnable = com.caldatro.alnovan.R.styleable.BatteryView_bvBatteryEnable;
    public static final int BatteryView_bvBatteryLowerColor = com.caldatro.alnovan.R.styleable.BatteryView_bvBatteryLowerColor;
    public static final int BatteryView_bvBatteryNormalColor = com.caldatro.alnovan.R.styleable.BatteryView_bvBatteryNormalColor;
    public static final int BatteryView_bvBorderColor = com.caldatro.alnovan.R.styleable.BatteryView_bvBorderColor;
    public static final int BatteryView_bvBorderWidth = com.caldatro.alnovan.R.styleable.BatteryView_bvBorderWidth;
    public static final int BatteryView_bvCorner = com.caldatro.alnovan.R.styleable.BatteryView_bvCorner;
    public static final int BatteryView_bvInnerMargin = com.caldatro.alnovan.R.styleable.BatteryView_bvInnerMargin;
    public static final int BatteryView_bvIsCharging = com.caldatro.alnovan.R.styleable.BatteryView_bvIsCharging;
    public static final int BatteryView_lowerBatteryValue = com.caldatro.alnovan.R.styleable.BatteryView_lowerBatteryValue;
}
