/*
 * Screen for adding or editing a medicine reminder: a caller passes a Reminder and an edit flag
 * through startForResult, the activity fills the name field, hour and minute wheels and repeat
 * label from it, and on save writes the edited fields back into that same object and returns it as
 * the result. init runs initView, initData, initListener in that order, so the wheels exist before
 * initData positions them and weekNameList is built before any repeat label is formatted. Repeat
 * choices from the two dialogs flow through selectRepeatTimeListener into mReminder's recycle and
 * timestamp fields.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.KeyEvent
import app.resources3.ArrayResources
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.device.util3.WeekItem as WeekName
import app.text.limit.MaxBytesTextWatcher
import app.toast.ToastHelper
import app.view.util.TimeFormatter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.caldatro.module_device.databinding.DeviceAddMedicineReminderBinding
import com.caldatro.module_device.dialog.RepeatTimeContinueDialog
import com.caldatro.module_device.dialog.RepeatTimeDialog
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.util.buildRepeatTimeList
import com.caldatro.module_device.util.buildWeekNameList
import com.caldatro.module_device.util.getRepeatTimeName
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.data.bean.Reminder

/**
 * @Description 添加吃药提醒
 */
class AddMedicineReminderActivity : BaseActivity(LayoutIds.device_add_medicine_reminder) {

    private val mBinder: DeviceAddMedicineReminderBinding by viewBinding(DeviceAddMedicineReminderBinding::bind)
    /**
     * Wheel indexes, not parsed values; because the lists start at 0 and step by one, index i is
     * also hour or minute i.
     */
    private var selectHour = 0
    private var selectMin = 0
    private var mReminder: Reminder? = null
    private var selectRepeatTime: RepeatTime? = null
    /**
     * Assigned at the start of initData, before anything formats a repeat label.
     */
    private lateinit var weekNameList: MutableList<WeekName>
    /**
     * Set in initData and invoked by both repeat dialogs; it stays null until initData has run.
     */
    private var selectRepeatTimeListener: ((RepeatTime) -> Unit)? = null

    /**
     * Entry i is hour i padded to two digits with an "h" suffix, so the list has 24 entries.
     */
    private val hourList = mutableListOf<String>().apply {
        for (i in 0 .. 23) {
            this.add("${TimeFormatter.pad(i, 2)}h")
        }
    }
    private val minList = mutableListOf<String>().apply {
        for (i in 0 .. 59) {
            this.add("${TimeFormatter.pad(i, 2)}min")
        }
    }

    /**
     * The order matters: initData moves the wheels that initView configures.
     */
    override fun init() {
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        // Missing intent or extra both fall back to the add title.
        val isEdit: Boolean = intent?.getBooleanExtra(EXTRA_IS_EDIT, false) ?: false
        mBinder.includeTitle.titleText.text =
            if (isEdit) {
                getString(StringResources.device_edit)
            } else {
                getString(StringResources.device_reminder_add)
            }

        mBinder.includeTitle.titleImage.setOnClickListener {
            finish()
        }
        // 拦截回车键
        mBinder.editText.setOnEditorActionListener { v, actionId, event ->
            event?.keyCode == KeyEvent.KEYCODE_ENTER
        }
        // Wheel-view style setting.
        mBinder.timeWheelView.apply {
            setDividerType(WheelView.DividerType.FILL)
            setItemsVisibleCount(SELECT_VISIBLE_COUNT)
            // Cyclic wheels wrap, so scrolling past 23h returns to 00h.
            setCyclic(true)
            adapter = ArrayWheelAdapter(hourList)
            setOnItemSelectedListener { selectHour = it }
        }
        // Wheel-view style setting.
        mBinder.minuteWheelView.apply {
            setDividerType(WheelView.DividerType.FILL)
            setItemsVisibleCount(SELECT_VISIBLE_COUNT)
            setCyclic(true)
            adapter = ArrayWheelAdapter(minList)
            setOnItemSelectedListener { selectMin = it }
        }
    }

    private fun initData() {
        weekNameList = buildWeekNameList(this)
        // May be null, in which case no field is prefilled and saveReminder does nothing.
        mReminder = intent.getParcelableExtra(EXTRA_REMINDER)
        mReminder?.let {
            mBinder.editText.setText(it.remark ?: "")
            // 根据时间字符串获取小时和分钟
            var hour = it.time.split(":")[0].toInt()
            var minute = it.time.split(":")[1].toInt()
            // Finds the label whose number equals the hour and takes its index, so "08:30" gives
            // 8; an hour outside 0..23 finds no label and indexOf returns -1.
            selectHour =
                hourList.indexOf(hourList.firstOrNull {
                    hour == it.replace("h", "", true).toInt()
                })
            selectMin =
                minList.indexOf(minList.firstOrNull {
                    minute == it.replace("min", "", true).toInt()
                })
            val repeatTime = RepeatTime.getRepeatTime(it.recycle)
            selectRepeatTime = repeatTime
            mBinder.timeWheelView.currentItem = selectHour
            mBinder.minuteWheelView.currentItem = selectMin
            // A non-empty label is what updateBtnStatus and saveReminder treat as "repeat chosen".
            mBinder.firstLabel.text = getRepeatTimeName(this, repeatTime, weekNameList)
        }
        // 重复周期选择的监听（请注意重复周期“其他”的处理方式——需要弹两个弹窗）
        selectRepeatTimeListener = { time ->
            selectRepeatTime = time
            mReminder?.let {
                // One-off reminders store recycle 0 with the current time; repeating ones store
                // the period in recycle and 0 as timestamp, the pairing saveReminder checks.
                if (selectRepeatTime == RepeatTime.OnlyOne()) {
                    it.recycle = 0
                    it.timestamp = System.currentTimeMillis()
                } else {
                    it.recycle = time.time
                    it.timestamp = 0
                }
            }
            updateBtnStatus()
        }
        // Sets the icon once for the prefilled state, since the text watcher is added only
        // afterwards in initListener.
        updateBtnStatus()
    }

