package app.res.values;

/** Resource ids (colour) that this package's callers use; pinned numbers where the app pins them. */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int color_3E9DFB_24 = 0x7f0600a1;
    public static final int color_3e9dfb = 0x7f0600a5;
    public static final int color_8E5EF2 = 0x7f0600d6;
    public static final int color_B693FF = 0x7f0600e6;
    public static final int color_EDF4FC = 0x7f060102;
    public static final int color_FFCA4D = 0x7f060128;
    public static final int text_color_red = 0x7f060350;
    public static final int transparent = 0x7f06035c;
    public static final int white = 0x7f06037f;
}
