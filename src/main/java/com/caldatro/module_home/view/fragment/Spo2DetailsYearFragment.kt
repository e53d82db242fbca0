/*
 * Shows one year of SpO2 readings as a twelve-bar monthly chart with overall minimum and maximum
 * labels. The selected year lives in selectedDate and changes through the header arrows or a
 * month-calendar activity; every change goes through showYear, which sets the arrows, writes the
 * year title and asks the activity-scoped view model to load that year. The yearLiveData observer
 * registered in initView builds the monthly ranges and fills the chart and labels. The result
 * launcher is created as a field because registerForActivityResult has to be called before the
 * fragment is started.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.common.MmkvStore
import app.device.util.LocalDateConverter
import app.log.ByteUtils
import app.log.DateUtils
import app.res3.LayoutRes
import app.res3.StringResources
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.module_home.databinding.FragmentSpo2DetailsYearBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.Spo2ViewModel
import com.brarivia.lib_base.ui.BaseFragment
import java.util.Date
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

class Spo2DetailsYearFragment : BaseFragment(LayoutRes.fragment_spo2_details_year) {
    
    private val mBinding by viewBinding(FragmentSpo2DetailsYearBinding::bind)
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * yearLiveData.
     */
    private val viewModel: Spo2ViewModel by activityViewModels()
    private val dateFormat by lazy { getString(StringResources.home_calendar_year_month_format) }

    /**
     * Only its year is used downstream; the day and month just carry over from the last pick.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Captured once when the fragment is constructed, so every arrow bound is computed against
     * this date.
     */
    private val today = LocalDate.now()
    
    // 添加 ActivityResultLauncher
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onCalendarResult(result)
    }
    
    companion object {
        fun newInstance(text: String): Spo2DetailsYearFragment {
            val args = Bundle()
            args.putString("text", text)
            val fragment = Spo2DetailsYearFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The current selection goes along as the calendar's starting date, with the SpO2 type telling
     * the activity what kind of data it is picking for.
     */
    private fun openCalendar(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, selectedDate)
        intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.spo2Type)
        activityLauncher.launch(intent)
    }

    /**
     * Java time clamps invalid days, so 2024-02-29 becomes 2023-02-28; only the year matters
     * afterwards.
     */
    private fun onPrevYearClick(view: View) {
        selectedDate = selectedDate.minusYears(1)
        showYear(selectedDate)
    }

    private fun onNextYearClick(view: View) {
        selectedDate = selectedDate.plusYears(1)
        showYear(selectedDate)
    }
    
    /**
     * A cancelled or failed result leaves the selection and the loaded data unchanged.
     */
    private fun onCalendarResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val it = result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
            selectedDate = it.date
            showYear(selectedDate)
        }
    }

    override fun initView() {
        mBinding.topTitleBinding.titleSubText.setOnClickListener(::openCalendar)
        mBinding.topTitleBinding.arrowsStartButton.setOnClickListener(::onPrevYearClick)
        mBinding.topTitleBinding.arrowsEndButton.setOnClickListener(::onNextYearClick)

        showYear(selectedDate)

        mBinding.spo2Chart.setCurrentType(3)
        // Tapping a bar shows that bar's month in the title; the range is shown only when its
        // minimum is positive, otherwise the placeholder is used.
        mBinding.spo2Chart.setOnSelectListener { index, min, max, date ->

            mBinding.topTitleBinding.timeText.text = getString(
                StringResources.home_calendar_year_month,
                DateUtils.formatDate(date, dateFormat)
            )
            if (min > 0) {

                mBinding.scopeText.text = "${ByteUtils.intToStringOrDash(min)}~${ByteUtils.intToStringOrDash(max)}"
            } else {
                mBinding.scopeText.text = "--~--"
            }
        }

        viewModel.yearLiveData.observeState(viewLifecycleOwner) {
            doOnSuccess { data ->
                data?.let {
                    // True when the year has no records; it is passed to computeMonthRange and
                    // also decides whether the totals come from the monthly triples or from the
                    // server totals.
                    val bln = it.list.size == 0
                    var bpmList = ArrayList<Triple<Int, Int, Date>>()


                    // Read when the data arrives, so the months are built for whatever year is
                    // selected at that moment.
                    val firstDayYear = selectedDate.with(TemporalAdjusters.firstDayOfYear())
                    val firstDayOfYear = LocalDateConverter.localDateToDate(firstDayYear)

                    // Builds twelve monthly (min, max, extra) triples by shifting forward from
                    // January 1 of the selected year, index 0 being January itself.
                    repeat(12) { index ->
                        val time = DateUtils.stripTime(DateUtils.subtractMonths(firstDayOfYear, -index))
                        // Subtracting a negative count moves forward, so index 3 gives April 1 and
                        // index 11 gives December 1 of the selected year.
                        bpmList.add(viewModel.computeMonthRange(it.list, time, bln))
                    }


                    val maxSpo2: Int
                    val minSpo2: Int
                    // Months with a minimum of 0 are skipped for the overall minimum; mins of [0,
                    // 92, 95] give 92, and all zeros give 0.
                    if (bln) {
                        maxSpo2 = bpmList.map { it.second }.maxOrNull() ?: 0
                        minSpo2 =
                            bpmList.filter { it.first > 0 }.map { it.first }.minOrNull() ?: 0
                    } else {
                        maxSpo2 = it.total.maxSpo2
                        minSpo2 = it.total.minSpo2
                    }

                    // New data clears the title and the range text until a bar is selected again.
                    mBinding.topTitleBinding.timeText.text = ""
                    mBinding.scopeText.text = ByteUtils.intToStringOrDash(0)
                    mBinding.totalYmwBinding.minValueText.text = ByteUtils.intToStringOrDash(minSpo2)
                    mBinding.totalYmwBinding.maxValueText.text = ByteUtils.intToStringOrDash(maxSpo2)
                    mBinding.spo2Chart.setData(bpmList)
                }
            }
        }

    }

    /**
     * The arrow branches are checked in order, and the first match wins. With an account created
     * in 2022 and today in 2024, picking 2023 shows both arrows, 2024 shows only the back arrow,
     * and 2022 shows only the forward arrow. An account created this year hides both arrows.
     */
    private fun showYear(selectedDate: LocalDate) {

        // the account creation time is stored in seconds
        val createDate = Instant.ofEpochMilli(MmkvStore.getLong("user_info_create_time") * 1000)
            .atZone(ZoneOffset.ofHours(8))
            .toLocalDate()
        if (createDate.with(TemporalAdjusters.firstDayOfYear()) == today.with(TemporalAdjusters.firstDayOfYear())) {
            viewBinding()
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear()) < today.with(
                TemporalAdjusters.firstDayOfYear()
            )
            && selectedDate.with(TemporalAdjusters.firstDayOfYear()) > createDate.with(
                TemporalAdjusters.firstDayOfYear()
            )
        ) {
            mBinding.topTitleBinding.apply {
                arrowsStartButton.visibility = View.VISIBLE
                arrowsEndButton.visibility = View.VISIBLE
            }
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear()) >= today.with(
                TemporalAdjusters.firstDayOfYear()
            )
        ) {
            mBinding.topTitleBinding.apply {
                arrowsStartButton.visibility = View.VISIBLE
                arrowsEndButton.visibility = View.GONE
            }
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear()) <= createDate.with(
                TemporalAdjusters.firstDayOfYear()
            )
        ) {
            mBinding.topTitleBinding.apply {
                arrowsStartButton.visibility = View.GONE
                arrowsEndButton.visibility = View.VISIBLE
            }
        }

        mBinding.topTitleBinding.titleSubText.setText(
            selectedDate.format(
                DateTimeFormatter.ofPattern(
                    "yyyy"
                )
            )
        )
        // Both bounds are set at midnight, so the end bound is the start of December 31, not its
        // end.
        val firstDayYear = selectedDate.with(TemporalAdjusters.firstDayOfYear()).atTime(LocalTime.MIN)
        val lastDayYear = selectedDate.with(TemporalAdjusters.lastDayOfYear()).atTime(LocalTime.MIN)

        viewModel.loadYearData(
            LocalDateConverter.localDateTimeToDate(firstDayYear),
            LocalDateConverter.localDateTimeToDate(lastDayYear)
        )

    }

    /**
     * Used when the account's creation year is the current year, so there is no other year to move
     * to.
     */
    private fun viewBinding() {
        mBinding.topTitleBinding.apply {
            arrowsStartButton.visibility = View.GONE
            arrowsEndButton.visibility = View.GONE
        }
    }
}
