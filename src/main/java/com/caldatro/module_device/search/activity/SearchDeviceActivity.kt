/*
 * Runs a Bluetooth search for one device model passed in through the intent. It first shows the
 * searching fragment. It starts the view model's scan once permission and adapter state allow,
 * then swaps the container to the success or failure fragment as the view model's LiveData emit.
 * mCurrentFragment records the class name of the fragment last placed by the observers or
 * initView. Bluetooth state changes from the base class are forwarded to the view model, and
 * turning Bluetooth off marks the search as failed.
 */
package com.caldatro.module_device.search.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.log.PermissionUtils2
import app.url.UrlConfig
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.resources3.ViewIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_device.databinding.DeviceSearchBinding
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.search.fragment.DeviceSearchFailFragment
import com.caldatro.module_device.search.fragment.DeviceSearchSuccessFragment
import com.caldatro.module_device.search.fragment.DeviceSearchingFragment
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel

/**
 * 搜索设备
 */
class SearchDeviceActivity : BleStateActivity(LayoutIds.device_search) {
    private val mBinder by viewBinding(DeviceSearchBinding::bind)
    private val mViewModel: DeviceSearchViewModel by viewModels()
    private var mModelDetail: DeviceModelDetail? = null
    private var mCurrentFragment: String? = null

    override fun init() {
        super.init()
        initView()
        initData()
        initListener()
        initObserver()
    }

    /**
     * Starts scanning from the base class's ready callback, but only while Bluetooth is enabled;
     * initData can also start the scan through checkBluetoothState.
     */
    override fun onBleReady() {
        super.onBleReady()
        if (isBleEnable()) {
            mViewModel.startScanning()
        }
    }

    private fun initData() {
        // The key must match the one written by start(); when the extra is absent the view model
        // receives null and the not-found link does nothing.
        mModelDetail = intent.getParcelableExtra("deviceModel")
        mViewModel.setModelDetail(mModelDetail)
        if (PermissionUtils2.hasBluetoothPermissions(this)) {
            checkBluetoothState()
        } else {
            requestBluetoothPermission()
        }
    }

    /**
     * 檢查藍牙狀態
     */
    private fun checkBluetoothState() {
        if (isBleEnable()) {
            // 可以開始掃描設備
            mViewModel.startScanning()
        } else {
            // 彈窗提示用戶開啟藍牙卡
            showBleRequestDialog()
        }
    }

    private fun initListener() {
        mBinder.titleBar.setOnLeftClickListener {
            DeviceGroupActivity.start(this)
            finish()
        }
        // Retry puts the searching fragment back and hides the button until searchFailed emits
        // again; mCurrentFragment is not changed here, so it keeps the previous fragment's name.
        mBinder.tvDeviceSearchAgain.setOnClickListener {
            if (isBleEnable()) {
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds.fl_device_search_container, DeviceSearchingFragment())
                    .commitAllowingStateLoss()
                mBinder.tvDeviceSearchAgain.visibility = View.INVISIBLE
                mViewModel.restartScanning()
            } else {
                showBleRequestDialog()
            }
        }
        mBinder.tvDeviceNotFound.setOnClickListener {
            // Only WATCH and SCALES open a help page; any other type or a null model ignores the
            // tap.
            when (mModelDetail?.deviceType) {
                "WATCH" -> {
                    WebViewActivity.start(
                        this@SearchDeviceActivity,
                        getString(StringResources.common_help),
                        UrlConfig.watchNotFindHelp
                    )
                }

                "SCALES" -> {
                    WebViewActivity.start(
                        this@SearchDeviceActivity,
                        getString(StringResources.common_help),
                        UrlConfig.bodyFatScaleNotFindHelp
                    )
                }
            }
        }
    }

    private fun initObserver() {
        mViewModel.deviceList.observe(this) {
            // Replaces with the success fragment when the list is non-empty or when the success
            // fragment is not the recorded one, so only an empty list while the success fragment
            // is already recorded is skipped.
            if (it.isNotEmpty() || mCurrentFragment != DeviceSearchSuccessFragment::class.java.simpleName) {
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds.fl_device_search_container, DeviceSearchSuccessFragment())
                    .commitAllowingStateLoss()
                mCurrentFragment = DeviceSearchSuccessFragment::class.java.simpleName
            }
        }

        mViewModel.searchFailed.observe(this) {
            if (it) {
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds.fl_device_search_container, DeviceSearchFailFragment())
                    .commitAllowingStateLoss()
                mCurrentFragment = DeviceSearchFailFragment::class.java.simpleName
            }
            // The retry button becomes visible on every emission, whether the value is true or
            // false.
            mBinder.tvDeviceSearchAgain.visibility = View.VISIBLE
        }
    }

    private fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.fl_device_search_container, DeviceSearchingFragment())
            .commitAllowingStateLoss()
        mCurrentFragment = DeviceSearchingFragment::class.java.simpleName
    }

    override fun onBackPressed() {
        DeviceGroupActivity.start(this)
        finish()
        super.onBackPressed()
    }

    override fun bleStateChange(isOpen: Boolean) {
        super.bleStateChange(isOpen)
        if (!isOpen) {
            // Setting the value on the main thread runs the searchFailed observer, which shows the
            // failure fragment and the retry button.
            mViewModel.searchFailed.value = true
        }
        // 更新藍牙狀態
        mViewModel.updateBleState(isOpen)
    }

    /**
     * Callers should use start() so the model is stored under the same extra key that initData
     * reads.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, modelDetail: DeviceModelDetail) {
            val intent = Intent(
                context,
                SearchDeviceActivity::class.java
            )
            intent.putExtra("deviceModel", modelDetail)
            context.startActivity(intent)
        }
    }
}
