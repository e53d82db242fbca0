/*
 * A lazy initializer that builds a new camera permission interceptor each time it is invoked.
 */
package com.caldatro.module_home.view.fragment

import app.permission.CameraPermissionInterceptor

/**
 * [HomeFragment] 相机权限拦截器的 lazy 初始化器。
 */
object HomeFragmentMCameraPermissionInterceptorClosure2 : Function0<CameraPermissionInterceptor> {

    override fun invoke(): CameraPermissionInterceptor {
        return CameraPermissionInterceptor()
    }
}
