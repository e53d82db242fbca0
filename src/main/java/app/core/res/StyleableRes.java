/*
 * Attribute handles for the TetracyclicView custom view. One int array names the whole attribute
 * set, and int indexes point into it. Unlike the pinned ids elsewhere, every value here is read
 * from the generated R class. Because of that, they stay aligned with the declared attribute order
 * when the app is built. The attributes cover four rings (inner, middle, outer, outer1) along with
 * settings for the animation and the width margin.
 */
package app.core.res;

/** Resource ids (styleable attribute) that this package's callers use; pinned numbers where the app pins them. */
public final class StyleableRes {

    private StyleableRes() {
    }

    /**
     * The attribute set to pass to obtainStyledAttributes. Each TetracyclicView_* int below is a
     * position in this array, read through TypedArray getters, and is not a resource id on its
     * own.
     */
    public static final int[] TetracyclicView = com.caldatro.alnovan.R.styleable.TetracyclicView;
    /**
     * This attribute and show_anim at the end are the two entries that bear on animation; neither
     * belongs to a ring.
     */
    public static final int TetracyclicView_anim_duration = com.caldatro.alnovan.R.styleable.TetracyclicView_anim_duration;
    public static final int TetracyclicView_inner_ring_bg = com.caldatro.alnovan.R.styleable.TetracyclicView_inner_ring_bg;
    public static final int TetracyclicView_inner_ring_progress = com.caldatro.alnovan.R.styleable.TetracyclicView_inner_ring_progress;
    public static final int TetracyclicView_inner_ring_progress_color = com.caldatro.alnovan.R.styleable.TetracyclicView_inner_ring_progress_color;
    /**
     * Radius appears only for the inner ring. The middle, outer and outer1 rings each have only
     * bg, progress, progress_color and start_icon.
     */
    public static final int TetracyclicView_inner_ring_radius = com.caldatro.alnovan.R.styleable.TetracyclicView_inner_ring_radius;
    public static final int TetracyclicView_inner_ring_start_icon = com.caldatro.alnovan.R.styleable.TetracyclicView_inner_ring_start_icon;
    public static final int TetracyclicView_middle_ring_bg = com.caldatro.alnovan.R.styleable.TetracyclicView_middle_ring_bg;
    public static final int TetracyclicView_middle_ring_progress = com.caldatro.alnovan.R.styleable.TetracyclicView_middle_ring_progress;
    public static final int TetracyclicView_middle_ring_progress_color = com.caldatro.alnovan.R.styleable.TetracyclicView_middle_ring_progress_color;
    public static final int TetracyclicView_middle_ring_start_icon = com.caldatro.alnovan.R.styleable.TetracyclicView_middle_ring_start_icon;
    /**
     * outer1 is a separate ring from outer, with its own set of four attributes, and the two are
     * not aliases of each other.
     */
    public static final int TetracyclicView_outer1_ring_bg = com.caldatro.alnovan.R.styleable.TetracyclicView_outer1_ring_bg;
    public static final int TetracyclicView_outer1_ring_progress = com.caldatro.alnovan.R.styleable.TetracyclicView_outer1_ring_progress;
    public static final int TetracyclicView_outer1_ring_progress_color = com.caldatro.alnovan.R.styleable.TetracyclicView_outer1_ring_progress_color;
    public static final int TetracyclicView_outer1_ring_start_icon = com.caldatro.alnovan.R.styleable.TetracyclicView_outer1_ring_start_icon;
    public static final int TetracyclicView_outer_ring_bg = com.caldatro.alnovan.R.styleable.TetracyclicView_outer_ring_bg;
    public static final int TetracyclicView_outer_ring_progress = com.caldatro.alnovan.R.styleable.TetracyclicView_outer_ring_progress;
    public static final int TetracyclicView_outer_ring_progress_color = com.caldatro.alnovan.R.styleable.TetracyclicView_outer_ring_progress_color;
    public static final int TetracyclicView_outer_ring_start_icon = com.caldatro.alnovan.R.styleable.TetracyclicView_outer_ring_start_icon;
    public static final int TetracyclicView_show_anim = com.caldatro.alnovan.R.styleable.TetracyclicView_show_anim;
    /**
     * The only ratio attribute here, read at its own index like the rest.
     */
    public static final int TetracyclicView_width_margin_ratio = com.caldatro.alnovan.R.styleable.TetracyclicView_width_margin_ratio;
}
