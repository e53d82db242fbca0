package app.common.ui;

/** Resource ids (colour) that this package's callers use; pinned numbers where the app pins them. */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int black = 0x7f060038;
    public static final int blue = 0x7f06003c;
    public static final int gray = 0x7f060231;
    public static final int green = 0x7f060236;
    public static final int pink = 0x7f0602f4;
    public static final int red = 0x7f06030a;
    public static final int yellow = 0x7f060385;
}
