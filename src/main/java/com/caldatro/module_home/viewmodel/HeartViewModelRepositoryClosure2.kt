/*
 * Supplies a new HomeRepository each time this function object is invoked.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.module_home.repository.HomeRepository

object HeartViewModelRepositoryClosure2 : () -> HomeRepository {
    override fun invoke(): HomeRepository {
        return HomeRepository()
    }
}
