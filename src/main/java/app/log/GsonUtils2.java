package app.log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

public final class GsonUtils2 {

    /**
     * Two shared instances are kept, one that writes null fields and one that leaves them out.
     */
    public static final Gson gsonWithNulls = createGson(true);
    public static final Gson gson = createGson(false);

    /**
     * Holds the last mapToJson output. It is shared static state and is overwritten on every call.
     */
    public static String lastJson = null;

    public static Gson createGson(boolean serializeNulls) {
        GsonBuilder builder = new GsonBuilder().disableHtmlEscaping(); // Prevents < => \u003c and > => \u003e
        if (serializeNulls) {
            builder.serializeNulls();
        }
        return builder.create();
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gsonWithNulls.fromJson(json, classOfT);
    }

    public static String mapToJson(Map<String, Object> map) {

        // Strips the quotes around array values that were stored as strings, then removes every
        // backslash. This also removes escapes inside string values, so the output can be invalid
        // JSON if any value contains a quote or a backslash.
        lastJson = gsonWithNulls.toJson(map).replaceAll("\"\\[", "\\[")
                .replaceAll("]\"", "]")
                .replaceAll("\\\\", "");
        LogWrapper.logDebug("mapToJson--", lastJson);
        return lastJson;
    }


    /**
     * default含空值的序列化，禁用了html字符转义
     * @param source
     * @see #toJsonWithOption(Object, boolean)
     * @return
     */
    public static String toJsonWithNulls(Object source) {
        return toJsonWithOption(source, true);
    }

    /**
     *
     * @param source
     * @param serializeNulls 是否携带空值字段序列化
     * @return
     */
    public static String toJsonWithOption(Object source, boolean serializeNulls) {
        return (serializeNulls ? gsonWithNulls : gson).toJson(source);
    }
}
