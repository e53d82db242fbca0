/*
 * Runs a Bluetooth device search screen. On init it checks for Bluetooth permission, then whether
 * Bluetooth is on, and prompts the user when either is missing. Tapping search puts the screen
 * into a searching state and asks the view model to start. Three view-model LiveData streams then
 * drive the UI: the searching flag locks the button, a non-empty device list brings in the result
 * fragment, and the finished flag hides the spinner. Turning Bluetooth off marks the search
 * finished and passes the new state to the view model.
 */
package com.caldatro.module_device.search.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.log.PermissionUtils2
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.resources3.ViewIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_device.databinding.DeviceOtaSearchBinding
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.search.fragment.DeviceSearchOtaFragment
import com.caldatro.module_device.search.viewmodel.DeviceSearchOtaViewModel

/**
 * 搜索OTA设备的界面
 */
@Route(path = "/device/DeviceSearchOtaActivity")
class DeviceSearchOtaActivity : BleStateActivity(LayoutIds.device_ota_search) {

    /**
     * Binds to the layout that the base class constructor receives, so the ids here must exist in
     * that layout.
     */
    private val mBinder: DeviceOtaSearchBinding by viewBinding(DeviceOtaSearchBinding::bind)
    private val mViewModel by viewModels<DeviceSearchOtaViewModel>()

    // 当前显示的Fragment
    private var mCurrentFragment: String? = null

    companion object {
        @JvmStatic
        fun start(context: Context, modelDetail: DeviceModelDetail) {
            val intent = Intent(context, DeviceSearchOtaActivity::class.java)
            intent.putExtra("deviceModel", modelDetail)
            context.startActivity(intent)
        }
    }

    override fun init() {
        super.init()
        initView()
        initData()
        initListener()
        // Observers are attached last. LiveData still delivers its latest value once the activity
        // is started, so updates set earlier are not lost.
        initObserver()
    }

    /**
     * 蓝牙权限
     * 获取到了蓝牙权限后判断有没有开启，否则申请蓝牙权限
     */
    private fun initData() {
        // With permission granted, only the on/off state is checked. Otherwise the permission is
        // requested and the on/off check is not run here.
        if (PermissionUtils2.hasBluetoothPermissions(this)) {
            checkBluetoothState()
        } else {
            requestBluetoothPermission()
        }
    }

    // 蓝牙没有开启的话弹出开启蓝牙的对话框
    private fun checkBluetoothState() {
        // Returns early so the enable dialog appears only while Bluetooth is off.
        if (isBleEnable()) {
            return
        }
        showBleRequestDialog()
    }

    private fun initListener() {
        // 返回按钮
        mBinder.titleBar.setOnLeftClickListener { finish() }

        // 搜索蓝牙设备
        mBinder.tvSearchDevice.setOnClickListener {
            if (isBleEnable()) {
                // Before searching, hides any earlier results and shows the empty area with the
                // spinner and without the empty text.
                mBinder.flSearchContainer.visibility = View.GONE
                mBinder.flNoData.visibility = View.VISIBLE
                mBinder.progressBarSearch.visibility = View.VISIBLE
                mBinder.tvNoData.visibility = View.GONE
                mViewModel.startSearch()
            } else {
                showBleRequestDialog()
            }
        }
    }

    private fun initObserver() {
        mViewModel.isSearching().observe(this) {
            // Disables the search button while a search runs, so a second search cannot be started
            // on top of it.
            mBinder.tvSearchDevice.isEnabled = !it
        }

        mViewModel.getDeviceList().observe(this) {
            if (it.isNotEmpty()) {
                mBinder.flSearchContainer.visibility = View.VISIBLE
                // 隐藏空页面
                mBinder.flNoData.visibility = View.GONE
                // The simpleName guard means the fragment is created once. Later non-empty lists
                // only reset visibility. Allowing state loss stops the commit from throwing if
                // state was already saved.
                if (mCurrentFragment != DeviceSearchOtaFragment::class.java.simpleName) {
                    supportFragmentManager.beginTransaction()
                        .replace(ViewIds.fl_device_search_container, DeviceSearchOtaFragment())
                        .commitAllowingStateLoss()
                    mCurrentFragment = DeviceSearchOtaFragment::class.java.simpleName
                }
            } else {
                // An empty list shows the empty text and stops the spinner. The results
                // container's visibility is left as the search click set it.
                mBinder.flNoData.visibility = View.VISIBLE
                mBinder.progressBarSearch.visibility = View.GONE
                mBinder.tvNoData.visibility = View.VISIBLE
            }
        }

        mViewModel.searchFinished().observe(this) {
            // Only a true value acts. False leaves the spinner and empty text as they are.
            if (it) {
                mBinder.progressBarSearch.visibility = View.GONE
                mBinder.tvNoData.visibility = View.VISIBLE
            }
        }
    }

    private fun initView() {
        mBinder.titleBar.setTitle(getString(StringResources.device_sos), ITitleBarLayout.POSITION.LEFT)
    }

    override fun bleStateChange(isOpen: Boolean) {
        super.bleStateChange(isOpen)
        // Only a close is handled here. Forcing searchFinished to true fires the observer above,
        // which hides the spinner, before the view model is told.
        if (isOpen.not()) {
            mViewModel.searchFinished().value = true
            mViewModel.onBleStateChanged(isOpen)
        }
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }
}
