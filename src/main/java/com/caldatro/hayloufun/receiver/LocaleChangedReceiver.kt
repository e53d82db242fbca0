/*
 * Reacts to system locale changes by sending a language ID to the connected watch. When the watch
 * supports language settings, a stored watch-language tag takes priority over the phone's locale.
 */
package com.caldatro.hayloufun.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.common.MmkvStore
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper

class LocaleChangedReceiver : BroadcastReceiver() {


    override fun onReceive(context: Context, intent: Intent?) {
        intent ?: return
        val action = intent.action
        if (Intent.ACTION_LOCALE_CHANGED == action) {
            val languageId = resolveWatchLanguage()

            val watchBleComService = HyApplication.mApp.watchBleComService
            // Nothing is sent when the watch service or its control helper is null.
            watchBleComService?.controlHelper?.onNotify(languageId)
        }
    }

    /**
     * When support is on and the stored tag is non-empty, the tag decides the ID; otherwise the
     * phone's current language ID is returned.
     */
    fun resolveWatchLanguage(): Int {
        var languageId = CommonUtil.getLanguageID()
        if (WatchDataHelper.isSupportLanguageSetting()) {
            val lastLanguageMktag = MmkvStore.getString("alnovan_watch_last_language")
            if (!TextUtils.isEmpty(lastLanguageMktag)) {
                languageId = CommonUtil.getLanguageIDByLocale(lastLanguageMktag)
            }
        }

        return languageId
    }

}
