/*
 * Shows one year of sleep summary and lets the user move between years, either with the arrows or
 * by picking a date on a calendar screen. Every change of year goes through updateYear, which sets
 * the arrows against the registration year and the current year, writes the titles and asks the
 * activity-scoped SleepViewModel for that whole year. Results come back through yearDataLiveData,
 * observed in initView. bindSleepDetails turns one SleepDetailsTotal into the score, durations,
 * pie chart, percentages and coloured status labels. Each status label opens a web page, passing
 * the value it shows. selectedDate is the state shared by the arrows, the calendar launch and the
 * chart's month selection.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.device.util.LocalDateConverter
import app.url.UrlConfig
import app.core.home.R
import app.health.SleepScoreHelper
import app.log.ByteUtils
import app.common.MmkvStore
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.SpanUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.databinding.FragmentSleepDetailsYearBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.brarivia.lib_base.ui.BaseFragment
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

/**
 * 睡眠数据
 */
class SleepDetailsYearFragment : BaseFragment(R.layout.fragment_sleep_details_year) {

    /**
     * Factory that stores the given text in the arguments Bundle under the key "text".
     */
    companion object {
        fun newInstance(text: String): SleepDetailsYearFragment {
            val fragment = SleepDetailsYearFragment()
            val args = Bundle()
            args.putString("text", text)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * View binding tied to the fragment's view, so it can only be read between view creation and
     * view destruction.
     */
    internal val mBinding: FragmentSleepDetailsYearBinding by viewBinding(
        FragmentSleepDetailsYearBinding::bind
    )

    /**
     * Scoped to the host activity, so every fragment in that activity that asks for SleepViewModel
     * shares this instance and its LiveData.
     */
    internal val viewModel: SleepViewModel by activityViewModels()

    /**
     * Any date inside the year being shown; only its year matters, except for the month written
     * into timeText.
     */
    internal var selectedDate: LocalDate = LocalDate.now()//所选时间
    /**
     * Fixed when the fragment is created; later comparisons treat its year as the latest year that
     * can be shown.
     */
    private val today: LocalDate = LocalDate.now()//今天
    /**
     * Registered as a field initializer, so it happens before the fragment is created, which
     * registerForActivityResult requires.
     */
    private val calendarLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleCalendarResult(result)
        }

    //处理日历Activity返回结果
    private fun handleCalendarResult(result: ActivityResult) {
        // Cancelled or failed picks leave selectedDate and the screen unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val calendarDay =
                result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            // The picked day replaces selectedDate, so the arrows and chart then work from that
            // day's year.
            selectedDate = calendarDay.date
            //刷新所选年份
            updateYear(selectedDate)
        }
    }

    private fun openSleepTimeWeb(data: SleepDetailsBean.SleepDetailsTotal, view: View) {
        // Opens the sleep-duration explanation page with the raw total in minutes as its
        // parameter.
        WebViewActivity.start(
            requireActivity(),
            getString(R.string.home_sleep_time_night),
            UrlConfig.sleepDurationDesc,
            mutableMapOf(Pair("totalMinutes", (data.totalMinutes))),
        )
    }

    private fun openDeepSleepWeb(sleepDeepValue: Float, view: View) {
        // The page gets a fraction, not a percent: a deep share of 25.0 is sent as 0.25.
        WebViewActivity.start(
            requireActivity(),
            getString(R.string.home_sleep_deep_percent),
            UrlConfig.deepSleepProportionDesc,
            mutableMapOf(Pair("proportion", (sleepDeepValue / 100))),
        )
    }

    private fun openLightSleepWeb(sleepLightValue: Float, view: View) {
        // Same scaling as the deep-sleep page: 72.0 percent is sent as 0.72.
        WebViewActivity.start(
            requireActivity(),
            getString(R.string.home_sleep_light_percent),
            UrlConfig.lightSleepProportionDesc,
            mutableMapOf(Pair("proportion", (sleepLightValue / 100))),
        )
    }

