/*
 * Shows one month of sleep data: a title bar for moving between months, a daily chart, and a
 * summary panel with score, stage durations, percentages and rated states. Month changes come from
 * the arrow buttons or from a calendar screen whose result returns through resultLauncher. Each
 * path updates selectedDate and calls showMonth. showMonth sets arrow visibility from the account
 * creation month and the current month, then asks the activity-shared SleepViewModel for that
 * month's range. initView observes monthDataLiveData, and the success handler it builds receives
 * this fragment, through which showSleepDetails and the internal fields can be reached.
 */
package com.caldatro.module_home.view.fragment

import android.annotation.SuppressLint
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
import app.log.ByteUtils
import app.res3.ColorRes
import app.res3.LayoutRes
import app.res3.StringResources
import app.url.UrlConfig
import com.blankj.utilcode.util.SpanUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.databinding.FragmentSleepDetailsMonthBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.brarivia.lib_base.ui.BaseFragment
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

class SleepDetailsMonthFragment : BaseFragment(LayoutRes.fragment_sleep_details_month) {
    companion object {
        /**
         * Builds the fragment and stores the given text in its arguments under the key "text", so
         * the value is restored with the fragment after recreation.
         */
        fun newInstance(text: String): SleepDetailsMonthFragment {
            val fragment = SleepDetailsMonthFragment()
            val args = Bundle()
            args.putString("text", text)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Bound with FragmentSleepDetailsMonthBinding::bind against the fragment's own view, so it can
     * only be used while that view exists.
     */
    internal val mBinding: FragmentSleepDetailsMonthBinding by viewBindingFragment(FragmentSleepDetailsMonthBinding::bind)

    /**
     * Scoped to the host activity, so every fragment of the same activity shares this instance and
     * its loaded month data.
     */
    internal val viewModel: SleepViewModel by activityViewModels()
    internal var sleepDetailsBean: SleepDetailsBean? = null

    /**
     * The month being shown. Loading uses only its year and month, but the day is kept when
     * stepping by months and is sent to the calendar screen as the preselected day.
     */
    internal var selectedDate: LocalDate = LocalDate.now()
    /**
     * Captured once when the fragment is constructed, so the current month used for the arrow
     * limits does not advance if the fragment stays alive past a month boundary.
     */
    private val today = LocalDate.now()

    /**
     * Registered in a property initializer, which runs during construction and so meets the rule
     * that result launchers be registered before the fragment is started.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResult(result)
        }

    /**
     * Applies a month picked on the calendar screen. Cancelled or other non-OK results leave
     * selectedDate unchanged and trigger no load.
     */
    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // The result is expected to carry a CalendarDay under selectDayDateKey. Only its date
            // is kept, and the month is then reloaded through showMonth.
            val selectDate =
                data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay

            // 处理选择的日期
            selectedDate = selectDate.date
            showMonth(selectedDate)
        }
    }

    /**
     * Opens the sleep-duration explanation page and passes the total minutes of the shown summary
     * as a page parameter.
     */
    private fun openSleepTimeHelp(data: SleepDetailsBean.SleepDetailsTotal, view: View) {
        WebViewActivity.start(
            requireActivity(),
            getString(StringResources.home_sleep_time_night),
            UrlConfig.sleepDurationDesc,
            mutableMapOf("totalMinutes" to data.totalMinutes)
        )

    }

    /**
     * sleepDeepValue arrives from showSleepDetails as a percentage and is sent as a fraction, so
     * 25.0 becomes 0.25.
     */
    private fun openDeepSleepHelp(sleepDeepValue: Float, view: View) {
        WebViewActivity.start(
            requireActivity(),
            getString(StringResources.home_sleep_deep_percent),
            UrlConfig.deepSleepProportionDesc,
            mutableMapOf("proportion" to sleepDeepValue / 100)
        )
    }

    /**
     * Uses the same conversion as the deep-sleep page: a light percentage of 70.0 is sent as 0.7.
     */
    private fun openLightSleepHelp(sleepLightValue: Float, view: View) {
        WebViewActivity.start(
            requireActivity(),
            getString(StringResources.home_sleep_light_percent),
            UrlConfig.lightSleepProportionDesc,
            mutableMapOf("proportion" to sleepLightValue / 100)
        )
    }

    /**
     * Opens the night-awakening page with the wake count from the same summary shown in the panel.
     */
    private fun openWakeTimeHelp(
        data: SleepDetailsBean.SleepDetailsTotal,
        view: View
    ) {
        WebViewActivity.start(
            requireActivity(),
            getString(StringResources.home_sleep_wake_time),
            UrlConfig.awakeNightDesc,
            mutableMapOf("times" to data.awakeTimes)
        )
    }


