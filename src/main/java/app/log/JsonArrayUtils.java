package app.log;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class JsonArrayUtils {


    /**
     * 将json编码串转换为List
     *
     * @param json
     * @return
     */
    public static <T> List<T> fromJsonToList(String json, Class<T[]> elementType) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        T[] datas = null;
        try {
            datas = gson.fromJson(json, elementType);
        } catch (Exception e) {
            return null;
        }
        if (datas == null) {
            return null;
        }
        return Arrays.asList(datas);
    }

    /**
     * Uses a default Gson, so null fields are left out and HTML characters are escaped, unlike
     * GsonUtils2.
     */
    public static String toJson(Object data) {
        Gson gson = new Gson();
        return gson.toJson(data);
    }
}
