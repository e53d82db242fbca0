/*
 * Stores watch, login, weight-device and display settings as key-value pairs in the MmkvStore
 * singleton. The typed put and get helpers are thin wrappers over MmkvStore. Each named setter or
 * getter pairs one fixed key with a helper and supplies the default that is returned when the key
 * is absent. convertToMmkv copies the legacy SharedPreferences file into the store once and
 * records that with a flag key, so it needs to run before values from that file are read. Every
 * member is static and the class keeps no state of its own.
 */
package app.prefs.watch;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.caldatro.alnovan.ui.fatweight.data.HeightUnitEnum;
import com.caldatro.alnovan.ui.fatweight.data.WeightUnitEnum;

import app.common.MmkvStore;

import java.util.Date;

@Deprecated
public class WatchPrefs {
    /**
     * Boolean flag kept in MmkvStore itself; once it is true, convertToMmkv returns without
     * importing again.
     */
    private static final String SP_IS_CONVERT_TO_MMKV = "isConvertToMMKV";
    private static final String SP_KEY_AREA_CODE = "area_code";
    private static final String SP_KEY_NFC_DEBUG = "nfc_debug";
    private static final String SP_KEY_HAS_SHOW_LOCATION_DIALOG = "has_show_location_dialog";
    private static final String SP_KEY_WATCH_LAST_LANGUAGE = "alnovan_watch_last_language";
    private static final String SP_KEY_WATCH_LANGUAGE = "alnovan_watch_language";
    private static final String SP_KEY_WATCH_LANGUAGE_MATCH = "watch_language_match";
    private static final String SP_KEY_DIY_WATCH_SERIAL_NUMBER = "Diy_Watch_Serial_Number";
    private static final String SP_KEY_LOGIN_TOKEN = "accessToken"; // where log-in keeps it (TokenStore)
    private static final String SP_KEY_LOGIN_TYPE = "login_type";
    /**
     * Public because MainCardTypes reads and writes its JSON card type list under this key.
     */
    public static final String SP_KEY_MAIN_CARD_TYPE_LIST = "main_card_type_list";
    private static final String SP_KEY_STATURE = "stature";
    private static final String SP_KEY_WEIGHT = "weight";
    private static final String SP_KEY_SHOW_DEFAULT_CLOCK = "show_default_clock";
    private static final String SP_KEY_SP_ACCOUNT = "sp_account";
    private static final String SP_KEY_SP_COUNTRY_CODE = "sp_country_code";
    private static final String SP_KEY_SP_CREDENTIAL = "sp_credential";
    private static final String SP_KEY_SP_PWD = "sp_pwd";
    private static final String SP_KEY_MTU_SIZE = "mtu_size";
    private static final String SP_KEY_CLOCK_MAX_SUPPORT_COUNT = "clock_max_support_count";

    private static final String SP_KEY_WEIGHT_UNREAD_MSG_COUNT = "weight_unread_msg_count";
    private static final String SP_KEY_WEIGHT_DEVICE_WEIGHT_UNIT_CODE = "weight_device_weight_unit";
    private static final String SP_KEY_WEIGHT_DEVICE_HEIGHT_UNIT_CODE = "weight_device_height_unit";
    private static final String SP_KEY_LATEST_SYNC_WATCH_TIME = "latest_sync_watch_time";
    private static final String SP_KEY_LOCATION_DETAIL = "location_detail";
    private static final String SP_KEY_WATCH_MENU_ORDER = "watch_menu_order";

    private static final String SP_KEY_ADD_APP_CODE = "add_app_code";
    private static final String SP_KEY_ADD_APP_CODE_TWO = "add_app_code_two";

    /**
     * The returned boolean is fixed in each helper and does not report the outcome of the write:
     * putFloat and putString return false, while putInt, putLong and putBoolean return true.
     */
    public static boolean putFloat(String key, float value) {
        MmkvStore.INSTANCE.put(key, value);
        return false;
    }

    public static boolean putInt(String key, int value) {
        MmkvStore.INSTANCE.put(key, value);
        return true;
    }

    public static boolean putLong(String key, long value) {
        MmkvStore.INSTANCE.put(key, value);
        return true;
    }

    public static boolean putString(String key, String value) {
        MmkvStore.INSTANCE.put(key, value);
        return false;
    }

    public static boolean putBoolean(String key, boolean value) {
        MmkvStore.INSTANCE.put(key, value);
        return true;
    }

    /**
     * After removal, the next get on this key returns whatever default its caller passes.
     */
    public static void remove(String key) {
        MmkvStore.INSTANCE.remove(key);
    }


