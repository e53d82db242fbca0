/*
 * Runs a device firmware update screen. The launch intent picks one of two runs: a normal update
 * with OTA details, or a recovery run with only an address. The view model is then started on the
 * matching path. Progress and results come back through the view model's LiveData, which drives
 * the status text, the progress button, a completion event and closing the page. The title back
 * button, the update button and every key event all read the same current update state. Leaving is
 * allowed only once the update has succeeded or failed; in any other state, including before the
 * first state arrives, a warning dialog is shown instead.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.resources3.ColorResources
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.image.ImageLoader2
import app.core.common.log.Logger
import app.toast.ToastHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.watchDefaultIconResId
import com.caldatro.module_device.databinding.DeviceActivityOtaUpdateBinding
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.UpdateState
import com.caldatro.module_device.entity.UpdateStateEnum
import com.caldatro.module_device.setting.viewmodel.OtaUpdateViewModel

/**
 * desc: 设备固件 OTA 升级页面
 */
@Route(path = "/device/DeviceOtaActivity")
class DeviceOtaActivity : BleStateActivity(LayoutIds.device_activity_ota_update) {
    /**
     * Device address from the intent. Both start overloads put it, and every update call below
     * dereferences it with !!, so a launch without it throws.
     */
    private var mAddress: String? = null

    /**
     * Null on recovery launches, which is what makes retryStartOtaUpdate take the recovery path.
     */
    private var mOtaInfo: DeviceOtaInfo? = null

    private val mBinding by viewBinding(DeviceActivityOtaUpdateBinding::bind)

    private val mViewModel by viewModels<OtaUpdateViewModel>()

    /**
     * initView runs before initData so that a recovery launch can replace the stored watch image
     * that initView loads. Observers are attached after the update is started, which still works
     * because LiveData hands its latest value to an observer once it becomes active.
     */
    override fun init() {
        super.init()
        initView()
        initData()
        initListener()
        initObserver()
    }

    override fun getBleErrorView(): View {
        return mBinding.includeBleError
    }

    private fun initData() {
        mAddress = intent?.getStringExtra(EXTRA_KEY1)
        mOtaInfo = intent?.getParcelableExtra(EXTRA_KEY2)

        // Nullable because of intent?., hence the == true test below; a missing extra reads as
        // false.
        val isRecovery = intent?.getBooleanExtra(EXTRA_KEY3, false)

        Logger.log("OTA mac: $mAddress  ${isRecovery} ")
        Logger.log("OTA info: $mOtaInfo  ")
        if (isRecovery == true) {
            mViewModel.startOtaRecovery(mAddress!!)

            // Uses the image passed by the caller only when no stored large icon URL exists; a
            // null extra becomes an empty string and the default watch icon is used.
            if (WatchDataHelper.getWatchInfoData().watchIcon.largeIconUrl.isNullOrEmpty()) {
                ImageLoader2.loadWithSize(
                    mBinding.deviceImage,
                    intent?.getStringExtra(EXTRA_KEY4) ?: "",
                    watchDefaultIconResId
                )
            }
        } else {
            // 根据设备当前所处模式选择升级方式
            if (mViewModel.isInDfuMode()) {
                // In DFU mode the LordaNix flow is used; otherwise the RealTek flow is used. Both
                // need the address and the OTA info.
                mViewModel.startLordaNixOtaUpdate(mAddress!!, mOtaInfo!!)
            } else {
                mViewModel.startRealTekOtaUpdate(mAddress!!, mOtaInfo!!)
            }
        }
    }

