package app.network.api.client

import app.common.MmkvStore
import app.network.ApiClient
import com.caldatro.module_login.repository.ApiService

/**
 * The account services: [defaultService] talks to the domain chosen for the user
 * ("country_domain"), [hostService] to one given domain.
 */
object Api {

    fun defaultService(): ApiService {
        val domain = MmkvStore.getString("country_domain")
        return hostService(if (domain.isNullOrBlank()) ApiClient.baseUrl else domain)
    }

    fun hostService(host: String): ApiService = ApiClient.create(ApiService::class.java, host)
}
