/*
 * Collects three values, menstrual length (1 to 20 days), cycle length (22 to 60 days) and the
 * last period's start date, through pickers that are each built on first open and cached for later
 * opens. Each picker's confirm button dismisses the picker, calls returnData so the selection
 * callback fills its nullable field, and then calls checkButtonState. When complete is pressed,
 * the handler turns the start date into epoch millis and derives the end date. It then stores the
 * values in DataManger, starts the PredictionManger calculation and asks the view model to push
 * and save the configuration. All three fields must be set before complete runs, because the
 * handler dereferences them with !!.
 */
package com.caldatro.module_home.view.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.R
import com.caldatro.module_home.databinding.ActivityWomanHealthPeriodSettingBinding
import com.caldatro.module_home.manager.DataManger
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.lib_base.utils.launchAndCollect
import app.url.UrlConfig
import app.device.util.LocalDateConverter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * 类描述：月经周期设置
 */
class WomanHealthPeriodSettingActivity : BaseActivity(R.layout.activity_woman_health_period_setting) {
    /**
     * Built once by showTimePicker and reused after that, so the wheels keep the last chosen date
     * when the picker is opened again.
     */
    private var timePickerView: com.bigkoo.pickerview.view.TimePickerView? = null

    /**
     * Start of the last period, set only by the time picker's callback; it stays null until a date
     * is confirmed.
     */
    var latestDate: LocalDate? = null
    private val mBinding by viewBinding(WomanHealthPeriodSettingActivitySpecialInlinedViewBindingActivityDefaultClosure())
    /**
     * Both option pickers are created lazily, and a non-null value means the build and setNPicker
     * steps have already run.
     */
    private var mPeriodCycleOptions: com.bigkoo.pickerview.view.OptionsPickerView<String>? = null
    private var mPeriodLengthOptions: com.bigkoo.pickerview.view.OptionsPickerView<String>? = null

    val mViewModel: WomanHealthViewModel by viewModels()

    /**
     * 经期长度
     */
    var mPeriodLengthList = ArrayList<String>()
    /**
     * Initial wheel index into mPeriodLengthList, which starts at "1", so index 4 preselects 5
     * days.
     */
    var mPeriodLengthPosition = 4

    /**
     * 周期长度
     */
    var mPeriodCycleList = ArrayList<String>()
    /**
     * Initial wheel index into mPeriodCycleList, which starts at "22", so index 6 preselects 28
     * days.
     */
    var mPeriodCyclePosition = 6
    //经期长度
    var menstrualLength: Int? = null
    //生理周期
    var periodLength: Int? = null

    override fun init() {
        // Gives 20 entries, where entry i - 1 holds the text of i.
        for (i in 1..20) {
            mPeriodLengthList.add(i.toString())
        }
        // Gives 39 entries, where index n holds n + 22, for example index 38 is "60".
        for (i in 22..60) {
            mPeriodCycleList.add(i.toString())
        }
        mBinding.titleBar.apply {
            setTitle(
                getString(R.string.home_woman_title_period_set), ITitleBarLayout.POSITION.LEFT
            )
        }
        mBinding.vMenstrualLengthBg.setOnClickListener { showPeriodLengthDialog() }
        mBinding.vMenstrualPeriodBg.setOnClickListener { showPeriodCycleDialog() }
        mBinding.vMenstrualTimeBg.setOnClickListener { showTimePicker() }
        mBinding.tvTips.setOnClickListener {
            WebViewActivity.start(this, "", UrlConfig.physiologicalPeriodHelp)
        }
        mBinding.tvComplete.setOnClickListener {
            mBinding.cbPredictionMenstruation.setOnCheckedChangeListener { _, z ->
                DataManger.getInstance().setSmartForecast(z)
            }
            // The handler relies on checkButtonState having enabled the button only after all
            // three fields were set; otherwise the !! calls throw.
            val menstruationStart = LocalDateConverter.localDateToDate(latestDate!!).time
            // The end date is inclusive: a start on the 1st with a length of 5 gives an end on the
            // 5th, because one day is subtracted.
            val menstruationEnd = LocalDateConverter.localDateToDate(
                latestDate!!.plusDays(menstrualLength!!.toLong() - 1)
            ).time
            LogUtils.d(
                this@WomanHealthPeriodSettingActivity.getLogTag(),
                "经期开始和结束时间 menstruationStart$menstruationStart  menstruationEnd$menstruationEnd"
            )
            //存储用户手动设置上一次经期的开始时间
            DataManger.getInstance().setManualPeriodStart(menstruationStart)
            //存储用户手动设置的经期长度
            DataManger.getInstance().setDefaultMenstrualPeriod(menstrualLength!!)
            //存储用户设置的默认生理周期的长度
            DataManger.getInstance().setDefaultPhyCycle(periodLength!!)

            // Written before saveHealthConfig runs, so isSmartForecast() in the coroutine reads
            // back this value.
            DataManger.getInstance().setSmartForecast(mBinding.cbPredictionMenstruation.isChecked)
            //计算经期数据
            PredictionManger.getInstance().startPeriod(menstruationStart, menstrualLength!!)
            LogUtils.d(this.getLogTag(), "设置的最后一次月经时间$menstruationStart")
            // This is called before the save coroutine is launched, and both take their data from
            // the values stored above.
            mViewModel.pushConfigAndSyncMenstrual()
            launchAndCollect(false, {
                mViewModel.saveHealthConfig(
                    menstrualLength!!, periodLength!!,
                    menstruationStart,
                    DataManger.getInstance().isSmartForecast()
                )
            }) {
                onSuccess = WomanHealthPeriodSettingActivityInitClosure5x3x1(this@WomanHealthPeriodSettingActivity)
            }
        }
    }

