/*
 * Holds one repository and one parameter map as a suspend lambda; each invoke sends a
 * checkOtaUpdate request directly, without executeHttp.
 */
package com.caldatro.module_device.repository

import com.caldatro.module_device.entity.DeviceOtaInfo
import com.brarivia.lib_base.entity.ApiLsResponse

class DeviceRepositoryCheckOtaUpdateClosure2(
    private val repository: DeviceRepository,
    private val param: MutableMap<String, Any>,
) : suspend () -> ApiLsResponse<DeviceOtaInfo> {

    override suspend fun invoke(): ApiLsResponse<DeviceOtaInfo> =
        repository.deviceService.checkOtaUpdate(param)
}
