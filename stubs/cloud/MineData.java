// Stand-in for the app's cloud HTTP API: the content pages the app asks for by key (the
// background-run guide of each phone brand, as {itemKey, itemContent, itemType} items that it is
// given), the app's log uploads (each file kept and served back) and batch uploads of a folder;
// a signed-in user's password change, feedback (kept) and WeChat sport device
// authorisation (a ticket that names the device, which the app shows as a QR code); the app's
// update check, answered with the newest of the app versions it is given for the app's branch.
package cloud;

import cloud.CloudServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MineData {

    private final Map<String, JsonArray> contents = new ConcurrentHashMap<>();
    private final List<String> logs = new CopyOnWriteArrayList<>();
    private final List<JsonObject> feedbacks = new CopyOnWriteArrayList<>();
    private final Map<String, String> wechatDevices = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> appVersions = new ConcurrentHashMap<>();

    MineData(CloudServer server) {
        server.keep("mine.logs", logs, new TypeToken<List<String>>() { }.getType());
        server.keep("mine.feedbacks", feedbacks, new TypeToken<List<JsonObject>>() { }.getType());
        server.keep("mine.wechatDevices", wechatDevices, new TypeToken<Map<String, String>>() { }.getType());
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
        // The old password hash must be the account's; the new one replaces it.
        server.handle("app/customer/v2/modifyPassword", c -> {
            Accounts.Account a = server.accounts.user(c);
            if (!a.password.equals(c.str("oldPassword"))) {
                throw new ApiError(Accounts.USER_PASSWORD_ERROR, "old password wrong");
            }
            a.password = c.str("newPassword");
            return "Password changed"; // the message the app's screen shows
        });
        // Feedback (the answers of a feedback page, with the URLs of the logs it sent).
        server.handle("app/feedback/submitQA", c -> {
            JsonObject f = c.body().deepCopy();
            f.addProperty("userId", server.accounts.user(c).userId);
            feedbacks.add(f);
            return "";
        });
        server.handle("app/wxSport/authDevice", c -> {
            server.accounts.user(c);
            wechatDevices.put(c.str("deviceId"), c.str("deviceModel"));
            JsonObject d = new JsonObject();
            d.addProperty("deviceId", c.str("deviceId"));
            d.addProperty("deviceModel", c.str("deviceModel"));
            d.addProperty("wxDeviceId", "wx" + c.str("deviceId"));
            d.addProperty("qrticket", server.baseUrl() + "wxsport/" + c.str("deviceModel") + "/" + c.str("deviceId"));
            return d;
        });
        // The newest app version of the branch asked (none, no data); the app compares it with its own.
        server.handle("app/appInfo/getAppVersion", c -> appVersions.get(c.str("versionBranch")));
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

    /** An app version of a branch (ANDROID_CN, ANDROID_HK); the one given last is the branch's newest. */
    public void addAppVersion(String branch, String version, boolean forced, String note, String packageUrl) {
        JsonObject v = new JsonObject();
        v.addProperty("appId", CloudServer.APP_ID);
        v.addProperty("versionBranch", branch);
        v.addProperty("versionNo", version);
        v.addProperty("isForce", forced ? "1" : "0");
        v.addProperty("otaNote", note);
        v.addProperty("packageUrl", packageUrl);
        appVersions.put(branch, v);
    }

    /** URLs of the app logs uploaded so far. */
    public List<String> logs() {
        return logs;
    }

    /** The feedback submitted so far, each with the id of the user who sent it. */
    public List<JsonObject> feedbacks() {
        return feedbacks;
    }

    /** The devices authorised for WeChat sport: device id to model. */
    public Map<String, String> wechatDevices() {
        return wechatDevices;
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
