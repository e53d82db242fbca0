/*
 * Shows a list of device groups that the user can add, filled by DeviceSearchViewModel through a
 * DeviceGroupAdapter. init wires the screen in a fixed order: view setup, the first device load,
 * click listeners, then observers of the view model's list state and search-start event. The title
 * bar's right icon and search-start events both show the loading view, and it is hidden when the
 * list state completes. Tapping a device either shows a warning or opens SearchDeviceActivity and
 * closes this screen. Bluetooth on/off changes from the base activity are passed on to the view
 * model.
 */
package com.caldatro.module_device.search.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceActivityGroupListBinding
import com.caldatro.module_device.search.adapter.DeviceGroupAdapter
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel

@Route(path = "/device/DeviceGroupActivity")
class DeviceGroupActivity : BleStateActivity(R.layout.device_activity_group_list) {
    private val mBinder by viewBinding(DeviceActivityGroupListBinding::bind)
    private val mViewModel: DeviceSearchViewModel by viewModels()

    private val mDeviceGroupAdapter by lazy { DeviceGroupAdapter() }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, DeviceGroupActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * initView runs first so the adapter is attached to the list before any loaded data is
     * delivered to it.
     */
    override fun init() {
        super.init()
        initView()
        initData()
        initListener()
        initObserver()
    }

    private fun initData() {
        mViewModel.loadDevices()
    }

    private fun initListener() {
        // The loading view is shown right away, before the view model reports that a search has
        // started.
        mBinder.titleBar.setOnRightClickListener {
            mBinder.loadingView.visibility = View.VISIBLE
            mViewModel.setSearching(true)
        }

        // Devices that cannot be added get a warning instead of opening the search screen
        mDeviceGroupAdapter.childClickListener = {
            if (!mViewModel.canAddDevice(it.deviceType)) {
                showBindWarnDialog()
            } else {
                SearchDeviceActivity.start(this, it)
                // Finishing here means that pressing back from the search screen skips this list.
                finish()
            }
        }
    }

    private fun initObserver() {
        mViewModel.deviceListState().observeState(this) {
            doOnSuccess {
                mDeviceGroupAdapter.setList(it)
            }
            // This hides the loading view shown by a refresh tap or by a search-start event.
            doOnComplete {
                mBinder.loadingView.visibility = View.GONE
            }
        }

        mViewModel.searchStartedEvent().observe(this) {
            mBinder.loadingView.visibility = View.VISIBLE
        }
    }

    private fun initView() {
        mBinder.apply {
            titleBar.setTitle(getString(R.string.device_add_device), ITitleBarLayout.POSITION.LEFT)
            titleBar.setRightIcon(R.drawable.device_svg_refresh)
            deviceList.adapter = mDeviceGroupAdapter

            loadingView.setLoadingTextColor(R.color.white)
            loadingView.setLoadingTextContent(R.string.device_device_searching)
        }
    }

    private fun showBindWarnDialog() {
        CommonDialog.Builder(this)
            .setMessage(getString(R.string.common_device_bound_dialog_content))
            .setSinglePositiveButton(true)
            .setPositiveText(getString(R.string.common_device_bound_dialog_button))
            .build().show()
    }

    /**
     * The base class's handling runs first, then the view model gets the new Bluetooth state.
     */
    override fun bleStateChange(isOpen: Boolean) {
        super.bleStateChange(isOpen)
        mViewModel.onBleStateChanged(isOpen)
    }
}
