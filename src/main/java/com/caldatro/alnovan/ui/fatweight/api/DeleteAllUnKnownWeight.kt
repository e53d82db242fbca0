/*
 * Sends the member id to the service's delete-all call each time the flow is collected.
 */
package com.caldatro.alnovan.ui.fatweight.api

import com.caldatro.alnovan.net.error.ResponseThrowable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun FatWeightRepository.deleteAllUnKnownWeight(
  memberId: String
): Flow<RepositoryResult.Success<*>> = flow {
  val params = mutableMapOf<String, Any?>().also {
    it["memberId"] = memberId
  }
  val result = mFatWeightService.deleteAllUnKnownWeight(params)
  // Any code other than 0 throws ResponseThrowable, so collectors get an error instead of Success.
  if (!result.matchesCode(0)) {
    throw ResponseThrowable(result)
  }
  emit(RepositoryResult.Success(null))
}
