/*
 * Collects live heart-rate readings. Each one is logged and then posted to realHeartLiveData for
 * observers.
 */
package com.caldatro.module_home.viewmodel

import app.log.LogWrapper
import com.brarivia.protocol.data.bean.RealHeart
import kotlinx.coroutines.flow.FlowCollector

/**
 * 心率数据收集器
 */
class HeartCollector(private val homeViewModel: HomeViewModel) : FlowCollector<RealHeart> {
    override suspend fun emit(heart: RealHeart) {
        LogWrapper.logInfo(homeViewModel.className, "measureHeartValue getLatestHr: hr$heart")
        // The posted value comes from copy with floorIndex and state forced to 0, whatever the
        // reading carried.
        homeViewModel.realHeartLiveData.postValue(
            heart.copy(floorIndex = 0, state = 0)
        )
    }
}
