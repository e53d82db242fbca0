package app.res.drawable;

/** Resource ids (drawable) that this package's callers use; pinned numbers where the app pins them. */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int icon_batter_charge = com.caldatro.alnovan.R.mipmap.icon_batter_charge;
}
