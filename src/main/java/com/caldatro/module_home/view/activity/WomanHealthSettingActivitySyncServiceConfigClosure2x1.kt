/*
 * Applies a cycle config from the server to the settings screen. It copies the two lengths and the
 * start time into the activity, shows both lengths with the day unit, and stores them as defaults
 * in DataManger. A null bean leaves the activity and DataManger unchanged.
 */
package com.caldatro.module_home.view.activity

import app.view.util.DateTimeUtils

import com.caldatro.module_home.R
import com.caldatro.module_home.bean.WomanConfigBean
import com.caldatro.module_home.manager.DataManger

class WomanHealthSettingActivitySyncServiceConfigClosure2x1(private val activity: WomanHealthSettingActivity) :
    (WomanConfigBean?) -> Unit {
    override fun invoke(bean: WomanConfigBean?) {
        if (bean != null) {
            activity.menstrualLength = bean.menstruationLength
            activity.periodLength = bean.periodLength
            // latestMenstruationDay is given in seconds
            activity.menstruationStart = bean.latestMenstruationDay * 1000L
            // The text is the number followed by the unit string, so a length of 28 shows "28" and
            // then home_day_unit.
            activity.mBinding.tvItem1.text =
                activity.menstrualLength.toString() + activity.getString(R.string.home_day_unit)
            activity.mBinding.tvItem2.text =
                activity.periodLength.toString() + activity.getString(R.string.home_day_unit)
            DataManger.getInstance().setDefaultMenstrualPeriod(bean.menstruationLength)
            DataManger.getInstance().setDefaultPhyCycle(bean.periodLength)
            // The seconds are scaled the same way as above, for example 1700000000 becomes
            // 1700000000000 ms, then stored as the start of that day.
            DataManger.getInstance().setManualPeriodStart(
                DateTimeUtils.toTimestamp(bean.latestMenstruationDay * 1000L)
            )
        }
    }
}
