/*
 * Shows the watch's alarms as a list and keeps one mutable list, mAlarmItem, as the data behind
 * the adapter. Alarms arrive from AlarmViewModel and are sorted by toMinutes(). Each add, edit,
 * toggle or delete changes that list, refreshes the adapter and the empty state, saves the alarm
 * through the view model and then sends the whole list to the watch. Adding and editing open
 * AddAlarmActivity for a result, which is merged back by id. An overlay covers the screen while
 * bluetooth is off or the watch connection is not verified.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceAlarmListBinding
import com.caldatro.module_device.entity.Alarm
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.setting.item.AlarmItemViewDelegate
import com.caldatro.module_device.setting.viewmodel.AlarmViewModel
import app.toast.ToastHelper
import app.util.DateFormatter
import app.device.mapper.toMinutes
import kotlinx.coroutines.flow.combine
import java.util.Comparator

class AlarmListActivity : BleStateActivity(R.layout.device_alarm_list) {
    val binder by viewBinding(DeviceAlarmListBinding::bind)

    override fun getBleErrorView(): View = binder.emptyView

    private val mViewModel by viewModels<AlarmViewModel>()
    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    /**
     * The adapter gets this list in init, so every change here must be followed by a notify call.
     * The same list is also what setAlarmListToWatch sends.
     */
    private val mAlarmItem = mutableListOf<Alarm>()

    private fun initObserver() {
        lifecycleScope.launchWhenCreated {
            // Usable only while bluetooth is on and the watch connection is verified
            bleStateObserver.combine(WatchDataHelper.connectStateObserver) { connected, state ->
                connected && state >= WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC
            }.collect {
                // When usable, the frameLayout overlay is hidden and stops taking clicks.
                // Otherwise it covers the list and takes touches, so the list can't be edited.
                if (it) {
                    getBleErrorView().visibility = View.GONE
                    binder.frameLayout.visibility = View.GONE
                    binder.frameLayout.isClickable = false
                } else {
                    getBleErrorView().visibility = View.VISIBLE
                    binder.frameLayout.visibility = View.VISIBLE
                    binder.frameLayout.isClickable = true
                }
            }
        }
        // Clears and refills this list instead of replacing it, so the adapter keeps the list it
        // was given.
        mViewModel.alarmList.observe(this) {
            mAlarmItem.clear()
            mAlarmItem.addAll(it.sortedWith(sorteds))
            mAdapter.notifyDataSetChanged()
            showEmptyView()
        }
        // Starts a read from the watch; the alarms it returns reach the list through the alarmList
        // observer above.
        mViewModel.syncAlarmListFromWatch()
    }

    /**
     * Sorts ascending by toMinutes(); a positive difference puts o1 after o2.
     */
    val sorteds = Comparator<Alarm> { o1, o2 ->
        o1.toMinutes() - o2.toMinutes()
    }

    /**
     * Re-sorts the list in place, so the adapter keeps the same list instance. Callers notify the
     * adapter themselves.
     */
    fun softAlarmList() {
        val sorted = mAlarmItem.sortedWith(sorteds)
        mAlarmItem.clear()
        mAlarmItem.addAll(sorted)
    }

    override fun init() {
        super.init()
        initObserver()
        binder.titleBinding.titleImage.setOnClickListener { finish() }
        binder.titleBinding.titleText.setText(R.string.device_alarm)
        binder.imageView.setOnClickListener {
            val current = mAlarmItem.size
            // Refuses to add once the list holds maxAlarmCount alarms, and shows the current count
            // in the toast.
            if (current >= mViewModel.maxAlarmCount) {
                val max =  getString(R.string.device_alarm_max_tips)
                ToastHelper.showToast(String.format(max,current))
            } else {
                val newAlarm = createNewAlarm()
                AddAlarmActivity.start(this, newAlarm, REQUEST_CODE)
            }
        }

        binder.emptyAlarmBinding.addButton.setOnClickListener {
            val alarm = createNewAlarm()
            AddAlarmActivity.start(this, alarm ,REQUEST_CODE)
        }

        mAdapter.register(Alarm::class.java, AlarmItemViewDelegate(this).apply {
            onItemClick = { item, pos ->
                AddAlarmActivity.start(this@AlarmListActivity, item, REQUEST_CODE)
            }
            onItemLongClick = { item, pos ->
                showDelConfirmDialog(item)
            }
            // A state toggle from a row writes the changed alarm back at its position, saves it
            // and sends the full list again.
            onStateChange = { item, pos ->
                mAlarmItem[pos] = item
                mViewModel.updateAlarm(item)
                mAdapter.notifyItemChanged(pos)
                showEmptyView()
                mViewModel.setAlarmListToWatch(mAlarmItem)
            }
        })
        binder.alarmRecyclerView.adapter = mAdapter
        binder.alarmRecyclerView.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        // From here on the class changes mAlarmItem and then calls a notify method.
        mAdapter.items = mAlarmItem
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The new id is one more than the highest id, or 1 when the list is empty; for example, ids 1,
     * 4 and 2 give 5. The time is now, and the repeat is OnlyOne when once-alarms are supported,
     * else Empty.
     */
    private fun createNewAlarm(): Alarm {
        // Highest id first, so the new alarm takes the next free id
        var byId: List<Alarm> = mAlarmItem
        // With one item that item is already the highest, so sorting is skipped.
        if (mAlarmItem.size>1) {
            // A sorted copy is used, so mAlarmItem keeps the order the adapter shows.
            byId = mAlarmItem.sortedWith(DescendingIdComparator())
        }
        val isOne = mViewModel.supportOnceAlarm
        val maxId = byId.firstOrNull()?.id ?: 0
        return Alarm(
            id = maxId + 1,
            time = DateFormatter.currentTime("HH:mm"),
            recycle = if (isOne) RepeatTime.OnlyOne().time else RepeatTime.Empty().time,
            mark = "",
            state = true,
            timestamp = System.currentTimeMillis(),
            isSupportOnceAlarm = isOne
        )
    }

    private fun showDelConfirmDialog(item: Alarm) {
        CommonDialog.Builder(this)
            .setMessage(R.string.device_delete_alarm_warn)
            .setPositiveListener {
                // The alarm is removed by equality, then marked deleted in the view model, and the
                // remaining list is sent.
                mAlarmItem.remove(item)
                mAdapter.notifyDataSetChanged()
                showEmptyView()
                mViewModel.updateAlarm(item, true)
                mViewModel.setAlarmListToWatch(mAlarmItem)
            }
            .build().show()
    }

    /**
     * The add icon uses INVISIBLE, so it keeps its layout space, while the list uses GONE.
     */
    private fun showEmptyView() {
        if (mAlarmItem.isEmpty()) {
            binder.imageView.visibility = View.INVISIBLE
            binder.alarmRecyclerView.visibility = View.GONE
            binder.emptyAlarmBinding.emptyLayout.visibility = View.VISIBLE
        } else {
            binder.imageView.visibility = View.VISIBLE
            binder.alarmRecyclerView.visibility = View.VISIBLE
            binder.emptyAlarmBinding.emptyLayout.visibility = View.GONE
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, or a missing intent, changes nothing.
        if (resultCode == RESULT_OK && data != null) {
            val alarm: Alarm? = data.getParcelableExtra("alarm")
            alarm?.let {
                // Matches by id. An edited alarm replaces its entry at the same index, and a new
                // alarm is appended. Either way the list is re-sorted afterward.
                val index = mAlarmItem.firstOrNull { it1 -> it.id == it1.id }
                if (index != null) {
                    val indexOf = mAlarmItem.indexOf(index)
                    mAlarmItem.removeAt(indexOf)
                    mAlarmItem.add(indexOf, alarm)
                    softAlarmList()
                    mAdapter.notifyDataSetChanged()
                } else {
                    mAlarmItem.add(alarm)
                    softAlarmList()
                    mAdapter.notifyDataSetChanged()
                }
                showEmptyView()
                mViewModel.updateAlarm(alarm)
                mViewModel.setAlarmListToWatch(mAlarmItem)
            }
        }
    }

    companion object {
        /**
         * Used for every AddAlarmActivity launch. onActivityResult does not check it, so only the
         * result code and the extra decide what happens.
         */
        private const val REQUEST_CODE = 1000

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AlarmListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
