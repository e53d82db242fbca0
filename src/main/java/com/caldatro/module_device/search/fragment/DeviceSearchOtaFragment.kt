/*
 * Shows the device list held by the activity-scoped DeviceSearchOtaViewModel and lets the user
 * resume an update on a watch. initView attaches the adapter to the RecyclerView, then sets the
 * click listener, then observes the list. Each emitted list replaces the adapter contents. A tap
 * on a watch that is mid-DFU opens DeviceOtaActivity and closes the host activity.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import app.binding.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caldatro.module_device.databinding.DeviceFragmentSearchSuccessBinding
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.search.adapter.DeviceSearchListAdapter
import com.caldatro.module_device.search.viewmodel.DeviceSearchOtaViewModel
import com.caldatro.module_device.setting.activity.DeviceOtaActivity
import com.brarivia.lib_base.ui.BaseFragment
import app.resources3.LayoutIds
import android.view.View

class DeviceSearchOtaFragment : BaseFragment(LayoutIds.device_fragment_search_success) {

    private val mBinder by viewBinding({ DeviceFragmentSearchSuccessBinding.bind(it.requireView()) })
    /**
     * Scoped to the host activity, so the list it holds is shared with that activity and its other
     * fragments.
     */
    private val viewModel: DeviceSearchOtaViewModel by activityViewModels()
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
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is a DeviceModelDetail.
        val device = adapter.data[position] as DeviceModelDetail
        // Taps on any other item do nothing, and a missing Bluetooth device gives an empty
        // address.
        if (device.deviceType == "WATCH" && device.isDfuIng) {
            DeviceOtaActivity.start(
                context = this@DeviceSearchOtaFragment.requireContext(),
                deviceAddress = device.bluetoothDevice?.address ?: "",
                deviceImg = device.deviceImg2
            )
            requireActivity().finish()
        }
    }

    private fun onListChanged(list: MutableList<DeviceModelDetail>?) {
        mDeviceListAdapter.setList(list)
    }

    fun initAdapter() {
        mBinder.recyclerView.adapter = mDeviceListAdapter
    }

    fun initData() {

    }
}
