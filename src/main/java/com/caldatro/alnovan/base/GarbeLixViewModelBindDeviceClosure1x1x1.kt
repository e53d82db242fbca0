/*
 * Wraps a bind call as a suspend function object: each invocation asks the captured watch control
 * helper to bind with the captured user info and returns its state flow.
 */
package com.caldatro.alnovan.base

import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.BindState
import com.brarivia.protocol.data.bean.UserInfo
import kotlinx.coroutines.flow.Flow

class GarbeLixViewModelBindDeviceClosure1x1x1(
    private val helper: WatchControlHelper,
    private val userInfo: UserInfo,
) : suspend () -> Flow<BindState> {

    override suspend fun invoke(): Flow<BindState> {
        return helper.bindDevice(userInfo)
    }
}
