/*
 * Unlike the map-passing calls, this wraps the member id in a request body via getBody, then emits
 * a null Success on code 0.
 */
package com.caldatro.alnovan.ui.fatweight.api

import com.caldatro.alnovan.net.error.ResponseThrowable
import app.network.JsonBodies.buildParamsBody as getBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun FatWeightRepository.deleteWeightMember(memberId: String): Flow<RepositoryResult.Success<*>> = flow {
  val params = mutableMapOf<String, Any?>().also {
    it["memberId"] = memberId
  }
  mFatWeightService.deleteWeightMember(getBody(params)).also {
    // Otherwise the flow ends with ResponseThrowable before any emit.
    if (!it.matchesCode(0)) {
      throw ResponseThrowable(it)
    }
    emit(RepositoryResult.Success(null))
  }
}
