/*
 * Turns the app's language setting into a device language number using LANGUAGE_CODES. It sends
 * that number as the third byte after 0x25 0xab and completes on write success.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import android.text.TextUtils;

import app.language.base.common.util.LanguageHelper;

import com.caldatro.alnovan.app.HyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName SetWatchLanguageEvent
 */
public class SetWatchLanguageEvent extends YoucyCmdEvent {
    @Override
    public String getEventName() {
        return "SetWatchLanguageEvent";
    }

    /**
     * The lookup tries "language_COUNTRY" first, then the bare language, and returns 2 if neither
     * exists. Examples: zh with TW gives 23, zh with SG falls back to "zh" and gives 1, and ja
     * with an empty country builds "ja_", which has no entry, then "ja", which has none either, so
     * it returns 2.
     */
    public final int getLanguageCode() {
        String language = LanguageHelper.getAppLanguage(HyApplication.mApp).getLanguage();
        // An empty language returns 2, the same number that "en" maps to.
        if (TextUtils.isEmpty(language)) {
            return 2;
        }
        String languageCountry = language + "_" + LanguageHelper.getAppLanguage(HyApplication.mApp).getCountry();
        if (LANGUAGE_CODES.containsKey(languageCountry)) {
            return LANGUAGE_CODES.get(languageCountry);
        } else if (LANGUAGE_CODES.containsKey(language)) {
            return LANGUAGE_CODES.get(language);
        }
        return 2;
    }

    @Override
    public void doEvent(int eventId) {
        super.doEvent(eventId);
        byte[] cmdData = new byte[3];
        cmdData[0] = 0x25;
        cmdData[1] = (byte) 0xab;
        cmdData[2] = (byte) getLanguageCode();
        sendCmd(cmdData);
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        super.onWriteSuccess(data);
        notifyEventCompleted(cmdId);
    }

    /**
     * The double-brace initializer creates an anonymous HashMap subclass. The map is public,
     * static and modifiable, so any code can change its entries at run time. Several keys share
     * one number so that regional variants match.
     */
    public static final Map<String, Integer> LANGUAGE_CODES = new HashMap<String, Integer>() {{
        put("zh", 1);
        put("zh_CN", 1);
        put("en", 2);
        put("ko", 3);
        put("ko_KR", 3);
        put("ja_JP", 4);
        put("de", 5);
        put("de_AT", 5);
        put("de_LI", 5);
        put("de_CH", 5);
        put("es", 6);
        put("fr", 7);
        put("fr_BE", 7);
        put("fr_CA", 7);
        put("fr_FR", 7);
        put("fr_CH", 7);
        put("it", 8);
        put("it_IT", 8);
        put("it_CH", 8);
        put("pt", 9);
        put("pt_PT", 9);
        put("ar_EG", 10);
        put("ar_IL", 10);
        put("in", 11);
        put("in_ID", 11);
        put("hi_IN", 12);
        put("pl", 13);
        put("pl_PL", 13);
        put("ru", 14);
        put("ru_RU", 14);
        put("nl", 15);
        put("nl_BE", 15);
        put("nl_NL", 15);
        put("tr", 16);
        put("tr_TR", 16);
        put("bn", 17);
        put("bn_BD", 17);
        put("bn_IN", 17);
        put("ur_PK", 18);
        put("jv", 19);
        put("pa", 20);
        put("pa_IN", 20);
        put("th_TH", 21);
        put("cs_CZ", 22);
        put("zh_TW", 23);
        put("zh_HK", 23);
        put("be", 28); // 白俄罗斯语
        put("be_BY", 28);
    }};
}
