/*
 * Holds the state of a custom watch face being edited, including its preview bitmap, font colour
 * and background path, and sends the edited face to the watch. Each edit goes through exeDiyWork,
 * which cancels the previous edit job and runs the new one on the IO dispatcher, with loading set
 * false before it and true after it. synData reads the face bytes from diyWatchFace, derives an id
 * from them and hands them to the device control helper. recordCustomDial copies the background
 * and preview into app storage and inserts a RecentDialPlate row. Every call on diyWatchFace is
 * null-safe, so edits and syncing do nothing until it is assigned.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.log.BytesHashUtil
import app.log.DeviceInfoHelper
import app.resources3.StringResources
import app.toast.ToastHelper
import app.view.util.FloatParser
import com.blankj.utilcode.util.FileUtils
import com.caldatro.AppDatabase
import com.caldatro.alnovan.ext.DeviceAvailableException
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.ext.isDeviceAvailable
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.lib_room.table.RecentDialPlate
import com.caldatro.module_device.dial.helper.IDiyWatchFace
import com.caldatro.module_device.entity.DialDetail
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.brarivia.protocol.data.bean.WatchFaceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

open class DiyWatchFaceViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Must be assigned before its first read, because reading a lateinit property too early
     * throws.
     */
    lateinit var mWatchFaceInfo: WatchFaceInfo

    var diyWatchFace: IDiyWatchFace? = null

    /** 已修改标志 */
    var changed = false

    /**
     * The job last started by exeDiyWork, kept so that a new edit can cancel one that is still
     * running.
     */
    private var workJob: Job? = null

    /** 预览图 */
    val previewBitmap = MutableLiveData<Bitmap>()

    /** 操作是否已结束 */
    val loading = MutableLiveData<Boolean>(false)

    /** 同步结果*/
    val synResult = MutableLiveData<Boolean>()

    /** 字体颜色*/
    val fontColorLive = MutableLiveData<Int>()

    /** 刷新通知*/
    internal val refreshing = MutableLiveData<Boolean>()

    /** 设备未连接或操作失败*/
    var notConnected = MutableLiveData<Boolean>()
        /**
         * Only this class can replace the LiveData object itself, while observers read the values
         * posted to it.
         */
        private set

    /**
     * Both stay -1 until assigned; fontColor is later stored in the OtherConfig of the recorded
     * dial.
     */
    var plateIndex: Int = -1
    var fontColor: Int = -1

    /** bg图路径 */
    var bgPath = ""

    /** 非空时直接作为表盘id使用 */
    var cachedKey = ""

    /** 预览图路径 */
    var previewPath = ""

    /**
     * Shows loading, then collects a single BLE request flow. Upstream errors go to the catch
     * closure, so the collector only receives successful emissions.
     */
    open fun initWatchConfig(): Job = launchWithLoadingHandling {
        showLoading()
        bleRequest(function = DiyWatchFaceViewModelInitWatchConfigClosure1x1())
            .catch(DiyWatchFaceViewModelInitWatchConfigClosure1x2(this@DiyWatchFaceViewModel)).collect(InitWatchConfigCollector(this@DiyWatchFaceViewModel))
    }

    /**
     * Queried with the current firmware version as the project number.
     */
    fun getRecentDialPlateFlow(): Flow<List<RecentDialPlate>> =
        AppDatabase.getInstance().recentDialPlateDao.getAllRecentCustomDialPlateFlow(
            DeviceInfoHelper.getFirmwareVersion()
        )

    suspend fun getDefaultRecentDialPlate(): RecentDialPlate {
        val projectNo = DeviceInfoHelper.getFirmwareVersion()
        // Polls every 600 ms until a preview bitmap exists. If none is ever produced, this
        // suspends until the caller's coroutine is cancelled.
        while (previewBitmap.value == null) delay(600)
        return RecentDialPlate(projectNo, "0", 1,
            dialPrewIcon = previewPath,
            dialPlateSize = 0L
        )
    }

    /** Draws the preview of the freshly set-up face in its default look. */
    fun refreshPreview() = restoreDefaultPreview()

    /**
     * Runs through exeDiyWork, so it cancels any edit in progress; a null styleDialDetail is
     * passed on unchanged.
     */
    fun restoreDefaultPreview(styleDialDetail: DialDetail? = null) {
        exeDiyWork(DiyWatchFaceViewModelRestoreDefaultPreviewClosure(styleDialDetail, this))
    }

    open fun recordCustomDial(dialId: String, dialPlateSize: Long) {

        val projectNo = DeviceInfoHelper.getFirmwareVersion()
        // Without a firmware version nothing is recorded: no preview file, no background copy and
        // no database row.
        if (projectNo.isEmpty()) {
            LogUtil.logMessage(className, "projectNo is null")
            return
        }

        // Runs first so that previewPath names the new PNG before the row is built.
        savePreviewPic()

        val file = File(this.bgPath)
        if (file.exists()) {
            var bgPicType = ""
            // The extension is taken from the last dot, so "bg.photo.jpg" gives ".jpg"; with no
            // dot, the copy has no extension.
            if (this.bgPath.indexOf(".") != -1) {
                bgPicType = this.bgPath.substring(this.bgPath.lastIndexOf("."))
            }
            // Named by the current millisecond count inside filesDir, so the row keeps its own
            // copy and bgPath is switched to it.
            val targetBgFile = File(getApplication<Application>().filesDir, "${System.currentTimeMillis()}$bgPicType")
            FileUtils.copy(file, targetBgFile)
            this.bgPath = targetBgFile.absolutePath
        }

        val f = RecentDialPlate(
            projectNo,
            dialId,
            1,
            "custom",
            this.previewPath,
            dialPlateSize = dialPlateSize,
            otherConfig = OtherConfig(this.fontColor, this.bgPath)
        )
        AppDatabase.getInstance().recentDialPlateDao.insertRecentDialPlate(f)
        // Publishes dialId as the id of the current watch face.
        WatchDataHelper.currentWatchFaceIdObserver.value = dialId
    }

    fun savePreviewPic(tPicName: String = "") {
        // An empty name falls back to the current millisecond count.
        val picName = tPicName.ifEmpty { "${System.currentTimeMillis()}" }
        val picFile = File(getApplication<Application>().filesDir, picName)
        val fos = FileOutputStream(picFile)
        // With no preview bitmap, an empty file is still created and its path is still recorded.
        previewBitmap.value?.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.close()
        this.previewPath = picFile.absolutePath;
    }

    open fun synData(): Job = launchWithLoadingHandling {
        try {
            loading.postValue(false)

            // A null result is treated as empty, and both cases end with a failed sync. An
            // IOException from getDialBytes reaches the catch below.
            val bytes = getDialBytes() ?: byteArrayOf()
            if (bytes.size == 0) {
                synResult.postValue(false)
                return@launchWithLoadingHandling
            }

            val id = generateId(bytes)
            val diyWatchFaceInfo = DiyWatchFaceInfo(id)
            diyWatchFaceInfo.plateData = bytes

            // Availability is checked only after the id and data have been prepared.
            if (!isDeviceAvailable()) {
                synResult.postValue(false)
                return@launchWithLoadingHandling
            }
            diyWatchFaceInfo.sdVersion = WatchDataHelper.getWatchData().watchFwInfo.mSdVersion

            // The result comes back through SynDataCallback; if there is no control helper,
            // nothing is sent.
            getControlHelper()?.sendDiyWatchFaceImpl(
                diyWatchFaceInfo,
                SynDataCallback(this@DiyWatchFaceViewModel, id, bytes)
            )
        } catch (e: Exception) {
            // A DeviceAvailableException marks the device as not connected and shows a toast. Any
            // other exception reports a failed sync and ends loading.
            if (e is DeviceAvailableException) {
                notConnected.value = true
                ToastHelper.showToast(getApplication<Application>().getString(StringResources.device_not_connect))
            } else {
                synResult.postValue(false)
                loading.postValue(true)
            }
        }
    }

    /**
     * Applying a saved config resets changed to false, whereas changeWatchBg sets it to true.
     */
    fun changeConfig(otherConfig: OtherConfig) {
        exeDiyWork {
            diyWatchFace?.changeConfig(otherConfig)
            this@DiyWatchFaceViewModel.fontColor = otherConfig.fontColor
            this@DiyWatchFaceViewModel.bgPath = otherConfig.dialPlateBg
            changed = false
        }
    }

    fun changeFontColor(@ColorInt color: Int) {
        exeDiyWork {
            diyWatchFace?.changeFontColor(color)
            this@DiyWatchFaceViewModel.fontColor = color
        }
    }

    fun changeWatchBg(bgPath: String) {
        exeDiyWork {
            diyWatchFace?.changeWatchBg(bgPath)
            this@DiyWatchFaceViewModel.bgPath = bgPath
            changed = true
        }
    }

    /** 取消上一个任务后执行新的表盘操作 */
    fun exeDiyWork(operate: suspend CoroutineScope.() -> Unit) {
        // Cancelling is cooperative, and the new job starts without waiting for the old one to
        // finish.
        workJob?.cancel()
        workJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                loading.postValue(false)
                operate.invoke(this)
            } catch (e: Exception) {
                notConnected.postValue(true)
            } finally {
                // Runs after every job, whether it succeeded, failed or was cancelled.
                loading.postValue(true)
            }
        }
    }

    /** 表盘id: 优先使用 cachedKey, 否则由表盘数据计算并转为16进制 */
    open fun generateId(binByte: ByteArray): String {
        // A non-empty cachedKey is returned unchanged, whatever the bytes are.
        if (cachedKey.isNotEmpty()) {
            return cachedKey
        }
        // The hash plus the parsed offset is rendered in lowercase hexadecimal. For example, with
        // an offset of 20000 and a hash of 1, the id is "4e21".
        return (BytesHashUtil.hash(binByte) + FloatParser.parseInt("20000")).toString(16)
    }

    fun getDefaultBitmap(dialId: String): Bitmap? = diyWatchFace?.getDefaultStyleBitmap(dialId)

    /**
     * An IOException thrown here propagates to synData's catch block.
     */
    @Throws(IOException::class)
    open fun getDialBytes(): ByteArray? = diyWatchFace?.getDialBinByte()

    companion object {

        /** The ids under which the watch reports a synced custom dial. */
        val savedNoSelectPlateId: List<String>? get() = getDefaultList()

        fun getCustomSyncIds(): List<String>? = getDefaultList()

        /** 默认表盘id列表 */
        fun getDefaultList(): List<String>? {
            // Returns "9" and "0" only when CommonUtil.hasDefaultDials() is true; otherwise it
            // returns null rather than an empty list.
            return if (CommonUtil.hasDefaultDials()) {
                arrayListOf("9", "0")
            } else {
                null
            }
        }
    }
}
