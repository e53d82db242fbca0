/*
 * Stores the main card type list in WatchPrefs as one JSON array string under the shared card type
 * key, and turns that string back into a list of integers.
 */
package app.prefs.watch;

import app.log.JsonArrayUtils;

import java.util.ArrayList;
import java.util.List;

public class MainCardTypes {
    public static List<Integer> loadMainCardTypes() {
        List<Integer> list = JsonArrayUtils.fromJsonToList(WatchPrefs.getString(WatchPrefs.SP_KEY_MAIN_CARD_TYPE_LIST, ""), Integer[].class);
        // A null parse result is passed to the caller as null, not as an empty list; any other
        // result is copied into a new ArrayList.
        if (list == null) {
            return null;
        }
        return new ArrayList<>(list);
    }

    public static void saveMainCardTypes(List<Integer> cardTypeList) {
        WatchPrefs.putString(WatchPrefs.SP_KEY_MAIN_CARD_TYPE_LIST, JsonArrayUtils.toJson(cardTypeList));
    }
}
