package app.res.drawable;

/** Resource ids (animation) that this package's callers use; pinned numbers where the app pins them. */
public final class AnimRes {

    private AnimRes() {
    }

    public static final int anim_rotate_loading = com.caldatro.alnovan.R.anim.anim_rotate_loading;
}
