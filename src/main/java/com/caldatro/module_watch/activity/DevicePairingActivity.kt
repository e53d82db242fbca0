/*
 * Pairing screen for one watch, started by start() with a stored device record and a
 * BluetoothDevice in the intent. initView reads both extras, and once the watch service
 * subscription succeeds, bindWatchServiceSucc asks the service to connect to that device. Each
 * state reported through onChange is stored in mState and switches the title, tip, image and
 * button visibility. The operate button then opens weather setup only when the stored state allows
 * it.
 */
package com.caldatro.module_watch.activity

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_watch.databinding.ActivityDevicePairingBinding

import app.res4.MipmapIds
import app.core.watch.LayoutIds
import app.res4.StringRes

class DevicePairingActivity : BaseBleActivity(LayoutIds.activity_device_pairing) {

    private val mBinding: ActivityDevicePairingBinding by viewBinding(ActivityDevicePairingBinding::bind)

    private var boundedDevice: BoundedDeviceTable? = null

    private var bluetoothDevice: BluetoothDevice? = null

    /**
     * Latest watch state from onChange; it stays 0 until the first callback.
     */
    private var mState = 0

    private var retryNum = 0

    /**
     * Nothing is scanned here; pairing uses the device passed in the intent.
     */
    override fun searchBleDevice() {

    }

    override fun bindWatchServiceSucc() {
        super.bindWatchServiceSucc()
        // Uses the fields set in initView, which init runs before binding the watch service.
        watchBleComService!!.connectDevice(bluetoothDevice, boundedDevice, "bindSucc")
    }

    override fun initView() {
        // A missing extra ends in an exception here, so the activity must be opened through
        // start().
        bluetoothDevice = intent.getParcelableExtra<BluetoothDevice>("bluetoothDevice")!!
        // The cast also fails if the extra is absent.
        boundedDevice = intent.getSerializableExtra("boundedDevice") as BoundedDeviceTable
        mBinding.btnOperate.setOnClickListener {
            // The button opens weather setup only when the watch is connected-idle or at or past
            // verify-success. In other states a tap does nothing.
            if (mState == WatchConstant.WatchBleState.CONNECTED_IDLE ||
                mState >= WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC
            ) {
                SetWeatherActivity.launch(this)
            }
        }
    }

    /**
     * States not handled below still update mState but leave the screen unchanged.
     */
    override fun onChange(state: Int, msg: String?) {
        mState = state
        if (state == WatchConstant.WatchBleState.CONNECTING) {
            mBinding.tvPairState.text = getString(StringRes.watch_ready_to_pair)
            mBinding.tvPairTip.text = getString(StringRes.watch_ready_to_pair_tip)
            mBinding.ivDeviceState.setImageResource(MipmapIds.ic_pair_ready)
            mBinding.btnOperate.text = getString(StringRes.watch_cancel)
            mBinding.tvCancel.visibility = View.GONE
            mBinding.btnOperate.visibility = View.VISIBLE
        } else if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_RESET) {
            mBinding.tvPairState.text = getString(StringRes.watch_ready_to_pair)
            mBinding.tvPairTip.text = getString(StringRes.watch_ready_to_pair_tip2)
            mBinding.ivDeviceState.setImageResource(MipmapIds.ic_pair_ready_confirm)
            mBinding.btnOperate.text = getString(StringRes.watch_cancel)
            mBinding.tvCancel.visibility = View.GONE
            // During reset and confirm the button is hidden, so the user cannot cancel from the
            // screen at these steps.
            mBinding.btnOperate.visibility = View.GONE
        } else if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_CONFIRM) {
            mBinding.tvPairState.text = getString(StringRes.watch_pairing)
            mBinding.tvPairTip.text = ""
            mBinding.ivDeviceState.setImageResource(MipmapIds.ic_pair_ready)
            mBinding.btnOperate.text = getString(StringRes.watch_cancel)
            mBinding.tvCancel.visibility = View.GONE
            mBinding.btnOperate.visibility = View.GONE
        } else if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {
            mBinding.tvPairState.text = getString(StringRes.watch_paired_successfully)
            mBinding.tvPairTip.text = getString(StringRes.watch_paired_successfully_tip)
            mBinding.ivDeviceState.setImageResource(MipmapIds.ic_pair_success)
            mBinding.btnOperate.text = getString(StringRes.watch_continue_set)
            mBinding.tvCancel.visibility = View.GONE
            mBinding.btnOperate.visibility = View.VISIBLE
        } else if (state == WatchConstant.WatchBleState.CONNECT_FAILED) {
            mBinding.tvPairState.text = getString(StringRes.watch_paired_fail)
            mBinding.tvPairTip.text = getString(StringRes.watch_paired_fail_tip2)
            mBinding.ivDeviceState.setImageResource(MipmapIds.ic_pair_fail_bluetooth)
            mBinding.btnOperate.text = getString(StringRes.watch_re_pair)
            // Only the failure state shows the separate cancel text.
            mBinding.tvCancel.visibility = View.VISIBLE
            mBinding.btnOperate.visibility = View.VISIBLE
        }
    }

    companion object {

        /**
         * Extra keys here must match the ones initView reads.
         */
        fun start(context: Context, boundedDevice: BoundedDeviceTable, bluetoothDevice: BluetoothDevice) {
            val intent = Intent(context, DevicePairingActivity::class.java)
            intent.putExtra("boundedDevice", boundedDevice)
            intent.putExtra("bluetoothDevice", bluetoothDevice)
            context.startActivity(intent)
        }
    }
}
