/*
 * Checks the server for a language pack covering all languages. When WatchPrefs reports that the
 * watch language already matches, it only shows a no-update toast if asked to; otherwise it sends
 * the stored firmware parts and language version and posts the first result to languageUpdateLv.
 * invoke never suspends: the request runs on the IO scheduler and its result arrives on the main
 * thread after invoke has returned.
 */
package com.caldatro.module_device.setting.viewmodel

import android.annotation.SuppressLint

import com.caldatro.alnovan.utils.CommonUtil

import app.resources2.StringRes
import app.network.JsonBodies
import app.log.LogWrapper
import app.log.ToastUtils2
import app.prefs.watch.WatchPrefs

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UpdateLanguageViewModelCheckAllLanguageUpdateClosure(
    private val showNoUpdateTip: Boolean,
    private val mac: String,
    private val viewModel: UpdateLanguageViewModel
) : suspend () -> Unit {

    @SuppressLint("CheckResult")
    override suspend fun invoke() {
        if (WatchPrefs.isWatchLanguageMatch()) {
            if (showNoUpdateTip) {
                ToastUtils2.show(StringRes.updating_language_no_update)
            }
        } else {
            val firmParts = CommonUtil.getFirmwareParts()
            // Null or empty firmware parts end the check with no request and no toast; part 0 is
            // sent as projectNo and part 2 as projectId.
            if (!firmParts.isNullOrEmpty()) {
                val lastLanguageVersion = WatchPrefs.getString("alnovan_watch_language_version", "")
                val firmNo = firmParts[0]
                val projectId = firmParts[2]
                val params = mutableMapOf<String, String>()
                params["projectNo"] = firmNo
                params["projectId"] = projectId
                params["otaType"] = "langpkg"
                // The last stored language version is sent so the server can judge whether a newer
                // pack exists.
                params["otaVersion"] = lastLanguageVersion.toString()
                params["mac"] = mac

                viewModel.httpService.getLanguageFirmwareData(JsonBodies.buildParamsBody(params))
                .subscribeOn(Schedulers.io())
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe({
                        // Only the first returned entry is offered; with showNoUpdateTip false, an
                        // empty result or an error stays silent apart from the log.
                        if (!it.data.isNullOrEmpty()) {
                            viewModel.languageUpdateLv.postValue(it.data[0])
                        } else if (showNoUpdateTip) {
                            ToastUtils2.show(StringRes.updating_language_no_update)
                        }
                    }, {
                        LogWrapper.logDebug("UpdateLanguageVm", "checkLanguageUpdateError, ${it.message}")
                        if (showNoUpdateTip) {
                            ToastUtils2.show(StringRes.updating_language_no_update)
                        }
                    })

            }
        }
    }
}
