/*
 * Creates a new WomanRepository on every call; no instance is cached or shared here.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.module_home.repository.WomanRepository

object WomanHealthViewModelRepositoryClosure2 : () -> WomanRepository {
    override fun invoke(): WomanRepository {
        return WomanRepository()
    }
}
