// Stand-in for the app's cloud HTTP API: the body-fat scale's weighings, kept per session token
// (setManualWeight uploads them, recent gives the latest, unclaimeds those of no member yet).
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class ScaleData {

    ScaleData(CloudServer server) {
        server.handle("app/fat/member/setManualWeight", c -> {
            JsonElement data = c.body().get("data");
            if (data != null && data.isJsonArray()) {
                for (JsonElement w : data.getAsJsonArray()) server.store(key(c), w);
            }
            return null;
        });
        server.handle("app/fat/weight/recent", c -> {
            List<JsonElement> all = server.stored(key(c));
            return all.isEmpty() ? null : all.get(all.size() - 1);
        });
        server.handle("app/fat/weight/unclaimeds/", c -> {
            JsonArray list = new JsonArray();
            server.stored("unclaimed:" + c.header("token")).forEach(list::add);
            JsonObject page = new JsonObject();
            page.add("list", list);
            return page;
        });
    }

    /** Where the weighings of the request's session are kept. */
    public static String key(CloudServer.Call c) {
        return "weights:" + c.header("token");
    }
}
