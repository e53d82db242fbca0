/*
 * Returns whatever viewmodel.uploadDeviceLogFile yields for every file listed under
 * viewmodel.deviceLogDir. When upLoadDeviceLog is false it returns an empty list without reading
 * the file system.
 */
package com.caldatro.lib_common.net

import app.util.FileUtils2
import kotlinx.coroutines.CoroutineScope

class CommonFileViewmodelUploadFileDeviceListDeferClosure1x1x1(
    val upLoadDeviceLog: Boolean,
    val viewmodel: CommonFileViewmodel
) : suspend (CoroutineScope) -> List<String> {
    override suspend fun invoke(scope: CoroutineScope): List<String> {
        if (!upLoadDeviceLog) {
            return ArrayList()
        }
        val filesGetAllList = FileUtils2.listAllFilesByPath(viewmodel.deviceLogDir)
        return viewmodel.uploadDeviceLogFile(filesGetAllList)
    }
}
