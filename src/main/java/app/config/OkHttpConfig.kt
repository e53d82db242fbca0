package app.config

import com.brarivia.lib_base.utils.net.RetrofitManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds Retrofit services for the cloud API: an OkHttp client with the app's interceptors (those
 * RetrofitManager.retrofitManager gives) and 15 s timeouts, which [handleBuilder] may change, and
 * Gson for bodies.
 */
abstract class OkHttpConfig {

    /** Last changes to the client before it is built; none by default. */
    open fun handleBuilder(builder: OkHttpClient.Builder) {}

    /** A new [service] on [baseUrl]. */
    fun <T> getService(service: Class<T>, baseUrl: String): T {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
        RetrofitManager.retrofitManager?.let { manager ->
            manager.getNetworkInterceptorList().forEach { builder.addNetworkInterceptor(it) }
            manager.getInterceptorList().forEach { builder.addInterceptor(it) }
        }
        handleBuilder(builder)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }
}
