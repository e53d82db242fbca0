/*
 * Asks the server for the pack of one given language and, when one exists and the watch is
 * reachable, starts UpdateLanguageViewModel's download-and-transfer flow directly instead of
 * offering the entry through languageUpdateLv. Unlike the all-languages check, it skips the
 * WatchPrefs language-match test and adds a lang parameter. The call returns at once, and the
 * response is handled later on the main thread.
 */
package com.caldatro.module_device.setting.viewmodel

import android.annotation.SuppressLint

import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.utils.CommonUtil

import app.resources2.StringRes
import app.network.JsonBodies
import app.log.LogWrapper
import app.log.ToastUtils2
import app.prefs.watch.WatchPrefs

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UpdateLanguageViewModelCheckSingleLanguageUpdateClosure(
    private val language: String,
    private val mac: String,
    private val viewModel: UpdateLanguageViewModel
) : suspend () -> Unit {

    @SuppressLint("CheckResult")
    override suspend fun invoke() {
        val firmParts = CommonUtil.getFirmwareParts()
        // Null or empty firmware parts end the check silently; part 0 becomes projectNo and part 2
        // projectId, as in the all-languages check.
        if (!firmParts.isNullOrEmpty()) {
            val lastLanguageVersion = WatchPrefs.getString("alnovan_watch_language_version", "")
            val firmNo = firmParts[0]
            val projectId = firmParts[2]
            LogWrapper.logDebug("UpdateLanguageVm", "语言包版本号:${lastLanguageVersion}")
            val params = mutableMapOf<String, String>()
            params["projectNo"] = firmNo
            params["projectId"] = projectId
            params["otaType"] = "langpkg"
            params["otaVersion"] = lastLanguageVersion.toString()
            params["lang"] = language
            params["mac"] = mac

            viewModel.httpService.getLanguageFirmwareData(JsonBodies.buildParamsBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({
                    if (!it.data.isNullOrEmpty()) {
                        // 直接传给手表
                        val mWatchService = HyApplication.mApp.watchBleComService
                        // If the service is missing, the adapter is null or off, or the watch is
                        // disconnected, the entry is dropped with no toast or state change, unlike
                        // handleFileComplete, which posts state 6.
                        if (mWatchService == null ||
                            viewModel.mBleAdapter == null || !viewModel.mBleAdapter!!.isEnabled ||
                            !mWatchService.isWatchConnected
                        ) {
                            return@subscribe
                        }
                        viewModel.startSyncLanguageUpdate(it.data[0])
                    }
                }, {
                    LogWrapper.logDebug("UpdateLanguageVm", "checkSingleLanguageError, ${it.message}")
                    // Request errors always show the network-error toast, since this check has no
                    // tip flag.
                    ToastUtils2.show(StringRes.updating_language_net_error)
                })

        }
    }
}
