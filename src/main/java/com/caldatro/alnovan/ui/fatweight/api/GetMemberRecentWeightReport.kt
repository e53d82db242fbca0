/*
 * Fetches a member's recent weight report, optionally for one weight, and emits the reply data on
 * code 0.
 */
package com.caldatro.alnovan.ui.fatweight.api

import com.caldatro.alnovan.net.error.ResponseThrowable
import com.caldatro.alnovan.ui.fatweight.data.WeightReportEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun FatWeightRepository.getMemberRecentWeightReport(
  memberId: String,
  weightId: String? = null
): Flow<WeightReportEntity?> = flow {
  val params = mutableMapOf<String, Any?>().also { map ->
    map["memberId"] = memberId
    // A null weightId leaves the key out, so calling with only memberId sends a one-entry map.
    if (weightId != null)
      map["weightId"] = weightId
  }
  mFatWeightService.getRecentReport(params).also {
    if (!it.matchesCode(0)) {
      throw ResponseThrowable(it)
    }
    emit(it.data)
  }
}