    private fun initListener() {
        // 重复周期点击事件
        mBinder.contentLayout.setOnClickListener {
            showSelectRepeatTimeDialog()
        }
        // 保存
        mBinder.iconImage.setOnClickListener {
            saveReminder()
        }
        // 药品名称
        mBinder.editText.addTextChangedListener(object : MaxBytesTextWatcher(60) {
            override fun onTextTrimmed(text: String, selection: Int) {
                mBinder.editText.setText(text)
                mBinder.editText.setSelection(selection)
                updateBtnStatus()
            }

            override fun afterTextChanged(p0: Editable?) {
                updateBtnStatus()
            }
        })
    }

    // 更新提交按钮状态
    private fun updateBtnStatus() {
        // Only switches the icon; clicks still reach saveReminder, which repeats these checks with
        // a toast.
        val status = mBinder.editText.text.toString().trim().isNotEmpty()
                && mBinder.firstLabel.text.isNotEmpty()
        var icon =
            if (status) {
                DrawableIds.device_svg_confirm
            } else {
                DrawableIds.device_svg_confirm_gray
            }
        mBinder.iconImage.setImageResource(icon)
    }

    private fun saveReminder() {
        val remark = mBinder.editText.text.toString().trim()
        if (remark == "") {
            ToastHelper.showToast(getString(StringResources.device_add_medicine_tip))
            return
        }
        if (mBinder.firstLabel.text == "") {
            ToastHelper.showToast(getString(StringResources.device_add_clock_tip))
            return
        }
        mReminder?.let {
            // 防止出现既不是仅此一次又不是一周中某几天的异常情况
            if (it.recycle == 0 && it.timestamp <= 0) {
                return
            }
            it.enable = 1
            it.remark = remark
            // Joins the padded wheel indexes with a colon, e.g. 8 and 5 give "08:05", the form
            // initData splits.
            it.time = "${TimeFormatter.pad(selectHour, 2)}:${TimeFormatter.pad(selectMin, 2)}"
            // Only one-off reminders carry a timestamp, refreshed to save time; repeating ones
            // keep 0.
            if (it.timestamp > 0) {
                it.timestamp = System.currentTimeMillis()
            }
            val intent = Intent()
            // Returns the same Reminder object under the key it arrived with.
            intent.putExtra(EXTRA_REMINDER, it)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    // 选择重复周期：第一个弹窗
    private fun showSelectRepeatTimeDialog() {
        val repeatListData = buildRepeatTimeList(this, true, false)
        RepeatTimeDialog(this,
            StringResources.device_alarm_recycle_time, repeatListData, selectRepeatTime,
            { apt, time, dialog ->
                if (apt == RepeatTime.Other()) {
                    showContinueSelectRepeatTimeDialog()
                } else {
                    mBinder.firstLabel.text = getRepeatTimeName(this, apt, weekNameList)
                    selectRepeatTimeListener?.invoke(apt)
                    dialog.dismiss()
                }
            }).show()
    }

    // 选择重复周期：第二个弹窗
    private fun showContinueSelectRepeatTimeDialog() {
        // The second dialog receives this resource array together with the current choice,
        // defaulting to Other() when nothing is selected yet.
        val repeatIdSort = resources.getIntArray(ArrayResources.device_repeat_id_sort)
        RepeatTimeContinueDialog(
            this, StringResources.device_alarm_recycle_time, repeatIdSort,
            selectRepeatTime ?: RepeatTime.Other(), { apt, dialog ->
                mBinder.firstLabel.text = getRepeatTimeName(this, apt, weekNameList)
                // This callback updates the label and reminder but does not dismiss the dialog
                // itself.
                selectRepeatTimeListener?.invoke(apt)
            }).show()
    }

    companion object {

        private const val SELECT_VISIBLE_COUNT = 3
        private const val EXTRA_REMINDER = "reminder"
        private const val EXTRA_IS_EDIT = "isEdit"

        @JvmStatic
        fun startForResult(
            context: Context,
            reminder: Reminder?,
            requestCode: Int,
            isEdit: Boolean
        ) {
            val intent = Intent(context, AddMedicineReminderActivity::class.java)
            intent.putExtra(EXTRA_REMINDER, reminder)
            intent.putExtra(EXTRA_IS_EDIT, isEdit)
            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }

}
