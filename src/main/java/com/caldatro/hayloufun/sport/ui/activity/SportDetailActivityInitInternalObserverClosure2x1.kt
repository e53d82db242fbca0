/*
 * Forwards each SportRunningData value to SportDetailActivity and ignores null. Otherwise it
 * stores the data on the activity, calls lngAndLats2Points on it, and only then calls refreshData.
 */
package com.caldatro.hayloufun.sport.ui.activity

import com.caldatro.hayloufun.sport.bean.SportRunningData

class SportDetailActivityInitInternalObserverClosure2x1(private val activity: SportDetailActivity) : (SportRunningData?) -> Unit {

    fun handleRunningData(data: SportRunningData?) {
        data?.let {
            activity.sportRunningData = it

            // 先计算地图点
            activity.sportRunningData?.lngAndLats2Points()

            // 再刷新所有相关数据
            activity.refreshData()
        }
    }

    override fun invoke(p1: SportRunningData?) {
        handleRunningData(p1)
    }
}
