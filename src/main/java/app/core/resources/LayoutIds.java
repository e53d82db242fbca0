package app.core.resources;

/** Resource ids (layout) that this package's callers use; pinned numbers where the app pins them. */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int sport_activity_sport_start = 0x7f0d0280;
}
