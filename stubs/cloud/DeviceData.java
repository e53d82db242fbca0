// Stand-in for the app's cloud HTTP API: the catalogue of device models the app can add (by type,
// each with its advertising manufacturer id and device code) and the bind records the app posts
// after binding a watch, and the languages a watch's firmware can take (some with a pack the watch
// downloads, served under files/).
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DeviceData {

    /** Models by device type ("WATCH", "SCALES"), in the order they were added. */
    private final Map<String, JsonArray> models = new LinkedHashMap<>();
    private final List<JsonObject> binds = new ArrayList<>();
    private final JsonArray languages = new JsonArray();
    private final CloudServer server;

    DeviceData(CloudServer server) {
        this.server = server;
        server.keep("device.binds", binds, new TypeToken<List<JsonObject>>() { }.getType());
        server.handle("app/device/getDeviceBind", c -> {
            List<JsonObject> list = new ArrayList<>();
            synchronized (models) {
                models.forEach((type, details) -> {
                    JsonObject group = new JsonObject();
                    group.addProperty("deviceType", type);
                    group.add("list", details.deepCopy());
                    list.add(group);
                });
            }
            return list;
        });
        server.handle("app/log/bindDevice", c -> {
            JsonObject bind = c.body().deepCopy();
            bind.addProperty("userId", server.accounts.user(c).userId);
            synchronized (binds) {
                binds.add(bind);
            }
            return "";
        });
        server.handle("app/device/getFontVersion", c -> {
            synchronized (languages) {
                return languages.deepCopy();
            }
        });
    }

    /** Adds a language the watch's firmware can take (language: its code, "en", "zh", ...), and its pack (none: the watch holds the language). */
    public void addLanguage(String langName, String language, byte[] pack) {
        JsonObject l = new JsonObject();
        l.addProperty("langName", langName);
        l.addProperty("language", language);
        l.addProperty("packageFile", pack.length == 0 ? "" : server.putFile("language", language + ".bin", pack));
        synchronized (languages) {
            languages.add(l);
        }
    }

    /** Adds a model: deviceCode is the advert's "pType_pId" (hex), eigenvalue its manufacturer id (hex). */
    public void addModel(String deviceType, String deviceCode, String deviceName, String deviceModel, String eigenvalue) {
        JsonObject d = new JsonObject();
        d.addProperty("deviceCode", deviceCode);
        d.addProperty("deviceName", deviceName);
        d.addProperty("deviceType", deviceType);
        d.addProperty("deviceModel", deviceModel);
        d.addProperty("eigenvalue", eigenvalue);
        d.addProperty("deviceShape", "1");
        synchronized (models) {
            models.computeIfAbsent(deviceType, t -> new JsonArray()).add(d);
        }
    }

    /** The bind records posted so far (deviceId, deviceCode, sn, userId). */
    public List<JsonObject> binds() {
        synchronized (binds) {
            return new ArrayList<>(binds);
        }
    }
}
