// Stand-in for the app's cloud HTTP API: the step queries of the health details screens (a day, a
// period's days with their totals), answered from the STEP days the app uploaded with collectData.
package cloud;

import cloud.CloudServer.ApiError;
import cloud.CloudServer.Call;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;
import java.util.TreeMap;

public final class HealthData {

    private final CloudServer server;

    HealthData(CloudServer server) {
        this.server = server;
        // The day's record, or no data when none was uploaded for it.
        server.handle("app/deviceData/step/queryByDay", c -> {
            Map<Long, JsonObject> days = steps(c);
            return days.isEmpty() ? null : days.values().iterator().next();
        });
        server.handle("app/deviceData/step/queryByPeriod", c -> {
            Map<Long, JsonObject> days = steps(c);
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            int steps = 0;
            int reached = 0;
            float kcal = 0;
            float distance = 0;
            for (JsonObject d : days.values()) {
                list.add(d);
                steps += d.get("totalSteps").getAsInt();
                kcal += d.get("totalKcal").getAsFloat();
                distance += d.get("totalDistance").getAsFloat();
                if (d.get("totalSteps").getAsInt() >= number(c.body().get("targetStep"))) reached++;
            }
            JsonObject total = new JsonObject();
            total.addProperty("totalSteps", steps);
            total.addProperty("totalKcal", kcal);
            total.addProperty("totalDistance", distance);
            total.addProperty("avgSteps", days.isEmpty() ? 0 : steps / days.size());
            total.addProperty("avgKcal", days.isEmpty() ? 0 : kcal / days.size());
            total.addProperty("avgDistance", days.isEmpty() ? 0 : distance / days.size());
            total.addProperty("stepsReachDay", reached);
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.add("total", total);
            return data;
        });
    }

    /** The user's uploaded step days from startDate to endDate (seconds), by day, the last upload of a day winning. */
    private Map<Long, JsonObject> steps(Call c) throws ApiError {
        String userId = server.accounts.user(c).userId;
        long from = number(c.body().get("startDate"));
        long to = number(c.body().get("endDate"));
        Map<Long, JsonObject> days = new TreeMap<>();
        for (JsonElement e : server.stored(userId + ":STEP")) {
            JsonObject up = e.getAsJsonObject();
            long time = number(up.get("recordTime"));
            if (time < from || time > to) continue;
            LocalDate day = Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault()).toLocalDate();
            JsonObject d = new JsonObject();
            d.addProperty("year", String.valueOf(day.getYear()));
            d.addProperty("month", String.format("%02d", day.getMonthValue()));
            d.addProperty("day", String.format("%02d", day.getDayOfMonth()));
            d.addProperty("recordDate", day.toString());
            for (String field : new String[]{"totalSteps", "totalKcal", "totalDistance", "duration", "stepDetails", "kcalDetails", "sportTimeDetails"}) {
                if (up.has(field)) d.add(field, up.get(field));
            }
            for (String field : new String[]{"totalSteps", "totalKcal", "totalDistance"}) {
                if (!d.has(field)) d.addProperty(field, 0);
            }
            days.put(time, d);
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
