// Stand-in for the app's cloud HTTP API: the accounts (register by e-mail or phone with a printed
// verification code, log in, reset password, check exist/registered), each user's profile, the mail,
// phone and third-party ids bound to an account (bound with a code, unbound) and deleting an account;
// the card cloud's codes to a phone (4 digits) are sent and checked with them.
package cloud;

import cloud.CloudServer.ApiError;
import cloud.CloudServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Accounts {

    public static final int USER_PASSWORD_ERROR = 100001004;
    public static final int USER_PHONE_EXIST = 100001006;
    public static final int USER_MAIL_EXIST = 100001008;
    public static final int PHONE_BOUND_ELSEWHERE = 100001013;
    public static final int REGISTER_CODE_INVALID = 100001021;
    public static final int TOKEN_TIMEOUT = 100001001;
    public static final int TOKEN_EMPTY = 100007001;

    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;

    /** One account: its sign-in key, password hash as the app sends it, and profile; keys, each sign-in key bound to it. */
    public static final class Account {
        public final String userId;
        public final String key;
        public String password;
        public final JsonObject profile = new JsonObject();
        public final Set<String> keys = new LinkedHashSet<>();

        Account(String userId, String key, String password) {
            this.userId = userId;
            this.key = key;
            this.password = password;
            keys.add(key);
        }
    }

    private static final class Code {
        final String value;
        final long expires;

        Code(String value, long expires) {
            this.value = value;
            this.expires = expires;
        }
    }

    private final Map<String, Account> byKey = new ConcurrentHashMap<>();
    private final Map<String, Account> byToken = new ConcurrentHashMap<>();
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 10000;

    Accounts(CloudServer server) {
        server.handle("app/customer/sendMail", c -> sendCode("MAIL:" + c.str("mailAddr").toLowerCase()));
        server.handle("app/customer/sendSMS", c -> sendCode("PHONE:" + c.str("phone")));
        server.handle("app/customer/checkRegister", c -> {
            if (byKey.containsKey(key(c))) throw exists(c);
            return "";
        });
        server.handle("app/customer/checkExist", c -> {
            if (!byKey.containsKey(key(c))) throw new ApiError(USER_PASSWORD_ERROR, "account not found");
            return "";
        });
        server.handle("app/customer/v2/register", this::register);
        server.handle("app/customer/v2/login", this::login);
        server.handle("app/customer/v2/forgetPassword", c -> {
            Account a = byKey.get(key(c));
            if (a == null) throw new ApiError(USER_PASSWORD_ERROR, "account not found");
            useCode(c);
            a.password = c.str("password");
            return "";
        });
        server.handle("app/customer/getInfo", c -> {
            Account a = user(c);
            a.profile.addProperty("bindId", Integer.parseInt(a.userId)); // the id the watch and the app's user record take
            return a.profile;
        });
        server.handle("app/customer/updateInfo", c -> {
            Account a = user(c);
            for (Map.Entry<String, JsonElement> e : c.body().entrySet()) {
                if (!"userId".equals(e.getKey())) a.profile.add(e.getKey(), e.getValue());
            }
            return "";
        });
        // What is bound to the signed-in account: "1" for each kind of key it holds.
        server.handle("app/customer/getAccountBindStatus", c -> {
            Account a = user(c);
            JsonObject d = new JsonObject();
            String[][] kinds = {{"isBindPhone", "PHONE"}, {"isBindMail", "MAIL"}, {"isBindWechat", "WECHAT"},
                    {"isBindFaceBook", "FACEBOOK"}, {"isBindTwitter", "TWITTER"}, {"isBindQQ", "QQ"}};
            for (String[] k : kinds) {
                d.addProperty(k[0], a.keys.stream().anyMatch(key -> key.startsWith(k[1] + ":")) ? "1" : "0");
            }
            return d;
        });
        // A mail or phone may be bound unless another account holds it; its code is sent next.
        server.handle("app/customer/preBindAccount", c -> {
            Account a = user(c);
            Account holder = byKey.get(bindKey(c));
            if (holder != null && holder != a) throw bound(c);
            return "";
        });
        // With the code sent to it, the mail or phone (or a third party's credential) replaces the
        // account's key of that kind; a password given becomes the account's.
        server.handle("app/customer/v2/bindAccount", c -> {
            Account a = user(c);
            String k = bindKey(c);
            synchronized (this) {
                Account holder = byKey.get(k);
                if (holder != null && holder != a) throw bound(c);
                if (k.startsWith("MAIL:") || k.startsWith("PHONE:")) useCode(k, c.str("verifyCode"));
                unbind(a, c.str("bindType"));
                a.keys.add(k);
                byKey.put(k, a);
            }
            if (!c.str("password").isEmpty()) a.password = c.str("password");
            return "";
        });
        server.handle("app/customer/unBindAccount", c -> {
            unbind(user(c), c.str("bindType"));
            return "";
        });
        // An account of a third party's credential, as its first log-in makes it.
        server.handle("app/customer/register", c -> {
            String k = c.str("signType") + ":" + c.str("credential");
            synchronized (this) {
                if (byKey.containsKey(k)) throw new ApiError(USER_MAIL_EXIST, "account already registered");
                Account a = new Account(String.valueOf(nextId++), k, "");
                a.profile.addProperty("userId", a.userId);
                a.profile.addProperty("countryCode", c.str("countryCode"));
                byKey.put(k, a);
                return a.userId;
            }
        });
        // Deleting the account: its keys and tokens are gone, so it can no longer log in.
        server.handle("app/customer/closeAccount", c -> {
            Account a = user(c);
            synchronized (this) {
                a.keys.forEach(byKey::remove);
                byToken.values().removeIf(of -> of == a);
            }
            return "";
        });
    }

    /** The account of a sign-in key ("MAIL:a@b.c" or "PHONE:123"), or null. */
    public Account find(String key) {
        return byKey.get(key);
    }

    /** The account that the request's "token" header belongs to. */
    public Account user(Call c) throws ApiError {
        String token = c.header("token");
        if (token.isEmpty()) throw new ApiError(TOKEN_EMPTY, "token empty");
        Account a = byToken.get(token);
        if (a == null) throw new ApiError(TOKEN_TIMEOUT, "token expired");
        return a;
    }

    /** The last code sent to a sign-in key (for tests), or null. */
    public String code(String key) {
        Code code = codes.get(key);
        return code == null ? null : code.value;
    }

    /** The accounts with their tokens, as the cloud keeps them from one run of the start to the next. */
    public synchronized JsonObject saved() {
        JsonArray accounts = new JsonArray();
        for (Account a : new LinkedHashSet<>(byKey.values())) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", a.userId);
            o.addProperty("key", a.key);
            JsonArray keys = new JsonArray();
            a.keys.forEach(keys::add);
            o.add("keys", keys);
            o.addProperty("password", a.password);
            o.add("profile", a.profile);
            JsonArray tokens = new JsonArray();
            byToken.forEach((token, of) -> {
                if (of == a) tokens.add(token);
            });
            o.add("tokens", tokens);
            accounts.add(o);
        }
        JsonObject saved = new JsonObject();
        saved.add("accounts", accounts);
        saved.addProperty("nextId", nextId);
        return saved;
    }

    /** Takes back the accounts and tokens that {@link #saved} gave. */
    public synchronized void load(JsonElement saved) {
        for (JsonElement e : saved.getAsJsonObject().getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account(o.get("userId").getAsString(), o.get("key").getAsString(), o.get("password").getAsString());
            o.getAsJsonObject("profile").entrySet().forEach(p -> a.profile.add(p.getKey(), p.getValue()));
            if (o.has("keys")) {
                a.keys.clear();
                o.getAsJsonArray("keys").forEach(k -> a.keys.add(k.getAsString()));
            }
            a.keys.forEach(k -> byKey.put(k, a));
            o.getAsJsonArray("tokens").forEach(token -> byToken.put(token.getAsString(), a));
        }
        nextId = saved.getAsJsonObject().get("nextId").getAsInt();
    }

    private static String key(Call c) {
        return "PHONE".equals(c.str("signType")) ? "PHONE:" + c.str("phone") : "MAIL:" + c.str("mail").toLowerCase();
    }

    /** The key that a bind names: "MAIL:a@b.c", "PHONE:123", or the third party's "WECHAT:credential". */
    private static String bindKey(Call c) {
        String type = c.str("bindType");
        if ("PHONE".equals(type)) return "PHONE:" + c.str("phone");
        if ("MAIL".equals(type)) return "MAIL:" + c.str("mail").toLowerCase();
        return type + ":" + c.str("credential");
    }

    private static ApiError bound(Call c) {
        return "PHONE".equals(c.str("bindType"))
                ? new ApiError(PHONE_BOUND_ELSEWHERE, "phone bound to another account")
                : new ApiError(USER_MAIL_EXIST, "mail bound to another account");
    }

    /** Takes the account's key of that kind (PHONE, MAIL, WECHAT, ...) off it. */
    private synchronized void unbind(Account a, String type) {
        a.keys.removeIf(key -> {
            boolean of = key.startsWith(type + ":");
            if (of) byKey.remove(key);
            return of;
        });
    }

    private static ApiError exists(Call c) {
        return "PHONE".equals(c.str("signType"))
                ? new ApiError(USER_PHONE_EXIST, "phone already registered")
                : new ApiError(USER_MAIL_EXIST, "mail already registered");
    }

    private Object sendCode(String key) {
        return sendCode(key, 6);
    }

    /** Sends a code of that many digits to a sign-in key (or to a phone, for the card cloud). */
    Object sendCode(String key, int digits) {
        String value = String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        codes.put(key, new Code(value, System.currentTimeMillis() + CODE_LIFETIME_MS));
        System.out.println("cloud: verification code for " + key + " is " + value);
        return "";
    }

    /** Checks and consumes the code sent to the request's account. */
    private void useCode(Call c) throws ApiError {
        String k = key(c);
        useCode(k, k.startsWith("PHONE:") ? c.str("smsCode") : c.str("mailCode"));
    }

    /** Checks and consumes the code sent to a sign-in key. */
    void useCode(String k, String given) throws ApiError {
        Code code = codes.get(k);
        if (code == null || code.expires < System.currentTimeMillis() || !code.value.equals(given)) {
            throw new ApiError(REGISTER_CODE_INVALID, "verification code wrong or expired");
        }
        codes.remove(k);
    }

    private synchronized Object register(Call c) throws ApiError {
        String k = key(c);
        if (byKey.containsKey(k)) throw exists(c);
        useCode(c);
        Account a = new Account(String.valueOf(nextId++), k, c.str("password"));
        a.profile.addProperty("userId", a.userId);
        a.profile.addProperty("countryCode", c.str("countryCode"));
        a.profile.addProperty("createTime", System.currentTimeMillis() / 1000);
        byKey.put(k, a);
        return a.userId;
    }

    private Object login(Call c) throws ApiError {
        Account a = byKey.get(key(c));
        if (a == null || !a.password.equals(c.str("password"))) {
            throw new ApiError(USER_PASSWORD_ERROR, "account or password wrong");
        }
        String token = UUID.randomUUID().toString();
        byToken.put(token, a);
        JsonObject t = new JsonObject();
        t.addProperty("accesstoken", token);
        t.addProperty("appId", CloudServer.APP_ID);
        t.addProperty("deviceId", c.str("deviceId"));
        t.addProperty("refreshToken", UUID.randomUUID().toString());
        return t;
    }
}
