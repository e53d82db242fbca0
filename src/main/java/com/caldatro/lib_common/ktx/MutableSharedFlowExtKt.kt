package com.caldatro.lib_common.ktx

import com.brarivia.lib_base.utils.appScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 获取最新值
 * 
 * 从 SharedFlow 的缓存中获取最新的值，如果缓存为空，则返回默认值 0。
 * 
 * @return 最新值，如果缓存为空则返回 0
 */
fun MutableSharedFlow<Int>.getLatestValue(): Int {
    // Index 0 is the oldest cached entry, so it is the latest only when replay is one; an emitted
    // 0 and an empty cache look the same.
    return if (replayCache.isNotEmpty()) replayCache[0] else 0
}

/**
 * 发送值到 SharedFlow
 * 
 * 在应用级协程作用域中异步发送值到 SharedFlow。
 * 
 * @param value 要发送的值
 */
fun MutableSharedFlow<Int>.emitValue(value: Int) {
    // Returns before the emit runs, so an immediate getLatestValue may still see the old value.
    appScope.launch {
        emit(value)
    }
}
