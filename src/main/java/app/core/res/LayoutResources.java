package app.core.res;

/** Resource ids (layout) that this package's callers use; pinned numbers where the app pins them. */
public final class LayoutResources {

    private LayoutResources() {
    }

    public static final int item_woman_view = 0x7f0d01d6;
}
