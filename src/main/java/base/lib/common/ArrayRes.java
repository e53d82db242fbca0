package base.lib.common;

/** Resource ids (array) that this package's callers use; pinned numbers where the app pins them. */
public final class ArrayRes {

    private ArrayRes() {
    }

    public static final int cards = 0x7f030003;
}