    /**
     * 打开日历
     */
    private fun openCalendar(view: View) {
        // Starts the calendar screen in sleep mode, using selectedDate as its starting day. The
        // chosen day comes back through resultLauncher into handleResult.
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(
            SelectMonthCalendarActivity.dateTypeKey,
            SelectMonthCalendarActivity.sleepType
        )
        resultLauncher.launch(intent)
    }

    /**
     * 显示上一个月
     */
    private fun showPreviousMonth(view: View) {
        // minusMonths clamps the day to the target month's length, so the 31st moved back into a
        // 30-day month lands on the 30th. This does not matter, because showMonth only uses the
        // month.
        selectedDate = selectedDate.minusMonths(1)
        showMonth(selectedDate)
    }

    /**
     * 显示下一个月
     */
    private fun showNextMonth(view: View) {
        // Mirrors showPreviousMonth. The arrow does not check any limit itself; showMonth hides it
        // when the current month is reached.
        selectedDate = selectedDate.plusMonths(1)
        showMonth(selectedDate)
    }

    /**
     * 显示当前月
     * @param month LocalDate 当前月
     */
    private fun showMonth(month: LocalDate) {
        // The account creation time is read from MMKV and treated as seconds since the epoch,
        // which is why it is multiplied by 1000 before building the Instant.
        val createTime: Long = MmkvStore.getLong("user_info_create_time")
        val createInstant = Instant.ofEpochMilli(createTime * 1000)
        // The creation day is taken at a fixed UTC+8 offset, independent of the device time zone,
        // and only its month is compared below.
        val firstDayOfMonth2 =
            createInstant.atZone(ZoneOffset.ofHours(8)).toLocalDate()
        // Arrow rules, comparing first days of months, with C as the creation month and T as the
        // current month. If C equals T, both arrows hide. If C < month < T, both show. If month >=
        // T, only the previous arrow shows. If month <= C, only the next arrow shows. For example,
        // with C three months before T: viewing T shows only previous, viewing C shows only next,
        // and viewing a month in between shows both.
        if (firstDayOfMonth2.with(TemporalAdjusters.firstDayOfMonth()) == today.with(
                TemporalAdjusters.firstDayOfMonth()
            )
        ) {
            mBinding.topTitle.arrowsStartButton.visibility = View.GONE
            mBinding.topTitle.arrowsEndButton.visibility = View.GONE
        } else if (month.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(today.with(TemporalAdjusters.firstDayOfMonth())) < 0
            && month.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(firstDayOfMonth2.with(TemporalAdjusters.firstDayOfMonth())) > 0
        ) {
            mBinding.topTitle.arrowsStartButton.visibility = View.VISIBLE
            mBinding.topTitle.arrowsEndButton.visibility = View.VISIBLE
        } else if (month.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(today.with(TemporalAdjusters.firstDayOfMonth())) >= 0
        ) {
            mBinding.topTitle.arrowsStartButton.visibility = View.VISIBLE
            mBinding.topTitle.arrowsEndButton.visibility = View.GONE
        } else if (month.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(firstDayOfMonth2.with(TemporalAdjusters.firstDayOfMonth())) <= 0
        ) {
            mBinding.topTitle.arrowsStartButton.visibility = View.GONE
            mBinding.topTitle.arrowsEndButton.visibility = View.VISIBLE
        }
        // Both title texts use format patterns taken from string resources, so the displayed
        // layout follows the localized resources.
        mBinding.topTitle.titleSubText.text =
            month.format(DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMM)))
        mBinding.topTitle.timeText.text =
            month.format(DateTimeFormatter.ofPattern(getString(StringResources.home_DDMM)))

        //获取本月的第一天
        val startTime = month
            .with(TemporalAdjusters.firstDayOfMonth()).atTime(LocalTime.MIN)
        //获取本月最后一天
        val endTime = month
            .with(TemporalAdjusters.lastDayOfMonth()).atTime(LocalTime.MAX)

        // The range runs from the first day at 00:00 to the last day at LocalTime.MAX, so the
        // final day of the month is fully included.
        val first = LocalDateConverter.toDate(startTime)
        val last = LocalDateConverter.toDate(endTime)
        // The load runs in the shared view model. Its result arrives through monthDataLiveData,
        // observed in initView, not as a return value here.
        viewModel.loadMonthData(first, last)
    }


    /**
     * 显示睡眠详情
     */
    @SuppressLint("SetTextI18n")
    internal fun showSleepDetails(data: SleepDetailsBean.SleepDetailsTotal) {
        // A month with zero total minutes hides the whole details container, but the fields below
        // are still filled in.
        if (data.totalMinutes == 0) {
            mBinding.rlContainer.visibility = View.GONE
        } else {
            mBinding.rlContainer.visibility = View.VISIBLE
        }
        mBinding.sleepScoreView.scoreTitle.text = getString(StringResources.home_sleep_avg_score_title)
        mBinding.sleepScoreView.nightTimeTitle.text = getString(StringResources.home_sleep_avg_time_night)
        // A score computed locally from the summary's inputs, used only as a fallback.
        val computeSleepScoreFromTime = SleepScoreHelper.computeSleepScoreFromTime(
            data.totalMinutes,
            data.awakeSleepMinutes,
            data.deepSleepMinutes,
            data.awakeTimes,
            data.startTime
        )
        var targetScore = computeSleepScoreFromTime
        // A non-zero sleepScore from the data takes precedence. Zero counts as no score, so the
        // computed value is shown instead.
        if (data.sleepScore != 0) {
            targetScore = data.sleepScore
        }
        // The same targetScore drives the number, the icon and the level text, so the three always
        // agree.
        mBinding.sleepScoreView.scoreValue.text = targetScore.toString()

        mBinding.sleepScoreView.scoreIcon.setImageResource(
            SleepScoreHelper.getSleepScoreIcon(
                targetScore
            )
        )

        mBinding.sleepScoreView.scoreLevel.text = SleepScoreHelper.getSleepScoreText(targetScore)
        // 设置睡眠时长文字描述
        mBinding.sleepScoreView.totalHours.text = (data.totalMinutes / 60).toString()
        mBinding.sleepScoreView.totalMinutesText.text = (data.totalMinutes % 60).toString()
        // 计算占比
        val values = arrayListOf<Float>(
            data.deepSleepMinutes.toFloat(),
            data.lightSleepMinutes.toFloat(),
            data.awakeSleepMinutes.toFloat()
        )
        // Slice order is deep, light, awake, following the order of the values list.
        mBinding.sleepScoreView.pieChart.setPieData(values)

        // From 60 minutes up, the text reads hours, hour unit, minutes, minute unit, so 95 becomes
        // 1 and 35. Below 60, only minutes are shown. In each SpanUtils chain, the font and 16sp
        // size follow a number and so apply to it, while the grey color follows a unit string and
        // applies to that.
        if (data.deepSleepMinutes >= 60) {
            SpanUtils.with(mBinding.sleepScoreView.deepSleepDuration)
                .append(
                    (data.deepSleepMinutes / 60).toString()
                )
                .setFontFamily("harmonyos_sans_medium")

                .setFontSize(16, true)
                .append(
                    getString(StringResources.home_hour_unit)
                )
                .setForegroundColor(resources.getColor(ColorRes.color_7E7E7E))
                .append((data.deepSleepMinutes % 60).toString())
                .setFontFamily("harmonyos_sans_medium").setFontSize(
                    16,
                    true
                )
                .append(getString(StringResources.home_minute_unit))
                .setForegroundColor(resources.getColor(ColorRes.color_7E7E7E))
                .create()

        } else {
            // Below 60, % 60 leaves the value unchanged, so 45 stays 45.
            SpanUtils.with(mBinding.sleepScoreView.deepSleepDuration)
                .append((data.deepSleepMinutes % 60).toString())
                .setFontFamily("harmonyos_sans_medium").setFontSize(
                    16,
                    true
                )
                .append(getString(StringResources.home_minute_unit))
                .setForegroundColor(resources.getColor(ColorRes.color_7E7E7E))
                .create()

        }

        // The same hour and minute formatting as deep sleep, applied to light-sleep minutes.
        if (data.lightSleepMinutes >= 60) {
            SpanUtils.with(mBinding.sleepScoreView.lightSleepDuration)
                .append(
                    (data.lightSleepMinutes / 60).toString()
                )
                .setFontFamily("harmonyos_sans_medium").setFontSize(
                    16,
                    true
                )
                .append(
                    getString(StringResources.home_hour_unit)
                )
                .setForegroundColor(resources.getColor(ColorRes.color_7E7E7E))
                .append((data.lightSleepMinutes % 60).toString())
                .setFontFamily("harmonyos_sans_medium").setFontSize(
                    16,
                    true
                )
                .append(getString(StringResources.home_minute_unit))
                .setForegroundColor(resources.getColor(ColorRes.color_7E7E7E))
                .create()

        } else {
            SpanUtils.with(mBinding.sleepScoreView.lightSleepDuration)
                .append((data.lightSleepMinutes % 60).toString())
                .setFontFamily("harmonyos_sans_medium").setFontSize(
                    16,
                    true
                )
                .append(getString(StringResources.home_minute_unit))
                .setForegroundColor(resources.getColor(ColorRes.color_7E7E7E))
                .create()

        }

        // The same formatting again, applied to awake minutes.
        if (data.awakeSleepMinutes >= 60) {
            SpanUtils.with(mBinding.sleepScoreView.awakeSleepDuration)
                .append(
                    (data.awakeSleepMinutes / 60).toString()
                )
                .setFontFamily("harmonyos_sans_medium").setFontSize(
                    16,
                    true
                )
                .append(
                    getString(StringResources.home_hour_unit)
                )
                .setForegroundColor(resources.getColor(ColorRes.color_7E7E7E))
                .append((data.awakeSleepMinutes % 60).toString())
                .setFontFamily("harmonyos_sans_medium").setFontSize(
                    16,
                    true
                )
                .append(getString(StringResources.home_minute_unit))
                .setForegroundColor(resources.getColor(ColorRes.color_7E7E7E))
                .create()

        } else {
            SpanUtils.with(mBinding.sleepScoreView.awakeSleepDuration)
                .append((data.awakeSleepMinutes % 60).toString())
                .setFontFamily("harmonyos_sans_medium").setFontSize(
                    16,
                    true
                )
                .append(getString(StringResources.home_minute_unit))
                .setForegroundColor(resources.getColor(ColorRes.color_7E7E7E))
                .create()

        }

        // 深睡比例
        var deepSleepScale = 0.0f
        // Requiring a positive total avoids dividing by zero; with no sleep, both percentages stay
        // 0. For example, 90 deep minutes out of 450 total gives 20.0.
        if (data.totalMinutes > 0) {
            deepSleepScale =
                data.deepSleepMinutes.toFloat() / data.totalMinutes * 100
        }
        // The displayed figure goes through ByteUtils.roundFloat with 0 digits and is then cut to
        // an Int. The rating checks below use the unrounded deepSleepScale.
        mBinding.sleepScoreView.deepPercentValue.text =
            String.format("%d", ByteUtils.roundFloat(deepSleepScale, 0).toInt())
        // 浅睡比例
        var lightSleepScale = 0.0f
        // The same percentage computation, for light sleep.
        if (data.totalMinutes > 0) {
            lightSleepScale =
                data.lightSleepMinutes.toFloat() / data.totalMinutes * 100
        }
        mBinding.sleepScoreView.lightPercentValue.text =
            String.format("%d", ByteUtils.roundFloat(lightSleepScale, 0).toInt())
        // Awake time is shown only as a count, with no percentage.
        mBinding.sleepScoreView.awakeCountValue.text = data.awakeTimes.toString()

        // The month view hides the panel's header and footer sections.
        mBinding.sleepScoreView.headerLayout.setVisibility(View.GONE)
        mBinding.sleepScoreView.footerLayout.setVisibility(View.GONE)

        // 总时长
        if (data.totalMinutes / 60f < 6) {
            // Under 360 minutes is rated short, in orange. From 360 to 600 minutes inclusive is
            // normal, in green. Above 600 is long, in orange. Dividing by 60f keeps the fraction,
            // so 359 minutes is 5.98 hours and still rated short.
            mBinding.sleepScoreView.nightTimeState.text = getString(StringResources.home_sleep_time_night_state_short)
            mBinding.sleepScoreView.nightTimeState.setTextColor(getResources().getColor(ColorRes.text_FF8F39));
        } else if (6f <= data.totalMinutes / 60f && data.totalMinutes / 60f <= 10f) {
            mBinding.sleepScoreView.nightTimeState.text = getString(StringResources.home_sleep_time_night_state_normal)
            mBinding.sleepScoreView.nightTimeState.setTextColor(getResources().getColor(ColorRes.text_1FCE6B));
        } else if (data.totalMinutes / 60f > 10.0f) {
            mBinding.sleepScoreView.nightTimeState.text = getString(StringResources.home_sleep_time_night_state_long)
            mBinding.sleepScoreView.nightTimeState.setTextColor(getResources().getColor(ColorRes.text_FF8F39));
        }

        // 深睡比例
        if (deepSleepScale >= 20) {
            // A deep share of 20 percent or more is rated normal. Because the raw value is
            // compared, 19.6 percent displays as 20 but takes the low branch.
            mBinding.sleepScoreView.deepState.text = getString(StringResources.home_sleep_deep_state_normal)
            mBinding.sleepScoreView.deepState.setTextColor(getResources().getColor(ColorRes.text_1FCE6B));
        } else {
            mBinding.sleepScoreView.deepState.text = getString(StringResources.home_sleep_deep_state_low)
            mBinding.sleepScoreView.deepState.setTextColor(getResources().getColor(ColorRes.text_FF8F39));
        }
        if (lightSleepScale <= 80) {
            // A light share up to and including 80 percent is rated normal; anything above is
            // rated high, in orange.
            mBinding.sleepScoreView.lightState.text = getString(StringResources.home_sleep_light_state_normal)
            mBinding.sleepScoreView.lightState.setTextColor(getResources().getColor(ColorRes.text_1FCE6B));
        } else {
            mBinding.sleepScoreView.lightState.text = getString(StringResources.home_sleep_light_state_top)
            mBinding.sleepScoreView.lightState.setTextColor(getResources().getColor(ColorRes.text_FF8F39));
        }
        // 醒来超过2次标红
        if (data.awakeTimes <= 2) {
            // Two or fewer awakenings are shown in green; three or more are shown in orange.
            mBinding.sleepScoreView.wakeState.text = getString(StringResources.home_sleep_wake_state_normal)
            mBinding.sleepScoreView.wakeState.setTextColor(getResources().getColor(ColorRes.text_1FCE6B));
        } else {
            mBinding.sleepScoreView.wakeState.text = getString(StringResources.home_sleep_wake_state_more)
            mBinding.sleepScoreView.wakeState.setTextColor(getResources().getColor(ColorRes.text_FF8F39));
        }
        // These listeners are set again on each call and replace the earlier ones, so each help
        // page opens with the values of the latest summary.
        mBinding.sleepScoreView.nightTimeState.setOnClickListener {
            openSleepTimeHelp(
                data,
                it
            )
        }
        mBinding.sleepScoreView.deepState.setOnClickListener {
            openDeepSleepHelp(
                deepSleepScale,
                it
            )
        }
        mBinding.sleepScoreView.lightState.setOnClickListener {
            openLightSleepHelp(
                lightSleepScale,
                it
            )
        }
        mBinding.sleepScoreView.wakeState.setOnClickListener {
            openWakeTimeHelp(
                data,
                it
            )
        }
    }


    /**
     * Wires the title bar, then calls showMonth for the initial month, which is the fragment's
     * first data request, and then connects the chart and the data observer.
     */
    override fun initView() {

        mBinding.topTitle.titleSubText.setOnClickListener {
            openCalendar(it)
        }
        mBinding.topTitle.arrowsStartButton.setOnClickListener {
            showPreviousMonth(it)
        }
        mBinding.topTitle.arrowsEndButton.setOnClickListener {
            showNextMonth(it)
        }

        showMonth(selectedDate)
        mBinding.sleepWeekChart.setCurrentType(1)
        // state is the zero-based day offset from the 1st of the selected month, so 0 is the 1st
        // and 14 is the 15th. second is split by /60 and %60, so 450 gives 7 and 30.
        mBinding.sleepWeekChart.setOnItemSelectedListener { state, second ->
            // 选中的是本月第几天
            val html =
                LocalDate.of(selectedDate.year, selectedDate.month, 1).plusDays(state.toLong())
            val date = html.format(DateTimeFormatter.ofPattern(getString(StringResources.home_DDMM)))
            // Selecting a bar replaces the date that showMonth put in the title, until the month
            // changes again.
            mBinding.topTitle.timeText.text = date
            val hour = second.toInt() / 60
            val minute = second.toInt() % 60
            mBinding.tvSleepHour.text = ByteUtils.intToStringOrDash(hour)
            mBinding.tvSleepMin.text = ByteUtils.intToStringOrDash(minute)
        }

        // 月数据
        viewModel.monthDataLiveData.observeState(viewLifecycleOwner) {
            // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. Only
            // the success state is handled here, by a handler given this fragment.
            doOnSuccess(
                SleepDetailsMonthFragmentInitClosure5x1(
                    this@SleepDetailsMonthFragment
                )
            )
        }

    }
}
