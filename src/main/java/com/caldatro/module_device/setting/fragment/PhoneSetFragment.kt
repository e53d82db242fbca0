/*
 * Drives the watch pairing screen: one button either requests Bluetooth pairing or removes the
 * existing bond, while an icon, a text and a loading animation show the idle, pairing, paired or
 * failed state. Every outcome ends in updateViewState: success, failure, the 30 second timeout or
 * the end of an unpair. That method reads the live connection readiness and picks the layout from
 * it and from pairFailed. Pairing needs the watch link to be at least CONNECTED_IDLE, and the
 * pending timeout is cancelled by either pairing callback or when the view is destroyed.
 */
package com.caldatro.module_device.setting.fragment

import android.bluetooth.BluetoothDevice
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.log.ToastUtils2
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.getLatestValue
import com.caldatro.module_device.databinding.DevicePhoneSetBinding
import com.brarivia.lib_base.ui.BaseFragment
import delegate.view.binding.fragmentViewBinding
import app.logging.BluetoothUtils

class PhoneSetFragment : BaseFragment(LayoutIds.device_phone_set) {

    private val mBinder by fragmentViewBinding(this, { fragment: Fragment -> DevicePhoneSetBinding.bind(fragment.requireView()) }, emptyVbCallback())
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * Set by a timeout or a failure and cleared on success, on unpair or when the connection is
     * found ready; it picks the failed layout over the idle one.
     */
    private var pairFailed = false
    /**
     * Created on the first pairing and then reused, so removeCallbacks can find the pending
     * timeout by identity.
     */
    private var timeoutRunnable: Runnable? = null

    /**
     * 加载动画
     */
    private var loadingAnimation: AnimationDrawable? = null

    /**
     * 是否已经配对
     */
    private var connected = false

    override fun initView() {
        // 让 dot loading 呼吸闪烁
        mBinder.ivStateing.setImageResource(DrawableIds.device_dot_loadding)
        // The cast requires the drawable to be an AnimationDrawable, or initView throws
        // ClassCastException.
        loadingAnimation = mBinder.ivStateing.drawable as AnimationDrawable
        initListeners()
    }

    private fun initListeners() {
        mBinder.button.setOnClickListener {
            onPairButtonClick(it)
        }
        updateViewState(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending timeout so that onPairTimeout does not run after the view is gone.
        timeoutRunnable?.let { handler.removeCallbacks(it) }
        timeoutRunnable = null
    }

    /**
     * 更新视图状态
     */
    private fun updateViewState(isFirst: Boolean = false) {
        // 检查 Fragment 是否仍然有效
        if (!isAdded) return
        // Callbacks and the timeout can arrive after the fragment has left its activity, and the
        // binding is not touched then.
        if (isDetached) return
        
        if (!isFirst) {
            mBinder.ivStateing.visibility = View.GONE
        }
        // Re-enables the button that was disabled when pairing started, whatever the outcome.
        mBinder.button.isEnabled = true
        loadingAnimation?.stop()
        // 检查蓝牙连接状态
        connected = HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.isConnectionReady == true
        if (connected) {
            // A ready connection overrides an earlier failure, so a timeout that fires after the
            // watch has already connected still shows success.
            pairFailed = false
            mBinder.ivState.visibility = View.VISIBLE
            mBinder.tvState.text = getString(StringResources.device_ble_pair_succeed)
            mBinder.ivStateing.visibility = View.GONE
            mBinder.textView35.visibility = View.INVISIBLE
            mBinder.button.text = getText(StringResources.device_ble_pair_relieve)
            mBinder.ivState.setImageResource(DrawableIds.device_svg_pair_confirm)
            mBinder.button.setBackgroundResource(DrawableIds.device_shape_red_btn_bg)
        } else {
            // 恢复绑定按钮，设置按钮背景为选择器
            mBinder.button.setBackgroundResource(DrawableIds.common_selector_btn_bg)
            if (pairFailed) {
                mBinder.ivStateing.visibility = View.GONE
                mBinder.ivState.visibility = View.VISIBLE
                mBinder.ivState.setImageResource(DrawableIds.device_svg_cancel_off)
                mBinder.button.text = getText(StringResources.device_ble_pair_again)
                mBinder.tvState.text = getString(StringResources.device_ble_pair_fail)
            } else {
                mBinder.tvState.text = ""
                mBinder.ivState.visibility = View.GONE
                mBinder.ivStateing.visibility = View.VISIBLE
                mBinder.textView35.visibility = View.VISIBLE
                mBinder.button.text = getText(StringResources.device_ble_pair)
            }
        }
    }

    private fun onPairButtonClick(view: View) {
        // States are compared by order: any state at or beyond CONNECTED_IDLE allows pair or
        // unpair, and connected chooses between the two.
        if (WatchDataHelper.connectStateObserver.getLatestValue() >= WatchConstant.WatchBleState.CONNECTED_IDLE) {
            // 蓝牙已连接状态
            if (connected) {
                // 已配对 -> 解绑
                unpair()
            } else {
                // 未配对 -> 请求配对
                mBinder.ivState.visibility = View.GONE
                mBinder.ivStateing.visibility = View.VISIBLE
                startPairing()
                loadingAnimation?.start()
                view.isEnabled = false
            }
        } else {
            // 蓝牙未连接状态
            ToastUtils2.show(getString(StringResources.ble_not_conn), true)
        }
    }

    private fun startPairing() {
        mBinder.tvState.text = getString(StringResources.device_ble_pairing)
        // 创建超时处理 runnable
        if (timeoutRunnable == null) {
            timeoutRunnable = Runnable {
                onPairTimeout()
            }
        }
        // 设置30秒超时
        handler.removeCallbacks(timeoutRunnable!!)  // 清除之前的超时回调
        // A delay of 30000 ms means that with no callback within 30 seconds the failed layout is
        // shown; removing the callback first keeps at most one timeout pending across retries.
        handler.postDelayed(timeoutRunnable!!, 30000)
        mBinder.textView35.visibility = View.INVISIBLE
        // 请求配对
        HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.requestWithCallbacks(
            { device, status ->
                onPairFailed(device, status)
            },
            { device ->
                onPairSucceeded(device)
            }
        )
    }

    private fun onPairTimeout() {
        pairFailed = true
        updateViewState()
    }

    private fun onPairFailed(device: BluetoothDevice?, status: Int) {
        // 取消超时回调
        timeoutRunnable?.let { handler.removeCallbacks(it) }
        pairFailed = true
        updateViewState()
    }

    private fun onPairSucceeded(device: BluetoothDevice) {
        // 取消超时回调
        timeoutRunnable?.let { handler.removeCallbacks(it) }
        pairFailed = false
        updateViewState()
    }

    private fun unpair() {
        showLoading(true)
        // Cleared so that after the bond is removed the idle layout appears rather than the failed
        // one.
        pairFailed = false
        // 解绑
        val device = HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.bluetoothDevice
        if (device != null) {
            // When no device is known, nothing is removed, but the delayed refresh below still
            // runs.
            BluetoothUtils.removeBond(device)
        }
        // 延迟后更新状态
        mBinder.button.postDelayed({
            onUnpairFinished()
        }, 1000)
    }

    private fun onUnpairFinished() {
        // The delayed call can outlive the view, so it stops once the fragment is detached or its
        // view destroyed.
        if (!isAdded || view == null) return
        mBinder.ivState.visibility = View.GONE
        // 解绑完成，更新视图状态
        updateViewState()
        hideLoading()
        ToastUtils2.show(getText(StringResources.device_ble_unpair_tips).toString(), true)
    }
}
