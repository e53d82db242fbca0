package app.core.home;

/** Resource ids (colour) that this package's callers use; pinned numbers where the app pins them. */
public final class ColorResources {

    private ColorResources() {
    }

    public static final int color_7E7E7E = 0x7f0600c9;
    public static final int text_1FCE6B = 0x7f060335;
    public static final int text_FF8F39 = 0x7f06033e;
}
