package app.lib.res;

/** Resource ids (drawable) that this package's callers use; pinned numbers where the app pins them. */
public final class ShapeDrawables {

    private ShapeDrawables() {
    }

    public static final int common_shape_layout_bg_corner16 = 0x7f080184;
    public static final int common_shape_solid_corner10_blue = 0x7f080188;
    public static final int mine_shape_solid_corner10_purple = com.caldatro.alnovan.R.drawable.mine_shape_solid_corner10_purple;
}
