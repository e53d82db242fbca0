/*
 * Builds a language upload request from the given bytes and the stored MTU size, then sends it
 * through the control helper with progress reported to the view model; the result is null when
 * there is no control helper.
 */
package com.caldatro.module_device.setting.viewmodel

import app.prefs.watch.WatchPrefs
import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.alnovan.bean.BigDataType
import kotlinx.coroutines.flow.Flow

class LanguageViewModelSendFileClosure2(
    private val bs: ByteArray,
    private val model: LanguageViewModel,
) : suspend () -> Flow<Int>? {
    override suspend fun invoke(): Flow<Int>? {
        val mtu = WatchPrefs.getMtuSize()
        val sendPlateRequest = SendPlateRequest(
            BigDataType.LANGUAGE,
            fileByteArray = bs,
            mtuSize = mtu
        )
        return getControlHelper()?.sendBinFile(
            sendPlateRequest,
            UploadProgressCallback(model)
        )
    }
}
