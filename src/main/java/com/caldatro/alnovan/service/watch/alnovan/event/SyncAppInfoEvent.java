/*
 * Tells the watch the phone's language along with app version, system version and phone model
 * fields, then completes the event once any reply data is parsed. The language comes from the
 * current system setting unless an arg or a stored watch language overrides it.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import android.text.TextUtils;

import com.caldatro.alnovan.utils.CommonUtil;

import app.log.LogWrapper;
import app.prefs.watch.WatchPrefs;

import java.util.Locale;

import protocol.PbApi;

/**
 * 应用信息更新状态指令
 */
public class SyncAppInfoEvent extends AlnovanCmdEvent {

    public final static String LOG_TAG= "ys_ble"+SyncAppInfoEvent.class.getSimpleName();

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);

        int language = CommonUtil.getLanguageID();

        // Priority order: a single String locale arg, then the stored last watch language (only if
        // the language-version preference is non-empty), then the system default. Any exception,
        // such as a non-String arg, is swallowed and leaves the default language in place.
        try {
            if(args!=null&&args.length==1){
                language= CommonUtil.getLanguageIDByLocale((String) args[0]);
            }else if(!WatchPrefs.getString("alnovan_watch_language_version", "").equals("")){
                String lastLanguage=WatchPrefs.getWatchLastLanguage();
                if (!TextUtils.isEmpty(lastLanguage)) {
                    language = CommonUtil.getLanguageIDByLocale(lastLanguage);
                }
            }
        }catch (Exception ignore){}

        // Both versions are always sent as 0, and the phone model is always sent as 1.
        int sysVer = 0;
        int appVer = 0;

        LogWrapper.logDebug(LOG_TAG, String.format(Locale.getDefault(),
                "model is %1s, sysVer is %1s, appVer is %2s, language is %1d", "", "", "", language));

        PbApi.sync_phone_info_t syncPhoneInfo = PbApi.sync_phone_info_t.newBuilder()
                .setMAppversion(appVer)
                .setMSystemversion(sysVer)
                .setMPhonemodel(1)
                .setMLanguage(language)
                .build();

        PbApi.hl_cmds syncAppCmd = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_PHONE_INFO)
                .setSyncPhoneInfo(syncPhoneInfo).build();

        send(syncAppCmd.toByteArray());
    }

    @Override
    public void parseBleData(int cmdId, byte[] cmdBytes) {
        super.parseBleData(cmdId, cmdBytes);
        onEventCompleted(cmdId);
    }
}