    /**
     * 检测按钮状态
     */
    fun checkButtonState() {
        // All three values must be non-null; any value left unset keeps complete disabled.
        mBinding.tvComplete.isEnabled = menstrualLength != null && periodLength != null && latestDate != null
    }

    private fun setCycleValue(value: Int) {
        mBinding.tvMenstrualPeriod.text = value.toString() + getString(R.string.home_day_unit)
        // This writes the cycle as soon as a picker is confirmed, and the complete handler writes
        // it again with the same field.
        DataManger.getInstance().setDefaultPhyCycle(value)
    }

    private fun setLengthValue(value: Int) {
        mBinding.tvMenstrualLength.text = value.toString() + getString(R.string.home_day_unit)
        DataManger.getInstance().setDefaultMenstrualPeriod(value)
    }

    private fun showPeriodCycleDialog() {
        //已经初始化则显示
        if (mPeriodCycleOptions != null) {
            mPeriodCycleOptions?.show()
            return;
        }
        //如果未初始化，则初始化
        mPeriodCycleOptions =
            com.bigkoo.pickerview.builder.OptionsPickerBuilder(this) { _, options2, _, _ ->
                val tx = mPeriodCycleList[options2]
                periodLength = tx.toInt()
                periodLength?.let {
                    setCycleValue(it)
                    DataManger.getInstance().defaultCycleLength = it
                }
            }.setLayoutRes(R.layout.home_woman_setting_pickview) {
                // The custom layout must contain iv_cancel, iv_confirm and tv_title; a missing id
                // would fail when a listener or text is set on the null view.
                val ivCancel = it.findViewById<ImageView>(R.id.iv_cancel)
                val ivConfirm = it.findViewById<ImageView>(R.id.iv_confirm)
                val tvTitle = it.findViewById<TextView>(R.id.tv_title)
                tvTitle.text = getString(R.string.home_woman_cycle_length)
                ivCancel.setOnClickListener {
                    mPeriodCycleOptions?.dismiss()
                }
                ivConfirm.setOnClickListener {
                    mPeriodCycleOptions?.let {
                        it.dismiss()
                        // returnData runs the builder's selection callback, which sets
                        // periodLength before checkButtonState reads it.
                        it.returnData()
                        checkButtonState()
                    }
                }
            }
                .setOutSideCancelable(false).setBgColor(getColor(R.color.transparent))
                .setDividerColor(getColor(R.color.transparent))
                .setSelectOptions(0, mPeriodCyclePosition, 0)
                .build()
        // The data is attached after build(), so the setSelectOptions index given earlier refers
        // to positions in these lists.
        mPeriodCycleOptions?.setNPicker(
            ArrayList(),
            mPeriodCycleList,
            arrayListOf(getString(R.string.home_day_unit))
        )
        mPeriodCycleOptions?.show()
    }

