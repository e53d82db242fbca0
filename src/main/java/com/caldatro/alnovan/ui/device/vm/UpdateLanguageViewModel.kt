/*
 * Looks up a language package for a connected watch, downloads it and sends it over Bluetooth,
 * reporting progress and state through LiveData. Each check builds a JSON request from the
 * firmware parts, the stored package version and the MAC, and uses the first entry of a non-empty
 * answer. The all-language check only posts that entry, while the single-language check starts the
 * download itself. startSyncLanguageUpdate reuses or downloads the file, and handleFileComplete
 * verifies its MD5 before writing it through controlHelper, with this object receiving the write
 * callbacks.
 */
package com.caldatro.alnovan.ui.device.vm

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.base.BaseViewModel
import com.caldatro.alnovan.bean.WatchFirmwareBean
import com.caldatro.alnovan.bean.WatchLanguage
import com.caldatro.alnovan.net.HttpService
import com.caldatro.alnovan.net.download.DownloadCallback
import com.caldatro.alnovan.service.callback.SendDataCallback
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.alnovan.utils.CommonUtil

import app.resources2.StringRes
import app.watch.ble2.WatchCommands
import app.network.JsonBodies
import app.network.ServiceFactory
import app.download.DownloadManager
import app.common.core.util.AppPaths
import app.log.FileMd5Utils
import app.log.LogWrapper
import app.log.ToastUtils2
import app.prefs.watch.WatchPrefs

