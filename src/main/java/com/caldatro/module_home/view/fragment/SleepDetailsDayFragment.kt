/*
 * Shows one day of sleep detail and lets the user move between days with the arrow buttons or pick
 * a day from a month calendar screen. Every date change goes through updateDate, which sets arrow
 * visibility and the title, then asks the activity-scoped SleepViewModel to load that day.
 * Successful results from dayDataLiveData are handled by a closure object built with this
 * fragment, and bindSleepData is the method that renders one SleepDetailsList into the pie chart,
 * durations, score, percentages and colored state labels. The fragment stays registered on
 * EventBus from onCreate to onDestroy so that a screenshot request can capture the scroll view
 * into the view model's bitmapLiveData.
 */
package com.caldatro.module_home.view.fragment

import java.util.Date
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.binding.viewBindingFragment
import app.common.MmkvStore
import app.device.util.LocalDateConverter
import app.health.SleepScoreHelper
import app.log.BitmapUtils
import app.log.ByteUtils
import app.log.DateUtils
import app.log.LogWrapper
import app.url.UrlConfig
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.SleepScreenshotEvent
import com.caldatro.module_home.databinding.FragmentSleepDetailsDayBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.brarivia.lib_base.ui.BaseFragment
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Stage durations in SleepDetailsList are in minutes, and its start and end times are in epoch
 * seconds; both facts are relied on throughout.
 */
class SleepDetailsDayFragment : BaseFragment(R.layout.fragment_sleep_details_day) {
    internal val mBinding by viewBindingFragment(FragmentSleepDetailsDayBinding::bind)
    /**
     * Scoped to the host activity, so this fragment shares the same SleepViewModel instance with
     * any other fragment of that activity that uses activityViewModels.
     */
    internal val viewModel: SleepViewModel by activityViewModels()

