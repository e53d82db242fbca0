package app.resources.ids;

/** Resource ids (array) that this package's callers use; pinned numbers where the app pins them. */
public final class ArrayIds {

    private ArrayIds() {
    }

    public static final int week_day_name_list = 0x7f030017;
}
