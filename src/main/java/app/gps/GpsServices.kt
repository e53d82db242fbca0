/*
 * Singleton holding two service instances built by the inherited getService from the value stored
 * under "country_domain". Both are created when the object first initialises, so that value is
 * read once per process. Only the GPS service is exposed, and handleBuilder leaves the builder
 * unchanged.
 */
package app.gps

import app.common.MmkvStore
import app.config.OkHttpConfig
import com.caldatro.module_home.repository.ApiService
import com.caldatro.module_home.repository.GpsService
import okhttp3.OkHttpClient

object GpsServices : OkHttpConfig() {
    private val apiService = getService(ApiService::class.java, MmkvStore.getString("country_domain"))
    private val gpsService = getService(GpsService::class.java, MmkvStore.getString("country_domain"))

    fun getGpsService() = gpsService

    override fun handleBuilder(builder: OkHttpClient.Builder) {}
}
