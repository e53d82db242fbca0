/*
 * Supplies the interceptor lists that RetrofitManager adds when it builds its OkHttp client.
 */
package com.brarivia.lib_base.utils.net

import okhttp3.Interceptor

interface IRetrofitManager {
    fun getInterceptorList(): List<Interceptor>
    fun getInterceptorListWithDebug(): List<Interceptor>
    fun getNetworkInterceptorList(): List<Interceptor>
}
