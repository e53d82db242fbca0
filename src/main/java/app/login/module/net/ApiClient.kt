package app.login.module.net

import app.network.api.client.Api
import com.caldatro.module_login.repository.ApiService

/** Login-module view of [Api]: a service for one domain, or for the user's domain. */
object ApiClient {

    fun getServiceByType(host: String): ApiService = Api.hostService(host)

    fun getService(): ApiService = Api.defaultService()
}
