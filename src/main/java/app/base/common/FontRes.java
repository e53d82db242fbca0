package app.base.common;

/** Resource ids (font) that this package's callers use; pinned numbers where the app pins them. */
public final class FontRes {

    private FontRes() {
    }

    public static final int akrobat_bold = com.caldatro.alnovan.R.font.akrobat_bold;
}
