package app.core.watch;

/** Resource ids (layout) that this package's callers use; pinned numbers where the app pins them. */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int activity_device_pairing = com.caldatro.alnovan.R.layout.activity_device_pairing;
    public static final int activity_scan_qr_code = com.caldatro.alnovan.R.layout.activity_scan_qr_code;
}
