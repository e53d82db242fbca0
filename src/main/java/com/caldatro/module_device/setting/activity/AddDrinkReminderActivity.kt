/*
 * Lets the user set the time and repeat rule of a reminder passed in by intent, then returns the
 * edited reminder as the activity result. `startForResult` packs the reminder and an edit flag
 * into extras. `init` builds the title and wheels first, then reads the reminder and positions the
 * wheels, then wires the clicks. A repeat choice comes from `RepeatTimeDialog`, or from
 * `RepeatTimeContinueDialog` when "Other" is picked, and goes to `selectRepeatTimeListener`, which
 * rewrites the reminder's `recycle` and `timestamp`. `saveReminder` then writes the wheel time
 * into the reminder and returns it.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.resources3.ArrayResources
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.device.util3.WeekItem as WeekName
import app.view.util.pad
import app.toast.ToastHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.caldatro.module_device.databinding.DeviceActivityAddReminderBinding
import com.caldatro.module_device.dialog.RepeatTimeContinueDialog
import com.caldatro.module_device.dialog.RepeatTimeDialog
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.util.buildRepeatTimeList
import com.caldatro.module_device.util.buildWeekNameList
import com.caldatro.module_device.util.getRepeatTimeName
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.data.bean.Reminder

class AddDrinkReminderActivity : BaseActivity(LayoutIds.device_activity_add_reminder) {

    companion object {
        private const val EXTRA_REMINDER = "reminder"
        private const val EXTRA_IS_EDIT = "isEdit"
        /**
         * Each wheel shows this many rows at once.
         */
        private const val SELECT_VISIBLE_COUNT = 3

        @JvmStatic
        fun startForResult(
            context: Context,
            reminder: Reminder?,
            requestCode: Int,
            isEdit: Boolean
        ) {
            // The context is cast to `Activity` before starting for a result, so any other kind of
            // context throws `ClassCastException`.
            val intent = Intent(context, AddDrinkReminderActivity::class.java)
            intent.putExtra(EXTRA_REMINDER, reminder)
            intent.putExtra(EXTRA_IS_EDIT, isEdit)
            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }

    private val mBinder: DeviceActivityAddReminderBinding by viewBinding(DeviceActivityAddReminderBinding::bind)

    private var mReminder: Reminder? = null

    /**
     * A label's position equals its value: index 7 is the label for hour 7. That lets a wheel
     * index be stored directly as the hour or minute.
     */
    private val hourList = (0..23).map { it.pad(2) + "h" }
    private val minList = (0..59).map { it.pad(2) + "min" }
    /**
     * These stay 0, the first wheel item, when no reminder is passed in.
     */
    private var selectHour = 0
    private var selectMin = 0
    private var selectRepeatTime: RepeatTime? = null
    private lateinit var weekNameList: MutableList<WeekName>
    private var selectRepeatTimeListener: ((RepeatTime) -> Unit)? = null

    override fun init() {
        // `initView` must run first, because `initData` sets `currentItem` on wheels whose
        // adapters `initView` installs.
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        // This must be set before any `getRepeatTimeName` call, since the dialogs and the prefill
        // all pass it.
        weekNameList = buildWeekNameList(this)

        mReminder = intent.getParcelableExtra(EXTRA_REMINDER)
        mReminder?.let { setting ->
            val h = setting.time.split(":")[0].toInt()
            // The stored time must split on ":" into two integers. Input with no colon throws
            // `IndexOutOfBoundsException`, and non-digits throw `NumberFormatException`.
            val m = setting.time.split(":")[1].toInt()
            // Strips the suffix from each label to find the wheel index for the stored value.
            // `indexOfFirst` yields -1 when no label matches, for example hour 24.
            selectHour = hourList.indexOfFirst { h == it.replace(ignoreCase = true, oldValue = "h", newValue = "").toInt() }
            selectMin = minList.indexOfFirst { m == it.replace(ignoreCase = true, oldValue = "min", newValue = "").toInt() }

            val repeatTime = RepeatTime.getRepeatTime(setting.recycle)
            selectRepeatTime = repeatTime

            mBinder.hourWheel.currentItem = selectHour
            mBinder.minuteWheel.currentItem = selectMin
            mBinder.repeatDurationText.text = getRepeatTimeName(this, repeatTime, weekNameList)
        }
        // Both dialogs call this after a choice. It always records the choice, but only changes a
        // reminder that was passed in.
        selectRepeatTimeListener = {
            selectRepeatTime = it
            mReminder?.let { reminder ->
                // A one-off reminder keeps a timestamp, a repeating one keeps its repeat value
                if (selectRepeatTime == RepeatTime.OnlyOne()) {
                    reminder.recycle = 0
                    reminder.timestamp = System.currentTimeMillis()
                } else {
                    reminder.recycle = it.time
                    reminder.timestamp = 0
                }
            }
        }
    }

    private fun initListener() {
        mBinder.repeatTimeLayout.setOnClickListener {
            showSelectRepeatTimeDialog()
        }
        mBinder.addReminderIcon.setOnClickListener {
            saveReminder()
        }
    }

    private fun initView() {
        // 设置 Title
        val isEdit = intent?.getBooleanExtra(EXTRA_IS_EDIT, false) ?: false
        // The title depends on the edit flag, which defaults to false when the extra is absent.
        val title = if (isEdit) {
            getString(StringResources.device_edit)
        } else {
            getString(StringResources.device_reminder_add)
        }
        mBinder.titleBinding.titleText.text = title
        mBinder.titleBinding.titleImage.setOnClickListener {
            finish()
        }

        // 设置 Wheel View
        mBinder.hourWheel.apply {
            setDividerType(WheelView.DividerType.FILL)
            setItemsVisibleCount(SELECT_VISIBLE_COUNT)
            // Cyclic wheels wrap, so scrolling past 23h returns to 00h.
            setCyclic(true)
            adapter = ArrayWheelAdapter(hourList)
            setOnItemSelectedListener {
                selectHour = it
            }
        }
        mBinder.minuteWheel.apply {
            setDividerType(WheelView.DividerType.FILL)
            setItemsVisibleCount(SELECT_VISIBLE_COUNT)
            setCyclic(true)
            adapter = ArrayWheelAdapter(minList)
            setOnItemSelectedListener {
                selectMin = it
            }
        }
    }

    private fun saveReminder() {
        // Saving is refused with a tip until a repeat choice has filled this text.
        if (mBinder.repeatDurationText.text == "") {
            ToastHelper.showToast(getString(StringResources.device_add_clock_tip))
            return
        }
        // Nothing is returned or finished when the activity was opened without a reminder.
        mReminder?.let { reminder ->
            // A one-off reminder without a timestamp is not saved
            if (reminder.recycle == 0 && reminder.timestamp <= 0) {
                return
            }
            reminder.time = selectHour.pad(2) + ":" + selectMin.pad(2)
            // A one-off reminder gets its timestamp refreshed at save time; a repeating one keeps
            // 0.
            if (reminder.timestamp > 0) {
                reminder.timestamp = System.currentTimeMillis()
            }
            // The result uses the same extra key as the input, so the caller reads it back under
            // `EXTRA_REMINDER`.
            setResult(Activity.RESULT_OK, Intent().also {
                it.putExtra(EXTRA_REMINDER, mReminder)
            })
            finish()
        }
    }

    private fun showContinueSelectRepeatTimeDialog() {
        // The integer array from resources is handed to the continue dialog as its option ids.
        val selectId = resources.getIntArray(ArrayResources.device_repeat_id_sort)
        val repeatTimeDialog =
            RepeatTimeContinueDialog(
                this,
                StringResources.device_alarm_recycle_time,
                selectId,
                selectRepeatTime ?: RepeatTime.Other()
            ) { repeatTime, _ ->
                mBinder.repeatDurationText.text = getRepeatTimeName(this, repeatTime, weekNameList)
                // Unlike the first dialog, this callback does not dismiss anything itself.
                selectRepeatTimeListener?.invoke(repeatTime)
            }
        repeatTimeDialog.show()
    }

    private fun showSelectRepeatTimeDialog() {
        // The list from `buildRepeatTimeList` feeds the first dialog, and the current choice is
        // preselected.
        val repeatTimeList = buildRepeatTimeList(this, false)
        RepeatTimeDialog(
            this,
            StringResources.device_alarm_recycle_time,
            repeatTimeList,
            selectRepeatTime
        ) { repeatTime, _, dialog ->
            if (repeatTime == RepeatTime.Other()) {
                // "Other" opens the second dialog and leaves this one open; only a direct choice
                // updates the text and dismisses it.
                showContinueSelectRepeatTimeDialog()
            } else {
                mBinder.repeatDurationText.text = getRepeatTimeName(this, repeatTime, weekNameList)
                selectRepeatTimeListener?.invoke(repeatTime)
                dialog.dismiss()
            }
        }.show()
    }
}
