/*
 * Downloads a watch language pack, checks it against the MD5 the server supplied and hands it to
 * the watch's BLE command handler, posting each stage on updateStateLv. startSyncLanguageUpdate
 * either reuses a cached file whose hash matches or starts a download whose onFinish calls
 * handleFileComplete. That method runs the MD5 and connection checks, then registers this object
 * as the write callback, so the three SendDataCallback overrides post the remaining states. The
 * closure classes in the same package reach httpService and mBleAdapter through their internal
 * visibility.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import android.bluetooth.BluetoothAdapter

import androidx.lifecycle.MutableLiveData

import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.base.BaseViewModel
import com.caldatro.alnovan.bean.WatchFirmwareBean
import com.caldatro.alnovan.net.HttpService
import com.caldatro.alnovan.net.download.DownloadCallback
import com.caldatro.alnovan.service.callback.SendDataCallback

import app.resources2.StringRes
import app.ble.control.BleCommandHandler
import app.network.ServiceFactory
import app.download.DownloadManager
import app.common.core.util.AppPaths
import app.log.FileMd5Utils
import app.log.LogWrapper
import app.log.ToastUtils2

import java.io.File

/**
 * Tracks one language-pack update from download through MD5 check to BLE transfer, reporting
 * its state on updateStateLv and the transfer's percentage on progressLv, and acting as the
 * transfer's SendDataCallback.
 */
class UpdateLanguageViewModel(application: Application): BaseViewModel(application),
    SendDataCallback {

    companion object {
        @JvmField
        val downloadDir = AppPaths.rootPath + "/Download"
    }

    /**
     * Null on hardware without Bluetooth; the checks then skip the enabled test and rely only on
     * the watch connection flag.
     */
    internal val mBleAdapter: BluetoothAdapter? by lazy { BluetoothAdapter.getDefaultAdapter() }

    /**
     * Receives the first update entry found by the all-languages check, for the UI to offer.
     */
    val languageUpdateLv = MutableLiveData<WatchFirmwareBean.Data>()

    private var currentData: WatchFirmwareBean.Data? = null
    /**
     * Holds the latest transfer percentage as text, starting at "0"; read it while the state is 4.
     */
    val progressLv = MutableLiveData<String>().apply { value = "0" }

    /**
     * 更新状态：1：下载中，2：下载失败，3：更新中，4：更新进度，5：更新完成，6.手表未连接
     */
    val updateStateLv = MutableLiveData<Int>()

    /**
     * Created on first use; both check closures send their language pack queries through it.
     */
    internal val httpService: HttpService by lazy { ServiceFactory.getMainService() }

    /**
     * 开始传输固件语言包
     */
    fun startSyncLanguageUpdate(languageData: WatchFirmwareBean.Data?) {
        LogWrapper.logDebug("UpdateLanguageVm", "start to download language file")
        // A null argument does nothing: no state is posted and no download starts.
        languageData?.let {
            currentData = languageData
            val fileName = it.fileName
            val url = it.url
            val md5 = it.md5
            val file = File(downloadDir + File.separator + fileName)
            // An existing file of the same name is reused without downloading only when its MD5
            // matches; otherwise it is deleted and downloaded again.
            if (file.exists()) {
                // The comparison ignores case, so an uppercase server hash matches a lowercase
                // computed one.
                if (md5.equals(FileMd5Utils.fileMd5(file), true)) {
                    val currentPath = file.absolutePath
                    handleFileComplete(currentPath, md5)
                    return
                }
                file.delete()
                LogWrapper.logDebug("UpdateLanguageVm", "language file exist, deleted old file")
            }
            // The md5 captured from this entry is the value that onFinish later verifies the
            // downloaded file against.
            DownloadManager.getInstance()
                .download(url, object : DownloadCallback {
                    override fun onStart(url: String) {
                        LogWrapper.logDebug("UpdateLanguageVm", "onStart, url: $url")
                    }

                    /**
                     * @param msg 异常信息
                     */
                    override fun onError(url: String, msg: String) {
                        LogWrapper.logDebug("UpdateLanguageVm", "onError, msg: $msg")
                        // Download failures end the flow at state 2; onProgress below only logs,
                        // so download percentages never reach progressLv.
                        updateStateLv.value = 2
                    }

                    /**
                     * 下载进度监听
                     *
                     * @param current  当前进度
                     * @param total    文件总大小
                     * @param progress 百分比进度
                     */
                    override fun onProgress(
                        url: String,
                        current: Long,
                        total: Long,
                        progress: Int
                    ) {
                        LogWrapper.logDebug(
                            "UpdateLanguageVm", "onProgress, url: $url ,progress: $progress"
                        )
                    }

                    /**
                     * 下载完毕监听
                     */
                    override fun onFinish(url: String, filePath: String) {
                        LogWrapper.logDebug(
                            "UpdateLanguageVm",
                            "onFinish, url: $url ,filePath: $filePath"
                        )
                        handleFileComplete(filePath, md5)
                    }
                })
        }
    }

    /**
     * 传输固件
     *
     */
    internal fun handleFileComplete(path: String, md5: String) {
        // A missing file or a hash mismatch returns without posting any state, so observers keep
        // whatever state they last saw.
        val file = File(path)
        if (!file.exists()) {
            return
        }

        if (!md5.equals(FileMd5Utils.fileMd5(file), true)) {
            return
        }

        val hyApplication = HyApplication.mApp
        // With no BLE service available the method also returns silently.
        val watchService = hyApplication.watchBleComService ?: return
        // A null adapter does not count as disabled here, so then isWatchConnected alone decides;
        // either failure shows a toast and posts 6.
        if ((mBleAdapter != null && !mBleAdapter!!.isEnabled) ||
            !watchService.isWatchConnected
        ) {
            ToastUtils2.show(StringRes.updating_language_ble_tip)
            updateStateLv.value = 6
            return
        }
        // State 3 is posted before the write; if getControlHelper returns null nothing is written
        // and the state stays 3.
        updateStateLv.value = 3
        val controlHelper : BleCommandHandler? = watchService.getControlHelper()
        // Passing this registers the overrides below as the transfer's progress, failure and
        // success callbacks.
        controlHelper?.onWrite(path, this)
    }

    /**
     * 百分比
     */
    override fun onDataSendChanged(progress: Int) {
        // Progress is set before the state, so an observer reacting to state 4 reads the current
        // percentage; progress 37 gives progressLv "37", then state 4.
        progressLv.value = progress.toString()
        updateStateLv.value = 4
    }

    /**
     * 失败监听.
     *
     * @param code  错误码
     * @param error 错误信息
     */
    override fun onDataSendFailed(code: Int, error: Throwable) {
        LogWrapper.logDebug("UpdateLanguageVm", "onDataSendFailed, code:$code, error:${error.message}")
        // The handler's error code is posted as the state value itself, so observers receive it in
        // the same channel as codes 1 to 6.
        updateStateLv.value = code
    }

    /**
     * 完成监听.
     *
     */
    override fun onDataSendSuccess() {
        LogWrapper.logDebug("UpdateLanguageVm", "onDataSendSuccess")
        updateStateLv.value = 5
    }

}
