/*
 * Keeps DialDetail objects in one static, String-keyed map shared by every caller in the process.
 */
package device.dial.cache;

import com.caldatro.module_device.entity.DialDetail;

import java.util.HashMap;

public final class DialDetailCache {
    public static final HashMap<String, DialDetail> dialDetails = new HashMap<>();

    /**
     * Returns the live map itself, so any change a caller makes is seen everywhere.
     */
    public static final HashMap<String, DialDetail> getDialDetails() {
        return dialDetails;
    }
}
