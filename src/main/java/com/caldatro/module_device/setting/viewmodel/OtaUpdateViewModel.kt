package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.common.log.Logger
import app.device.mapper.applyOtaFiles
import app.download.DownloadManager
import app.log.FileMd5Utils
import app.ota.OtaPlatformManager
import com.brarivia.lib_base.base.BaseViewModel
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.service.watch.youcy.event.OtaUpdateEvent
import com.caldatro.alnovan.net.download.DownloadCallback
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.UpdateState
import com.caldatro.module_device.entity.UpdateStateEnum
import com.caldatro.module_device.repository.DeviceService
import com.caldatro.ota.core.BaseOtaEntity
import com.caldatro.ota.core.OtaCallback
import com.caldatro.ota.core.OtaPlatformEnum
import com.caldatro.ota.data.LordaNixOtaEntity
import com.caldatro.ota.data.RealTekOtaEntity
import kotlinx.coroutines.launch
import java.io.File

/**
 * Firmware update of the bound watch: the package is downloaded, checked against its MD5 and
 * flashed through the LordaNix platform (watch in DFU mode, or a recovery) or the RealTek one.
 * Progress and outcome go to updateStateLv.
 */
class OtaUpdateViewModel(application: Application) : BaseViewModel(application) {

    internal val deviceApi: DeviceService by lazy(OtaUpdateViewModelDeviceApiClosure2)

    /** True when the package is flashed through the LordaNix (DFU) platform. */
    internal var isDfu = false

    val versionNoLv = MutableLiveData<String>()

    /** The version being downloaded; the screen shows it through versionNoLv. */
    internal val downloadVersionNoLv get() = versionNoLv

    val updateStateLv = MutableLiveData<UpdateState>()

    fun isInDfuMode(): Boolean = HyApplication.mApp.watchBleComService?.isDfuMode == true

    /** Picks up an update that stopped halfway, from the record stored before it started. */
    fun startOtaRecovery(deviceId: String) =
        viewModelScope.launch { OtaUpdateViewModelStartOtaRecoveryClosure(deviceId, this@OtaUpdateViewModel).invoke() }

    fun startLordaNixOtaUpdate(deviceId: String, otaInfo: DeviceOtaInfo) {
        isDfu = true
        startUpdate(deviceId, otaInfo)
    }

    fun startRealTekOtaUpdate(deviceId: String, otaInfo: DeviceOtaInfo) {
        isDfu = false
        startUpdate(deviceId, otaInfo)
    }

    /** The record is stored first, so a broken update can be recovered; then the package is fetched. */
    private fun startUpdate(deviceId: String, otaInfo: DeviceOtaInfo) = viewModelScope.launch {
        versionNoLv.value = otaInfo.versionNo
        val firmwareInfo = CommonUtil.getFirmwareParts()
        if (firmwareInfo != null && firmwareInfo.size >= 3) {
            val params = mutableMapOf<String, Any>(
                "deviceId" to deviceId,
                "projectNo" to firmwareInfo[2],
                "deviceType" to "WATCH",
                "deviceModel" to firmwareInfo[0],
                "currentVersionNo" to firmwareInfo[1],
                "targetVersionNo" to otaInfo.versionNo,
                "targetVersionFile" to otaInfo.packageFile,
                "targetVersionFileMD5" to otaInfo.packageMd5,
            )
            try {
                deviceApi.updateOtaUpdateRecord(params)
            } catch (e: Exception) {
                Logger.log("OTA record upload failed: ${e.message}")
            }
        }
        prepareOtaPackage(deviceId, otaInfo.packageFile, otaInfo.packageMd5, false)
    }

    internal fun prepareOtaPackage(deviceId: String, packageUrl: String, md5: String, isRecovery: Boolean) {
        updateStateLv.value = UpdateState(UpdateStateEnum.DOWNLOADING)
        DownloadManager.getInstance().download(packageUrl, object : DownloadCallback {
            override fun onStart(url: String) {
                Logger.log("OTA download start: $url")
            }

            override fun onProgress(url: String, current: Long, total: Long, progress: Int) {
                updateStateLv.postValue(UpdateState(UpdateStateEnum.DOWNLOADING, progress))
            }

            override fun onError(url: String, msg: String) {
                Logger.log("OTA download error: $msg")
                updateStateLv.postValue(UpdateState(UpdateStateEnum.DOWNLOAD_ERROR))
            }

            override fun onFinish(url: String, filePath: String) {
                // A package that does not match its MD5 is never flashed.
                if (!md5.equals(FileMd5Utils.fileMd5(File(filePath)), true)) {
                    updateStateLv.postValue(UpdateState(UpdateStateEnum.DOWNLOAD_ERROR))
                    return
                }
                updateStateLv.postValue(UpdateState(UpdateStateEnum.DOWNLOAD_FINISH))
                startPlatformUpdate(deviceId, filePath, isRecovery)
            }
        })
    }

    private fun startPlatformUpdate(deviceId: String, filePath: String, isRecovery: Boolean) {
        val context = getApplication<Application>()
        val entity: BaseOtaEntity
        val platform: OtaPlatformEnum
        if (isDfu) {
            val lordaNixEntity = LordaNixOtaEntity(context, filePath, deviceId).applyOtaFiles(filePath)
            if (lordaNixEntity == null) {
                updateStateLv.postValue(UpdateState(UpdateStateEnum.UPDATE_ERROR))
                return
            }
            lordaNixEntity.isResumeModel = isRecovery
            entity = lordaNixEntity
            platform = OtaPlatformEnum.LORDANIX
        } else {
            // The platform starts only with a key; the watch's own OTA event hands it the empty one.
            entity = RealTekOtaEntity(context, filePath, deviceId).apply { secretKey = OtaUpdateEvent.EMPTY_KEY }
            platform = OtaPlatformEnum.REAL_TEK
        }
        val otaPlatform = OtaPlatformManager.getInstance().getPlatform(platform)
        if (otaPlatform == null) {
            updateStateLv.postValue(UpdateState(UpdateStateEnum.UPDATE_ERROR))
            return
        }
        otaPlatform.initialize(entity, object : OtaCallback {
            override fun onStateChange(state: Int) {
                Logger.log("OTA state: $state")
            }

            override fun onProgress(progress: Float) {
                updateStateLv.postValue(UpdateState(UpdateStateEnum.UPDATING, progress.toInt()))
            }

            override fun onSuccess() {
                updateStateLv.postValue(UpdateState(UpdateStateEnum.UPDATE_SUCCESS))
                otaPlatform.release()
            }

            override fun onFailure(errorCode: Int, throwable: Throwable?) {
                updateStateLv.postValue(UpdateState(UpdateStateEnum.UPDATE_ERROR, error = throwable))
                otaPlatform.release()
            }
        })
        otaPlatform.startUpdate()
    }
}
