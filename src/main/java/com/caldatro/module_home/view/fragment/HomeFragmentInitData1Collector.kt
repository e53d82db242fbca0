/*
 * Refreshes the adapter's first row each time the collected flow emits a number.
 */
package com.caldatro.module_home.view.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * [HomeFragment.initData] 中的收集器：每收到一个数值就刷新列表首项。
 */
class HomeFragmentInitData1Collector(private val fragment: HomeFragment) : FlowCollector<Any?> {

    /**
     * A null or non-numeric value throws at the cast, before the row is refreshed.
     */
    override suspend fun emit(value: Any?) {
        (value as Number).toInt()
        fragment.adapter.notifyItemChanged(0)
    }
}
