/*
 * Started service that refreshes assisted-GPS data for the bound watch. start checks a per-device
 * timestamp and then, on a background coroutine, fetches the latest file info for five data-type
 * and navigation-system pairs and stores it in the database. It next downloads each file whose
 * local MD5 differs, and finally builds command and file-path lists from every stored row to send
 * to the watch. The running coroutine is kept in job, so a repeated start or destruction cancels
 * it. Any failure other than cancellation is logged and ends the run.
 */
package com.caldatro.module_home.service

import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.caldatro.AppDatabase
import com.caldatro.lib_room.table.GpsFile
import com.caldatro.module_home.repository.DataType
import com.caldatro.module_home.repository.GpsService
import com.caldatro.module_home.repository.NavSys
import java.io.File
import java.util.Arrays
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import gpsfile.GpsFileManager
import app.log.FileMd5Utils.fileMd5 as getMd5ByFile
import app.log.LogWrapper.logDebug
import app.log.LogWrapper.logWarning
import app.prefs.watch.WatchPrefs
import app.device.util2.BoundDeviceUtils
import app.gps.GpsRequest
import app.gps.GpsResponse
import app.gps.GpsServices
import app.gps.findDataType
import app.gps.findNavSys
import app.gps.GpsF
import unnamed.AGPSReadyCommond

class GpsAssistService : LifecycleService() {

