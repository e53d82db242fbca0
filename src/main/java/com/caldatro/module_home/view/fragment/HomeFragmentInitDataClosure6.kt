/*
 * As a coroutine body, asks the prediction manager singleton for the home prediction list for
 * today, ignoring its scope.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.module_home.manager.PredictionManger
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * [HomeFragment.initData] 中启动的协程：以当天日期刷新预测。
 */
class HomeFragmentInitDataClosure6 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // LocalDate.now() reads the system default time zone, so "today" changes at local
        // midnight.
        PredictionManger.getInstance().getPredictionHomeList(LocalDate.now())
    }
}
