/*
 * Each call builds a fresh SportRepository, so callers never share one instance.
 */
package com.caldatro.hayloufun.viewmodel

import com.caldatro.hayloufun.sport.repository.SportRepository

object RepositoryFactory : () -> SportRepository {

    override fun invoke(): SportRepository {
        return SportRepository()
    }
}
