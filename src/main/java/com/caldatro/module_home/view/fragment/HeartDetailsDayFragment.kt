/*
 * Shows one day of heart-rate readings as a line chart, with a date header that moves by arrows or
 * a calendar picker, and two tabs that switch between a per-point reading and the day's average.
 * Every date change goes through updateDate, which sets the arrow visibility and the header text
 * and then asks the activity-scoped HeartViewModel for that day. The result comes back through
 * dayLiveData, where min, max and average are worked out and the chart is filled. currentDate,
 * average and position are shared between the click handlers, the chart listener and the data
 * observer.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.common.MmkvStore
import app.device.util.LocalDateConverter
import app.log.ByteUtils
import app.log.DateUtils
import app.res3.ColorRes
import app.res3.DrawableRes2
import app.res3.LayoutRes
import app.res3.StringResources
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ColorUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.caldatro.module_home.bean.HeartDetailsBean.HeartDetailsList
import com.caldatro.module_home.databinding.FragmentHeartDetailsDayBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.HeartViewModel
import com.brarivia.lib_base.ui.BaseFragment
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

class HeartDetailsDayFragment : BaseFragment(LayoutRes.fragment_heart_details_day) {

    private val binding: FragmentHeartDetailsDayBinding by viewBinding(FragmentHeartDetailsDayBinding::bind)

    private val viewModel: HeartViewModel by activityViewModels()
    /**
     * Changed by the arrow buttons and the calendar result, and always passed on to updateDate
     * right after.
     */
    private var currentDate = LocalDate.now()
    /**
     * Captured once when the fragment is created, so the arrow limits do not move forward if the
     * screen stays open past midnight.
     */
    private val today = LocalDate.now() //判断能否点击后一天
    /**
     * Both start at 80 until the first data arrives; the success handler then sets average from
     * the data and resets position to 0.
     */
    private var average = 80
    private var position = 80

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val calendarLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reads back the CalendarDay the picker stored under the same key that
                // onCalendarClick used to send the current date.
                val calendarDay = result.data?.getSerializableExtra(SelectMonthCalendarActivity.selectDayDateKey) as CalendarDay
                currentDate = calendarDay.date
                updateDate(currentDate)
            }
        }

    companion object {
        /**
         * Puts the given text into the arguments under the key "text".
         */
        fun newInstance(text: String?): HeartDetailsDayFragment {
            val bundle = Bundle()
            bundle.putString("text", text)
            val fragment = HeartDetailsDayFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    private fun onCalendarClick(view: View) {
        val intent = Intent(context, SelectMonthCalendarActivity::class.java)
        // Passes the current date so the picker can open on it, and hrmType tells the picker which
        // kind of data it is selecting for.
        intent.putExtra(SelectMonthCalendarActivity.selectDayDateKey, currentDate)
        intent.putExtra(SelectMonthCalendarActivity.dateTypeKey, SelectMonthCalendarActivity.hrmType)
        calendarLauncher.launch(intent)
    }

    private fun onPrevDayClick(view: View) {
        currentDate = currentDate.minusDays(1)
        updateDate(currentDate)
    }

    private fun onNextDayClick(view: View) {
        currentDate = currentDate.plusDays(1)
        updateDate(currentDate)
    }

    /**
     * Day mode turns off the chart's rest/average state and shows the last selected point value,
     * which is 0 after a fresh load.
     */
    private fun onDayModeClick(view: View) {
        updateModeStyle(1)
        binding.polylineChart.setRestState(false, 0)
        binding.topTitleBinding.timeText.text = ""
        binding.totalHrmText.text = ByteUtils.intToStringOrDash(position)
    }

    private fun onRangeModeClick(view: View) {
        updateModeStyle(2)
        // Range mode turns on the chart's rest state, drawn at the day's average, and labels the
        // value as covering the whole day.
        binding.polylineChart.setRestState(true, average)
        binding.totalHrmText.text = ByteUtils.intToStringOrDash(average)
        binding.topTitleBinding.timeText.text = "00:00~23:59"

    }

    private fun updateDate(selectedDate: LocalDate) {
        //判断能否点击 条件：1、当天注册信息到今天。2、注册日期之前都不可点击，并且要在当天之前
        val createDate: LocalDate =
            Instant.ofEpochMilli(MmkvStore.getLong("user_info_create_time") * 1000L)
                .atZone(ZoneOffset.ofHours(8)).toLocalDate()
        // Branch order matters: the first branch hides both arrows when the account was created
        // today, whatever date is selected. Example with today on the 10th and creation on the
        // 1st: the 5th shows both arrows, the 10th shows only the back arrow, and the 1st shows
        // only the forward arrow.
        if (createDate == today) {
            binding.topTitleBinding.arrowsStartButton.visibility = View.GONE
            binding.topTitleBinding.arrowsEndButton.visibility = View.GONE
        } else if (selectedDate.compareTo(today) < 0 && selectedDate.compareTo(createDate) > 0) {
            binding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
            binding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE

        } else if (selectedDate.compareTo(today) >= 0) {
            binding.topTitleBinding.arrowsStartButton.visibility = View.VISIBLE
            binding.topTitleBinding.arrowsEndButton.visibility = View.GONE
        } else if (selectedDate.compareTo(createDate) <= 0) {
            binding.topTitleBinding.arrowsStartButton.visibility = View.GONE
            binding.topTitleBinding.arrowsEndButton.visibility = View.VISIBLE
        }
        // The date pattern comes from a string resource, so the header format follows the app's
        // localized resources.
        binding.topTitleBinding.titleSubText.text = selectedDate.format(DateTimeFormatter.ofPattern(getString(StringResources.home_yyyyMMDD)))
        viewModel.fetchDayData(LocalDateConverter.fromLocalDate(selectedDate))
    }

    override fun initView() {
        binding.topTitleBinding.titleSubText.setOnClickListener {
            onCalendarClick(binding.topTitleBinding.titleSubText)
        }
        binding.topTitleBinding.arrowsStartButton.setOnClickListener {
            onPrevDayClick(binding.topTitleBinding.arrowsStartButton)
        }
        binding.topTitleBinding.arrowsEndButton.setOnClickListener {
            onNextDayClick(binding.topTitleBinding.arrowsEndButton)
        }

        // Runs once at setup so the first day's data and arrow state load without user input.
        updateDate(currentDate)
        binding.totalYmwdViewBinding.firstTabLayout.setOnClickListener {
            onDayModeClick(binding.totalYmwdViewBinding.firstTabLayout)
        }
        binding.totalYmwdViewBinding.secondTabLayout.setOnClickListener {
            onRangeModeClick(binding.totalYmwdViewBinding.secondTabLayout)
        }
        binding.polylineChart.setCurrentType(0)
        // Inside this lambda, average is the listener's Boolean flag and hides the field of the
        // same name. position is updated only for plain point selections, so day mode can show the
        // point again later.
        binding.polylineChart.setOnPointSelectedListener { index, y, average, averageY ->
            if (average) {
                binding.totalHrmText.text = ByteUtils.intToStringOrDash(averageY)
            } else {
                position = y
                binding.totalHrmText.text = ByteUtils.intToStringOrDash(position)
            }
            // each point covers ten minutes of the day
            binding.topTitleBinding.timeText.text = DateUtils.formatDate(DateUtils.buildDate(currentDate.year, currentDate.month.value, currentDate.dayOfMonth, index / 6, (index % 6) * 10, 0), "HH:mm")
        }
        viewModel.dayLiveData.observeState(viewLifecycleOwner) {
            doOnSuccess { it: HeartDetailsList? ->
                it?.let { data ->
                    position = 0
                    // Readings of 0 or less count as gaps. For hrs [0,70,90,0], the filter keeps
                    // [70,90], which gives min 70, max 90 and average 80, while the chart still
                    // receives all four values including the gaps.
                    val filterDatas = data.hrs.filter { it > 0 }
                    val averageValue = filterDatas.average()
                    // average() returns NaN for an empty list, which would make roundToInt throw,
                    // so a day with no readings becomes 0.
                    average = (if (averageValue.isNaN()) 0.0 else averageValue).roundToInt()
                    val min = filterDatas.minOrNull() ?: 0
                    val max = filterDatas.maxOrNull() ?: 0
                    binding.polylineChart.setData(data.hrs.toMutableList(), average)

                    binding.totalYmwdViewBinding.firstTabValue.text =
                            "${ByteUtils.intToStringOrDash(min)}~${ByteUtils.intToStringOrDash(max)}"

                    binding.totalYmwdViewBinding.secondTabValue.text = ByteUtils.intToStringOrDash(average)

                    // A non-positive average falls back to the display for 0, the same way a day
                    // with no data is shown.
                    if (average > 0) {
                        binding.totalHrmText.text = ByteUtils.intToStringOrDash(average)
                    } else {
                        binding.totalHrmText.text = ByteUtils.intToStringOrDash(0)
                    }

                    // Clears the time label, because no chart point is selected after a fresh
                    // load.
                    binding.topTitleBinding.timeText.text = ""
                }

            }
        }
    }

    /**
     * Resets both tabs to the unselected colours first, then highlights only the tab for type 1 or
     * type 2. Any other value leaves both tabs unselected.
     */
    private fun updateModeStyle(type: Int) {
        binding.totalYmwdViewBinding.firstTabLabel.setTextColor(ColorUtils.getColor(ColorRes.text_7E7E7E))
        binding.totalYmwdViewBinding.firstTabValue.setTextColor(ColorUtils.getColor(ColorRes.text_000000))
        binding.totalYmwdViewBinding.firstTabUnit.setTextColor(ColorUtils.getColor(ColorRes.text_7E7E7E))

        binding.totalYmwdViewBinding.secondTabLabel.setTextColor(ColorUtils.getColor(ColorRes.text_7E7E7E))
        binding.totalYmwdViewBinding.secondTabValue.setTextColor(ColorUtils.getColor(ColorRes.text_000000))
        binding.totalYmwdViewBinding.secondTabUnit.setTextColor(ColorUtils.getColor(ColorRes.text_7E7E7E))


        binding.totalYmwdViewBinding.firstTabLayout.setBackgroundResource(DrawableRes2.shape_conner16_ffffff)
        binding.totalYmwdViewBinding.secondTabLayout.setBackgroundResource(DrawableRes2.shape_conner16_ffffff)

        when (type) {


            1 -> {
                binding.totalYmwdViewBinding.firstTabLayout.setBackgroundResource(DrawableRes2.shape_conner16_ff5a70)
                binding.totalYmwdViewBinding.firstTabLabel.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
                binding.totalYmwdViewBinding.firstTabValue.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
                binding.totalYmwdViewBinding.firstTabUnit.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
            }
            2 -> {


                binding.totalYmwdViewBinding.secondTabLayout.setBackgroundResource(DrawableRes2.shape_conner16_ff5a70)

                binding.totalYmwdViewBinding.secondTabLabel.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
                binding.totalYmwdViewBinding.secondTabValue.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
                binding.totalYmwdViewBinding.secondTabUnit.setTextColor(ColorUtils.getColor(ColorRes.text_FFFFFF))
            }
        }
    }

}
