// Stand-in for the app's cloud HTTP API: the step, heart-rate, sleep and SpO2 queries of the health
// details screens (a day, a period's days with their totals, a year's months, the days that hold
// data), answered from the days the app uploaded with collectData.
package cloud;

import cloud.CloudServer.ApiError;
import cloud.CloudServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

public final class HealthData {

    private final CloudServer server;

    HealthData(CloudServer server) {
        this.server = server;
        // The day's record, or no data when none was uploaded for it.
        server.handle("app/deviceData/step/queryByDay", c -> {
            Map<LocalDate, JsonObject> days = steps(c);
            return days.isEmpty() ? null : days.values().iterator().next();
        });
        server.handle("app/deviceData/step/queryByPeriod", c -> {
            Map<LocalDate, JsonObject> days = steps(c);
            JsonArray list = list(c, days, HealthData::sums);
            int reached = 0;
            int kcalReached = 0;
            float maxKcal = 0;
            for (JsonObject d : days.values()) {
                float dayKcal = d.get("totalKcal").getAsFloat();
                if (d.get("totalSteps").getAsInt() >= number(c.body().get("targetStep"))) reached++;
                maxKcal = Math.max(maxKcal, dayKcal);
                if (dayKcal >= number(c.body().get("targetKcal"))) kcalReached++;
            }
            JsonObject total = sums(new ArrayList<>(days.values()));
            total.addProperty("stepsReachDay", reached);
            total.addProperty("maxKcal", maxKcal);
            total.addProperty("kcalReachDay", kcalReached);
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.add("total", total);
            return data;
        });
        // Heart rate, sleep and SpO2: a day's record; a period's days (a year's by month) with their
        // highs, lows and averages.
        for (Kind k : new Kind[]{HRM, SLEEP, SPO2}) {
            server.handle("app/deviceData/" + k.path + "/queryByDay", c -> {
                Map<LocalDate, JsonObject> days = days(c, k.type, k.fields);
                return days.isEmpty() ? null : days.values().iterator().next();
            });
            server.handle("app/deviceData/" + k.path + "/queryByPeriod", c -> {
                Map<LocalDate, JsonObject> days = days(c, k.type, k.fields);
                JsonArray list = list(c, days, k::merge);
                JsonObject data = new JsonObject();
                data.add("list", list);
                data.add("total", k.merge(new ArrayList<>(days.values())));
                return data;
            });
        }
        // The days from startDate on that hold an upload, for the calendar's dots.
        for (Kind k : new Kind[]{STEP, HRM, SLEEP, SPO2}) {
            server.handle("app/deviceData/" + k.path + "/queryCalendar", c -> {
                List<JsonObject> list = new ArrayList<>();
                for (Map.Entry<LocalDate, JsonObject> e : days(c, k.type).entrySet()) {
                    JsonObject d = new JsonObject();
                    d.addProperty("year", e.getKey().getYear());
                    d.addProperty("month", e.getKey().getMonthValue());
                    d.addProperty("day", e.getKey().getDayOfMonth());
                    d.addProperty("recordTime", e.getKey().atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
                    list.add(d);
                }
                return list;
            });
        }
    }

    /** A kind of health data: its query path, its upload type, the fields its days carry and how days combine. */
    private static final class Kind {
        final String path;
        final String type;
        final String[] fields;
        final String[] highs;
        final String[] lows;
        final String[] averages;

        Kind(String path, String[] fields, String[] highs, String[] lows, String[] averages) {
            this.path = path;
            this.type = path.toUpperCase();
            this.fields = fields;
            this.highs = highs;
            this.lows = lows;
            this.averages = averages;
        }

        /** The highest of the highs, the lowest of the lows and the mean of the averages, leaving out days without a value. */
        JsonObject merge(List<JsonObject> days) {
            JsonObject out = new JsonObject();
            for (String f : highs) out.addProperty(f, days.stream().mapToLong(d -> number(d.get(f))).max().orElse(0));
            for (String f : lows) out.addProperty(f, days.stream().mapToLong(d -> number(d.get(f))).filter(v -> v > 0).min().orElse(0));
            for (String f : averages) out.addProperty(f, Math.round(days.stream().mapToLong(d -> number(d.get(f))).filter(v -> v > 0).average().orElse(0)));
            return out;
        }
    }

    /** A period's days, or for a year one entry a month: its days combined by merge, with their year and month. */
    private static JsonArray list(Call c, Map<LocalDate, JsonObject> days, Function<List<JsonObject>, JsonObject> merge) {
        JsonArray list = new JsonArray();
        if (!"YEAR".equals(c.str("period"))) {
            days.values().forEach(list::add);
        } else {
            Map<String, List<JsonObject>> months = new TreeMap<>();
            for (JsonObject d : days.values()) {
                months.computeIfAbsent(d.get("year").getAsString() + d.get("month").getAsString(), x -> new ArrayList<>()).add(d);
            }
            for (List<JsonObject> month : months.values()) {
                JsonObject entry = merge.apply(month);
                entry.add("year", month.get(0).get("year"));
                entry.add("month", month.get(0).get("month"));
                list.add(entry);
            }
        }
        return list;
    }

    /** Step days' summed steps, kcal and distance, and their averages over the days. */
    private static JsonObject sums(List<JsonObject> days) {
        int steps = 0;
        float kcal = 0;
        float distance = 0;
        for (JsonObject d : days) {
            steps += d.get("totalSteps").getAsInt();
            kcal += d.get("totalKcal").getAsFloat();
            distance += d.get("totalDistance").getAsFloat();
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalSteps", steps);
        out.addProperty("totalKcal", kcal);
        out.addProperty("totalDistance", distance);
        out.addProperty("avgSteps", days.isEmpty() ? 0 : steps / days.size());
        out.addProperty("avgKcal", days.isEmpty() ? 0 : kcal / days.size());
        out.addProperty("avgDistance", days.isEmpty() ? 0 : distance / days.size());
        return out;
    }

    private static final String[] NONE = {};
    private static final Kind STEP = new Kind("step", NONE, NONE, NONE, NONE);
    private static final Kind HRM = new Kind("hrm", new String[]{"averageHeartRate", "maxHeartRate", "minHeartRate", "hrs"},
            new String[]{"maxHeartRate"}, new String[]{"minHeartRate"}, new String[]{"averageHeartRate"});
    private static final Kind SLEEP = new Kind("sleep", new String[]{"startTime", "endTime", "totalMinutes", "awakeTimes",
            "lightSleepMinutes", "deepSleepMinutes", "awakeSleepMinutes", "sleepScore", "sleepDetails"}, NONE, NONE,
            new String[]{"totalMinutes", "awakeTimes", "lightSleepMinutes", "deepSleepMinutes", "awakeSleepMinutes", "sleepScore"});
    private static final Kind SPO2 = new Kind("spo2", new String[]{"maxSpo2", "minSpo2", "items"},
            new String[]{"maxSpo2"}, new String[]{"minSpo2"}, NONE);

    /** The user's uploaded step days, with zero totals where an upload had none. */
    private Map<LocalDate, JsonObject> steps(Call c) throws ApiError {
        Map<LocalDate, JsonObject> days = days(c, "STEP", "totalSteps", "totalKcal", "totalDistance", "duration", "stepDetails", "kcalDetails", "sportTimeDetails");
        for (JsonObject d : days.values()) {
            for (String field : new String[]{"totalSteps", "totalKcal", "totalDistance"}) {
                if (!d.has(field)) d.addProperty(field, 0);
            }
        }
        return days;
    }

    /**
     * The user's uploaded days of a type from startDate to endDate (seconds; no endDate: on to the
     * last), with the given fields, the last upload of a day winning.
     */
    private Map<LocalDate, JsonObject> days(Call c, String type, String... fields) throws ApiError {
        String userId = server.accounts.user(c).userId;
        long from = number(c.body().get("startDate"));
        long to = c.body().has("endDate") ? number(c.body().get("endDate")) : Long.MAX_VALUE;
        Map<LocalDate, JsonObject> days = new TreeMap<>();
        for (JsonElement e : server.stored(userId + ":" + type)) {
            JsonObject up = e.getAsJsonObject();
            long time = number(up.get("recordTime"));
            if (time < from || time > to) continue;
            LocalDate day = Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault()).toLocalDate();
            JsonObject d = new JsonObject();
            d.addProperty("year", String.valueOf(day.getYear()));
            d.addProperty("month", String.format("%02d", day.getMonthValue()));
            d.addProperty("day", String.format("%02d", day.getDayOfMonth()));
            d.addProperty("recordDate", day.toString());
            for (String field : fields) {
                if (up.has(field)) d.add(field, up.get(field));
            }
            days.put(day, d);
        }
        return days;
    }

    private static long number(JsonElement e) {
        try {
            return e == null || e.isJsonNull() ? 0 : new java.math.BigDecimal(e.getAsString()).longValue();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
