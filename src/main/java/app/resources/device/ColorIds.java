package app.resources.device;

/** Resource ids (colour) that this package's callers use; pinned numbers where the app pins them. */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int color_F2F3F5 = 0x7f060105;
    public static final int color_c0c0c0 = 0x7f06013a;
    public static final int white = 0x7f06037f;
}
