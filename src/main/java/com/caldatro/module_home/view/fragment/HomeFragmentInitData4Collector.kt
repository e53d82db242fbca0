package com.caldatro.module_home.view.fragment

import com.caldatro.module_home.bean.ProviderMultiEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * [HomeFragment.initData] 中的收集器：收到字符串后刷新所有类型为 9 的列表项。
 */
class HomeFragmentInitData4Collector(private val fragment: HomeFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Emissions must be Strings or the cast throws. The string's content is not used.
        value as String
        val items: ArrayList<ProviderMultiEntity>? =
            fragment.viewModel.homeItemsLiveData.value
        if (items != null) {
            for ((i, v) in items.withIndex()) {
                // Adapter positions are assumed to match list indices. For example, SPORT_RECORD items
                // at indices 2 and 5 refresh positions 2 and 5.
                if (v.multiType.itemType == ProviderMultiEntity.SPORT_RECORD) {
                    fragment.adapter.notifyItemChanged(i)
                }
            }
        }
    }
}
