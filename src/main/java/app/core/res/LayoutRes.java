package app.core.res;

/** Resource ids (layout) that this package's callers use; pinned numbers where the app pins them. */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int fragment_spo2_details_week = 0x7f0d017d;
}
