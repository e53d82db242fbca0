package app.res.drawable;

/** Resource ids (view id) that this package's callers use; pinned numbers where the app pins them. */
public final class IdRes {

    private IdRes() {
    }

    public static final int btn_text = 0x7f0a0151;
    public static final int iv_back_icon = 0x7f0a0430;
    public static final int iv_exit_edit_status = 0x7f0a0458;
    public static final int iv_loading = 0x7f0a0467;
    public static final int iv_right_icon = 0x7f0a0485;
    public static final int tv_center_title = 0x7f0a08b0;
    public static final int tv_loading_msg = 0x7f0a0904;
    public static final int view_line = 0x7f0a0a28;
}
