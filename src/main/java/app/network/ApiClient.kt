package app.network

import app.prefs.watch.WatchPrefs
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the coroutine Retrofit services of the cloud API. The bootstrap base URL is a setting:
 * the system property "app.api.base" (or the placeholder), so no host is fixed in the code.
 */
object ApiClient {

    const val BASE_URL_PROPERTY = "app.api.base"

    private const val PLACEHOLDER = "https://api.example/ssl/"

    /** Base URL of the bootstrap calls (domain list and certificates). */
    val baseUrl: String
        get() = normalize(System.getProperty(BASE_URL_PROPERTY) ?: PLACEHOLDER)

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("deviceType", "android")
                    .header("token", WatchPrefs.getLoginToken() ?: "")
                    .build()
                chain.proceed(request)
            }
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    private val retrofits = HashMap<String, Retrofit>()

    /** A domain without a trailing slash is not a valid Retrofit base URL. */
    fun normalize(url: String): String = if (url.endsWith("/")) url else "$url/"

    @Synchronized
    fun retrofit(url: String): Retrofit {
        val base = normalize(url)
        return retrofits.getOrPut(base) {
            Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
        }
    }

    fun <T> create(service: Class<T>, url: String = baseUrl): T = retrofit(url).create(service)

    inline fun <reified T> create(): T = create(T::class.java)
}
