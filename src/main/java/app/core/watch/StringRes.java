package app.core.watch;

/** Resource ids (string) that this package's callers use; pinned numbers where the app pins them. */
public final class StringRes {

    private StringRes() {
    }

    public static final int notify_permission_tips = 0x7f1205f2;
}
