/*
 * Exposes one DeviceService from the inherited getService, pointed at the domain stored under
 * "country_domain", read once when the object first loads.
 */
package app.device.service

import app.common.MmkvStore
import app.config.OkHttpConfig as ServiceConfig
import com.caldatro.module_device.repository.DeviceService
import okhttp3.OkHttpClient

object DeviceServiceProvider : ServiceConfig() {

    val deviceService = getService(
        DeviceService::class.java,
        MmkvStore.getString("country_domain")
    )

    override fun handleBuilder(builder: OkHttpClient.Builder) {
    }

}