    /**
     * The password is stored Base64-encoded from its bytes in the platform default charset, and
     * getPassword reverses both steps. A null password throws NullPointerException. The login type
     * is always set to "phone".
     */
    public static void saveLoginCredentials(String countryCode, String account, String password) {
        putString(SP_KEY_SP_COUNTRY_CODE, countryCode);
        putString(SP_KEY_SP_ACCOUNT, account);
        putString(SP_KEY_SP_PWD, Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        putString(SP_KEY_LOGIN_TYPE, "phone");
    }



    public static void setClockMaxSupportCount(int clockMaxSupportCount) {
        putInt(SP_KEY_CLOCK_MAX_SUPPORT_COUNT, clockMaxSupportCount);
    }


    public static void setWeightDeviceHeightUnit(int unitId) {
        putInt(SP_KEY_WEIGHT_DEVICE_HEIGHT_UNIT_CODE, unitId);
    }


    public static void setWatchLastLanguage(String language) {
        putString(SP_KEY_WATCH_LAST_LANGUAGE, language);
    }



    public static void setHasShowLocationDialog(boolean hasShow) {
        putBoolean(SP_KEY_HAS_SHOW_LOCATION_DIALOG, hasShow);
    }

    public static void setMtuSize(int mtuSize) {
        putInt(SP_KEY_MTU_SIZE, mtuSize);
    }


    // the third value is stored under itself as key
    public static void saveCredential(String credential, String loginType, String flagKey) {
        putString(SP_KEY_SP_CREDENTIAL, credential);
        // Shares the login type key with saveLoginCredentials, so whichever of the two ran last
        // decides the stored type.
        putString(SP_KEY_LOGIN_TYPE, loginType);
        // Example: a flagKey of "x" stores the string "x" under the key "x", so getString("x", "")
        // returns "x" afterwards.
        putString(flagKey, flagKey);
    }

    /**
     * Uses the same encoding as saveLoginCredentials, so getPassword decodes a value from either
     * method.
     */
    public static void setPassword(String password) {
        putString(SP_KEY_SP_PWD, Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
    }

    public static void setLoginToken(String loginToken) {
        putString(SP_KEY_LOGIN_TOKEN, loginToken);
    }

    /**
     * Writes the main ids separated by commas, then a hyphen and the sub ids if there are any.
     * Example: main {1, 2, 3} and sub {7, 8} give "1,2,3-7,8", and with a null or empty sub list
     * the result is "1,2,3". A null or empty main list returns without writing, so any earlier
     * order stays stored.
     */
    public static void saveWatchMenuOrder(byte[] mainMenuIdList, byte[] subMenuIdList) {
        if (mainMenuIdList == null || mainMenuIdList.length == 0) {
            return;
        }
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < mainMenuIdList.length; i++) {
            // The byte widens to int here, so each id is written as a signed decimal; for example,
            // 0x90 becomes "-112".
            order.append(mainMenuIdList[i]);
            if (i != mainMenuIdList.length - 1) {
                order.append(",");
            }
        }
        if (subMenuIdList != null && subMenuIdList.length > 0) {
            order.append("-");
            for (int i = 0; i < subMenuIdList.length; i++) {
                order.append(subMenuIdList[i]);
                if (i != subMenuIdList.length - 1) {
                    order.append(",");
                }
            }
        }
        putString(SP_KEY_WATCH_MENU_ORDER, order.toString());
    }


    public static void setWeightUnreadMsgCount(int unreadCount) {
        putInt(SP_KEY_WEIGHT_UNREAD_MSG_COUNT, unreadCount);
    }


    public static void setWeightDeviceWeightUnit(int unitId) {
        putInt(SP_KEY_WEIGHT_DEVICE_WEIGHT_UNIT_CODE, unitId);
    }

    public static void setAddAppCode(String appCode) {
        putString(SP_KEY_ADD_APP_CODE, appCode);
    }

    public static void setAddAppCodeSecond(String appCode) {
        putString(SP_KEY_ADD_APP_CODE_TWO, appCode);
    }



    public static void saveLatestSyncWatchTime() {
        // Milliseconds since the epoch, taken from the device clock at the moment of the call.
        putLong(SP_KEY_LATEST_SYNC_WATCH_TIME, new Date().getTime());
    }



    public static void setLocationDetail(String location) {
        putString(SP_KEY_LOCATION_DETAIL, location);
    }

    public static void setNfcDebug(boolean isDebug) {
        putBoolean(SP_KEY_NFC_DEBUG, isDebug);
    }


    public static void setShowDefaultClock(boolean isShow) {
        putBoolean(SP_KEY_SHOW_DEFAULT_CLOCK, isShow);
    }

    public static void setWatchLanguage(String language) {
        putString(SP_KEY_WATCH_LANGUAGE, language);
    }

    public static void setWatchLanguageMatch(boolean isMatch) {
        putBoolean(SP_KEY_WATCH_LANGUAGE_MATCH, isMatch);
    }


    // one-time import of the old SharedPreferences file into the MMKV store
    public static void convertToMmkv(Context context) {
        if (MmkvStore.INSTANCE.getBool(SP_IS_CONVERT_TO_MMKV, false)) {
            return;
        }
        // The flag is written only after this call returns, so if the import throws, the next call
        // to convertToMmkv attempts it again.
        MmkvStore.INSTANCE.importPreferences(getSharedPreferences(context));
        MmkvStore.INSTANCE.put(SP_IS_CONVERT_TO_MMKV, Boolean.TRUE);
    }


    public static void clearBindDeviceInfo() {
        remove("bind_device_info1");
        remove("bind_device_info2");
    }


    /**
     * Blanks the token, the password and the area code with empty strings instead of removing
     * them; the account, country code, credential and login type stay stored. Afterwards
     * getLoginToken returns "" and getPassword decodes "" to "".
     */
    public static void clearLoginInfo() {
        setLoginToken("");
        putString(SP_KEY_SP_PWD, "");
        putString(SP_KEY_AREA_CODE, "");
    }


    public static String getAddAppCode() {
        return getString(SP_KEY_ADD_APP_CODE, "");
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return MmkvStore.INSTANCE.getBool(key, defValue);
    }

    public static String getAddAppCodeSecond() {
        return getString(SP_KEY_ADD_APP_CODE_TWO, "");
    }

    public static int getDiyWatchSerialNumber() {
        // Returns 10000 until a serial number has been stored under this key.
        return getInt(SP_KEY_DIY_WATCH_SERIAL_NUMBER, 10000);
    }


    public static boolean hasShowLocationDialog() {
        return getBoolean(SP_KEY_HAS_SHOW_LOCATION_DIALOG, false);
    }

    public static int getWeightDeviceHeightUnit() {
        // Falls back to the unit id of HeightUnitEnum.CM when no height unit has been saved.
        return getInt(SP_KEY_WEIGHT_DEVICE_HEIGHT_UNIT_CODE, HeightUnitEnum.CM.getUnitId());
    }

    public static int getInt(String key, int defValue) {
        return MmkvStore.INSTANCE.getInt(key, defValue);
    }

    public static String getWatchLastLanguage() {
        return getString(SP_KEY_WATCH_LAST_LANGUAGE, "");
    }

    public static String getLocationDetail() {
        return getString(SP_KEY_LOCATION_DETAIL, "");
    }

    public static int getMtuSize() {
        // Returns 0 when no MTU size has been saved.
        return getInt(SP_KEY_MTU_SIZE, 0);
    }


    /**
     * Decodes whatever is stored under the password key. An unset key gives "", so the result is
     * an empty password, while a stored value that is not valid Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    public static String getPassword() {
        String base64Pwd = getString(SP_KEY_SP_PWD, "");
        return new String(Base64.decode(base64Pwd, Base64.DEFAULT));
    }


    /**
     * Legacy file that convertToMmkv imports from; every other read and write in this class goes
     * to MmkvStore instead.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("alnovan_sp_common", Context.MODE_PRIVATE);
    }

    public static int getStature() {
        // Returns 170 when no stature has been stored.
        return getInt(SP_KEY_STATURE, 170);
    }

    public static String getString(String key, String defValue) {
        return MmkvStore.INSTANCE.getStringOr(key, defValue);
    }

    public static String getLoginToken() {
        return getString(SP_KEY_LOGIN_TOKEN, "");
    }

    public static String getWatchLanguage() {
        return getString(SP_KEY_WATCH_LANGUAGE, "");
    }

    public static boolean isWatchLanguageMatch() {
        return getBoolean(SP_KEY_WATCH_LANGUAGE_MATCH, false);
    }

    public static int getWeight() {
        // Returns 55 when no weight has been stored.
        return getInt(SP_KEY_WEIGHT, 55);
    }


    public static int getWeightUnreadMsgCount() {
        return getInt(SP_KEY_WEIGHT_UNREAD_MSG_COUNT, 0);
    }


    public static int getWeightDeviceWeightUnit() {
        // Falls back to the unit id of WeightUnitEnum.KG when no weight unit has been saved.
        return getInt(SP_KEY_WEIGHT_DEVICE_WEIGHT_UNIT_CODE, WeightUnitEnum.KG.getUnitId());
    }



    public static boolean isNfcDebug() {
        // Defaults to true, so NFC debug reads as on until false is saved.
        return getBoolean(SP_KEY_NFC_DEBUG, true);
    }


    public static boolean isShowDefaultClock() {
        // Defaults to true, so the default clock shows until false is saved.
        return getBoolean(SP_KEY_SHOW_DEFAULT_CLOCK, true);
    }


}
