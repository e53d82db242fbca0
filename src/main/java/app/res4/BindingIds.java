package app.res4;

/** Resource ids (view id) that this package's callers use; pinned numbers where the app pins them. */
public final class BindingIds {

    private BindingIds() {
    }

    public static final int titleBar = 0x7f0a074a;
}
