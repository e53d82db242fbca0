package app.modules.main;

/** Resource ids (layout) that this package's callers use; pinned numbers where the app pins them. */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int activity_test_cmd = 0x7f0d0082;
}