    private fun openWakeWeb(data: SleepDetailsBean.SleepDetailsTotal, view: View) {
        // Sends the awakening count exactly as bound on screen.
        WebViewActivity.start(
            requireActivity(),
            getString(R.string.home_sleep_wake_time),
            UrlConfig.awakeNightDesc,
            mutableMapOf(Pair("times", (data.awakeTimes))),
        )
    }

    //日期选择按钮点击事件
    private fun onSelectDateClick(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        // Hands the current date to the picker so it can open on that date.
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.sleepType)
        // The result comes back through handleCalendarResult.
        calendarLauncher.launch(intent)
    }

    //上一年按钮点击事件
    private fun onPrevYearClick(view: View) {
        // Moving one year back keeps the month and day, with LocalDate clamping Feb 29 to Feb 28
        // in a year that is not a leap year.
        selectedDate = selectedDate.minusYears(1)
        updateYear(selectedDate)
    }

    //下一年按钮点击事件
    private fun onNextYearClick(view: View) {
        // The next-year arrow is hidden when the current year is shown, so in normal use this
        // never goes past today's year.
        selectedDate = selectedDate.plusYears(1)
        updateYear(selectedDate)
    }

    /**
     * Recomputes arrow visibility, titles and the query range for the year of selectedDate, then
     * starts the load; the data arrives later through the observer set in initView.
     */
    private fun updateYear(selectedDate: LocalDate) {
        //注册时间
        val userRegisterTime = MmkvStore.getLong("user_info_create_time").run {
            // The stored value is multiplied by 1000, so it is read as epoch seconds; it is turned
            // into a date at a fixed +8 hour offset, not the device zone.
            Instant.ofEpochMilli(this * 1000).atZone(ZoneOffset.ofHours(8)).toLocalDate()
        }
        // Dates are compared after moving them to January 1, so only their years count;
        // registering in the current year means there is only one year, and both arrows hide.
        if (userRegisterTime.with(TemporalAdjusters.firstDayOfYear()) == today.with(
                TemporalAdjusters.firstDayOfYear()
            )
        ) { //同一年
            //隐藏前往上一年按钮
            mBinding.topTitleBinding.arrowsStartButton.visibility = View.GONE
            //隐藏前往下一年按钮
            mBinding.topTitleBinding.arrowsEndButton.visibility = View.GONE
        } else {
            // Strictly between the registration year and the current year, both directions are
            // still open.
            if (selectedDate.with(TemporalAdjusters.firstDayOfYear()) < today.with(
                    TemporalAdjusters.firstDayOfYear()
                ) && selectedDate.with(TemporalAdjusters.firstDayOfYear()) > userRegisterTime.with(
                    TemporalAdjusters.firstDayOfYear()
                )
            ) {
                //展示上一年和下一年
                mBinding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
                mBinding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
            } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear()) >= today.with(
                    TemporalAdjusters.firstDayOfYear()
                )
            ) {
                //展示上一年,隐藏下一年
                mBinding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
                // At or after the current year there is no next year to show.
                mBinding.topTitleBinding.arrowsEndButton.visibility = View.GONE
            } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear()) <= userRegisterTime.with(
                    TemporalAdjusters.firstDayOfYear()
                )
            ) {
                //展示下一年,隐藏上一年
                mBinding.topTitleBinding.arrowsStartButton.visibility = View.GONE
                // At or before the registration year only forward movement is offered; for
                // example, registration year Y with today in Y+3 and Y selected shows only the
                // next arrow.
                mBinding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
            }
        }
        //具体日期
        mBinding.topTitleBinding.titleSubText.text =
            selectedDate.format(DateTimeFormatter.ofPattern("yyyy"))
        // Shows the month of selectedDate itself; the chart listener overwrites this text with the
        // month the user taps.
        mBinding.topTitleBinding.timeText.text =
            getString(
                R.string.home_calendar_year_month_avg,
                selectedDate.format(DateTimeFormatter.ofPattern("MM"))
            )
        //时间
        val startDate =
            selectedDate.with(TemporalAdjusters.firstDayOfYear()).atTime(LocalTime.MIN)
        // Together with LocalTime.MIN above, this covers Jan 1 00:00 through Dec 31
        // 23:59:59.999999999, so the last day is fully included.
        val endDate = selectedDate.with(TemporalAdjusters.lastDayOfYear()).atTime(LocalTime.MAX)
        val start = LocalDateConverter.toDate(startDate)
        val end = LocalDateConverter.toDate(endDate)

        // Asynchronous; nothing is bound here.
        viewModel.loadYearData(start, end)
    }

    // 绑定睡眠详情数据
    internal fun bindSleepDetails(data: SleepDetailsBean.SleepDetailsTotal) {
        // 根据睡眠总时长显示或隐藏布局
        mBinding.sleepHeaderLayout.visibility = if (data.totalMinutes == 0) {
            // Hidden only when the total is exactly zero.
            View.GONE
        } else {
            View.VISIBLE
        }

        // The shared score widget gets year-average titles here, because it is reused for other
        // views.
        mBinding.sleepScoreBinding.scoreTitle.text = getString(R.string.home_sleep_avg_score_title)
        mBinding.sleepScoreBinding.nightTimeTitle.text = getString(R.string.home_sleep_avg_time_night)
        // 绑定平均睡眠得分
        mBinding.sleepScoreBinding.scoreValue.text = (data.sleepScore).toString()
        mBinding.sleepScoreBinding.scoreIcon.setImageResource(SleepScoreHelper.getSleepScoreIcon(data.sleepScore))
        // Icon and level text both come from SleepScoreHelper, keyed on the same score.
        mBinding.sleepScoreBinding.scoreLevel.text = SleepScoreHelper.getSleepScoreText(data.sleepScore)
        // 绑定平均睡眠时长
        mBinding.sleepScoreBinding.totalHours.text = (data.totalMinutes / 60).toString()
        // Splits total minutes into whole hours and leftover minutes: 437 becomes 7 and 17.
        mBinding.sleepScoreBinding.totalMinutesText.text =
            (data.totalMinutes % 60).toString()

        // 绑定睡眠数据饼图
        val datas: ArrayList<Float> = arrayListOf()
        datas.add(data.deepSleepMinutes.toFloat())
        datas.add(data.lightSleepMinutes.toFloat())
        datas.add(data.awakeSleepMinutes.toFloat())
        // Slice order is deep, light, awake.
        mBinding.sleepScoreBinding.pieChart.setPieData(datas)

        // 绑定深睡、浅睡、清醒时长
        if (data.deepSleepMinutes >= 60) {
            // Durations of one hour or more show hours and minutes, with numbers in medium font at
            // 16dp and units in grey: 125 minutes shows 2 hours 5 minutes.
            SpanUtils.with(mBinding.sleepScoreBinding.deepSleepDuration)
                .append((data.deepSleepMinutes / 60).toString())
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(R.string.home_hour_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E))
                .append(((data.deepSleepMinutes % 60).toString()))
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(R.string.home_minute_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E))
                .create()
        } else {
            // Under an hour, only minutes are shown; % 60 leaves the value unchanged here, so 45
            // shows 45 minutes.
            SpanUtils.with(mBinding.sleepScoreBinding.deepSleepDuration)
                .append(((data.deepSleepMinutes % 60).toString()))
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(R.string.home_minute_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E))
                .create()
        }
        if (data.lightSleepMinutes >= 60) {
            // Same hour-and-minute layout as deep sleep, for light sleep.
            SpanUtils.with(mBinding.sleepScoreBinding.lightSleepDuration)
                .append((data.lightSleepMinutes / 60).toString())
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(R.string.home_hour_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E))
                .append(((data.lightSleepMinutes % 60).toString()))
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(R.string.home_minute_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E))
                .create()
        } else {
            SpanUtils.with(mBinding.sleepScoreBinding.lightSleepDuration)
                .append(((data.lightSleepMinutes % 60).toString()))
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(R.string.home_minute_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E))
                .create()
        }

        if (data.awakeSleepMinutes >= 60) {
            // Same hour-and-minute layout as deep sleep, for awake time.
            SpanUtils.with(mBinding.sleepScoreBinding.awakeSleepDuration)
                .append((data.awakeSleepMinutes / 60).toString())
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(R.string.home_hour_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E))
                .append(((data.awakeSleepMinutes % 60).toString()))
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(R.string.home_minute_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E))
                .create()
        } else {
            SpanUtils.with(mBinding.sleepScoreBinding.awakeSleepDuration)
                .append(((data.awakeSleepMinutes % 60).toString()))
                .setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(getString(R.string.home_minute_unit))
                .setForegroundColor(resources.getColor(R.color.color_7E7E7E))
                .create()
        }

        // 绑定深睡占比
        val sleepDeepValue: Float =
            if (data.totalMinutes > 0) {
                // Share of total as a percent: 90 deep of 450 total gives 20.0; a zero total
                // yields 0 and avoids dividing by zero.
                data.deepSleepMinutes / data.totalMinutes.toFloat() * 100
            } else {
                0f
            }

        // Rounded to zero decimals with ByteUtils.roundFloat, then shown as a whole number.
        mBinding.sleepScoreBinding.deepPercentValue.text =
            String.format(
                "%d",
                ByteUtils.roundFloat(sleepDeepValue, 0).toInt()
            )
        // 绑定浅睡占比
        val sleepLightValue: Float =
            if (data.totalMinutes > 0) {
                // For example, 300 light of 450 total gives about 66.7.
                data.lightSleepMinutes / data.totalMinutes.toFloat() * 100
            } else {
                0f
            }

        mBinding.sleepScoreBinding.lightPercentValue.text =
            String.format(
                "%d",
                ByteUtils.roundFloat(sleepLightValue, 0).toInt()
            )
        // 绑定平均总觉醒次数
        mBinding.sleepScoreBinding.awakeCountValue.text = data.awakeTimes.toString()

        // 睡眠时长
        if (data.totalMinutes / 60.0f < 6) {
            // Hours below 6 count as short, 6 to 10 inclusive as normal and above 10 as long: 350
            // minutes is about 5.83 hours and short, while 600 is exactly 10.0 and still normal.
            mBinding.sleepScoreBinding.nightTimeState.text =
                getString(R.string.home_sleep_time_night_state_short)
            mBinding.sleepScoreBinding.nightTimeState.setTextColor(resources.getColor(R.color.text_FF8F39))
        } else if (data.totalMinutes / 60.0f in 6.0f..10.0f) {
            mBinding.sleepScoreBinding.nightTimeState.text =
                getString(R.string.home_sleep_time_night_state_normal)
            mBinding.sleepScoreBinding.nightTimeState.setTextColor(resources.getColor(R.color.text_1FCE6B))
        } else if (data.totalMinutes / 60.0f > 10) {
            mBinding.sleepScoreBinding.nightTimeState.text =
                getString(R.string.home_sleep_time_night_state_long)
            mBinding.sleepScoreBinding.nightTimeState.setTextColor(resources.getColor(R.color.text_FF8F39))
        }

        // 深睡占比
        if (sleepDeepValue >= 20f) {
            // Uses the unrounded percent, so 19.96 counts as low even though it displays as 20.
            mBinding.sleepScoreBinding.deepState.text =
                getString(R.string.home_sleep_deep_state_normal)
            mBinding.sleepScoreBinding.deepState.setTextColor(resources.getColor(R.color.text_1FCE6B))
        } else {
            mBinding.sleepScoreBinding.deepState.text = getString(R.string.home_sleep_deep_state_low)
            mBinding.sleepScoreBinding.deepState.setTextColor(resources.getColor(R.color.text_FF8F39))
        }
        // 浅睡占比
        if (sleepLightValue <= 80f) {
            // Light sleep is normal at or below 80 percent and flagged above it, again using the
            // unrounded value.
            mBinding.sleepScoreBinding.lightState.text =
                getString(R.string.home_sleep_light_state_normal)
            mBinding.sleepScoreBinding.lightState.setTextColor(resources.getColor(R.color.text_1FCE6B))
        } else {
            mBinding.sleepScoreBinding.lightState.text = getString(R.string.home_sleep_light_state_top)
            mBinding.sleepScoreBinding.lightState.setTextColor(resources.getColor(R.color.text_FF8F39))
        }

        // 觉醒次数
        if (data.awakeTimes <= 2) {
            // Up to two awakenings count as normal; three or more are flagged.
            mBinding.sleepScoreBinding.wakeState.text =
                getString(R.string.home_sleep_wake_state_normal)
            mBinding.sleepScoreBinding.wakeState.setTextColor(resources.getColor(R.color.text_1FCE6B))
        } else {
            mBinding.sleepScoreBinding.wakeState.text = getString(R.string.home_sleep_wake_state_more)
            mBinding.sleepScoreBinding.wakeState.setTextColor(resources.getColor(R.color.text_FF8F39))
        }
        // The header and footer of the shared score widget are not used in the year view.
        mBinding.sleepScoreBinding.headerLayout.visibility = View.GONE
        mBinding.sleepScoreBinding.footerLayout.visibility = View.GONE

        // 绑定点击事件
        mBinding.sleepScoreBinding.nightTimeState.setOnClickListener {
            // Listeners are set again on every bind, replacing the earlier ones, so each page
            // opens with the latest data.
            openSleepTimeWeb(
                data,
                it
            )
        }
        mBinding.sleepScoreBinding.deepState.setOnClickListener {
            // Gets the same unrounded percent that chose the label.
            openDeepSleepWeb(
                sleepDeepValue,
                it
            )
        }
        mBinding.sleepScoreBinding.lightState.setOnClickListener {
            openLightSleepWeb(
                sleepLightValue,
                it
            )
        }
        mBinding.sleepScoreBinding.wakeState.setOnClickListener { openWakeWeb(data, it) }
    }

    /**
     * Must run once the view exists, because it touches the binding; it wires the title controls
     * and chart, starts the first load for the current year and then begins observing results.
     */
    override fun initView() {
        //选择日期
        mBinding.topTitleBinding.titleSubText.setOnClickListener { onSelectDateClick(it) }
        //上一年
        mBinding.topTitleBinding.arrowsStartButton.setOnClickListener { onPrevYearClick(it) }
        //下一年
        mBinding.topTitleBinding.arrowsEndButton.setOnClickListener { onNextYearClick(it) }
        //刷新所选年份
        updateYear(selectedDate)

        // 图表选中某月时显示该月的月均时长
        mBinding.sleepWeekChart.setOnItemSelectedListener { index, value ->
            val currentMonth =
                selectedDate.with(TemporalAdjusters.firstDayOfYear()).plusMonths(index.toLong())
            // The tapped bar's index is read as a month offset from January of the selected year:
            // index 0 is January and index 11 is December.
            mBinding.topTitleBinding.timeText.text =
                getString(
                    R.string.home_calendar_year_month_avg,
                    currentMonth.format(DateTimeFormatter.ofPattern("MM"))
                )
            // The bar value is read as minutes and split into hours and minutes: 450 becomes 7 and
            // 30.
            val sleepH = value.toInt() / 60
            val sleepM = value.toInt() % 60
            // The text is built by ByteUtils.intToStringOrDash.
            mBinding.sleepHourText.text = ByteUtils.intToStringOrDash(sleepH)
            mBinding.sleepMinText.text = ByteUtils.intToStringOrDash(sleepM)
        }
        //设置类型
        mBinding.sleepWeekChart.setCurrentType(2)

        // Observes with viewLifecycleOwner, so updates stop when the view is destroyed; the
        // success handler is built with this fragment as its argument.
        viewModel.yearDataLiveData.observeState(viewLifecycleOwner) {
            doOnSuccess(SleepDetailsYearFragmentInitClosure5x1(this@SleepDetailsYearFragment))
        }
    }
}
