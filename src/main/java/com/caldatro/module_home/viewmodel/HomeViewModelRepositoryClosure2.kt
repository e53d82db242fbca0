/*
 * Factory that builds a new HomeRepository on each call.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.module_home.repository.HomeRepository

/**
 * 创建 HomeRepository
 */
object HomeViewModelRepositoryClosure2 : () -> HomeRepository {
    override fun invoke(): HomeRepository = HomeRepository()
}
