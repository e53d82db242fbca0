/*
 * Drives the watch-binding screen: it shows the start, connecting, confirm, success and failure
 * views and maps the bottom button to an action for each. State comes mostly from the shared view
 * model: a bleState observer turns connection codes into screen changes, while uploadResult and
 * scanTimeout observers handle the server upload and the scan outcome. initView runs setup in a
 * fixed order: data first, because the image choice and the state handling read mBindDevice,
 * square and bindType. Each view writes buttonType, and the apply button reads it later to decide
 * whether to exit, upload or bind again.
 */
package com.caldatro.module_device.search.fragment

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.base.res.ColorIds
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.core.common.log.Logger
import app.log.ColorUtil
import app.url.UrlConfig
import app.imageloader.GlideUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_device.databinding.DeviceFragmentBindBinding
import com.caldatro.module_device.entity.BindType
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.search.activity.DeviceGroupActivity
import com.caldatro.module_device.search.activity.DeviceSettingActivity
import com.caldatro.module_device.search.viewmodel.DeviceBindViewModel
import com.brarivia.protocol.base.WatchBleState
import kotlin.math.abs

class DeviceBindFragment : BleStateFragment(LayoutIds.device_fragment_bind) {

    /**
     * Scoped to the activity, so the device, timers and state LiveData are shared with the
     * activity and any other fragment in it.
     */
    private val mViewModel: DeviceBindViewModel by activityViewModels()

    private val mBinder: DeviceFragmentBindBinding by viewBinding(DeviceFragmentBindBinding::bind)

    /**
     * Values stored in showType to record which result view is on screen.
     */
    private val failType = 1
    private val connectingType = 2
    private val successType = 3
    private var bindType = BindType.QR_SCANNER
    private val mainHandler = Handler(Looper.myLooper()!!)
    private var pendingRunnable: Runnable? = null
    private var mBindDevice:DeviceModelDetail? =null
    private var square:Boolean = false
    /**
     * Last bleState code the observer acted on. Zero means nothing handled yet, which the
     * CONNECTED_VERIFY_CANCEL guard depends on.
     */
    private var lastState = 0
    private var showType = 0
    /**
     * Action of the apply button: 0 exits, 1 uploads the bind info, 2 starts binding again. Each
     * view method sets it.
     */
    private var buttonType =0
    /**
     * Kept in a field so onDestroy can remove this exact instance from bleState.
     */
    private var stateObserver: Observer<Int>? =null

    override fun initView() {
        super.initView()
        initData()
        showStartState()
        initListener()
        initObserver()
    }

    private fun initData() {
        lastState = 0
        // Expects the view model to already hold the device to bind. A null value throws here.
        mBindDevice  = mViewModel.bindWatchLv.value!!
        square = mBindDevice?.deviceShape =="SQUARE"
        // The mode defaults to QR_SCANNER and switches to BLE_SCANNER only when the activity
        // intent carries a device parcel. startBinding and exitBinding branch on this mode.
        requireActivity().intent.getParcelableExtra<DeviceModelDetail>(KEY_DEVICE)?.let {
            bindType = BindType.BLE_SCANNER
        }
    }

    private fun showStartState() {
        // The start image is set only when a device is known, picking the square or round variant
        // from deviceShape.
        mBindDevice?.apply {
            if(square){
                mBinder.watchImage.setImageResource( DrawableIds.device_svg_bind_start)
            }else{
                mBinder.watchImage.setImageResource( DrawableIds.device_svg_bind_start_round)
            }
        }

    }
    private fun initListener() {
        mBinder.applyButton.setOnClickListener {
            Logger.info("deviceTvButton type $buttonType")
            when (buttonType) {
                0->exitBinding()
                1-> mViewModel.uploadDeviceBindInfo() // 推送绑定设备信息至服务器
                2 -> startBinding()
            }
        }

        mBinder.cancelButton.setOnClickListener {
            exitBinding()
        }
    }

