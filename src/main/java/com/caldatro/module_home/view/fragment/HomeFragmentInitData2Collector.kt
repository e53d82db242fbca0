/*
 * Refreshes the adapter's first row each time the collected flow emits Unit.
 */
package com.caldatro.module_home.view.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * [HomeFragment.initData] 中的收集器：每收到一次通知就刷新列表首项。
 */
class HomeFragmentInitData2Collector(private val fragment: HomeFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value other than Unit, null included, throws here and skips the refresh.
        value as Unit
        fragment.adapter.notifyItemChanged(0)
    }
}
