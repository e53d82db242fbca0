package app.network

import com.brarivia.lib_base.utils.net.IRetrofitManager
import okhttp3.Interceptor

/**
 * The interceptors of the coroutine cloud services (RetrofitManager, OkHttpConfig): the same
 * logging and header (token, phone and app) interceptors that ServiceFactory adds to its clients.
 */
class CloudInterceptors : IRetrofitManager {
    override fun getInterceptorList(): List<Interceptor> =
        listOfNotNull(ServiceFactory.getLoggingInterceptor(), ServiceFactory.getHeaderInterceptor())

    override fun getInterceptorListWithDebug(): List<Interceptor> = getInterceptorList()

    override fun getNetworkInterceptorList(): List<Interceptor> = emptyList()
}
