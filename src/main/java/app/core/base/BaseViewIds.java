package app.core.base;

/** Resource ids (view id) that this package's callers use; pinned numbers where the app pins them. */
public final class BaseViewIds {

    private BaseViewIds() {
    }

    public static final int item_app = 0x7f0a03c5;
}
