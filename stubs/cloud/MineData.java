// Stand-in for the app's cloud HTTP API: the content pages the app asks for by key (the
// background-run guide of each phone brand, as {itemKey, itemContent, itemType} items that it is
// given), the app's log uploads (each file kept and served back) and batch uploads of a folder.
package cloud;

import cloud.CloudServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MineData {

    private final Map<String, JsonArray> contents = new ConcurrentHashMap<>();
    private final List<String> logs = new CopyOnWriteArrayList<>();

    MineData(CloudServer server) {
        // The items of a content key, e.g. APP_BG_PAGE_SAMSUNG; an unknown key has none.
        server.handle("app/h5Content/getContentItemsKey", c -> items(c.str("contentKey")));
        server.handle("app/h5Content/getContentItems", c -> {
            JsonObject d = new JsonObject();
            d.add("items", items(c.str("contentKey")));
            return d;
        });
        // App logs: every file part is kept; the reply names each stored file.
        server.handle("app/log/upload", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (Multipart.Part part : parts(c)) {
                JsonObject o = new JsonObject();
                o.addProperty("name", part.fileName);
                String url = server.putFile("APP_LOG", part.fileName, part.bytes);
                o.addProperty("url", url);
                logs.add(url);
                list.add(o);
            }
            return list;
        });
        // Several files into one folder (APP_LOG_FOLDER, DEVICE_LOG_FOLDER).
        server.handle("oss/upload/batch/", c -> {
            String folder = c.path.substring("oss/upload/batch/".length());
            JsonArray list = new JsonArray();
            for (Multipart.Part part : parts(c)) {
                JsonObject o = new JsonObject();
                o.addProperty("fileName", part.fileName);
                o.addProperty("fileSize", part.bytes.length);
                o.addProperty("fileUrl", server.putFile(folder, part.fileName, part.bytes));
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return d;
        });
    }

    /** Sets the items served under a content key. */
    public void putContent(String contentKey, JsonArray items) {
        contents.put(contentKey, items);
    }

    /** URLs of the app logs uploaded so far. */
    public List<String> logs() {
        return logs;
    }

    private JsonElement items(String contentKey) {
        JsonArray items = contents.get(contentKey);
        return items == null ? new JsonArray() : items.deepCopy();
    }

    private static List<Multipart.Part> parts(CloudServer.Call c) throws ApiError {
        List<Multipart.Part> parts = Multipart.all(c.raw, c.header("Content-Type"));
        if (parts.isEmpty()) throw new ApiError(-1, "file missing");
        return parts;
    }
}
