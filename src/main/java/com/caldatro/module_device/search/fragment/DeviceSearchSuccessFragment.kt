/*
 * Lists found devices from the activity-scoped DeviceSearchViewModel and acts on a tap according
 * to the device type. A watch in DFU opens DeviceOtaActivity, and any other watch opens
 * DeviceBindActivity and closes the host activity. A scale is bound in place: its address, name
 * and decoded code go into a BoundedDeviceTable, and the database is checked for that MAC. Only an
 * unknown MAC is sent to viewModel.bindDevice, and its outcome comes back through getBindResult to
 * onBindResult.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import app.binding.viewBinding
import app.toast.ToastHelper
import app.log.ToastUtils2
import app.resources3.LayoutIds
import app.resources3.StringResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caldatro.AppDatabase
import com.caldatro.alnovan.ui.main.home.WeightDeviceInfoActivity
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.databinding.DeviceFragmentSearchSuccessBinding
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.search.activity.DeviceBindActivity
import com.caldatro.module_device.search.adapter.DeviceSearchListAdapter
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel
import com.caldatro.module_device.setting.activity.DeviceOtaActivity
import com.brarivia.lib_base.ui.BaseFragment
import android.view.View

class DeviceSearchSuccessFragment : BaseFragment(LayoutIds.device_fragment_search_success) {

    private val mBinder by viewBinding({ DeviceFragmentSearchSuccessBinding.bind(it.requireView()) })
    private val viewModel: DeviceSearchViewModel by activityViewModels()
    private val mDeviceListAdapter by lazy { DeviceSearchListAdapter() }

    override fun initView() {
        initAdapter()
        initData()
        initListener()
        initObserver()
    }

    fun initListener() {
        mDeviceListAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    fun initObserver() {
        viewModel.getDeviceList().observe(this) { onListChanged(it) }
        // Completes the scale flow started in onItemClick: each bind result posted by the view
        // model triggers a toast and, on success, navigation.
        viewModel.getBindResult().observe(this) { onBindResult(it) }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val device = adapter.data[position] as DeviceModelDetail
        // Device types other than WATCH and SCALES fall through without any action.
        when (device.deviceType) {
            "WATCH" -> {
                // This branch leaves the host activity open, unlike the pairing branch below.
                if (device.isDfuIng) {
                    DeviceOtaActivity.start(
                        context = this@DeviceSearchSuccessFragment.requireContext(),
                        deviceAddress = device.bluetoothDevice?.address ?: "",
                        deviceImg = device.deviceImg2
                    )

                } else {
                    // 去配对界面
                    DeviceBindActivity.start(this.requireContext(),device)
                    requireActivity().finish()
                }
            }
            // 体脂秤直接绑定
            "SCALES" -> {
                val bindDeviceTable = BoundedDeviceTable().apply {
                    // The address is also the key for the duplicate check below.
                    address = device.bluetoothDevice!!.address
                    name = device.deviceName
                    // deviceCode is split on "_" into hex type and pid, a leading "0x" stripped, e.g.
                    // "1A_2F" gives type 26 and pid 47. A code without "_" or with non-hex parts throws.
                    type = device.deviceCode.split("_")[0].replace("0x", "").toInt(16)
                    pid = device.deviceCode.split("_")[1].replace("0x", "").toInt(16)
                }
                val boundedDeviceList = AppDatabase.getInstance().boundedDeviceDao.getBoundDeviceByMac(bindDeviceTable.address)
                // Any stored row with this MAC means the scale is already bound, so only a tip is
                // shown and no bind request is sent.
                if(boundedDeviceList.isNotEmpty()){
                    ToastHelper.showToastRes(StringResources.device_bind_device_tip6)
                }else{
                    viewModel.bindDevice(bindDeviceTable)
                }
            }

        }

    }

    /**
     * Each emitted list replaces the adapter contents as a whole.
     */
    private fun onListChanged(list: MutableList<DeviceModelDetail>?) {
        mDeviceListAdapter.setList(list)
    }

    /**
     * Null signals a failed bind. A non-null table is the bound device, which is handed to
     * WeightDeviceInfoActivity before the search activity is finished, so Back does not return to
     * it.
     */
    private fun onBindResult(boundedDeviceTable: BoundedDeviceTable?) {
        //绑定完成
        if(boundedDeviceTable!=null){
           ToastUtils2.showToast(getString(StringResources.device_bind_device_tip7))
           WeightDeviceInfoActivity.startBy(this@DeviceSearchSuccessFragment.requireContext(), boundedDeviceTable)
           requireActivity().finish()
        }else{
            ToastUtils2.showToast(getString(StringResources.device_bind_device_tip8))
        }
    }

    fun initAdapter() {
        mBinder.recyclerView.adapter = mDeviceListAdapter
    }

    fun initData() {

    }
}
