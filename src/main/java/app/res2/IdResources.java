/*
 * Supplies Android view ids as literal int constants for callers in this package, unlike the
 * neighbouring dimension holder, which references the generated R class. Literal values stay the
 * same if the app's resource table is regenerated, so each must be updated by hand to match.
 */
package app.res2;

/** Resource ids (view id) that this package's callers use; pinned numbers where the app pins them. */
public final class IdResources {

    /**
     * The private constructor keeps this a pure constant holder that cannot be instantiated.
     */
    private IdResources() {
    }

    /**
     * Because these are static final literals, the compiler inlines them into callers, so changing
     * a value requires recompiling those callers.
     */
    public static final int cb_switch = 0x7f0a0188;
    public static final int content = 0x7f0a01ea;
    public static final int divider = 0x7f0a02bb;
    public static final int ivConfirm = 0x7f0a03ea;
    public static final int ivFinish = 0x7f0a03f6;
    public static final int iv_common_full_icon = 0x7f0a0440;
    public static final int pageConstraintLayout = 0x7f0a05c8;
    public static final int page_title_layout = 0x7f0a05c9;
    public static final int page_title_left_icon = 0x7f0a05ca;
    public static final int page_title_left_text = 0x7f0a05cb;
    public static final int page_title_right_icon = 0x7f0a05cc;
    public static final int page_title_right_icon2 = 0x7f0a05cd;
    public static final int page_title_right_text = 0x7f0a05ce;
    public static final int progressBar = 0x7f0a05f7;
    public static final int recyclerView = 0x7f0a061a;
    public static final int titleBar = 0x7f0a074a;
    public static final int tvTitle = 0x7f0a0858;
    public static final int tv_common_full_content = 0x7f0a08bb;
    public static final int tv_title = 0x7f0a09a5;
    public static final int tv_value = 0x7f0a09be;
    public static final int uv_icon = 0x7f0a09f5;
    public static final int webView = 0x7f0a0a3d;
    public static final int wheel_view = 0x7f0a0a45;
}