    private fun initObserver() {
        // The version value fills the placeholder in the localized format string and is shown in
        // fileSizeText.
        mViewModel.versionNoLv.observe(this) { version ->
            val formatText =
                getString(StringResources.device_ota_update_fw_version).format(version)

            mBinding.fileSizeText.text = formatText
        }

        mViewModel.updateStateLv.observe(this) {
            when (it.state) {
                // Progress is an integer percentage; for example 42 sets the bar to 42.0 and the
                // label to "42%".
                UpdateStateEnum.DOWNLOADING -> {
                    mBinding.versionText.setText(StringResources.device_ota_fw_downloading)

                    mBinding.updateButton.setProgress(it.progress.toFloat())

                    mBinding.updateButton.setState(1)

                    mBinding.updateButton.setCurrentText("${it.progress}%")
                }
                // The install phase begins here: the bar is reset from the download percentage to
                // zero before UPDATING progress arrives.
                UpdateStateEnum.DOWNLOAD_FINISH -> {
                    // 升级中
                    mBinding.versionText.setText(StringResources.device_ota_update_state_oning)

                    mBinding.updateButton.setProgress(0.0f)

                    mBinding.updateButton.setState(1)

                    mBinding.updateButton.setCurrentText("0%")
                }
                // A download failure closes the page after the toast rather than leaving a retry
                // on screen.
                UpdateStateEnum.DOWNLOAD_ERROR -> {
                    ToastHelper.showIconToast(
                        getString(StringResources.common_network_error),
                        DrawableIds.device_svg_syn_error
                    )
                    finish()
                }
                UpdateStateEnum.UPDATING -> {
                    mBinding.updateButton.setProgress(it.progress.toFloat())

                    mBinding.updateButton.setState(1)

                    mBinding.updateButton.setCurrentText("${it.progress}%")
                }

                // Setting the retry text on a failed update lets a click on the update button
                // route to retryStartOtaUpdate.
                UpdateStateEnum.UPDATE_ERROR -> {
                    mBinding.versionText.setText(StringResources.device_ota_update_state_error)

                    mBinding.updateButton.setProgress(0f)

                    mBinding.updateButton.setState(0)
                    mBinding.updateButton.setCurrentText(getString(StringResources.device_ota_update_retry))
                }
                // Other screens can listen for OTA_COMPLETE; the payload is empty, so only the
                // event itself matters.
                UpdateStateEnum.UPDATE_SUCCESS -> {
                    mBinding.updateButton.setProgress(100f)
                    mBinding.updateButton.setState(3)

                    // 发送升级成功的消息
                    LiveEventBus.get<String>("OTA_COMPLETE").post("")
                    finish()
                }
                else -> {
                }
            }
        }
    }

    private fun initListener() {
        // Only the three terminal states finish directly; a null state counts as still in
        // progress.
        mBinding.titleBar.setOnLeftClickListener {
            when (mViewModel.updateStateLv.value?.state) {
                UpdateStateEnum.UPDATE_SUCCESS -> {
                    finish()
                }
                UpdateStateEnum.UPDATE_ERROR -> {
                    finish()
                }
                UpdateStateEnum.DOWNLOAD_ERROR -> {
                    finish()
                }
                else -> {
                    showExitOtaWarnDialog()
                }
            }
        }

        // Retry is offered for both failure states; during a running update a click only repeats
        // the warning.
        mBinding.updateButton.setOnClickListener {
            when (mViewModel.updateStateLv.value?.state) {
                UpdateStateEnum.UPDATE_ERROR -> {
                    retryStartOtaUpdate()
                }
                UpdateStateEnum.DOWNLOAD_ERROR -> {
                    retryStartOtaUpdate()
                }
                else -> {
                    showExitOtaWarnDialog()
                }
            }
        }
    }

    private fun initView() {
        mBinding.titleBar.setTitle(
            getString(StringResources.device_ota_update_title),
            ITitleBarLayout.POSITION.LEFT
        )

        ImageLoader2.loadWithSize(
            mBinding.deviceImage,
            WatchDataHelper.getWatchInfoData().watchIcon.largeIconUrl,
            watchDefaultIconResId
        )

        mBinding.updateButton.setShowBorder(false)

        mBinding.updateButton.setState(2)
        mBinding.updateButton.setCurrentText(getString(StringResources.device_ota_update_btn_update))
        mBinding.updateButton.setTextColor(
            ContextCompat.getColor(
                this@DeviceOtaActivity,
                ColorResources.white
            )
        )
    }

