/*
 * Builds JSON request bodies with the content type application/json; charset=utf-8, either from a
 * parameter map stamped with device type and time zone or from any object serialized as it is.
 */
package app.network;

import app.log.DateUtils;
import app.log.GsonUtils2;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@SuppressWarnings("WeakerAccess")
public class JsonBodies {

    /**
     * The caller's map is changed in place: deviceType and timeZone are put into it, replacing any
     * values already under those keys; a null map is swapped for a new one, so the body then holds
     * just those two entries.
     */
    public static RequestBody buildParamsBody(Map aParamsMap) {
        if (null == aParamsMap) {
            aParamsMap = new HashMap();
        }
        aParamsMap.put("deviceType", "android");
        aParamsMap.put("timeZone", DateUtils.getCurrentTimeZone());
        String json = GsonUtils2.mapToJson(aParamsMap);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
    }

    /**
     * A null argument yields the literal body {} rather than the text null; anything else goes
     * through GsonUtils2.toJsonWithNulls.
     */
    public static RequestBody buildJsonBody(Object aParamsMap) {
        if (aParamsMap != null) {
            String json = GsonUtils2.toJsonWithNulls(aParamsMap);
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    json);
        } else {
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    "{}");
        }
    }

}
