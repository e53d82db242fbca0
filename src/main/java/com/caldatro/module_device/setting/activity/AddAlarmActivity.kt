/*
 * Edits the Alarm handed in through the intent and returns it as an activity result. The user
 * picks an hour and minute on two cyclic wheels, chooses a repeat setting through one or two
 * dialogs, and enters a tag. init() wires the wheels, click handlers and repeat listener, then
 * calls initAlarmData, which loads the "alarm" extra into the wheels and labels. The wheel
 * listeners keep selectHour and selectMin current, and the repeat listener writes recycle and
 * timestamp straight onto that same Alarm object. On save, saveAlarmData adds the time and mark,
 * and setResult returns the alarm under the same "alarm" key.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.caldatro.module_device.databinding.DeviceAddAlarmBinding
import com.caldatro.module_device.dialog.DeviceInputDialog
import com.caldatro.module_device.dialog.RepeatTimeContinueDialog
import com.caldatro.module_device.dialog.RepeatTimeDialog
import com.caldatro.module_device.entity.Alarm
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.util.buildRepeatTimeList
import com.caldatro.module_device.util.buildWeekNameList
import com.caldatro.module_device.util.getRepeatTimeName
import com.brarivia.lib_base.ui.BaseActivity
import app.toast.ToastHelper
import app.view.util.TimeFormatter
import app.resources3.ArrayResources
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.device.util3.WeekItem as WeekName
import by.kirich1409.viewbindingdelegate.viewBinding

class AddAlarmActivity : BaseActivity(LayoutIds.device_add_alarm) {

    companion object {
        /**
         * The caller receives the edited alarm in onActivityResult, under the same "alarm" key and
         * with RESULT_OK, only when saving succeeds.
         */
        fun start(context: Activity, alarm: Alarm, requestCode: Int) {
            val intent = Intent(context, AddAlarmActivity::class.java)
            intent.putExtra("alarm", alarm)
            context.startActivityForResult(intent, requestCode)
        }
    }


    private val mBinder: DeviceAddAlarmBinding by viewBinding(DeviceAddAlarmBinding::bind)
    /**
     * These are indexes into hourList and minList. Both lists are built in order from 0, so an
     * index equals its hour or minute value.
     */
    private var selectHour = 0
    private var selectMin = 0

    private var selectRepeatTime: RepeatTime? = null
    private var selectRepeatTimeListener: ((RepeatTime) -> Unit)? = null
    private var mEditAlarm: Alarm? = null

    private lateinit var weekNameList: MutableList<WeekName>

    private val hourList = mutableListOf<String>()
    private val minList = mutableListOf<String>()

    /**
     * Runs at construction, before init() builds the adapters. For example, i = 7 gives "07h" and
     * i = 5 gives "05min".
     */
    init {
        repeat(24) { i ->
            val hourStr = TimeFormatter.padZero(i, 2)
            hourList.add("${hourStr}h")
        }
        repeat(60) { i ->
            val minStr = TimeFormatter.padZero(i, 2)
            minList.add("${minStr}min")
        }
    }

    private fun initAlarmData() {
        // Without this extra mEditAlarm stays null, nothing is loaded, and saving does nothing.
        mEditAlarm = intent.getParcelableExtra("alarm")
        mEditAlarm?.let { alarm ->
            val hour = alarm.time.split(":")[0].toInt()
            val min = alarm.time.split(":")[1].toInt()

            // Strips the suffix before comparing, so "07h" becomes 7. If nothing matches, the
            // result is -1.
            selectHour = hourList.indexOfFirst {
                val hr = it.lowercase().replace("h", "").toInt()
                hour == hr
            }
            selectMin = minList.indexOfFirst {
                val min1 = it.lowercase().replace("min", "").toInt()
                min == min1
            }

            // The label comes from alarm.recycle, but selectRepeatTime stays null until the user
            // picks something in a dialog.
            val currentRepeatTime = RepeatTime.getRepeatTime(alarm.recycle)
            mBinder.hourWheelView.currentItem = selectHour
            mBinder.minWheelView.currentItem = selectMin
            mBinder.tvRepeatTime.text = getRepeatTimeName(this, currentRepeatTime, weekNameList)
            // An empty mark shows the default text, and that text is then saved as the mark.
            mBinder.tvAlarmTag.text = if (TextUtils.isEmpty(alarm.mark)) {
                getString(StringResources.device_alarm)
            } else {
                alarm.mark
            }

        }
    }

    private fun saveAlarmData() {
        // The repeat label is empty until initAlarmData or a dialog fills it, so an empty label
        // blocks saving and shows a toast.
        if (mBinder.tvRepeatTime.text == "") {
            ToastHelper.showToast(getString(StringResources.device_add_clock_tip))
            return
        }
        mEditAlarm?.let { alarm ->
            if (alarm.recycle == 0 && alarm.timestamp <= 0) return
            // Saving always enables the alarm. The time is rebuilt from the wheel indexes, so 7
            // and 5 become "07:05".
            alarm.state = true
            alarm.time = StringBuilder()
                .append(TimeFormatter.padZero(selectHour, 2))
                .append(":")
                .append(TimeFormatter.padZero(selectMin, 2))
                .toString()

            alarm.mark = mBinder.tvAlarmTag.text.toString()
            setResult()
            finish()
        }
    }

    /**
     * Repeats saveAlarmData's checks, so RESULT_OK is set only for an alarm that passed them.
     * Otherwise the default result stays in place.
     */
    private fun setResult() {
        mEditAlarm?.let { alarm ->
            if (mBinder.tvRepeatTime.text == "") return

            if (alarm.recycle != 0 || alarm.timestamp > 0) {
                val resultIntent = Intent()
                resultIntent.putExtra("alarm", mEditAlarm)
                setResult(Activity.RESULT_OK, resultIntent)
            }
        }
    }

    /**
     * 连续选择弹窗
     */
    private fun showContinueSelectRepeatTimeDialog() {
        val arrayId = resources.getIntArray(ArrayResources.device_repeat_id_sort)
        val dialog =
            RepeatTimeContinueDialog(
                this,
                StringResources.device_alarm_recycle_time,
                arrayId,
                selectRepeatTime ?: RepeatTime.Other()
            ) { repeatTime, _ ->
                mBinder.tvRepeatTime.text = getRepeatTimeName(this, repeatTime, weekNameList)
                // Sends the choice through the shared listener, so the alarm's recycle and
                // timestamp change the same way as in the single-choice dialog.
                selectRepeatTimeListener?.invoke(repeatTime)
            }
        dialog.show()
    }

    /**
     * 录入标签
     */
    private fun showInputTagDialog() {
        DeviceInputDialog(this, StringResources.device_alarm_tag, 18) { result ->
            mBinder.tvAlarmTag.text = result
        }.show()
    }

    /**
     * 重复次数选取
     */
    private fun showSelectRepeatTimeDialog() {
        // When there is no alarm, this is false.
        val supportOnceAlarm = mEditAlarm?.isSupportOnceAlarm ?: false
        val list = buildRepeatTimeList(this, supportOnceAlarm)
        val dialog = RepeatTimeDialog(
            this,
            StringResources.device_alarm_recycle_time,
            list,
            selectRepeatTime
        ) { selectTime, _, dialog ->
            if (selectTime == RepeatTime.Other()) {
                // Choosing Other opens the multi-choice dialog and leaves this one open. Any other
                // choice updates the label and the alarm, then dismisses.
                showContinueSelectRepeatTimeDialog()
            } else {
                mBinder.tvRepeatTime.text = getRepeatTimeName(this, selectTime, weekNameList)
                selectRepeatTimeListener?.invoke(selectTime)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    override fun init() {

        mBinder.includeTitle.titleText.text = getString(StringResources.device_add_alarm)
        mBinder.includeTitle.titleImage.setOnClickListener { finish() }

        // weekNameList is lateinit. It must be set before initAlarmData and before any dialog
        // callback calls getRepeatTimeName.
        weekNameList = buildWeekNameList(this)

        val dividerType = WheelView.DividerType.FILL

        val hourWheel = mBinder.hourWheelView
        hourWheel.apply {
            setDividerType(dividerType)
            setItemsVisibleCount(3)
            // Cyclic wheels wrap around, so scrolling past 23h returns to 00h.
            setCyclic(true)
            adapter = ArrayWheelAdapter(hourList)
            setOnItemSelectedListener { index -> selectHour = index }
        }

        val minWheel = mBinder.minWheelView
        minWheel.apply {
            setDividerType(dividerType)
            setItemsVisibleCount(3)
            setCyclic(true)
            adapter = ArrayWheelAdapter(minList)
            setOnItemSelectedListener { index -> selectMin = index }
        }

        mBinder.apply {
            repeatTimeLabel.setOnClickListener {
                showSelectRepeatTimeDialog()
            }
            alarmTag.setOnClickListener {
                showInputTagDialog()
            }
            addAlarm.setOnClickListener {
                saveAlarmData()
            }
        }

        // OnlyOne stores recycle 0 and the current time as timestamp. Any other choice stores
        // repeatTime.time in recycle and clears timestamp.
        selectRepeatTimeListener = { repeatTime ->
            selectRepeatTime = repeatTime

            mEditAlarm?.let { alarm ->
                when (repeatTime) {
                    RepeatTime.OnlyOne() -> {
                        alarm.recycle = 0
                        alarm.timestamp = System.currentTimeMillis()
                    }

                    else -> {
                        alarm.recycle = repeatTime.time
                        alarm.timestamp = 0
                    }
                }
            }
        }
        // Called last, after weekNameList, the adapters and the listener exist, because it reads
        // the list and sets the wheels' current items.
        initAlarmData()
    }

    override fun onBackPressed() {
        // No result is set here, so backing out leaves whatever result is already in place.
        super.onBackPressed()
    }

}
