// Stand-in for the app's cloud HTTP API: the watch-face market (dial lists by watch project and
// series, one dial by id) and the firmware check with its update records. The dial and firmware
// files are the ones it is given (addDial, addFirmware), kept and served back under files/.
package cloud;

import cloud.CloudServer.ApiError;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DialData {

    private final CloudServer server;
    private final List<JsonObject> dials = new CopyOnWriteArrayList<>();
    private final List<JsonObject> firmwares = new CopyOnWriteArrayList<>();

    DialData(CloudServer server) {
        this.server = server;
        // Dials of a watch project; an empty plateType means every series. pageNo counts from 1
        // (0 is taken as the first page too).
        server.handle("app/watch/plateList", c -> {
            String projectNo = c.str("projectNo");
            String type = c.str("plateType");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : dials) {
                if (d.get("projectNo").getAsString().equals(projectNo)
                        && (type.isEmpty() || d.get("plateType").getAsString().equals(type))) {
                    list.add(d);
                }
            }
            int size = intOf(c.body().get("pageSize"), 6);
            int from = (Math.max(intOf(c.body().get("pageNo"), 1), 1) - 1) * size;
            return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
        });
        server.handle("app/watch/findBuildIn", c -> {
            for (JsonObject d : dials) {
                if (d.get("projectNo").getAsString().equals(c.str("projectNo"))
                        && d.get("eigenvalue").getAsString().equalsIgnoreCase(c.str("id"))) return d;
            }
            throw new ApiError(-1, "dial not found");
        });
        // The newest firmware of the project when it is newer than the watch's versionNo; none
        // (null data) otherwise.
        server.handle("app/device/getDeviceVersion", c -> {
            JsonObject newest = null;
            for (JsonObject f : firmwares) {
                if (!f.get("projectNo").getAsString().equals(c.str("projectNo"))) continue;
                if (newest == null || compare(f.get("versionNo").getAsString(), newest.get("versionNo").getAsString()) > 0) {
                    newest = f;
                }
            }
            return newest != null && compare(newest.get("versionNo").getAsString(), c.str("versionNo")) > 0 ? newest : null;
        });
        server.handle("app/device/saveDeviceOta", c -> {
            server.store("ota:" + c.str("deviceId"), c.body());
            return "";
        });
        server.handle("app/device/getDeviceOta", c -> {
            List<JsonElement> records = server.stored("ota:" + c.str("deviceId"));
            return records.isEmpty() ? null : records.get(records.size() - 1);
        });
    }

    /** Puts a dial file on the market of a watch project, in a series; returns the dial as listed. */
    public JsonObject addDial(String projectNo, String plateType, String id, String name, byte[] file) {
        JsonObject d = new JsonObject();
        d.addProperty("projectNo", projectNo);
        d.addProperty("plateType", plateType);
        d.addProperty("eigenvalue", id);
        d.addProperty("plateName", name);
        d.addProperty("plateFile", server.putFile("dial", id + ".bin", file));
        d.addProperty("plateSize", file.length);
        dials.add(d);
        return d;
    }

    /** Offers a firmware file for a watch project; returns it as the check answers it. */
    public JsonObject addFirmware(String projectNo, String versionNo, byte[] file, boolean force, String note) {
        JsonObject f = new JsonObject();
        f.addProperty("projectNo", projectNo);
        f.addProperty("packageFile", server.putFile("firmware", versionNo + ".bin", file));
        f.addProperty("packageMd5", md5(file));
        f.addProperty("versionNo", versionNo);
        f.addProperty("isForce", force ? "1" : "0");
        f.addProperty("otaNote", note);
        firmwares.add(f);
        return f;
    }

    /** The version of the firmware whose file this is (a watch tells it once it runs it), or null. */
    public String versionOf(byte[] file) {
        for (JsonObject f : firmwares) {
            if (f.get("packageMd5").getAsString().equals(md5(file))) return f.get("versionNo").getAsString();
        }
        return null;
    }

    /** Compares versions by their runs of digits, e.g. V1.10 after V1.9. */
    static int compare(String a, String b) {
        String[] x = a.replaceAll("[^0-9]+", " ").trim().split(" ");
        String[] y = b.replaceAll("[^0-9]+", " ").trim().split(" ");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            BigInteger p = i < x.length && !x[i].isEmpty() ? new BigInteger(x[i]) : BigInteger.ZERO;
            BigInteger q = i < y.length && !y[i].isEmpty() ? new BigInteger(y[i]) : BigInteger.ZERO;
            int r = p.compareTo(q);
            if (r != 0) return r;
        }
        return 0;
    }

    static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int intOf(JsonElement e, int fallback) {
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }
}
