// Stand-in for the app's cloud HTTP API: the women's calendar of a signed-in user (app/womanCanlender/*),
// its period setting, the periods the app uploads in a batch, and the symptoms noted on a day, each
// kept per user and served back; the symptom catalogue is the one the server is given (addSymptom; none
// at first), its icons served under files/.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class WomanData {

    private final CloudServer server;
    private final Map<String, JsonObject> settings = new ConcurrentHashMap<>();
    /** Per user: the periods by their start (seconds). */
    private final Map<String, TreeMap<Long, JsonObject>> periods = new ConcurrentHashMap<>();
    /** Per user: the symptoms of a day by its time (seconds). */
    private final Map<String, TreeMap<Long, JsonObject>> symptoms = new ConcurrentHashMap<>();
    /** The symptom groups, each with its children, that getSymptomConfig lists. */
    public final JsonArray symptomConfig = new JsonArray();

    WomanData(CloudServer server) {
        this.server = server;
        server.keep("woman.settings", settings, new TypeToken<Map<String, JsonObject>>() { }.getType());
        server.keep("woman.periods", periods, new TypeToken<Map<String, TreeMap<Long, JsonObject>>>() { }.getType());
        server.keep("woman.symptoms", symptoms, new TypeToken<Map<String, TreeMap<Long, JsonObject>>>() { }.getType());
        // The saved setting, or none while the user has set nothing.
        server.handle("app/womanCanlender/getSetting", c -> settings.get(server.accounts.user(c).userId));
        server.handle("app/womanCanlender/saveSetting", c -> {
            settings.put(server.accounts.user(c).userId, c.body().deepCopy());
            return "";
        });
        // The batch holds every period the phone knows, so it replaces the stored ones.
        server.handle("app/womanCanlender/saveRemarkBatch", c -> {
            TreeMap<Long, JsonObject> list = new TreeMap<>();
            JsonElement data = c.body().get("data");
            if (data != null && data.isJsonArray()) {
                for (JsonElement e : data.getAsJsonArray()) {
                    list.put(number(e.getAsJsonObject().get("menstruationStart")), e.getAsJsonObject());
                }
            }
            periods.put(server.accounts.user(c).userId, list);
            return "";
        });
        server.handle("app/womanCanlender/getRemark", c -> within(periods, server.accounts.user(c).userId, c));
        server.handle("app/womanCanlender/getSymptomConfig", c -> symptomConfig);
        // A day's note replaces the one noted before on that day.
        server.handle("app/womanCanlender/saveSymptoms", c -> {
            JsonObject note = c.body().deepCopy();
            symptoms.computeIfAbsent(server.accounts.user(c).userId, k -> new TreeMap<>())
                    .put(number(note.get("remarkTime")), note);
            return "";
        });
        server.handle("app/womanCanlender/getSymptoms", c -> within(symptoms, server.accounts.user(c).userId, c));
    }

    /** Adds a symptom to its group (made at its first symptom), with its icons not ticked and ticked. */
    public void addSymptom(String groupCode, String groupName, String code, String name, byte[] icon, byte[] tickedIcon) {
        JsonObject group = null;
        for (JsonElement e : symptomConfig) {
            if (groupCode.equals(e.getAsJsonObject().get("symptomCode").getAsString())) group = e.getAsJsonObject();
        }
        if (group == null) {
            group = new JsonObject();
            group.addProperty("symptomCode", groupCode);
            group.addProperty("symptomName", groupName);
            group.add("children", new JsonArray());
            symptomConfig.add(group);
        }
        JsonObject child = new JsonObject();
        child.addProperty("symptomCode", code);
        child.addProperty("symptomName", name);
        child.addProperty("parentCode", groupCode);
        child.addProperty("symptomIcon", server.putFile("symptom", code + ".png", icon));
        child.addProperty("symptomIcon2", server.putFile("symptom", code + "_ticked.png", tickedIcon));
        group.getAsJsonArray("children").add(child);
    }

    /** The user's saved setting (for tests), or null. */
    public JsonObject setting(String userId) {
        return settings.get(userId);
    }

    /** The user's items whose key lies from the body's startTime to its endTime (seconds). */
    private static JsonArray within(Map<String, TreeMap<Long, JsonObject>> store, String userId, CloudServer.Call c) {
        JsonArray out = new JsonArray();
        TreeMap<Long, JsonObject> items = store.get(userId);
        if (items != null) {
            long from = number(c.body().get("startTime"));
            long to = number(c.body().get("endTime"));
            if (from <= to) items.subMap(from, true, to, true).values().forEach(out::add);
        }
        return out;
    }

    private static long number(JsonElement e) {
        try {
            return e == null || e.isJsonNull() ? 0 : new java.math.BigDecimal(e.getAsString()).longValue();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
