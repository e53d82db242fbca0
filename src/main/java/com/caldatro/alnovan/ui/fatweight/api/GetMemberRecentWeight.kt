/*
 * Fetches a member's recent weight record and emits the reply data; reply codes other than 0 throw
 * ResponseThrowable.
 */
package com.caldatro.alnovan.ui.fatweight.api

import com.caldatro.alnovan.net.error.ResponseThrowable
import com.caldatro.alnovan.ui.fatweight.data.WeightRecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun FatWeightRepository.getMemberRecentWeight(memberId: String): Flow<WeightRecordEntity?> = flow {
  val params = mutableMapOf<String, Any?>().also {
    it["memberId"] = memberId
  }
  val result = mFatWeightService.getRecentWeight(params)
  if (!result.matchesCode(0)) {
    throw ResponseThrowable(result)
  }
  // A successful reply without data emits null rather than failing.
  emit(result.data)
}
