/*
 * Lazily builds shared Retrofit instances over the same OkHttp client setup, one with a Gson
 * converter and one without, both using UrlConfig.baseUrl.
 */
package com.brarivia.lib_base.utils.net

import app.url.UrlConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitManager {
    /**
     * Read only when a client is built, so it must be set before either Retrofit is first used;
     * later changes do not affect an instance already built.
     */
    var retrofitManager: IRetrofitManager? = null
    var baseUrl = ""

    private val retrofit: Retrofit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Retrofit.Builder()
            .baseUrl(UrlConfig.baseUrl)
            .client(createClient())
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .build()
    }

    private val retrofit1: Retrofit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Retrofit.Builder()
            .baseUrl(UrlConfig.baseUrl)
            .client(createClient())
            .build()
    }

    private fun createGson(): Gson {
        val b = GsonBuilder()
        return b.create()
    }

    private fun createClient(): OkHttpClient {
        val b = OkHttpClient.Builder()
        // interceptor
        retrofitManager?.getNetworkInterceptorList()?.forEach {
                b.addNetworkInterceptor(it)
            }

        retrofitManager?.getInterceptorList()?.forEach {
                b.addInterceptor(it)
            }
        // Fixed 15-second connect, read and write timeouts.
        b.connectTimeout(15, TimeUnit.SECONDS)
        b.readTimeout(15, TimeUnit.SECONDS)
        b.writeTimeout(15, TimeUnit.SECONDS)
        return b.build()
    }
}
