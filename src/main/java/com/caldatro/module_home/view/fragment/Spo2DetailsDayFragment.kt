/*
 * Shows one day of blood-oxygen readings: a date header with back and forward arrows, a
 * month-calendar picker, summary values and a half-hourly chart. Each date change goes through
 * refreshDate, which sets the arrows against today and the account creation day and asks the
 * activity-shared view model to load that day. The view model's dayLiveData result is turned into
 * 48 chart entries plus the max, min and last values. A live database record for today is pushed
 * into that same LiveData, and firstLoad is shared between that path and the chart.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.data.repo.DatabaseRepo
import app.log.ByteUtils
import app.log.DateUtils
import app.log.LogWrapper
import app.device.util.LocalDateConverter
import app.res3.LayoutRes
import app.res3.StringResources
import app.health.HealthDataMapper
import app.common.MmkvStore
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.databinding.FragmentSpo2DetailsDayBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.Spo2ViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.getLogTag
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date

class Spo2DetailsDayFragment : BaseFragment(LayoutRes.fragment_spo2_details_day) {
    private val binding by viewBinding(FragmentSpo2DetailsDayBinding::bind)
    private val viewModel by activityViewModels<Spo2ViewModel>()
    /**
     * The day being shown; the arrows and the picker change it, and each change is followed by
     * refreshDate.
     */
    private var date = LocalDate.now()

    /**
     * 启动器
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::registerForActivityResultCallBack
    )

    /**
     * Captured once when the fragment is created; refreshDate compares against this value, while
     * onTableChanged calls LocalDate.now() again.
     */
    private val today = LocalDate.now()
    private fun onCalendarClick(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        // Sends the current day so the picker opens on it; the chosen day comes back through
        // registerForActivityResultCallBack.
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, date)
        intent.putExtra(
            SelectMonthCalendarActivity.dateTypeKey,
            SelectMonthCalendarActivity.spo2Type
        )
        launcher.launch(intent)
    }

    companion object {
        /**
         * 使用工厂方法创建实例并向其添加传递的参数
         *
         * @param text 文本
         * @return [Spo2DetailsDayFragment]
         */
        fun newInstance(text: String) = Spo2DetailsDayFragment().apply {
            val args = Bundle().apply {
                putString("text", text)
            }
            arguments = args
        }
    }


    private fun onPrevDayClick(view: View) {
        date = date.minusDays(1)
        refreshDate(date)
    }

    private fun onNextDayClick(view: View) {
        date = date.plusDays(1)
        refreshDate(date)
    }

    private fun onTableChanged(it: Spo2Table?) {
        // A record dated today is pushed into the view model only while today is the shown day;
        // firstLoad is cleared so the chart's next setData gets false.
        if (it != null && date == LocalDate.now() && it.recordDate?.let { recordDate -> LocalDateConverter.toLocalDate(recordDate) } == LocalDate.now()) {
            firstLoad = false
            viewModel.dayLiveData.value =
                ApiSuccessResponse(HealthDataMapper.toSpo2Details(it))
        }
    }

    private var firstLoad = true
    /**
     * Wires the header clicks, loads the initial day, then observes the live table and the view
     * model; all observers are tied to viewLifecycleOwner.
     */
    override fun initView() {
        binding.topTitleBinding.titleSubText.setOnClickListener(::onCalendarClick)
        binding.topTitleBinding.arrowsStartButton.setOnClickListener(::onPrevDayClick)
        binding.topTitleBinding.arrowsEndButton.setOnClickListener(::onNextDayClick)
        refreshDate(date)
        binding.spo2Chart.setCurrentType(0)
        // A selected point counts as a reading only when minData is above 70; for example, minData
        // 0 clears the time and shows "--" instead of maxData.
        binding.spo2Chart.setOnSelectListener { data, minData, maxData, date ->
            if (minData > 70) {
                binding.topTitleBinding.timeText.text =
                    DateUtils.formatDate(date, "HH:mm")
                binding.sleepTimeText.text = ByteUtils.intToStringOrDash(maxData)
            } else {
                binding.topTitleBinding.timeText.text = ""
                binding.sleepTimeText.text = "--"

            }
        }
        DatabaseRepo.getSpo2Live().observe(viewLifecycleOwner, ::onTableChanged)
        viewModel.dayLiveData.observeState(viewLifecycleOwner) {
            doOnSuccess { it: Spo2DetailsBean.Spo2DetailsList? ->
                val result: ArrayList<Triple<Int, Int, Date>> = ArrayList()
                it?.let {
                    LogWrapper.logDebug(
                        logTag,
                        "spo2DayDataEntity spO2ItemList:${it.items}"
                    )
                    var maxSpo2 = 0
                    var minSpo2 = 0
                    var dataLastTime = 0
                    var dataLastMin = 0
                    var spo2Last = 0
                    // With null or empty items, all five values stay 0 and result stays empty, so
                    // the chart gets an empty list.
                    if (!it.items.isNullOrEmpty()) {
                        maxSpo2 = it.items.maxOf { it.spo2 }
                        minSpo2 = it.items.minOf { it.spo2 }
                        dataLastTime = it.items.last().hour
                        dataLastMin = it.items.last().min
                        spo2Last = it.items.last().spo2
                        // one entry per half hour of the selected day
                        for (i in 0..47) {
                            // Slot i starts at hour i / 2 and minute (i % 2) * 30 on the shown
                            // day, so i = 3 gives 01:30 and i = 47 gives 23:30.
                            val date: Date =
                                DateUtils.buildDate(
                                    date.year,
                                    date.month.value,
                                    date.dayOfMonth,
                                    i / 2,
                                    (i % 2 * 30).toInt(),
                                    0
                                )
                            // The view model reduces the day's items to one entry for the slot
                            // starting at this time.
                            result.add(viewModel.computeDayRange(it, date))
                        }
                    }
                    // With no items this is 00:00, but the text below stays blank because spo2Last
                    // is 0.
                    val localTime = LocalTime.of(dataLastTime, dataLastMin)
                    binding.sleepTimeText.text = ByteUtils.intToStringOrDash(0)
                    binding.totalDayBinding.lastTimeText.text =
                        if (spo2Last != 0) localTime.format(DateTimeFormatter.ofPattern("HH:mm")) else ""
                    binding.totalDayBinding.lastValueText.text = ByteUtils.intToStringOrDash(spo2Last)
                    binding.totalDayBinding.minValueText.text = ByteUtils.intToStringOrDash(minSpo2)
                    binding.totalDayBinding.maxValueText.text = ByteUtils.intToStringOrDash(maxSpo2)
                    // Clears any earlier point selection, because the chart data is being
                    // replaced.
                    binding.topTitleBinding.timeText.text = ""
                    binding.sleepTimeText.text = ByteUtils.intToStringOrDash(0)
                }
                // firstLoad stays true until the live-table path clears it.
                binding.spo2Chart.setData(result, firstLoad)
            }
        }
    }

    /**
     * Only a RESULT_OK return changes the day. The extra must be present, or !! throws, and it
     * must be a CalendarDay, or the cast throws.
     */
    private fun registerForActivityResultCallBack(it: ActivityResult?) {
        if (it?.resultCode == Activity.RESULT_OK) {
            val data = it.data
            val serializableExtra =
                data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey)!!
            serializableExtra as CalendarDay
            date = serializableExtra.date
            refreshDate(date)
        }
    }

    private fun refreshDate(localDate: LocalDate) {
        // The stored creation time is in seconds, so it is multiplied by 1000 for epoch
        // milliseconds, then read as a date at UTC+8.
        val createTimeDate =
            Instant.ofEpochMilli(MmkvStore.getLong("user_info_create_time") * 1000)
                .atZone(ZoneOffset.ofHours(8)).toLocalDate()
        // An account created today has only one day to show, so both arrows are hidden.
        if (createTimeDate == today) {
            binding.topTitleBinding.arrowsStartButton.visibility = View.GONE
            binding.topTitleBinding.arrowsEndButton.visibility = View.GONE
        } else {
            // Both arrows show only for days strictly between the creation day and today. Days on
            // or after today show only the back arrow, and days on or before the creation day show
            // only the forward arrow. For example, with an account made ten days ago, its creation
            // day shows only the forward arrow.
            if (localDate < today && localDate > createTimeDate) {
                binding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
                binding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
            } else if (localDate >= today) {
                binding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
                binding.topTitleBinding.arrowsEndButton.visibility = View.GONE
            } else if (localDate <= createTimeDate) {
                binding.topTitleBinding.arrowsStartButton.visibility = View.GONE
                binding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
            }
        }
        // The header pattern comes from a string resource, so its layout follows the app's
        // localized text.
        binding.topTitleBinding.titleSubText.text = localDate.format(
            DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD))
        )
        // The result arrives through viewModel.dayLiveData, which initView observes.
        viewModel.loadDayData(LocalDateConverter.toDate(localDate))
    }
}
