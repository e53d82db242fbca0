/*
 * Obtains the FatWeightService from the inherited getService once, passing the domain stored in
 * MmkvStore under "country_domain"; handleBuilder leaves the OkHttp builder unchanged.
 */
package com.caldatro.alnovan.ui.fatweight.api

import app.config.OkHttpConfig
import app.common.MmkvStore
import okhttp3.OkHttpClient

object FatWeightRetrofitClient : OkHttpConfig() {

    /**
     * Initialized when the object is first accessed, so the stored domain is read only then; a
     * later change to "country_domain" does not reach this instance.
     */
    val service: FatWeightService = getService(
        FatWeightService::class.java,
        MmkvStore.getString("country_domain")
    )

    override fun handleBuilder(builder: OkHttpClient.Builder) {

    }
}
