package app.core.watch;

/** Resource ids (drawable) that this package's callers use; pinned numbers where the app pins them. */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int ic_set_receive = com.caldatro.alnovan.R.mipmap.ic_set_receive;
}