    private fun initObserver() {
        // Once the upload succeeds, the settings screen opens with the bound device and this
        // activity closes.
        mViewModel.uploadResult.observeState(this) {
            doOnSuccess {
                DeviceSettingActivity.start(requireContext(), mBindDevice!!)
                requireActivity().finish()
            }
        }
        // A true value means the scan timed out and shows the bind-failure view. A false value
        // shows the network-error view.
        mViewModel.scanTimeout.observe(this) {
            if (it){
                showBindFail()
            }else{
                showNetworkError()
            }

        }
        stateObserver = Observer { state ->
            Logger.debug("DeviceBindActivity", "state is ${Integer.toHexString(state)}  showType$showType")
            // Repeated codes are dropped. Only states that reach the bottom of the observer update
            // lastState, so codes that are filtered out can be delivered again later.
            if(state ==lastState) {
                return@Observer
            }
            // This filter and the next depend on the numeric order of the state codes.
            // Disconnected-or-lower codes matter only while a connection attempt runs, and codes
            // above CONNECTED_VERIFY_SUCC are never handled here.
            if(!mViewModel.connectInProgress&& state<= WatchConstant.WatchBleState.DISCONNECTED) return@Observer
            if(state> WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC)return@Observer
            if(state == WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL){
                // A cancel that arrives before any state was handled is ignored. startBinding
                // resets lastState to 0 for the same reason.
                if(lastState==0){
                    return@Observer
                }
            }

            when (state) {
                WatchConstant.WatchBleState.CONNECTED_VERIFY_START -> showConfirmState()
                WatchConstant.WatchBleState.CONNECTED_VERIFY_RESET, WatchConstant.WatchBleState.CONNECTED_VERIFY_CONFIRM -> {
                    //显示正在绑定的状态
                    mBinder.tipText.visibility = View.INVISIBLE
                    mBinder.applyButton.visibility = View.INVISIBLE
                    mBinder.stateText.text = getString(StringResources.device_bind_device_ing)
                    mBindDevice?.apply {
                        if(square){
                            mBinder.watchImage.setImageResource( DrawableIds.device_svg_bind_ing)
                        }else{
                            mBinder.watchImage.setImageResource( DrawableIds.device_svg_bind_ing_round)
                        }
                    }
                }
                WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC -> {
                    //显示绑定成功的界面
                    showBindSuccess()
                }
                // Example: the bind started 5000 ms ago, Bluetooth is on and no retry is running,
                // so one automatic retry starts. At 9000 ms with bindInProgress still set, the
                // observer waits. Otherwise the failure view is shown.
                WatchConstant.WatchBleState.CONNECT_FAILED,WatchConstant.WatchBleState.DISCONNECTED -> {
                    //连接失败或断开
                    val spendTime = abs(System.currentTimeMillis() - mViewModel.bindStartTime)
                    //检查蓝牙是否打开
                    val isEnabled = isBleEnable()
                    //如果绑定开始时间不超过8秒，则自动重新连接一次
                    if (spendTime <= 8000 && isEnabled &&!mViewModel.autoRetrying) {
                      mViewModel.autoRetryBindDevice()
                    }
                    //绑定仍在进行中则等待状态回调
                    else if (mViewModel.bindInProgress && isEnabled) {
                        Logger.warn("Auto  Retrying")
                        // This return skips the lastState update, so the next identical disconnect
                        // code is still evaluated.
                        return@Observer
                    } else {
                        Logger.warn("bound fail $spendTime ${mViewModel.autoRetrying}")
                        showBindFail()
                    }
                }

                WatchConstant.WatchBleState.CONNECTED_VERIFY_TIMEOUT, WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL -> {
                    // Cleanup after a failed or cancelled verification: a bonded-device connect
                    // with null, then the failure view, then binding is cancelled.
                    mViewModel.connectBondedDevice(null)
                    showBindFail()
                    mViewModel.cancelBinding()
                }

                //已连接时不做处理
                WatchConstant.WatchBleState.CONNECTED -> {
                }

                // The bonding request leads to the same confirm prompt as the start of
                // verification.
                WatchBleState.CREATE_BOND.code->{

                    showConfirmState()
                }

                WatchConstant.WatchBleState.CONNECTING -> {
                    //显示界面
                    showType = connectingType
                    mBinder.tipText.visibility = View.VISIBLE
                    mBinder.cancelButton.visibility = View.INVISIBLE
                    mBinder.applyButton.visibility = View.VISIBLE
                    mBinder.stateText.text = getString(StringResources.device_bind_device_start)
                    mBinder.tipText.text = getString(StringResources.device_bind_device_tip1)
                    // While connecting, the apply button is labelled cancel and buttonType 0 makes
                    // it exit binding.
                    mBinder.applyButton.text = getString(StringResources.device_cancel)
                    buttonType =0
                    mBindDevice?.apply {
                        if(square){
                            mBinder.watchImage.setImageResource( DrawableIds.device_svg_bind_start)
                        }else{
                            mBinder.watchImage.setImageResource( DrawableIds.device_svg_bind_start_round)
                        }

                    }

                }

            }
            // Recorded only after a case was handled, so the duplicate check compares against the
            // last state acted on.
            lastState = state
        }

        // Registered with observeForever, so it is not tied to the fragment lifecycle and must be
        // removed in onDestroy.
        mViewModel.bleState.observeForever(stateObserver!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("DeviceBindFragment", "onDestroy ===========")
        stateObserver?.let { mViewModel.bleState.removeObserver(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("DeviceBindFragment", "onDestroyView ===========")
    }

    override fun onDetach() {
        super.onDetach()
        // Removes any queued callback from the main handler once the fragment leaves its activity.
        if (pendingRunnable != null) {
            mainHandler.removeCallbacks(pendingRunnable!!)
        }
        pendingRunnable = null
    }



    private fun showBindSuccess() {
        //设备绑定成功
        mBinder.applyButton.visibility = View.VISIBLE
        mBinder.cancelButton.visibility = View.INVISIBLE
        mBinder.tipText.visibility = View.VISIBLE
        mBinder.stateText.text = getString(StringResources.device_bind_device_success)
        mBinder.tipText.text = getString(StringResources.device_bind_device_tip3)
        mBinder.applyButton.text = getString(StringResources.device_bind_continue)
        // The apply button now uploads the bind info, and the uploadResult observer continues from
        // there.
        buttonType = 1
        showBindImage()
    }

    private fun showBindFail() {
        //设备绑定失败
        showType = failType
        mBinder.applyButton.visibility = View.VISIBLE
        mBinder.cancelButton.visibility = View.VISIBLE
        mBinder.tipText.visibility = View.VISIBLE
        mBinder.stateText.text = getString(StringResources.device_bind_device_fail)
        mBinder.applyButton.text = getString(StringResources.device_bind_bind_again)
        // The apply button label becomes bind again, and buttonType 2 makes it call startBinding.
        buttonType = 2
        // The message and image depend on Bluetooth: when it is on, the tip is a help-link text;
        // when it is off, the tip and image point to the Bluetooth problem.
        if (isBleEnable()) {
            mBinder.tipText.text =
                buildHelpLinkText() ?: getString(StringResources.device_bind_device_tip5)
           // 设置其它类型错误图片
            mBindDevice?.apply {
                if(square){
                    mBinder.watchImage.setImageResource( DrawableIds.device_svg_bind_other_fail)
                }else{
                    mBinder.watchImage.setImageResource( DrawableIds.device_svg_bind_other_fail_round)
                }
            }

        } else {
            mBinder.tipText.text = getString(StringResources.device_bind_device_tip4)
            //设置蓝牙类型错误图片
            mBindDevice?.apply {
                if(square){
                    mBinder.watchImage.setImageResource( DrawableIds.device_svg_bind_ble_fail)
                }else{
                    mBinder.watchImage.setImageResource( DrawableIds.device_svg_bind_ble_fail_round)
                }
            }
        }

    }

    private fun showNetworkError() {
        //设备绑定失败
        showType = failType
        mBinder.applyButton.visibility = View.VISIBLE
        mBinder.cancelButton.visibility = View.VISIBLE
        mBinder.tipText.visibility = View.VISIBLE
        mBinder.stateText.text = getString(StringResources.device_bind_device_fail)
        mBinder.applyButton.text = getString(StringResources.device_bind_bind_again)
        buttonType = 2
        mBinder.tipText.text = getString(StringResources.net_error)
        // 设置网络错误图片
        if(square){
            mBinder.watchImage.setImageResource( DrawableIds.device_svg_bind_network_error)
        }else{
            mBinder.watchImage.setImageResource( DrawableIds.device_svg_bind_network_error_round)
        }
    }

    private fun showConfirmState() {
        //显示等待确认状态
        mBinder.tipText.visibility = View.VISIBLE
        mBinder.applyButton.visibility = View.INVISIBLE
        mBinder.tipText.text = getString(StringResources.device_bind_device_tip2)
        mBindDevice?.apply {
            if(square){
                mBinder.watchImage.setImageResource(DrawableIds.device_svg_bind_confirm)

            }else{
                mBinder.watchImage.setImageResource(DrawableIds.device_svg_bind_confirm_round)
            }
        }

    }

    /**
     * Finds the help phrase in the failure tip without regard to case and makes only that range
     * clickable. Example: in "Pairing failed. Click help" with target "click help", the span
     * covers 16 to 26. It returns null when the phrase is absent, and the caller then shows the
     * plain tip.
     */
    private fun buildHelpLinkText(): SpannableString? {
        val fullText = getString(StringResources.device_bind_device_tip5)
        val targetText = getString(StringResources.device_bind_device_click_help)

        val containsTarget = fullText.contains(targetText, ignoreCase = true)

        val startIndex = if (containsTarget) fullText.indexOf(targetText, ignoreCase = true) else -1
        val endIndex = if (containsTarget) startIndex + targetText.length else 0

        // The match must be non-empty before a span is built.
        if (startIndex >= 0 && startIndex != endIndex) {
            //设置部分文字点击事件
            return SpannableString(fullText).apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebViewActivity.start(
                            requireContext(),
                            getString(StringResources.common_help),
                            UrlConfig.pairingFailedHelp
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        //设置文字颜色
                        ds.setColor(ColorUtil.getColor(ColorIds.color_558BFF))
                        //设置下划线文字
                        ds.setUnderlineText(false)
                    }
                }, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                //设置文字的点击事件
                mBinder.tipText.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        return null
    }
    /**
     * Entry point of the bind-again button: it asks for Bluetooth first when Bluetooth is off and
     * starts nothing in that case.
     */
    private fun startBinding() {
        // 进入绑定状态
        if (!isBleEnable()) {
            showBleRequestDialog()
            return
        }
        // Resetting lastState makes the observer treat the next codes as new, including a cancel
        // right at the start.
        lastState=0
        mBinder.cancelButton.visibility =View.INVISIBLE
        // Setting CONNECTING by hand triggers the observer's connecting view before the real
        // connection reports anything.
        mViewModel.bleState.value = WatchConstant.WatchBleState.CONNECTING
        // The BLE mode binds the device parcel from the intent, and the QR mode binds by the MAC
        // string. If the matching extra is missing, nothing is started.
        when (bindType) {
            BindType.BLE_SCANNER -> {
                requireActivity().intent.getParcelableExtra<DeviceModelDetail>(KEY_DEVICE)?.apply {
                    mViewModel.bindDevice(this)
                }
            }

            BindType.QR_SCANNER -> {
                val mac = requireActivity().intent.getStringExtra(KEY_MAC)
                mac?.apply {
                    mViewModel.bindDeviceByMac(this)
                }
            }
            else ->{

            }
        }

    }

    /**
     * 根据绑定的表盘尺寸显示对应的手表绑定图片
     */
    private fun showBindImage() {
        // Loads the device's remote image with the shape-matched start drawable as placeholder and
        // error image. The default drawable alone is loaded when there is no device or image URL.
        showType = successType
        val defaultImgId = if (square) DrawableIds.device_svg_bind_start else DrawableIds.device_svg_bind_start_round
        mBindDevice?.let {
            if (it.deviceImg1.isNullOrEmpty()){
                GlideUtils.getRequestManager(this).load(defaultImgId).into(mBinder.watchImage)
                return
            }
            GlideUtils.getRequestManager(this@DeviceBindFragment)
                .load(it.deviceImg1)
                .placeholder(defaultImgId)
                .error(defaultImgId)
                .into(mBinder.watchImage)
        } ?: GlideUtils.getRequestManager(this).load(defaultImgId).into(mBinder.watchImage)
    }



    /**
     * Cancels binding first so the view model stops its work before the activity finishes. In BLE
     * mode the device group screen opens before the activity closes.
     */
    private fun exitBinding() {
        mViewModel.cancelBinding()
        //从蓝牙扫描进入时返回设备分组页，然后关闭当前页面
        if(bindType==BindType.BLE_SCANNER){
            DeviceGroupActivity.start(requireContext())
        }

        requireActivity().finish()
    }

    companion object {
        private const val KEY_DEVICE = "device"
        private const val KEY_MAC = "macAddress"
    }
}
