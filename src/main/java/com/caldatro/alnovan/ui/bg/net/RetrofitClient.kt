/*
 * Shared OkHttp configuration with no extra builder settings, plus one ApiService instance built
 * when the object first initialises.
 */
package com.caldatro.alnovan.ui.bg.net

import app.common.MmkvStore
import app.config.OkHttpConfig

import okhttp3.OkHttpClient

object RetrofitClient : OkHttpConfig() {
    override fun handleBuilder(builder: OkHttpClient.Builder) {

    }

    /**
     * The domain is read once here, at object initialisation.
     */
    val service =
        getService(ApiService::class.java, MmkvStore.getString("country_domain"))
}
