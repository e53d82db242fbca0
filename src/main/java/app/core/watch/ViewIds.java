package app.core.watch;

/** Resource ids (view id) that this package's callers use; pinned numbers where the app pins them. */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int cb_switch = 0x7f0a0188;
}
