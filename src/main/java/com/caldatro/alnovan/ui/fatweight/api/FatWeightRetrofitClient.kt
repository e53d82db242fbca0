package com.caldatro.alnovan.ui.fatweight.api

import app.base.core.network.BaseRetrofitClient
import app.common.MmkvStore
import okhttp3.OkHttpClient

/**
 * Singleton, so the service below is built once, on first access, with whatever "country_domain"
 * holds at that moment.
 */
object FatWeightRetrofitClient : BaseRetrofitClient() {

    val service: FatWeightService = getService(
        FatWeightService::class.java,
        MmkvStore.getString("country_domain")
    )

    /**
     * Left empty, so this client adds nothing to the OkHttp builder set up by the base class.
     */
    override fun handleBuilder(builder: OkHttpClient.Builder) {

    }
}
