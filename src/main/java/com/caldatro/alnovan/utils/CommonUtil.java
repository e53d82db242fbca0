/*
 * Static helpers for the companion app: lookup tables that turn a bound device's numeric type and
 * pid into a model name, image, background and display label, plus language and country mappings.
 * The table lookups chain together: getDeviceTypeName gives a prefix, getWatchModel joins it with
 * the pid, and getBoundWatchModel reads the bound device from the app's watch service and runs
 * that chain. Most model checks and the distance and calorie helpers build on the result of
 * getBoundWatchModel. A set of thin wrappers writes health records to, and reads them from, the
 * Room database and repository, and each wrapper swallows exceptions. The remaining helpers cover
 * preferences, firmware version parsing, the SIM country and capturing a view to a bitmap.
 */
package com.caldatro.alnovan.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.bean.UserInfo;
import com.caldatro.alnovan.manager.UserInfoManager;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_room.dao.NoDisturbModeDao;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.caldatro.lib_room.table.HeartRateDataTable;
import com.caldatro.lib_room.table.NoDisturbModeTable;
import com.caldatro.lib_room.table.SleepDataTable;
import com.caldatro.lib_room.table.SleepRecordItem;
import com.caldatro.lib_room.table.Spo2Table;
import com.caldatro.lib_room.table.SportTable;
import com.caldatro.lib_room.table.StepDataTable;
import com.brarivia.protocol.alnovan.util.AlnovanSPUtil;

