/*
 * Uploads app and device log files, images and question-answer data through CommonRepository on IO
 * coroutines in viewModelScope, and hands results to observers through the LiveData fields, always
 * with postValue because the work runs off the main thread. uploadFile runs two async closures at
 * once and merges their URL lists into one WebUploadLogState. The two log upload methods share one
 * path: buildMultipartParts turns the files into form parts, the repository sends them, a nonzero
 * errorCode becomes a thrown Throwable, and each returned fileUrl is collected.
 */
package com.caldatro.lib_common.net

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.FileUtils2
import com.caldatro.lib_common.bean.HttpResponseInfo
import com.caldatro.lib_common.bean.WebUploadLogState
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CommonFileViewmodel(application: Application) : BaseViewModel(application) {

    companion object{
        @JvmField
        val TAG = CommonFileViewmodel::class.java.simpleName
    }

    /**
     * Created on first use and shared by every upload and commitQA call.
     */
    internal val repository: CommonRepository by lazy { CommonRepository() }

    internal val logDir: String by lazy {
        FileUtils2.getAppDirectoryPath("appLogs") }

    internal val deviceLogDir: String by lazy {
        FileUtils2.getAppDirectoryPath("appDeviceLogs") }

    /**
     * Holds a success flag plus a map from result key to uploaded file URLs.
     */
    var logUploadResult =  MutableLiveData<WebUploadLogState<HashMap<String, List<String>>>>()
    var qaResult = MutableLiveData<Any>()
    var httpErrorResult = MutableLiveData<HttpResponseInfo>()
    var fileUrlResult = MutableLiveData<String>()

    /**
     * 1. upload log
     */
    fun uploadFile(isMalLog: Boolean, isDeviceLog: Boolean) {
        val logUrls: HashMap<String, List<String>> = HashMap()
        val logState = WebUploadLogState(false, logUrls)
        // With neither flag set, success is posted at once with an empty map and no coroutine
        // starts.
        if (!isMalLog && !isDeviceLog) {
            logState.isSuccess = true
            logUploadResult.postValue(logState)
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // both uploads run in the view model scope, not in this IO coroutine
                val deferred1 = viewModelScope.async(
                    block = CommonFileViewmodelUploadFileLogListDeferClosure1x1x1(isMalLog, this@CommonFileViewmodel)
                )
                // Both deferreds are created before either is awaited, so the two uploads overlap.
                val deferred2 = viewModelScope.async(
                    block = CommonFileViewmodelUploadFileDeviceListDeferClosure1x1x1(isDeviceLog, this@CommonFileViewmodel)
                )

                // Awaits run in order, so the app log result is stored before the device log
                // result is read.
                logUrls["logUrl"] = deferred1.await()
                logUrls["firmwareLogUrl"] = deferred2.await()
                logState.data = logUrls
                // Success is set only after both awaits return without throwing.
                logState.isSuccess = true
                logUploadResult.postValue(logState)
            }
            catch (error: Throwable) {
                LogUtil.i(className, "error=${error.localizedMessage}")
                // The same map is posted on failure, so it may already hold logUrl when only the
                // device upload threw.
                logState.isSuccess = false
                logUploadResult.postValue(logState)
            }
        }
    }

    /**
     * Adds one "files" part per file. With a null or empty list no part is added, and OkHttp's
     * build() rejects a multipart body with no parts, so callers check for an empty list first.
     */
    fun buildMultipartParts(logList: List<File>?): List<MultipartBody.Part> {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

        logList?.let {
            for (file in logList) {
                val body: RequestBody = FileUploadRequestBody(
                    "text/plain;charset=UTF8".toMediaTypeOrNull(),
                    file,
                    object : FileUploadRequestBody.OnUploadProgressListener {
                        override fun onUploadProgress(progress: Int) {
                            LogUtil.log("file upload progress is $progress")
                        }
                        // Failures reported by the request body are ignored here.
                        override fun onUploadFail(error: Throwable?) {}
                    }
                )
                builder.addFormDataPart("files", file.name, body)
            }

        }
        // The body is built only to obtain its parts; the parts, not this body, go to the
        // repository.
        val requestBody: MultipartBody = builder.build()
        return requestBody.parts
    }

    internal suspend fun uploadAppLogFile(appLogFileList: List<File>?): List<String> {
        val urls: MutableList<String> = mutableListOf()
        LogUtil.i(className, "uploadLogFile, start ======")
        // A null or empty list returns an empty list without sending a request.
        if (appLogFileList.isNullOrEmpty()) return urls

        LogUtil.i(className, "uploadLogFile, size: ${appLogFileList.size}")
        val parts: List<MultipartBody.Part> = buildMultipartParts(appLogFileList)
        val result = repository.uploadFiles(parts)
        // A null result also yields an empty list, not an error.
        result?.let {
            // Any nonzero errorCode throws, so the awaiting caller in uploadFile posts failure.
            if (it.errorCode != 0) {
                throw Throwable("failed")
            }
            val data = it.data
            if (data != null) {
                // Throws NullPointerException when data is present but its list is null.
                data.list!!.forEach { log ->
                    urls.add(log.fileUrl)
                }
            }
        }
        return urls
    }

    /**
     * Same steps as uploadAppLogFile, but the parts are sent through uploadDeviceFiles.
     */
    internal suspend fun uploadDeviceLogFile(appLogFileList: List<File>?): List<String> {
        val urls: MutableList<String> = mutableListOf()
        LogUtil.i(className, "uploadLogFile, start ======")
        if (appLogFileList.isNullOrEmpty()) return urls

        LogUtil.i(className, "uploadLogFile, size: ${appLogFileList.size}")

        val parts: List<MultipartBody.Part> = buildMultipartParts(appLogFileList)
        val result = repository.uploadDeviceFiles(parts)
        result?.let {
            if (it.errorCode != 0) {
                throw Throwable("failed")
            }
            val data = it.data
            if (data != null) {
                data.list!!.forEach { log ->
                    urls.add(log.fileUrl)
                }
            }
        }
        return urls
    }

    /**
     * 1.1 Upload Image to server, result is Url String
     */
    fun uploadImageFile(filePath: String): Job {
        // Returns the Job so the caller can cancel or join the upload.
        return viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                val file = File(filePath)
                // Sends the file under the field name "file" without progress reporting.
                val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                val bodyPart = MultipartBody.Part.createFormData("file", file.name, requestFile)
                repository.uploadImageFile(bodyPart)
            }.onSuccess { result ->
                val response = result?.data
                // Posts only when a URL is present; failures are logged and nothing is posted.
                response?.fileUrl?.let {
                    fileUrlResult.postValue(it)
                }
            }.onFailure { error ->
                LogUtil.log("WebActivity--uploadImageFail:" + "exception=" + error.localizedMessage)
            }
        }
    }

    /**
     * 2. Commit QuestionAnswer
     */
    fun commitQA(data: Any) {
        // Posts the raw repository result; any exception instead posts a fixed HttpResponseInfo to
        // httpErrorResult.
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                val result = repository.commitQA(data)
                qaResult.postValue(result)
            }.onFailure {
                httpErrorResult.postValue(HttpResponseInfo("123", "Http Error"))
            }
        }
    }
}
