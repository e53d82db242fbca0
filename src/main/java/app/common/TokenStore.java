/*
 * Static reads and writes of two MMKV keys. Reads turn a missing value into an empty string, so
 * callers test for emptiness rather than null.
 */
package app.common;

import com.brarivia.lib_base.utils.net.MmkvKey;

/** The signed-in account's access and refresh tokens, kept in {@link MmkvStore}. */
public final class TokenStore {

    private TokenStore() {
    }

    public static String getAccessToken() {
        String token = MmkvStore.INSTANCE.getString(MmkvKey.ACCESS_TOKEN);
        return token == null ? "" : token;
    }

    public static void setAccessToken(String token) {
        MmkvStore.INSTANCE.put(MmkvKey.ACCESS_TOKEN, token);
    }

    /**
     * Removes the refresh token as well, so afterwards both getters return an empty string.
     */
    public static void clearAccessToken() {
        MmkvStore.INSTANCE.remove(MmkvKey.ACCESS_TOKEN);
        MmkvStore.INSTANCE.remove(MmkvKey.REFRESH_TOKEN);
    }

    public static String getRefreshToken() {
        String token = MmkvStore.INSTANCE.getString(MmkvKey.REFRESH_TOKEN);
        return token == null ? "" : token;
    }

    public static void setRefreshToken(String token) {
        MmkvStore.INSTANCE.put(MmkvKey.REFRESH_TOKEN, token);
    }
}
