/*
 * Uploads the app's local log files and prunes them after the server confirms receipt. Each start
 * command scans the appLogs directory and sends every file in one multipart request, handled on an
 * IO thread. Names returned by the server are resolved back to files inside that directory. Files
 * dated before today are deleted, while today's files are overwritten with a header of device and
 * watch details.
 */
package com.caldatro.alnovan.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import app.network.ServiceFactory
import app.log.LogWrapper
import app.device.util.DeviceInfo
import app.util.FileUtils2
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import app.prefs.watch.WatchPrefs
import com.caldatro.alnovan.net.upload.FileUploadRequestBody
import com.caldatro.alnovan.utils.CommonUtil
import java.io.File
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import rx.schedulers.Schedulers

class LogService : Service() {
    companion object {
        private val TAG: String = LogService::class.java.getSimpleName()
    }

    /**
     * Resolved once, on first use, and later scans reuse the same directory path.
     */
    private val logDir by lazy {
        FileUtils2.getAppDirectoryPath("appLogs")
    }


    class UploadProgressListener : FileUploadRequestBody.OnUploadProgressListener {
        override fun onUploadProgress(progress: Int) {
            LogWrapper.logMessage("file upload progress is " + progress)
        }

        override fun onUploadFail(throwable: Throwable?) {}
    }

    inner class LogRunnable : Runnable {
        override fun run() {
            scannerLocalLogs()
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs the scan directly on the calling thread; only the network call and its result
        // handling move to the IO scheduler.
        LogRunnable().run()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun scannerLocalLogs() {
        LogWrapper.logDebug(TAG, "开始扫描本地日志")
        // Any exception while listing files or building the request is only logged.
        try {
            val files = FileUtils.listFilesInDir(logDir)
            uploadLogFile(files)
        } catch (e: Exception) {
            LogWrapper.logDebug(TAG, "scannerLocalLogs, upload error ====")
        }
    }

    private fun uploadLogFile(logList: List<File>?) {
        LogWrapper.logDebug(TAG, "uploadLogFile, start ======")
        if (logList == null || logList.isEmpty()) {
            return
        }
        LogWrapper.logDebug(TAG, "uploadLogFile, size: " + logList.size)
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (file in logList) {
            val fileBody = FileUploadRequestBody(
                "multipart/form-data".toMediaTypeOrNull(),
                file,
                UploadProgressListener()
            )
            // Every file goes under the same form field name, files, keyed by its file name.
            builder.addFormDataPart("files", file.getName(), fileBody)
        }
        val parts = builder.build().parts
        ServiceFactory.getLongTimeoutService().uploadFiles(parts)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .map { bean ->
                val files: ArrayList<File> = ArrayList<File>()
                // Only names the server echoes back are deleted or rewritten, and files it does
                // not list stay untouched.
                for (data in bean.data) {
                    resolveLogFile(data.name)?.let { files.add(it) }
                }
                files
            }
            .subscribe({ uploadedFiles ->
                LogWrapper.logDebug(TAG, "upload success: $uploadedFiles")
                deleteFileOnSuccess(uploadedFiles)
            }, { e ->
                LogWrapper.logDebug(TAG, "error " + e.message)
            })
    }

    private fun resolveLogFile(name: String?): File? {
        if (name.isNullOrEmpty()) {
            return null
        }
        // The canonical base plus a separator is the prefix every resolved path must start with,
        // so names like ../x, or the directory itself, yield null.
        val base = File(logDir, ".").canonicalFile
        val file = File(logDir, name)
        return if (file.canonicalPath.startsWith(base.path + File.separator)) file else null
    }

    private fun deleteFileOnSuccess(logList: List<File>?) {
        if (logList == null) {
            return
        }
        for (file in logList) {
            var fileName = FileUtils.getFileNameNoExtension(file)
            // A name such as yyyy-MM-dd_1 keeps only the part before the first underscore, and
            // that part is parsed as the creation day.
            if (fileName.contains("_")) {
                fileName = fileName.substring(0, fileName.indexOf("_"))
            }
            val todayStr = TimeUtils.date2String(Date(), "yyyy-MM-dd")
            // Formatting and then parsing today's date gives midnight at the start of today, so
            // any earlier creation day compares smaller.
            val todayTime = TimeUtils.string2Millis(todayStr, "yyyy-MM-dd")
            val createTime = TimeUtils.string2Millis(fileName, "yyyy-MM-dd")
            LogWrapper.logDebug(TAG, "todayTime is $todayTime, createTime is $createTime")
            if (createTime < todayTime) {
                FileUtils.delete(file)
            } else {
                val phoneBrand = Build.BRAND
                val phoneSystem = Build.DISPLAY
                val androidVersion = Build.VERSION.RELEASE
                val appVersion = DeviceInfo.getVersionName()
                val watchModel = CommonUtil.getBoundWatchModel()
                val watchVersion = WatchPrefs.getString("watch_firmware_version", "")
                val header = String.format("手机型号: %1s, 手机系统: %1s, 安卓版本: %1s, app版本: %1s, 手表型号: %1s, 手表固件版本: %1s"
                , phoneBrand, phoneSystem, androidVersion, appVersion, watchModel, watchVersion)
                // Passing false for append replaces the whole content of today's log with the
                // header, so the uploaded lines are not kept.
                FileIOUtils.writeFileFromString(file, header, false)
            }
        }
    }
}
