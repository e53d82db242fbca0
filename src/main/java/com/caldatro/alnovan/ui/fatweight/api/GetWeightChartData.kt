/*
 * Fetches a member's chart data when collected and emits the reply data, which may be null.
 */
package com.caldatro.alnovan.ui.fatweight.api

import com.caldatro.alnovan.net.error.ResponseThrowable
import com.caldatro.alnovan.ui.fatweight.data.WeightChartEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun FatWeightRepository.getWeightChartData(memberId: String): Flow<WeightChartEntity?> = flow {
  val params = mutableMapOf<String, Any?>().also {
    it["memberId"] = memberId
  }
  // The check and the emit share this block, so emit runs only after the code check passes.
  mFatWeightService.getWeightChartData(params).also {
    if (!it.matchesCode(0)) {
      throw ResponseThrowable(it)
    }
    emit(it.data)
  }
}
