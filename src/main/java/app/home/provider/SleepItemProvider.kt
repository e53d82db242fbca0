/*
 * Fills the home sleep card from one ProviderMultiEntity. When its sleepDetails entries are
 * present, they are rebuilt into back-to-back timed SleepDayItem segments for
 * SleepQualityHomeView. The card then shows bedtime, wake time, total and deep-sleep durations,
 * today's date, and a computed score with its icon. With no entries it shows an empty-state
 * subtitle and background. A tap always opens SleepDetailsActivity.
 */
package app.home.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.bean.SleepDay
import com.caldatro.module_home.view.activity.SleepDetailsActivity
import com.caldatro.module_home.wight.SleepQualityHomeView

import app.res3.ColorRes
import app.res3.DrawableRes2
import app.res3.LayoutRes
import app.res3.ResourceIds
import app.res3.StringResources

import app.health.SleepScoreHelper
import app.log.DateUtils

import java.util.Date

/**
 * itemViewType returns the constructor value, so the multi-type adapter sends entities of that
 * type to this provider, which inflates item_sleep_view.
 */
class SleepItemProvider(private val viewType: Int) : BaseItemProvider<ProviderMultiEntity>() {
    override val layoutId: Int = LayoutRes.item_sleep_view
    override val itemViewType: Int
        get() = viewType

    override fun convert(helper: BaseViewHolder, data: ProviderMultiEntity) {
        val sleepGroup = helper.getView<Group>(ResourceIds.sleepGroup)
        val rightTime = helper.getView<TextView>(ResourceIds.tvRightTime)
        val sleepQualityView = helper.getView<SleepQualityHomeView>(ResourceIds.sleepQualityView)
        val subTitle = helper.getView<TextView>(ResourceIds.tvSubTitle)
        val tvSleepStart = helper.getView<TextView>(ResourceIds.tvSleepStart)
        val tvSleepEnd = helper.getView<TextView>(ResourceIds.tvSleepEnd)
        val tvSleepTimeHour = helper.getView<TextView>(ResourceIds.tvSleepTimeHour)
        val tvSleepTimeMinute = helper.getView<TextView>(ResourceIds.tvSleepTimeMinute)
        val tvSleepDeepTimeHour = helper.getView<TextView>(ResourceIds.tvSleepDeepTimeHour)
        val tvSleepDeepTimeMinute = helper.getView<TextView>(ResourceIds.tvSleepDeepTimeMinute)
        val tvSleepScoreValue = helper.getView<TextView>(ResourceIds.tvSleepScoreValue)
        val ivSleepScore = helper.getView<ImageView>(ResourceIds.ivSleepScore)
        val sleepItems = arrayListOf<SleepDay.SleepDayItem>()
        if (data.sleepDetails.sleepDetails.isNotEmpty()) {
            sleepGroup.visibility = View.VISIBLE
            subTitle.visibility = View.GONE
            helper.setBackgroundResource(ResourceIds.clSleep, ColorRes.white)
            data.sleepDetails.run {
                // Times are in seconds, since startTime is later multiplied by 1000 for
                // milliseconds; each duration is in minutes, hence the * 60 below.
                var itemStart = startTime
                sleepDetails.forEach {
                    // Entries are read by position: the last element is the sleep type and the
                    // first is the length in minutes; an empty entry would make first() or last()
                    // throw.
                    val type = it.last()
                    val duration = it.first()
                    // every item is placed right after the previous one, from the start of the whole sleep
                    sleepItems.add(
                        SleepDay.SleepDayItem(
                            type,
                            duration,
                            itemStart,
                            itemStart + duration * 60
                        )
                    )
                    // Example: startTime 1000 with entries of 30 and 45 minutes gives segments
                    // 1000..2800 and 2800..5500.
                    itemStart += duration * 60
                }
            }
            // Sum of the segment minutes, 75 in that example, used as the SleepDay total.
            var sleepDuration = 0
            sleepItems.forEach {
                sleepDuration += it.duration
            }

            sleepQualityView.setSleepData(SleepDay(sleepDuration, sleepItems), data.sleepDetails.startTime, data.sleepDetails.endTime)

            tvSleepStart.text = TimeUtils.millis2String(data.sleepDetails.startTime * 1000L, "HH:mm")
            tvSleepEnd.text = TimeUtils.millis2String(data.sleepDetails.endTime * 1000L, "HH:mm")
            // The shown total adds the awake, light and deep minutes rather than using
            // totalMinutes: 30 + 240 + 95 = 365 shows 6 hours and 5 minutes.
            val totalLength =
                data.sleepDetails.awakeSleepMinutes + data.sleepDetails.lightSleepMinutes + data.sleepDetails.deepSleepMinutes
            tvSleepTimeHour.text = (totalLength / 60).toString()
            tvSleepTimeMinute.text = (totalLength % 60).toString()

            tvSleepDeepTimeHour.text = (data.sleepDetails.deepSleepMinutes / 60).toString()
            tvSleepDeepTimeMinute.text = (data.sleepDetails.deepSleepMinutes % 60).toString()
            // Shows the current date in the localized home_yyyyMMDD pattern, not a date taken from
            // the sleep record.
            rightTime.text =
                DateUtils.formatDate(Date(), context.getString(StringResources.home_yyyyMMDD))
            // One score value drives both the number text and, through getSleepScoreIcon, the
            // icon.
            val sleepScore = SleepScoreHelper.computeSleepScoreFromTime(
                data.sleepDetails.totalMinutes,
                data.sleepDetails.awakeSleepMinutes,
                data.sleepDetails.deepSleepMinutes,
                data.sleepDetails.awakeTimes,
                data.sleepDetails.startTime
            )
            tvSleepScoreValue.text = sleepScore.toString()
            ivSleepScore.setImageResource(SleepScoreHelper.getSleepScoreIcon(sleepScore))
        } else {
            helper.setBackgroundResource(ResourceIds.clSleep, DrawableRes2.home_card_shape_f8f4ff_bg)
            sleepGroup.visibility = View.GONE
            subTitle.visibility = View.VISIBLE
            subTitle.text = context.getString(StringResources.home_sleep_sub_title)
            // sleepItems is still empty here, so the total is 0 and the quality view gets an empty
            // SleepDay with zero start and end times.
            var sleepDuration = 0
            sleepItems.forEach {
                sleepDuration += it.duration
            }
            sleepQualityView.setSleepData(SleepDay(sleepDuration, sleepItems), 0L, 0L)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ProviderMultiEntity, position: Int) {
        ActivityUtils.startActivity(SleepDetailsActivity::class.java)
    }
}