import app.language.base.common.util.LanguageHelper;
import app.shared.core.CountryRes;
import app.resources2.DrawableIds;
import app.resources2.MipmapIds;
import app.data.repo.DatabaseManager;
import app.data.repo.DatabaseRepo;
import app.log.ByteUtils;
import app.log.DateUtils;
import app.log.LogHelper;
import app.log.LogWrapper;
import app.prefs.watch.WatchPrefs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CommonUtil {
    public static String TAG = "CommonUtil";
    /**
     * Maps a device type number to the prefix used to build model keys; type 2 gives "Watch", so
     * pid 18 later forms the key "Watch18".
     */
    public static Map<Integer, String> deviceTypeNames = new HashMap<Integer, String>() {{
        put(1, "TWS");
        put(2, "Watch");
        put(3, "Weight");
    }};

    /**
     * Keyed by type prefix plus decimal pid, as built in getWatchModel and getBindDeviceModel; two
     * keys, "Watch5" and "Watch136", give the same model name "LS05".
     */
    public static Map<String, String> watchModelNames = new HashMap<String, String>(){{
        put("Watch2", "LS02");
        put("Watch4", "LS04");
        put("Watch5", "LS05");
        put("Watch6", "LS05s");
        put("Watch8", "LS02-GPS");
        put("Watch9", "LS09A");
        put("Watch10", "LS09B");
        put("Watch17", "LS10");
        put("Watch18", "LS11");
        put("Watch19", "LS12");
        put("Watch20","LS13");
        put("Watch132","LS11_OP");
        put("Watch136","LS05");
        put("TWS2", "T16");
        put("TWS3", "T17");
        put("TWS1", "T19");
        put("TWS4", "GT1 XR");
    }};

    /**
     * Uses the same prefix-plus-pid keys as watchModelNames, but only some of those keys have an
     * image, so a lookup can return null.
     */
    public static Map<String, Integer> watchModelImages = new HashMap<String, Integer>(){{
        put("Watch2", MipmapIds.img_wristwatch_02);
        put("Watch4", MipmapIds.img_wristwatch_04);
        put("Watch5", MipmapIds.img_wristwatch_05);
        put("Watch6", MipmapIds.img_wristwatch_05s);
        put("Watch8", MipmapIds.img_wristwatch_02);
        put("Watch9", MipmapIds.img_wristwatch_09a);
        put("Watch10", MipmapIds.img_wristwatch_09b);
        put("Watch17", MipmapIds.img_wristwatch_10);
        put("Watch18", MipmapIds.img_wristwatch_11);
        put("Watch19", MipmapIds.img_wristwatch_12);
        put("TWS2", DrawableIds.devicesearcht16_btn_earphone);
        put("TWS3", DrawableIds.devicesearcht17_btn_earphone);
        put("TWS1", DrawableIds.devicesearch_btn_earphone);
        put("TWS4", DrawableIds.devicesearch_gt1xr_btn_earphone);
        put("Weight1", MipmapIds.img_fat_weight_01);
    }};

    /**
     * Returns false only for two model strings on one manufacturer and brand pair, where the log
     * says scan results are not filtered automatically; every other device gets true.
     */
    public static boolean isBluetoothScanAllowed(){
        if (Build.MANUFACTURER.equals("Xiaomi")&&
                Build.BRAND.equals("Xiaomi")) {

            //部分小米机型不自动过滤蓝牙搜索结果
            String model = Build.MODEL;
            if (model.equals("M2011K2G") || model.equals("M2102K1G"))
            {
                LogWrapper.logDebug("wl","xiaomi--特殊机型，不自动过滤蓝牙搜索");
                return false;
            }
        }
        return true;
    }

    /**
     * Keyed by model name, the output of watchModelNames, not by prefix-plus-pid; "LS11" and
     * "LS12" share one image, and models with no entry fall back in getWatchBackgroundRes.
     */
    public static Map<String, Integer> watchModelBackgrounds = new HashMap<String, Integer>(){{
        put("LS04", MipmapIds.bg_watch_04_default);
        put("LS05", MipmapIds.bg_watch_05_default);
        put("LS05s", MipmapIds.bg_watch_05s_default);
        put("LS02-GPS", MipmapIds.bg_watch_05_default);
        put("LS09A", MipmapIds.bg_watch_09a_default);
        put("LS09B",MipmapIds.bg_watch_09b_default);
        put("LS10",MipmapIds.bg_watch_10_default);
        put("LS11", MipmapIds.bg_watch_12_default);
        put("LS12" , MipmapIds.bg_watch_12_default);
    }};

    /**
     * Keyed by prefix plus pid like watchModelNames, but it holds a separate set of user-facing
     * labels, and not every key has one.
     */
    public static Map<String, String> watchModelDisplayNames = new HashMap<String, String>(){{
        put("Watch2", "LS02");
        put("Watch4", "Nimbo RS3");
        put("Watch5", "Nimbo Solar");
        put("Watch6", "Nimbo RT");
        put("Watch8", "LS02_GPS");
        put("Watch9", "Nimbo GS");
        put("Watch10", "Nimbo GST");
        put("Watch17", "Nimbo RT2");
        put("Watch18", "Nimbo RS4 Plus");
        put("Watch19", "LS12");
        put("Weight1", "Nimbo HS01B");
    }};

    /**
     * A null result from the platform call is returned as is; only an exception leads to the
     * intent lookup and then to the fixed package name.
     */
    public static String getDefaultSmsApp() {
        try {
            return Telephony.Sms.getDefaultSmsPackage(HyApplication.getContext());
        } catch (Exception e) {
            // Resolves which activity would handle a send-to-SMS intent and uses that activity's
            // package as the default.
            Uri smsUri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsUri);
            ResolveInfo resolveInfo = HyApplication.getContext().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null && resolveInfo.activityInfo != null) {
                return resolveInfo.activityInfo.packageName;
            }
            // 无法获取时使用系统默认短信包名
            return "com.android.mms";
        }
    }


    /**
     * Type "Watch" with pid 9 builds the key "Watch9" and returns "LS09A"; an empty or null type
     * returns null, and so does a key missing from the table.
     */
    public static String getWatchModel(String type, int pid) {
        LogWrapper.logDebug(TAG, "getBindDeviceModel , pid: " + pid);
        if (TextUtils.isEmpty(type))
            return null;

        String key = type + pid;
        return watchModelNames.get(key);
    }


    /**
     * The "tw" key matches the value that getLocaleLanguage returns for a Chinese system language
     * in a TW or HK region.
     */
    public static Map<String, String> languageLocales = new HashMap<String, String>() {{
        put("zh", "zh_CN");//中文
        put("en", "en_US");//英文
        put("ko", "ko_KR");//韩文
        put("pt", "pt_PT");//葡萄牙语
        put("ru", "ru_RU");//俄语
        put("ja", "ja_JP");//日语
        put("uk", "uk_UA");//乌克兰语
        put("tw", "zh_TW");//繁体中文
        put("it","it_IT");
    }};
    /**
     * Keyed by upper-case two-letter codes; some keys are language codes rather than ISO country
     * codes, such as "EN" and "UK".
     */
    public static Map<String, String> countryPhoneCodes = new HashMap<String, String>() {{
        put("DE", "+49");//德国
        put("EN", "+44");//英国
        put("ES", "+34");//西班牙
        put("FR", "+33");//法国
        put("IT", "+39");//意大利
        put("JA", "+81");//日本
        put("KO", "+82");//韩国
        put("PL", "+48");//波兰
        put("PT", "+351");//葡萄牙
        put("RU", "+7");//俄罗斯
        put("TR", "+90");//土耳其
        put("UK", "+380");//乌克兰
        put("TW", "+886");//中国台湾
        put("ZH", "+86");//中国
    }};
    /**
     * Holds both bare language codes and language_country keys, because getLanguageID tries the
     * combined form first and then the bare code.
     */
    public static Map<String, Integer> languageIds = new HashMap<String, Integer>() {{
        put("en", 1);           // 英语ID
        put("zh", 2);           // 中文简体
        put("zh_CN", 2);        // 中文简体
        put("zh_TW", 3);        // 中文繁体
        put("zh_HK", 3);        // 中文繁体
        put("es", 4);           // 西班牙语
        put("es_ES", 4);        // 西班牙语
        put("ru", 5);           // 俄文
        put("ru_RU", 5);        // 俄文
        put("ko", 6);           // 韩文
        put("ko_KR", 6);        // 韩文
        put("fr", 7);           // 法文
        put("fr_BE", 7);        // 法文
        put("fr_CA", 7);        // 法文
        put("fr_FR", 7);        // 法文
        put("fr_CH", 7);        // 法文
        put("de", 8);           // 德文
        put("de_AT", 8);        // 德文
        put("de_LI", 8);        // 德文
        put("de_CH", 8);        // 德文
        put("in", 9);           // 印尼
        put("in_ID", 9);        // 印尼
        put("pl", 10);          // 波兰
        put("pl_PL", 10);       // 波兰
        put("it", 11);          // 意文
        put("it_IT", 11);       // 意文
        put("it_CH", 11);       // 意文
        put("ja", 12);          // 日文
        put("ja_JP", 12);       // 日文
        put("th", 13);          // 泰文
        put("th_TH", 13);       // 泰文
        put("ar", 14);          // 阿拉伯语
        put("ar_EG", 14);       // 阿拉伯语
        put("ar_IL", 14);       // 阿拉伯语
        put("vi", 15);          // 越南
        put("vi_VN", 15);       // 越南
        put("pt", 16);          // 葡萄牙语
        put("pt_PT", 16);       // 葡萄牙语
        put("nl", 17);          // 荷兰语
        put("nl_BE", 17);       // 荷兰语
        put("nl_NL", 17);       // 荷兰语
        put("tr", 18);          // 土耳其
        put("tr_TR", 18);       // 土耳其
        put("uk", 19);          // 乌克兰
        put("uk_UA", 19);       // 乌克兰
        put("iw", 20);          // 希伯来
        put("iw_IL", 20);       // 希伯来
        put("pt_BR", 21);       // 巴西
        put("ro_RO", 22);       // 罗马尼亚
        put("cs_CZ", 23);       // 捷克
        put("el_GR", 24);       // 希腊
        put("hi", 25);          // 印地文
        // This key uses a hyphen, so the underscore key built in getLanguageID never matches it;
        // Hindi resolves through the bare "hi" entry instead.
        put("hi-IN", 25);       // 印地文

    }};
    /**
     * Maps a firmware version string to a model label; two versions share one label.
     */
    public static Map<String, String> firmwareModels = new HashMap<String, String>(){{
        put("1.5.7", "T16");
        put("1.5.8", "T16");
        put("1.5.2", "T16_V152");
    }};

    /**
     * Example: the app language "zh" with country "TW" builds the key "zh_TW" and returns 3, while
     * "es" with country "MX" misses "es_MX" and falls back to "es", giving 4. Anything that is not
     * matched returns 1.
     */
    public static int getLanguageID() {
        String language = LanguageHelper.getAppLanguage(HyApplication.mApp).getLanguage();
        if (TextUtils.isEmpty(language)) {
            return 1;
        }
        String languageKey = language+"_"+LanguageHelper.getAppLanguage(HyApplication.mApp).getCountry();
        if (languageIds.containsKey(languageKey))
        {
            return languageIds.get(languageKey).intValue();
        }
        if (languageIds.containsKey(language))
        {
            return languageIds.get(language).intValue();
        }
        return 1;
    }

    /**
     * Does an exact lookup only, with no fallback from language_country to the bare language;
     * empty and unknown input both give 1.
     */
    public static int getLanguageIDByLocale(String locale) {
        if (TextUtils.isEmpty(locale)) {
            return 1;
        }
        if (languageIds.containsKey(locale))
        {
            return languageIds.get(locale).intValue();
        }
        return 1;
    }

    /**
     * Returns null for any type other than 1, 2 or 3.
     */
    public static String getDeviceTypeName(int type) {
        LogWrapper.logDebug(TAG, "getBindDeviceType , type: " + type);
        return deviceTypeNames.get(type);
    }

    /**
     * Does the same lookup as getWatchModel, but starts from the numeric type; an unknown type
     * gives a null prefix and therefore a null result.
     */
    public static String getBindDeviceModel(int type, int pid) {
        LogWrapper.logDebug(TAG, "getBindDeviceModel , pid: " + pid);
        String typeName = getDeviceTypeName(type);
        if (TextUtils.isEmpty(typeName))
            return null;

        String key = typeName + pid;
        return watchModelNames.get(key);
    }

    /**
     * Returns the year, month and day from the stored date for this mac.
     */
    public static int[] getUpdateDate(String mac) {
        int[] data = new int[3];
        String dateStr = WatchPrefs.getString("watch_update_data_date" + mac, "");
        if (!TextUtils.isEmpty(dateStr)) {
            // The stored value must hold at least three numeric parts separated by "-"; otherwise
            // parseInt or the array index throws out of this method.
            String[] array = dateStr.split("-");
            data[0] = Integer.parseInt(array[0]);
            data[1] = Integer.parseInt(array[1]);
            data[2] = Integer.parseInt(array[2]);
        } else {
            // With no stored date for this mac, the three parts are taken from
            // DateUtils.getDateArrayDaysAgo(7).
            int[] date = DateUtils.getDateArrayDaysAgo(7);
            data[0] = date[0];
            data[1] = date[1];
            data[2] = date[2];
        }

        return data;
    }

    /**
     * 保存绑定设备信息
     */
    public static void insertBoundedDevice(BoundedDeviceTable bondedDevice) {
        // A null device or a device with a null address is ignored. Any database error is caught
        // and dropped, so the caller never learns whether the insert succeeded.
        if (bondedDevice == null || bondedDevice.getAddress() == null)
            return;

        try {
            AppDatabase.Companion.getInstance().getBoundedDeviceDao().insert(bondedDevice);
            LogWrapper.logDebug(TAG, "插入数据库"+bondedDevice.toString());
        } catch (Exception e) {
        }
    }

    /**
     * 保存心率一天数据
     */
    public static void insertHeartRate(HeartRateDataTable heartRateData)
    {
        // Skips records with no record date; failures are swallowed in the same way as the other
        // inserts.
        if (heartRateData == null || heartRateData.getRecordDate() == null)
            return;
        try {
            AppDatabase.Companion.getInstance().getHeartRateDataDao().insert(heartRateData);
            LogWrapper.logDebug(TAG, "插入数据库"+heartRateData.toString());
        } catch (Exception e) {
        }
    }

    /**
     * 保存睡眠数据
     */
    public static void insertSleep(SleepDataTable item) {
        // Runs computeSleepSummary before the insert, so short nights are stored with zero totals
        // and an empty item list. A null item throws inside computeSleepSummary, the catch drops
        // the exception and nothing is written.
        try {
            SleepDataTable sleepData = computeSleepSummary(item);
            AppDatabase.Companion.getInstance().getSleepDataDao().insert(sleepData);
            LogWrapper.logDebug(TAG, "插入数据库"+sleepData.toString());
        } catch (Exception e) {
        }
    }

    /**
     * 保存血氧数据
     */
    public static void insertSpo2(Spo2Table item) {
        // Needs a non-null record date, the same rule as insertHeartRate.
        if (item == null || item.getRecordDate() == null)
            return;

        try {
            AppDatabase.Companion.getInstance().getSpo2Dao().insert(item);
            LogWrapper.logDebug(TAG, "插入数据库"+item.toString());
        } catch (Exception e) {
        }
    }

    /**
     * 保存SPO2数据至数据库
     */
    public static void insertSpo2List(List<Spo2Table> sportList) {
        // A null or empty list returns at once, so the DAO's list insert is called only with at
        // least one record.
        if (sportList == null || sportList.isEmpty())
            return;

        try {
            AppDatabase.Companion.getInstance().getSpo2Dao().insertList(sportList);
            LogWrapper.logDebug(TAG, "插入数据库 list"+sportList.toString());
        } catch (Exception e) {
        }
    }

    /**
     * 保存运动数据至数据库
     */
    public static void insertSport(SportTable sport) {
        // Only null is rejected here; the record's fields are not checked.
        if (sport == null)
            return;

        try {
            AppDatabase.Companion.getInstance().getSportDao().insert(sport);
            LogWrapper.logDebug(TAG, "插入数据库"+sport);
        } catch (Exception e) {
        }
    }

    /**
     * 保存运动数据至数据库
     */
    public static void insertSportList(List<SportTable> sportList) {
        // Null returns early, but an empty list still reaches the DAO insert.
        if (sportList == null)
            return;

        try {
            AppDatabase.Companion.getInstance().getSportDao().insert(sportList);
            LogWrapper.logDebug(TAG, "插入数据库"+sportList.toString());
        } catch (Exception e) {
        }
    }

    /**
     * 每天步数数据写入数据库
     */
    public static void insertStepData(StepDataTable stepsTable)
    {
        // Logs through LogHelper instead of LogWrapper, unlike the other insert helpers.
        if (stepsTable == null || stepsTable.getRecordDate() == null)
            return;
        try {
            AppDatabase.Companion.getInstance().getStepDataDao().insert(stepsTable);
            LogHelper.INSTANCE.log(TAG, "插入数据库"+stepsTable);
        } catch (Exception e) {
        }
    }

    /**
     * Returns null both when no row exists and when the repository throws, so callers cannot tell
     * the two cases apart.
     */
    @Nullable
    public static StepDataTable getStepDataByDate(Date date) {
        StepDataTable stepData = null;
        try {
            stepData = DatabaseRepo.INSTANCE.getStepsOn(date);
        } catch (Exception e) {
        }

        return stepData;
    }

    /**
     * Does the same as getStepDataByDate, but looks up by the repository's day key string.
     */
    public static StepDataTable getStepDataByKey(String key) {
        StepDataTable stepData = null;
        try {
            stepData = DatabaseRepo.INSTANCE.getStepsOnDay(key);
        } catch (Exception e) {
        }

        return stepData;
    }

    /**
     * Measuring with UNSPECIFIED specs lets the view size itself to its content, so a view that
     * was never laid out on screen still gets a width and height before it is drawn.
     */
    public static Bitmap captureView(View view) {
        if (view == null) {
            return null;
        }

        view.setDrawingCacheEnabled(true);
        int specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(specWidth, specHeight);
        // Layout must follow measure and come before buildDrawingCache, because the cache is drawn
        // at the laid-out size.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    /**
     * 根据语言获取系统所属地区
     */
    public static String getLocaleLanguage() {
        // Mixes two sources: the language comes from the system locale, while the country comes
        // from the app's language setting through getDeviceCountry.
        String lan = getSystemLanguage();
        if (lan.equalsIgnoreCase("ZH")) {
            String country = getDeviceCountry();
            if (!TextUtils.isEmpty(country)) {
                if (country.equalsIgnoreCase("TW") || country.equalsIgnoreCase("HK")) {
                    lan = "tw";
                }
            }
        }

        return lan;
    }

    /**
     * Falls back to "en" when the default locale has an empty language, so callers such as
     * getLocaleLanguage never see an empty string.
     */
    public static String getSystemLanguage() {
        String lan = Locale.getDefault().getLanguage();
        return TextUtils.isEmpty(lan) ? "en" : lan;
    }

    /**
     * Returns null on a missing row or a repository error, like the other date getters.
     */
    @Nullable
    public static Spo2Table getSpo2TableByDate(Date firstDate) {
        Spo2Table item = null;
        try {
            item = DatabaseRepo.INSTANCE.getSpo2On(firstDate);
        } catch (Exception e) {
        }
        return item;
    }

    public static String getDeviceCountry() {
        return LanguageHelper.getAppLanguage(HyApplication.mApp).getCountry();
    }

    /**
     * An exception thrown while reaching the service or its bound device, for example when the
     * service is null, becomes null.
     */
    public static BoundedDeviceTable getBoundedDeviceOrNull() {
        try {
            return HyApplication.mApp.getWatchBleComService().getBoundedDevice();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns an empty string when no version is stored, and resetLocalData removes this key.
     */
    public static String getFirmwareVersion() {
        return WatchPrefs.getString("watch_firmware_version", "");

    }

    public static String getBoundDeviceAddress() {
        // A missing service is treated like a service with no bound device.
        BoundedDeviceTable boundDevice = getBoundedDeviceOrNull();
        // The fallback takes the first stored device of type 2, the type that maps to "Watch", and
        // returns its plain address, while the branch below returns a composite key. Callers get
        // one of two formats.
        if (null == boundDevice) {
            List<BoundedDeviceTable> devices = AppDatabase.Companion.getInstance().getBoundedDeviceDao().getBoundDeviceByType(2);

            if (devices != null && devices.size() > 0) {
                return devices.get(0).getAddress();
            }
            // With no service device and no stored watch, this fixed all-ff address is returned in
            // place of null.
            return "ff:ff:ff:ff:ff:ff";
        }
        return buildDeviceKey(boundDevice.getType(), boundDevice.getPid(), boundDevice.getAddress());
    }

    /**
     * Example: type 2, pid 18 and address addr give "02_12#addr", because pid 18 is 12 in hex. Pid
     * 132 becomes "84", and a pid of 256 or more yields three hex digits unchanged.
     */
    public static String buildDeviceKey(int type, int pid, String address) {
        return padToTwoDigits(Integer.toHexString(type)) + "_" + padToTwoDigits(Integer.toHexString(pid)) + "#" + address;
    }

    /**
     * "a" becomes "0a"; an empty string returns "", and strings of two or more characters are
     * returned unchanged.
     */
    public static String padToTwoDigits(String str) {
        if (TextUtils.isEmpty(str))
            return "";
        if (str.length() < 2) {
            return "0" + str;
        }
        return str;
    }

    public static boolean isDistanceUnitOne() {
        // Compares the stored watch setting with 1; the helper does not say which unit 1 stands
        // for.
        return WatchDataHelper.INSTANCE.getWatchData().getDistanceUnit() == 1;
    }

    /**
     * Exceptions from the repository are mapped to null here, directly inside the catch.
     */
    @Nullable
    public static HeartRateDataTable getHeartRateByDate(Date date) {
        try {
            return DatabaseRepo.INSTANCE.getHeartRateOn(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Looks up by day key in place of a Date, with the same null-on-error rule.
     */
    public static HeartRateDataTable getHeartRateByKey(String key) {
        try {
            return DatabaseRepo.INSTANCE.getHeartRateOnDay(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when the repository has no row or throws.
     */
    @Nullable
    public static SleepDataTable getSleepByDate(Date date) {
        SleepDataTable sleep = null;
        try {
            sleep = DatabaseRepo.INSTANCE.getSleepOn(date);
        } catch (Exception e) {
        }

        return sleep;
    }

    /**
     * LS02, LS04, LS05 and LS13 are not in this list, so those watches take the non-special paths
     * in the distance, calorie and clock-count helpers.
     */
    public static boolean isSpecialWatchModel(String model) {
        return !TextUtils.isEmpty(model) && (model.equals("LS05s")
                || model.equals("LS02-GPS")
                || model.equals("LS09A")
                || model.equals("LS09B")
                || model.equals("LS10")
                || model.equals("LS11")
                || model.equals("LS11_OP")
                || model.equals("LS12"));
    }

    /**
     * LS11 与 LS11_OP 都视为 LS11
     */
    public static boolean isLs11Watch() {
        // LS11_OP, pid 132, counts as LS11 here, as in isSpecialWatchModel.
        return TextUtils.equals(getBoundWatchModel(), "LS11") || TextUtils.equals(getBoundWatchModel(), "LS11_OP");
    }

    /* 是否为需要特殊处理的手表
     型号新增时候，增加其中判断条件
     */
    public static boolean isCurrentWatchSpecial() {
        // Reads the bound model on every call, so the answer follows whatever device the service
        // currently holds.
        String model = getBoundWatchModel();
        return isSpecialWatchModel(model);
    }

    /** Whether the bound watch keeps default dials, reported under fixed ids: the special models do. */
    public static boolean hasDefaultDials() {
        // Delegates fully to isCurrentWatchSpecial, so both give the same answer for every model.
        return isCurrentWatchSpecial();
    }

    /**
     * LS05 comes from both "Watch5" and "Watch136", so both pids count as part of this family.
     */
    public static boolean isLs02FamilyWatch() {
        String model = getBoundWatchModel();
        return !TextUtils.isEmpty(model) && (model.equals("LS02")
                || model.equals("LS04")
                || model.equals("LS05"));
    }

    // 去掉小数末尾多余的 0 和小数点
    public static String removeTrailingZeros(String number) {
        // "12.500" becomes "12.5" and "12.000" becomes "12" after the second replace strips the
        // trailing dot. "1200" has no dot and is returned as is, and ".5" is too, because a dot at
        // index 0 fails the > 0 test. A null number throws.
        return number.indexOf(".") > 0 ? number.replaceAll("0+?$", "").replaceAll("[.]$", "") : number;
    }

    public static void saveNoDisturbEnable(int enable) {
        NoDisturbModeDao dao = AppDatabase.Companion.getInstance().getNoDisturbModeDao();
        // The write happens only while DatabaseManager reports the database as not ready; once it
        // is ready, this method does nothing.
        if (dao != null && !DatabaseManager.getInstance().isDbReady()) {
            // 本地勿扰记录使用固定地址
            NoDisturbModeTable noDisturbMode = dao.getDataByMac("12345");
            if (noDisturbMode != null) {
                noDisturbMode.setEnable(enable);
            } else {
                // A new record gets the 22:00 to 08:00 window and repeat value 127. The first
                // setEnable(0) is overwritten by the later setEnable(enable), so the passed value
                // is what gets stored.
                noDisturbMode = new NoDisturbModeTable();
                noDisturbMode.setAddress("12345");
                noDisturbMode.setEnable(0);
                noDisturbMode.setStartTime("22:00");
                noDisturbMode.setEndTime("08:00");
                noDisturbMode.setEnable(enable);
                noDisturbMode.setRepeate(127);
            }
            dao.insert(noDisturbMode);
        }
    }

    /**
     * When no model is bound, the model has no entry in the map, or the entry is 0, the result is
     * the LS05 default background.
     */
    public static int getWatchBackgroundRes() {
        String model = getBoundWatchModel();
        int res = MipmapIds.bg_watch_05_default;
        if (TextUtils.isEmpty(model)) {
            return res;
        }
        Integer background = watchModelBackgrounds.get(model);
        if (background != null && background != 0) {
            return background;
        }
        return res;
    }

    /**
     * Mutates and returns the same object; a null sleepData throws, while a null item list returns
     * it unchanged.
     */
    public static SleepDataTable computeSleepSummary(SleepDataTable sleepData) {
        if (sleepData.getItems() == null) {
            return sleepData;
        }
        int deep = 0;
        int oneBtyeTotal = 0;
        int light = 0;
        int awake = 0;
        for (int i = 0; i < sleepData.getItems().size(); i++) {
            SleepRecordItem recordItem = sleepData.getItems().get(i);
            int duration = recordItem.getDur();
            int sleepType = recordItem.getSleepType();
            // Type 1 is added to deep, 2 to light and 3 to awake; other types fall through to
            // default and are left out of these three sums.
            switch (sleepType) {
                case 3:
                    awake += duration;
                    break;
                case 1:
                    deep += duration;
                    break;
                case 2:
                    light += duration;
                    break;
                default:
                    break;
            }

            // Every type except 0 and 4 counts toward the total, including types outside 1 to 3,
            // so the total can be larger than deep plus light plus awake.
            if (sleepType != 4 && sleepType != 0) {
                oneBtyeTotal += duration;
            }
        }
        sleepData.setDeepSleepMinutes(deep);
        sleepData.setLightSleepMinutes(light);
        sleepData.setAwakeSleepMinutes(awake);
        sleepData.setTotalMinutes(oneBtyeTotal);
        // Example: deep 60, light 50 and awake 5 give a total of 115, which is below 120, so all
        // four totals are zeroed and the items are replaced with an empty list.
        if (oneBtyeTotal < 120) {
            sleepData.setTotalMinutes(0);
            sleepData.setAwakeSleepMinutes(0);
            sleepData.setDeepSleepMinutes(0);
            sleepData.setLightSleepMinutes(0);
            sleepData.setItems(new ArrayList<>());
        }

        return sleepData;
    }

    /**
     * Clears the watch-related preference keys and resets the MTU size to 0. When isBackup is
     * true, it also empties the alarm, stand reminder, message notification and do-not-disturb
     * tables.
     */
    public static void resetLocalData(boolean isBackup) {
        WatchPrefs.remove("watch_complete_reminder");
        WatchPrefs.remove("watch_heartrate_check");
        WatchPrefs.remove("time_format");
        WatchPrefs.remove("watch_enable_screen_when_wristup");
        WatchPrefs.remove("watch_device_lost_warning");
        WatchPrefs.remove("watch_call_reminder");
        WatchPrefs.remove("watch_find_phone");
        WatchPrefs.remove("watch_control_music");
        WatchPrefs.remove("watch_language");
        WatchPrefs.remove("watch_metric_system");
        WatchPrefs.remove("watch_screen_bright_dur");
        WatchPrefs.remove("weather_timestamp");
        WatchPrefs.remove("show_default_clock");
        WatchPrefs.remove("watch_recent_heartrate");
        WatchPrefs.remove("bind_device_info2");
        WatchPrefs.remove("watch_batt");
        WatchPrefs.remove("watch_firmware_version");
        WatchPrefs.remove("alnovan_watch_language");
        WatchPrefs.remove("alnovan_watch_last_language");
        WatchPrefs.remove("alnovan_watch_language_version");
        WatchPrefs.remove("latest_sync_watch_time");
        WatchPrefs.remove("watch_sport_stpes");
        WatchPrefs.remove("watch_sport_km");
        WatchPrefs.remove("watch_sport_kcal");
        WatchPrefs.remove("weight_unread_msg_count");
        WatchPrefs.remove("weight_device_height_unit");
        WatchPrefs.remove("weight_device_weight_unit");
        WatchPrefs.remove("clock_max_support_count");
        WatchPrefs.remove("watch_warning_hr_high");
        WatchPrefs.remove("watch_warning_hr_low");
        WatchPrefs.remove("watch_warning_spo2_low");
        WatchPrefs.remove("watch_warning_night_spo2");
        WatchPrefs.remove("ota_state");
        // This key is set to false rather than removed, so after a reset it reads false instead of
        // any default the preference store would supply.
        WatchPrefs.putBoolean("lordanix_duf_mode", false);
        WatchPrefs.remove("alnovan_watch_language_version");
        AlnovanSPUtil.Companion.getInstance().setMtuSize(0);
        if (isBackup) {
            AppDatabase.Companion.getInstance().getAlarmDao().deleteAllData();
            AppDatabase.Companion.getInstance().getStandReminderDao().deleteAllData();
            AppDatabase.Companion.getInstance().getMsgNotifyDao().deleteAllData();
            AppDatabase.Companion.getInstance().getNoDisturbModeDao().deleteAllData();
        }

    }

    /**
     * 用户信息数据计算移动距离
     *
     * @param distance 下位距离数据
     * @param stepNum  下位步数
     */
    public static float calculateDistance(float distance, int stepNum, int[] list) {
        // Special watches report their own distance, which is returned untouched; for the others
        // the value is recomputed from the step count and the user's height and sex.
        if (isCurrentWatchSpecial())
            return distance;

        if (stepNum <= 0)
            return 0;

        int stature = 0;
        boolean isMale;
        UserInfo userInfo = UserInfoManager.Companion.getInstance().getUserInfo();
        if (userInfo != null) {
            // The stored stature must be numeric text, or parseInt throws out of this method.
            // Without user info, height comes from the preferences and sex defaults to male.
            stature = Integer.parseInt(userInfo.getStature());
        } else {
            stature = WatchPrefs.getStature();
        }

        if (userInfo != null) {
            isMale = userInfo.getSex() == 1;
        } else {
            isMale = true;
        }
        // Arrays of at most 24 entries use the total stepNum with mode argument 0. Longer arrays
        // ignore stepNum beyond the <= 0 check.
        if (list.length <= 24) {
            double value = ByteUtils.calcStepLength(stepNum, stature, isMale, 0, false);
            return (float) value;
        } else {
            int oneValue = 0;
            int twoValue = 0;
            // Even indices are summed with mode 0 and odd indices with mode 1. For example, an
            // array of 48 entries splits into 24 sums for each mode, and the two results are added
            // and rounded to two decimals.
            for (int i = 0; i < list.length; i++) {
                int value = list[i];
                if (i % 2 == 0) {
                    oneValue += value;
                } else {
                    twoValue += value;
                }
            }

            float oneValue2 = ByteUtils.calcStepLength(oneValue, stature, isMale, 0, false);
            float tWoValue2 = ByteUtils.calcStepLength(twoValue, stature, isMale, 1, false);
            return ByteUtils.roundFloat(oneValue2 + tWoValue2, 2);
        }

    }

    /**
     * 用户信息数据计算消耗能力
     *
     * @param kcal     下位能量数据
     * @param stepNum  下位步数
     */
    public static float calculateCalorie(float kcal, int stepNum, int[] keyArray) {

        // Follows the same rules as calculateDistance: special watches keep the device value, and
        // a step count of zero or less gives 0.
        if (isCurrentWatchSpecial())
            return kcal;

        if (stepNum <= 0)
            return 0;

        int stature;
        int weight;
        boolean isMale;
        UserInfo userInfo = UserInfoManager.Companion.getInstance().getUserInfo();
        if (userInfo != null) {
            stature = Integer.parseInt(userInfo.getStature());
        } else {
            stature = WatchPrefs.getStature();
        }

        if (userInfo != null) {
            // Weight is parsed as a float and truncated to an int, so 70.9 is used as 70.
            weight = (int) ByteUtils.parseFloatSafe(userInfo.getWeight());
        } else {
            weight = WatchPrefs.getWeight();
        }

        if (userInfo != null) {
            isMale = userInfo.getSex() == 1;
        } else {
            isMale = true;
        }

        // Short arrays use the total step count with mode 0. Longer ones split even and odd
        // indices between modes 0 and 1, as in calculateDistance, but this sum is not rounded.
        if (keyArray.length <= 24) {
            double value = ByteUtils.calcEnergy(stepNum, stature, weight, isMale, 0);
            return (float) value;
        } else {
            int oneValue = 0;
            int twoValue = 0;
            for (int i = 0; i < keyArray.length; i++) {
                int value = keyArray[i];
                if (i % 2 == 0) {
                    oneValue += value;
                } else {
                    twoValue += value;
                }
            }
            double oneValue2 = ByteUtils.calcEnergy(oneValue, stature, weight, isMale, 0);
            double tWoValue2 = ByteUtils.calcEnergy(twoValue, stature, weight, isMale, 1);
            return (float) oneValue2 + (float) tWoValue2;
        }
    }

    /**
     * 数组元素累加，不计入 stepTotal
     */
    public static int sumArray(int stepTotal, int[] list) {
        // Returns 0 for an empty array; a null array throws.
        int sum = 0;
        for (int i : list) {
            sum += i;
        }
        return sum;
    }

    public static int getMaxClockCount() {

        // Special watches always report 8; other watches use the stored limit, or 3 if none is
        // stored.
        return isCurrentWatchSpecial() ? 8 : WatchPrefs.getInt("clock_max_support_count", 3);
    }

    /**
     * Returns null when no model is bound or no version is stored.
     */
    public static String[] getFirmwareParts() {
        String[] strings = new String[3];
        String model = getBoundWatchModel();
        if (TextUtils.isEmpty(model)) {
            return null;
        }

        String version = WatchPrefs.getString("watch_firmware_version", "");

        if (TextUtils.isEmpty(version)) {
            return null;
        }
        // For LS02, LS04 and LS05, the version is split at its last "V": "nameVx.y" gives "name"
        // and "Vx.y", with an empty third part. A version with no "V" makes substring throw.
        if (model.equals("LS02") || model.equals("LS04") || model.equals("LS05")) {
            String front = version.substring(0, version.lastIndexOf("V"));
            String end = version.substring(version.lastIndexOf("V"));

            strings[0] = front;
            strings[1] = end;
            strings[2] = "";
        } else {
            // The other models keep the full version and take its third dot-separated part as the
            // third value, so "x.y.z" gives "z". A version with fewer than three parts throws;
            // LS05s is labelled "LS-05S" in place of its model name.
            if (model.equals("LS05s")) {
                strings[0] = "LS-05S";
                strings[1] = version;
                strings[2] = version.split("\\.")[2];
            } else {
                strings[0] = model;
                strings[1] = version;
                strings[2] = version.split("\\.")[2];
            }
        }

        return strings;
    }

    public static String getSimCountryCode() { // 获取当前Sim卡对应的国家代码
        TelephonyManager manager = (TelephonyManager) HyApplication.mApp.getSystemService(Context.TELEPHONY_SERVICE);

        // The SIM ISO code is upper-cased before it is compared with the second field of each
        // country entry.
        String counName = manager.getSimCountryIso().toUpperCase();
        int length = HyApplication.mApp.getResources().getStringArray(CountryRes.country_codes).length;
        String zipCode = "";
        // Each entry is read as "code,iso". The matched code is only logged; the method returns
        // the ISO code, not the code.
        for (int i = 0; i < length; i++) {
            String countryData = HyApplication.mApp.getResources().getStringArray(CountryRes.country_codes)[i];
            String[] split = countryData.split(",");

            if (split[1].trim().equals(counName.trim())) {
                zipCode = split[0];
                break;
            }
        }
        LogWrapper.logFormatted(TAG, "CountryID--->>>%s  CountryZipCode=%s", counName, zipCode);

        // An empty SIM country falls back to the region from the app's language setting.
        if (TextUtils.isEmpty(counName)) {
            counName = CommonUtil.getDeviceCountry();
        }

        return counName;
    }

    /**
     * Can return "" when there is no service or no bound device, and null when the device type or
     * pid has no table entry. Callers therefore test with TextUtils.isEmpty or TextUtils.equals.
     */
    public static String getBoundWatchModel() {
        if (HyApplication.mApp.getWatchBleComService() == null) {
            return "";
        }
        BoundedDeviceTable boundDevice = HyApplication.mApp.getWatchBleComService().getBoundedDevice();
        if (null == boundDevice) {
            return "";
        }

        return CommonUtil.getWatchModel(CommonUtil.getDeviceTypeName(boundDevice.getType()), boundDevice.getPid());
    }
}
