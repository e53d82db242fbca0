/*
 * Exports the view model's log directory through LogManager into one file and passes it to
 * uploadAppLogFile, returning that result. When upLoadAppLog is false it returns an empty list at
 * once.
 */
package com.caldatro.lib_common.net

import app.logging.LogManager
import java.io.File
import kotlinx.coroutines.CoroutineScope

class CommonFileViewmodelUploadFileLogListDeferClosure1x1x1(
    val upLoadAppLog: Boolean,
    val viewmodel: CommonFileViewmodel
) : suspend (CoroutineScope) -> List<String> {
    override suspend fun invoke(scope: CoroutineScope): List<String> {
        if (!upLoadAppLog) {
            return ArrayList()
        }
        val appLogFilesSend = mutableListOf<File>()
        try {
            val zipFile = LogManager.exportLogs(true, arrayListOf(File(viewmodel.logDir)))
            zipFile?.let { appLogFilesSend.add(it) }
        } catch (e: Exception) {
            // 打包失败时忽略，继续上传
        }
        // If the export returned null or threw, the list reaching the upload is empty.
        return viewmodel.uploadAppLogFile(appLogFilesSend)
    }
}
