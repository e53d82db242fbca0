package app.core.res;

/** Resource ids (animation) that this package's callers use; pinned numbers where the app pins them. */
public final class AnimRes {

    private AnimRes() {
    }

    public static final int anim_alpha_hide = com.caldatro.alnovan.R.anim.anim_alpha_hide;
    public static final int anim_alpha_show = com.caldatro.alnovan.R.anim.anim_alpha_show;
    public static final int anim_translate_down = com.caldatro.alnovan.R.anim.anim_translate_down;
    public static final int anim_translate_up = com.caldatro.alnovan.R.anim.anim_translate_up;
    public static final int animate_dialog_bottom_in = com.caldatro.alnovan.R.style.animate_dialog_bottom_in;
}