import java.io.File

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UpdateLanguageViewModel(application: Application) : BaseViewModel(application), SendDataCallback {

    /**
     * Fetched lazily; it is null on hardware without Bluetooth, so each use guards it with a null
     * check or a safe call.
     */
    private val mBleAdapter: BluetoothAdapter? by lazy {
        BluetoothAdapter.getDefaultAdapter()
    }

    private val httpService: HttpService by lazy {
        ServiceFactory.getMainService()
    }

    /**
     * Only the all-language check posts here, and this class does not download that entry by
     * itself.
     */
    private val languageUpdateLv: MutableLiveData<WatchFirmwareBean.Data> = MutableLiveData()
    /**
     * Write progress held as text, starting at "0" so observers have a value before any write.
     */
    internal val updateProgressLv: MutableLiveData<String> = MutableLiveData<String>().apply { value = "0" }
    /**
     * Set to 0 on retry, 2 on download or MD5 failure, 3 before the write, 4 during progress, 5
     * after success or a direct switch, 6 when Bluetooth is unavailable after download, or the
     * code given to onDataSendFailed.
     */
    internal val updateStateLv: MutableLiveData<Int> = MutableLiveData()

    /**
     * The last entry given to startSyncLanguageUpdate; retrySyncLanguageUpdate does nothing while
     * it is null.
     */
    private var mLanguageUpdateFile: WatchFirmwareBean.Data? = null


    fun getLanguageUpdateLv() = languageUpdateLv
    fun getUpdateProgressLv() = updateProgressLv
    fun getUpdateStateLv() = updateStateLv


    /**
     * 切换语言
     */
    fun changeSingleLanguage(deviceMac: String, language: WatchLanguage?) {
        val bleComService = HyApplication.mApp.watchBleComService ?: return
        val handler = bleComService.controlHelper
        if (handler !is WatchCommands) {
            return
        }
        if (language == null || TextUtils.isEmpty(language.code)) {
            return
        }
        // Only "zh" or "en" not marked isFromServer are sent straight to the watch as a code;
        // every other language, including zh or en from the server, goes through the server lookup
        // and download.
        val langCode = language.code

        // 直接设置本地语言的 语言包代码
        if ((TextUtils.equals(langCode, "zh") || TextUtils.equals(langCode,
                "en")) && !language.isFromServer
        ) {
            // 只走下发语言代码 设置
            if (null != mBleAdapter && mBleAdapter!!.isEnabled) {
                // If the adapter is off or the watch is disconnected, the switch is dropped with
                // no toast or state.
                if (bleComService.isWatchConnected) {
                    handler.onNotify(langCode)
                    updateStateLv.setValue(5)
                }
            }
        } else {
            checkSingleLanguageUpdate(deviceMac, langCode)
        }
    }

    /**
     * 检测语言包更新
     */
    fun checkLanguageUpdate(deviceMac: String, isCheckByUser: Boolean = false) {
        val bleComService = HyApplication.mApp.watchBleComService ?: return
        val handler = bleComService.controlHelper
        if (handler !is WatchCommands) {
            return
        }
        if (TextUtils.isEmpty(deviceMac)) {
            return
        }

        // Supported devices query all packages at once; otherwise only a bound device falls back
        // to a single query for the phone's locale language.
        if (handler.isDeviceSupported()) {
            //查询所有语言包信息 的检测固件是否需要更新
            checkAllLanguageUpdate(deviceMac, isCheckByUser)
        } else if (handler.isDeviceBound()) {
            //查询单个语言包信息 的检测固件是否需要更新
            val code = CommonUtil.getLocaleLanguage()
            val lastCode = WatchPrefs.getWatchLastLanguage()
            LogWrapper.logDebug(TAG,  "查询语言包code:$code, 上一次设置语言code:$lastCode")
            // The single query goes on only when the stored last language is empty.
            if (lastCode != "") return
            checkSingleLanguageUpdate(deviceMac, code)
        }
    }

    /**
     * 检测所有语言包的更新
     */
    private fun checkAllLanguageUpdate(deviceMac: String, isCheckByUser: Boolean = false) {
        launchUI {
            // A stored match flag skips the request entirely; the "no update" toast appears only
            // for a check the user started.
            if (WatchPrefs.isWatchLanguageMatch()) {
                if (isCheckByUser) {
                    ToastUtils2.show(StringRes.updating_language_no_update)
                }
                return@launchUI
            }

            val projectParts = CommonUtil.getFirmwareParts() ?: return@launchUI
            if (projectParts.isEmpty()) return@launchUI

            //旧的版本号
            val oldLanguageVersion =
                WatchPrefs.getString("alnovan_watch_language_version", "").toString()
            val projectNo = projectParts[0] //项目代码
            val projectId = projectParts[2]    //项目IC

            val params = linkedMapOf(
                "projectNo" to projectNo,
                "projectId" to projectId,
                "otaType" to "langpkg",
                "otaVersion" to oldLanguageVersion,
                //版本号
                "mac" to deviceMac,
            )
            val body = JsonBodies.buildParamsBody(params)
            // The request runs on the IO scheduler and its result is handled on the main thread,
            // where the LiveData and toasts below are touched.
            httpService.getLanguageFirmwareData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.data.isNullOrEmpty()) {
                        if (isCheckByUser) {
                            ToastUtils2.show(StringRes.updating_language_no_update)
                        }
                    } else {
                        languageUpdateLv.postValue(it.data[0])
                    }
                }, {
                    LogWrapper.logDebug(TAG, "checkLanguageUpdateError, ${it.message}")
                    if (isCheckByUser) {
                        ToastUtils2.show(StringRes.updating_language_no_update)
                    }
                })

        }

    }

    /**
     * 检测单个语言包的更新
     */
    private fun checkSingleLanguageUpdate(deviceMac: String, language: String) {
        // Unlike the all-language check, this one ignores the match flag and adds the code as
        // "lang".
        launchUI {
            val projectParts = CommonUtil.getFirmwareParts() ?: return@launchUI
            if (projectParts.isEmpty()) return@launchUI

            //该语言包的版本号
            val oldLanguageVersion =
                WatchPrefs.getString("alnovan_watch_language_version", "").toString()
            val projectNo = projectParts[0] //项目代码
            val projectId = projectParts[2]    //项目IC
            LogWrapper.logDebug(TAG, "语言包版本号:$oldLanguageVersion")

            val params = linkedMapOf(
                "projectNo" to projectNo,
                "projectId" to projectId,
                "otaType" to "langpkg",
                "otaVersion" to oldLanguageVersion,
                //版本号
                "lang" to language,
                //语言code
                "mac" to deviceMac,
            )

            val body = JsonBodies.buildParamsBody(params)
            httpService.getLanguageFirmwareData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.data.isNullOrEmpty()) {
                        return@subscribe
                    }
                    val bleComService = HyApplication.mApp.watchBleComService ?: return@subscribe
                    // Bluetooth is checked again because it may change while the request runs; a
                    // failed check drops the result silently.
                    if (null == mBleAdapter || !mBleAdapter!!.isEnabled || !bleComService.isWatchConnected) {
                        return@subscribe
                    }
                    startSyncLanguageUpdate(it.data[0])
                }, {
                    LogWrapper.logDebug(TAG, "checkSingleLanguageError, ${it.message}")
                    // This toast is shown for automatic checks too, not only user-started ones.
                    ToastUtils2.show(StringRes.updating_language_net_error)
                })

        }
    }


    /**
     * Every progress report also sets state 4, which holds until success or failure replaces it.
     */
    override fun onDataSendChanged(progress: Int) {
        updateProgressLv.setValue(progress.toString())
        updateStateLv.setValue(4)
    }

    override fun onDataSendSuccess() {
        LogWrapper.logDebug(TAG, "onDataSendSuccess")
        updateStateLv.setValue(5)
    }

    override fun onDataSendFailed(code: Int, error: Throwable) {
        LogWrapper.logDebug(TAG, "onDataSendFailed, code:$code, error:${error.message}")
        updateStateLv.setValue(code)
    }

    /**
     * 重新下载语言包并同步到手表
     */
    fun retrySyncLanguageUpdate() {
        if (null == mLanguageUpdateFile) {
            return
        }
        val bleComService = HyApplication.mApp.watchBleComService ?: return
        // A null adapter passes because the safe call yields null, not false; only a disabled
        // adapter or a disconnected watch stops the retry.
        if (mBleAdapter?.isEnabled == false || !bleComService.isWatchConnected) {
            ToastUtils2.show(StringRes.updating_language_ble_tip)
            return
        }

        // 按顺序检测是否可以进行写入(由小到大)
        val watchState = bleComService.getmWatchBleControl()?.getBleConnState() ?: 0
        if (watchState < WatchConstant.WatchBleState.CONNECTED_IDLE) {
            ToastUtils2.show(StringRes.sport_state_sync_data)
            return
        }
        updateStateLv.value = 0
        // 重新下载文件
        startSyncLanguageUpdate(mLanguageUpdateFile)
    }

    /**
     * 开始下载文件
     */
    fun startSyncLanguageUpdate(data: WatchFirmwareBean.Data?) {
        LogWrapper.logDebug(TAG, "start to download language file")
        if (null == data) {
            return
        }
        // Stored first so a failed download or write can be retried with the same entry.
        mLanguageUpdateFile = data
        val fileName = data.fileName
        val downloadUrl = data.url
        val md5 = data.md5
        val file = File(FILE_PATH + File.separator + fileName)
        // A file already present under the same name is reused without downloading only when it
        // passes the MD5 check; otherwise it is deleted and downloaded again.
        if (file.exists()) {
            if (md5.equals(FileMd5Utils.fileMd5(file), true)) {
                handleFileComplete(file.absolutePath, md5)
                return
            }
            file.delete()
            LogWrapper.logDebug(TAG, "language file exist, deleted old file")
        }

        // The check and write use the path the callback reports; onProgress only logs, so
        // updateProgressLv reflects the watch write alone.
        DownloadManager.getInstance().download(downloadUrl, object :
            DownloadCallback {
            override fun onFinish(url: String, filePath: String) {
                LogWrapper.logDebug(TAG, "onFinish, url: $url ,filePath: $filePath")
                handleFileComplete(filePath, md5)
            }

            override fun onStart(url: String) {
                LogWrapper.logDebug(TAG, "onStart, url: $url")
            }

            override fun onProgress(
                url: String,
                totalByte: Long,
                currentByte: Long,
                progress: Int
            ) {
                LogWrapper.logDebug(TAG, "onProgress, url: $url ,progress: $progress")
            }

            override fun onError(url: String, msg: String) {
                LogWrapper.logDebug(TAG, "onError, msg: $msg")
                updateStateLv.setValue(2)
            }
        })
    }

    /**
     * 处理文件下载完成
     */
    private fun handleFileComplete(filePath: String, md5: String) {
        val file = File(filePath)
        // A missing file returns without publishing any state.
        if (!file.exists()) return

        // The comparison ignores case, so an upper- or lower-case hex digest from the server both
        // match; on mismatch the download error state is published.
        if (!md5.equals(FileMd5Utils.fileMd5(file), true)) {
            updateStateLv.setValue(2)
            return
        }

        val bleComService = HyApplication.mApp.watchBleComService ?: return
        // Same null-adapter rule as the retry; here the stop also publishes state 6.
        if (mBleAdapter?.isEnabled == false || !bleComService.isWatchConnected) {
            ToastUtils2.show(StringRes.updating_language_ble_tip)
            updateStateLv.setValue(6)
            return
        }

        updateStateLv.setValue(3)
        val handler = bleComService.controlHelper
        // Progress, success and failure of this write arrive in the three callbacks above; if
        // controlHelper is null nothing is written and the state stays 3.
        handler?.onWrite(filePath, this)
    }


    companion object {
        private const val TAG = "UpdateLanguageVm"
        /**
         * Folder searched by file name for an earlier download before fetching again.
         */
        private val FILE_PATH = AppPaths.rootPath + "/Download"
    }

}