    /**
     * Changed only by the two arrow buttons and the calendar result, each of which then calls
     * updateDate so the view model reload stays in step with it.
     */
    internal var selectedDate = LocalDate.now() // 当前选中的日期
    /**
     * Fixed when the fragment is constructed; the arrow bounds in updateDate compare against this
     * value, not against the clock at the time of the click.
     */
    private val today = LocalDate.now() // 今天
    /**
     * Sets the arrow buttons, the title and the data request for one date; arrowsStartButton steps
     * back a day and arrowsEndButton steps forward.
     */
    private fun updateDate(date: LocalDate) {
        // The stored creation time is in seconds, so it is scaled to milliseconds and read as a
        // date at a fixed UTC+8 offset, whatever the device zone is.
        val firstDate = Instant.ofEpochMilli(MmkvStore.getLong("user_info_create_time") * 1000)
            .atZone(ZoneOffset.ofHours(8)).toLocalDate()

        // The branches are checked in order. Example with firstDate three days ago: yesterday
        // shows both arrows, today shows only the back arrow, and firstDate itself shows only the
        // forward arrow. An account created today hides both.
        if (firstDate == today) {
            mBinding.topTitle.arrowsStartButton.visibility = View.GONE
            mBinding.topTitle.arrowsEndButton.visibility = View.GONE
        } else if (date < today && date > firstDate) {
            mBinding.topTitle.arrowsStartButton.visibility = View.VISIBLE
            mBinding.topTitle.arrowsEndButton.visibility = View.VISIBLE
        } else if (date >= today) {
            mBinding.topTitle.arrowsStartButton.visibility = View.VISIBLE
            mBinding.topTitle.arrowsEndButton.visibility = View.GONE
        } else if (date <= firstDate) {
            mBinding.topTitle.arrowsStartButton.visibility = View.GONE
            mBinding.topTitle.arrowsEndButton.visibility = View.VISIBLE
        }

        // 更新界面文字
        val formatter = DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD))
        // The date pattern comes from a string resource, so its layout can differ between locales.
        mBinding.topTitle.titleSubText.text = date.format(formatter)
        // Only starts the load; the result arrives later through the dayDataLiveData observer
        // registered in initData.
        viewModel.loadDayData(LocalDateConverter.toDate(date))
    }

    /**
     * Fills every view of the sleep summary from one day's record and replaces the click
     * listeners, so each listener sees the values of the latest bind.
     */
    internal fun bindSleepData(data: SleepDetailsBean.SleepDetailsList) {
        // A zero total hides this layout, but the rest of the method still runs and fills the
        // other views with zero-based values.
        if (data.totalMinutes == 0) {
            mBinding.relativeLayout.visibility = View.GONE
        } else {
            mBinding.relativeLayout.visibility = View.VISIBLE
        }
        mBinding.sleepScoreView.deepSleepLabel.text = getString(R.string.home_sleep_deep_sleep)
        mBinding.sleepScoreView.lightSleepLabel.text = getString(R.string.home_sleep_light_sleep)
        mBinding.sleepScoreView.awakeLabel.text = getString(R.string.home_sleep_awake)
        // The slices are given in the order deep, light, awake, the same order as the three labels
        // set above.
        mBinding.sleepScoreView.pieChart.setPieData(
            arrayListOf(
                data.deepSleepMinutes.toFloat(),
                data.lightSleepMinutes.toFloat(),
                data.awakeSleepMinutes.toFloat()
            )
        )
        // At 60 minutes or more the text shows hours and minutes, so 95 gives "1", the hour unit,
        // "35", the minute unit. Below 60 only minutes are shown, and % 60 leaves the value
        // unchanged. Numbers are 16sp medium, and units are grey.
        if (data.deepSleepMinutes >= 60) {
            SpanUtils.with(mBinding.sleepScoreView.deepSleepDuration).append(
                (data.deepSleepMinutes / 60).toString()
            ).setFontFamily("harmonyos_sans_medium").setFontSize(16, true)
                .append(getString(R.string.home_hour_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E))
                .append((data.deepSleepMinutes % 60).toString())
                .setFontFamily("harmonyos_sans_medium").setFontSize(16, true)
                .append(getString(R.string.home_minute_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E)).create()
        } else {
            SpanUtils.with(mBinding.sleepScoreView.deepSleepDuration).append(
                (data.deepSleepMinutes % 60).toString()
            ).setFontFamily("harmonyos_sans_medium").setFontSize(16, true)
                .append(getString(R.string.home_minute_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E)).create()
        }
        // Same hour and minute formatting as deep sleep, applied to light sleep.
        if (data.lightSleepMinutes >= 60) {
            SpanUtils.with(mBinding.sleepScoreView.lightSleepDuration).append(
                (data.lightSleepMinutes / 60).toString()
            ).setFontFamily("harmonyos_sans_medium").setFontSize(16, true)
                .append(getString(R.string.home_hour_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E))
                .append((data.lightSleepMinutes % 60).toString())
                .setFontFamily("harmonyos_sans_medium").setFontSize(16, true)
                .append(getString(R.string.home_minute_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E)).create()
        } else {
            SpanUtils.with(mBinding.sleepScoreView.lightSleepDuration).append(
                (data.lightSleepMinutes % 60).toString()
            ).setFontFamily("harmonyos_sans_medium").setFontSize(16, true)
                .append(getString(R.string.home_minute_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E)).create()
        }
        // Same hour and minute formatting again, applied to awake time.
        if (data.awakeSleepMinutes >= 60) {
            SpanUtils.with(mBinding.sleepScoreView.awakeSleepDuration).append(
                (data.awakeSleepMinutes / 60).toString()
            ).setFontFamily("harmonyos_sans_medium").setFontSize(16, true)
                .append(getString(R.string.home_hour_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E))
                .append((data.awakeSleepMinutes % 60).toString())
                .setFontFamily("harmonyos_sans_medium").setFontSize(16, true)
                .append(getString(R.string.home_minute_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E)).create()
        } else {
            SpanUtils.with(mBinding.sleepScoreView.awakeSleepDuration).append(
                (data.awakeSleepMinutes % 60).toString()
            ).setFontFamily("harmonyos_sans_medium").setFontSize(16, true)
                .append(getString(R.string.home_minute_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E)).create()
        }
        mBinding.sleepScoreView.scoreTitle.text = getString(R.string.home_sleep_score_title)
        mBinding.sleepScoreView.nightTimeTitle.text = getString(R.string.home_sleep_time_night)
        mBinding.sleepScoreView.deepPercentTitle.text = getString(R.string.home_sleep_deep_percent)
        mBinding.sleepScoreView.lightPercentTitle.text = getString(R.string.home_sleep_light_percent)
        mBinding.sleepScoreView.wakeTimeTitle.text = getString(R.string.home_sleep_wake_time)
        // 核心睡眠评分信息
        val sleepScore = SleepScoreHelper.computeSleepScoreFromTime(
            data.totalMinutes, data.awakeSleepMinutes, data.deepSleepMinutes, data.awakeTimes, data.startTime
        )
        // The score is derived from total, awake and deep minutes, the awake count and the start
        // time; the icon and level text are both looked up from that same score.
        mBinding.sleepScoreView.scoreValue.text = sleepScore.toString()
        mBinding.sleepScoreView.scoreIcon.setImageResource(SleepScoreHelper.getSleepScoreIcon(sleepScore))
        mBinding.sleepScoreView.scoreLevel.text = SleepScoreHelper.getSleepScoreText(sleepScore)

        // 睡眠统计信息
        val totalSleepMinutes = data.awakeSleepMinutes + data.deepSleepMinutes + data.lightSleepMinutes
        // This total is the sum of the three stages, which can differ from data.totalMinutes used
        // by the percentages. Example: 430 minutes shows 7 hours and 10 minutes.
        mBinding.sleepScoreView.totalHours.text = (totalSleepMinutes / 60).toString()
        mBinding.sleepScoreView.totalMinutesText.text = (totalSleepMinutes % 60).toString()
        // Deep share of totalMinutes as a percentage; a zero total gives 0 and avoids a division
        // by zero. Example: 90 deep of 450 total gives 20.0.
        val sleepDeepValue: Float = if (data.totalMinutes > 0) {
            (data.deepSleepMinutes.toFloat() / data.totalMinutes.toFloat()) * 100
        } else {
            0f
        }
        // Rounded to zero decimals and shown as a whole number, so 19.6 appears as "20".
        mBinding.sleepScoreView.deepPercentValue.text = String.format(
            "%d", ByteUtils.roundFloat(sleepDeepValue, 0).toInt()
        )

        // Light share computed the same way; 300 light of 450 total gives about 66.7, shown as
        // "67".
        val sleepLightValue: Float = if (data.totalMinutes > 0) {
            (data.lightSleepMinutes.toFloat() / data.totalMinutes.toFloat()) * 100
        } else {
            0f
        }
        mBinding.sleepScoreView.lightPercentValue.text = String.format(
            "%d", ByteUtils.roundFloat(sleepLightValue, 0).toInt()
        )


        // 清醒次数
        mBinding.sleepScoreView.awakeCountValue.text = data.awakeTimes.toString()

        // 入睡时间
        mBinding.sleepScoreView.startTimeText.text =
            DateUtils.formatDate(TimeUtils.millis2Date(data.startTime * 1000), "HH:mm")
        // Both times are epoch seconds scaled to milliseconds and shown as hours and minutes.
        mBinding.sleepScoreView.endTimeText.text =
            DateUtils.formatDate(TimeUtils.millis2Date(data.endTime * 1000), "HH:mm")

        // 睡眠状态描述
        if (data.totalMinutes / 60f < 6) {
            // Hours come from float division: under 6 is short, 6 to 10 inclusive is normal, and
            // above 10 is long. Example: 359 minutes is about 5.98 hours, which is short, while
            // 600 minutes is exactly 10.0, which is normal.
            mBinding.sleepScoreView.nightTimeState.text =
                getString(R.string.home_sleep_time_night_state_short)
            mBinding.sleepScoreView.nightTimeState.setTextColor(resources.getColor(R.color.text_FF8F39))
        } else if (data.totalMinutes / 60f in 6f..10f) {
            mBinding.sleepScoreView.nightTimeState.text =
                getString(R.string.home_sleep_time_night_state_normal)
            mBinding.sleepScoreView.nightTimeState.setTextColor(resources.getColor(R.color.text_1FCE6B))
        } else if (data.totalMinutes / 60f > 10) {
            mBinding.sleepScoreView.nightTimeState.text =
                getString(R.string.home_sleep_time_night_state_long)
            mBinding.sleepScoreView.nightTimeState.setTextColor(resources.getColor(R.color.text_FF8F39))
        }

        // Uses the unrounded percentage; a deep share of 20 or more is green and normal, anything
        // lower is orange and low.
        if (sleepDeepValue >= 20) {
            mBinding.sleepScoreView.deepState.text = getString(R.string.home_sleep_deep_state_normal)
            mBinding.sleepScoreView.deepState.setTextColor(resources.getColor(R.color.text_1FCE6B))
        } else {
            mBinding.sleepScoreView.deepState.text = getString(R.string.home_sleep_deep_state_low)
            mBinding.sleepScoreView.deepState.setTextColor(resources.getColor(R.color.text_FF8F39))
        }

        // A light share up to 80 percent counts as normal; above that it is flagged orange.
        if (sleepLightValue <= 80) {
            mBinding.sleepScoreView.lightState.text = getString(R.string.home_sleep_light_state_normal)
            mBinding.sleepScoreView.lightState.setTextColor(resources.getColor(R.color.text_1FCE6B))
        } else {
            mBinding.sleepScoreView.lightState.text = getString(R.string.home_sleep_light_state_top)
            mBinding.sleepScoreView.lightState.setTextColor(resources.getColor(R.color.text_FF8F39))
        }
        // Two or fewer awakenings are normal; three or more are flagged.
        if (data.awakeTimes <= 2) {
            mBinding.sleepScoreView.wakeState.text = getString(R.string.home_sleep_wake_state_normal)
            mBinding.sleepScoreView.wakeState.setTextColor(resources.getColor(R.color.text_1FCE6B))
        } else {
            mBinding.sleepScoreView.wakeState.text = getString(R.string.home_sleep_wake_state_more)
            mBinding.sleepScoreView.wakeState.setTextColor(resources.getColor(R.color.text_FF8F39))
        }
        // The hour of sleep onset is taken as a two-digit string and parsed to an Int from 0 to
        // 23.
        val startHour =
            DateUtils.formatDate(TimeUtils.millis2Date(data.startTime * 1000), "HH").toInt()
        // Onset hours 0 through 4 are marked late. Example: 01:30 is late, while 23:30 and 05:00
        // count as normal.
        if (startHour > 23 || startHour < 5) {
            mBinding.sleepScoreView.startState.text = getString(R.string.home_sleep_state_late)
            mBinding.sleepScoreView.startState.setTextColor(resources.getColor(R.color.text_FF8F39))
        } else {
            mBinding.sleepScoreView.startState.text = getString(R.string.home_sleep_state_normal)
            mBinding.sleepScoreView.startState.setTextColor(resources.getColor(R.color.text_1FCE6B))
        }


        val endHour =
            (DateUtils.formatDate(
                TimeUtils.millis2Date(data.endTime * 1000), "HH"
            )).toInt()
        // Waking with an hour value below 6, such as 05:40, is marked early; 06:00 and later is
        // normal.
        if (endHour < 6) {
            mBinding.sleepScoreView.endState.text = getString(R.string.home_sleep_state_early)
            mBinding.sleepScoreView.endState.setTextColor(resources.getColor(R.color.text_FF8F39))
        } else {
            mBinding.sleepScoreView.endState.text = getString(R.string.home_sleep_state_normal)
            mBinding.sleepScoreView.endState.setTextColor(resources.getColor(R.color.text_1FCE6B))
        }

        // Each state label opens WebViewActivity with a title, a description URL from UrlConfig,
        // and a parameter map built from this bind's data.
        mBinding.sleepScoreView.nightTimeState.setOnClickListener {
            WebViewActivity.start(
                requireActivity(),
                getString(R.string.home_sleep_time_night),
                UrlConfig.sleepDurationDesc,
                mutableMapOf(Pair("totalMinutes", data.totalMinutes))
            )
        }
        // The proportion is sent as a fraction of the rounded percentage, so a deep share of 19.6
        // becomes 20 and is sent as 0.2.
        mBinding.sleepScoreView.deepState.setOnClickListener {
            WebViewActivity.start(
                requireActivity(),
                getString(R.string.home_sleep_deep_percent),
                UrlConfig.deepSleepProportionDesc,
                mutableMapOf(Pair("proportion", (ByteUtils.roundFloat(sleepDeepValue, 0).toInt()) / 100f))
            )
        }
        // Light proportion is sent the same way, so 66.7 becomes 67 and is sent as 0.67.
        mBinding.sleepScoreView.lightState.setOnClickListener {
            WebViewActivity.start(
                requireActivity(),
                getString(R.string.home_sleep_light_percent),
                UrlConfig.lightSleepProportionDesc,
                mutableMapOf(Pair("proportion", (ByteUtils.roundFloat(sleepLightValue, 0).toInt()) / 100f))
            )
        }
        // Sends the raw awakening count.
        mBinding.sleepScoreView.wakeState.setOnClickListener {
            WebViewActivity.start(
                requireActivity(),
                getString(R.string.home_sleep_wake_time),
                UrlConfig.awakeNightDesc,
                mutableMapOf(Pair("times", data.awakeTimes))
            )
        }
        // The sleep time is passed in seconds together with the start of today (in seconds)
        // and the current time zone.
        mBinding.sleepScoreView.startState.setOnClickListener {
            // The zero time is computed from Date() when the label is clicked, so it marks the
            // start of the current day, not of selectedDate.
            WebViewActivity.start(
                requireActivity(),
                getString(R.string.home_sleep_times),
                UrlConfig.sleepTimeDesc,
                mutableMapOf(Pair("sleepTime", data.startTime), Pair("zeroTime", DateUtils.stripTime(Date()).time / 1000), Pair("timeZone",  DateUtils.getCurrentTimeZone()))
            )
        }
        // Same parameters as the onset page, but with the wake time in epoch seconds.
        mBinding.sleepScoreView.endState.setOnClickListener {
            WebViewActivity.start(
                requireActivity(),
                getString(R.string.home_sleep_wake_times),
                UrlConfig.wakeTimeDesc,
                mutableMapOf(Pair("wakeTime", data.endTime), Pair("zeroTime", DateUtils.stripTime(Date()).time / 1000), Pair("timeZone",  DateUtils.getCurrentTimeZone()))
            )
        }
    }

    /**
     * initViews runs first, and its updateDate call already requests selectedDate; initData then
     * requests it again and attaches the observer.
     */
    override fun initView() {
        initViews()
        initData()
    }

    private fun initData() {
        viewModel.loadDayData(LocalDateConverter.toDate(selectedDate))
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // is attached again for a new view.
        viewModel.dayDataLiveData.observeState(viewLifecycleOwner) {
            doOnSuccess(SleepDetailsDayFragmentInitDataClosure1x1(this@SleepDetailsDayFragment))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registration lasts for the fragment's whole lifetime, which is longer than its view,
        // so event handlers must check that the view still exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initViews() {
        // The picker receives the current date and a sleep type marker, and its result comes back
        // through calendarLauncher.
        mBinding.topTitle.titleSubText.setOnClickListener { // 打开月历页面选择日期
            val intent = Intent(context, SelectMonthCalendarActivity::class.java).apply {
                putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
                putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.sleepType)
            }
            calendarLauncher.launch(intent)
        }
        mBinding.topTitle.arrowsStartButton.setOnClickListener {
            selectedDate = selectedDate.minusDays(1)
            updateDate(selectedDate)
        }
        mBinding.topTitle.arrowsEndButton.setOnClickListener {
            selectedDate = selectedDate.plusDays(1)
            updateDate(selectedDate)
        }

        // 初始化显示当前日期
        updateDate(selectedDate)

        // Chart items carry a start time in epoch seconds and a duration in minutes. Example: a
        // start of 01:00 with a duration of 90 shows 01:00 to 02:30 followed by the stage name,
        // and the duration text reads 1 hour 30 minutes.
        mBinding.dayChart.setOnItemSelectedListener { _, item ->
            LogWrapper.logDebug(
                mBinding.dayChart.TAG, "sleepDayDetailsChartView item" + item + " ----duration： " + item.duration
            )
            // Status codes map to stages as 1 for deep, 2 for light and 3 for awake; any other
            // code adds no stage name.
            val status = when (item.status) {
                1 -> {
                    getString(R.string.home_sleep_deep_sleep)
                }

                2 -> {
                    getString(R.string.home_sleep_light_sleep)
                }

                3 -> {
                    getString(R.string.home_sleep_awake)
                }

                else -> ""
            }
            mBinding.topTitle.timeText.text = getString(
                R.string.home_calendar_num_tilde_num, TimeUtils.millis2String(
                    item.startTimeStamp * 1000, "HH:mm"
                ), TimeUtils.millis2String(
                    (item.startTimeStamp + item.duration * 60) * 1000, "HH:mm"
                )
            ) + status
            mBinding.durationText.text = (item.duration / 60).toString() + getString(R.string.home_hour_unit) +
                (item.duration % 60).toString() + getString(R.string.home_minute_unit)
        }
    }

    /**
     * Registered in a field initializer because the result API requires registration before the
     * fragment is started.
     */
    private val calendarLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK reply must carry a CalendarDay under this key; if it is missing, the
                // non-null cast throws.
                val calendarDay =
                    result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
                selectedDate = calendarDay.date
                updateDate(selectedDate)
            }
        }

    /**
     * Delivered on the main thread. Only page 0 is handled here, and only while a view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sleepScreenshot(event: SleepScreenshotEvent) {
        if (event.page == 0 && view != null) {
            // The 200 ms delay gives pending layout time to finish before capture, and the view is
            // checked again because it can be destroyed while the post waits.
            mBinding.dayChart.postDelayed({
                if (view == null) return@postDelayed
                val bitmap = BitmapUtils.captureLayout(mBinding.scrollView)
                // postValue hands the captured bitmap to whoever observes bitmapLiveData on the
                // shared view model.
                viewModel.bitmapLiveData.postValue(bitmap)
            }, 200)
        }
    }

    companion object {
        /**
         * Stores the given text in the arguments Bundle under the key "text".
         */
        fun newInstance(text: String): SleepDetailsDayFragment {
            val args = Bundle()
            args.putString("text", text)
            val fragment = SleepDetailsDayFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
