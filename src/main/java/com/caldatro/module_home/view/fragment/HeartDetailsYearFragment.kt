/*
 * Shows a year of heart-rate history as twelve monthly bars, with the year chosen by arrow buttons
 * or a calendar picker. Every change of year goes through refreshYear, which sets the arrows and
 * title text and asks the shared HeartViewModel for that year's data. The result comes back
 * through yearLiveData, where the observer builds twelve monthly ranges and averages, fills the
 * summary tabs and feeds the chart. selectedDate is shared state read by the picker, the arrows,
 * the chart's selection listener and the observer, so each of them works on the same year.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.binding.viewBindingFragment
import app.common.MmkvStore
import app.device.util.LocalDateConverter
import app.log.ByteUtils
import app.log.DateUtils
import app.res3.ColorRes
import app.res3.DrawableRes2
import app.res3.LayoutRes
import app.res3.StringResources
import com.blankj.utilcode.util.ColorUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.module_home.bean.HeartDetailsBean
import com.caldatro.module_home.databinding.FragmentHeartDetailsYearBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.HeartViewModel
import com.brarivia.lib_base.ui.BaseFragment
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

class HeartDetailsYearFragment : BaseFragment(LayoutRes.fragment_heart_details_year) {

    companion object {
        fun newInstance(date: String): HeartDetailsYearFragment {
            val args = Bundle()
            val fragment = HeartDetailsYearFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Yearly average shown on the second tab. It is only written when the observer gets a non-null
     * result, so otherwise it keeps its last value.
     */
    private var averageHeartRate = 0

    private val mBinding: FragmentHeartDetailsYearBinding by viewBindingFragment()
    private val viewModel: HeartViewModel by activityViewModels()

    /**
     * Monthly average heart rates for the loaded year, slot 0 being January. The second tab also
     * hands this list to the chart.
     */
    var heartRateList = ArrayList<Int>()


    /**
     * Any day inside the year on display. Only its year matters to the queries and arrows.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    private val currentDate: LocalDate = LocalDate.now()
    private val dateFormat by lazy { getString(StringResources.home_calendar_year_month_format) }

    /**
     * Takes the day picked in SelectMonthCalendarActivity and reloads the whole year that contains
     * it.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                selectedDate =
                    (data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay).date

                refreshYear(selectedDate)
            }
        }

    /**
     * Queries run from the first day of the selected year at 00:00 to the last day at
     * LocalTime.MAX. The result is delivered through yearLiveData, not returned.
     */
    private fun refreshYear(selectedDate: LocalDate) {
        // The account creation time is stored in seconds
        val minDate =
            Instant.ofEpochMilli(MmkvStore.getLong("user_info_create_time") * 1000)
                .atZone(
                    ZoneOffset.ofHours(8)
                ).toLocalDate()
        // Arrows are limited to the years between account creation and the current year
        if (minDate.with(TemporalAdjusters.firstDayOfYear()) == currentDate.with(
                TemporalAdjusters.firstDayOfYear()
            )
        ) {
            // Creation year equals the current year, so there is no other year to move to.
            mBinding.topTitle.arrowsStartButton.visibility = View.GONE
            mBinding.topTitle.arrowsEndButton.visibility = View.GONE
        } else if ((selectedDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(currentDate.with(TemporalAdjusters.firstDayOfYear())) < 0) && (selectedDate.with(
                TemporalAdjusters.firstDayOfYear()
            )
                .compareTo(minDate.with(TemporalAdjusters.firstDayOfYear())) > 0)
        ) {
            // Strictly between the creation year and the current year. For example, with an
            // account created two years back and the selected year one year back, both arrows
            // show.
            mBinding.topTitle.arrowsStartButton.visibility = View.VISIBLE
            mBinding.topTitle.arrowsEndButton.visibility = View.VISIBLE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(currentDate.with(TemporalAdjusters.firstDayOfYear())) >= 0
        ) {
            // At or after the current year, so only moving back is offered.
            mBinding.topTitle.arrowsStartButton.visibility = View.VISIBLE
            mBinding.topTitle.arrowsEndButton.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(minDate.with(TemporalAdjusters.firstDayOfYear())) <= 0
        ) {
            // At or before the creation year, so only moving forward is offered.
            mBinding.topTitle.arrowsStartButton.visibility = View.GONE
            mBinding.topTitle.arrowsEndButton.visibility = View.VISIBLE
        }

        // The subtitle shows the four-digit year. Tapping it opens the picker.
        mBinding.topTitle.titleSubText.text = selectedDate.format(DateTimeFormatter.ofPattern("yyyy"))
        mBinding.topTitle.timeText.text = String.format(
            getString(StringResources.home_calendar_year_month),
            selectedDate.format(DateTimeFormatter.ofPattern(dateFormat))
        )


        val startOfYear =
            selectedDate.with(TemporalAdjusters.firstDayOfYear()).atTime(LocalTime.MIN)
        val endOfYear = selectedDate.with(TemporalAdjusters.lastDayOfYear()).atTime(LocalTime.MAX)

        val start = LocalDateConverter.toDate(startOfYear)
        val end = LocalDateConverter.toDate(endOfYear)

        viewModel.fetchYearData(start, end)
    }

    override fun initView() {
        mBinding.topTitle.titleSubText.setOnClickListener {
            val intent = Intent(context, SelectMonthCalendarActivity::class.java)
            // Passes the current date so the picker opens on it. The result comes back as a
            // CalendarDay in the launcher above.
            intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
            intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.hrmType)
            launcher.launch(intent)
        }

        // Each arrow shifts selectedDate by one year and reloads. The visibility rules in
        // refreshYear keep the user between the creation year and the current year.
        mBinding.topTitle.arrowsStartButton.setOnClickListener {
            selectedDate = selectedDate.minusYears(1)
            refreshYear(selectedDate)
        }

        mBinding.topTitle.arrowsEndButton.setOnClickListener {
            selectedDate = selectedDate.plusYears(1)
            refreshYear(selectedDate)
        }
        // Loads the initial year before the observer below is registered.
        refreshYear(selectedDate)

        mBinding.middleBarChart.setCurrentType(3)
        mBinding.totalYmwdView.firstTabLayout.setOnClickListener {
            updateTypeTabs(1)
            // The range tab turns rest mode off and gives the chart an empty list.
            mBinding.middleBarChart.setRestMode(false, ArrayList())
            mBinding.topTitle.timeText.text = "--"
        }
        mBinding.totalYmwdView.secondTabLayout.setOnClickListener {
            updateTypeTabs(2)
            // The average tab turns rest mode on with the twelve monthly averages from the last
            // load.
            mBinding.middleBarChart.setRestMode(true, heartRateList)
            mBinding.topTitle.timeText.text =
                getString(StringResources.home_calendar_year_month, "--")
        }

        // The bar index counts months from January of the selected year, so index 3 is April. The
        // listener shows that month and either its rest value or its min and max.
        mBinding.middleBarChart.setOnItemSelectedListener { index, min, max, isRest, rest ->
            val date = selectedDate.with(TemporalAdjusters.firstDayOfYear()).plusMonths(index.toLong())
            val timeBytes = LocalDateConverter.toDate(date)

            mBinding.topTitle.timeText.text =
                getString(StringResources.home_calendar_year_month, DateUtils.formatDate(timeBytes, dateFormat))
            if (isRest) {
                mBinding.totalHrmText.text = ByteUtils.intToStringOrDash(rest)
            } else {
                mBinding.totalHrmText.text = getString(StringResources.home_calendar_num_tilde_num,
                    ByteUtils.intToStringOrDash(min), ByteUtils.intToStringOrDash(max)
                )
            }
        }

        viewModel.yearLiveData.observeState(viewLifecycleOwner) {
            // Rebuilds both summary values and the chart from one year's result. minVal and maxVal
            // stay 0 when the result is null.
            doOnSuccess {
                var minVal = 0
                var maxVal = 0
                val startOfYear =
                    selectedDate.with(TemporalAdjusters.firstDayOfYear())
                val timeBytes = LocalDateConverter.toDate(startOfYear)
                val pairList = mutableListOf<Triple<Int, Int, HeartDetailsBean.HeartDetailsList>>()

                heartRateList.clear()
                it?.let { it ->
                    val isMonthData = it.list.isEmpty()
                    // Months are taken counting forward from the start of the selected year, so
                    // slot 0 is January and slot 11 December.
                    repeat(12) { index ->
                        val month = DateUtils.toYmdArray(DateUtils.subtractMonths(timeBytes, -index)).let { DateUtils.stripTime(DateUtils.firstDayOfMonth(it[0], it[1])) }
                        // heartRateList is cleared before this loop, so each refresh holds only
                        // the twelve values of the selected year.
                        heartRateList.add(viewModel.getMonthAverageHeartRate(it.list, month, isMonthData))
                        // Each Triple holds the month's first and second range values and a
                        // HeartDetailsList. Only the first two go to the chart.
                        pairList.add(viewModel.getMonthHeartRateRange(it.list, month, isMonthData))
                    }
                    if (!isMonthData) {
                        // Non-empty list: the totals come straight from the response.
                        averageHeartRate = it.total.averageHeartRate
                        minVal = it.total.minHeartRate
                        maxVal = it.total.maxHeartRate
                    }else {
                        if (heartRateList.isNotEmpty()) {
                            // Months with a 0 average are left out of the yearly average, so 70, 0
                            // and 80 give 75. If every month is 0, the filtered list is empty and
                            // average() is NaN, which toInt() turns into 0.
                            averageHeartRate = heartRateList.filter { value -> value > 0 }.average().toInt()
                        }

                        if (pairList.isNotEmpty()) {
                            // Zero minimums are ignored, as for the average. If none are above 0,
                            // minOrNull gives null and minVal falls back to 0.
                            minVal = pairList.filter { pair -> pair.first > 0 }.map { pair -> pair.first }.minOrNull() ?: 0
                            maxVal = pairList.map { pair -> pair.second }.maxOrNull() ?: 0
                        }
                    }
                }

                mBinding.totalYmwdView.firstTabValue.text = getString(StringResources.home_calendar_num_tilde_num,
                    ByteUtils.intToStringOrDash(minVal), ByteUtils.intToStringOrDash(maxVal)
                )
                mBinding.totalYmwdView.secondTabValue.text = ByteUtils.intToStringOrDash(averageHeartRate)
                // Clears the per-month readout from any earlier bar selection, since the chart
                // gets fresh data.
                mBinding.topTitle.timeText.text = ""
                mBinding.totalHrmText.text = ByteUtils.intToStringOrDash(0)
                mBinding.middleBarChart.setData(pairList.map { triple -> Pair(triple.first, triple.second) }.toMutableList(), heartRateList)
            }
        }

    }

    /**
     * Resets both tabs to the white, unselected style, then highlights only the tab given by type:
     * 1 for the range tab, 2 for the average tab. Any other value leaves both tabs unselected.
     */
    private fun updateTypeTabs(type: Int) {
        mBinding.totalYmwdView.firstTabLabel.setTextColor(ColorUtils.getColor(ColorRes.text_7E7E7E))
        mBinding.totalYmwdView.firstTabValue.setTextColor(ColorUtils.getColor(ColorRes.text_000000))
        mBinding.totalYmwdView.firstTabUnit.setTextColor(ColorUtils.getColor(ColorRes.text_7E7E7E))
        mBinding.totalYmwdView.secondTabLabel.setTextColor(ColorUtils.getColor(ColorRes.text_7E7E7E))
        mBinding.totalYmwdView.secondTabValue.setTextColor(ColorUtils.getColor(ColorRes.text_000000))
        mBinding.totalYmwdView.secondTabUnit.setTextColor(ColorUtils.getColor(ColorRes.text_7E7E7E))
        mBinding.totalYmwdView.firstTabLayout.setBackgroundResource(DrawableRes2.shape_conner16_ffffff)
        mBinding.totalYmwdView.secondTabLayout.setBackgroundResource(DrawableRes2.shape_conner16_ffffff)

        when (type) {
            1 -> {
                mBinding.totalYmwdView.firstTabLayout.setBackgroundResource(DrawableRes2.shape_conner16_ff5a70)
                mBinding.totalYmwdView.firstTabLabel.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
                mBinding.totalYmwdView.firstTabValue.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
                mBinding.totalYmwdView.firstTabUnit.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
            }

            2 -> {
                mBinding.totalYmwdView.secondTabLayout.setBackgroundResource(DrawableRes2.shape_conner16_ff5a70)
                mBinding.totalYmwdView.secondTabLabel.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
                mBinding.totalYmwdView.secondTabValue.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
                mBinding.totalYmwdView.secondTabUnit.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
            }
        }
    }

}
