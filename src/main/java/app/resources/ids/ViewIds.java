/*
 * Collects view ids for callers under one class. Some fields hold a packed id written as a hex
 * literal, and the rest copy the field of the same name from the app's generated id class, so
 * callers read both kinds the same way.
 */
package app.resources.ids;

/** Resource ids (view id) that this package's callers use; pinned numbers where the app pins them. */
public final class ViewIds {

    /**
     * The private constructor keeps this holder of constants from being instantiated outside the
     * class.
     */
    private ViewIds() {
    }

    /**
     * 0x7f0a0134 packs package byte 0x7F, type byte 0x0A and entry 0x0134, which is 308. A literal
     * like this keeps its number whatever the generated id class holds for the same name.
     */
    public static final int btn_clear = 0x7f0a0134;
    /**
     * This value is referenced rather than written out, so it is whatever the generated class's
     * btn_confirm holds.
     */
    public static final int btn_confirm = com.caldatro.alnovan.R.id.btn_confirm;
    public static final int btn_show_data = com.caldatro.alnovan.R.id.btn_show_data;
    public static final int cl_permission = com.caldatro.alnovan.R.id.cl_permission;
    public static final int et = com.caldatro.alnovan.R.id.et;
    public static final int guideline = 0x7f0a0349;
    public static final int itemview_km_tips = com.caldatro.alnovan.R.id.itemview_km_tips;
    public static final int itemview_speech = com.caldatro.alnovan.R.id.itemview_speech;
    public static final int iv_cal = com.caldatro.alnovan.R.id.iv_cal;
    public static final int iv_distance = com.caldatro.alnovan.R.id.iv_distance;
    public static final int iv_time = com.caldatro.alnovan.R.id.iv_time;
    public static final int ll_cal = com.caldatro.alnovan.R.id.ll_cal;
    public static final int ll_distance = com.caldatro.alnovan.R.id.ll_distance;
    public static final int ll_time = com.caldatro.alnovan.R.id.ll_time;
    public static final int rl_content = com.caldatro.alnovan.R.id.rl_content;
    public static final int rl_mapView = com.caldatro.alnovan.R.id.rl_mapView;
    public static final int tablayout = com.caldatro.alnovan.R.id.tablayout;
    public static final int titleBar = 0x7f0a074a;
    public static final int tv_cal = 0x7f0a08a6;
    public static final int tv_distance = com.caldatro.alnovan.R.id.tv_distance;
    public static final int tv_log = com.caldatro.alnovan.R.id.tv_log;
    public static final int tv_permission_setting_state = com.caldatro.alnovan.R.id.tv_permission_setting_state;
    public static final int tv_permission_setting_text = com.caldatro.alnovan.R.id.tv_permission_setting_text;
    public static final int tv_time = 0x7f0a099c;
    public static final int tv_tips = 0x7f0a09a4;
    public static final int tv_unit = com.caldatro.alnovan.R.id.tv_unit;
    public static final int viewpager = com.caldatro.alnovan.R.id.viewpager;
}
