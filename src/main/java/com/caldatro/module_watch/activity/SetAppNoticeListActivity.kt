/*
 * Lists installed apps with a notification switch for each, plus a master switch in the list
 * header, and saves the choices through NotificationSettingVm. init builds the adapter first, then
 * observes the view model's master state and app list and asks it to load. onChanged copies each
 * delivered list into mAppInfoList, which the adapter shares, and sets hasGetData. The master
 * switch sets every item, and turning any item on forces the master on, with isSwitchMaster
 * stopping that forced change from resetting the items.
 */
package com.caldatro.module_watch.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.base.BaseViewIds
import app.res4.LayoutIds
import app.core.watch.ViewIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.alnovan.bean.AppInfo
import com.caldatro.alnovan.view.CommItemView
import com.caldatro.alnovan.view.RecyclerViewDefaultDecoration
import com.caldatro.module_watch.databinding.ActivityAppNoticeListBinding
import com.caldatro.module_watch.vm.NotificationSettingVm
import com.brarivia.lib_base.ui.BaseActivity

@Suppress("DEPRECATION")
class SetAppNoticeListActivity : BaseActivity(LayoutIds.activity_app_notice_list),
    Observer<List<AppInfo>>, CommItemView.OnSwitchListener {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SetAppNoticeListActivity::class.java))
        }
    }

    private val mBinding: ActivityAppNoticeListBinding by viewBinding(ActivityAppNoticeListBinding::bind)
    private val mViewModel: NotificationSettingVm by viewModels()

    /**
     * Created in initRecyclerView from the header layout. The master-state observer dereferences
     * it with !!, so initRecyclerView must run before that observer is registered.
     */
    private var itemMasterSwitch: CheckBox? = null
    private var mAppInfoList: ArrayList<AppInfo>? = null
    private var mAdapter: BaseQuickAdapter<AppInfo, BaseViewHolder>? = null
    /**
     * True normally. An item handler sets it false around its own change to the master so that the
     * master's listener and onSwitched skip the bulk update.
     */
    private var isSwitchMaster = true
    /**
     * Stays false until the first list arrives, so an empty list that is still loading is never
     * saved.
     */
    private var hasGetData = false

    override fun init() {
        showLoading()
        initRecyclerView()
        mViewModel.masterSwitchStateLiveData.observe(this) {
            itemMasterSwitch!!.isChecked = it
        }
        mViewModel.appListLiveData.observe(this, this)
        mViewModel.loadInstalledAppList()
        // Saving is skipped when no data has arrived yet, but the language screen opens either
        // way.
        mBinding.btnComplete.setOnClickListener {
            if (hasGetData) {
                mViewModel.saveNotificationState(mAppInfoList!!)
            }
            SetWatchLanguageActivity.launch(this)
        }
    }

    private fun initRecyclerView() {
        val topView = layoutInflater.inflate(LayoutIds.item_head_view_notice, null)
        val footView = layoutInflater.inflate(LayoutIds.item_foot_view_notice, null)
        itemMasterSwitch = topView.findViewById(ViewIds.cb_switch)
        itemMasterSwitch!!.setOnCheckedChangeListener { _, isChecked ->
            if (!isSwitchMaster) {
                // 子项切换引起的主开关机变化，此时不做处理
                return@setOnCheckedChangeListener
            }
            // The master's new state overwrites every item; for example, unchecking it turns all
            // apps off.
            mAppInfoList!!.forEach { item ->
                item.switchOn = isChecked
            }
            mAdapter!!.notifyDataSetChanged()
        }

        mBinding.recyclerView.addItemDecoration(RecyclerViewDefaultDecoration())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The same list object is passed to the adapter, so onChanged edits it in place instead of
        // replacing it.
        mAppInfoList = arrayListOf()
        mAdapter = object : BaseQuickAdapter<AppInfo, BaseViewHolder>
            (LayoutIds.item_app_notice_setting, mAppInfoList) {
            override fun convert(helper: BaseViewHolder, item: AppInfo) {
                val appViewItem = helper.getView<CommItemView>(BaseViewIds.item_app)
                appViewItem.setTitle(item.appName)
                appViewItem.setLeftIcon(item.appIcon)
                appViewItem.setSwitchOn(item.switchOn)
                appViewItem.setOnSwitchListener { _, isChecked ->
                    // The adapter position includes the header row
                    mAppInfoList!![helper.adapterPosition - headerLayoutCount].switchOn = isChecked
                    // Turning an item off leaves the master unchanged, so the master can stay on
                    // while every item is off.
                    if (isChecked) {
                        // 切换任何一个子项为打开，主开关必为打开状态
                        isSwitchMaster = false
                        // Setting isChecked fires the master's checked-change listener, which
                        // returns early because the flag is false. The flag is restored right
                        // after.
                        itemMasterSwitch!!.isChecked = true
                        isSwitchMaster = true
                    }
                }
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        // The header is counted in headerLayoutCount, which the item handler subtracts to map the
        // adapter position back to the list index.
        mAdapter!!.addHeaderView(topView)
        mAdapter!!.addFooterView(footView)
    }

    /**
     * Performs the same guarded bulk update as the master listener, applying isOn to every item.
     */
    override fun onSwitched(v: View?, isOn: Boolean) {
        if (!isSwitchMaster) {
            // 子项切换引起的主开关机变化，此时不做处理
            return
        }
        mAppInfoList!!.forEach { item ->
            item.switchOn = isOn
        }
        mAdapter!!.notifyDataSetChanged()
    }

    /**
     * Each emission replaces the whole list contents and ends the loading indicator shown in init.
     */
    override fun onChanged(value: List<AppInfo>) {
        mAppInfoList!!.clear()
        mAppInfoList!!.addAll(value)
        mAdapter!!.notifyDataSetChanged()
        dismissLoading()

        hasGetData = true
    }

    /**
     * Sets RESULT_OK and finishes without calling super or opening the language screen.
     */
    override fun onBackPressed() {
        // Saving happens on back and when leaving through the complete button.
        if (hasGetData) {
            mViewModel.saveNotificationState(mAppInfoList!!)
        }
        setResult(Activity.RESULT_OK)
        finish()
    }
}
