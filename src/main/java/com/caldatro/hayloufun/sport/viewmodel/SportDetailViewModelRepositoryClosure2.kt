/*
 * Factory lambda that builds a new SportDetailRepository on each call.
 */
package com.caldatro.hayloufun.sport.viewmodel

import com.caldatro.hayloufun.sport.repository.SportDetailRepository

object SportDetailViewModelRepositoryClosure2 : () -> SportDetailRepository {
    override fun invoke(): SportDetailRepository = SportDetailRepository()
}
