/*
 * Displays the drink reminders as a list under a header master switch and sends every change to
 * the device through SetReminderViewModel. init builds the views, asks the view model to sync,
 * then observes its reminders LiveData, which refills the adapter on each emission. Adding or
 * editing opens AddDrinkReminderActivity for a result; the returned reminder is merged into the
 * adapter data, and updateDrinkReminder sends the whole list. The drinkReminder flag from
 * WatchDataHelper is shared state: when restoreReminderState sets it to -1, the next update calls
 * setDrinkSwitch(true, list) instead of setDrinkReminder.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.url.UrlConfig
import app.view.util.WatchInfoSaver
import app.device.util.UrlBuilder
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.resources3.ViewIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.dp
import com.caldatro.module_device.databinding.DeviceDrinkReminderListBinding
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.setting.adapter.DrinkReminderAdapter
import com.caldatro.module_device.setting.viewmodel.SetReminderViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.ui.view.RecyclerViewDefaultDecoration
import com.brarivia.protocol.data.bean.Reminder

class DrinkReminderListActivity : BaseActivity(LayoutIds.device_drink_reminder_list) {

    private val mBinder by viewBinding(DeviceDrinkReminderListBinding::bind)
    private val mViewModel by viewModels<SetReminderViewModel>()
    internal val mReminderAdapter by lazy {
        DrinkReminderAdapter()
    }
    /**
     * Assigned only in initRecyclerView; the reminders observer reads it, so it must exist before
     * the first emission is delivered.
     */
    private lateinit var mHeaderView: View
    /**
     * Holds the same CheckBox as the header's cbState_reminder; the switch callbacks dereference
     * it with !!, so it has to be set before the user can tap it.
     */
    var drinkReminderCb: CheckBox? = null

    companion object {
        /**
         * Caps only new reminders; edits bypass the check in addReminder.
         */
        private const val MAX_REMINDER = 8
        /**
         * onActivityResult checks only resultCode, never this value.
         */
        private const val REQUEST_CODE = 0x1000

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DrinkReminderListActivity::class.java))
        }
    }

    /**
     * initView must run before initObserver, because the observer looks up the checkbox inside
     * mHeaderView.
     */
    override fun init() {
        initView()
        initData()
        initObserver()
    }

    private fun initObserver() {
        // On each emission, items are enabled only if the header switch is currently checked, and
        // the add icon is hidden for a null or empty list.
        mViewModel.reminders.observe(this) {
            //Reminder为空时，隐藏加号
            mBinder.addAboutIcon.visibility = if (it.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            val cb = mHeaderView.findViewById<CheckBox>(ViewIds.cbState_reminder)
            mReminderAdapter.setItemEnable(cb.isChecked)
            mReminderAdapter.setNewInstance(it?.toMutableList())
        }
    }

    private fun initData() {
        // The callback's flag goes to setQuerySupported, and a full redraw makes already bound
        // rows pick it up.
        mViewModel.syncDrinkReminder {
            mReminderAdapter.setQuerySupported(it)
            mReminderAdapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        mBinder.includeTitle.titleText.setText(StringResources.device_drink_reminder)
        mBinder.includeTitle.titleImage.setOnClickListener { finish() }
        mBinder.addAboutIcon.setOnClickListener { addReminder() }
        mBinder.addReminderIcon.setOnClickListener {
            WebViewActivity.start(
                this,
                getString(StringResources.device_drink_reminder_help),
                UrlBuilder.appendCommonParams(UrlConfig.drinkRemind)
            )
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        mBinder.reminderList.adapter = mReminderAdapter
        mBinder.reminderList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Adds 24dp of spacing between rows.
        mBinder.reminderList.addItemDecoration(RecyclerViewDefaultDecoration(dp(24).toInt()))

        // Tapping a row opens the editor in edit mode, so the MAX_REMINDER check is skipped.
        mReminderAdapter.setOnItemClickListener { adapter, _, position ->
            addReminder(adapter.getItem(position) as Reminder, true)
        }
        // Returning true consumes the long press, so no normal item click follows it.
        mReminderAdapter.setOnItemLongClickListener { _, _, position ->
            showDeleteWarnDialog(mReminderAdapter.getItem(position))
            true
        }
        // The row checkbox writes 1 or 0 into that reminder's enable field. A one-shot reminder
        // also gets timestamp = now + 86,400,000 ms (24 × 60 × 60 × 1000). The full list is then
        // resent.
        mReminderAdapter.setOnItemChildClickListener { _, cb, position ->
            val state = if ((cb as CheckBox).isChecked) 1 else 0
            val reminder = mReminderAdapter.data[position]
            reminder.enable = state
            if (RepeatTime.getRepeatTime(reminder.recycle) == RepeatTime.OnlyOne()) {
                reminder.timestamp = System.currentTimeMillis() + 24 * 60 * 60 * 1000
            }
            updateDrinkReminder(mReminderAdapter.data)
        }
        // The empty state's button goes through the same addReminder path as the add icon.
        val emptyView = LayoutInflater.from(this).inflate(LayoutIds.common_empty_view, null)
        val imgReminder = emptyView.findViewById<ImageView>(ViewIds.common_empty_img)
        val tvEmptyContent = emptyView.findViewById<TextView>(ViewIds.device_tv_empty_content)
        val tvEmptyButton = emptyView.findViewById<TextView>(ViewIds.device_tv_empty_button)
        tvEmptyButton.setOnClickListener {
            addReminder()
        }
        tvEmptyContent.setText(StringResources.device_drink_no_reminder)
        imgReminder.setImageResource(DrawableIds.device_svg_icon_drink)
        tvEmptyButton.setText(StringResources.device_add_reminder)

        mReminderAdapter.setEmptyView(emptyView)

        mHeaderView = LayoutInflater.from(this).inflate(LayoutIds.device_item_reminder_head, null)
        val reminderTitle = mHeaderView.findViewById<TextView>(ViewIds.tv_reminder_title)
        val reminderTip = mHeaderView.findViewById<TextView>(ViewIds.tv_reminder_tip)
        reminderTitle.setText(StringResources.device_drink_reminder)
        reminderTip.setText(StringResources.device_drink_reminder_tip)
        val cbDrinkReminder = mHeaderView.findViewById<CheckBox>(ViewIds.cbState_reminder)
        drinkReminderCb = cbDrinkReminder
        // Checked only when the flag is exactly 1; both 0 and -1 show as unchecked.
        cbDrinkReminder.isChecked = WatchDataHelper.getWatchData().drinkReminder == 1
        cbDrinkReminder.setOnClickListener {
            val state = (it as CheckBox).isChecked
            // On success, the items follow the checkbox. On failure, the checkbox is set back to
            // the opposite of the requested state, and the items follow that value.
            mViewModel.setDrinkSwitch(state, {
                ArrayList<Reminder>()
                mReminderAdapter.setItemEnable(drinkReminderCb!!.isChecked)
                mReminderAdapter.notifyDataSetChanged()
            }, {
                // 开关设置失败，恢复原状态
                drinkReminderCb!!.isChecked = !state
                mReminderAdapter.setItemEnable(drinkReminderCb!!.isChecked)
                mReminderAdapter.notifyDataSetChanged()
            })
        }
        mReminderAdapter.setHeaderView(mHeaderView)
    }

    /**
     * The default new reminder is 07:00, Monday to Friday, with timestamp 0. Its id is the largest
     * existing id plus one, or 0 for an empty list. For example, ids 0, 2 and 5 give 6.
     */
    private fun addReminder(reminder: Reminder? = null, isEdit: Boolean = false) {
        if (!isEdit && mReminderAdapter.data.size >= MAX_REMINDER) {
            showWarnDialog()
            return
        }
        val target = reminder ?: Reminder(
            0, 1, "07:00",
            RepeatTime.MondaysToFridays().time
        ).apply {
            id = mReminderAdapter.data.maxByOrNull { it.id }?.id?.plus(1) ?: 0
            timestamp = 0
        }
        AddDrinkReminderActivity.startForResult(
            this@DrinkReminderListActivity,
            target, REQUEST_CODE,
            isEdit
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // A result without a "reminder" extra is ignored silently.
        val reminder = data?.extras?.getParcelable<Reminder>("reminder") ?: return
        // Edit mode is inferred from a matching id. If no stored item equals the returned
        // reminder, getItemPosition gives -1 and it is appended as new. Appending first resets the
        // flag to -1, so the update below also turns the switch on.
        val isEdit = mReminderAdapter.data.find { it?.id == reminder.id } != null
        if (!isEdit || mReminderAdapter.getItemPosition(reminder) == -1) {
            restoreReminderState()
            mReminderAdapter.addData(reminder)
        } else {
            mReminderAdapter.setData(mReminderAdapter.getItemPosition(reminder), reminder)
        }
        updateDrinkReminder(mReminderAdapter.data)
    }

    /**
     * updateUI is used only in the setDrinkReminder branch, where it is handed to the closure.
     */
    private fun updateDrinkReminder(reminderList: List<Reminder>, updateUI: Boolean = false) {
        mBinder.addAboutIcon.visibility = if (reminderList.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

        // When the flag is -1, the list is sent together with switching the feature on. On
        // success, the header box is checked, the items are enabled, and the data is sorted by
        // ReminderTimeComparator when it holds more than one item.
        if (WatchDataHelper.getWatchData().drinkReminder == -1) {
            mViewModel.setDrinkSwitch(true, reminderList, {
                mHeaderView.findViewById<CheckBox>(ViewIds.cbState_reminder).isChecked = true
                mReminderAdapter.setItemEnable(true)
                val data = mReminderAdapter.data
                if (data.size > 1) {
                    data.sortWith(ReminderTimeComparator())
                }
                mReminderAdapter.notifyDataSetChanged()
            })
        } else {
            mViewModel.setDrinkReminder(
                reminderList,
                DrinkReminderListActivityUpdateDrinkReminderClosure2(updateUI, this, reminderList)
            )
        }
    }

    /**
     * Marks the switch state as unset and saves it, which sends the next updateDrinkReminder
     * through the setDrinkSwitch path.
     */
    private fun restoreReminderState() {
        val watchData = WatchDataHelper.getWatchData()
        watchData.drinkReminder = -1
        WatchInfoSaver.save(watchData)
    }

    /**
     * Tapping outside does not dismiss the dialog. Deleting the last reminder resets the flag to
     * -1, so the update that follows calls setDrinkSwitch(true) with an empty list.
     */
    private fun showDeleteWarnDialog(reminder: Reminder) {
        CommonDialog.Builder(this)
            .setMessage(StringResources.device_drink_delete_warn)
            .setNegativeText(StringResources.common_cancel)
            .setPositiveText(StringResources.common_confirm)
            .setCancelableOnTouchOutside(false)
            .setPositiveListener {
                mReminderAdapter.remove(reminder)
                if (mReminderAdapter.data.isEmpty()) {
                    restoreReminderState()
                }
                updateDrinkReminder(mReminderAdapter.data)
            }.build().show()
    }

    /**
     * A single-button notice, shown when a new reminder would exceed MAX_REMINDER.
     */
    private fun showWarnDialog() {
        CommonDialog.Builder(this).setTitle(StringResources.device_reminder)
            .setMessage(StringResources.device_drink_reminder_warn)
            .setPositiveText(StringResources.common_device_bound_dialog_button)
            .setCancelableOnTouchOutside(false).setSinglePositiveButton(true).build().show()
    }

}
