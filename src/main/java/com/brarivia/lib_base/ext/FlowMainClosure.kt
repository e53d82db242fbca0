/*
 * Pushes the values 1 and 2 through a chain of operators that each print when they run, collects
 * the result in the caller's coroutine, and prints a dashed line after collection completes.
 */
package com.brarivia.lib_base.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart

class FlowMainClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow {
            emit(1)
            emit(2)
        }.onEach {
            println("onEach $it")
        }.onStart {
            println("onStart")
        }.flatMapLatest {
            flow {
                emit(it)
            }
        }.onEmpty {
            println("onEmpty")
        }.onCompletion {
            println("onCompletion")
        }.collect {
            println("collect $it")
        }

        println("-----------")
    }
}