    /**
     * Requires Bluetooth to be on; otherwise it shows a toast and leaves the state unchanged, so
     * the user can tap again.
     */
    private fun retryStartOtaUpdate() {
        if (!isBleEnable()) {
            ToastHelper.showToast(getString(StringResources.common_bluetooth_permission_title))
            return
        }
        // 显示 更新
        mBinding.versionText.setText(StringResources.device_ota_update_state_oning)

        mBinding.updateButton.setProgress(0f)

        mBinding.updateButton.setState(2)
        mBinding.updateButton.setCurrentText(getString(StringResources.device_ota_update_btn_update))

        // Marking the state UPDATING before starting makes back, key and button handling treat the
        // retry as in progress.
        mViewModel.updateStateLv.value = UpdateState(UpdateStateEnum.UPDATING)

        // A retry in DFU mode, or after the recovery launch (no OTA info), goes through the
        // recovery path with only the address. This differs from initData, which uses the
        // LordaNix flow in DFU mode.
        if (mViewModel.isInDfuMode() || mOtaInfo == null) {
            mViewModel.startOtaRecovery(mAddress!!)
        } else {
            mViewModel.startRealTekOtaUpdate(mAddress!!, mOtaInfo!!)
        }
    }

    /**
     * Informational only: the dialog has one positive button and neither stops nor finishes the
     * update.
     */
    private fun showExitOtaWarnDialog() {
        CommonDialog.Builder(this@DeviceOtaActivity)
            .setMessage(StringResources.device_ota_update_exit_dialog_content)
            .setSinglePositiveButton(true)
            .setPositiveText(StringResources.device_understood)
            .build()
            .show()
    }

    /**
     * Intercepts every key, not only back. In non-terminal states the event is consumed by
     * returning true and never reaches the default handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        when (mViewModel.updateStateLv.value?.state) {
            UpdateStateEnum.UPDATE_SUCCESS -> {
                return super.dispatchKeyEvent(event)
            }
            UpdateStateEnum.UPDATE_ERROR -> {
                return super.dispatchKeyEvent(event)
            }
            UpdateStateEnum.DOWNLOAD_ERROR -> {
                return super.dispatchKeyEvent(event)
            }
            else -> {
                showExitOtaWarnDialog()
                return true
            }
        }
    }

    /**
     * Keeps the display awake for as long as this page is shown, so the screen does not turn off
     * mid-update.
     */
    override fun isKeepScreenOn(): Boolean {
        return true
    }

    /**
     * Extra keys are shared by the start overloads and initData, so a renamed key must be changed
     * in both places.
     */
    companion object {
        private const val EXTRA_KEY1 = "address"
        private const val EXTRA_KEY2 = "otaDetail"
        private const val EXTRA_KEY3 = "isOtaRecovery"
        private const val EXTRA_KEY4 = "deviceImg"

        /**
         * Normal update launch: no recovery flag is put, so initData chooses the update flow from
         * the DFU-mode check.
         */
        @JvmStatic
        fun start(context: Context, deviceAddress: String, otaInfo: DeviceOtaInfo) {
            Intent(context, DeviceOtaActivity::class.java).apply {
                putExtra(EXTRA_KEY1, deviceAddress)
                putExtra(EXTRA_KEY2, otaInfo)
                context.startActivity(this)
            }
        }

        /**
         * Recovery launch: no OTA info is put, so mOtaInfo stays null; the optional image is used
         * only when no stored icon URL exists.
         */
        @JvmStatic
        fun start(context: Context, deviceAddress: String, deviceImg: String? = null) {
            Intent(context, DeviceOtaActivity::class.java).apply {
                putExtra(EXTRA_KEY1, deviceAddress)
                putExtra(EXTRA_KEY3, true)
                putExtra(EXTRA_KEY4, deviceImg)
                context.startActivity(this)
            }
        }
    }
}