    /**
     * Current update coroutine; each start replaces it and onDestroy cancels it, so a new start
     * cancels the previous run.
     */
    var job: Job? = null

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // Returning null means clients cannot bind; the service works only through start requests.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        logDebug(TAG, "GpsAssistService onCreate()")
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        logDebug(TAG, "GpsAssistService onDestroy()")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start request re-runs the time check and may restart the update.
        start()
        return super.onStartCommand(intent, flags, startId)
    }

    fun start() {
        // With no bound device or a recent update the service stops itself without fetching
        // anything.
        if (!isNeedUpdate()) {
            stopSelf()
            logDebug(TAG, "一个小时内不重复更新")
            return
        }
        job?.cancel()
        // Network, database and download work all run on the Default dispatcher inside the
        // lifecycle scope, so destroying the service cancels it as well.
        job = lifecycleScope.launch(Dispatchers.Default) {
            try {
                val service = GpsServices.getGpsService()
                val localGpsFileList = updateGpsFilesInfoFromNet(service)
                // Null means the database insert returned no ids; then nothing is downloaded or
                // sent to the watch.
                if (localGpsFileList.isNullOrEmpty()) {
                    logDebug(TAG, "没有从服务器上拉取到gps文件")
                    return@launch
                } else {
                    downloadAllGpsFiles(localGpsFileList, service)
                }
                synDataToBle()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the generic catch below does not log it as a
                // failure.
                throw e
            } catch (e: Exception) {
                logWarning(TAG, "updateGpsFilesInfoFromNet error: " + e.stackTraceToString())
            }
        }
    }

    /**
     * 1.更新手表端数据
     * */
    private suspend fun synDataToBle() {
        val gpsCommandTypeList = ArrayList<AGPSReadyCommond>()
        val gpsFilePathList = ArrayList<List<String>>()
        val userId = WatchPrefs.getString("login_user_id_str", "0")
        // Reads every stored row, not only those fetched in this run, so older entries are sent
        // too.
        val gpsFileList: List<GpsFile> = AppDatabase.getInstance().gpsFileDao.loadAllGpsFile()
        val weekFiles = ArrayList<String>()
        // Example: rows for GPS year, GLONASS year and three week files give commands [GPS year,
        // GLONASS year, ephemeris] and paths [[gpsYear], [glonassYear], [w1, w2, w3]]; rows
        // matching no branch are skipped.
        gpsFileList.forEach { gpsFile ->
            when {
                gpsFile.navSys == NavSys.GPS.id && gpsFile.dataType == DataType.YEAR.id -> {
                    gpsCommandTypeList.add(AGPSReadyCommond.READY_GPS_YEAR)
                    gpsFilePathList.add(mutableListOf(getLocalGpsFile(gpsFile).absolutePath))
                }
                gpsFile.navSys == NavSys.GLONASS.id && gpsFile.dataType == DataType.YEAR.id -> {
                    gpsCommandTypeList.add(AGPSReadyCommond.READY_GLONASS_YEAR)
                    gpsFilePathList.add(mutableListOf(getLocalGpsFile(gpsFile).absolutePath))
                }
                gpsFile.dataType == DataType.WEEK.id -> {
                    weekFiles.add(getLocalGpsFile(gpsFile).absolutePath)
                }
            }
        }
        // The ephemeris command is always appended last with all week files, even when that list
        // is empty, which keeps both lists the same length and paired by index.
        gpsCommandTypeList.add(AGPSReadyCommond.READY_EPHEMERIS)
        gpsFilePathList.add(weekFiles)
        // Defers the send until the lifecycle is at least created and hands over both lists.
        lifecycleScope.launchWhenCreated(GpsAssistServiceSynDataToBleClosure2(gpsCommandTypeList, gpsFilePathList))
    }

    /**
     * Single mapping from a row to its file; the MD5 check, the download target and the paths sent
     * to the watch all use it, so they refer to the same file.
     */
    private fun getLocalGpsFile(gpsFile: GpsFile): File {
        return File(GpsFileManager.getGpsDir(), gpsFile.name)
    }

    /**
     * 从服务器拉取各类型的gps文件信息
     * 并保存到数据库
     * */
    private suspend fun updateGpsFilesInfoFromNet(gpsService: GpsService): List<GpsFile>? {
        val gpsFileDao = AppDatabase.getInstance().gpsFileDao
        val insertList = ArrayList<GpsFile>()

        // One request object is reused and mutated for five queries, and its third argument stays
        // 3 throughout; only the first entry of each response is kept.
        val request = GpsRequest(DataType.WEEK.typeName, NavSys.BEIDOU.navSysName, 3)
        var list = gpsService.getGpsData(request).data
        if (list?.isNotEmpty() == true) {
            insertList.add(wrapGpsFile(list[0]))
        }

        request.dataType = DataType.WEEK.typeName
        request.navSys = NavSys.GPS.navSysName
        list = gpsService.getGpsData(request).data
        if (list?.isNotEmpty() == true) {
            insertList.add(wrapGpsFile(list[0]))
        }

        request.dataType = DataType.WEEK.typeName
        request.navSys = NavSys.GLONASS.navSysName
        list = gpsService.getGpsData(request).data
        if (list?.isNotEmpty() == true) {
            insertList.add(wrapGpsFile(list[0]))
        }

        request.dataType = DataType.YEAR.typeName
        request.navSys = NavSys.GLONASS.navSysName
        list = gpsService.getGpsData(request).data
        if (list?.isNotEmpty() == true) {
            insertList.add(wrapGpsFile(list[0]))
        }

        request.dataType = DataType.YEAR.typeName
        request.navSys = NavSys.GPS.navSysName
        list = gpsService.getGpsData(request).data
        if (list?.isNotEmpty() == true) {
            insertList.add(wrapGpsFile(list[0]))
        }

        //返回插入到数据库中数据的id
        val ids = gpsFileDao.insertGpsFile(insertList)
        val toString = Arrays.toString(ids.toLongArray())
        logDebug(TAG, toString)
        // An empty id list yields null; otherwise the in-memory list is returned, not rows re-read
        // from the database.
        return if (ids.isEmpty()) {
            null
        } else {
            insertList
        }
    }

    private fun wrapGpsFile(gpsResponse: GpsResponse): GpsFile {
        val gpsfile: GpsF = gpsResponse.gpsF
        // The MD5 goes into the constructor, and the server's type and system strings are mapped
        // to stored ids.
        val gpsFile = GpsFile(gpsfile.fileMd5)
        gpsFile.url = gpsfile.fileUrl
        gpsFile.name = gpsResponse.dataName
        gpsFile.verTime = gpsResponse.verTime
        gpsFile.dataType = findDataType(gpsResponse.dataType).id
        gpsFile.navSys = findNavSys(gpsResponse.navSys).id
        gpsFile.fileSize = gpsfile.fileSize
        return gpsFile
    }

    /*依次下载需要更新的gps文件*/
    private fun downloadAllGpsFiles(gpsFileList: List<GpsFile>?, gpsService: GpsService) {
        if (gpsFileList.isNullOrEmpty()) {
            logDebug(TAG, "无文件下载")
            return
        }

        // Files download one after another on the calling thread; a failed download is only logged
        // and the loop continues.
        for (file in gpsFileList) {
            val url = file.url
            if (url.isNullOrBlank()) {
                logDebug(TAG, file.name + "文件下载地址是空值")
                continue
            }
            if (checkGpsFileIsNeedDownLoad(file)) {
                val success = GpsFileManager.downloadFile(url, getLocalGpsFile(file))
                logDebug(TAG, "下载(" + file.name + ") " + success)
            } else {
                logDebug(TAG, file.name + "不进行下载")
            }
        }
    }

    private fun checkGpsFileIsNeedDownLoad(gpsFile: GpsFile): Boolean {
        val md5 = gpsFile.md5?.lowercase(Locale.getDefault())
        // A missing server MD5 never matches, so such files go on to the size check.
        val fileMd5 = getMd5ByFile(getLocalGpsFile(gpsFile)).lowercase(Locale.getDefault())
        if (md5 == fileMd5) {
            //md5一致的话不需要更新了
            return false
        }
        // Converts bytes to KiB; the limit is 10240 KiB. Example: 11,000,000 bytes is 10742 KiB,
        // so that file is skipped.
        val fileSize = gpsFile.fileSize / 1024.toLong()
        if (fileSize > 1024 * 10) {
            logDebug(TAG, "文件过大")
            return false
        }
        return true
    }

    /**
     * 判断距离上次向服务器更新数据有没有超过一天
     * 没超过不更新
     * 超过了需要更新
     * */
    private fun isNeedUpdate(): Boolean {
        val mac = BoundDeviceUtils.getBoundDeviceAddress()
        if (TextUtils.isEmpty(mac)) {
            return false
        }
        // The preferences file and the key are both the device address, so each bound watch keeps
        // its own timestamp.
        var sp = getSharedPreferences(mac, MODE_PRIVATE)
        val lastTime = sp.getLong(mac, 0L)
        val now = System.currentTimeMillis()
        val interval = now - lastTime
        // With no stored time lastTime is 0, so interval equals now and an update runs.
        return interval > UPDATE_INTERVAL
    }


    companion object {
        const val TAG = "AGps"

        /**
         * 距离上次向服务器更新数据 （一天）
         * */
        const val UPDATE_INTERVAL = 24 * 60 * 60 * 1000
    }
}
