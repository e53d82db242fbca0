package app.base.common;

/** Resource ids (animation) that this package's callers use; pinned numbers where the app pins them. */
public final class AnimRes {

    private AnimRes() {
    }

    public static final int animate_dialog_bottom_in = com.caldatro.alnovan.R.style.animate_dialog_bottom_in;
}
