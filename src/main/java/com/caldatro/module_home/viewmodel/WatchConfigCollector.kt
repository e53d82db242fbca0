/*
 * Collector that passes each received watch configuration straight to the view model's
 * saveWatchConfig.
 */
package com.caldatro.module_home.viewmodel

import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * WatchConfig 专用收集器
 */
class WatchConfigCollector(private val homeViewModel: HomeViewModel) :
    FlowCollector<WatchConfig> {
    override suspend fun emit(watchFunConfigure: WatchConfig) {
        homeViewModel.saveWatchConfig(watchFunConfigure)
    }

}
