/*
 * Represents a repository outcome as either Success holding a value or Failure holding the thrown
 * error; Failure extends RepositoryResult<Nothing>, so it fits any RepositoryResult<T>. doSuccess
 * and doFailure run their callback only for the matching case and do nothing otherwise.
 */
package com.caldatro.alnovan.ui.fatweight.api

sealed class RepositoryResult<out T> {
    data class Success<out T>(val value: T) : RepositoryResult<T>()
    data class Failure(val throwable: Throwable) : RepositoryResult<Nothing>()

    /**
     * A member extension, so it can be called only where a RepositoryResult is in scope as
     * dispatch receiver, for example inside with(result).
     */
    fun <T> RepositoryResult<out T>.doSuccess(success: (value: T) -> Unit) {
        when (this) {
            is RepositoryResult.Success -> success(value)
            else -> {}
        }
    }

    fun <T> RepositoryResult<out T>.doFailure(failure: (throwable: Throwable) -> Unit) {
        when (this) {
            is RepositoryResult.Failure -> failure(throwable)
            else -> {}
        }
    }
}
