/*
 * Resumes an OTA update from the device's last update record: on success it marks the model as
 * DFU, publishes the target version and prepares the target package in recovery mode; otherwise it
 * shows the error and sets the error state.
 */
package com.caldatro.module_device.setting.viewmodel

import app.log.ToastUtils2
import com.caldatro.module_device.entity.UpdateState
import com.caldatro.module_device.entity.UpdateStateEnum

class OtaUpdateViewModelStartOtaRecoveryClosure(
    private val deviceId: String,
    private val model: OtaUpdateViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val lastUpdatePacket = model.deviceApi.getLastOtaUpdateRecord(
            mutableMapOf("deviceId" to deviceId)
        )
        // A successful response with null data also takes the error branch.
        if (lastUpdatePacket.isSuccess && lastUpdatePacket.data != null) {
            val nonNullData = lastUpdatePacket.data!!
            val packageUrl = nonNullData.targetVersionFile
            val md5 = nonNullData.targetVersionFileMD5
            model.isDfu = true
            model.downloadVersionNoLv.value = nonNullData.targetVersionNo
            model.prepareOtaPackage(
                deviceId = deviceId,
                packageUrl = packageUrl,
                md5 = md5,
                isRecovery = true,
            )
        } else {
            ToastUtils2.show(lastUpdatePacket.errorMsg)
            model.updateStateLv.value = UpdateState(UpdateStateEnum.UPDATE_ERROR)
        }
    }
}
