// Stand-in for the app's cloud HTTP API: the accounts (register by e-mail or phone with a printed
// verification code, log in, reset password, check exist/registered) and each user's profile.
package cloud;

import cloud.CloudServer.ApiError;
import cloud.CloudServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Accounts {

    public static final int USER_PASSWORD_ERROR = 100001004;
    public static final int USER_PHONE_EXIST = 100001006;
    public static final int USER_MAIL_EXIST = 100001008;
    public static final int REGISTER_CODE_INVALID = 100001021;
    public static final int TOKEN_TIMEOUT = 100001001;
    public static final int TOKEN_EMPTY = 100007001;

    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;

    /** One account: its sign-in key, password hash as the app sends it, and profile. */
    public static final class Account {
        public final String userId;
        public final String key;
        public String password;
        public final JsonObject profile = new JsonObject();

        Account(String userId, String key, String password) {
            this.userId = userId;
            this.key = key;
            this.password = password;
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
        for (Account a : byKey.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", a.userId);
            o.addProperty("key", a.key);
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
            byKey.put(a.key, a);
            o.getAsJsonArray("tokens").forEach(token -> byToken.put(token.getAsString(), a));
        }
        nextId = saved.getAsJsonObject().get("nextId").getAsInt();
    }

    private static String key(Call c) {
        return "PHONE".equals(c.str("signType")) ? "PHONE:" + c.str("phone") : "MAIL:" + c.str("mail").toLowerCase();
    }

    private static ApiError exists(Call c) {
        return "PHONE".equals(c.str("signType"))
                ? new ApiError(USER_PHONE_EXIST, "phone already registered")
                : new ApiError(USER_MAIL_EXIST, "mail already registered");
    }

    private Object sendCode(String key) {
        String value = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, new Code(value, System.currentTimeMillis() + CODE_LIFETIME_MS));
        System.out.println("cloud: verification code for " + key + " is " + value);
        return "";
    }

    /** Checks and consumes the code sent to the request's account. */
    private void useCode(Call c) throws ApiError {
        String k = key(c);
        String given = k.startsWith("PHONE:") ? c.str("smsCode") : c.str("mailCode");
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
