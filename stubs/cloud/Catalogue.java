// Stand-in for the app's cloud HTTP API: the catalogue a real cloud holds before any user comes
// (device models, market dials, firmware, AGPS files, weather, card cities, background-run guides,
// watch languages, the app's versions, women's symptoms), read from a plain data file (stubs/cloud/catalogue.txt describes its format)
// into the stand-in's data classes, whose endpoints then answer from it.
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Catalogue {

    private Catalogue() {
    }

    /** Gives the cloud the file's entries: one a line, its kind, then its fields separated by "|"; "#" starts a comment line. */
    public static void load(CloudServer cloud, Path file) throws IOException {
        Map<String, JsonArray> weeks = new LinkedHashMap<>();
        Map<String, JsonArray> guides = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String[] kind = line.trim().split("\\s+", 2);
            if (kind[0].isEmpty() || kind[0].startsWith("#")) continue;
            String[] f = kind.length < 2 ? new String[0] : kind[1].split("\\s*\\|\\s*", -1);
            switch (kind[0]) {
                case "model": cloud.devices.addModel(f[0], f[1], f[2], f[3], f[4]); break;
                case "dial": cloud.dials.addDial(f[0], f[1], f[2], f[3], hex(f[4])); break;
                case "firmware": cloud.dials.addFirmware(f[0], f[1], hex(f[4]), Boolean.parseBoolean(f[2]), f[3]); break;
                case "gps": cloud.sport.addGpsFile(f[0], f[1], f[2], hex(f[3])); break;
                case "weather": weeks.computeIfAbsent(String.join("|", f[0], f[1], f[2], f[3]), p -> new JsonArray()).add(day(f)); break;
                case "city": cloud.cards.addCity(f[0], f[1], f[2], f[3], Integer.parseInt(f[4]), f[5].split("\\s+")); break;
                case "guide": guides.computeIfAbsent(f[0], k -> new JsonArray()).add(item(f)); break;
                case "language": cloud.devices.addLanguage(f[0], f[1], hex(f.length > 2 ? f[2] : "")); break;
                case "app": cloud.mine.addAppVersion(f[0], f[1], Boolean.parseBoolean(f[2]), f[3], f[4]); break;
                case "symptom": cloud.woman.addSymptom(f[0], f[1], f[2], f[3], hex(f[4]), hex(f[5])); break;
                default: throw new IllegalArgumentException("unknown catalogue entry: " + line);
            }
        }
        weeks.forEach((place, days) -> {
            String[] p = place.split("\\|", -1);
            cloud.sport.weather(Double.parseDouble(p[0]), Double.parseDouble(p[1]), p[2], p[3], days);
        });
        guides.forEach(cloud.mine::putContent);
    }

    /** A day of a place's weather: its day from today, then the fields as the weather service names them. */
    private static JsonObject day(String[] f) {
        JsonObject day = new JsonObject();
        day.addProperty("date", LocalDate.now().plusDays(Integer.parseInt(f[4])).toString());
        String[] names = {"currTem", "highTem", "lowTem", "wea", "weaDesc", "humidity", "uvIndex"};
        for (int i = 0; i < names.length; i++) day.addProperty(names[i], f[5 + i]);
        return day;
    }

    private static JsonObject item(String[] f) {
        JsonObject item = new JsonObject();
        item.addProperty("itemKey", f[1]);
        item.addProperty("itemContent", f[2]);
        item.addProperty("itemType", f[3]);
        return item;
    }

    private static byte[] hex(String text) {
        return HexFormat.of().parseHex(text.replaceAll("\\s+", ""));
    }
}
