/*
 * Suspendable function object that, when run as a coroutine body, emits its captured value into
 * its captured flow, skipping null values.
 */
package com.caldatro.lib_common.ktx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 协程体：值不为空时发送到 SharedFlow
 */
class MutableSharedFlowExtValueClosure2<T>(
    private val value: T?,
    private val flow: MutableSharedFlow<T>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (value != null) {
            // emit may suspend until buffer space frees up, depending on how the flow was
            // configured.
            flow.emit(value)
        }
    }
}
