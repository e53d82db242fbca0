package app.common.resources;

/** Resource ids (colour) that this package's callers use; pinned numbers where the app pins them. */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int black = 0x7f060038;
    public static final int gray = 0x7f060231;
}
