/*
 * Lazy initializer that creates a new SportRepository each time it is invoked.
 */
package com.caldatro.hayloufun.sport.viewmodel

import com.caldatro.hayloufun.sport.repository.SportRepository

object SportRepositoryFactory : () -> SportRepository {
    override fun invoke(): SportRepository = SportRepository()
}
