/*
 * Sends the weight id list to the service delete call when collected and emits one null Success on
 * code 0.
 */
package com.caldatro.alnovan.ui.fatweight.api

import com.caldatro.alnovan.net.error.ResponseThrowable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun FatWeightRepository.deleteUnKnownWeight(
  weightIdList: List<String?>
): Flow<RepositoryResult.Success<*>> = flow {
  val params = mutableMapOf<String, Any?>().also {
    // Null entries in the list are not filtered out before sending.
    it["weightIds"] = weightIdList
  }
  val result = mFatWeightService.deleteUnKnownWeight(params)
  if (!result.matchesCode(0)) {
    throw ResponseThrowable(result)
  }
  emit(RepositoryResult.Success(null))
}
