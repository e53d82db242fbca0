/*
 * Pushes the given volume info to the connected watch over a BLE request, swallowing flow errors
 * and discarding result codes.
 */
package com.caldatro.module_device.util

import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.data.bean.VolumeInfo
import kotlinx.coroutines.flow.catch

suspend fun syncVolumeInfo2Device(volumeInfo: VolumeInfo) {
    bleRequest {
        getControlHelper()?.updateMusic(volumeInfo = volumeInfo)
    }.catch {

    }.collect(VolumeCodeCollector())
}
