/*
 * A lazy initializer that builds a new location permission interceptor each time it is invoked.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.lib_common.permission.LocationPermissionInterceptor

/**
 * [HomeFragment] 中位置权限拦截器的 lazy 初始化器。
 */
object HomeFragmentMLocationPermissionInterceptorClosure2 : Function0<LocationPermissionInterceptor> {

    override fun invoke(): LocationPermissionInterceptor {
        return LocationPermissionInterceptor()
    }
}
