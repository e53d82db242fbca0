/*
 * Replays menstrual records from the server into PredictionManger, one period per record, then
 * posts an UpdateWomanCal event and pushes the women's health config to the device. The coroutine
 * scope is used only to derive the log tag.
 */
package com.caldatro.module_home.viewmodel

import app.health.DayTimeUtil
import app.view.util.DateTimeUtils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.UpdateWomanCal
import com.caldatro.module_home.bean.WomanMenstrualBean
import com.caldatro.module_home.manager.PredictionManger
import com.brarivia.lib_base.utils.getLogTag
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/**
 * 同步经期记录
 */
class WomanHealthViewModelGetMenstrual4ServiceClosure2x1x1(
    private val menstrualList: List<WomanMenstrualBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        menstrualList.forEach {
            // The times are multiplied by 1000 to get milliseconds and cut to day start, so the
            // length counts whole days inclusively: start and end on the same day gives 0 + 1 = 1
            // day.
            PredictionManger.getInstance().startPeriod(
                DateTimeUtils.toDayStart(it.menstruationStart * 1000),
                DayTimeUtil.daysBetween(
                    DateTimeUtils.toDayStart(it.menstruationStart * 1000),
                    DateTimeUtils.toDayStart(it.menstruationEnd * 1000)
                ).plus(1)
            )

            LogUtil.logWithTag(scope.getLogTag(), "同步数据到数据库 settingStart 获取服务器经期 $it")
        }
        // Posted once after the loop, even for an empty list, so listeners refresh a single time.
        EventBus.getDefault().post(UpdateWomanCal())
        PredictionManger.getInstance().setWomenHealthConfig2Device()
    }
}