    /**
     * Follows the same build-once, confirm-then-check flow as the cycle dialog, but writes
     * menstrualLength.
     */
    private fun showPeriodLengthDialog() {
        if (mPeriodLengthOptions != null) {
            mPeriodLengthOptions?.show()
            return;
        }
        mPeriodLengthOptions =
            com.bigkoo.pickerview.builder.OptionsPickerBuilder(this) { _, options2, _, _ ->
                val tx = mPeriodLengthList[options2]
                // options2 is the index into mPeriodLengthList, so the value shown equals the
                // selected index plus one.
                menstrualLength = tx.toInt()
                menstrualLength?.let {
                    setLengthValue(it)
                    DataManger.getInstance().defaultPeriodLength = it
                }
            }.setLayoutRes(R.layout.home_woman_setting_pickview) {
                val ivCancel = it.findViewById<ImageView>(R.id.iv_cancel)
                val ivConfirm = it.findViewById<ImageView>(R.id.iv_confirm)
                val tvTitle = it.findViewById<TextView>(R.id.tv_title)
                tvTitle.text = getString(R.string.home_woman_period_length)
                ivCancel.setOnClickListener {
                    mPeriodLengthOptions?.dismiss()
                }
                ivConfirm.setOnClickListener {
                    mPeriodLengthOptions?.let {
                        it.dismiss()
                        // Calling returnData before checkButtonState makes sure menstrualLength
                        // already holds the new selection.
                        it.returnData()
                        checkButtonState()
                    }
                }
            }
                .setOutSideCancelable(false).setBgColor(getColor(R.color.transparent))
                .setDividerColor(getColor(R.color.transparent))
                .setSelectOptions(0, mPeriodLengthPosition, 0)
                .build()
        mPeriodLengthOptions?.setNPicker(
            ArrayList(),
            mPeriodLengthList,
            arrayListOf(getString(R.string.home_day_unit))
        )
        mPeriodLengthOptions?.show()
    }

    private fun showTimePicker() {
        if (timePickerView != null) {
            timePickerView?.show()
            return;
        }
        // c starts at today and is the picker's initial date; the callback later moves it to the
        // confirmed date.
        val c = Calendar.getInstance()
        val max = Calendar.getInstance()
        // max is set to one year back and passed as the lower bound, so only dates from a year ago
        // up to today can be chosen.
        max.add(Calendar.YEAR, -1)
        val timePickerBuilder =  com.bigkoo.pickerview.builder.TimePickerBuilder(
            this@WomanHealthPeriodSettingActivity
        ) { date, _ ->
            latestDate = LocalDateConverter.dateToLocalDate(date)
            LogUtils.d(this@WomanHealthPeriodSettingActivity.getLogTag(), "latestDate:$latestDate")
            mBinding.tvMenstrualTimeValue.text = latestDate?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            // Keeps c in step with the confirmed date, converted back from the LocalDate.
            c.time = LocalDateConverter.localDateToDate(latestDate!!)
        }
            .setDate(c)
            .setRangDate(max, Calendar.getInstance())
            .setLayoutRes(R.layout.home_time_pickview) {
                val ivCancel = it.findViewById<ImageView>(R.id.iv_cancel)
                val ivConfirm = it.findViewById<ImageView>(R.id.iv_confirm)
                val tvTitle = it.findViewById<TextView>(R.id.tv_title)
                tvTitle.text = getString(R.string.home_woman_last_menstrual_time)
                ivCancel.setOnClickListener {
                    timePickerView?.dismiss()
                }
                ivConfirm.setOnClickListener {
                    timePickerView?.let {
                        it.dismiss()
                        it.returnData()
                        checkButtonState()
                    }
                }
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "时", "分", "秒")
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .setBgColor(getColor(R.color.transparent))
            .setDividerColor(getColor(R.color.transparent))

        // The build happens only on the first call; the early return above reuses this instance.
        timePickerView = timePickerBuilder.build()
        timePickerView?.show()
    }
}
