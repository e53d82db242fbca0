package app.base.res;

/** Resource ids (colour) that this package's callers use; pinned numbers where the app pins them. */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int color_558BFF = 0x7f0600b0;
}
