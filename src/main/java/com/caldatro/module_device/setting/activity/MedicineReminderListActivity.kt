/*
 * Shows the medicine reminder list, lets the user add, edit, switch on or off and delete
 * reminders, and sends every change through SetReminderViewModel. The adapter's data list is the
 * shared state: the view model's reminders LiveData replaces it, and each local edit changes it in
 * place before updateMedicineReminder sends the whole list. Adding and editing happen in
 * AddMedicineReminderActivity, started for a result. The returned reminder is merged back into the
 * list by id, then pushed and re-sorted.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.resources3.ViewIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.databinding.DeviceMedicineReminderListBinding
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.setting.adapter.MedicineReminderAdapter
import com.caldatro.module_device.setting.viewmodel.SetReminderViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.ui.view.RecyclerViewDefaultDecoration
import com.brarivia.protocol.data.bean.Reminder

class MedicineReminderListActivity : BaseActivity(LayoutIds.device_medicine_reminder_list) {
    private val mBinder: DeviceMedicineReminderListBinding by viewBinding(DeviceMedicineReminderListBinding::bind)
    private val mViewModel: SetReminderViewModel by viewModels()
    private val mReminderAdapter: MedicineReminderAdapter by lazy { MedicineReminderAdapter() }

    companion object {

        /**
         * Passed to AddMedicineReminderActivity; onActivityResult does not compare it, so any
         * RESULT_OK carrying a "reminder" extra is merged.
         */
        private const val REQUEST_CODE = 0x00001000
        /**
         * Caps only new reminders; editing an existing one skips the check in addReminder.
         */
        private const val MAX_REMINDER = 8

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MedicineReminderListActivity::class.java))
        }
    }

    /**
     * With no reminder this builds a new one at "07:00" that repeats once; the new id is the
     * highest existing id plus one. For example, ids 0, 2 and 5 give 6, and an empty list gives 0.
     */
    private fun addReminder(reminder: Reminder? = null, isEdit: Boolean = false) {
        if (!isEdit && mReminderAdapter.data.size >= MAX_REMINDER) {
            showWarnDialog()
            return
        }

        (reminder ?: Reminder(0, 0, "07:00", RepeatTime.OnlyOne().time).apply {
            // next id after the highest one in the list
            id = mReminderAdapter.data.maxByOrNull { it.id }?.id?.plus(1) ?: 0
            timestamp = System.currentTimeMillis()
        })
            .run {
                AddMedicineReminderActivity.startForResult(
                    this@MedicineReminderListActivity,
                    this,
                    REQUEST_CODE,
                    isEdit
                )
            }
    }

    private fun initData() {
        // The callback's flag tells the adapter whether querying is supported, and the rows are
        // redrawn to match.
        mViewModel.syncMedicineReminder {
            mReminderAdapter.setQuerySupported(it)
            mReminderAdapter.notifyDataSetChanged()
        }
    }

    private fun initObserver() {
        mViewModel.reminders.observe(this) {
            // The add icon is hidden for an empty list because the empty view has its own add
            // button.
            mBinder.ivAddReminder.isInvisible = it.isNullOrEmpty()
            mReminderAdapter.setNewInstance(it?.toMutableList())
        }
    }

    private fun initRecyclerView() {
        mBinder.rvReminderList.run {
            adapter = mReminderAdapter
            layoutManager =
                LinearLayoutManager(this@MedicineReminderListActivity, RecyclerView.VERTICAL, false)
            addItemDecoration(RecyclerViewDefaultDecoration())
        }

        mReminderAdapter.setOnItemClickListener { adapter, _, position ->
            addReminder(adapter.getItem(position) as Reminder, true)
        }

        // Returning true consumes the long press, so a plain item click does not also fire.
        mReminderAdapter.setOnItemLongClickListener { adapter, _, position ->
            showDeleteWarnDialog(mReminderAdapter.getItem(position))
            true
        }

        // The only child click handled is a row's checkbox; its checked state becomes enable 1 or
        // 0.
        mReminderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val enable = if ((view as CheckBox).isChecked) 1 else 0
            val reminder = mReminderAdapter.data[position]
            reminder.enable = enable
            // A reminder that repeats once gets a timestamp one day ahead (86,400,000 ms) whenever
            // it is toggled.
            if (RepeatTime.getRepeatTime(reminder.recycle) == RepeatTime.OnlyOne()) {
                reminder.timestamp = System.currentTimeMillis() + 86_400_000
            }
            // The toggled reminder is changed inside the adapter list, so pushing that list
            // carries the change.
            updateMedicineReminder()
        }

        val emptyView = LayoutInflater.from(this)
            .inflate(LayoutIds.common_empty_view, null)
        val emptyIcon: ImageView = emptyView.findViewById(ViewIds.common_empty_img)
        val emptyCountTips: TextView = emptyView.findViewById(ViewIds.device_tv_empty_content)
        val emptyAdd: TextView = emptyView.findViewById(ViewIds.device_tv_empty_button)

        emptyAdd.setOnClickListener {
            addReminder()
        }

        emptyCountTips.setText(StringResources.device_drink_no_reminder)
        emptyIcon.setImageResource(DrawableIds.device_svg_icon_medicine)
        emptyAdd.setText(StringResources.device_add_reminder)
        // The adapter shows this view in place of rows while its data is empty.
        mReminderAdapter.setEmptyView(emptyView)
    }

    private fun initView() {
        mBinder.includeTitle.titleText.setText(StringResources.device_medication_reminder)
        mBinder.includeTitle.titleImage.setOnClickListener {
            finish()
        }
        mBinder.ivAddReminder.setOnClickListener {
            addReminder()
        }

        initRecyclerView()
    }

    /**
     * The views and adapter are set up before the sync and the LiveData observer, so incoming data
     * finds the adapter already attached.
     */
    override fun init() {
        initView()
        initData()
        initObserver()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val reminder = data?.extras?.getParcelable<Reminder>("reminder") ?: return
            // The match is by id first, then by getItemPosition. If either fails, the reminder is
            // appended; otherwise it replaces the item at that position.
            val reminderOrig = mReminderAdapter.data.firstOrNull { it.id == reminder.id }
            if (reminderOrig == null || mReminderAdapter.getItemPosition(reminder) == -1)
                mReminderAdapter.addData(reminder)
            else {
                val pos = mReminderAdapter.getItemPosition(reminder)
                mReminderAdapter.setData(pos, reminder)
            }

            updateMedicineReminder()
        }

    }

    private fun showDeleteWarnDialog(reminder: Reminder) {
        CommonDialog.Builder(this)
            .setMessage(StringResources.device_drink_delete_warn)
            .setNegativeText(StringResources.common_cancel)
            .setPositiveText(StringResources.common_confirm)
            .setCancelableOnTouchOutside(false)
            .setPositiveListener {
                // This removes the exact object chosen by the long press, then sends the shortened
                // list.
                mReminderAdapter.remove(reminder)
                updateMedicineReminder()
            }
            .build()
            .show()
    }

    /**
     * Shown when the MAX_REMINDER limit is reached; it has a single button and no action.
     */
    private fun showWarnDialog() {
        CommonDialog.Builder(this)
            .setTitle(StringResources.device_reminder)
            .setMessage(StringResources.device_medicine_reminder_warn)
            .setPositiveText(StringResources.common_device_bound_dialog_button)
            .setCancelableOnTouchOutside(false)
            .setSinglePositiveButton(true)
            .build()
            .show()
    }

    private fun updateMedicineReminder() {
        val reminderList = mReminderAdapter.data
        mBinder.ivAddReminder.isInvisible = reminderList.isNullOrEmpty()
        // The whole adapter list is sent, not only the changed item. Once the call finishes, the
        // list is sorted in place by its time string, so "07:00" comes before "21:30", and the
        // rows are redrawn.
        mViewModel.setMedicineReminder(reminderList) {
            val sortedList = mReminderAdapter.data
            if (sortedList.size > 1)
                sortedList.sortBy { r -> r.time }
            mReminderAdapter.notifyDataSetChanged()
        }
    }
}
