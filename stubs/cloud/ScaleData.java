// Stand-in for the app's cloud HTTP API: the body-fat scale's family members and weighings, kept
// per session token. A scale's weighing (setManualWeight with a "data" list) carries no member: it
// goes to the member whose latest weight is nearest to it and at most MATCH_GRAMS away, else it
// stays unclaimed until claimWeight gives it to a member. A manual weight (setManualWeight with a
// memberId) is that member's. History days and days' weighings are read in the time zone the app
// sends ("+0800"). The weight chart and a weighing's report are made from the member's weighings as
// the app sent them; deleting unclaimed weighings or a member (with its weighings) takes them out.
package cloud;

import cloud.CloudServer.ApiError;
import cloud.CloudServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ScaleData {

    /** A scale's weighing is a member's when it lies this close to the member's latest weight. */
    public static final int MATCH_GRAMS = 3000;

    private final CloudServer server;
    private final Map<String, List<JsonObject>> members = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    ScaleData(CloudServer server) {
        this.server = server;
        server.keep("scale.members", members, new TypeToken<Map<String, CopyOnWriteArrayList<JsonObject>>>() { }.getType());
        server.keep("scale.ids", ids, AtomicInteger.class);
        server.handle("app/fat/member/buildMainMember", c -> {
            for (JsonObject m : members(c)) {
                if (m.get("isMain").getAsInt() == 1) return withWeight(c, m);
            }
            JsonObject m = new JsonObject();
            m.addProperty("memberId", "m" + ids.incrementAndGet());
            m.addProperty("mainMemberId", m.get("memberId").getAsString());
            m.addProperty("isMain", 1);
            try {
                JsonObject profile = server.accounts.user(c).profile;
                for (String k : new String[]{"nickName", "sex", "avatar", "birth", "age", "stature"}) {
                    if (profile.has(k)) m.add(k, profile.get(k));
                }
            } catch (ApiError noSession) {
                // a main member without the account's profile
            }
            members(c).add(m);
            return m;
        });
        server.handle("app/fat/member/addMember", c -> {
            JsonObject m = c.body().deepCopy();
            m.addProperty("memberId", "m" + ids.incrementAndGet());
            m.addProperty("isMain", 0);
            members(c).add(m);
            return null;
        });
        server.handle("app/fat/member/editMember", c -> {
            JsonObject m = member(c, c.str("memberId"));
            for (Map.Entry<String, JsonElement> e : c.body().entrySet()) {
                if (!"memberId".equals(e.getKey()) && !"isMain".equals(e.getKey())) m.add(e.getKey(), e.getValue());
            }
            return null;
        });
        server.handle("app/fat/member/findById", c -> withWeight(c, member(c, c.str("memberId"))));
        server.handle("app/fat/member/list/", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : members(c)) list.add(withWeight(c, m));
            return page(c, list);
        });
        server.handle("app/fat/member/setManualWeight", c -> {
            JsonElement data = c.body().get("data");
            if (data != null && data.isJsonArray()) {
                weighed(c, data.getAsJsonArray());
            } else {
                JsonObject m = member(c, c.str("memberId"));
                JsonObject w = new JsonObject();
                w.addProperty("weightId", "w" + ids.incrementAndGet());
                w.addProperty("memberId", m.get("memberId").getAsString());
                w.addProperty("weight", c.body().get("weight").getAsInt());
                w.add("scales", c.body().get("scales"));
                w.addProperty("type", 2);
                w.addProperty("recordTime", c.body().get("recordTime").getAsLong());
                float stature = m.has("stature") ? m.get("stature").getAsFloat() / 100f : 0f;
                if (stature > 0) w.addProperty("bmi", w.get("weight").getAsInt() / 1000f / (stature * stature));
                server.store(key(c), w);
            }
            return null;
        });
        server.handle("app/fat/weight/upload", c -> {
            weighed(c, c.body().getAsJsonArray("weightList"));
            return null;
        });
        // A member goes with its weighings; the main member stays.
        server.handle("app/fat/member/delMember", c -> {
            JsonObject m = member(c, c.str("memberId"));
            if (m.get("isMain").getAsInt() == 1) throw new ApiError(-1, "the main member stays");
            members(c).remove(m);
            server.stored(key(c)).removeIf(w -> w.getAsJsonObject().has("memberId")
                    && w.getAsJsonObject().get("memberId").getAsString().equals(c.str("memberId")));
            return null;
        });
        server.handle("app/fat/member/setTargetWeight", c -> {
            JsonObject m = member(c, c.str("memberId"));
            m.addProperty("targetWeight", c.body().get("weight").getAsString());
            m.add("targetScales", c.body().get("scales"));
            return null;
        });
        // The composition of a weighing worked out again for the member it is given to.
        server.handle("app/fat/weight/update", c -> {
            JsonObject w = weighing(c, c.str("weightId"));
            for (Map.Entry<String, JsonElement> e : c.body().entrySet()) {
                if (!"weightId".equals(e.getKey())) w.add(e.getKey(), e.getValue());
            }
            return null;
        });
        server.handle("app/fat/weight/claimWeight", c -> {
            JsonObject w = weighing(c, c.str("weightId"));
            if (w.has("memberId")) throw new ApiError(-1, "weighing already claimed");
            w.addProperty("memberId", member(c, c.str("memberId")).get("memberId").getAsString());
            return null;
        });
        server.handle("app/fat/weight/recent", c -> {
            List<JsonObject> list = weighings(c, c.str("memberId"));
            return list.isEmpty() ? null : list.get(list.size() - 1);
        });
        // Days ("yyyy-M-d") between startDate and endDate (seconds) on which the member weighed.
        server.handle("app/fat/weight/calendar", c -> {
            ZoneOffset zone = ZoneOffset.of(c.str("timeZone"));
            long from = c.body().get("startDate").getAsLong();
            long to = c.body().get("endDate").getAsLong();
            List<String> days = new ArrayList<>();
            for (JsonObject w : weighings(c, c.str("memberId"))) {
                long t = w.get("recordTime").getAsLong();
                LocalDate d = day(t, zone);
                String text = d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth();
                if (t >= from && t <= to && !days.contains(text)) days.add(text);
            }
            return days;
        });
        server.handle("app/fat/weight/calendar/weights", c -> {
            ZoneOffset zone = ZoneOffset.of(c.str("timeZone"));
            LocalDate on = day(c.body().get("currDate").getAsLong(), zone);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : weighings(c, c.str("memberId"))) {
                if (day(w.get("recordTime").getAsLong(), zone).equals(on)) list.add(w);
            }
            return list;
        });
        // The member's weights (grams) and BMIs, oldest first, with its target weight.
        server.handle("app/fat/weight/recent/history", c -> {
            JsonObject m = member(c, c.str("memberId"));
            JsonArray weights = new JsonArray();
            JsonArray bmis = new JsonArray();
            for (JsonObject w : weighings(c, c.str("memberId"))) {
                JsonObject point = new JsonObject();
                point.add("weight", w.get("weight"));
                point.add("recordTime", w.get("recordTime"));
                point.add("scales", w.get("scales"));
                weights.add(point);
                if (number(w.get("bmi")) == null) continue;
                JsonObject bmi = new JsonObject();
                bmi.add("bmi", w.get("bmi"));
                bmi.add("recordTime", w.get("recordTime"));
                bmis.add(bmi);
            }
            JsonObject chart = new JsonObject();
            chart.add("weightHistory", weights);
            chart.add("bmiHistory", bmis);
            chart.add("targetWeight", m.get("targetWeight"));
            chart.add("scales", m.get("targetScales"));
            return chart;
        });
        // A weighing's report (the member's latest when no weightId is given): each value it holds, by
        // the report's data type, its weight and BMI rated against the BMI bands of the member's height.
        server.handle("app/fat/weight/report", c -> {
            List<JsonObject> list = weighings(c, c.str("memberId"));
            JsonObject w = c.str("weightId").isEmpty() ? (list.isEmpty() ? null : list.get(list.size() - 1)) : weighing(c, c.str("weightId"));
            if (w == null) throw new ApiError(-1, "no weighing");
            JsonObject m = member(c, c.str("memberId"));
            float stature = m.has("stature") ? m.get("stature").getAsFloat() / 100f : 0f;
            JsonArray items = new JsonArray();
            for (int type = 0; type < REPORT_FIELDS.length; type++) {
                Float value = number(w.get(REPORT_FIELDS[type]));
                if (value == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("dataType", type);
                item.addProperty("dataValue", value);
                item.add("scales", w.get("scales"));
                if (type <= 1 && stature > 0) {
                    // weight in kg against the bands' weights at this height, BMI against the bands
                    float per = type == 0 ? stature * stature : 1f;
                    float bmi = type == 0 ? value / 1000f / per : value;
                    JsonArray bands = new JsonArray();
                    for (int i = 0; i < BMI_BANDS.length - 1; i++) {
                        JsonObject band = new JsonObject();
                        band.addProperty("index", i + 1);
                        band.addProperty("min", BMI_BANDS[i] * per);
                        band.addProperty("max", BMI_BANDS[i + 1] * per);
                        bands.add(band);
                        if (bmi >= BMI_BANDS[i]) item.addProperty("result", i + 1);
                    }
                    item.add("indexList", bands);
                }
                items.add(item);
            }
            JsonObject report = new JsonObject();
            report.addProperty("bodyScore", number(w.get("bodyScore")) == null ? 0 : number(w.get("bodyScore")).intValue());
            report.add("weighingTime", w.get("recordTime"));
            report.add("reportList", items);
            return report;
        });
        server.handle("app/fat/weight/clearWeight", c -> {
            List<String> gone = new ArrayList<>();
            c.body().getAsJsonArray("weightIds").forEach(id -> gone.add(id.getAsString()));
            server.stored(key(c)).removeIf(w -> !w.getAsJsonObject().has("memberId")
                    && gone.contains(w.getAsJsonObject().get("weightId").getAsString()));
            return null;
        });
        server.handle("app/fat/weight/clearAllWeight", c -> {
            server.stored(key(c)).removeIf(w -> !w.getAsJsonObject().has("memberId"));
            return null;
        });
        server.handle("app/fat/weight/unclaimeds/", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : server.stored(key(c))) {
                if (!e.getAsJsonObject().has("memberId")) list.add(e.getAsJsonObject());
            }
            return page(c, list);
        });
    }

    /** The weighing fields that a report shows, by its data type (WeightDataEnum's ids). */
    private static final String[] REPORT_FIELDS = {"weight", "bmi", "fatRate", "basalMetabolism", "muscleMass", "boneMass",
            "protein", "waterContent", "skeletalMuscleRate", "visceralFatRate", "subcutaneousFatRate", "fatFreeWeight", "physicalAge"};
    /** The BMI bands' bounds: low, normal, higher, high. */
    private static final float[] BMI_BANDS = {0f, 18.5f, 24f, 28f, 40f};

    /** A scale's weighings, each given to the member whose latest weight lies nearest. */
    private void weighed(Call c, JsonArray data) {
        for (JsonElement e : data) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            w.addProperty("weightId", "w" + ids.incrementAndGet());
            w.addProperty("type", 1);
            w.addProperty("recordTime", w.get("weighingTime").getAsLong());
            JsonObject m = nearest(c, w.get("weight").getAsInt());
            if (m != null) w.addProperty("memberId", m.get("memberId").getAsString());
            server.store(key(c), w);
        }
    }

    /** A value the app sent as a number or its text, null when it sent none ("null"). */
    private static Float number(JsonElement e) {
        try {
            return e == null || e.isJsonNull() ? null : Float.valueOf(e.getAsString());
        } catch (NumberFormatException notANumber) {
            return null;
        }
    }

    /** Where the weighings of the request's session are kept. */
    public static String key(Call c) {
        return "weights:" + c.header("token");
    }

    private List<JsonObject> members(Call c) {
        return members.computeIfAbsent(c.header("token"), k -> new CopyOnWriteArrayList<>());
    }

    private JsonObject member(Call c, String memberId) throws ApiError {
        for (JsonObject m : members(c)) {
            if (m.get("memberId").getAsString().equals(memberId)) return m;
        }
        throw new ApiError(-1, "member not found");
    }

    private JsonObject weighing(Call c, String weightId) throws ApiError {
        for (JsonElement e : server.stored(key(c))) {
            if (e.getAsJsonObject().get("weightId").getAsString().equals(weightId)) return e.getAsJsonObject();
        }
        throw new ApiError(-1, "weighing not found");
    }

    /** A member's weighings, oldest first. */
    private List<JsonObject> weighings(Call c, String memberId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.stored(key(c))) {
            JsonObject w = e.getAsJsonObject();
            if (w.has("memberId") && w.get("memberId").getAsString().equals(memberId)) list.add(w);
        }
        list.sort((a, b) -> Long.compare(a.get("recordTime").getAsLong(), b.get("recordTime").getAsLong()));
        return list;
    }

    /** The member whose latest weight is nearest to grams, within MATCH_GRAMS; null when none is. */
    private JsonObject nearest(Call c, int grams) {
        JsonObject best = null;
        int bestGap = MATCH_GRAMS + 1;
        for (JsonObject m : members(c)) {
            List<JsonObject> list = weighings(c, m.get("memberId").getAsString());
            if (list.isEmpty()) continue;
            int gap = Math.abs(list.get(list.size() - 1).get("weight").getAsInt() - grams);
            if (gap < bestGap) {
                best = m;
                bestGap = gap;
            }
        }
        return best;
    }

    /** The member with showWeight, its latest weight in grams (absent before its first weighing). */
    private JsonObject withWeight(Call c, JsonObject m) {
        JsonObject copy = m.deepCopy();
        List<JsonObject> list = weighings(c, m.get("memberId").getAsString());
        if (!list.isEmpty()) copy.addProperty("showWeight", list.get(list.size() - 1).get("weight").getAsString());
        return copy;
    }

    private static LocalDate day(long seconds, ZoneOffset zone) {
        return Instant.ofEpochSecond(seconds).atOffset(zone).toLocalDate();
    }

    /** One page of a list: pageNo and pageSize are the last two parts of the path. */
    private static JsonObject page(Call c, List<JsonObject> all) {
        String[] parts = c.path.split("/");
        int size = Integer.parseInt(parts[parts.length - 1]);
        int no = Math.max(Integer.parseInt(parts[parts.length - 2]), 1);
        JsonArray list = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(no * size, all.size()); i++) list.add(all.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        page.addProperty("totalPage", (all.size() + size - 1) / size);
        page.addProperty("pageNo", no);
        page.addProperty("pageSize", size);
        page.add("list", list);
        return page;
    }
}
