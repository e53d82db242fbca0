/*
 * Refreshes the adapter's first row on every emission.
 */
package com.caldatro.module_home.view.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * [HomeFragment.initData] 中的收集器：每收到一个值就刷新列表首项。
 */
class HomeFragmentInitData3Collector(private val fragment: HomeFragment) : FlowCollector<Any?> {

    /**
     * The value is not read, so any value, null included, refreshes row 0.
     */
    override suspend fun emit(value: Any?) {
        fragment.adapter.notifyItemChanged(0)
    }
}
